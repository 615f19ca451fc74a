/*
 * Forget-password request that carries only a user name, which is the whole info text.
 */
package inet.game.pdu;

public class ForgetPassReq extends Message{
	
	private String username;
	
	
	public ForgetPassReq(){
		super(COMMAND_FORGET_PASS_REQ);		
	}
	
	public ForgetPassReq(String username){
		super(COMMAND_FORGET_PASS_REQ);
		
		this.setUsername(username);		
		this.setInfo(this.toInfo());
	}
	
	public void parseInfo(String info) throws InvalidFormatException{
		String[] v = info.split(SEPERATOR);
		// Only text made up entirely of separators splits into zero elements and is rejected.
		// Anything after the first separator is ignored.
		if(v.length < 1){
			throw new InvalidFormatException("Not enought fields in ForgetPassReq Info: " + info);
		}
		
		this.setUsername(v[0].trim());
	}
	
	public String getUsername(){
		return username;
	}
	
	public void setUsername(String value){
		username = value;
	}
	
	public String toInfo() {
		return getUsername();
	}	
	
}
