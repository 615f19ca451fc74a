/*
 * Carries one move from a start cell to an end cell as four integers, joined by the separator in
 * the order startX, startY, endX, endY. Both constructors end by storing the text from toInfo, and
 * parseInfo also refreshes it, so the info matches the parsed numbers.
 */
package inet.game.pdu;

public class GameMove extends Message{
	
	private int startX;
	private int startY;
	private int endX;
	private int endY;
	
	public GameMove(){
		super(COMMAND_GAME_MOVE);		
	}
	
	public GameMove(int x1, int y1, int x2, int y2){
		super(COMMAND_GAME_MOVE);
		this.setStartX(x1);
		this.setStartY(y1);
		this.setEndX(x2);
		this.setEndY(y2);
		this.setInfo(this.toInfo());
	}
	
	public GameMove(String info) throws InvalidFormatException{
		super(COMMAND_GAME_MOVE);
		this.parseInfo(info);
		this.setInfo(this.toInfo());
	}
	
	public void parseInfo(String info) throws InvalidFormatException{
		//if error for task, no parsing for Info
		if(getStatus() != STATUS_OK)
			return;
		
		// For example, the fields 3, 4, 5, 6 give a move from (3,4) to (5,6). Anything past the
		// fourth field is ignored.
		String[] v = info.split(SEPERATOR);
		if(v.length < 4){
			throw new InvalidFormatException("Not enought fields in GameMove Info: " + info);
		}
		// Fields are not trimmed here, so surrounding spaces make parseInt throw
		// NumberFormatException.
		this.setStartX(Integer.parseInt(v[0]));
		this.setStartY(Integer.parseInt(v[1]));
		this.setEndX(Integer.parseInt(v[2]));
		this.setEndY(Integer.parseInt(v[3]));
		this.setInfo(this.toInfo());
	}

	public int getStartX() {
		return startX;
	}

	public void setStartX(int startX) {
		this.startX = startX;
	}

	public int getStartY() {
		return startY;
	}

	public void setStartY(int startY) {
		this.startY = startY;
	}

	public int getEndX() {
		return endX;
	}

	public void setEndX(int endX) {
		this.endX = endX;
	}

	public int getEndY() {
		return endY;
	}

	public void setEndY(int endY) {
		this.endY = endY;
	}
		
	public String toInfo() {
		return this.getStartX() + SEPERATOR + this.getStartY() + SEPERATOR + this.getEndX() + SEPERATOR + this.getEndY();
	}
	
	
}
