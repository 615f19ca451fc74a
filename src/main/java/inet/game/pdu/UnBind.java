package inet.game.pdu;

public class UnBind extends Message
{

    //          Constructor's section
    // ---------------------------------------------------
    public UnBind()
    {
        super( 1002 );
    }

    public void parseInfo( String info ) throws InvalidFormatException
    {
    }

    public String toInfo()
    {
        return "Unbind";
    }
}
