/*
 * Reports a finished game: the winner's id, then one separator, then a comma-joined list of
 * GamePlayer entries, each written by GamePlayer.toString. parseInfo reads the winner, appends the
 * parsed players to the current vector, and refreshes the info text. The constructor that takes
 * only a winner does not build the info text.
 */
package inet.game.pdu;

import java.math.BigDecimal;
import java.util.Vector;

public class GameOver extends Message{
	
	
	private BigDecimal winnerId;
	private Vector<GamePlayer> players = new Vector<GamePlayer>();		
	
	public GameOver(){
		super(COMMAND_GAME_OVER);		
	}
	
	public GameOver(BigDecimal winnerId){
		super(COMMAND_GAME_OVER);		
		this.setWinnerId(winnerId);
	}	
	
	public GameOver(String info) throws InvalidFormatException{
		super(COMMAND_GAME_OVER);
		this.parseInfo(info);
		this.setInfo(this.toInfo());
	}	
	
	public void parseInfo(String info) throws InvalidFormatException{
		//if error for task, no parsing for Info
		if(getStatus() != STATUS_OK)
			return;
		
		// A limit of -1 keeps a trailing empty field, so a winner with no players still gives two
		// fields.
		String[] v = info.split(SEPERATOR, -1);
		if(v.length < 2){
			throw new InvalidFormatException("Not enought fields in GameOver Info: " + info);
		}
		// The winner id is not trimmed, unlike the players field.
		this.setWinnerId(new BigDecimal(v[0]));
		this.setGamePlayers(v[1].trim());
		this.setInfo(this.toInfo());
	}
	
	public BigDecimal getWinnerId() {
		return winnerId;
	}

	public void setWinnerId(BigDecimal winnerId) {
		this.winnerId = winnerId;
	}
	
	public void setGamePlayers(String value) throws InvalidFormatException{
		// An empty list adds nothing. Each comma-separated entry must parse as a GamePlayer, and
		// entries are appended to the existing players.
		if(value.length() > 0){
	        String[] u = value.split(",");
	        for (String s : u) {
	        	this.getGamePlayers().add(new GamePlayer(s));
	        }
		}	        
	}
	
	public void setGamePlayers(Vector<GamePlayer> value){
		this.players = value;
	}	
	
	public void addGamePlayer(GamePlayer user){
		players.add(user);
	}
	
	public Vector<GamePlayer> getGamePlayers(){
		return players;
	}
	
	public String getGamePlayersAsString(){
		String p = players.toString();
		// Vector.toString gives [a, b]. Stripping the brackets leaves the entries joined by a
		// comma and a space. GamePlayer.parseInfo trims the leading spaces when the text is read
		// back.
		p = p.substring(1, p.length() - 1);
		return p;
	}
	
	public String toInfo() {
		return this.getWinnerId() + SEPERATOR + getGamePlayersAsString();
	}
		
}
