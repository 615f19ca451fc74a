/*
 * Signals unbinding. It carries no fields: parseInfo ignores its input and toInfo always returns
 * the fixed text Unbind.
 */
package inet.game.pdu;

public class UnBind extends Message
{

    //          Constructor's section
    // ---------------------------------------------------
    public UnBind()
    {
        super( COMMAND_UNBIND );
    }

    public void parseInfo( String info ) throws InvalidFormatException
    {
    }

    public String toInfo()
    {
        return "Unbind";
    }
}
