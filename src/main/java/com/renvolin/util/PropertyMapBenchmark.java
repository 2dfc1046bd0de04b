/*
 * Times the building of nine-entry maps and equals comparisons, comparing a plain HashMap with the
 * maps from DefaultPropertyMapFactory and DerefPropertyMapFactory. Each phase resets start from
 * System.currentTimeMillis, runs the same body args[0] times and prints the elapsed milliseconds.
 * The map left in m by the last building phase seeds the copies that the equality phases compare
 * in both directions.
 */
package com.renvolin.util;

import java.util.HashMap;
import java.util.Map;

//----------------------------------------------------------------------------------------
//----------------------------------------------------------------------------------------
public class PropertyMapBenchmark
  {

  public static void main(String [] args) throws Exception
    {
    PropertyFile.init();
    PropertyMapFactory fac = new DefaultPropertyMapFactory("test");
    PropertyMapFactory fac2 = new DerefPropertyMapFactory("test");


    // args[0] is required; a missing or non-numeric value throws and ends the run before any
    // timing.
    int iteration = Integer.parseInt(args[0]);
    
    Map m = null;

long start = System.currentTimeMillis();

System.out.println("HashMap with put");
// Baseline phase: only HashMap allocation and nine puts, with the result discarded each round.
for (int i=0;i<iteration;i++)
  {
  m = new HashMap();

  m.put("one", "one");
  m.put("two", "two");
  m.put("three", "three");
  m.put("four", "four");
  m.put("five", "five");
  m.put("six", "six");
  m.put("seven", "seven");
  m.put("eight", "eight");
  m.put("nine", "nine");
  }

System.out.println("Elapsed: " + (System.currentTimeMillis() - start)
  + "ms");


start = System.currentTimeMillis();

System.out.println("use HashMap without fac.newMap");
for (int i=0;i<iteration;i++)
  {
  m = new HashMap();
  m.clear();
  m.put("one", "one");
  m.put("two", "two");
  m.put("three", "three");
  m.put("four", "four");
  m.put("five", "five");
  m.put("six", "six");
  m.put("seven", "seven");
  m.put("eight", "eight");
  m.put("nine", "nine");

  // The timing covers building a HashMap plus the factory's copy of it through newMap(Map), so the
  // difference from the baseline is the copy cost.
  fac.newMap(m);
  }

System.out.println("Elapsed: " + (System.currentTimeMillis() - start)
  + "ms");


start = System.currentTimeMillis();

System.out.println("use HashMap without fac2.newMap");
for (int i=0;i<iteration;i++)
  {
  m = new HashMap();
  m.clear();
  m.put("one", "one");
  m.put("two", "two");
  m.put("three", "three");
  m.put("four", "four");
  m.put("five", "five");
  m.put("six", "six");
  m.put("seven", "seven");
  m.put("eight", "eight");
  m.put("nine", "nine");

  fac2.newMap(m);
  }

System.out.println("Elapsed: " + (System.currentTimeMillis() - start)
  + "ms");


start = System.currentTimeMillis();

System.out.println("PropertyMap put");
for (int i=0;i<iteration;i++)
  {
  // Maps come straight from the factory here, so this measures its put path against the HashMap
  // baseline.
  m = fac.newMap();

  m.put("one", "one");
  m.put("two", "two");
  m.put("three", "three");
  m.put("four", "four");
  m.put("five", "five");
  m.put("six", "six");
  m.put("seven", "seven");
  m.put("eight", "eight");
  m.put("nine", "nine");
  }

System.out.println("Elapsed: " + (System.currentTimeMillis() - start)
  + "ms");

start = System.currentTimeMillis();


System.out.println("PropertyMap2 put");
for (int i=0;i<iteration;i++)
  {
  m = fac2.newMap();

  m.put("one", "one");
  m.put("two", "two");
  m.put("three", "three");
  m.put("four", "four");
  m.put("five", "five");
  m.put("six", "six");
  m.put("seven", "seven");
  m.put("eight", "eight");
  m.put("nine", "nine");
  }

System.out.println("Elapsed: " + (System.currentTimeMillis() - start)
  + "ms");

// m now holds the last map from fac2; copy0 turns it into a HashMap, and copy1 and copy2 rebuild
// it through each factory, so all three should hold the same nine pairs.
Map copy0 = new HashMap(m);
Map copy1 = fac.newMap(copy0);
Map copy2 = fac2.newMap(copy0);
System.out.println("Copy0 = " + copy0);
System.out.println("Copy1 = " + copy1);
System.out.println("Copy2 = " + copy2);

start = System.currentTimeMillis();


System.out.println("HashMap.equals(PropertyMap)");
for (int i=0;i<iteration;i++)
  {
  // Any mismatch stops the benchmark with a RuntimeException, so a finished run also shows that
  // the maps compare equal.
  if (!copy0.equals(copy1))
    throw new RuntimeException("Not equal");
  }

System.out.println("Elapsed: " + (System.currentTimeMillis() - start)
  + "ms");

start = System.currentTimeMillis();


System.out.println("HashMap.equals(PropertyMap2)");
for (int i=0;i<iteration;i++)
  {
  if (!copy0.equals(copy2))
    throw new RuntimeException("Not equal");
  }

System.out.println("Elapsed: " + (System.currentTimeMillis() - start)
  + "ms");

start = System.currentTimeMillis();


System.out.println("PropertyMap.equals(HashMap)");
// The reverse direction is timed separately because here the factory map's own equals does the
// work, and equality must hold both ways.
for (int i=0;i<iteration;i++)
  {
  if (!copy1.equals(copy0))
    throw new RuntimeException("Not equal");
  }

System.out.println("Elapsed: " + (System.currentTimeMillis() - start)
  + "ms");

start = System.currentTimeMillis();


System.out.println("PropertyMap2.equals(HashMap)");
for (int i=0;i<iteration;i++)
  {
  if (!copy2.equals(copy0))
    throw new RuntimeException("Not equal");
  }

System.out.println("Elapsed: " + (System.currentTimeMillis() - start)
  + "ms");

    }


  }


//----------------------------------------------------------------------------------------
//----------------------------------------------------------------------------------------
