/*
 * Round-trips the in-game messages: a player's state, the first mover, a board move given by start
 * and end coordinates, and the final result with each player's gold change.
 */
package inet.game.pdu;

import static org.junit.Assert.*;

import java.math.BigDecimal;

import org.junit.Test;

public class GamePlayTest {

	@Test
	public void gamePlayRoundTrips() throws Exception {
		GameState state = (GameState) Message.parseString(new GameState(new BigDecimal(7), GameState.STATE_READY).toString());
		assertEquals(new BigDecimal(7), state.getUserId());
		assertEquals(GameState.STATE_READY, state.getState());

		assertEquals(new BigDecimal(3), ((GameStart) Message.parseString(new GameStart(new BigDecimal(3)).toString())).getFirstPlayerId());

		GameMove move = (GameMove) Message.parseString(new GameMove(1, 2, 3, 4).toString());
		assertEquals(1, move.getStartX());
		assertEquals(4, move.getEndY());

		GameOver over = new GameOver(new BigDecimal(9));
		over.addGamePlayer(new GamePlayer(new BigDecimal(9), 100));
		over.addGamePlayer(new GamePlayer(new BigDecimal(4), -100));
		// The players follow the winner id as id!goldWin pairs joined by ", ": here 9 wins 100 and
		// 4 loses 100.
		assertTrue(over.toString().endsWith("-9÷9!100, 4!-100"));
		GameOver parsed = (GameOver) Message.parseString(over.toString());
		assertEquals(new BigDecimal(9), parsed.getWinnerId());
		assertEquals(2, parsed.getGamePlayers().size());
		assertEquals(-100, parsed.getGamePlayers().get(1).getGoldWin());
		// With no players, the info ends after the winner id and parses to an empty list.
		assertEquals(0, ((GameOver) Message.parseString(new GameOver(new BigDecimal(9)).toString())).getGamePlayers().size());
	}
}
