/*
 * Holds input that could not be parsed: it keeps the raw text as its info, is marked
 * STATUS_INVALID_FORMAT when built from text, and toInfo returns that text unchanged.
 */
package inet.game.pdu;

public class Invalid extends Message{
	
	
	public Invalid(){
		super(COMMAND_INVALID);		
	}
	
	public Invalid(String text){
		super(COMMAND_INVALID);	
		this.setStatus(STATUS_INVALID_FORMAT);
		this.setInfo(text);
	}
	
	public void parseInfo(String info) throws InvalidFormatException{
	}
	
	public String toInfo() {
		return this.getInfo();
	}
	
}
