package inet.game.pdu;

public class UpdateUserResp extends Message
{
    //          Constructor's section
    // ---------------------------------------------------
    public UpdateUserResp()
    {
        super( 2004 );
    }

    public void parseInfo( String info ) throws InvalidFormatException
    {
    }

    public String toInfo()
    {
        return this.getInfo();
    }
}
