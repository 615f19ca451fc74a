/*
 * Search request whose info is the keyword alone.
 */
package inet.game.pdu;

public class SearchUser extends Message
{        
	private String keyword;
	
	public SearchUser() { super(COMMAND_SEARCH_USER); }
	
	public SearchUser(String keyword) {
		super(COMMAND_SEARCH_USER);
		this.keyword=keyword;
		
		setInfo(toInfo());
	}

	@Override
	public void parseInfo(String info)  throws InvalidFormatException
	{
		String[] parts = info.split(SEPERATOR);
		// Only info made entirely of separators trips this check, because split then returns no
		// elements. Any fields after the keyword are dropped.
		if (parts.length < 1) {
			throw new InvalidFormatException("Not enought fields in SearchUser Info: "+info);
		}
		this.setKeyword(parts[0].trim());
	}
	public String getKeyword() {	return keyword; }
	public void setKeyword(String value) {keyword=value; }
	
	@Override
	public String toInfo() {
		return getKeyword();
	}
	
}
