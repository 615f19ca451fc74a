package inet.game.pdu;

public class TableListReq extends Message
{
    public TableListReq()
    {
        super( 1008 );
    }

    public void parseInfo( String info ) throws InvalidFormatException
    {

    }

    public String toInfo()
    {
        return "";
    }
}
