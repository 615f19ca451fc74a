/*
 * Pairs a player id with the gold that player won, written as id!gold. For example, 7!50 means id
 * 7 and 50 gold, and the text is parsed back by splitting on the exclamation mark.
 */
package inet.game.pdu;

import java.math.BigDecimal;

public class GamePlayer{
	private BigDecimal id;
	private int goldWin;
	
	public GamePlayer(BigDecimal id, int goldWin){
		this.setId(id);
		this.setGoldWin(goldWin);
	}
	
	public GamePlayer(String info) throws InvalidFormatException{
		this.parseInfo(info);
	}
	
	public void parseInfo(String info) throws InvalidFormatException{
		String[] v = info.split("!");
		if(v.length < 2){
			throw new InvalidFormatException("Invalid GamePlayer: " + info);
		}
		this.setId(new BigDecimal(v[0].trim()));
		
		// Only the gold parse is wrapped, so a bad gold value gives InvalidFormatException while a
		// bad id gives NumberFormatException from BigDecimal.
		try{
			this.setGoldWin(Integer.parseInt(v[1].trim()));
		}catch(Exception ex){
			throw new InvalidFormatException("Invalid GoldWin: " + v[1].trim());
		}		
	}

	public void setId(BigDecimal id) {
		this.id = id;
	}

	public BigDecimal getId() {
		return id;
	}

	public int getGoldWin() {
		return goldWin;
	}

	public void setGoldWin(int goldWin) {
		this.goldWin = goldWin;
	}	
	
	public String toString(){
		return this.getId() + "!" + this.getGoldWin();
	}
}
