/*
 * Announces that a game starts and which player moves first, carried as one id field.
 */
package inet.game.pdu;

import java.math.BigDecimal;

public class GameStart extends Message{
	private BigDecimal firstPlayerId;
	
	public GameStart(){
		super(COMMAND_GAME_START);		
	}
	
	public GameStart(BigDecimal firstPlayerId){
		super(COMMAND_GAME_START);
		this.setFirstPlayerId(firstPlayerId);		
		this.setInfo(this.toInfo());
	}
	
	public GameStart(String info) throws InvalidFormatException{
		super(COMMAND_GAME_START);
		this.parseInfo(info);
		this.setInfo(this.toInfo());
	}
	
	public void parseInfo(String info) throws InvalidFormatException{
		//if error for task, no parsing for Info
		if(getStatus() != STATUS_OK)
			return;
		
		// Only the first field is read, and it is not trimmed. Empty text gives one empty element,
		// and BigDecimal rejects it with NumberFormatException.
		String[] v = info.split(SEPERATOR);
		this.setFirstPlayerId(new BigDecimal(v[0]));
	}

	public BigDecimal getFirstPlayerId() {
		return firstPlayerId;
	}

	public void setFirstPlayerId(BigDecimal firstPlayerId) {
		this.firstPlayerId = firstPlayerId;
	}
		
	public String toInfo() {
		// A null first player id throws NullPointerException here.
		return this.getFirstPlayerId().toString();
	}
	
}
