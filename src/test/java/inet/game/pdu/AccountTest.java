/*
 * Tests for the account messages: creating, updating and querying a user and changing or
 * recovering a password, each written with toString and read back through Message.parseString.
 * Passwords must leave the wire line encrypted and come back as plain text, and a password that
 * cannot be encrypted or decrypted must raise InvalidFormatException.
 */
package inet.game.pdu;

import static org.junit.Assert.*;

import inet.game.util.AESEncrypter;

import java.math.BigDecimal;

import org.junit.Test;

public class AccountTest {

	@Test
	public void newUserRoundTrip() throws Exception {
		NewUserReq req = new NewUserReq();
		req.setGameID(new BigDecimal(2));
		req.setFacebookId("fb1");
		req.setName("Ann");
		req.setEmail("a@x");
		req.setMobile("09");
		req.setPassword("pw1");
		// The line must not carry the plain password, yet parsing must give back "pw1".
		assertFalse(req.toString().contains("pw1"));
		NewUserReq parsed = (NewUserReq) Message.parseString(req.toString());
		assertEquals("pw1", parsed.getPassword());
		assertEquals("Ann", parsed.getName());
		assertEquals(req.toString(), parsed.toString());

		// Status 0 with info "42÷1000" parses into user id 42 and gold 1000.
		NewUserResp resp = (NewUserResp) Message.parseString(new NewUserResp(0, "42÷1000").toString());
		assertEquals(new BigDecimal(42), resp.getUserId());
		assertEquals(1000, resp.getGold());
	}

	@Test
	public void newUserPasswordThatDoesNotDecryptIsInvalidFormat() throws Exception {
		String otherKey = AESEncrypter.encrypt("pw1", "AES_KEY_PLACEHOLDER");
		try {
			// The fields are game id, Facebook id, name, email, mobile and password, and the
			// password is encrypted under a different key string, so parsing fails with this exact
			// message.
			Message.parseString("1003,1,0-2÷fb÷Ann÷a@x÷09÷" + otherKey);
			fail();
		} catch (InvalidFormatException expected) {
			assertEquals("Could not decrypt pass", expected.getMessage());
		}
		try {
			// A null password cannot be encrypted, so the setter itself throws.
			new NewUserReq().setPassword(null);
			fail();
		} catch (InvalidFormatException expected) {
		}
	}

	@Test
	public void updateUserRoundTrip() throws Exception {
		UpdateUserReq req = new UpdateUserReq("fb÷Ann÷a@x÷09÷1990/1/1");
		UpdateUserReq parsed = (UpdateUserReq) Message.parseString(req.toString());
		assertEquals("1990/1/1", parsed.getBirthday());
		assertEquals(req.toString(), parsed.toString());
		// Trailing empty fields are kept, so mobile and birthday come back as empty strings.
		UpdateUserReq noBirthday = (UpdateUserReq) Message.parseString("1004,1,0-fb÷Ann÷a@x÷÷");
		assertEquals("", noBirthday.getMobile());
		assertEquals("", noBirthday.getBirthday());
		assertTrue(Message.parseString("2004,1,0-ok") instanceof UpdateUserResp);
	}

	@Test
	public void changePassSendsBothPasswordsEncrypted() throws Exception {
		ChangePassReq req = new ChangePassReq("old1", "new2");
		assertFalse(req.toString().contains("old1") || req.toString().contains("new2"));
		ChangePassReq parsed = (ChangePassReq) Message.parseString(req.toString());
		assertEquals("old1", parsed.getOldPass());
		assertEquals("new2", parsed.getNewPass());
		// Each line has only one real cipher text and an "x" in the other password slot, so both
		// the old and the new password fields are checked on parse.
		for (String info : new String[] { req.getOldPassEncrypted() + "÷x", "x÷" + req.getNewPassEncrypted() }) {
			try {
				Message.parseString("1005,1,0-" + info);
				fail(info);
			} catch (InvalidFormatException expected) {
			}
		}
		try {
			new ChangePassReq("old1", null);
			fail();
		} catch (InvalidFormatException expected) {
		}
		assertTrue(Message.parseString("2005,1,0-ok") instanceof ChangePassResp);
	}

	@Test
	public void forgetPassRoundTrip() throws Exception {
		ForgetPassReq parsed = (ForgetPassReq) Message.parseString(new ForgetPassReq("bob").toString());
		assertEquals("bob", parsed.getUsername());
		assertTrue(Message.parseString("2006,1,0-sent") instanceof ForgetPassResp);
	}
}
