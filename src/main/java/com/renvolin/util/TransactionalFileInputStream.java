package com.renvolin.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

/**
 * FileInputStream-like reader of a file written with TransactionalFileOutputStream. If a commit
 * was cut short after the old file was moved aside (file + ".acs_rollback") but before the new
 * one took its place, the rollback copy is read instead.
 */
public class TransactionalFileInputStream extends FileInputStream {

  private final File _file;

  public TransactionalFileInputStream(String name) throws FileNotFoundException {
    this(new File(name));
  }

  public TransactionalFileInputStream(File file) throws FileNotFoundException {
    this(FileUtil.getFileOrRollback(file, "acs_rollback"), file);
  }

  private TransactionalFileInputStream(File readFile, File file) throws FileNotFoundException {
    super(readFile);
    _file = file;
  }

  /**
   * @return the file asked for (which may have been read from its rollback copy)
   */
  public File getFile() {
    return _file;
  }
}
