/*
 * Tests the login and logout messages. BindReq, ChangePassReq and NewUserReq must encrypt
 * passwords with keys taken from the system properties inet.game.pdu.keyPassword and
 * inet.game.pdu.keyTransmit. These keys are read when Message is loaded, so the settings test
 * loads the message classes again. The mains of Message, BindReq and BindResp must print a line
 * and then the same line parsed back.
 */
package inet.game.pdu;

import static org.junit.Assert.*;

import inet.game.util.AESEncrypter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.net.URL;
import java.net.URLClassLoader;

import org.junit.Test;

public class LoginTest {

	@Test
	public void bindReqSendsThePasswordEncrypted() throws Exception {
		BindReq req = new BindReq(new BigDecimal(2), "bob", "secret");
		assertFalse(req.toString().contains("secret"));
		BindReq parsed = (BindReq) Message.parseString(req.toString());
		assertEquals("secret", parsed.getPassword());
		assertEquals("bob", parsed.getUsername());
		assertEquals(req.toString(), parsed.toString());
	}

	@Test
	public void bindReqPasswordThatDoesNotEncryptOrDecryptIsInvalidFormat() throws Exception {
		try {
			// A null password fails in the constructor, before any line is written.
			new BindReq(new BigDecimal(2), "bob", null);
			fail();
		} catch (InvalidFormatException expected) {
		}
		try {
			// A well-formed BindReq whose password was encrypted with another key must fail to
			// parse.
			Message.parseString("1001,1,0-2÷bob÷" + AESEncrypter.encrypt("secret", "another key"));
			fail();
		} catch (InvalidFormatException expected) {
		}
	}

	@Test
	public void passwordKeysComeFromTheSettings() throws Exception {
		System.setProperty("inet.game.pdu.keyPassword", "login key");
		System.setProperty("inet.game.pdu.keyTransmit", "transmit key");
		try {
			// the keys are read when Message is loaded: load the classes anew, as in a JVM started with these settings
			ClassLoader fresh = new URLClassLoader(new URL[] { Message.class.getProtectionDomain().getCodeSource().getLocation() }, null);
			// The null parent stops delegation to the test's own loader, so these classes and
			// their static keys are initialized again here.
			Object bind = fresh.loadClass(BindReq.class.getName()).getConstructor(BigDecimal.class, String.class, String.class)
					.newInstance(new BigDecimal(2), "bob", "secret");
			Object change = fresh.loadClass(ChangePassReq.class.getName()).getConstructor(String.class, String.class).newInstance("old1", "new2");
			Object newUser = fresh.loadClass(NewUserReq.class.getName()).newInstance();
			newUser.getClass().getMethod("setPassword", String.class).invoke(newUser, "pw1");
			// BindReq and ChangePassReq use the keyPassword setting and NewUserReq uses
			// keyTransmit; decrypting with the matching key shows which key each one used.
			assertEquals("secret", AESEncrypter.decrypt(lastField(bind), "login key"));
			assertEquals("new2", AESEncrypter.decrypt(lastField(change), "login key"));
			assertEquals("pw1", AESEncrypter.decrypt(lastField(newUser), "transmit key"));
		} finally {
			// The properties are cleared so the settings do not carry into later tests.
			System.clearProperty("inet.game.pdu.keyPassword");
			System.clearProperty("inet.game.pdu.keyTransmit");
		}
	}

	private static String lastField(Object message) {
		String line = message.toString();
		// The password is the final field and Base64 text has no separator in it, so everything
		// after the last separator is the whole cipher text.
		return line.substring(line.lastIndexOf(Message.SEPERATOR) + 1);
	}

	@Test
	public void bindRespCarriesTheProfile() throws Exception {
		// The info fields are user id, Facebook id, name, email, mobile and birthday, then 4, gold
		// 600, wins 10 and 0.
		BindResp resp = new BindResp(0, "8÷fb2÷Bob÷b@x÷02÷1991/2/3÷4÷600÷10÷0");
		assertTrue(resp.toString().startsWith("2001,"));
		BindResp parsed = (BindResp) Message.parseString(resp.toString());
		assertEquals(new BigDecimal(8), parsed.getUserId());
		assertEquals("fb2", parsed.getFacebookId());
		assertEquals("Bob", parsed.getName());
		assertEquals("1991/2/3", parsed.getBirthday());
		assertEquals(600, parsed.getGold());
		assertEquals(10, parsed.getWins());
		assertEquals(resp.toString(), parsed.toString());

		// A non-zero status leaves the info as plain text instead of a profile.
		BindResp error = (BindResp) Message.parseString(new BindResp(20, "user not found").toString());
		assertEquals("user not found", error.getInfo());
	}

	@Test
	public void unBindLogsOut() throws Exception {
		Message msg = Message.parseString(new UnBind().toString());
		assertTrue(msg instanceof UnBind);
		assertTrue(msg.isRequest());
	}

	@Test
	public void mainsPrintAMessageAndTheSameMessageParsedBack() throws Exception {
		PrintStream out = System.out;
		Field msgId = Message.class.getDeclaredField("msgId");
		msgId.setAccessible(true);
		try {
			for (String main : new String[] { "Message", "BindReq", "BindResp" }) {
				msgId.setInt(null, 0); // as in a new JVM, where the main's message is the first one
				ByteArrayOutputStream buffer = new ByteArrayOutputStream();
				System.setOut(new PrintStream(buffer, true, "UTF-8"));
				Class.forName("inet.game.pdu." + main).getMethod("main", String[].class).invoke(null, (Object) new String[0]);
				// Splitting on an optional carriage return accepts either line ending from
				// println.
				String[] lines = buffer.toString("UTF-8").split("\\r?\\n");
				assertEquals(main, 2, lines.length);
				assertEquals(main, lines[0], lines[1]);
				assertFalse(main, lines[0].contains("pass"));
			}
		} finally {
			System.setOut(out);
		}
	}
}
