package com.renvolin.util;

import java.io.File;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * A utility class for gathering a list of class files
 * in the CLASSPATH.
 */
public class ClassFinder
{
  static final String CLASSPATH_PROPERTY_KEY = "java.class.path";
  /**
   * Both values are read once, when the class loads; the constructor reads the class path property
   * again.
   */
  static final String classPath = System.getProperty(CLASSPATH_PROPERTY_KEY);
  static final String PATH_SEPARATOR_KEY     = "path.separator";
  static final String pathSeparator = System.getProperty(PATH_SEPARATOR_KEY);

  /**
   * Passing a zero-length File array makes toArray return a real File[], so the casts in
   * getJarListArray and getClassDirArray succeed.
   */
  static final File[] DUMMY_FILE_ARRAY = new File[0];

  Vector _jarList;
  Vector _dirList;
  Vector _classList = null;

  /**
   * The singletonization method
   */

  static ClassFinder classFinder = null;
  public static ClassFinder getInstance()
  {
    // Created on the first call; every later call returns the same instance.
    if (null == classFinder)
    {
      classFinder = new ClassFinder();
    }
    return classFinder;
  }

  private ClassFinder()
  {
    // Get the CLASSPATH, break it up, and separate out the JAR files
    // from the directories under which class files are found.

    String classPath = System.getProperty(CLASSPATH_PROPERTY_KEY);
    if (null == classPath || 0 == classPath.length())
    {
      System.err.println("ClassPath: property is empty");
      return;
    }

    System.out.println("classPath = \"" + classPath + "\"");

    _jarList = new Vector();
    _dirList = new Vector();
    // Entries are split on the platform path separator. StringTokenizer skips empty entries, so a doubled separator yields no token.
    StringTokenizer tokenList = new StringTokenizer(classPath, pathSeparator);

    while (tokenList.hasMoreTokens())
    {
      File file = new File(tokenList.nextToken());

      if (!file.exists())
      {
        System.err.println("CLASSPATH file does not exist: " +
          file.getAbsolutePath());
        continue;
      }

      // Any existing entry that is not a directory is treated as a JAR, whatever its extension.
      if (file.isDirectory())
      {
        _dirList.add(file);
      }
      else
      {
        System.out.println("adding JAR " + file.getAbsolutePath());
        _jarList.add(file);
      }
    }
  }

  /**
   * Returns a read-only collection of paths representing the JAR
   *  files found in the CLASSPATH
   * @return an unmodifiable collection of files
   */

  public Collection getJarList()
  {
    return Collections.unmodifiableCollection(_jarList);
  }

  /**
   * Returns the list as an array of File entries.
   */

  public File[] getJarListArray()
  {
    return (File[])_jarList.toArray(DUMMY_FILE_ARRAY);
  }

  /**
   * Returns a read-only collection of paths representing the
   *  top of a class file tree for each entry in the CLASSPATH
   * The entries returned are of type File.
   *
   * @return an unmodifiable collection of files
   */

  public Collection getClassDirs()
  {
    return Collections.unmodifiableCollection(_dirList);
  }

  public File[] getClassDirArray()
  {
    return (File[])_dirList.toArray(DUMMY_FILE_ARRAY);
  }

  /**
   * Returns a list of class names for the class found in the identified JAR.
   */

  public Collection getClassFilesFromJar(String jarFileName)
  {
    Vector fileList = new Vector();

    JarFile jarfile = getJarFile(jarFileName);
    if (jarfile == null)
    {
      System.err.println(jarFileName + ": file error");
      return fileList;
    }

    try
    {
      Enumeration entries = jarfile.entries();
      while (entries.hasMoreElements())
      {
        JarEntry entry = (JarEntry) entries.nextElement();
        // JAR entry names use '/', so "a/b/C.class" becomes "a/b/C".
        addClassToList(entry.toString(), fileList);
      }
    }
    finally
    {
      try
      {
        jarfile.close();
      }
      catch (Exception ex)
      {
        ex.printStackTrace();
      }
    }

    return fileList;
  }

  /**
   * Get the collection of class file names found from the specified
   * root directory.
   */

  public Collection getClassFilesFromDir(File classDir)
  {
    Vector fileList = new Vector();
    addDirClasses(classDir, null, fileList);
    return fileList;
  }

  /**
   * filePrefix is the path relative to the root directory and is null at the top level, so the
   * names returned are relative to classDir.
   */
  private void addDirClasses(File dir, String filePrefix, Vector classList)
  {
    StringBuffer sb = new StringBuffer("addDirClasses: \"");
    sb.append(dir.getPath()).append("\" ");
    if (null != filePrefix)
      sb.append("\"").append(filePrefix).append("\" ");
    else
      sb.append("null ");

    System.out.println(sb.toString());

    String[] entries = dir.list();
    // not a directory or not readable
    if (entries == null)
      return;
    for (int k = 0; k < entries.length; k++)
    {
      File file = new File(dir.getPath() + File.separator + entries[k]);
      // For example, "Foo.class" under "com" gives "com" + File.separator + "Foo.class".
      String newPrefix = (null == filePrefix)
        ? entries[k]
          : filePrefix + File.separator + entries[k];

      if (file.isDirectory())
      {
        // Subdirectories are searched first. The directory itself then goes through
        // addClassToList, which keeps it only if its name contains ".class".
        addDirClasses(file, newPrefix, classList);
      }

      if (file.exists())
      {
        addClassToList(newPrefix, classList);
      }
      else
      {
        System.err.println("\"" + file.getAbsolutePath() +
        "\" does not exist");
      }
    }
  }

  private JarFile getJarFile(String fileName)
  {
    File jarfile = new File(fileName);
    try
    {
      return new JarFile(jarfile);
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
      // Any failure to open the JAR is printed and turned into null. The caller then returns an
      // empty list.
      return null;
    }
  }

  private void addClassToList(String className, Vector fileList)
  {
    // The name is cut at the last ".class" anywhere in it, not only at the end. Names without it
    // are skipped.
    int index = className.lastIndexOf(".class");
    if (index < 0)
      return;
    fileList.add(className.substring(0, index));
  }
}
