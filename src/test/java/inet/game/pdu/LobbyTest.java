/*
 * Round-trips the lobby messages for creating, listing, joining and changing tables. A missing
 * password is sent as an empty field and read back as "", and the table list must come out ordered
 * by stake.
 */
package inet.game.pdu;

import static org.junit.Assert.*;

import java.math.BigDecimal;

import org.junit.Test;

public class LobbyTest {

	@Test
	public void tableNewWithAndWithoutPassword() throws Exception {
		TableNew locked = (TableNew) Message.parseString(new TableNew("Gold room", 500, "pw").toString());
		assertEquals("Gold room", locked.getName());
		assertEquals(500, locked.getGold());
		assertEquals("pw", locked.getPassword());
		// A null password round-trips as the empty string, not null.
		TableNew open = (TableNew) Message.parseString(new TableNew("Open", 200, null).toString());
		assertEquals(200, open.getGold());
		assertEquals("", open.getPassword());
	}

	@Test
	public void tableListRespComesBackSortedByGold() throws Exception {
		assertTrue(Message.parseString(new TableListReq().toString()) instanceof TableListReq);
		// Two comma-separated records split by ÷. The fourth field is gold and the fifth and sixth
		// are the locked and playing flags, so B has 300 and A has 100, and A is locked and
		// playing.
		TableListResp resp = (TableListResp) Message.parseString("2008,1,0-2,B,1,300,0,0,4÷1,A,2,100,1,1,4");
		assertEquals(2, resp.size());
		TableList first = resp.getTableList().get(0);
		assertEquals("A", first.getName());
		assertTrue(first.isLocked() && first.isPlaying());
		assertEquals(300, resp.getTableList().get(1).getGold());
		// The list is written in ascending gold order, A (100) before B (300), not in the order it
		// was received.
		assertEquals("2008,1,0-1,A,2,100,1,1,4÷2,B,1,300,0,0,4", resp.toString());
		assertEquals(0, ((TableListResp) Message.parseString(new TableListResp().toString())).size());
	}

	@Test
	public void tableJoinWithAndWithoutPassword() throws Exception {
		TableJoin locked = (TableJoin) Message.parseString(new TableJoin(new BigDecimal(6), "pw").toString());
		assertEquals(new BigDecimal(6), locked.getTableId());
		assertEquals("pw", locked.getPassword());
		TableJoin open = (TableJoin) Message.parseString(new TableJoin(new BigDecimal(6), null).toString());
		assertEquals("", open.getPassword());
	}

	@Test
	public void tableChangeCarriesItsConfig() throws Exception {
		TableChange change = new TableChange();
		change.setTableId(new BigDecimal(6));
		change.setName("Renamed");
		change.setGold(700);
		change.setConfig(new Config("time=30"));
		TableChange parsed = (TableChange) Message.parseString(change.toString());
		assertEquals("Renamed", parsed.getName());
		assertEquals(700, parsed.getGold());
		assertEquals("30", parsed.getConfig().getParameter("time"));
		assertEquals(change.toString(), parsed.toString());
		// An empty Config must also survive the round trip unchanged.
		change.setConfig(new Config(""));
		assertEquals(change.toString(), Message.parseString(change.toString()).toString());
	}
}
