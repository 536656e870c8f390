/*
 * Splits a comma list into trimmed, non-empty parts: " 3,,5 " gives ["3", "5"], and "" gives none.
 */
package miroTro.utilities;

import java.util.Arrays;

public class StringToArray {

	public static String[] stringToArray(String text) {
		return Arrays.stream(text.split(",")).map(String::trim).filter(teil -> !teil.isEmpty()).toArray(String[]::new);
	}

}
