/*
 * Reports one user's state as two fields joined by the separator: the user id and a state code.
 * The STATE_ constants name the codes, but parseInfo accepts any integer without checking it
 * against them.
 */
package inet.game.pdu;

import java.math.BigDecimal;

public class GameState extends Message{
	public final static int STATE_UN_READY = 0;
	public final static int STATE_READY = 1;
	public final static int STATE_BE_PLAYER = 2;
	public final static int STATE_PLAY_AGAIN = 3;
	public final static int STATE_BE_LOSE = 4;
	public final static int STATE_BE_DRAW = 5;
	
	public final static int STATE_AGREE = 10;
	
	private BigDecimal userId;
	private int state;
	
	public GameState(){
		super(COMMAND_GAME_STATE);		
	}
	
	public GameState(BigDecimal userId, int state){
		super(COMMAND_GAME_STATE);
		this.setUserId(userId);
		this.setState(state);
		this.setInfo(this.toInfo());
	}
	
	public GameState(String info) throws InvalidFormatException{
		super(COMMAND_GAME_STATE);
		this.parseInfo(info);
		this.setInfo(this.toInfo());
	}
	
	public void parseInfo(String info) throws InvalidFormatException{
		//if error for task, no parsing for Info
		if(getStatus() != STATUS_OK)
			return;
		
		// Both fields are trimmed. For example, the fields 12 and 1 give user 12 in STATE_READY. A
		// field that is not a number throws NumberFormatException.
		String[] v = info.split(SEPERATOR);
		if(v.length < 2){
			throw new InvalidFormatException("Not enought fields in GameState Info: " + info);
		}
		this.setUserId(new BigDecimal(v[0].trim()));
		this.setState(Integer.parseInt(v[1].trim()));
				
		this.setInfo(this.toInfo());
	}	
	
	public void setUserId(BigDecimal value){
		this.userId = value;
	}
	
	public BigDecimal getUserId(){
		return this.userId;
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}
	
	public String toInfo() {
		// Calls toString on the user id, so a null id throws NullPointerException.
		return this.getUserId().toString() + SEPERATOR + this.getState();
	}
	
}
