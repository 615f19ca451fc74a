package inet.game.pdu;

public class ForgetPassResp extends Message{
	
	
	public ForgetPassResp(){
		super(2006);		
	}	
	
	public void parseInfo(String info) throws InvalidFormatException{
	}
	
	public String toInfo() {
		return getInfo();
	}
	
}
