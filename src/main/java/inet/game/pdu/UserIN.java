/*
 * Announces a user entering a table: the table id, whether the user joins as a player, and the
 * user record. The string constructor parses the info and then stores the rebuilt text.
 */
package inet.game.pdu;

import java.math.BigDecimal;

public class UserIN extends Message
{
    private BigDecimal tableId;
    private boolean    player = false;
    private User       user;

    //          Constructor's section
    // ---------------------------------------------------
    public UserIN()
    {
        super( COMMAND_USER_IN );
    }

    public UserIN( String info ) throws InvalidFormatException
    {
        super( COMMAND_USER_IN );
        this.parseInfo( info );
        this.setInfo( this.toInfo() );
    }

    public void parseInfo( String info ) throws InvalidFormatException
    {
        // The third field is a whole User in its own dash-separated form, for example
        // 5-guest-3-200-10-1.
        String[] v = info.split( SEPERATOR );
        if( (v.length < 3) )
        {
            throw new InvalidFormatException( "Not enought fields in TableIN Info: " + info );
        }
        this.setTableId( new BigDecimal( v[0].trim() ) );
        int i = Integer.parseInt( v[1].trim() );
        // Any positive value marks a player; zero or a negative value leaves player false.
        if( i > 0 )
        {
            this.setPlayer( true );
        }
        this.setUser( new User( v[2].trim() ) );
    }

    /**
     * @param value the tableId to set
     */
    public void setTableId( BigDecimal value )
    {
        this.tableId = value;
    }

    /**
     * @return the tableId
     */
    public BigDecimal getTableId()
    {
        return tableId;
    }

    /**
     * @param isplayer whether the user joins as a player
     */
    public void setPlayer( boolean isplayer )
    {
        this.player = isplayer;
    }

    /**
     * @return the isplayer
     */
    public boolean isPlayer()
    {
        return player;
    }

    public User getUser()
    {
        return user;
    }

    public void setUser( User value )
    {
        this.user = value;
    }

    public String toInfo()
    {
        // Writes the player flag as 1 or 0 and the user through User.toString, so the output
        // parses back to the same values.
        return this.getTableId() + SEPERATOR + ( this.isPlayer() ? 1 : 0 ) + SEPERATOR + this.getUser().toString();
    }
}
