/*
 * Tells whether a list holds a string equal to text when case is ignored.
 */
package miroTro.utilities;

import java.util.ArrayList;

public class ContainsIgnoreCase {

	public static boolean containsIgnoreCase(ArrayList<String> liste, String text) {
		return liste.stream().anyMatch(text::equalsIgnoreCase);
	}

}
