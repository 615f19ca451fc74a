package inet.game.util;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-GCM with a 128-bit key from the first 16 bytes of the key string's SHA-256 digest.
 * The cipher text is Base64 of a random 12-byte IV followed by the encrypted value.
 */
public class AESEncrypter {

	/**
	 * The key is the first 16 bytes of the SHA-256 digest of the key string, so any key string
	 * gives a 128-bit AES key.
	 */
	public static String encrypt(String value, String key) throws Exception{
		SecretKeySpec k = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("SHA-256").digest(key.getBytes("UTF-8")), 16), "AES");
		byte[] iv = new byte[12];
		// A new random IV on every call means the same value encrypts to different text each time.
		// GCM must never reuse an IV under one key.
		new SecureRandom().nextBytes(iv);
		Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
		cipher.init(Cipher.ENCRYPT_MODE, k, new GCMParameterSpec(128, iv));
		byte[] enc = cipher.doFinal(value.getBytes("UTF-8"));
		byte[] out = Arrays.copyOf(iv, iv.length + enc.length);
		System.arraycopy(enc, 0, out, iv.length, enc.length);
		return Base64.getEncoder().encodeToString(out);
	}

	public static String decrypt(String value, String key) throws Exception{
		SecretKeySpec k = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("SHA-256").digest(key.getBytes("UTF-8")), 16), "AES");
		byte[] in = Base64.getDecoder().decode(value);
		Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
		// The first 12 bytes are the IV that encrypt wrote. A wrong key or altered text makes
		// doFinal throw when the 128-bit tag is checked.
		cipher.init(Cipher.DECRYPT_MODE, k, new GCMParameterSpec(128, in, 0, 12));
		return new String(cipher.doFinal(in, 12, in.length - 12), "UTF-8");
	}
}
