/*
 * Holds one row of the table listing, parsed from seven comma-separated fields and written back by
 * toString in the same order. It is not a Message; TableListResp collects these rows and sorts
 * them with compareTo.
 */
package inet.game.pdu;

import java.math.BigDecimal;

public class TableList implements Comparable
{
    private BigDecimal id;
    private String     name;
    private int        playersCounter;
    private int        gold;
    private boolean    locked;
    private boolean    playing;
    private int        maxPlayers ;

    //          Constructor's section
    // ---------------------------------------------------
    public TableList()
    {
    }

    public TableList( String info ) throws InvalidFormatException
    {
        parseInfo( info );
    }

    public void parseInfo( String info ) throws InvalidFormatException
    {
        // Fields are split on commas rather than the message separator. For example,
        // 7,Room,2,100,1,0,4 gives id 7, name Room, 2 players, gold 100, locked, not playing and
        // max 4.
        String[] v = info.split( "," );
        if( (v.length < 7) )
        {
            throw new InvalidFormatException( "Not enought fields in TableList Info: " + info );
        }

        this.setId( new BigDecimal( v[0].trim() ) );
        this.setName( v[1].trim() );
        this.setPlayersCounter( Integer.parseInt( v[2].trim() ) );
        this.setGold( Integer.parseInt( v[3].trim() ) );
        int i = Integer.parseInt( v[4].trim() );
        // Only the exact value 1 sets locked, and the flag is never cleared here, so parsing into
        // a reused object keeps an earlier true.
        if( i == 1 )
        {
            this.setLocked( true );
        }
        i = Integer.parseInt( v[5].trim() );
        if( i == 1 )
        {
            this.setPlaying( true );
        }
        this.setMaxPlayers( Integer.parseInt(v[6]));
    }

    /*
     * implement comparable
     */
    public int compareTo( Object table )
    {
        // Orders rows by gold, ascending; the argument must be a TableList or the cast throws
        // ClassCastException.
        return this.gold - ( (TableList) table ).gold;
    }

    public void setId( BigDecimal value )
    {
        this.id = value;
    }

    public BigDecimal getId()
    {
        return id;
    }

    public void setName( String value )
    {
        this.name = value;
    }

    public String getName()
    {
        return name;
    }

    public void setGold( int value )
    {
        this.gold = value;
    }

    public int getGold()
    {
        return gold;
    }

    public void setPlayersCounter( int value )
    {
        this.playersCounter = value;
    }

    public int getPlayersCounter()
    {
        return playersCounter;
    }

    public void setLocked( boolean value )
    {
        this.locked = value;
    }

    public boolean isLocked()
    {
        return locked;
    }

    public void setPlaying( boolean value )
    {
        this.playing = value;
    }

    public boolean isPlaying()
    {
        return playing;
    }

    public void setMaxPlayers( int value ){
    	this.maxPlayers = value;
    }

    public int getMaxPlayers(){
    	return this.maxPlayers;
    }


    public String toString()
    {
        // Flags are written as 1 or 0 so the text parses back through parseInfo to the same
        // values.
        return this.getId() + "," + this.getName() + "," + this.getPlayersCounter() + "," + this.getGold() + "," + ( this.isLocked() ? 1 : 0 ) + "," + ( this.isPlaying() ? 1 : 0 ) + "," + this.getMaxPlayers();
    }
}
