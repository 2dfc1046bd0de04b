/*
 * Describes a deployed application as an AppModel tree and compares two such trees. A directory
 * becomes nested directory and file entries, while an .ear file becomes a list of its .jar, .rar
 * and .war entries, each with names, sizes, dates and optional MD5 hashes. The build methods share
 * the static object factory created by buildAppModel. The compare methods share two static flags
 * that compareAppModels sets before filesMatch reads them. Comparison checks counts first, then
 * looks up each local item by name in the remote lists.
 */
package com.renvolin.model;

import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.xmlbinding.xsd.AppDirectory;
import com.renvolin.xmlbinding.xsd.AppFile;
import com.renvolin.xmlbinding.xsd.AppJar;
import com.renvolin.xmlbinding.xsd.AppModel;
import com.renvolin.xmlbinding.xsd.ObjectFactory;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import javax.xml.bind.JAXBException;

import org.apache.commons.codec.binary.Hex;

/**
 * Builds and compares AppModel descriptions of a deployed application.
 */
public class MarshalApp
{
  /**
   * Set on every buildAppModel call and used by the other build methods, which therefore need
   * buildAppModel to have run first.
   */
  static ObjectFactory _objFactory = null;
  private static final String LOG_TAG = "MarshalApp";
  /**
   * Read once when the class loads; when false, no hashes are computed and hash checks are
   * skipped.
   */
  private static final boolean _useMD5 = PropertyFile
                                           .getBoolean("PersistModel.UseMD5", false);

  /**
   * This routine builds the local AppModel from the deployment directory
   * 
   */
  public static AppModel buildAppModel(String appDir)
  {
    AppModel local = null;

    try
    {
      _objFactory = new ObjectFactory();
      local = _objFactory.createAppModel();

      File remote = new File(appDir);

      local.setName(remote.getName());

      local.setSize(remote.length());
      if (_useMD5)
      {
        try
        {
          // The file is hashed in 64 KB chunks and stored as lowercase hex. Any failure, such as
          // trying to open a directory, prints a stack trace and leaves the hash unset without
          // stopping the build.
          MessageDigest md = MessageDigest.getInstance("MD5");
          InputStream in = new BufferedInputStream(new FileInputStream(remote));
          try
          {
          byte[] buf = new byte[65536];
          long total_read = 0;
          int num_read;

          while ((num_read = in.read(buf)) != -1)
          {
            total_read += num_read;
            md.update(buf, 0, num_read);
          }
          local.setHash(new String(Hex.encodeHex(md.digest())));
          }
          finally
          {
            in.close();
          }
        }
        catch (Exception e)
        {
          e.printStackTrace();
        }
      }

      local.setDate(remote.lastModified());
      // Records whether hashes were computed, so comparisons check hashes only when both models
      // have them.
      local.setCreatedWithMD5(_useMD5);
    
      // A directory yields a single root AppDirectory that holds the whole tree.
      if (remote.isDirectory())
      {
        local.getDirectoryList().add(buildAppDirectory(remote));
      }

      // An .ear yields only archive entries, with no directory tree.
      if (remote.isFile() && remote.getName().endsWith(".ear"))
      {
        try
        {
          JarFile jarFile = new JarFile(remote);
          try
          {
          Enumeration jarFileEntries = jarFile.entries();
          while (jarFileEntries.hasMoreElements())
          {
            AppJar appjar = buildAppJar((JarEntry) jarFileEntries.nextElement());
            if (appjar != null)
            {
              local.getJarList().add(appjar);
            }
          }
          }
          finally
          {
            jarFile.close();
          }
        }
        catch (IOException io)
        {
          Log.recordException(io,
                              new StringBuffer().append("Could not open the jar file: ")
                                                .append(appDir).toString());
          // A failure to open the .ear returns null. A JAXBException instead returns whatever was
          // built before it, possibly null.
          return null;
        }
      }
    }
    catch (JAXBException je)
    {
      Log.recordException(je, "In buildAppModel");
    }

    return local;
  }

  /**
   * This routine builds the local AppDirectory from the deployment directory
   * 
   */
  public static AppDirectory buildAppDirectory(File remote)
  {
    AppDirectory local = null;

    try
    {
      local = _objFactory.createAppDirectory();

      local.setName(remote.getName());
      local.setDate(remote.lastModified());

      File[] list = remote.listFiles();

      // listFiles returns null for an unreadable path, which this guard treats as an empty
      // directory.
      for (int i = 0; list != null && i < list.length; i++)
      {
        if (list[i].isDirectory())
        {
          local.getDirectoryList().add(buildAppDirectory(list[i]));
        }
        else if (list[i].isFile())
        {
          local.getFileList().add(buildAppFile(list[i]));
        }
        else
        {
          // The logged path is the parent directory being listed, not the odd entry itself.
          Log.err.msg(LOG_TAG,
                      new StringBuffer().append("This is not a directory or a file: ")
                                        .append(remote.getPath()).toString());
        }
      }
    }
    catch (JAXBException je)
    {
      Log.recordException(je, "In buildAppDirectory");
    }

    return local;
  }

  /**
   * This routine builds the local AppJar
   * 
   */
  public static AppJar buildAppJar(JarEntry remote)
  {
    AppJar local = null;

    // we only take jar, war and resource files
    if (remote.getName().toLowerCase().endsWith(".jar") ||
      remote.getName().toLowerCase().endsWith(".rar") ||
      remote.getName().toLowerCase().endsWith(".war"))
    {
      try
      {
        local = _objFactory.createAppJar();
        local.setName(remote.getName());
        // ZipEntry reports -1 for a size or time it does not know, and that value is stored as is.
        local.setSize(remote.getSize());
        local.setDate(remote.getTime());
        local.setCompressedSize(remote.getCompressedSize());
      }
      catch (JAXBException je)
      {
        Log.recordException(je, "In buildAppFile");
      }
    }
    return local;
  }

  /**
   * This routine builds the local AppFile
   * 
   */
  public static AppFile buildAppFile(File remote)
  {
    AppFile local = null;

    try
    {
      // Built the same way as the top-level model, including the optional MD5 hash.
      local = _objFactory.createAppFile();
      local.setName(remote.getName());
      local.setSize(remote.length());
      local.setDate(remote.lastModified());

      if (_useMD5)
      {
        try
        {
          MessageDigest md = MessageDigest.getInstance("MD5");
          InputStream in = new BufferedInputStream(new FileInputStream(remote));
          try
          {
          byte[] buf = new byte[65536];
          long total_read = 0;
          int num_read;

          while ((num_read = in.read(buf)) != -1)
          {
            total_read += num_read;
            md.update(buf, 0, num_read);
          }
          local.setHash(new String(Hex.encodeHex(md.digest())));
          }
          finally
          {
            in.close();
          }
        }
        catch (Exception e)
        {
          e.printStackTrace();
        }
      }
    }
    catch (JAXBException je)
    {
      Log.recordException(je, "In buildAppFile");
    }

    return local;
  }

  /**
   * Written at the start of each compareAppModels call and read by filesMatch during that
   * comparison.
   */
  static boolean localCreatedWithMD5 = false;
  static boolean remoteCreatedWithMD5 = false;

  /**
   * This routine compares the two AppModel objects
   * 
   */
  private static boolean compareAppModels(AppModel local, AppModel remote)
  { 
    // Checks run in order and return false at the first mismatch: file count, name, size, hash
    // (only when both sides were hashed), each file, directory count, same-named directories, jar
    // count and each jar.
    localCreatedWithMD5 = local.isCreatedWithMD5();
    remoteCreatedWithMD5 = remote.isCreatedWithMD5();

    // check the number of files in the maps at this level
    if (local.getFileList().size() != remote.getFileList().size())
    {
      return false;
    }

    // test to make sure the model names match.
    if (!local.getName().equals(remote.getName()))
    {
      return false;
    }

    // check the file sizes
    if (local.getSize() != remote.getSize())
    {
      return false;
    }

    // check the hash
    String hash0 = "";
    String hash1 = "";
    if (localCreatedWithMD5 && remoteCreatedWithMD5)
    {
      hash0 = local.getHash();
      hash1 = remote.getHash();
      // A null hash on both sides counts as equal.
      if (hash0 == null ? hash1 != null : !hash0.equals(hash1))
      {
        return false;
      }
    }

    // check the individual files in the maps
    for (int i = 0; i < local.getFileList().size(); i++)
    {
      if (!filesMatch((AppFile) local.getFileList().get(i), remote
                                                                    .getFileList()))
      {
        return false;
      }
    }

    // check map list size
    if (local.getDirectoryList().size() != remote.getDirectoryList().size())
    {
      return false;
    }

    // check for the individual directories
    for (int i = 0; i < local.getDirectoryList().size(); i++)
    {
      // Directories are paired by name. A local directory with no same-named remote directory is
      // not reported at this level.
      String dir0name = ((AppDirectory) local.getDirectoryList().get(i)).getName();
      for (int j = 0; j < remote.getDirectoryList().size(); j++)
      {
        String dir1name = ((AppDirectory) remote.getDirectoryList().get(j)).getName();
        if (dir0name.equals(dir1name))
        {
          if (!directoriesMatch((AppDirectory) local.getDirectoryList().get(i),
                                (AppDirectory) remote.getDirectoryList().get(j)))
          {
            return false;
          }
        }
      }
    }
    
    // check the sizes of the Jars
    if (local.getJarList().size() != remote.getJarList().size())
    {
      return false;
    }

    // check for the individual jars
    for (int i = 0; i < local.getJarList().size(); i++)
    {
      if (!jarsMatch((AppJar) local.getJarList().get(i), remote
                                                                   .getJarList()))
      {
        return false;
      }
    }
    return true;
  }

  /**
   * This routine checks to make sure that the local AppFile and the AppFile match.
   * 
   */
  private static boolean filesMatch(AppFile local, List remote)
  {
    // Returns true at the first remote file with the same name, size and hash. Dates are read but
    // not compared. When either model was built without MD5, both hashes stay "" and only name and
    // size count.
    for (int i = 0; i < remote.size(); i++)
    {
      AppFile appfile = (AppFile) remote.get(i);
      String name0 = local.getName();
      String name1 = appfile.getName();
      long len0 = local.getSize();
      long len1 = appfile.getSize();
      long date0 = local.getDate();
      long date1 = appfile.getDate();
      String hash0 = "";
      String hash1 = "";
      if (localCreatedWithMD5 && remoteCreatedWithMD5)
      {
        hash0 = local.getHash();
        hash1 = appfile.getHash();
      }

      boolean name_size_end_test = (name0.equals(name1)) && (len0 == len1);
      boolean md5_test = (hash0.equals(hash1));
      if (name_size_end_test && md5_test)
        // match based on name, size and MD5 hash
      {
        return true;
      }
    }
    Log.info.msg(LOG_TAG, "The file " + local.getName() + " did not match in both Models.");
    return false;
  }

  /**
   * This routine checks to make sure that the local array of AppJar and the AppJar match.
   * 
   */
  private static boolean jarsMatch(AppJar local, List remote)
  { 
    // A jar matches on name, size and compressed size; dates are not compared.
    for (int i = 0; i < remote.size(); i++)
    {
      String name0 = local.getName();
      String name1 = ((AppJar) remote.get(i)).getName();
      long len0 = local.getSize();
      long len1 = ((AppJar) remote.get(i)).getSize();
      long csize0 = local.getCompressedSize();
      long csize1 = ((AppJar) remote.get(i)).getCompressedSize();

      boolean name_size_end_test = (name0.equals(name1)) && (len0 == len1) && (csize0 == csize1);
      if (name_size_end_test)
        // match based on name, size and compressed size
      {
        return true;
      }
    }
    Log.info.msg(LOG_TAG, "The jar file " + local.getName() + " did not match in both Models.");
    return false;
  }

  /**
   * This routine checks to make sure that the local AppDirectory and the AppDirectory match.
   * 
   */
  private static boolean directoriesMatch(AppDirectory local, AppDirectory remote)
  {
    // check the file counts
    if (local.getFileList().size() != remote.getFileList().size())
    {
      return false;
    }

    // check the individual files in the maps
    for (int i = 0; i < local.getFileList().size(); i++)
    {
      // every local file must have a match in the remote directory
      AppFile appfile = (AppFile) local.getFileList().get(i);
      for (int j = 0; j < local.getFileList().size(); j++)
      {
        List filelist = remote.getFileList();
        if (!filesMatch(appfile, filelist))
        {
          return false;
        }
      }
    }

    // check sub directories
    if (local.getDirectoryList().size() != remote.getDirectoryList()
                                                         .size())
    {
      return false;
    }
    else
    {
      for (int j = 0; j < local.getDirectoryList().size(); j++)
      {
        boolean found = false;
        String name0 = ((AppDirectory) local.getDirectoryList().get(j)).getName();
        long date0 = ((AppDirectory) local.getDirectoryList().get(j)).getDate();
        // Bounded by the local list size, which equals the remote size after the check above.
        // Every local subdirectory must have a same-named remote one, and each such pair is
        // compared recursively.
        for (int k = 0; k < local.getDirectoryList().size(); k++)
        {
          String name1 = ((AppDirectory) remote.getDirectoryList().get(k))
                                                   .getName();
          long date1 = ((AppDirectory) remote.getDirectoryList().get(k))
                                                   .getDate();

          if (name0.equals(name1))
          {
            found = true;
            AppDirectory dir0 = ((AppDirectory) local.getDirectoryList()
                                                             .get(j));
            AppDirectory dir1 = ((AppDirectory) remote
                                                             .getDirectoryList().get(k));
            if (!directoriesMatch(dir0, dir1))
            {
              Log.info.msg(LOG_TAG, "The directory " + name0 + " did not match in both Models.");
              return false;
            }
          }
        }
        if (!found)
        {
          Log.info.msg(LOG_TAG, "Could not find the directory " + name0 + " in both Models.");
          return false;
        }
      }
    }
    return true;
  }
}
