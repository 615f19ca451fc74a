/*
 * Reply to user creation that carries the new user id and starting gold as two fields; error
 * replies carry raw info instead.
 */
package inet.game.pdu;

import java.math.BigDecimal;

public class NewUserResp extends Message
{        
	private BigDecimal userId=null;
	private int gold;
	
	public NewUserResp() {
		super(COMMAND_NEWUSER_RESP);
	}	
	public NewUserResp(int status, String info) throws InvalidFormatException
	{
		super(COMMAND_NEWUSER_RESP);
		// Error replies skip parsing, so a free-text error message in info is kept as it is.
		if (status!=STATUS_OK) {
			this.setStatus(status);
			this.setInfo(info);
			return;
		}
		parseInfo(info);
		
		setInfo(toInfo());
	}
	@Override
	public void parseInfo(String info)  throws InvalidFormatException
	{
		if (this.getStatus()!=STATUS_OK) {
			return;
		}
		
		String[] parts = info.split(SEPERATOR);
		// For example, "42"+SEPERATOR+"1000" yields userId 42 and gold 1000. A non-numeric field
		// throws NumberFormatException.
		if (parts.length < 2) {
			throw new InvalidFormatException("Not enought fields in NewUserResp Info: "+info);
		}
		this.setUserId(new BigDecimal(parts[0].trim()));
		this.setGold(Integer.parseInt(parts[1].trim()));
					
	}
	public BigDecimal getUserId() { return userId;	}
	public void setUserId(BigDecimal value) { userId = value;	}
	public int getGold() {
		return gold;
	}
	public void setGold(int value) {
		this.gold = value;
	}
	@Override
	public String toInfo() {
		return getUserId()+SEPERATOR+getGold();
	}

}
