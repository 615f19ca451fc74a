/*
 * Carries a bind response holding a user's id, contact fields, birthday and counters as ten fields
 * joined by the separator. If the response is built with a status other than STATUS_OK, the info
 * text is kept as given and nothing is parsed. Otherwise parseInfo fills the fields and toInfo
 * rebuilds the text. getFacebookId, getEmail and getMobile turn null into an empty string, and
 * toInfo writes a placeholder for a null birthday, so the serialized text keeps all ten positions.
 */
package inet.game.pdu;

import java.math.BigDecimal;

public class BindResp extends Message{
	
	private BigDecimal userId		= null;	
	private String facebookId       = null; 
	private String name			= null;      
	private String email		= null;      
	private String mobile		= null;      
	private String birthday		= null;      
	private int level;
	private int gold;
	private int wins;
	private int userStatus;
	
	
	public BindResp(){
		super(COMMAND_BIND_RESP);		
	}
	
	public BindResp(BigDecimal userId, String facebookId, String nickName,  String email, String mobile, String birthday, 
			int level, int gold, int wins, int status){
		super(COMMAND_BIND_RESP);
		this.userId = userId;
		this.facebookId = facebookId;
		this.name = nickName;
		this.email = email;
		this.mobile = mobile;
		this.birthday = birthday;
		this.level = level;
		this.gold = gold;
		this.wins = wins;
		this.userStatus = status;
		this.setInfo(this.toInfo());
	}
	
	public BindResp(int status, String info) throws InvalidFormatException{
		super(COMMAND_BIND_RESP);
		//if error for task, keep info as is
		if(status != STATUS_OK){
			setStatus(status);
			setInfo(info);
			return;
		}
		// Success path: the fields come from the text, then the info is rebuilt, so missing
		// optional values are normalised.
		this.parseInfo(info);
		this.setInfo(this.toInfo());
	}
	
	public void parseInfo(String info) throws InvalidFormatException{
		//if error for task, no parsing for Info
		if(getStatus() != STATUS_OK)
			return;
		
		String[] v = info.split(SEPERATOR);
		// Fields are read in order: user id, facebookId, name, email, mobile, birthday, level,
		// gold, wins, user status. Extra fields are ignored. split drops only trailing empty
		// strings, and toInfo always ends with a number, so empty fields in the middle still count
		// toward the ten.
		if(v.length < 10){
			throw new InvalidFormatException("Not enought fields in BindResp Info: " + info);
		}
		this.setUserId(new BigDecimal(v[0].trim()));
		this.setFacebookId(v[1].trim());
		this.setNameId(v[2].trim());		
		this.setEmail(v[3].trim());
		this.setMobile(v[4].trim());
		this.setBirthday(v[5].trim());
		// The four counters go through Integer.parseInt, so a field that is not a number throws
		// NumberFormatException rather than InvalidFormatException.
		this.setLevel(Integer.parseInt(v[6].trim()));
		this.setGold(Integer.parseInt(v[7].trim()));
		this.setWins(Integer.parseInt(v[8].trim()));
		this.setUserStatus(Integer.parseInt(v[9].trim()));
	}
	
	public BigDecimal getUserId(){
		return userId;
	}
	
	public void setUserId(BigDecimal value){
		userId = value;
	}
	
	public String getFacebookId() {
		return facebookId == null ? "" : facebookId;
	}

	public void setFacebookId(String value) {
		this.facebookId = value;
	}
		
	public String getName() {
		return name;
	}

	public void setNameId(String value) {
		this.name = value;
	}

	public String getEmail() {
		return email == null ? "" : email;
	}

	public void setEmail(String value) {
		this.email = value;
	}

	public String getMobile() {
		return mobile == null ? "" : mobile;
	}

	public void setMobile(String value) {
		this.mobile = value;
	}

	public String getBirthday() {
		return birthday;
	}

	public void setBirthday(String value) {
		this.birthday = value;
	}
	
	public int getLevel(){
		return level;
	}
	
	public void setLevel(int value){
		level = value;
	}
	
	public int getGold() {
		return gold;
	}

	public void setGold(int value) {
		this.gold = value;
	}

	public int getWins() {
		return wins;
	}

	public void setWins(int value) {
		this.wins = value;
	}
	
	public int getUserStatus(){
		return this.userStatus;
	}
	
	public void setUserStatus(int value){
		this.userStatus = value;
	}
	
	public String toInfo() {
		// getName is not null-guarded, so a null name is written as the word null.
		return getUserId() + SEPERATOR + getFacebookId() + SEPERATOR + getName()  + SEPERATOR +
				getEmail() + SEPERATOR + getMobile() + SEPERATOR + 
				(getBirthday() == null ? " / / " : getBirthday()) + 
				SEPERATOR + getLevel() + SEPERATOR + getGold() + SEPERATOR + getWins() + SEPERATOR +
				getUserStatus();
	}
	
	public static void main(String[] args) {
		try {
			// Sample round trip: the null facebookId is written as an empty field, and the empty
			// birthday is written unchanged because it is not null.
			BindResp resp = new BindResp(new BigDecimal(2), null, "Player", "player@mail.example", "", "", 0, 100, 0, 0);
			
			System.out.println(resp.toString());
			
			Message msg = Message.parseString(resp.toString());
			if(msg.getCommandId() == COMMAND_BIND_RESP){
				BindResp resp2 = (BindResp)msg;
				System.out.println(resp2.toString());
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	
}
