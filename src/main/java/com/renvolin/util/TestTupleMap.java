/*
 * Stores strings keyed by random pairs of small integers in a TupleMap and checks that a pair seen
 * again returns the string built from that same pair.
 */
package com.renvolin.util;

import java.util.Random;

public class TestTupleMap
   {
   public static void main (String [] argv)
      {
      Random ran = new Random();
      TupleMap tm = new TupleMap();

      for (int time = 0; time < 200; ++time)
         {
         // Java's % keeps the sign of the dividend, so nextInt() % 10 ranges from -9 to 9 and the
         // increment makes each key -8 to 10; for example, -3 becomes -2.
         int i0 = ran.nextInt() % 10;
         ++i0;
         int i1 = ran.nextInt() % 10;
         ++i1;
         String s = createString (i0, i1);
         if (tm.containsKey (i0, i1))
            {
            String ms = (String) tm.get(i0, i1);
            if (!ms.equals(s))
               System.err.println ("ERROR: expecting " + s + " found " + ms);
            else
               System.out.println ("OLD: " + i0 + " + " + i1 + " = \"" + ms + "\"");
            }
         else
            {
            tm.put (i0, i1, s);
            System.out.println ("NEW: " + s);
            }
         }
      }

   /**
    * For 3 and -2 this returns "3 + -2", which is then compared with the stored value for that
    * pair.
    */
   private static String createString (int i0, int i1)
      {
      return new StringBuffer().append("").append (i0).append(" + ").append(i1).toString();
      }

   }
