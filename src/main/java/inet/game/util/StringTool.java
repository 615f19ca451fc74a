package inet.game.util;

import java.util.Arrays;
import java.util.Collection;
import java.util.regex.Pattern;

public class StringTool {

	/**
	 * @return the pieces of text between occurrences of delimiter, taken literally
	 */
	public static Collection<String> parseString(String text, String delimiter){
		// A limit of -1 keeps trailing empty pieces, so "a÷÷" gives three pieces.
		return Arrays.asList(text.split(Pattern.quote(delimiter), -1));
	}
}
