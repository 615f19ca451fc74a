/*
 * Search reply listing users: each user is serialized by User.toString, the results are joined
 * with SEPERATOR, and parsing builds one User per field.
 */
package inet.game.pdu;

import java.util.ArrayList;

public class SearchResult extends Message
{        
	private ArrayList<User> userList = new ArrayList<User>();
	
	public void addUser(User user) {
		userList.add(user);
	}
	public int size() {
		return userList.size();
	}
	
	public SearchResult() {
		super(COMMAND_SEARCH_RESULT);
	}
	public SearchResult(int status, String info) throws InvalidFormatException
	{
		super(COMMAND_SEARCH_RESULT);
		if (status != STATUS_OK) {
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
		// Empty info means no matches and leaves the list empty rather than holding one blank
		// User.
		if (this.getStatus()!=STATUS_OK || info.length()==0) {
			return;
		}
		String[] parts = info.split(SEPERATOR);
		for (String s : parts) {
			userList.add(new User(s));
		}
	}
	@Override
	public String toInfo() {
		String s = "";
		for (User user : userList) {
			s += user.toString() + SEPERATOR;
		}
		// Removes the trailing separator. Dropping one character is enough because SEPERATOR is a
		// single character.
		if (s.endsWith(SEPERATOR)) {
			s = s.substring(0, s.length()-1);
		}
		return s;
	}

	
}
