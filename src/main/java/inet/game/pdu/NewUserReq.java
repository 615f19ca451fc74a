/*
 * Sign-up request with six fields: game id, Facebook id, name, email, mobile and password. The
 * password goes on the wire only in encrypted form. setPassword encrypts with KEY_TRANSMIT and
 * setPasswordEncrypted decrypts, so either setter leaves the plain and encrypted copies in step.
 * toInfo emits the encrypted copy, and parseInfo passes the sixth field back through
 * setPasswordEncrypted.
 */
package inet.game.pdu;

import inet.game.util.AESEncrypter;

import java.math.BigDecimal;

public class NewUserReq extends Message
{        
	private BigDecimal gameId;
	private String facebookId;
	private String name;
	private String email;
	private String mobile;
	private String password;
	/**
	 * Encrypted copy of the password, which is the form toInfo places in the info.
	 */
	private String password_enc;
	
	public NewUserReq() {
		super(COMMAND_NEWUSER_REQ);
	}	
	public NewUserReq(String info) throws InvalidFormatException
	{
		super(COMMAND_NEWUSER_REQ);
		parseInfo(info);
		
		setInfo(this.toInfo());
	}
	@Override
	public void parseInfo(String info)  throws InvalidFormatException
	{
		// There is no status check here. Because this is a request id, parseString always calls
		// this method.
		String[] parts = info.split(SEPERATOR);
		if (parts.length < 6) {
			throw new InvalidFormatException("Not enought fields in NewUserReq Info: "+info);
		}
		this.setGameID(new BigDecimal(parts[0].trim()));
		this.setFacebookId(parts[1].trim());
		this.setName(parts[2].trim());
		this.setEmail(parts[3].trim());
		this.setMobile(parts[4].trim());
		// If this value fails to decrypt, parsing aborts with an InvalidFormatException after the
		// first five fields have already been set.
		this.setPasswordEncrypted(parts[5].trim());
	}
	public String getName() { return name;	}
	public void setName(String value) { name = value; }
	public String getFacebookId(){ return facebookId; }
	public void setFacebookId(String value) { facebookId = value;	}
	public String getEmail()  {	return email;	}
	public void setEmail(String value) {email=value;}
	public String getMobile() {	return mobile;	}
	public void setMobile(String value) {mobile=value;}
	public String getPassword() {	return password; }
	/**
	 * Callers building a request set the plain password here. If encryption fails, the plain value
	 * is already stored but the encrypted copy is not updated, and an InvalidFormatException is
	 * thrown.
	 */
	public void setPassword(String value) throws InvalidFormatException {
		this.password = value; 
		try {
			this.password_enc = AESEncrypter.encrypt(value, KEY_TRANSMIT);
		} catch (Exception ex) {
			throw new InvalidFormatException("Could not encrypt pass");
		}
	}
	public BigDecimal getGameId() {return gameId;}
	public void setGameID(BigDecimal id) {	this.gameId = id; }
	@Override
	public String toInfo() {
		return getGameId()+SEPERATOR+getFacebookId()+SEPERATOR+getName()+SEPERATOR+getEmail()+SEPERATOR+getMobile()+SEPERATOR+getPasswordEncrypted();
	}
	public void setPasswordEncrypted(String encryptedPass) throws InvalidFormatException {
		this.password_enc = encryptedPass;
		try {
			this.password = AESEncrypter.decrypt(encryptedPass, KEY_TRANSMIT);
		} catch (Exception ex) {
			throw new InvalidFormatException("Could not decrypt pass");
		}
	}
	public String getPasswordEncrypted() {
		return password_enc;
	}

}
