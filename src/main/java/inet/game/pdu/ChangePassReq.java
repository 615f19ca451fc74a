/*
 * Carries a password change request: the old password and the new one, each held as plain text and
 * as AES text encrypted with KEY_PASSWORD. Setting a plain value encrypts it, and setting an
 * encrypted value decrypts it, so both forms stay paired. Only the encrypted forms travel, as two
 * fields joined by the separator; toInfo builds them and parseInfo reads them back.
 */
package inet.game.pdu;

import inet.game.util.AESEncrypter;

public class ChangePassReq extends Message{
	
	private String old_pass;
	private String old_pass_enc;	
	private String new_pass;	
	private String new_pass_enc;
	
	
	public ChangePassReq(){
		super(COMMAND_CHANGE_PASS_REQ);		
	}
	
	public ChangePassReq(String oldPass, String newPass) throws InvalidFormatException{
		super(COMMAND_CHANGE_PASS_REQ);
		
		// The old password is encrypted before the new one, so if it fails, construction stops
		// before the new value or the info text is set.
		this.setOldPass(oldPass);
		this.setNewPass(newPass);
		
		this.setInfo(this.toInfo());
	}
	
	public void parseInfo(String info) throws InvalidFormatException{
		String[] v = info.split(SEPERATOR);
		// Anything past the second field is ignored. Each field is trimmed and must decrypt, or
		// InvalidFormatException is thrown.
		if(v.length < 2){
			throw new InvalidFormatException("Not enought fields in ChangePassReq Info: " + info);
		}
		
		// The old password is decrypted first, so a bad old value throws before the new password
		// fields are touched.
		this.setOldPassEncrypted(v[0].trim());
		this.setNewPassEncrypted(v[1].trim());
	}
	
	public void setOldPass(String value) throws InvalidFormatException{
		old_pass = value;
		
		try {
			old_pass_enc = AESEncrypter.encrypt(value, KEY_PASSWORD);
		} catch (Exception ex) {
			throw new InvalidFormatException("Could not encrypt pass");
		}
		
	}
	
	public void setOldPassEncrypted(String encryptedPass) throws InvalidFormatException{
		old_pass_enc = encryptedPass;
		
		//set may be unencrypted password
		try {
			old_pass = AESEncrypter.decrypt(encryptedPass, KEY_PASSWORD);
		} catch (Exception ex) {
			throw new InvalidFormatException("Could not decrypt pass");
		}
	}
	
	public String getOldPass(){
		return old_pass;
	}
	
	public String getOldPassEncrypted() {
		return old_pass_enc;
	}
	
	public void setNewPass(String value) throws InvalidFormatException{
		new_pass = value;
		
		try {
			new_pass_enc = AESEncrypter.encrypt(value, KEY_PASSWORD);
		} catch (Exception ex) {
			throw new InvalidFormatException("Could not encrypt pass");
		}
	}
	
	public void setNewPassEncrypted(String encryptedPass) throws InvalidFormatException{
		new_pass_enc = encryptedPass;
		
		//set may be unencrypted password
		try {
			new_pass = AESEncrypter.decrypt(encryptedPass, KEY_PASSWORD);
		} catch (Exception ex) {
			throw new InvalidFormatException("Could not decrypt pass");
		}
	}
		
	public String getNewPass(){
		return new_pass;
	}
	
	public String getNewPassEncrypted() {
		return new_pass_enc;
	}
	
	public String toInfo() {
		return getOldPassEncrypted() + SEPERATOR + getNewPassEncrypted();
	}	
	
}
