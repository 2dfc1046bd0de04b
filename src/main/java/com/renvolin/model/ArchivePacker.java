package com.renvolin.model;

import com.renvolin.java.JarUtil;
import com.renvolin.util.FileUtil;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;

/**
 * Packs the instrumented output of an application back into the layout of its archive. The
 * output dir holds one directory per archive, named after the archive file (the application's
 * own content and one per module). The application content is copied to the destination, and each
 * module directory is placed at the module's path inside the application: jarred when the module
 * was an archive file, copied when it was a directory.
 */
public class ArchivePacker
{
  protected final J2EEDeploymentDescriptionIF _desc;
  protected final String _genDir;
  protected final String _destination;

  public ArchivePacker(J2EEDeploymentDescriptionIF desc, String genDir, String destination)
  {
    _desc = desc;
    _genDir = genDir;
    _destination = destination;
  }

  public void packAll() throws IOException
  {
    File dest = new File(_destination);
    dest.mkdirs();
    File appOut = new File(_genDir, _desc.getArchiveFile().getName());
    if (appOut.isDirectory())
    {
      FileUtil.copyDirectory(appOut, dest, true);
    }
    for (Iterator it = _desc.getModules().values().iterator(); it.hasNext();)
    {
      ArchiveContainerIF module = (ArchiveContainerIF) it.next();
      ArchiveFile archive = module.getArchiveFile();
      File moduleOut = new File(_genDir, archive.getName());
      if (moduleOut.isDirectory())
      {
        packModule(moduleOut, archive, new File(dest, getModuleTarget(archive)));
      }
    }
  }

  /**
   * Where a module goes below the destination: its path inside the application.
   */
  protected String getModuleTarget(ArchiveFile archive)
  {
    return archive.getRelativePath();
  }

  private void packModule(File moduleOut, ArchiveFile archive, File target) throws IOException
  {
    if (new File(archive.getPath()).isDirectory())
    {
      target.mkdirs();
      FileUtil.copyDirectory(moduleOut, target, true);
    }
    else
    {
      target.getParentFile().mkdirs();
      JarUtil.jar(moduleOut, target, false);
    }
  }
}
