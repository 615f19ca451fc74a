/*
 * Spin reply whose entire info is the gold amount written as a decimal integer.
 */
package inet.game.pdu;

public class SpinResp extends Message {

	private int gold;

	public SpinResp() {
		super(COMMAND_SPIN_RESP);
	}
	/**
	 * Does not cache info, but toString still rebuilds it through toInfo while the status is OK.
	 */
	public SpinResp(int gold) {
		super(COMMAND_SPIN_RESP);
		setGold(gold);
	}
	public SpinResp(String info) throws InvalidFormatException {
		super(COMMAND_SPIN_RESP);
		parseInfo(info);

		setInfo(toInfo());
	}

	@Override
	public void parseInfo(String info) throws InvalidFormatException {
		// Non-numeric info throws NumberFormatException, which parseString converts into an
		// InvalidFormatException.
		setGold(Integer.parseInt(info.trim()));
	}

	@Override
	public String toInfo() {
		return ""+getGold();
	}
	/**
	 * @return the gold
	 */
	public int getGold() {
		return gold;
	}

	/**
	 * @param gold the gold to set
	 */
	public void setGold(int gold) {
		this.gold = gold;
	}


}
