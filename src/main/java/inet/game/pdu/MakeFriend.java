/*
 * Friend-request message whose info is user id, user name and an action code joined by SEPERATOR.
 * For example, id 7, name "u7" and action 1 serialize as "7"+SEPERATOR+"u7"+SEPERATOR+"1".
 */
package inet.game.pdu;

import java.math.BigDecimal;

public class MakeFriend extends Message
{        
	/**
	 * Action codes sent in the third field. parseInfo accepts any integer, not only these four.
	 */
	public final static int ACTION_REQUEST = 0;
	public final static int ACTION_ACCEPT = 1;
	public final static int ACTION_IGNORE = 2;
	public final static int ACTION_DENIED = 3;
	
	
	private BigDecimal userId;
	private String userName;
	private int action;
	
	public MakeFriend() {
		super(COMMAND_MAKE_FRIEND);
	}
	public MakeFriend(BigDecimal userId, String userName, int action){
		super(COMMAND_MAKE_FRIEND);
		setUserId(userId);
		setUserName(userName);
		setAction(action);
		
		setInfo(toInfo());
	}
	public MakeFriend(String info) throws InvalidFormatException
	{
		super(COMMAND_MAKE_FRIEND);
		parseInfo(info);
		
		setInfo(toInfo());
	}
	@Override
	public void parseInfo(String info)  throws InvalidFormatException
	{
		// There is no status check here. Because 1021 is below 2000, parseString always hands this
		// message's info to this method.
		String[] parts = info.split(SEPERATOR);
		if (parts.length<3) {
			throw new InvalidFormatException("Not enought fields in MakeFriend Info: "+info);
		}
		setUserId(new BigDecimal(parts[0].trim()));
		setUserName(parts[1].trim());
		setAction(Integer.parseInt(parts[2].trim()));
	}
	@Override
	public String toInfo() {
		return getUserId()+SEPERATOR+getUserName()+SEPERATOR+getAction();
	}
	public BigDecimal getUserId() {
		return userId;
	}
	public void setUserId(BigDecimal userId) {
		this.userId = userId;
	}
	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public int getAction() {
		return action;
	}
	public void setAction(int action) {
		this.action = action;
	}
	
}
