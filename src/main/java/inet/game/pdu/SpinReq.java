/*
 * Spin request with no payload; its info is always empty.
 */
package inet.game.pdu;

public class SpinReq extends Message {

	public SpinReq() {
		super(COMMAND_SPIN_REQ);
	}
	/**
	 * The info argument is ignored.
	 */
	public SpinReq(String info) {
		super(COMMAND_SPIN_REQ);
	}
	@Override
	public void parseInfo(String info) {
		//no info
	}

	@Override
	public String toInfo() {
		return "";
	}
}
