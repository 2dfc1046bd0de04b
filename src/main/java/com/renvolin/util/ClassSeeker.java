/*
 * Walks a file tree from a root given on the command line and prints every place a named class
 * appears. It matches plain files named exactly <class>.class and matching entries inside .jar or
 * .zip archives. main passes the root and the bare class name to printFiles, which recurses
 * through directories and opens archives with ZipFile.
 */
package com.renvolin.util;

import java.io.File;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

//----------------------------------------------------------------------------------------
/**
 * Seek redundant class files in directory trees and jar files.
 * Shows the pathname of class files and/or jar files containing the specified
 * class file.
 * The search can be restricted to intermediate directories and jar files by
 * specifying the appropriate root search directory.
 * 
 */
//----------------------------------------------------------------------------------------
public class ClassSeeker
  {

//----------------------------------------------------------------------------------------
/**
 * main() is called by the JVM.
 *
 * @param args All arguments must be passed in on the command line.
 */
//----------------------------------------------------------------------------------------
public static void main(String[] args)
  {
  // A missing argument makes args[0] or args[1] throw ArrayIndexOutOfBoundsException, which the
  // catch reports as a stack trace rather than a usage message.
  try
    {
    ClassSeeker cs = new ClassSeeker();
    // clazz is a bare file stem without .class, for example "Util"; it is matched against file and
    // entry names, not package-qualified class names.
    cs.printFiles(new File(args[0]), args[1]);
    }
  catch (Exception ex)
    {
    ex.printStackTrace();
    }
  }

//----------------------------------------------------------------------------------------
//----------------------------------------------------------------------------------------
public void printFiles(File f, String clazz)
  {
  if (f.isFile())
    {
    // The extension test ignores case, so "LIB.JAR" also counts as an archive; any other regular
    // file falls through to the exact-name comparison below.
    if (f.getName().toLowerCase().endsWith(".jar") ||
        f.getName().toLowerCase().endsWith(".zip"))
      {
      // An unreadable or corrupt archive throws here; the catch prints the trace and the walk
      // goes on with the next sibling.
      try (ZipFile zf = new ZipFile(f))
        {
        Enumeration e = zf.entries();
        boolean printed = false;
        while (e.hasMoreElements())
          {
          ZipEntry ze = (ZipEntry) e.nextElement();
          // The leading slash anchors the match at a path segment: with clazz "Util", entry
          // "com/renvolin/util/Util.class" matches but "com/renvolin/util/MyUtil.class" does not.
          if (ze.getName().endsWith("/"+clazz+".class"))
            {
            System.out.println(ze.getName());
            printed = true;
            }
          }
        // Matching entries are printed first and the archive's absolute path follows them, so each
        // archive's path closes its own group of hits.
        if (printed)
          System.out.println(f.getAbsolutePath());
        }
      catch (Exception ex)
        {
        ex.printStackTrace();
        }
      }
    else
      {
      // Unlike archive entries, a plain file must match the whole name exactly, including case.
      if (f.getName().equals(clazz+".class"))
        System.out.println(f.getAbsolutePath());
      }
    }
  else
    {
    File[] nested = f.listFiles();
    // Not a directory or not readable.
    if (nested == null)
      return;
    // Children are visited in the order listFiles returns them, so output order follows the file
    // system rather than any sort.
    for (int k = 0; k < nested.length; k ++)
      printFiles(nested[k], clazz);
    }
  }

//----------------------------------------------------------------------------------------
}
//----------------------------------------------------------------------------------------
