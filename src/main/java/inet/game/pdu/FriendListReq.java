/*
 * Request for a friend list, encoded as one flag field: 1 when only online friends are wanted, and
 * 0 otherwise.
 */
package inet.game.pdu;

public class FriendListReq extends Message{
	
	private boolean onlineOnly;
		
	public FriendListReq(){
		super(COMMAND_FRIEND_LIST_REQ);		
	}
	
	public FriendListReq(boolean onlyOnline){
		super(COMMAND_FRIEND_LIST_REQ);		
		this.setOnlineOnly(onlyOnline);
		this.setInfo(this.toInfo());
	}
	
	public void parseInfo(String info) throws InvalidFormatException{
		String[] v = info.split(SEPERATOR);
		if(v.length < 1){
			throw new InvalidFormatException("Not enought fields in FriendListReq Info: " + info);
		}
		
		// Any number other than 1 reads as false. A field that is not a number throws
		// NumberFormatException.
		this.setOnlineOnly(Integer.parseInt(v[0].trim()) == 1);
	}
	
	public boolean isOnlineOnly(){
		return onlineOnly;
	}
	
	public void setOnlineOnly(boolean value){
		onlineOnly = value;
	}
	
	public String toInfo() {
		return this.isOnlineOnly() ? "1" : "0";
	}
}
