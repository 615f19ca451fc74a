/*
 * Carries a table invitation as six fields joined by SEPERATOR: sender id and name, table id,
 * table name, gold stake, and the target user id. toInfo and parseInfo use the same field order.
 * Every path that fills the fields ends by caching toInfo() as the message info, so getInfo
 * matches the typed fields.
 */
package inet.game.pdu;

import java.math.BigDecimal;

public class Invite extends Message
{        
	private BigDecimal userId;
	private String userName;
	private BigDecimal tableId; //tableId
	private String tableName;
	private int tableGold; //gold table
	private BigDecimal toUserId;

	public Invite() {
		super(COMMAND_INVITE);
	}
	/**
	 * Fills every field except the target with zero or a single space, so toInfo never writes a
	 * null. When the message is parsed, trim turns the space back into an empty string.
	 */
	public Invite(BigDecimal toUserId) {
		super(COMMAND_INVITE);
		setToUserId(toUserId);		
		setUserId(new BigDecimal(0));
		setUserName(" ");
		setTableId(new BigDecimal(0));
		setTableName(" ");
		setTableGold(0);

		setInfo(toInfo());
	}	
	@Override
	public void parseInfo(String info)  throws InvalidFormatException
	{
		// Error replies keep their raw info text instead of being split into fields.
		if (this.getStatus()!=STATUS_OK) {
			return;
		}
		
		String[] parts = info.split(SEPERATOR);
		// Fields after the sixth are ignored.
		if (parts.length < 6) {
			throw new InvalidFormatException("Not enought fields in Invite Info: "+info);
		}
		this.setUserId(new BigDecimal(parts[0].trim()));
		this.setUserName(parts[1].trim());
		this.setTableId(new BigDecimal(parts[2].trim()));
		this.setTableName(parts[3].trim());
		this.setTableGold(Integer.parseInt(parts[4].trim()));
		this.setToUserId(new BigDecimal(parts[5].trim()));
		this.setInfo(this.toInfo());
	}
	public void  setUserId(BigDecimal value) { userId=value;}
	public BigDecimal getUserId() { return userId;}
	
	public void  setUserName(String value) { userName=value;}
	public String getUserName(){ return userName;}
	public void  setTableId(BigDecimal value) { tableId=value;}
	public BigDecimal getTableId() { return tableId;}
	public void  setTableName(String value) { tableName=value;}
	public String getTableName(){ return tableName;}
	public int getTableGold() {
		return tableGold;
	}
	public void setTableGold(int tableGold) {
		this.tableGold = tableGold;
	}
	public BigDecimal getToUserId() {
		return toUserId;
	}
	public void setToUserId(BigDecimal toUserId) {
		this.toUserId = toUserId;
	}
	@Override
	public String toInfo() {
		return getUserId().toString()+SEPERATOR
				+getUserName()+SEPERATOR
				+getTableId()+SEPERATOR
				+getTableName()+SEPERATOR
				+getTableGold()+SEPERATOR
				+getToUserId();
	}
	
}
