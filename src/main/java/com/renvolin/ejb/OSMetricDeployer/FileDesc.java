/*
 * Takes a serializable snapshot of a file or whole directory tree when constructed, recursing into
 * every child so the full tree is captured at once. Name, absolute path, directory flag,
 * modification time and a text-or-binary guess are copied from the File, so later reads never
 * touch the disk again. Children are nested FileDesc objects in the list, giving a tree whose
 * depth matches the directory nesting.
 */
package com.renvolin.ejb.OSMetricDeployer;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FileDesc implements Serializable
{

private String _name;
  private String        _absolutePath;
  private boolean       _directory     = false;
  /**
   * Stays empty for plain files and for directories that could not be listed.
   */
  private List          _fileDescList  = new ArrayList();
  private long          _lastModified;
  private boolean       _typeText;

  public FileDesc( File file )
  {
    _name = file.getName();
    // Suffix match is case-sensitive, so "notes.txt" counts as text but "NOTES.TXT" does not.
    _typeText = _name.endsWith( ".txt" ) || _name.endsWith( ".properties" ) || _name.endsWith( ".bat" ) || _name.endsWith( ".sh" ) || _name.endsWith( ".xml" );
    _absolutePath = file.getAbsolutePath();
    _directory = file.isDirectory();

    if ( _directory )
    {
      File[] files = file.listFiles();

      // listFiles() returns null when the directory cannot be read
      if ( files != null )
      {
        for ( int i = 0, n = files.length; i < n; i++ )
        {
          // Recursion builds each child's own subtree before moving to the next sibling, in
          // whatever order listFiles returned.
          _fileDescList.add( new FileDesc( files[i] ) );
        }
      }
    }

    // Read after the children are walked; a missing file gives 0 here and isDirectory false above.
    _lastModified = file.lastModified();
  }

  /**
   * Getter for property _name
   * 
   * @return Value of property _name
   */
  public String getName()
  {
    return _name;
  }

  /**
   * Getter for property _absolutePath
   * 
   * @return Value of property _absolutePath
   */
  public String getAbsolutePath()
  {
    return _absolutePath;
  }

  /**
   * Getter for property _directory
   * 
   * @return Value of property _directory
   */
  public boolean isDirectory()
  {
    return _directory;
  }

  /**
   * Getter for property _fileDescList
   * 
   * @return Value of property _fileDescList
   */
  public List getFileDescList()
  {
    return _fileDescList;
  }

  /**
   * Getter for property _lastModified
   * 
   * @return Value of property _lastModified
   */
  public long getLastModified()
  {
    return _lastModified;
  }

  /**
   * Getter for property _typeText
   * 
   * @return Value of property _typeText
   */
  public boolean isTypeText()
  {
    return _typeText;
  }
}
