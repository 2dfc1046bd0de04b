package com.renvolin.ejb.Deployer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The download list the HTTP deployer servlet applies before it lets a file be read: with the
 * control switched on, only .jar and .zip files below the container home whose names match an
 * entry of the list may be read.
 */
public class FileListControlTest {

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @BeforeClass
  public static void switchOn() {
    // read once when the class loads, as the servlet's JVM does from its command line
    System.setProperty("FileListControl.Enabled", "true");
  }

  @After
  public void clearHome() {
    System.clearProperty("jboss.home.dir");
  }

  @Test
  public void onlyListedArchivesInsideTheContainerHomeMayBeRead() throws Exception {
    File home = tmp.newFolder("jboss");
    System.setProperty("jboss.home.dir", home.getAbsolutePath());
    List downloadList = Arrays.asList("jboss-common*.jar", "run.jar");
    FileListControl control = FileListControl.getInstance();

    assertTrue(control.isAllowedFile(home + "/lib/jboss-common-4.0.jar", downloadList));
    assertTrue(control.isAllowedFile(home + "/bin/run.jar", downloadList));
    // not on the list, not an archive, or outside the home (also through "..", or a sibling
    // directory whose name starts like the home's)
    assertFalse(control.isAllowedFile(home + "/lib/secret.jar", downloadList));
    assertFalse(control.isAllowedFile(home + "/bin/run.conf", downloadList));
    assertFalse(control.isAllowedFile(home + "/../elsewhere/run.jar", downloadList));
    assertFalse(control.isAllowedFile(home + "2/bin/run.jar", downloadList));
  }
}
