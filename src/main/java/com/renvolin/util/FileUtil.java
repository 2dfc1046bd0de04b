/*
 * Static helpers for reading, writing, copying, appending, deleting and fingerprinting files and
 * directory trees, plus jar extraction and path-string handling. Stream copies go through
 * copyStream or copyCharStream, which never close the streams they are given, so each caller
 * closes its own streams in finally blocks. Recursive deletion and tree copying share one
 * depth-first walker, recurseDirTree, which calls a FileStrategy on each node, before its children
 * in pre-order and after them in post-order. The counter for temporary directory names is static
 * state shared by every caller and advanced under tmpFileLock.
 */
package com.renvolin.util;

import com.renvolin.common.Constants;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.StringTokenizer;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import org.apache.commons.codec.binary.Hex;

public class FileUtil implements Constants {

  /**
   * Extension strings joined to a path with a dot by createFileObjAppendExt; DELETEFILE_EXT marks
   * the renamed paths that deleteRecursive walks and removes.
   */
  public static final String ROLLBACK_EXT = "acs_rollback";
  public static final String WORKFILE_EXT = "acs_commit";
  public static final String DELETEFILE_EXT = "acs_delete";
  public static final String FILE_SEPARATOR = File.separator;

  private static final String LOG_TAG = FileUtil.class.getName();
  /**
   * Numeric part of the next temporary directory name; -1 means not yet seeded, and createTempDir
   * then picks a random start between 0 and 65535.
   */
  private static int counter = -1;
  /**
   * Guards the probe-and-create loop in createTempDir so two threads in this process do not pick
   * the same free name.
   */
  private static final Object tmpFileLock = new Object();

  /**
   * Reads the whole file through the platform default charset into a string; the reader is closed
   * even if copying throws.
   */
  public static String getFileContent(String fileName)
    throws IOException
  {
    Reader reader = new FileReader(fileName);

    try {
      Writer writer = new StringWriter();
      copyCharStream(reader, writer);
      return writer.toString();
    }
    finally {
      reader.close();
    }
  }

  /**
   * FileWriter in append mode adds the text after any existing content and creates the file if it
   * is missing.
   */
  public static void appendFileContent(String fileName, String content)
    throws IOException
  {
    FileWriter writer = new FileWriter(fileName, true);
    try {
      writer.write(content);
    }
    finally {
      writer.close();
    }
  }


  /**
   * Without the append flag FileWriter truncates the file first, so any previous content is
   * replaced.
   */
  public static void setFileContent(String fileName, String content)
    throws java.io.IOException
  {
    Writer writer = new FileWriter(fileName);

    try {
      writer.write(content);
    }
    finally {
      writer.close();
    }
  }

  /**
   * Copies in chunks of up to 0x20000 chars until read returns -1; neither side is closed here.
   */
  public static void copyCharStream(Reader reader, Writer writer)
    throws IOException
  {
    char[] buffer = new char[0x20000];
    int charsRead;

    while ((charsRead = reader.read(buffer)) != -1)
      writer.write(buffer, 0, charsRead);
  }

  /**
   * Returns the total bytes moved, summed over each read, so an empty input returns 0; both
   * streams are left open for the caller.
   */
  public static long copyStream(InputStream inputStream, OutputStream outputStream)
    throws IOException
  {
    byte[] buffer = new byte[0x20000];
    long bytesCopied = 0;
    int bytesRead;

    while ((bytesRead = inputStream.read(buffer)) != -1) {
      outputStream.write(buffer, 0, bytesRead);
      bytesCopied += bytesRead;
    }
    return bytesCopied;
  }

  /**
   * Overwrites dest from the start; the nested finally blocks close the output before the input,
   * and the input is still closed if opening dest fails.
   */
  public static long copyFile(File source, File dest)
    throws IOException
  {
    FileInputStream inputStream = new FileInputStream(source);
    long bytesCopied = 0;

    try {
      FileOutputStream outputStream = new FileOutputStream(dest);
      try {
        bytesCopied = copyStream(inputStream, outputStream);
      }
      finally {
        outputStream.close();
      }
    }
    finally {
      inputStream.close();
    }

    return bytesCopied;
  }


  /**
   * Opens the canonical path of toFile in append mode, so existing bytes stay and the return
   * counts only the added bytes; outputStream stays null if that open fails, hence the null check
   * before closing.
   */
  public static long appendFile(File fromFile, File toFile)
    throws IOException
  {
    FileInputStream inputStream = new FileInputStream(fromFile);

    FileOutputStream outputStream = null;

    long bytesAppended = 0;
    try {
      outputStream = new FileOutputStream(toFile.getCanonicalPath(), true);
      bytesAppended = copyStream(inputStream, outputStream);
    }
    finally {
      if (outputStream != null)
        outputStream.close();
      inputStream.close();
    }

    return bytesAppended;
  }


  /**
   * Builds a sibling path only, e.g. file "conf/app.xml" with ext "acs_rollback" gives
   * "conf/app.xml.acs_rollback"; nothing is created on disk.
   */
  public static File createFileObjAppendExt(File file, String ext)
  {
    String fileName = file.getPath();

    String workFileName = fileName + '.' + ext;

    return new File(workFileName);
  }

  /**
   * Falls back to the rollback copy only when the file itself is missing; if neither exists the
   * original, nonexistent file is returned.
   */
  public static File getFileOrRollback(File file, String rollbackExt)
  {
    if (!file.exists()) {
      File rollbackFile = createFileObjAppendExt(file, rollbackExt);

      if (rollbackFile.exists()) {
        Log.warn.msg(LOG_TAG, "Could not find file \""
                     + file.getPath() + "\", using rollback file \""
                     + rollbackFile.getPath() + " instead");

        return rollbackFile;
      }
    }
    return file;
  }


  /**
   * Replaces targetFile with sourceFile by renames while keeping the old target under the name
   * targetFile plus rollbackExt. When no target exists the source is simply renamed onto it.
   * Otherwise any old rollback is deleted, the target moves to the rollback name, then the source
   * takes the target name; the rollback copy stays on disk after success.
   */
  public static void transactedOverwriteFile(File sourceFile,
                                               File targetFile,
                                               String rollbackExt,
                                               boolean suppressLockedTarget)
  throws IOException
  {
    // A null or empty extension is rejected before anything on disk changes.
    if (rollbackExt == null || rollbackExt.equals(""))
      throw new IllegalArgumentException("Invalid rollback file extension: " + rollbackExt);

    if (!targetFile.exists()) {
      sourceFile.renameTo(targetFile);
    } else {
      File rollbackFile = createFileObjAppendExt(targetFile, rollbackExt);

      // A leftover rollback from an earlier call is removed so the target can be renamed onto that
      // name.
      if (rollbackFile.exists()) {
        deleteRecursive(rollbackFile.getPath());
      }

      try {

        if (targetFile.renameTo(rollbackFile)) {
          // The target now sits at the rollback name; if the source cannot take its place, the
          // IOException lets the finally block move the rollback back.
          if (!sourceFile.renameTo(targetFile))
            throw new IOException("Could not rename \""
                                    + sourceFile.getPath()
                                    + "\" to \""
                                    + targetFile.getPath());

        }

        else {
          // When the target cannot be moved aside, suppressLockedTarget set and no rollback file
          // present, the method returns without error and both files stay where they were;
          // otherwise an IOException is thrown.
          if (!suppressLockedTarget || rollbackFile.exists())
            throw new IOException("Could not rename \""
                                    + targetFile.getPath()
                                    + "\" to \""
                                    + rollbackFile.getPath());
        }
      }
      finally {
        // Runs on success and on exception alike: whenever the target name ended up empty while
        // the rollback exists, the old target is renamed back.
        if (!targetFile.exists() && rollbackFile.exists())
          rollbackFile.renameTo(targetFile);
      }
    }
  }


  /**
   * Joins every token except the last, delimiters included, so the trailing separator is kept:
   * "a/b/c.txt" gives tokens a, /, b, /, c.txt and returns "a/b/". A bare name returns "", "dir/"
   * returns "dir", and an empty path has no tokens and returns null.
   */
  public static String getParentDirectoryPath(String path)
  {
    StringBuffer parentDirectoryPath = new StringBuffer();
    StringTokenizer st = new StringTokenizer(path, "/\\", true);  // will return the delims
    boolean first = true;

    while (st.hasMoreElements()) {
      String token = (String) st.nextElement();

      if (!st.hasMoreElements())  // skip last token (isn't part of the path)
        return parentDirectoryPath.toString();

      if (first)
        first = false;

      parentDirectoryPath.append(token);
    }

    return null;
  }


  /**
   * Returns the last token, the text after the final / or \; a path ending in a separator returns
   * that separator itself, and an empty path returns null.
   */
  public static String getFileNameFromPath(String path)
  {
    StringTokenizer st = new StringTokenizer(path, "/\\", true);  // will return the delims
    String lastToken = null;

    while (st.hasMoreElements()) {
      lastToken = (String) st.nextElement();
    }

    return lastToken;
  }


  /**
   * Defaults to renaming the path out of the way before deleting it.
   */
  public static List deleteRecursive(String path)
  throws IOException
  {
    return deleteRecursive(path, true);
  }

  /**
   * With mustSucceed the path is first renamed to path plus the current millis plus ".acs_delete",
   * retrying with a fresh timestamp while that name exists; a failed rename throws before anything
   * has been deleted. The renamed, or original, path is then walked and deleted bottom-up, and the
   * returned list holds the Files that could not be deleted.
   */
  public static List deleteRecursive(String path, boolean mustSucceed)
  throws IOException
  {
    String deletePath;
    File file = new File(path);

    if (mustSucceed) {
      while (true)  {
        deletePath = path + System.currentTimeMillis() + '.' + DELETEFILE_EXT;
        File deleteFile = new File(deletePath);
        if (!deleteFile.exists()) {
          if (!file.renameTo(deleteFile))
            throw new IOException("Could not rename " + path + " during delete.  File(s) are locked or not enough privileges");
          break;
        }
      }
    } else {
      deletePath = path;
    }

    FileDeleteStrategy fds = new FileDeleteStrategy();
    performRecursiveTraversal(deletePath, fds);

    return fds.getFailureList();
  }

  private static void performRecursiveTraversal(String file, FileStrategy strategy)
  throws IOException
  {
    recurseDirTree("", file, strategy);
  }

  /**
   * Depth-first: a directory gets visitFilePreOrder, then each child with relativePath extended by
   * the directory's name, then visitFilePostOrder; a plain file gets both calls back to back. For
   * a root "r" started with "", its child is visited with relativePath "/r" where the separator is
   * /.
   */
  private static void recurseDirTree(String relativePath, String file, FileStrategy strategy)
  throws IOException
  {
    File tmpFile = new File(file);

    if (tmpFile.isDirectory()) {
      strategy.visitFilePreOrder(relativePath, tmpFile);

      String[] subDirFiles = tmpFile.list();

      // list() returns null on an I/O error; the directory is then logged and its post-order visit
      // is skipped, so deletion leaves it in place without adding it to the failure list.
      if (subDirFiles == null) {
        Log.err.msg(LOG_TAG, "Error retrieving files from directory: " + tmpFile.getPath());
        return;
      }

      String newRelativePath = relativePath + File.separator + tmpFile.getName();

      for (int i = 0; i < subDirFiles.length; i++) {
        String tmp = file + FILE_SEPARATOR + subDirFiles[i];
        recurseDirTree(newRelativePath, tmp, strategy);
      }

      strategy.visitFilePostOrder(relativePath, tmpFile);

    } else {
      strategy.visitFilePreOrder(relativePath, tmpFile);
      strategy.visitFilePostOrder(relativePath, tmpFile);
    }
  }

  /**
   * Callback pair for recurseDirTree; both hooks default to no-ops so a subclass overrides only
   * the phase it needs.
   */
  private static abstract class FileStrategy
  {

    void visitFilePreOrder(String relativePath, File file) throws IOException {};

    void visitFilePostOrder(String relativePath, File file) throws IOException {};

  };

  private static class FileDeleteStrategy extends FileStrategy
  {

    private List _failureList = new ArrayList();

    FileDeleteStrategy() {};

    public List getFailureList()
    {
      return _failureList;
    }

    /**
     * Runs in post-order, so a directory's children have already been tried before the directory
     * itself is deleted. A directory that still has entries is left out of the list, so each
     * failure is reported at the deepest level where it occurred.
     */
    public void visitFilePostOrder(String relativePath, File file)
    throws IOException
    {
      if (!file.delete()) {
        if (!file.isDirectory() || file.list().length == 0) {
          _failureList.add(file);
        }
      }
    }
  };


  /**
   * Creates the directory under TmpDir.getTmpDir().
   */
  public static File createTempDir(String prefix, String suffix)
  throws IOException {
    return createTempDir(prefix, suffix, null);
  }

  /**
   * Probes names of the form prefix + counter + suffix, e.g. prefix "job", counter 4242 and a null
   * suffix give "job4242.tmp", incrementing the counter until no file of that name exists, then
   * creates the directory.
   */
  public static File createTempDir(String prefix, String suffix, File directory)
  throws IOException {
    // The mask keeps the first value between 0 and 65535.
    if (counter == -1)
      counter = new Random().nextInt() & 0xFFFF;
    if (prefix == null)
      throw new NullPointerException();
    if (prefix.length() == 0)
      throw new IllegalArgumentException("Prefix string cannot be 0 length");
    if (suffix == null)
      suffix = ".tmp";

    File tmpDir;

    // The exists check and mkdirs share the lock so concurrent calls in this process do not choose
    // the same name.
    synchronized (tmpFileLock) {
      if (directory == null)
        directory = TmpDir.getTmpDir();

      do {
        tmpDir = new File(directory, prefix + Integer.toString(counter++) + suffix);
      }
      while (tmpDir.exists());

      tmpDir.mkdirs();
    }

    return tmpDir;
  }

  /**
   * Mirrors each visited node under _destBase: the destination is _destBase, relativePath and the
   * node name joined by the separator; doubled separators this produces are normalised by File.
   */
  private static class FileCopyStrategy extends FileStrategy
  {

    private String _sourceBase;
    private String _destBase;
    private boolean _overwrite;

    FileCopyStrategy(String sourceBase, String destBase, boolean overwrite)
    {
      _sourceBase = sourceBase;
      _destBase = destBase;
      _overwrite = overwrite;
    }

    /**
     * Pre-order creates each directory before its children are copied into it; a file is copied
     * only when _overwrite is true or the destination is absent.
     */
    public void visitFilePreOrder(String relativePath, File file)
    throws IOException
    {
      String src = file.getAbsolutePath();
      String dest = _destBase + FILE_SEPARATOR + relativePath + FILE_SEPARATOR + file.getName();

      File srcFile = new File(src);
      File destFile = new File(dest);

      if (srcFile.isDirectory()) {
        destFile.mkdir();
      }
      else {
        if (_overwrite || !destFile.exists()) {
          copyFile(src, dest);
        }
      }
    }

    /**
     * Runs after a directory's children are written, since writing them would otherwise change the
     * directory's modification time again; files and directories both take the source's time.
     */
    void visitFilePostOrder(String relativePath, File file)
    throws IOException
    {
      String src = file.getAbsolutePath();
      String dest = _destBase + FILE_SEPARATOR + relativePath + FILE_SEPARATOR + file.getName();

      File srcFile = new File(src);
      File destFile = new File(dest);

      destFile.setLastModified(srcFile.lastModified());
    }
  };

  /**
   * Overwrites existing files by default.
   */
  public static void copyDirectory(String source, String dest)
  throws IOException
  {
    copyDirectory(source, dest, true);
  }

  public static void copyDirectory(String source, String dest, boolean overwrite)
  throws IOException
  {
    copyDirectory(new File(source), new File(dest), overwrite);
  }

  /**
   * Creates dest, then walks each top-level entry of src with a FileCopyStrategy, so an entry
   * "a/b" under src lands at dest/a/b. A src that is not a directory is ignored. dest's time is
   * set last, after every write into it.
   */
  public static void copyDirectory(File src, File dest, boolean overwrite)
  throws IOException
  {
    if (src.isDirectory()) {
      dest.mkdirs();

      String[] subDirFiles = src.list();
      if (subDirFiles != null) {
        for (int i = 0; i < subDirFiles.length; i++) {
          String newSource = src.getAbsolutePath() + FILE_SEPARATOR + subDirFiles[i];
          String newDest = dest.getAbsolutePath() + FILE_SEPARATOR + subDirFiles[i];
          FileCopyStrategy fcs = new FileCopyStrategy(src.getAbsolutePath(), dest.getAbsolutePath(), overwrite);
          performRecursiveTraversal(newSource, fcs);
        }
      }

      dest.setLastModified(src.lastModified());
    }
  }

  /**
   * The input is opened first, so a missing source throws before dest is created or truncated.
   */
  public static void copyFile(String source, String dest)
  throws IOException
  {
    InputStream sourceStream = null;
    OutputStream destStream = null;
    try {
      sourceStream = new FileInputStream(source);
      destStream = new FileOutputStream(dest);

      copyStream(sourceStream, destStream);
    }
    finally {
      if (sourceStream != null)
        sourceStream.close();
      if (destStream != null)
        destStream.close();
    }
  }


  /**
   * Hashes the file's bytes in 4096-byte reads with the named algorithm and returns the digest as
   * Base64 text; a directory argument is rejected before any file is opened.
   */
  public static String getMessageDigestForFile(File file, String digestType)
  throws IOException, NoSuchAlgorithmException
  {
    if (file.isDirectory()) {
      throw new IllegalArgumentException("Argument " + file + " must be a file");
    }
    BufferedInputStream bin = new BufferedInputStream(new FileInputStream(file));
    try {
      byte[] bytes = new byte[4096];
      MessageDigest digest = MessageDigest.getInstance(digestType);
      int n = 0;
      while ((n = bin.read(bytes)) >= 0) {
        digest.update(bytes, 0, n);
      }
      return new Base64().encode(digest.digest());
    }
    finally {
      bin.close();
    }
  }

  /**
   * Same digest as getMessageDigestForFile, rendered as lowercase hex, so a 20-byte SHA-1 result
   * becomes 40 characters.
   */
  public static String getMessageDigestForFileInHex(File file, String digestType)
  throws IOException, NoSuchAlgorithmException
  {
    if (file.isDirectory()) {
      throw new IllegalArgumentException("Argument " + file + " must be a file");
    }
    MessageDigest digest = MessageDigest.getInstance(digestType);

    updateDigest(digest, file);

    return new String(Hex.encodeHex(digest.digest()));
  }

  /**
   * Feeds the whole file into digest without resetting it, so several files can be hashed into one
   * running digest by calling this in a fixed order.
   */
  public static void updateDigest(MessageDigest digest, File file) throws IOException {
    BufferedInputStream bin = new BufferedInputStream(new FileInputStream(file));

    try {
      byte[] bytes = new byte[4096];
      int n = 0;
      while ((n = bin.read(bytes)) >= 0) {
        digest.update(bytes, 0, n);
      }
    }
    finally {
      bin.close();
    }
  }

  public static String getMessageDigestForDir(File dir, String digestType)
  throws IOException, NoSuchAlgorithmException
  {
    return getMessageDigestForDir(dir, digestType, null);
  }

  /**
   * Fingerprints a tree by names and sizes, not file contents, so two trees with the same names
   * and byte counts give the same value. Names are sorted first so the result does not depend on
   * the order list() returns them in.
   */
  public static String getMessageDigestForDir(File dir, String digestType, FileFilter filter)
  throws IOException, NoSuchAlgorithmException
  {
    if (!dir.isDirectory()) {
      throw new IllegalArgumentException("argument " + dir + " must be a directory");
    }
    MessageDigest digest = MessageDigest.getInstance(digestType);

    ArrayList files = new ArrayList();
    files.addAll(Arrays.asList(dir.list()));
    Collections.sort((List)files);

    _updateMessageDigestWithNameAndSize(dir.getAbsolutePath(), files, digest, filter);

    return new Base64().encode(digest.digest());
  }

  public static String getMessageDigestForDirInHex(File dir, String digestType)
  throws IOException, NoSuchAlgorithmException
  {
    return getMessageDigestForDirInHex(dir, digestType, null);
  }

  /**
   * Same walk as getMessageDigestForDir, hex-encoded.
   */
  public static String getMessageDigestForDirInHex(File dir, String digestType, FileFilter filter)
  throws IOException, NoSuchAlgorithmException
  {
    if (!dir.isDirectory()) {
      throw new IllegalArgumentException("argument " + dir + " must be a directory");
    }
    MessageDigest digest = MessageDigest.getInstance(digestType);

    ArrayList files = new ArrayList();
    files.addAll(Arrays.asList(dir.list()));
    Collections.sort((List)files);

    _updateMessageDigestWithNameAndSize(dir.getAbsolutePath(), files, digest, filter);

    return new String(Hex.encodeHex(digest.digest()));
  }

  /**
   * For each accepted entry the digest takes its name, then for a directory its entry count as
   * decimal text followed by its sorted contents recursively, or for a file its length as decimal
   * text: a 12-byte "a.txt" adds "a.txt" then "12". The count uses listFiles() unfiltered, so
   * rejected entries still change it, while a rejected directory is not descended into. Text is
   * encoded with the platform default charset.
   */
  private static void _updateMessageDigestWithNameAndSize(String path, List files, MessageDigest digest, FileFilter filter)
  {
    for (int i=0; i<files.size(); i++) {
      String filename = (String)files.get(i);
      File f = new File(path + File.separator + filename);
      if (filter == null || filter.accept(f)) {
        digest.update(f.getName().getBytes());

        if (f.isDirectory()) {
          digest.update(String.valueOf(f.listFiles().length).getBytes());

          ArrayList subFiles = new ArrayList();
          subFiles.addAll(Arrays.asList(f.list()));
          Collections.sort((List)subFiles);

          _updateMessageDigestWithNameAndSize(f.getAbsolutePath(), subFiles, digest, filter);
        }
        else {
          digest.update(String.valueOf(f.length()).getBytes());
        }
      }
    }
  }

  /**
   * Deletes each direct child last modified before now minus fileAgeMillis; with 3600000 anything
   * unchanged for over an hour goes. Plain files are deleted directly with the result ignored,
   * directories through deleteRecursive, whose IOException on a failed rename stops the loop.
   */
  public static void deleteFileOlderThan(String dir, long fileAgeMillis)
  throws IOException
  {
    File f = new File(dir);
    long cutOff = System.currentTimeMillis() - fileAgeMillis;

    if (f.isDirectory()) {
      File[] files = f.listFiles();
      for (int i=0; i<files.length; i++) {
        if (files[i].lastModified() < cutOff) {
          if (files[i].isFile()) {
            files[i].delete();
          } else {
            deleteRecursive(files[i].getAbsolutePath());
          }
        }
      }
    } else {
      throw new IllegalArgumentException("Argument " + dir + " is not a directory");
    }

  }

  /**
   * Uses the platform path separator, as in a classpath.
   */
  public static String toPathString(List allCP)
  {
    return toPathString(allCP, File.pathSeparator);
  }

  /**
   * Joins entries with pathSep and no trailing separator: ["a.jar", "lib"] with ":" gives
   * "a.jar:lib"; an empty list gives "". Each element must be a String or the cast throws.
   */
  public static String toPathString(List allCP, String pathSep)
  {
    Iterator it = allCP.iterator();
    StringBuffer sb = new StringBuffer();

    while (it.hasNext()) {
      String path = (String) it.next();

      sb.append(path);
      if (it.hasNext())
        sb.append(pathSep);
    }

    return sb.toString();
  }

  public static void main(String[] args) throws Exception {

    String digest = "SHA";

    System.out.println(getMessageDigestForDir(
      new File("C:\\work.aspectj\\JPulse\\darchive\\Acsera\\WebLogic\\apps\\medrecEar\\WRK00\\orig\\medrecEar\\mainWebApp\\WEB-INF\\classes"), digest));


  }

  /**
   * Extracts each entry under targetDir, creating parent directories as needed and overwriting
   * existing files. basePrefix ends in a separator so that a base such as /out does not accept
   * /outside/x as lying inside it.
   */
  public static void extractJarFile(String jarFileName, String targetDir)
    throws IOException
  {
    JarFile jarFile = new JarFile(jarFileName);
    try {
      String canonicalBase = new File(targetDir).getCanonicalPath();
      String basePrefix = canonicalBase.endsWith(FILE_SEPARATOR) ? canonicalBase : canonicalBase + FILE_SEPARATOR;

      Enumeration entries = jarFile.entries();
      while (entries.hasMoreElements()) {
        JarEntry entry = (JarEntry)entries.nextElement();

        String entryName = entry.getName();
        String targetName = targetDir + FILE_SEPARATOR + entryName;

        // entries must not resolve to a location outside the target directory
        String canonicalName = new File(targetName).getCanonicalPath();
        if (!canonicalName.equals(canonicalBase) && !canonicalName.startsWith(basePrefix))
          throw new IOException("Jar entry outside target directory: " + entryName);

        if (entry.isDirectory()) {
          new File(targetName).mkdirs();
        } else {
          File targetFile = new File(targetName);
          String path = targetFile.getParent();
          new File(path).mkdirs();

          InputStream source = null;
          OutputStream dest = null;
          try {
            source = jarFile.getInputStream(entry);
            dest = new FileOutputStream(targetName);

            copyStream(source, dest);
          }
          finally {
            if (source != null)
              source.close();
            if (dest != null)
              dest.close();
          }
        }
      }
    }
    finally {
      jarFile.close();
    }
  }

}
