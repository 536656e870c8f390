/*
 * Copies the parts into a new ArrayList because, unlike Arrays.asList, it allows the add and
 * remove that umschalten needs.
 */
package miroTro.utilities;

import java.util.ArrayList;
import java.util.Arrays;

public class StringToArrayList {

	public static ArrayList<String> stringToArrayList(String text) {
		return new ArrayList<String>(Arrays.asList(StringToArray.stringToArray(text)));
	}

}
