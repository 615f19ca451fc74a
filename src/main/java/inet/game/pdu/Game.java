/*
 * Serializable holder for a game's catalogue data: id, name, class name, one URL each for Android,
 * iOS and WP, a gold bonus, a maximum player count, a config string and a status. It does no
 * parsing or validation, and each getter returns the field as stored. Unset references stay null,
 * and the numeric fields start at 0.
 */
package inet.game.pdu;

import java.io.Serializable;
import java.math.BigDecimal;

public class Game implements Serializable{
	private BigDecimal id = null;
	private String name = null;
	private String className = null;
	private String urlAndroid = null;
	private String urlIOS = null;
	private String urlWP = null;
	private int goldBonus;
	private int maxPlayers;
	/**
	 * Held as one unparsed string.
	 */
	private String config = null;
	private int status = 0;
	
	public BigDecimal getId(){
		return id;
	}
	
	public void setId(BigDecimal value){
		id = value;
	}
	
	public String getName(){
		return name;
	}
	
	public void setName(String value){
		name = value;
	}
	
	public String getUrlAndroid(){
		return urlAndroid;
	}
	
	public void setUrlAndroid(String value){
		urlAndroid = value;
	}
	
	public String getUrlIOS(){
		return urlIOS;
	}
	
	public void setUrlIOS(String value){
		urlIOS = value;
	}
	
	public String getUrlWP(){
		return urlWP;
	}
	
	public void setUrlWP(String value){
		urlWP = value;
	}
		
	public String getClassName(){
		return className;
	}
	
	public void setClassName(String value){
		className = value;
	}
		
	public void setGoldBonus(int value){
		goldBonus = value;
	}
	
	public int getGoldBonus(){
		return goldBonus;
	}
	
	public void setMaxPlayers(int value){
		maxPlayers = value;
	}
	
	public int getMaxPlayers(){
		return maxPlayers;
	}
	
	public String getConfig(){
		return config;
	}
	
	public void setConfig(String value){
		config = value;
	}
	
	public int getStatus(){
		return status;
	}
	
	public void setStatus(int value){
		status = value;
	}
	
}
