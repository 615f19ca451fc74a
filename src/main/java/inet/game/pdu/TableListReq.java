/*
 * Asks for the table listing; there is no payload, so info is empty and parseInfo ignores its
 * input.
 */
package inet.game.pdu;

public class TableListReq extends Message
{
    public TableListReq()
    {
        super( COMMAND_TABLE_LIST_REQ );
    }

    public void parseInfo( String info ) throws InvalidFormatException
    {

    }

    public String toInfo()
    {
        return "";
    }
}
