/*
 * Checks that Config reads comma-separated key=value pairs, trims them, and writes a form that it
 * can parse again.
 */
package inet.game.pdu;

import static org.junit.Assert.*;

import org.junit.Test;

public class ConfigTest {

	@Test
	public void readsTrimmedPairsSkipsKeylessPiecesAndParsesItsOwnOutput() {
		// Each piece splits at its first "=" only, so "rule=a=b" keeps "a=b", while "=x",
		// "noequals" and the empty piece give no entry.
		Config config = new Config(" time = 30 ,=x,noequals,,rule=a=b");
		assertEquals("30", config.getParameter("time"));
		assertEquals("a=b", config.getParameter("rule"));
		assertNull(config.getParameter(""));
		assertNull(config.getParameter("noequals"));
		Config again = new Config(config.toString());
		assertEquals("30", again.getParameter("time"));
		assertEquals("a=b", again.getParameter("rule"));
		assertEquals("", new Config("").toString());
	}
}
