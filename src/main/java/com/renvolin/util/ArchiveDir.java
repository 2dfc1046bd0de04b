package com.renvolin.util;

import java.io.File;

/**
 * ArchiveDir provides a common definition of the location where runtime logs
 * should be captured.
 */
public abstract class ArchiveDir {
    /**
     * LOG_TAG used to identify output messages from this source file.
     */
    private static final String LOG_TAG = "ArchiveDir";

    /**
     * SERVER_ARCHIVE_DIR within ArchiveDir where server data is captured
     */
    private static final String SERVER_ARCHIVE_DIR = "server_archive";

    /**
     * ARCHIVEDIR_PROP_NAME property naming the archive directory
     */
    private static final String ARCHIVEDIR_PROP_NAME = "Renvolin.ArchiveDir";

    /**
     * ARCHIVEDIR_DEFAULT directory name used when the property is not set
     */
    private static final String ARCHIVEDIR_DEFAULT = "darchive";

    private static String _archiveDirName;

    private static File _archiveDir;

    /**
     * _initDone whether initialization is complete
     */
    private static boolean _initDone = false;

    /**
     * Initializes the configuration data by reading the property file
     * and looking for value of ARCHIVEDIR_PROP_NAME. If no property is found
     * uses ARCHIVEDIR_DEFAULT as the directory.
     * Verifies that the ARCHIVEDIR_PROP_NAME is a directory,
     * deleting any existing file with that name and replacing with a directory.
     */
    public static void init() {
        // The property takes precedence. The default built here already contains File.separator,
        // so the check below does not prefix home a second time.
        _archiveDirName = PropertyFile.getString(ARCHIVEDIR_PROP_NAME, null);
        if (_archiveDirName == null) {
            String homeDir = PropertyFile.getHome();
            _archiveDirName = homeDir + File.separator + ARCHIVEDIR_DEFAULT;
        }

        // A value with neither slash nor backslash is taken as a name under home. For example,
        // "logs" becomes home + File.separator + "logs".
        if (_archiveDirName.indexOf("\\") < 0  && _archiveDirName.indexOf("/") < 0) {
            // no path components were present, so make it relative to home
            String homeDir = PropertyFile.getHome();
            _archiveDirName = homeDir + File.separator + _archiveDirName;
        }

        _archiveDir = new File(_archiveDirName);

        // A plain file at the path is deleted first so that mkdirs can create a directory in its
        // place.
        if (_archiveDir.exists()  && ! _archiveDir.isDirectory()) {
            Log.info.msg(LOG_TAG, "Deleting existing file: ", _archiveDirName);
            _archiveDir.delete();
        }

        if (! _archiveDir.exists()) {
            Log.info.msg(LOG_TAG, "Creating directory: ", _archiveDirName);
            _archiveDir.mkdirs();
        }

        // This is set even when delete or mkdirs returned false.
        _initDone = true;
    }

    /**
     * Initializes using the supplied arguments
     * @param archivePath  path to archive dir
     */
    public static void init(String archivePath) {
        // The path is used as given, without the home-relative rule of init().
        _archiveDirName = archivePath;

        _archiveDir = new File(_archiveDirName);

        if (_archiveDir.exists()  && ! _archiveDir.isDirectory()) {
            Log.info.msg(LOG_TAG, "Deleting existing file: ", _archiveDirName);
            _archiveDir.delete();
        }

        if (! _archiveDir.exists()) {
            Log.info.msg(LOG_TAG, "Creating directory: ", _archiveDirName);
            _archiveDir.mkdirs();
        }

        _initDone = true;
    }

    /**
     * Marks the archive directory as no longer initialized
     */
    public static void deinit() {
        // Throws IllegalStateException when not initialized, so calling deinit twice in a row
        // throws.
        checkInit();

        _initDone = false;
    }

    /**
     * Returns the data archive directory
     * @return the archive directory
     */
    public static File getArchiveDir() {
        checkInit();

        return _archiveDir;
    }

    /**
     * Returns the sever data archive directory
     * @return absolute path where server data is saved
     */
    public static String getServerArchive() {
        checkInit();

        // Nothing is created here. With an archive dir of <home>/darchive, this returns
        // <home>/darchive/server_archive.
        return getArchiveDir().getAbsolutePath() +
                File.separator +
                ArchiveDir.SERVER_ARCHIVE_DIR;

    }

    /**
     * Every accessor goes through this check. It fails until one of the init methods has run, and
     * again after deinit.
     */
    private static void checkInit() {
        if (! _initDone) {
        	throw new IllegalStateException(LOG_TAG + ": init() not done");
        }
    }

}
