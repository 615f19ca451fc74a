package inet.game.pdu;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Map;
import java.util.Vector;

/**
 * Table wire format: ten SEPERATOR-delimited fields, in this order: id, name, gold, locked flag,
 * ownerId, players, visitors, config, playing flag, maxPlayers. Players and visitors are keyed by
 * BigDecimal id, and Hashtable keys use equals, which counts scale, so ids "1" and "1.0" are
 * different keys.
 */
public class Table extends Message
{
    private BigDecimal id;
    private String     name;
    private int        gold;
    private boolean    locked      = false;
    private String     password    = null;
    private BigDecimal ownerId;
    private Map<BigDecimal, User> players  = new Hashtable<BigDecimal, User>();
    private Map<BigDecimal, User> visitors = new Hashtable<BigDecimal, User>();
    private Config     config;
    private boolean    playing;
    private int      maxPlayers ;
    //          Constructor's section
    // ---------------------------------------------------
    public Table()
    {
        super( COMMAND_TABLE );
    }

    /**
     * A non-OK status keeps the raw info text and parses nothing. An OK status parses the text and
     * then rebuilds info from the fields, so the stored info is always in this class's own format.
     */
    public Table( int status, String info ) throws InvalidFormatException
    {
        super( COMMAND_TABLE );

        if( status != STATUS_OK )
        {
            this.setStatus( status );
            this.setInfo( info );
            return;
        }
        parseInfo( info );
        this.setInfo( toInfo() );
    }

    public void parseInfo( String info ) throws InvalidFormatException
    {
        if( this.getStatus() != STATUS_OK )
        {
            return;
        }
        //  lobby đổ dữ liệu cho table
        String[] v = info.split( SEPERATOR );
        // All ten fields are needed, because v[9] (maxPlayers) is read with no further length
        // check.
        if( (v.length < 10) )
        {
            throw new InvalidFormatException( "Not enought fields in Table Info: " + info );
        }
        this.setId( new BigDecimal( v[0].trim() ) );
        this.setName( v[1].trim() );
        this.setGold( Integer.parseInt( v[2].trim() ) );
        int i = Integer.parseInt( v[3].trim() );
        // Any value of 1 or more sets locked. Parsing never clears a flag that is already set, so
        // a reused instance keeps earlier true values.
        if( i >= 1 )
        {
            this.setLocked( true );
        }
        this.setOwnerId( new BigDecimal( v[4].trim() ) );
        // The player and visitor fields use the same comma-joined User format that
        // getPlayersAsString and getVisitorsAsString produce.
        this.setPlayers( v[5].trim() );
        this.setVisitors( v[6].trim() );
        this.setConfig( new Config( v[7].trim() ) );
        i = Integer.parseInt( v[8].trim() );
        if( i >= 1 )
        {
            this.setPlaying( true );
        }

        // v[9] là maxPlayer
        this.setMaxPlayers( Integer.parseInt(v[9]));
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

    public void setOwnerId( BigDecimal value )
    {
        ownerId = value;
    }

    public BigDecimal getOwnerId()
    {
        return ownerId;
    }

    /**
     * check userId is ownerId of the table
     *
     * @param userId
     * @return true if userId is owner
     */
    public boolean isOwner( BigDecimal userId )
    {
        // compareTo ignores scale, so an owner id of 1 matches 1.0 here, whereas the Hashtable
        // lookups need an exact equals match.
        if( userId == null || ownerId == null )
        {
            return false;
        }
        if( userId.compareTo( ownerId ) != 0 )
        {
            return false;
        }
        return true;
    }

    /**
     * set the gold of the table
     *
     * @param value the table's gold
     */
    public void setGold( int value )
    {
        gold = value;
    }

    /**
     * @return money of table
     */
    public int getGold()
    {
        return gold;
    }

    public void setConfig( Config value )
    {
        config = value;
    }

    public Config getConfig()
    {
        return config;
    }

    /**
     * @param value the locked to set
     */
    public void setLocked( boolean value )
    {
        locked = value;
    }

    /**
     * @return the locked
     */
    public boolean isLocked()
    {
        return locked;
    }

    /**
     * @param value is password of the table; a non-null value locks the table
     */
    public void setPassword( String value )
    {
        password = value;
        // Only a non-null password changes the lock. Passing null leaves locked as it was and does
        // not unlock the table.
        if( password != null )
        {
            setLocked( true );
        }
    }

    /**
     * @return the password
     */
    public String getPassword()
    {
        return password;
    }

    /**
     * @param value the playing to set
     */
    public void setPlaying( boolean value )
    {
        playing = value;
    }

    /**
     * @return the playing
     */
    public boolean isPlaying()
    {
        return playing;
    }

    /**
     * @param value is string of players in a table
     *
     * @return void
     */
    public void setPlayers( String value ) throws InvalidFormatException
    {
        // A null or empty string adds nobody. Existing entries are kept, so this merges into the
        // map rather than replacing it.
        if( value == null )
        {
            return;
        }
        if( value.length() > 0 )
        {
            // The entries come from collection toString, which joins with ", ". The leading space
            // left on each entry is removed because User trims its fields.
            String[] u = value.split( "," );
            for( String s : u )
            {
                this.addPlayer( new User( s ) );
            }
            return;
        }
    }

    /**
     * @param value list of player in a table
     *
     * @return void
     */
    public void setPlayers( Vector<User> value )
    {
        for( User u : value )
        {
            // Unlike addPlayer, this does not remove the user from visitors.
            this.players.put( u.getId(), u );
        }
    }

    /**
     * get players of the table as a map keyed by user id
     *
     * @return the players map
     */
    public Map getPlayersMap()
    {
        // This returns the live map, not a copy. Changes made through it change the table.
        return this.players;
    }

    public Collection<User> getPlayersList()
    {
        return this.players.values();
    }

    /**
     * @param user add new player to the list
     */
    public void addPlayer( User user )
    {
        this.players.put( user.getId(), user );
        // A user who becomes a player stops being a visitor.
        this.removeVisitor( user.getId() );
    }

    /**
     * remove a player left the table
     *
     * @param userId
     */
    public void removePlayer( BigDecimal userId )
    {
        // When the leaving user was the owner, ownership passes to another player, or to null if
        // the table is now empty.
        this.players.remove( userId );
        if( ownerId != null && ownerId.intValue() == userId.intValue() )
        {
            if( this.players.size() >= 1 )
            {
                // Hashtable gives no ordering, so which remaining player becomes owner is
                // arbitrary.
                this.ownerId = this.players.keySet().iterator().next();
            }
            else
            {
                this.ownerId = null;
            }
        }
    }

    public String getPlayersAsString()
    {

        String p = this.players.values().toString();
        // Strips the brackets from the collection toString. Example: "[1-a-2-300-4-1,
        // 2-b-1-50-0-0]" becomes "1-a-2-300-4-1, 2-b-1-50-0-0", and "[]" becomes "".
        p = p.substring( 1, p.length() - 1 );
        return p;
    }

    public String getPlayerIdsAsString()
    {
        String p = this.players.keySet().toString();
        p = p.substring( 1, p.length() - 1 );
        return p;
    }

    /**
     * @param value list of visitors in a table
     *
     * @return void
     */
    public void setVisitors( Vector<User> value )
    {
        for( User u : value )
        {
            this.visitors.put( u.getId(), u );
        }
    }

    /**
     * set visitors of the table
     *
     * @param value is string of visitors in a table
     *
     * @return void
     */
    public void setVisitors( String value ) throws InvalidFormatException
    {
        if( value == null )
        {
            return;
        }
        if( value.length() > 0 )
        {
            String[] u = value.split( "," );
            for( String s : u )
            {
                this.addVisitor( new User( s ) );
            }
            return;
        }
    }

    /**
     * get visitors of the table as a map keyed by user id
     *
     * @return the visitors map
     */
    public Map getVisitorsMap()
    {
        return this.visitors;
    }

    public Collection<User> getVisitorsList()
    {
        return this.visitors.values();
    }

    /**
     * @param user add new visitor to the list
     */
    public void addVisitor( User user )
    {
        this.visitors.put( user.getId(), user );
    }

    /**
     * remove a visitor left table
     *
     * @param userId
     */
    public void removeVisitor( BigDecimal userId )
    {
        this.visitors.remove( userId );
    }

    public String getVisitorsAsString()
    {

        String p = this.visitors.values().toString();
        p = p.substring( 1, p.length() - 1 );
        return p;
    }

    public String getVisitorIdsAsString()
    {

        String p = this.visitors.keySet().toString();
        p = p.substring( 1, p.length() - 1 );
        return p;
    }

    public void setMaxPlayers( int value ){
    	this.maxPlayers = value;
    }

    public int getMaxPlayers(){
    	return this.maxPlayers;
    }

    public String toInfo()
    {
        // Field order must match parseInfo. Flags are written as 1 or 0. getId() and getConfig()
        // must be non-null.
        return this.getId().toString() + SEPERATOR + this.getName() + SEPERATOR + this.getGold() + SEPERATOR + ( this.isLocked() ? 1
            : 0 ) + SEPERATOR + this.getOwnerId() + SEPERATOR + this.getPlayersAsString() + SEPERATOR + this.getVisitorsAsString() + SEPERATOR + this.getConfig().toString() + SEPERATOR + ( this.isPlaying() ? 1 : 0 )+ SEPERATOR+ this.getMaxPlayers() ;
    }

    private BigDecimal gameId = null;

    public BigDecimal getGameId()
    {
        return gameId;
    }

    public void setGameId( BigDecimal gameId )
    {
        this.gameId = gameId;
    }

    /**
     * check all player in table is ready
     *
     * @return true if every player was ready
     *         false if any one is not ready
     */
    public boolean isAllPlayersReady()
    {
        // A table with no players counts as all ready.
        boolean ready = true;

        for( User user : this.getPlayersList() )
        {
            if( user.getGameState() != GameState.STATE_READY )// khong san sang
            {
                ready = false;
                break;
            }
        }
        return ready;
    }
}
