/*
 * Answers a profile update; parseInfo ignores its input and toInfo returns whatever info was set
 * on the message.
 */
package inet.game.pdu;

public class UpdateUserResp extends Message
{
    //          Constructor's section
    // ---------------------------------------------------
    public UpdateUserResp()
    {
        super( COMMAND_UPDATE_USER_RESP );
    }

    public void parseInfo( String info ) throws InvalidFormatException
    {
    }

    public String toInfo()
    {
        return this.getInfo();
    }
}
