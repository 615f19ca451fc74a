/*
 * Round-trips the social messages: user search and its results, table invites and chat, friend
 * requests with each action, and the friend list request and reply.
 */
package inet.game.pdu;

import static org.junit.Assert.*;

import java.math.BigDecimal;

import org.junit.Test;

public class SocialTest {

	@Test
	public void searchUserAndResult() throws Exception {
		assertEquals("ann", ((SearchUser) Message.parseString(new SearchUser("ann").toString())).getKeyword());
		// The info is a ÷-separated list of users, each a dash-separated record, so two records
		// give size 2.
		SearchResult result = new SearchResult(0, "1-Ann-3-500-9-1÷2-Bob-1-100-0-0");
		SearchResult parsed = (SearchResult) Message.parseString(result.toString());
		assertEquals(2, parsed.size());
		assertEquals(result.toString(), parsed.toString());
		// An empty result parses back to size 0.
		assertEquals(0, ((SearchResult) Message.parseString(new SearchResult().toString())).size());
	}

	@Test
	public void inviteAndTableChat() throws Exception {
		Invite invite = new Invite(new BigDecimal(4));
		invite.setUserId(new BigDecimal(1));
		invite.setUserName("Ann");
		invite.setTableId(new BigDecimal(9));
		invite.setTableName("Room");
		invite.setTableGold(300);
		Invite parsedInvite = (Invite) Message.parseString(invite.toString());
		assertEquals(new BigDecimal(4), parsedInvite.getToUserId());
		assertEquals("Room", parsedInvite.getTableName());
		assertEquals(300, parsedInvite.getTableGold());

		// The chat text contains " - ". Parsing must keep it whole in the content, and the last
		// field 0 reads as target user 0.
		TableChat chat = (TableChat) Message.parseString("1015,2,0-1÷hi - all÷0");
		assertEquals("hi - all", chat.getContent());
		assertEquals(new BigDecimal(0), chat.getToUserId());
		assertEquals("1015,2,0-1÷hi - all÷0", chat.toString());
	}

	@Test
	public void makeFriendActions() throws Exception {
		int[] actions = { MakeFriend.ACTION_REQUEST, MakeFriend.ACTION_ACCEPT, MakeFriend.ACTION_IGNORE, MakeFriend.ACTION_DENIED };
		for (int action : actions) {
			MakeFriend parsed = (MakeFriend) Message.parseString(new MakeFriend(new BigDecimal(3), "Bob", action).toString());
			assertEquals(action, parsed.getAction());
			assertEquals("Bob", parsed.getUserName());
		}
	}

	@Test
	public void friendListReqAndFriendList() throws Exception {
		// The online-only flag must survive the round trip both ways.
		assertTrue(((FriendListReq) Message.parseString(new FriendListReq(true).toString())).isOnlineOnly());
		assertFalse(((FriendListReq) Message.parseString(new FriendListReq(false).toString())).isOnlineOnly());
		FriendList list = new FriendList(0, "1-Ann-3-500-9-1÷2-Bob-1-100-0-0");
		assertTrue(list.toString().startsWith("2022,"));
		Message parsed = Message.parseString(list.toString());
		// The classes are compared exactly, so a FriendList must not come back as another result
		// type.
		assertEquals(FriendList.class, parsed.getClass());
		assertEquals(2, ((FriendList) parsed).size());
		assertEquals(0, ((FriendList) Message.parseString(new FriendList().toString())).size());
	}
}
