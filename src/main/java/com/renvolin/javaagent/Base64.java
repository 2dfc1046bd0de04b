/*
 * Appends a long to a StringBuffer as up to eleven table characters: one 4-bit digit, then ten
 * 6-bit digits.
 */
package com.renvolin.javaagent;

/** Base 64 encoding utility. */

public class Base64 {

    private static byte[] base64 = new String("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789$%").getBytes();

    /**
     * Encodes a long value as base 64: the top 4 bits first, then 6 bit groups.
     * Zero digits are skipped while the buffer is no longer than pfxlen.
     */
    static void longToBase64(long value, StringBuffer sb, int pfxlen)  {
	// Without this branch, zero would append nothing when the buffer is no longer than pfxlen.
	if (value == 0) {
	    sb.append((char) base64[0]);
	    return;
	}
	int shift = 60;
	int nextbits = (int) (value >> shift) & 0xf;
	shift -= 6;
	if (nextbits != 0) 
	    sb.append((char) base64[nextbits]);
	while (shift >=0) {
	    nextbits = (int) (value >> shift) & 0x3f;
	    // For example, value 64 with pfxlen 0 and an empty buffer: the leading zero digits are
	    // skipped, shift 6 appends base64[1], and then the final zero digit is kept as base64[0].
	    if (nextbits != 0 || sb.length() > pfxlen)
		sb.append((char) base64[nextbits]);
	    shift -= 6;
	}
    }
}
