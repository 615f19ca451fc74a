/*
 * Checks the line format: command id, message id and status separated by commas, then a dash, then
 * the info with ÷ between its fields.
 */
package inet.game.pdu;

import static org.junit.Assert.*;

import org.junit.Test;

public class WireFramingTest {

	@Test
	public void parsesTheRegisteredClassAndWritesTheSameLine() throws Exception {
		Message msg = Message.parseString("8003,7,0-1÷2÷3÷4");
		assertTrue(msg instanceof GameMove);
		assertEquals(7, msg.getMessageId());
		assertEquals(3, ((GameMove) msg).getEndX());
		assertEquals("8003,7,0-1÷2÷3÷4", msg.toString());
	}

	@Test
	public void responseWithErrorStatusKeepsItsInfo() throws Exception {
		// Status 20 keeps the raw info, even though 2009 parses as Table.
		Message msg = Message.parseString("2009,4,20-table not found");
		assertTrue(msg instanceof Table);
		assertEquals(20, msg.getStatus());
		assertEquals("table not found", msg.getInfo());
		assertEquals("2009,4,20-table not found", msg.toString());
	}

	@Test
	public void unregisteredIdInsideTheOpenRangeGivesMessageDefault() throws Exception {
		// 5000 has no class of its own but lies in the accepted range, so it becomes
		// MessageDefault and is written back unchanged.
		Message msg = Message.parseString("5000,3,0-raw÷data");
		assertEquals(MessageDefault.class, msg.getClass());
		assertEquals(5000, msg.getCommandId());
		assertEquals("5000,3,0-raw÷data", msg.toString());
	}

	@Test
	public void badLinesAreInvalidFormat() throws Exception {
		// The failures cover null, a missing dash, only two header numbers, a non-number, ids 1500
		// and 9000, too few fields for BindReq and Table, and GameOver player records that lack
		// "!" or have gold "x".
		String[] lines = { null, "1001,1,0", "1001,1-x", "a,1,0-x", "1500,1,0-x", "9000,1,0-x",
				"1001,1,0-2÷bob", "2009,1,0-1÷t÷100", "8004,1,0-9÷4", "8004,1,0-9÷4!x" };
		for (String line : lines) {
			try {
				Message.parseString(line);
				fail("parsed: " + line);
			} catch (InvalidFormatException expected) {
			}
		}
		try {
			Message.parseString("a,1,0-x");
			fail();
		} catch (InvalidFormatException expected) {
			assertEquals("Message headers not numbers: a,1,0", expected.getMessage());
		}
	}
}
