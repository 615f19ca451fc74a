package inet.game.pdu;

public class Invalid extends Message{
	
	
	public Invalid(){
		super(2000);		
	}
	
	public Invalid(String text){
		super(2000);	
		this.setStatus(10);
		this.setInfo(text);
	}
	
	public void parseInfo(String info) throws InvalidFormatException{
	}
	
	public String toInfo() {
		return this.getInfo();
	}
	
}
