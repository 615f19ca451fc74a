/*
 * Carries a request to change a table's settings. parseInfo reads five separator-delimited fields
 * (table id, name, gold, password, config) and toInfo writes them back in the same order. A round
 * trip turns a null password into an empty string, because toInfo writes null as an empty field
 * and parseInfo keeps that empty field.
 */
package inet.game.pdu;

import java.math.BigDecimal;

public class TableChange extends Message
{
    private BigDecimal tableId;
    private String     name;
    private int        gold;
    private String     password;
    private Config     config;

    //          Constructor's section
    // ---------------------------------------------------
    public TableChange()
    {
        super( COMMAND_TABLE_CHANGE );
    }

    public void parseInfo( String info ) throws InvalidFormatException
    {
        // The -1 limit keeps trailing empty fields, so an empty password or config at the end
        // still counts toward the five required.
        String[] v = info.split( SEPERATOR, -1 );
        if( (v.length < 5) )
        {
            throw new InvalidFormatException( "Not enought fields in TableUpdate Info: " + info );
        }
        this.setTableId( new BigDecimal( v[0].trim() ) );
        this.setName( v[1].trim() );
        this.setGold( Integer.parseInt( v[2].trim() ) );
        this.setPassword( v[3].trim() );
        // The config text is passed to Config untrimmed, unlike the other fields.
        this.setConfig( new Config( v[4] ) );
    }

    public BigDecimal getTableId()
    {
        return tableId;
    }

    public void setTableId( BigDecimal value )
    {
        this.tableId = value;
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

    public Config getConfig()
    {
        return config;
    }

    public void setConfig( Config value )
    {
        this.config = value;
    }

    public String toInfo()
    {
        return this.getTableId().toString() + SEPERATOR + this.getName() + SEPERATOR + this.getGold() + SEPERATOR + ( this.getPassword() != null ? this.getPassword() : "" ) + SEPERATOR
            + this.getConfig().toString();
    }
}
