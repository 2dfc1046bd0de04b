/*
 * Converts a millisecond timestamp from the first argument into a Date and prints its toString
 * form, which uses the JVM's default time zone.
 */
package com.renvolin.util;

import java.util.Date;

//----------------------------------------------------------------------------------------
//----------------------------------------------------------------------------------------
public class LongToDate
  {

  public static void main(String[] args)
    {
    // With no argument it prints usage and exits with status 1; a successful run exits with 0.
    if (args.length < 1)
      {
      System.err.println("Usage: LongToDate <long-timestamp>");
      System.exit(1);
      }

    long ts = Util.atol(args[0]);
    Date d = new Date(ts);
    System.out.println(d.toString());
    
    System.exit(0);
    }
  }

//----------------------------------------------------------------------------------------
//----------------------------------------------------------------------------------------
