/*
 * Writes 1000 numbered lines through a RotatingFileImpl in C:/tmp with base name LogFile.txt,
 * reusing one StringBuffer, then exits with status 0 whether or not an exception occurred.
 */
package com.renvolin.util;

import com.renvolin.common.Constants;

import java.io.File;

public class TestRotatingFile implements Constants
   {
   public static void main (String [] argv)
      {
      try
         {
         RotatingFile rf = new RotatingFileImpl("TestRotatingFile", new File("C:/tmp"), "LogFile.txt", 10, 1024L, null);
         StringBuffer sb = new StringBuffer();
         for (int i = 0; i < 1000; i++)
            {
            // Clearing the buffer means each put receives only the current line.
            sb.setLength(0);
            sb.append("Foolish consistency is the hobgoblin of small minds: ").append(i);
            rf.put(sb);
            }
         }
      catch (Exception x)
         {
         Util.recordException (x, null);
         }
      System.exit(0);
      }

   }
