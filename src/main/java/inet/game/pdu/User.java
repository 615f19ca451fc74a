package inet.game.pdu;

import java.math.BigDecimal;
import java.util.Vector;

import org.java_websocket.WebSocket;

/**
 * A user is serialized as six dash-separated fields: id-name-level-gold-wins-online. A name
 * containing "-" shifts the later fields.
 */
public class User
{
    private BigDecimal id;
    private String     name;
    private int        level;
    private int        gold;
    private int        wins ;
    private boolean    online;
    private BigDecimal gameId ;

    //          Constructor's section
    // ---------------------------------------------------
    public User()
    {
    }

    public User( String info ) throws InvalidFormatException
    {
        parseInfo( info );
    }

    public void parseInfo( String info ) throws InvalidFormatException
    {
        String[] v = info.split( "-" );
        if( (v.length < 6) )
        {
            throw new InvalidFormatException( "Invalid User in User: " + info );
        }
        this.setId( new BigDecimal( v[0].trim() ) );
        this.setName( v[1].trim() );
        this.setLevel( Integer.parseInt( v[2].trim() ) );
        this.setGold( Integer.parseInt( v[3].trim() ) );
        this.setWins( Integer.parseInt( v[4].trim() ) );
        int i = Integer.parseInt( v[5].trim() );
        // Any non-zero value means online. toString writes it back as 1 or 0.
        this.setOnline( i != 0 );


    }

    /**
     * @param value the id to set
     */
    public void setId( BigDecimal value )
    {
        this.id = value;
    }

    /**
     * @return the id
     */
    public BigDecimal getId()
    {
        return id;
    }

    /**
     * @param value the name to set
     */
    public void setName( String value )
    {
        this.name = value;
    }

    /**
     * @return the name
     */
    public String getName()
    {
        return name;
    }

    /**
     * @param value the level to set
     */
    public void setLevel( int value )
    {
        this.level = value;
    }

    /**
     * @return the level
     */
    public int getLevel()
    {
        return level;
    }

    /**
     * @param value the gold to set
     */
    public void setGold( int value )
    {
        this.gold = value;
    }

    /**
     * @return the gold
     */
    public int getGold()
    {
        return gold;
    }


    /**
     * @param value the wins to set
     */
    public void setWins( int value ){
    	this.wins = value;
    }

    /**
     * @return the wins
     */
    public int getWins() {
		return wins;
	}



	/**
	 * @return the online
	 */
	public boolean isOnline()
	{
		return online;
	}

	/**
	 * @param online the online to set
	 */
	public void setOnline( boolean online )
	{
		this.online = online;
	}

	public String toString()
    {
        // gameId, gameState and connections are not part of this text, so a user rebuilt from it
        // starts with no game, state 0 and no connections.
        return this.getId() + "-" + this.getName() + "-" + this.getLevel() + "-" + this.getGold() + "-" + this.getWins() + "-" + (this.isOnline()?"1" : "0");
    }

    public void setGameId( BigDecimal value )
    {
        this.gameId = value;
    }

    public BigDecimal getGameId()
    {
        return gameId;
    }

    // Danh sach connection cua user hien tai
    private Vector<WebSocket> connList = new Vector<WebSocket>();

    /**
     * The same connection can be added twice. removeConnection then removes one occurrence.
     */
    public void addConnection( WebSocket conn )
    {
        connList.add( conn );
    }

    public boolean removeConnection( WebSocket conn )
    {
        return connList.remove( conn );
    }

    /**
     * This returns the live Vector, not a copy.
     */
    public Vector<WebSocket> getConnections()
    {
        return connList;
    }

    // 0 = default, 1 = ready
    private int gameState = 0;

    public int getGameState()
    {
        return this.gameState;
    }

    public void setGameState( int value )
    {
        this.gameState = value;
    }

}
