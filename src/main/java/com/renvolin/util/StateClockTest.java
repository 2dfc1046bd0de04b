/*
 * Drives one StateClock through four scenarios of nested startTime and endTime calls on states 0,
 * 1 and 2, with 100 ms sleeps between them. After each scenario it prints the clock and the share
 * reported for state 0, and resetAll starts every scenario on the same clock.
 */
package com.renvolin.util;

//----------------------------------------------------------------------------------------
//----------------------------------------------------------------------------------------
public class StateClockTest
  {

  public static void main(String [] args) throws Exception
    {
    long startms = System.currentTimeMillis();
    StateClock sc = new StateClock(1);
    System.out.println("Initial");
    System.out.println(sc);

    System.out.println("First test");
    sc.resetAll();
    sc.startTime(0);
    Thread.currentThread().sleep(100);
    sc.endTime(0);
    // Only state 0 runs here, for about 100 ms, and this is the only scenario that ends state 0.
    System.out.println(sc + " % =" + sc.getStatePercent(0));

    System.out.println("Second test");
    sc.resetAll();
    sc.startTime(0);
    Thread.currentThread().sleep(100);
    sc.startTime(1);
    Thread.currentThread().sleep(100);
    sc.endTime(1);
    // State 0 is started but never ended; about 100 ms pass before state 1 starts and another 100
    // ms inside it.
    System.out.println(sc + " % =" + sc.getStatePercent(0));

    System.out.println("Third test ");
    sc.resetAll();
    sc.startTime(0);
    Thread.currentThread().sleep(100);
    sc.startTime(1);
    Thread.currentThread().sleep(100);
    sc.endTime(1);
    sc.startTime(2);
    Thread.currentThread().sleep(100);
    sc.endTime(2);
    System.out.println(sc + " % =" + sc.getStatePercent(0));
    // startms is taken before the first test, so this total covers every sleep so far: about 100 +
    // 200 + 300 = 600 ms plus overhead.
    System.out.println("Total elapsed time = "
      + (System.currentTimeMillis() - startms));
    
    
    System.out.println("Fourth test ");
    sc.resetAll();
    sc.startTime(0);
    Thread.currentThread().sleep(100);
    sc.startTime(1);
    Thread.currentThread().sleep(100);
    sc.endTime(1);
    sc.startTime(2);
    Thread.currentThread().sleep(100);
    sc.endTime(2);
    // The extra sleep after endTime(2) leaves 100 ms in which only state 0 is open, and it brings
    // the next total to about 1000 ms.
    Thread.currentThread().sleep(100);
    System.out.println(sc + " % =" + sc.getStatePercent(0));
    System.out.println("Total elapsed time = " 
      + (System.currentTimeMillis() - startms));
    
    }

  }


//----------------------------------------------------------------------------------------
//----------------------------------------------------------------------------------------
