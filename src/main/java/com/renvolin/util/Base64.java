package com.renvolin.util;

/**
 * Base64 text for binary data (keys, signatures, digests, serialized objects kept in XML).
 */
public class Base64 {

  /**
   * @return the standard Base64 form of data, on one line
   */
  public String encode(byte[] data) {
    return java.util.Base64.getEncoder().encodeToString(data);
  }

  /**
   * Line breaks and other characters outside the Base64 alphabet are skipped, so text read from
   * a file can be passed as it is.
   */
  public byte[] decode(String text) {
    return java.util.Base64.getMimeDecoder().decode(text);
  }
}
