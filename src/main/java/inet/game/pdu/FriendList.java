/*
 * Carries a list of User entries, one for each field of the info text split on the separator. For
 * an error status, the raw text is kept unparsed. Otherwise each field becomes a User, and toInfo
 * joins the User.toString values back together with the separator.
 */
package inet.game.pdu;

import java.util.ArrayList;

public class FriendList extends Message{
	private ArrayList<User> userList = new ArrayList<User>();
	
	public void addUser(User user){
		userList.add(user);
	}
	
	public int size(){
		return userList.size();
	}
	
	public FriendList(){
		super(COMMAND_FRIEND_LIST);
	}
	
	public FriendList(int status, String info) throws InvalidFormatException{
		super(COMMAND_FRIEND_LIST);
		//if error for task, keep info as is
		if(status != STATUS_OK){
			setStatus(status);
			setInfo(info);
			return;
		}
		this.parseInfo(info);
		this.setInfo(this.toInfo());
	}
	
	public void parseInfo(String info) throws InvalidFormatException{
		//if error for task, no parsing for Info
		if(getStatus() != STATUS_OK || info.length() == 0)
			return;
		
		String[] v = info.split(SEPERATOR);
		for(String s : v)			
			userList.add(new User(s));
	}	
	
	public String toInfo() {
		String s = "";
		for(User user : userList)
			s += user.toString() + SEPERATOR;
		// Drops the separator added after the last user. An empty list gives an empty string.
		if(s.endsWith(SEPERATOR))
			s = s.substring(0, s.length() - 1);
		return s;
	}
	
}
