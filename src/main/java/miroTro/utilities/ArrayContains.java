/*
 * Tells whether an int array holds a given number; an empty array gives false.
 */
package miroTro.utilities;

import java.util.Arrays;

public class ArrayContains {

	public static boolean isInArray(int[] array, int zahl) {
		return Arrays.stream(array).anyMatch(i -> i == zahl);
	}

}
