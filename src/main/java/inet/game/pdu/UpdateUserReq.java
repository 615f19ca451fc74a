/*
 * Carries a profile update as five text fields (facebookId, name, email, mobile, birthday), read
 * and written in that order around the message separator. The string constructor parses the info
 * and then stores the rebuilt text, so the stored info has each field trimmed.
 */
package inet.game.pdu;

public class UpdateUserReq extends Message
{
    private String facebookId;
    private String name;
    private String email;
    private String mobile;
    private String birthday;

    //          Constructor's section
    // ---------------------------------------------------
    public UpdateUserReq()
    {
        super( COMMAND_UPDATE_USER_REQ );
    }

    public UpdateUserReq( String info ) throws InvalidFormatException
    {
        super( COMMAND_UPDATE_USER_REQ );
        this.parseInfo( info );
        this.setInfo( this.toInfo() );
    }

    public void parseInfo( String info ) throws InvalidFormatException
    {
        // The -1 limit keeps trailing empty fields, so a request with an empty birthday still has
        // five fields.
        String[] v = info.split( SEPERATOR, -1 );
        if( (v.length < 5) )
        {
            throw new InvalidFormatException( "Not enought fields in UpdateUserReq Info: " + info );
        }
        // All fields stay strings with no format check here; any text between separators is
        // accepted.
        this.setFacebookId( v[0].trim() );
        this.setName( v[1].trim() );
        this.setEmail( v[2].trim() );
        this.setMobile( v[3].trim() );
        this.setBirthday( v[4].trim() );
    }

    public String getFacebookId()
    {
        return facebookId;
    }

    public void setFacebookId( String value )
    {
        this.facebookId = value;
    }

    public String getName()
    {
        return name;
    }

    public void setName( String value )
    {
        this.name = value;
    }

    public String getEmail()
    {
        return email;
    }

    public void setEmail( String value )
    {
        this.email = value;
    }

    public String getMobile()
    {
        return mobile;
    }

    public void setMobile( String value )
    {
        this.mobile = value;
    }

    public String getBirthday()
    {
        return birthday;
    }

    public void setBirthday( String value )
    {
        this.birthday = value;
    }

    public String toInfo()
    {
        // A null field is written as the text null, because the getters are concatenated without
        // null checks.
        return this.getFacebookId() + SEPERATOR + this.getName() + SEPERATOR + this.getEmail() + SEPERATOR + this.getMobile() + SEPERATOR + this.getBirthday();
    }
}
