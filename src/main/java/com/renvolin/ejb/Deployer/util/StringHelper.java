package com.renvolin.ejb.Deployer.util;

/**
 * Helper class to do String operation
 */

public class StringHelper
{
    private final static String  LOG_TAG        = "StringHelper";

    /**
     * Replace the first occurrence of pattern string to replacement string within the str.
     * If pattern is not found, a null is returned.
     *
     * For example, the String
     *
     *   "Today is 2/5/04 and tomorrow is 5/20/04"
     *
     * replaced to pattern "/" to replacement "," becomes
     *
     *   "Today is 2,5/04 and tomorrow is 5/20/04"
     *
     * @param str The String in which we want to do replacement
     * @param pattern The String to be replaced
     * @param replacement The replacement string
     * @return new String with the first occurrence of pattern replaced with replacement or null if no occurrence
     */

    public static String replace(String str, String pattern, String replacement)
    {
        // Returns null, not str, when pattern does not occur. Only the first occurrence is
        // replaced.
        int index = str.indexOf(pattern);
        return (index != -1)
            ? str.substring(0, index) + replacement + str.substring(index + pattern.length())
            : null;
    }

    /**
     * Replace all occurance of pattern string to replacement string within the str.  A call
     * to replace is made multiple times until null is returned.
     */

    public static String replaceAll(String str, String pattern, String replacement)
    {
        String result = str;
        int done = 0;

        String ret;
        // Loops until replace returns null. Every pass searches only the text after the last
        // replacement, so "a/b/c" with "/" to "," becomes "a,b/c" and then "a,b,c", a replacement
        // that holds the pattern is not replaced again, and an empty pattern changes nothing.
        while (pattern.length() > 0 && (ret = replace(result.substring(done), pattern, replacement)) != null)
        {
            int index = result.indexOf(pattern, done);
            result = result.substring(0, done) + ret;
            done = index + replacement.length();
        }
        return result;
    }
}
