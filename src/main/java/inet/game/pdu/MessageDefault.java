package inet.game.pdu;

/**
 * Fallback for unregistered ids. Info is kept verbatim and echoed by toInfo, so it round-trips
 * unchanged.
 */
public class MessageDefault extends Message
{	

	public MessageDefault() {
		super(0);
	}

	//================================== Abstract ==================================
	/**
	 * Parse info to bussiness informations:
	 */
	public void parseInfo(String fieldsString) {
		//nothing
	}
		
	//------------------------------ Abstract
	public String toInfo() { return getInfo();	}
}
