package com.renvolin.util;

/**
 * Hex dump of a byte array for the log.
 */
public class ByteDump {

  private ByteDump() {}

  /**
   * One line per row of bytes: the offset in hex, the bytes in hex, then the bytes as text ('.'
   * for those that are not printable ASCII). As many bytes go on a row as keep the line within
   * lineWidth characters (at least one).
   */
  public static String toString(byte[] data, int lineWidth) {
    // "00000000: " + "xx " per byte + " " + one char per byte
    int perLine = Math.max(1, (lineWidth - 11) / 4);
    StringBuffer sb = new StringBuffer();
    for (int offset = 0; offset < data.length; offset += perLine) {
      String hexOffset = Integer.toHexString(offset);
      for (int k = hexOffset.length(); k < 8; k++) {
        sb.append('0');
      }
      sb.append(hexOffset).append(": ");
      int end = Math.min(data.length, offset + perLine);
      for (int k = offset; k < offset + perLine; k++) {
        if (k < end) {
          sb.append(Character.forDigit((data[k] >> 4) & 0xF, 16))
            .append(Character.forDigit(data[k] & 0xF, 16)).append(' ');
        } else {
          sb.append("   ");
        }
      }
      sb.append(' ');
      for (int k = offset; k < end; k++) {
        char ch = (char) (data[k] & 0xFF);
        sb.append(ch >= 0x20 && ch < 0x7F ? ch : '.');
      }
      sb.append('\n');
    }
    return sb.toString();
  }
}
