/*
 * Exception carrying a caller-supplied Map alongside its message, kept as the given reference and
 * exposed both as a public field and through getMap.
 */
package com.renvolin.ibm.portal;

import java.util.Map;

/**
 * An Exception that is capable of containing a Map.
 */
public class ContainsMapException extends Exception {
   
   public Map map = null;
   
   public ContainsMapException(String message, Map map) {
      super(message);
      this.map = map;
   }
   
   public Map getMap() {
      return map;
   }
}
