/*
 * Carries a request to create a table, holding its name, gold and optional password as three
 * separator-delimited fields.
 */
package inet.game.pdu;

public class TableNew extends Message
{
    private String name;
    private int    gold;
    private String password;

    //          Constructor's section
    // ---------------------------------------------------
    public TableNew()
    {
        super( COMMAND_TABLE_NEW );
    }

    public TableNew( String name, int gold, String pass )
    {
        super( COMMAND_TABLE_NEW );
        this.setName( name );
        this.setGold( gold );
        this.setPassword( pass );
        // Info is built at construction, with a null password written as an empty field.
        this.setInfo( this.toInfo() );
    }

    public void parseInfo( String info ) throws InvalidFormatException
    {
        // The -1 limit keeps a trailing empty password field, so a table created without a
        // password still has the three fields the count check needs.
        String[] v = info.split( SEPERATOR, -1 );
        if( (v.length < 3) )
        {
            throw new InvalidFormatException( "Not enought fields in TableNewReq Info: " + info );
        }
        this.setName( v[0].trim() );
        // Gold must be an integer within int range, or Integer.parseInt throws
        // NumberFormatException.
        this.setGold( Integer.parseInt( v[1].trim() ) );
        this.setPassword( v[2].trim() );
    }

    public String getName()
    {
        return name;
    }

    public void setName( String value )
    {
        this.name = value;
    }

    public int getGold()
    {
        return gold;
    }

    public void setGold( int value )
    {
        this.gold = value;
    }

    public String getPassword()
    {
        return password;
    }

    public void setPassword( String value )
    {
        this.password = value;
    }

    public String toInfo()
    {
        return this.getName() + SEPERATOR + this.getGold() + SEPERATOR + ( this.getPassword() != null ? this.getPassword() : "" );
    }
}
