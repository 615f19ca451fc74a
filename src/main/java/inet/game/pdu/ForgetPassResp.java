/*
 * Forget-password response with no fields of its own: parsing does nothing, and toInfo returns the
 * stored info text unchanged.
 */
package inet.game.pdu;

public class ForgetPassResp extends Message{
	
	
	public ForgetPassResp(){
		super(COMMAND_FORGET_PASS_RESP);		
	}	
	
	public void parseInfo(String info) throws InvalidFormatException{
	}
	
	public String toInfo() {
		return getInfo();
	}
	
}
