/*
 * Keeps a scratch directory for the program and runs a background sweep that deletes stale files
 * in it. init() resolves the directory from a property, or else from the home directory, and
 * creates it. It then starts a Timer whose TmpTimer task walks the tree recursively. Files older
 * than the retain period are removed, and so are subdirectories left empty. getTmpDir() and
 * deinit() need init() to have run first, which checkInit() enforces through the shared _initDone
 * flag.
 */
package com.renvolin.util;

import java.io.File;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

public abstract class TmpDir {

    private static final String LOG_TAG = "TmpDir";
    private static final String TMPDIR_PROP_NAME = "Renvolin.TmpDir";
    private static final String RETAIN_PROP_NAME = "Renvolin.TmpDir.RetainMinutes";
    private static final String TMPDIR_DEFAULT = "tmp";
    private static final int RETAIN_DEFAULT = 60 * 4;
    private static String _tmpDirName;
    private static File _tmpDir;
    private static Timer _timer;
    private static boolean _initDone = false;

    public static void init() {
        // With no property set, the path is the home directory plus "tmp", for example home/tmp.
        _tmpDirName = PropertyFile.getString(TMPDIR_PROP_NAME, null);
        if (_tmpDirName == null) {
            String homeDir = PropertyFile.getHome();
            _tmpDirName = homeDir + File.separator + TMPDIR_DEFAULT;
        }

        _tmpDir = new File(_tmpDirName);
        // A plain file at the chosen path is deleted so that mkdirs() below can create a directory
        // there.
        if (_tmpDir.exists() && !_tmpDir.isDirectory()) {
            Log.info.msg(LOG_TAG, "Deleting existing file: ", _tmpDirName);
            _tmpDir.delete();
        }
        if (!_tmpDir.exists()) {
            Log.info.msg(LOG_TAG, "Creating directory: ", _tmpDirName);
            _tmpDir.mkdirs();
        }
        // This is set before the timer starts, because the first sweep runs at once and calls
        // checkInit().
        _initDone = true;

        int retainMinutes = PropertyFile.getInt(RETAIN_PROP_NAME, RETAIN_DEFAULT);
        // The long literal keeps the product in long arithmetic. The default of 240 minutes gives
        // 14,400,000 ms.
        long retainMillis = retainMinutes * 60000l;
        TmpTimer task = new TmpTimer(retainMillis);
        _timer = new Timer();
        // The first sweep runs with no delay, then repeats every quarter of the retain period;
        // with the default that is every 3,600,000 ms, hourly. A file is therefore removed at most
        // a quarter period after it turns stale.
        _timer.scheduleAtFixedRate(task, 0, retainMillis / 4);
    }

    public static void deinit() {
        checkInit();
        _initDone = false;
        _timer.cancel();
        Log.info.msg(LOG_TAG, "Timer canceled.");
    }

    public static File getTmpDir() {
        checkInit();
        return _tmpDir;
    }

    private static class TmpTimer extends TimerTask {
        private static boolean RETAIN = true;
        private static boolean REMOVE = false;
        private long _retainMillis;

        TmpTimer(long retainMillis) {
            _retainMillis = retainMillis;
        }

        /**
         * The result of checkDir is ignored here, so the root temp directory itself is never
         * deleted, even when empty.
         */
        public void run() {
            checkInit();
            String _name = null;

            try {
                checkDir(_tmpDir);
            } catch (Exception ex) {
                Log.recordException(ex, "TmpDir:" + _name);
            }
        }

        /**
         * Returns TRUE if the directory is empty, i.e. it should be
         * removed, FALSE if it is non-empty.
         */
        private boolean checkDir(File dir) {
            String dirName = dir.getPath();
            Log.info.msg(LOG_TAG, "Cleaning ", dirName);
            // Anything last modified before now minus the retain period counts as stale. With the
            // default, that means files older than four hours.
            long threshold = System.currentTimeMillis() - _retainMillis;
            String[] fnames = dir.list();
            String dirPath = dir.getPath();
            for (int k = 0; k < fnames.length; ++k) {
                String fname = fnames[k];
                File file = new File(dirPath + File.separator + fname);
                checkFile(file, threshold);
            }
            // The directory is listed again because the first listing was taken before checkFile
            // deleted entries.
            fnames = dir.list();
            if (fnames.length == 0) {
                Log.info.msg(LOG_TAG, dirName, " is empty.");
                return true;
            }
            return false;
        }

        private void checkFile(File file, long threshold) {
            String fname = file.getPath();
            if (file.isDirectory()) {
                // Recursion cleans a subdirectory first and deletes it only if nothing is left in
                // it.
                if (checkDir(file)) {
                    Log.info.msg(LOG_TAG, "Removing empty dir: ", fname);
                    file.delete();
                }
            } else {
                if (file.lastModified() < threshold) {
                    Date fmod = new Date(file.lastModified());
                    Log.info.msg(LOG_TAG, "Removing stale file: ", fname, " last mod ", fmod.toString());
                    file.delete();
                }
            }
        }
    }

    private static void checkInit() {
        if (!_initDone) {
            throw new IllegalStateException("TmpDir: init() not done");
        }
    }
}
