/*
 * Resolves an archive file or directory to a storage directory that its contents are read from:
 * jar, war, ear, rar and zip files are extracted into a shared unpack area, while directories are
 * used in place. Entries inside the storage directory can be opened as child instances through
 * getArchiveFileFromEntry, which caches them per relative path and can unpack nested archives the
 * same way. Each construction records paths in a metadata/fileindex.csv file under the working
 * base directory, but only if that metadata directory already exists. Manifest and class path
 * methods read META-INF/MANIFEST.MF from the storage path and combine it with any WEB-INF layout
 * into an effective class path.
 */
package com.renvolin.model;

import com.renvolin.util.ArchiveDir;
import com.renvolin.util.FileUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

public class ArchiveFile {

	/*
	 * Types
	 */
	public final static String ARCHIVE_FILE_TYPE_EXT_JAR = ".jar";
	public final static String ARCHIVE_FILE_TYPE_EXT_WAR = ".war";
	public final static String ARCHIVE_FILE_TYPE_EXT_RAR = ".rar";
	public final static String ARCHIVE_FILE_TYPE_EXT_EAR = ".ear";
	public final static String ARCHIVE_FILE_TYPE_EXT_ZIP = ".zip";

	/**
	 * Built once at class initialization and shared by all instances, so archives with the same
	 * name and content reuse one unpacked copy.
	 */
	public final static String UNPACK_ARCHIVE = ArchiveDir.getArchiveDir() + File.separator + "unpack_archive";
	public final static int ARCHIVE_CONTENT_UNDEF = -1;
	public final static int ARCHIVE_CONTENT_WAR = 0;

	public static final String FILE_SEPARATOR = File.separator;
	public static final String PATH_SEPARATOR = File.pathSeparator;
	private static final String LOG_TAG = "AchiveFile";
	private static final String ARCHDIR_ORIGINAL = "orig";
	private static final String ARCHDIR_UNPACK = "unpack";
	public static final String DIRECTORY_WEB_INF = "WEB-INF";
	public static final String DIRECTORY_CLASSES = "classes";
	public static final String DIRECTORY_LIB = "lib";

	/**
	 * The path as given, or for an entry, the parent's storage path joined with the entry's
	 * relative path.
	 */
	private String _archiveSourcePath;
	/**
	 * Directory that entry lookups resolve against: the unpack directory after extraction,
	 * otherwise the source path itself.
	 */
	private String _archiveStoragePath;
	/**
	 * Set only when the source is a regular file; stays null for directories and missing paths.
	 */
	private String _archiveSourcePathExtension;
	private String _workingBaseDir;
	private String _relativePath;
	private String _name;
	/**
	 * Child instances keyed by the exact relative path string, so "lib/a.jar" and "lib\\a.jar" are
	 * cached separately.
	 */
	private Map _entryFiles = new HashMap();
	private String _indexName;

	public ArchiveFile(String name, String archiveSourcePath, String workingBaseDir) throws IOException {
		this(name, archiveSourcePath, workingBaseDir, true);
	}

	public ArchiveFile(String name, String archiveSourcePath, String workingBaseDir, boolean unjar) throws IOException {
		/*
		 * Constructor creates an archive file which will unpack existing path
		 */
		_name = name;
		constructorCommon(archiveSourcePath, _name, workingBaseDir);

		File archiveSourceFile = new File(_archiveSourcePath);
		if (archiveSourceFile.isFile()) {
			// Rejects paths shorter than four characters, such as "a.z", before the extension is
			// cut out.
			if (archiveSourcePath.length() < 4) {
				throw new IllegalArgumentException("ArchiveSourcePath: " + archiveSourcePath + " too short to contain extension. ");
			}

			// The extension runs from the last dot and is capped at four characters: for "app.jar"
			// the dot is at 3 and 3+4=7 fits, giving ".jar"; "lib.jarx" also yields ".jar"; "a.zi"
			// gives ".zi", which is later rejected.
			int idx = archiveSourcePath.lastIndexOf(".");
			if (idx != -1) {
				if ((idx + 4) <= archiveSourcePath.length()) {
					_archiveSourcePathExtension = archiveSourcePath.substring(idx, (idx + 4));

				} else {
					_archiveSourcePathExtension = archiveSourcePath.substring(idx, archiveSourcePath.length());
				}
			} else {
				_archiveSourcePathExtension = ".unknown_extension";
			}
		}

		if (archiveSourceFile.exists()) {
			// This constructor opens the index without append, so a top-level archive truncates
			// the index and starts it with its own absolute path.
			if (new File(_indexName).getParentFile().exists()) {
				FileOutputStream fout = new FileOutputStream(_indexName);
				fout.write(new StringBuffer().append(archiveSourceFile.getAbsolutePath()).append("\n").toString().getBytes());
				fout.close();
			}

			if (archiveSourceFile.isDirectory()) {
				_archiveStoragePath = _archiveSourcePath;
			} else if (archiveSourceFile.isFile()) {
				// Extensions are compared ignoring case, so "APP.JAR" is accepted; any other
				// extension throws IllegalArgumentException.
				if ((_archiveSourcePathExtension != null) &&
						((_archiveSourcePathExtension.equalsIgnoreCase(ARCHIVE_FILE_TYPE_EXT_JAR)) ||
						(_archiveSourcePathExtension.equalsIgnoreCase(ARCHIVE_FILE_TYPE_EXT_WAR)) ||
						(_archiveSourcePathExtension.equalsIgnoreCase(ARCHIVE_FILE_TYPE_EXT_EAR)) ||
						(_archiveSourcePathExtension.equalsIgnoreCase(ARCHIVE_FILE_TYPE_EXT_RAR)) ||
						(_archiveSourcePathExtension.equalsIgnoreCase(ARCHIVE_FILE_TYPE_EXT_ZIP)))) {
					String origArchiveName = _archiveSourcePath;

					// Without unpacking, the archive file itself becomes the storage path, so
					// entry paths are built under the file name.
					if (unjar) {
						unpack(archiveSourceFile);
					} else {
						_archiveStoragePath = _archiveSourcePath;
					}
				} else {
					throw new IllegalArgumentException("ArchiveSourcePath: " + archiveSourcePath + " contains unsupported extension: " +
							_archiveSourcePathExtension);
				}
			} else {
				// Reached only for a path that exists but is neither a regular file nor a
				// directory.
				throw new FileNotFoundException(archiveSourceFile.getAbsolutePath() + " does not exist!");
			}

		} else {
			// A missing source is not an error here; the storage path is just the source path, so
			// entry lookups find nothing.
			_archiveStoragePath = _archiveSourcePath;
		}

	}

	/**
	 * Must run before anything touches _indexName; every constructor calls it first. The index
	 * path is always <workingBaseDir>/metadata/fileindex.csv.
	 */
	private void constructorCommon(String archiveSourcePath, String relativePath, String workingBaseDir) throws
			IOException,
			IllegalArgumentException {

		_archiveSourcePath = archiveSourcePath;
		_workingBaseDir = workingBaseDir;
		_indexName = new StringBuffer().append(_workingBaseDir)
				.append(File.separator)
				.append("metadata")
				.append(File.separator)
				.append("fileindex.csv").toString();

		_relativePath = relativePath;
	}

	/**
	 * Keys the unpack directory by file name and MD5 digest, e.g. "app.jar" with digest d gives
	 * UNPACK_ARCHIVE/app.jar_d, so same-named archives with different content do not collide. If
	 * the name already contains the digest, the suffix is empty and the directory is "app.jar_".
	 */
	private void unpack(File archiveSourceFile) {
		try {
			File absoluteArchive = archiveSourceFile.getAbsoluteFile();

			String fileHash = FileUtil.getMessageDigestForFileInHex(absoluteArchive, "MD5");
			//Hash is already part of the file name, so don't append it again.
			if ((absoluteArchive.getName().indexOf(fileHash)) != -1) {
				fileHash = "";
			}

			String _unpackDir = new StringBuffer().append(UNPACK_ARCHIVE).append(File.separator).
					append(absoluteArchive.getName()).
					append("_").append(fileHash).toString();

			if (new File(_indexName).getParentFile().exists()) {
				// Opened in append mode so the line follows the path the constructor just wrote.
				FileOutputStream fout = new FileOutputStream(_indexName, true);
				fout.write(new StringBuffer().append("Unpacked to ").append(_unpackDir).append("\n").toString().getBytes());
				fout.close();
			}

			// An existing unpack directory is reused as is. Extraction goes to a temporary
			// directory that is renamed to the unpack directory only once it is complete.
			if (!(new File(_unpackDir).exists())) {
				// A leftover ".part" directory is reused: createPath does nothing when it exists,
				// and extracted files overwrite what is there.
				String partDir = _unpackDir + ".part";
				createPath(partDir);
				extractJarFile(archiveSourceFile.getAbsolutePath(), partDir);
				if (!new File(partDir).renameTo(new File(_unpackDir))) {
					// The rename failure is reported as an IOException, which the catch below
					// turns into an IllegalArgumentException.
					throw new IOException("Cannot move " + partDir + " to " + _unpackDir);
				}
			}

			_archiveStoragePath = _unpackDir;
		} catch (Exception e) {
			// Any failure, including the digest computation, surfaces as an
			// IllegalArgumentException that carries only the cause's message.
			throw new IllegalArgumentException("Cannot unpack archive file " + archiveSourceFile + ": " + e.getMessage());
		}

	}

	/**
	 * Unlike the public constructor, a missing entry throws IOException, and any regular file is
	 * unpacked when requested, whatever its extension; a file that is not a readable jar fails
	 * during extraction.
	 */
	private ArchiveFile(String relativePath, ArchiveFile containingArchive, boolean unpack) throws IOException {
		/*
		 * Constructor creates an entry file within the containing archive
		 */
		_name = getFileNameFromPath(relativePath);
		String archiveSourcePath = containingArchive._archiveStoragePath + FILE_SEPARATOR + relativePath;
		constructorCommon(archiveSourcePath, relativePath, containingArchive._workingBaseDir);

		File archiveSourceFile = new File(_archiveSourcePath);
		if (archiveSourceFile.exists()) {
			if (new File(_indexName).getParentFile().exists()) {
				// Appends, so the index collects the top-level path followed by each entry that
				// was opened.
				FileOutputStream fout = new FileOutputStream(_indexName, true);
				fout.write(new StringBuffer().append(archiveSourceFile.getAbsolutePath()).append("\n").toString().getBytes());
				fout.close();
			}

			if (archiveSourceFile.isDirectory() || !unpack) {
				_archiveStoragePath = _archiveSourcePath;
			} else if (archiveSourceFile.isFile()) {
				unpack(archiveSourceFile);
			} else {
				throw new FileNotFoundException(archiveSourceFile.getAbsolutePath() + " does not exist!");
			}
		} else {
			throw new IOException("File does not exist: " + _archiveSourcePath);
		}

	}

	public String getRelativePath() {
		return _relativePath;
	}

	public String getArchiveStoragePath() {
		return _archiveStoragePath;
	}

	public ArchiveFile getArchiveFileFromEntry(String relativePath) throws IOException {
		return getArchiveFileFromEntry(relativePath, true);
	}

	/**
	 * A null path returns this instance. The unpack flag is not part of the cache key, so the
	 * first call for a path decides whether it was unpacked.
	 */
	public ArchiveFile getArchiveFileFromEntry(String relativePath, boolean unpack) throws IOException {
		/*
		 * Creates or returns a cached entry file from within this archive
		 */
		if (relativePath == null) {
			return this;
		}

		if (_entryFiles.containsKey(relativePath)) {
			return (ArchiveFile) _entryFiles.get(relativePath);
		}

		// If construction throws, nothing is cached and the next call for the same path tries
		// again.
		ArchiveFile newArchiveFile = new ArchiveFile(relativePath, this, unpack);

		_entryFiles.put(relativePath, newArchiveFile);

		return newArchiveFile;
	}

	/**
	 * Delimiters are returned as tokens, so "lib/a.jar" yields "lib", "/", "a.jar" and the name is
	 * "a.jar"; a path ending in a separator yields that separator, and an empty path yields null.
	 */
	private String getFileNameFromPath(String path) {

		StringTokenizer st = new StringTokenizer(path, "/\\", true);
		String lastToken = null;

		while (st.hasMoreElements()) {
			lastToken = (String) st.nextElement();
		}
		return lastToken;
	}

	/**
	 * Checks only the filesystem under the storage path, so it finds entries only after unpacking
	 * or for a directory source.
	 */
	public boolean containsEntry(String path) {
		boolean result;
		String targetFile = _archiveStoragePath + FILE_SEPARATOR + path;

		File file = new File(targetFile);
		result = file.exists();

		return result;
	}

	public String getPath() {
		return _archiveStoragePath;
	}

	public String getName() {
		return _name;
	}

	public String getFileSeparator() {
		return FILE_SEPARATOR;
	}

	public String getPathSeparator() {
		return PATH_SEPARATOR;
	}

	/**
	 * Fails with FileNotFoundException for a missing entry; the caller must close the returned
	 * stream.
	 */
	public InputStream getEntryInputStream(String relativePath) throws IOException {
		InputStream inputStream = null;
		String targetFile = _archiveStoragePath + FILE_SEPARATOR + relativePath;

		AC.recorder().msg(LOG_TAG, "getEntryInputStream:: " + targetFile);

		inputStream = new FileInputStream(targetFile);
		return inputStream;
	}

	public File getEntryFile(String relativePath) {
		String targetFile = _archiveStoragePath + FILE_SEPARATOR + relativePath;

		AC.recorder().msg(LOG_TAG, "getEntryFile:: " + targetFile);

		return new File(targetFile);
	}

	/**
	 * Nothing to release: jar files are opened and closed inside extraction, and entry streams
	 * belong to their callers.
	 */
	public void close() {

	}

	/**
	 * Returns null when the manifest is missing or is a directory; a parse failure propagates as
	 * IOException after the stream is closed in the finally block.
	 */
	public Manifest getManifest() throws IOException {

		String targetFile = _archiveStoragePath + FILE_SEPARATOR + "META-INF" + FILE_SEPARATOR +
				"MANIFEST.MF";
		InputStream manifestStream = null;
		Manifest manifest = null;
		try {
			File file = new File(targetFile);
			if (file.exists() && file.isFile()) {
				manifestStream = new FileInputStream(targetFile);
				manifest = new Manifest(manifestStream);
			} else {
				AC.recorder().msg(LOG_TAG, "manifest file does not exist or is a directory. filename: " + targetFile);
			}

		} finally {
			if (manifestStream != null) {
				manifestStream.close();
			}
		}
		return manifest;
	}

	public void dumpManifest() {
		AC.recorder().msg(LOG_TAG, "dumpManifest begin:: ");
		Manifest manifest = null;
		try {
			manifest = getManifest();
			if (null == manifest) {
				AC.recorder().msg(LOG_TAG, "No manifest available for: " + _archiveStoragePath);
				return;
			}

		} catch (IOException ex) {
			AC.recorder().msg(LOG_TAG, "No manifest available for: " + _archiveStoragePath);
			return;
		}

		Attributes attributes = manifest.getMainAttributes();

		if (null == attributes) {
			AC.recorder().msg(LOG_TAG, "No attributes available in manifest for: " + _archiveStoragePath);
			AC.recorder().msg(LOG_TAG, "dumpManifest end:: ");
			return;
		}

		AC.recorder().msg(LOG_TAG, "dumpManifest,Manifest attibutes:: " + attributes.size());

		Set entries = attributes.entrySet();
		if (null == entries) {
			AC.recorder().msg(LOG_TAG, "No entries available in attributes of the manifest for: " + _archiveStoragePath);
			AC.recorder().msg(LOG_TAG, "dumpManifest end:: ");
			return;
		}

		Iterator iter = entries.iterator();
		while (iter.hasNext()) {
			Map.Entry entry = (Map.Entry) iter.next();
			AC.recorder().msg(LOG_TAG, "Key: " + entry.getKey() + " Value: " + entry.getValue());
		}

		AC.recorder().msg(LOG_TAG, "dumpManifest end:: ");
	}

	/**
	 * Matches the main attribute whose key prints exactly as "Class-Path", splits its value on
	 * spaces into relative entries, and stops at the first match. Any missing manifest, attribute
	 * set or attribute gives an empty list.
	 */
	public List getManifestClassPath() {
		List result = new ArrayList();
		Manifest manifest = null;
		try {
			manifest = getManifest();
			if (null == manifest) {
				AC.recorder().msg(LOG_TAG, "No manifest available for: " + _archiveStoragePath);
				return result;
			}

		} catch (IOException ex) {
			AC.recorder().msg(LOG_TAG, "No manifest available for: " + _archiveStoragePath);
			return result;
		}

		Attributes attributes = manifest.getMainAttributes();

		if (null == attributes) {
			AC.recorder().msg(LOG_TAG, "No attributes available in manifest for: " + _archiveStoragePath);
			return result;
		}

		Set entries = attributes.entrySet();
		if (null == entries) {
			AC.recorder().msg(LOG_TAG, "No entries available in attributes of the manifest for: " + _archiveStoragePath);
			return result;
		}

		Iterator iter = entries.iterator();
		while (iter.hasNext()) {
			Map.Entry entry = (Map.Entry) iter.next();
			String key = entry.getKey().toString();
			if (key.equals("Class-Path")) {
				String stringList = entry.getValue().toString();
				StringTokenizer st = new StringTokenizer(stringList, " ");
				while (st.hasMoreTokens()) {
					String value = st.nextToken();
					result.add(value);
				}
				break;
			}

		}

		return result;
	}

	/**
	 * Every entry, the last included, is followed by the platform path separator, so on Unix a
	 * base /x with WEB-INF gives "/x:/x/WEB-INF/classes:".
	 */
	public String getEffectiveClassPathString() {
		List effectiveClassPath = getEffectiveClassPath();

		StringBuffer path = new StringBuffer();

		boolean empty = true;
		Iterator pathIterator = effectiveClassPath.iterator();
		while (pathIterator.hasNext()) {
			String pathEntry = (String) pathIterator.next();
			path.append(pathEntry);
			path.append(PATH_SEPARATOR);
			empty = false;
		}

		if (!empty) {
			return path.toString();
		} else {
			return null;
		}
	}

	/**
	 * Order is the base directory, then WEB-INF/classes (added whenever WEB-INF exists, even if
	 * classes does not), then WEB-INF/lib files ending in ".jar", then manifest entries.
	 */
	private List getEffectiveClassPath() {
		// Uses the storage path, the same path the manifest is read from. Manifest Class-Path
		// entries are resolved against this base.
		String basePath = _archiveStoragePath;
		List result = new ArrayList();

		result.add(basePath);

		String webinfPath = basePath + FILE_SEPARATOR + DIRECTORY_WEB_INF;
		File webinf = new File(webinfPath);
		if (webinf.exists()) {
			result.add(webinfPath + FILE_SEPARATOR + DIRECTORY_CLASSES);
			String libPath = webinfPath + FILE_SEPARATOR + DIRECTORY_LIB;
			File libDir = new File(libPath);
			if (libDir.exists()) {
				// listFiles gives no defined order, so the order of lib jars can differ between
				// runs.
				File[] dirList = libDir.listFiles();
				if (dirList != null) {
					for (int i = 0; i < dirList.length; i++) {
						String fileName = dirList[i].getName();
						if (fileName.endsWith(ARCHIVE_FILE_TYPE_EXT_JAR)) {
							result.add(libPath + FILE_SEPARATOR + fileName);
						}
					}

				}
			}
		}

		List manifestClassPath = getManifestClassPath();
		Iterator manifestIterator = manifestClassPath.iterator();

		while (manifestIterator.hasNext()) {
			String manifestEntry = (String) manifestIterator.next();
			// Manifest entries are joined to the base unchanged, e.g. Class-Path "lib/a.jar"
			// becomes "<base>/lib/a.jar".
			result.add(basePath + FILE_SEPARATOR + manifestEntry);
		}

		return result;
	}

	public void dumpEffectiveClassPath() {
		AC.recorder().msg(LOG_TAG, "dumpEffectiveClassPath begin:: ");

		List classPath = getEffectiveClassPath();
		Iterator pathIterator = classPath.iterator();
		while (pathIterator.hasNext()) {
			String path = (String) pathIterator.next();
			AC.recorder().msg(LOG_TAG, path);

		}

		AC.recorder().msg(LOG_TAG, "dumpEffectiveClassPath end:: ");
	}

	/**
	 * Logs every path under the storage directory in pre-order, the storage directory itself
	 * first, with a running index.
	 */
	public void dumpFiles() {
		AC.recorder().msg(LOG_TAG, "dumpFiles begin:: ");

		List fileList = null;
		try {
			fileList = getFiles(_archiveStoragePath);
		} catch (IOException ex) {
			AC.recorder().msg(LOG_TAG, "Caught exception dumping files");
			AC.recorder().recordException(ex, LOG_TAG);
		}

		AC.recorder().msg(LOG_TAG, "Total files: " + fileList.size());

		if (fileList != null) {
			Iterator iter = fileList.iterator();

			int index = 0;

			while (iter.hasNext()) {
				String fileName = (String) iter.next();
				AC.recorder().msg(LOG_TAG, "Index(" + index + "):\t" + fileName);
				index++;
			}
		}

		AC.recorder().msg(LOG_TAG, "dumpFiles end:: ");
	}

	private void createPath(String path) {
		File tmpRef = new File(path);
		tmpRef.mkdirs();
	}

	/**
	 * Extracts every entry into targetDir, overwriting existing files; the jar is closed in the
	 * finally block even when extraction fails.
	 */
	private void extractJarFile(String jarFileName, String targetDir) throws IOException {
		// Extract all elements in a Jar File.
		JarFile jarFile = new JarFile(jarFileName);
		try {
			String basePath = new File(targetDir).getCanonicalPath();
			// The prefix ends with a separator so that a sibling such as /tmp/out2 does not pass
			// as lying under /tmp/out.
			String basePrefix = basePath.endsWith(FILE_SEPARATOR) ? basePath : basePath + FILE_SEPARATOR;
			Enumeration enumeration = jarFile.entries();
			while (enumeration.hasMoreElements()) {
				JarEntry entry = (JarEntry) enumeration.nextElement();
				String entryName = entry.getName();
				String targetName = targetDir + FILE_SEPARATOR + entryName;

				File targetFile = new File(targetName);
				String canonicalTarget = targetFile.getCanonicalPath();
				// An entry whose canonical path leaves the target, such as "../x", aborts the
				// whole extraction with an IOException.
				if (!canonicalTarget.equals(basePath) && !canonicalTarget.startsWith(basePrefix)) {
					throw new IOException("Archive entry " + entryName + " lies outside of " + targetDir);
				}

				if (entry.isDirectory()) {
					createPath(targetName);
					continue;
				}

				// Parent directories are created for each file because an archive need not list
				// directory entries before the files inside them.
				String path = targetFile.getParent();
				createPath(path);
				InputStream source = null;
				OutputStream dest = null;

				try {
					source = jarFile.getInputStream(entry);

					dest = new FileOutputStream(targetName);

					FileUtil.copyStream(source, dest);

				} finally {
					if (source != null) {
						source.close();
					}
					if (dest != null) {
						dest.close();
					}
				}
			}
		} finally {
			jarFile.close();
		}
	}

	/**
	 * Directories get a pre-order visit, then their children, then a post-order visit; files get
	 * both visits back to back; paths that are neither are skipped. The directory's own name is
	 * added to the relative path passed to its children, so from "/u/app" the child "/u/app/x" is
	 * visited with "/app".
	 */
	private void recurseDirTree(String relativePath, String file, FileStrategy strategy) throws IOException {
		File tmpFile = new File(file);
		if (tmpFile.isDirectory()) {
			strategy.visitFilePreOrder(relativePath, tmpFile);

			String[] subDirFiles = tmpFile.list();
			String newRelativePath = relativePath + FILE_SEPARATOR + tmpFile.getName();

			for (int i = 0; i < subDirFiles.length; i++) {
				String tmp = file + FILE_SEPARATOR + subDirFiles[i];
				recurseDirTree(newRelativePath, tmp, strategy);
			}
			strategy.visitFilePostOrder(relativePath, tmpFile);
		} else if (tmpFile.isFile()) {
			strategy.visitFilePreOrder(relativePath, tmpFile);
			strategy.visitFilePostOrder(relativePath, tmpFile);

		}
	}

	private void performRecursiveTraversal(String file, FileStrategy strategy) throws IOException {
		recurseDirTree("", file, strategy);
	}

	private List getFiles(String dir) throws IOException {
		FileListStrategy fileListStrategy = new FileListStrategy();

		performRecursiveTraversal(dir, fileListStrategy);

		return fileListStrategy.getList();
	}

	/**
	 * Both hooks do nothing by default, so a strategy overrides only the visit order it needs.
	 */
	private abstract class FileStrategy {

		void visitFilePreOrder(String relativePath, File file) throws IOException {
		}

		void visitFilePostOrder(String relativePath, File file) throws IOException {
		}
	}

	/**
	 * Collects the path of each visited node in pre-order, including the root directory and every
	 * subdirectory, not only files.
	 */
	private class FileListStrategy extends FileStrategy {

		List _fileList = new ArrayList();

		private FileListStrategy() {
			super();
		}

		List getList() {
			return _fileList;
		}

		public void visitFilePreOrder(String relativePath, File file) {
			_fileList.add(file.getPath());
		}
	}

	/**
	 * Avoids a doubled separator when the storage path already ends in "/": "/u/app/" with "a.txt"
	 * gives "/u/app/a.txt", and "/u/app" gives the same.
	 */
	public String getAbsoluteFileName(String relativeName) {
		String basePath = getPath();
		if (basePath.endsWith("/") || basePath.endsWith("//")) {
			return basePath + relativeName;
		}

		return basePath + getFileSeparator() + relativeName;
	}

}
