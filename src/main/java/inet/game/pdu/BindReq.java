/*
 * Carries a bind request made of a game id, a user name and a password, and converts it to and
 * from an info string of three fields joined by the separator. The password is held twice: as
 * plain text and as AES text encrypted with KEY_PASSWORD. Each setter derives the other form, so
 * the two stay paired. Building from values encrypts the password, while parsing text decrypts the
 * third field. Both constructors then rebuild the info text with toInfo.
 */
package inet.game.pdu;

import inet.game.util.AESEncrypter;

import java.math.BigDecimal;

public class BindReq extends Message{
	
	private String username;
	private String password;
	/**
	 * Encrypted form of password, and the only form that toInfo writes out.
	 */
	private String password_enc;
	private BigDecimal gameId;
	
	public BindReq(){
		super(COMMAND_BIND_REQ);		
	}
	
	public BindReq(BigDecimal gameId, String userName, String password) throws InvalidFormatException{
		super(COMMAND_BIND_REQ);
		this.setGameID(gameId);
		this.setUsername(userName);
		this.setPassword(password);
		this.setInfo(this.toInfo());
	}
	
	public BindReq(String info) throws InvalidFormatException{
		super(COMMAND_BIND_REQ);
		this.parseInfo(info);
		this.setInfo(this.toInfo());
	}
	
	/**
	 * Fields are trimmed, and anything past the third field is ignored. A game id that is not a
	 * number throws NumberFormatException from BigDecimal rather than InvalidFormatException.
	 */
	public void parseInfo(String info) throws InvalidFormatException{
		String[] v = info.split(SEPERATOR);
		if(v.length < 3){
			throw new InvalidFormatException("Not enought fields in BindReq Info: " + info);
		}
		this.setGameID(new BigDecimal(v[0].trim()));
		this.setUsername(v[1].trim());
		// The encrypted field must decrypt with KEY_PASSWORD, or parsing fails with
		// InvalidFormatException.
		setPasswordEncrypted(v[2].trim());
	}
	
	public String getUsername(){
		return username;
	}
	
	public void setUsername(String value){
		username = value;
	}
		
	public String getPassword(){
		return password;
	}
	
	public void setPassword(String value) throws InvalidFormatException{
		password = value;
		
		try {
			// Any exception from the encrypter is rethrown as InvalidFormatException, and the
			// original cause is not kept.
			password_enc = AESEncrypter.encrypt(value, KEY_PASSWORD);
		} catch (Exception ex) {
			throw new InvalidFormatException("Could not encrypt pass");
		}
	}
		
	public BigDecimal getGameId(){
		return gameId;
	}
	
	public void setGameID(BigDecimal id){
		gameId = id;
	}
	
	public String toInfo() {
		return getGameId() + SEPERATOR + getUsername() + SEPERATOR + getPasswordEncrypted();
	}
	
	public void setPasswordEncrypted(String encryptedPass) throws InvalidFormatException{
		password_enc = encryptedPass;
		
		//set may be unencrypted password
		try {
			password = AESEncrypter.decrypt(encryptedPass, KEY_PASSWORD);
		} catch (Exception ex) {
			throw new InvalidFormatException("Could not decrypt pass");
		}
	}
	
	public String getPasswordEncrypted() {
		return password_enc;
	}
	
	public static void main(String[] args) {
		try {
			BindReq req = new BindReq(new BigDecimal(2), "player@mail.example", "pass123");
			
			System.out.println(req.toString());
			
			// Round trip: the printed text is parsed back through Message, and the command id is
			// checked before the cast.
			Message msg = Message.parseString(req.toString());
			if(msg.getCommandId() == COMMAND_BIND_REQ){
				BindReq req2 = (BindReq)msg;
				System.out.println(req2.toString());
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
}
