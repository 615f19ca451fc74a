/*
 * Tests the Table message and its player and visitor bookkeeping. It covers a full round trip with
 * players, visitors, config, password and flags, ownership passing on as players leave, the
 * all-ready check, and the UserIN and UserOUT messages.
 */
package inet.game.pdu;

import static org.junit.Assert.*;

import java.math.BigDecimal;

import org.junit.Test;

public class TableTest {

	/**
	 * Builds a user from a dash-separated record: the id, the name "U" plus the id, then 1, gold
	 * 100, 0 and 1.
	 */
	private static User user(int id) throws Exception {
		return new User(id + "-U" + id + "-1-100-0-1");
	}

	@Test
	public void tableRoundTrip() throws Exception {
		Table table = new Table();
		table.setId(new BigDecimal(9));
		table.setName("Room");
		table.setGold(300);
		table.setOwnerId(new BigDecimal(1));
		table.addPlayer(user(1));
		table.addPlayer(user(2));
		table.addVisitor(user(3));
		table.setConfig(new Config("time=30"));
		table.setPlaying(true);
		table.setMaxPlayers(4);
		table.setPassword("pw");
		Table parsed = (Table) Message.parseString(table.toString());
		assertTrue(parsed.isLocked() && parsed.isPlaying());
		assertTrue(parsed.isOwner(new BigDecimal(1)));
		assertEquals(2, parsed.getPlayersList().size());
		assertEquals("U3", parsed.getVisitorsList().iterator().next().getName());
		assertEquals("30", parsed.getConfig().getParameter("time"));
		assertEquals(4, parsed.getMaxPlayers());
		assertEquals(table.toString(), parsed.toString());
	}

	@Test
	public void playersVisitorsAndOwnership() throws Exception {
		Table table = new Table();
		table.setOwnerId(new BigDecimal(1));
		// User 1 starts as a visitor, and adding them as a player must take them out of the
		// visitors.
		table.addVisitor(user(1));
		table.addPlayer(user(1));
		table.addPlayer(user(2));
		assertTrue(table.getVisitorsList().isEmpty());

		// Removing the owner hands ownership to the remaining player 2, and removing the last
		// player leaves no owner.
		table.removePlayer(new BigDecimal(1));
		assertEquals(new BigDecimal(2), table.getOwnerId());
		table.removePlayer(new BigDecimal(2));
		assertNull(table.getOwnerId());

		// A new table and a null password both count as unlocked, and setting "pw" locks it.
		assertFalse(table.isLocked());
		table.setPassword(null);
		assertFalse(table.isLocked());
		table.setPassword("pw");
		assertTrue(table.isLocked());
	}

	@Test
	public void allPlayersReadyOnlyWhenEveryStateIsOne() throws Exception {
		Table table = new Table();
		User a = user(1), b = user(2);
		table.addPlayer(a);
		table.addPlayer(b);
		a.setGameState(GameState.STATE_READY);
		// One ready player out of two is not enough.
		assertFalse(table.isAllPlayersReady());
		b.setGameState(GameState.STATE_READY);
		assertTrue(table.isAllPlayersReady());
	}

	@Test
	public void userInAndOut() throws Exception {
		// The fields are 9, a flag 1 that marks a player, and the user record, whose fourth field
		// is gold 300.
		UserIN player = (UserIN) Message.parseString("1011,1,0-9÷1÷5-Eve-2-300-1-1");
		assertTrue(player.isPlayer());
		assertEquals("Eve", player.getUser().getName());
		assertEquals(300, player.getUser().getGold());
		assertEquals("1011,1,0-9÷1÷5-Eve-2-300-1-1", player.toString());
		// Flag 0 gives a user who is not a player.
		assertFalse(((UserIN) Message.parseString("1011,1,0-9÷0÷5-Eve-2-300-1-1")).isPlayer());

		UserOUT out = (UserOUT) Message.parseString(new UserOUT(new BigDecimal(5), new BigDecimal(7)).toString());
		assertEquals(new BigDecimal(5), out.getUserId());
		assertEquals(new BigDecimal(7), out.getNewOwnerId());
		// A null new owner must read back as null.
		UserOUT last = (UserOUT) Message.parseString(new UserOUT(new BigDecimal(5), null).toString());
		assertEquals(new BigDecimal(5), last.getUserId());
		assertNull(last.getNewOwnerId());
	}
}
