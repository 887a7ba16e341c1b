/*
 * Finds the first match of str in a char sequence from startIndex, and cuts a string after its
 * last character with code 46. Case-sensitive search on a String goes straight to String.indexOf.
 * Every other case walks an index range one step at a time. Strings are compared with
 * String.regionMatches and other sequences with a character loop.
 */
package kotlin.text;

public class StringFunctions extends StringsBase {
    /**
     * Returns the match start, or -1 when there is none.
     */
    public static final int indexOf2(CharSequence charSequence, String str, int startIndex, boolean ignoreCase) {
        if (!ignoreCase && (charSequence instanceof String)) {
            startIndex = ((String) charSequence).indexOf(str, startIndex);
        } else {
            int length = charSequence.length();
            // A negative start is raised to 0, so a search from -5 begins at index 0.
            startIndex = startIndex < 0 ? 0 : startIndex;
            int sequenceLength;
            // Both length reads return the same value, so the range always ends at the sequence
            // length.
            s7.SteppedRange range = new s7.IndexRange(startIndex,
                    length > (sequenceLength = charSequence.length()) ? sequenceLength : length);
            boolean isString = charSequence instanceof String;
            int step = range.step;
            int last = range.last;
            if (isString) {
                // Scanning starts only when the range is non-empty in its step direction;
                // otherwise the method falls through to -1.
                if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                    while (true) {
                        String string = (String) charSequence;
                        int strLength = str.length();
                        // regionMatches returns false when the region would run past the end, so
                        // late start positions simply fail to match.
                        if (!ignoreCase
                                ? str.regionMatches(0, string, startIndex, strLength)
                                : str.regionMatches(ignoreCase, 0, string, startIndex, strLength)) {
                            return startIndex;
                        }
                        if (startIndex == last) {
                            break;
                        }
                        startIndex += step;
                    }
                }
            } else if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                while (true) {
                    int strLength = str.length();
                    boolean matches;
                    // Compares the region character by character, optionally ignoring case
                    regionCheck: {
                        // str.length() - strLength is always 0, so the real bound is startIndex <=
                        // length - strLength; with length 5 and str length 2, starts 0 to 3 can
                        // match.
                        if (startIndex >= 0 && str.length() - strLength >= 0
                                && startIndex <= charSequence.length() - strLength) {
                            int offset = 0;
                            while (true) {
                                matches = true;
                                if (offset >= strLength) {
                                    break regionCheck;
                                }
                                char expected = str.charAt(0 + offset);
                                char actual = charSequence.charAt(startIndex + offset);
                                if (expected != actual) {
                                    // Characters match when their upper forms are equal, or when
                                    // the lower forms of those upper forms are equal.
                                    if (ignoreCase) {
                                        char expectedUpper = Character.toUpperCase(expected);
                                        char actualUpper = Character.toUpperCase(actual);
                                        if (expectedUpper != actualUpper && Character.toLowerCase(expectedUpper)
                                                != Character.toLowerCase(actualUpper)) {
                                            matches = false;
                                        }
                                    } else {
                                        matches = false;
                                    }
                                }
                                if (!matches) {
                                    break;
                                }
                                offset++;
                            }
                        }
                        // Reached when the bounds check fails or the loop breaks on a mismatch.
                        matches = false;
                    }
                    if (matches) {
                        return startIndex;
                    }
                    // The last index is tested before the loop stops.
                    if (startIndex == last) {
                        break;
                    }
                    startIndex += step;
                }
            }
            // Reached only when no position matched.
            startIndex = -1;
        }
        return startIndex;
    }

    public static String substringAfterLast(String str) {
        // Searching from length - 1 covers the whole string. An empty string or one without that
        // character is returned unchanged, and one ending with it gives "".
        int lastIndexOf = str.lastIndexOf(46, str.length() - 1);
        if (lastIndexOf != -1) {
            str = str.substring(lastIndexOf + 1, str.length());
        }
        return str;
    }
}
