/*
 * Carries a request to join a table, holding the table id and an optional password as two
 * separator-delimited fields.
 */
package inet.game.pdu;

import java.math.BigDecimal;

public class TableJoin extends Message
{
    private BigDecimal tableId;
    private String     password;

    //          Constructor's section
    // ---------------------------------------------------
    public TableJoin()
    {
        super( COMMAND_TABLE_JOIN );
    }

    public TableJoin( BigDecimal tableId, String pass )
    {
        super( COMMAND_TABLE_JOIN );
        this.setTableId( tableId );
        this.setPassword( pass );
        // Info is built at once so the message is ready to send; a null password is written as an
        // empty field.
        this.setInfo( toInfo() );
    }

    public void parseInfo( String info ) throws InvalidFormatException
    {
        // The -1 limit keeps a trailing empty password, so 12 followed by the separator and
        // nothing parses as table 12 with an empty-string password.
        String[] v = info.split( SEPERATOR, -1 );
        if( (v.length < 2) )
        {
            throw new InvalidFormatException( "Not enought fields in TableReq Info: " + info );
        }
        this.setTableId( new BigDecimal( v[0].trim() ) );
        this.setPassword( v[1].trim() );
    }

    public BigDecimal getTableId()
    {
        return tableId;
    }

    public void setTableId( BigDecimal value )
    {
        this.tableId = value;
    }

    public String getPassword()
    {
        return password;
    }

    public void setPassword( String value )
    {
        this.password = value;
    }

    public String toInfo()
    {
        return this.getTableId().toString() + SEPERATOR + ( this.getPassword() != null ? this.getPassword() : "" );
    }
}
