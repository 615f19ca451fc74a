/*
 * Checked exception these message classes throw when info text has too few fields or a password
 * fails to encrypt or decrypt.
 */
package inet.game.pdu;

public class InvalidFormatException extends java.lang.Exception{
	public InvalidFormatException(String value){
		super(value);
	}
}
