/*
 * Change-password response with no fields of its own: parsing does nothing, and toInfo returns the
 * stored info text unchanged.
 */
package inet.game.pdu;

public class ChangePassResp extends Message{
	
	
	public ChangePassResp(){
		super(COMMAND_CHANGE_PASS_RESP);		
	}	
	
	public void parseInfo(String info) throws InvalidFormatException{
	}
	
	public String toInfo() {
		return getInfo();
	}
	
}
