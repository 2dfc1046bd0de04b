package com.renvolin.util;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

//----------------------------------------------------------------------------------------
/**
 * Test de/encoding of maps.
 * 
 */
//----------------------------------------------------------------------------------------
public class TestEncoded
  {

//----------------------------------------------------------------------------------------
/**
 *
 * @param args Not used.
 */
//----------------------------------------------------------------------------------------
public static void main(String[] args)
  {
  HashMap propMap = new HashMap();
  propMap.put("colors", "red,green,blue");
  propMap.put("ops", "+,-,=,!=,<,>,<=,>=");
  propMap.put("punctuation", "!@#$%^&*()-_`\"\':;,.");
  
  String encoded = Util.mapToEncodedString(propMap);
  Map resultMap = Util.encodedStringToMap(encoded);
  
  if (resultMap.equals(propMap))
    System.out.println("maps match");
  
  Map.Entry entry;
  String key;
  String value;
  for (Iterator it = resultMap.entrySet().iterator(); it.hasNext(); )
    {
    entry = (Map.Entry) it.next();
    key = (String) entry.getKey();
    value = (String) entry.getValue();
    System.out.println(key + " = " + value);
    }

  
  // Create an invalid map with a null value;
  propMap.put("null", "\u0000");
  try
    {
    // Should get an exception because
    // of the null value.
    encoded = Util.mapToEncodedString(propMap);
    System.err.println("null value test failed");
    }
  catch (IllegalArgumentException iae)
    {
    System.out.println("null value test passed");
    }
  
  propMap.remove("null");
  propMap.put("\u0000", "null");
  try
    {
    // Should get an exception because
    // of the null key.
    encoded = Util.mapToEncodedString(propMap);
    System.err.println("null key test failed");
    }
  catch (IllegalArgumentException iae)
    {
    System.out.println("null key test passed");
    }
  

  } // main()

}
//----------------------------------------------------------------------------------------
//----------------------------------------------------------------------------------------
