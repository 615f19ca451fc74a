/*
 * Announces a user leaving, with the id of the new owner when ownership moves. Both the id
 * constructor and the string constructor set info from toInfo, so either way the message holds its
 * two-field text.
 */
package inet.game.pdu;

import java.math.BigDecimal;

public class UserOUT extends Message
{
    private BigDecimal userId;
    private BigDecimal newOwnerId;

    //          Constructor's section
    // ---------------------------------------------------
    public UserOUT()
    {
        super( COMMAND_USER_OUT );
    }

    public UserOUT(  BigDecimal userId,BigDecimal newOwnerId )
    {
        super( COMMAND_USER_OUT );
        this.setUserId( userId );
        this.setNewOwnerId( newOwnerId );
        this.setInfo( toInfo() );
    }

    public UserOUT( String info ) throws InvalidFormatException
    {
        super( COMMAND_USER_OUT );
        this.parseInfo( info );
        this.setInfo( this.toInfo() );
    }

    public void parseInfo( String info ) throws InvalidFormatException
    {
        // The -1 limit keeps an empty second field, which is how a missing new owner is sent.
        String[] v = info.split( SEPERATOR, -1 );
        if( (v.length < 2) )
        {
            throw new InvalidFormatException( "Not enought fields in UserOUT Info: " + info );
        }
        this.setUserId( new BigDecimal( v[0].trim() ) );
        // An empty new-owner field becomes null; for example, 9 followed by the separator and
        // nothing parses to user 9 with no new owner.
        this.setNewOwnerId( v[1].trim().length() > 0 ? new BigDecimal( v[1].trim() ) : null );
    }

    /**
     * @param value the userId to set
     */
    public void setUserId( BigDecimal value )
    {
        this.userId = value;
    }

    /**
     * @return the userId
     */
    public BigDecimal getUserId()
    {
        return userId;
    }

    /**
     * @param value the newOwnerId to set
     */
    public void setNewOwnerId( BigDecimal value )
    {
        this.newOwnerId = value;
    }

    /**
     * @return the newOwnerId
     */
    public BigDecimal getNewOwnerId()
    {
        return newOwnerId;
    }


    public String toInfo()
    {
        // Null ids are written as empty fields. A null new owner, such as Table.removePlayer
        // leaves after the last player goes, therefore comes back as null through parseInfo.
        return (this.getUserId()!=null? this.getUserId():"") + SEPERATOR + ( this.getNewOwnerId()!=null?this.getNewOwnerId():"");
    }
}
