package com.renvolin.util;

import java.util.List;

/**
 * Description of a file or directory, possibly on another machine (see
 * com.renvolin.ejb.Deployer.FileDesc): its name, path, size, time and content hash, and for a
 * directory the descriptions of its entries.
 */
public interface FileDescIF {

  public String getName();

  public String getAbsolutePath();

  public boolean isDirectory();

  /**
   * @return the FileDescIF of each entry of a directory
   */
  public List getFileDescList();

  public long getLastModified();

  public long getSize();

  /**
   * @return whether the file holds text, judged by its name
   */
  public boolean isTypeText();

  /**
   * @return the MD5 hash of the content as 32 hex digits
   */
  public String getHash();

  public byte[] getHashBytes();
}
