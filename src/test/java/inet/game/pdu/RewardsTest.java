/*
 * Round-trips the spin request, the spin result with its gold, and a gold gift.
 */
package inet.game.pdu;

import static org.junit.Assert.*;

import org.junit.Test;

public class RewardsTest {

	@Test
	public void spinAndGift() throws Exception {
		assertTrue(Message.parseString(new SpinReq().toString()) instanceof SpinReq);
		assertEquals(250, ((SpinResp) Message.parseString(new SpinResp(250).toString())).getGold());
		assertEquals(100, ((Gift) Message.parseString(new Gift(100).toString())).getGold());
	}
}
