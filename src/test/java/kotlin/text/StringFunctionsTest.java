/*
 * Checks the app's own string functions: indexOf2 on a String and on another CharSequence, with
 * and without ignoring case, and substringAfterLast, which splits on the last dot. The cases fix
 * the edges: a negative start counts as 0, a start past the end finds nothing, an empty needle is
 * found at the start, and a text without a dot is returned whole.
 */
package kotlin.text;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The string functions that the app carries. */
@RunWith(RobolectricTestRunner.class)
public class StringFunctionsTest
{
	@Test
	public void indexOf2OnStrings()
	{
		// Start 1 skips the match at 0, so the next one at 3 is found.
		assertEquals(3, StringFunctions.indexOf2("abcab", "ab", 1, false));
		assertEquals(0, StringFunctions.indexOf2("abcab", "ab", 0, false));
		assertEquals(-1, StringFunctions.indexOf2("abcab", "AB", 0, false));
		assertEquals(3, StringFunctions.indexOf2("abcAB", "ab", 1, true));
		// A start of -5 is treated as 0, so the match at the beginning counts.
		assertEquals(0, StringFunctions.indexOf2("ABc", "ab", -5, true));
		assertEquals(1, StringFunctions.indexOf2("xBC", "bc", 0, true));
		assertEquals(-1, StringFunctions.indexOf2("abc", "bcd", 0, true));
		// Start 4 is past the end of the three characters, so nothing is found.
		assertEquals(-1, StringFunctions.indexOf2("abc", "a", 4, true));
		// An empty needle matches at the start index itself.
		assertEquals(2, StringFunctions.indexOf2("abc", "", 2, true));
	}

	@Test
	public void indexOf2OnOtherSequences()
	{
		StringBuilder text = new StringBuilder("abcAB");
		assertEquals(3, StringFunctions.indexOf2(text, "AB", 1, false));
		// Case-sensitively, lowercase "ab" appears only at 0, before the start, so the result is
		// -1.
		assertEquals(-1, StringFunctions.indexOf2(text, "ab", 1, false));
		assertEquals(0, StringFunctions.indexOf2(text, "AB", -1, true));
		assertEquals(3, StringFunctions.indexOf2(text, "ab", 1, true));
		// From 3 only "AB" is left, too short for the three-character needle.
		assertEquals(-1, StringFunctions.indexOf2(text, "abx", 3, true));
		assertEquals(-1, StringFunctions.indexOf2(text, "b", 9, true));
	}

	@Test
	public void substringAfterLastDot()
	{
		assertEquals("c", StringFunctions.substringAfterLast("a.b.c"));
		assertEquals("abc", StringFunctions.substringAfterLast("abc"));
		// A trailing dot leaves an empty rest, while a leading dot leaves everything after it.
		assertEquals("", StringFunctions.substringAfterLast("abc."));
		assertEquals("abc", StringFunctions.substringAfterLast(".abc"));
		assertEquals("", StringFunctions.substringAfterLast(""));
	}
}
