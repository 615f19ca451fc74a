/*
 * Carries the table listing as TableList rows joined by the message separator. On an OK status the
 * status-and-info constructor parses the rows, sorts them by gold, and rebuilds info from the
 * sorted rows. On any other status it keeps the raw info.
 */
package inet.game.pdu;

import java.util.ArrayList;
import java.util.Collections;

public class TableListResp extends Message
{
    private ArrayList<TableList> tableList;

    public ArrayList<TableList> getTableList()
    {
        return tableList;
    }

    public void addTable( TableList table )
    {
        tableList.add( table );
    }

    public int size()
    {
        return tableList.size();
    }

    //          Constructor's section
    // ---------------------------------------------------
    public TableListResp()
    {
        super( COMMAND_TABLE_LIST_RESP );
        tableList = new ArrayList<TableList>();
    }

    public TableListResp( int status, String info ) throws InvalidFormatException
    {
        super( COMMAND_TABLE_LIST_RESP );
        tableList = new ArrayList<TableList>();
        if( status != STATUS_OK )
        {
            this.setStatus( status );
            this.setInfo( info );
            return;
        }
        this.parseInfo( info );
        this.setInfo( toInfo() );
    }

    public void parseInfo( String info ) throws InvalidFormatException
    {
        // An empty info means an empty listing; returning before split avoids parsing one empty
        // row, which would fail TableList's field count.
        if( this.getStatus() != STATUS_OK || info.length() == 0 )
        {
            return;
        }
        String[] v = info.split( SEPERATOR );
        for( String s : v )
        {
            tableList.add( new TableList( s ) );
        }
        Collections.sort( tableList );
    }

    public String toInfo()
    {
        String s = "";
        for( TableList table : tableList )
        {
            s += table.toString() + SEPERATOR;
        }
        // Drops the separator character added after the last row; an empty list gives an empty
        // string.
        if( s.endsWith( SEPERATOR ) )
        {
            s = s.substring( 0, s.length() - 1 );
        }

        return s;
    }
}
