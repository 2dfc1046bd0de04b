/*
 * Prints Util.asPercentage for five counts out of 10000, each with a third argument of 2.
 */
package com.renvolin.util;

//----------------------------------------------------------------------------------------
//----------------------------------------------------------------------------------------
public class TestPct
  {

  public static void main(String [] args)
    {
    // The exact shares are 0, 0.01, 1, 1.01 and 99.01 percent: zero, the smallest nonzero value,
    // and values just past a whole number.
    System.out.println(Util.asPercentage(0, 10000, 2));
    System.out.println(Util.asPercentage(1, 10000, 2));
    System.out.println(Util.asPercentage(100, 10000, 2));
    System.out.println(Util.asPercentage(101, 10000, 2));
    System.out.println(Util.asPercentage(9901, 10000, 2));
    }
  }



//----------------------------------------------------------------------------------------
//----------------------------------------------------------------------------------------
