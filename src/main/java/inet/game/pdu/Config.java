/*
 * Parses text of comma-separated key=value items into a Hashtable, and renders the table back out
 * as text. setConfig stores the raw text and adds the parsed pairs to the existing map without
 * clearing it, so keys from earlier calls stay unless they are overwritten.
 */
package inet.game.pdu;

import inet.game.util.StringTool;

import java.util.Collection;
import java.util.Hashtable;
import java.util.Map;

/**
 * Parameter - Value pairs
 *@note:param1=value1,param2=value2,param3=value3
 */
public class Config {

	private String config;
	/**
	 * A Hashtable rejects null keys and values, so setParameter with a null throws
	 * NullPointerException.
	 */
	private Map<String, String> parameters = new Hashtable<String, String>();
	
	public Config(String text){
		this.setConfig(text);
	}
	
	public void setConfig(String text){
		this.config = text;
		this.parseString(text);
	}
	
	public String getConfig(){
		return this.toString();
	}
	
	public String getParameter(String key){
		return parameters.get(key);
	}
	
	public void setParameter(String key, String value){
		parameters.put(key, value);
	}
	
	public String toString(){
		// Map.toString wraps the entries in braces and joins them with a comma and a space.
		// Stripping the braces gives text such as a=1, b=2. The order follows the Hashtable, not
		// the input.
		String s = parameters.toString();
		if(s.length() >= 2)
			s = s.substring(1, s.length() - 1);
		return s;
	}
	
	private void parseString(String text){
		if(text == null)
			return;
		
		Collection<String> c = StringTool.parseString(text, ",");
		if(c == null || c.size() == 0)
			return;
		
		for(String s : c){
			int i = s.indexOf("=");
			// Items with no equals sign, or starting with one such as =x, are skipped. The split
			// is at the first equals sign, so a=b=c gives key a and value b=c.
			if(i <= 0)
				continue;
			else{
				String key = s.substring(0, i).trim();
				String value = s.substring(i + 1).trim();
				parameters.put(key, value);
			}
		}
	}
}
