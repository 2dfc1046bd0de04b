/*
 * Writes a configuration file twice with TransactionalFileOutputStream and reads it back with
 * TransactionalFileInputStream. It then imitates a commit that stopped after moving the old file
 * aside, and expects the reader to return the content of the .acs_rollback copy.
 */
package com.renvolin.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Configuration files are written with TransactionalFileOutputStream and read with
 * TransactionalFileInputStream: a commit cut short must not lose the file.
 */
public class TransactionalFileTest {

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @BeforeClass
  public static void properties() throws IOException {
    PropertyFile.init(new HashMap());
  }

  private static void write(File f, String text) throws IOException {
    TransactionalFileOutputStream out = new TransactionalFileOutputStream(f);
    out.write(text.getBytes("UTF-8"));
    // Content is written and then committed, and the next write goes through the same steps for
    // the same file.
    out.commit();
  }

  private static String read(File f) throws IOException {
    InputStream in = new TransactionalFileInputStream(f);
    try {
      return new String(in.readAllBytes(), "UTF-8");
    } finally {
      in.close();
    }
  }

  @Test
  public void readsTheCommittedFileOrItsRollbackCopy() throws Exception {
    File config = new File(tmp.getRoot(), "configuration.xml");
    write(config, "<v1/>");
    write(config, "<v2/>");
    // The second committed write replaced the first.
    assertEquals("<v2/>", read(config));

    // a commit stopped after moving the old file aside
    File rollback = new File(config.getPath() + ".acs_rollback");
    // Removing any leftover rollback file first ensures the rename below does not fail.
    rollback.delete();
    assertTrue(config.renameTo(rollback));
    // The file itself is gone and only the .acs_rollback copy exists, yet the read still returns
    // "<v2/>".
    assertEquals("<v2/>", read(config));
  }
}
