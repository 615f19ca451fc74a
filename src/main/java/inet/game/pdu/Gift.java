/*
 * Carries a gold amount as the whole info text. It is written as a decimal number and read back by
 * trimming and parsing.
 */
package inet.game.pdu;

/**
 * nhan gift
 */
public class Gift extends Message{
	private int gold;
	
	public Gift(){
		super(COMMAND_GIFT);		
	}
	
	/**
	 * Unlike the constructor that takes text, this one does not store the info text.
	 */
	public Gift(int gold){
		super(COMMAND_GIFT);
		this.setGold(gold);
	}
	
	public Gift(String info) throws InvalidFormatException{
		super(COMMAND_GIFT);
		this.parseInfo(info);
		this.setInfo(this.toInfo());
	}
	
	public void parseInfo(String info) throws InvalidFormatException{
		// Text that is not a number throws NumberFormatException rather than
		// InvalidFormatException.
		this.setGold(Integer.parseInt(info.trim()));
	}	
	
	public String toInfo() {		
		return getGold() + "";
	}

	public int getGold() {
		return gold;
	}

	public void setGold(int gold) {
		this.gold = gold;
	}

}
