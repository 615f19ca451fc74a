/*
 * Carries a chat line at a table: sender id, text and recipient id, read and written as three
 * separator-delimited fields. parseInfo does nothing on a non-OK status; on success it replaces
 * the message info with the rebuilt text.
 */
package inet.game.pdu;

import java.math.BigDecimal;

public class TableChat extends Message
{
    private BigDecimal userId;
    private String     content;
    private BigDecimal toUserId;

    //          Constructor's section
    // ---------------------------------------------------
    public TableChat()
    {
        super( COMMAND_TABLE_CHAT );
    }

    public void parseInfo( String info ) throws InvalidFormatException
    {
        if( this.getStatus() != STATUS_OK )
        {
            return;
        }
        // Without a limit, split drops trailing empty fields, so a line that ends in an empty
        // recipient yields two fields and is rejected by the count check.
        String[] v = info.split( SEPERATOR );
        if( (v.length < 3) )
        {
            throw new InvalidFormatException( "Not enought fields in TableChat Info: " + info );
        }
        this.setUserId( new BigDecimal( v[0].trim() ) );
        this.setContent( v[1].trim() );
        // The recipient must be numeric; an empty or non-numeric value makes the BigDecimal
        // constructor throw NumberFormatException.
        this.setToUserId( new BigDecimal( v[2].trim() ) );
        if( this.getContent() == null )
        {
            throw new InvalidFormatException( "Content is null" );
        }
        // set message's info to parsed result
        this.setInfo( toInfo() );
    }

    /**
     * @param value the id to set
     */
    public void setUserId( BigDecimal value )
    {
        this.userId = value;
    }

    /**
     * @return the id
     */
    public BigDecimal getUserId()
    {
        return userId;
    }

    public String getContent()
    {
        return content;
    }

    public void setContent( String content )
    {
        this.content = content;
    }

    public BigDecimal getToUserId()
    {
        return toUserId;
    }

    public void setToUserId( BigDecimal toUserId )
    {
        this.toUserId = toUserId;
    }

    public String toInfo()
    {
        return this.getUserId().toString() + SEPERATOR + this.getContent() + SEPERATOR + this.getToUserId();
    }
}
