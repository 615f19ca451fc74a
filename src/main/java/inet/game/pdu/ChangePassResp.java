package inet.game.pdu;

public class ChangePassResp extends Message{
	
	
	public ChangePassResp(){
		super(2005);		
	}	
	
	public void parseInfo(String info) throws InvalidFormatException{
	}
	
	public String toInfo() {
		return getInfo();
	}
	
}
