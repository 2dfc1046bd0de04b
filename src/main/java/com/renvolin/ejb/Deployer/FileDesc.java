/*
 * Builds a serializable snapshot of a file or directory tree: name, absolute path, size, clamped
 * modification time, a text-type flag taken from the extension, child descriptors and, optionally,
 * an MD5 hash. The main constructor reads everything from disk and descends into accepted children
 * either fully or, without recursion, one level through the five-argument constructor. With
 * hashing, a file's hash covers its bytes, and a directory's hash covers its children's names and
 * hashes in sorted order. dump prints the tree with each hash.
 */
package com.renvolin.ejb.Deployer;

import com.renvolin.util.FileDescIF;
import com.renvolin.util.Log;
import com.renvolin.util.SimpleFilenameFilter;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.Serializable;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.apache.commons.codec.binary.Hex;

public class FileDesc implements Serializable, FileDescIF {
    private static final String LOG_TAG = "FileDesc";

    private String _name;
    private String _absolutePath;
    private boolean _directory = false;
    private List _fileDescList = new ArrayList();
    private long _lastModified;
    private long _size;
    private boolean _typeText;
    /**
     * Stays null unless the main constructor ran with withHash and obtained an MD5 digest.
     */
    private byte[] _hash;

    public FileDesc(File src) {
        this(src, false);
    }

    public FileDesc(File src, boolean recurse) {
        this(src, recurse, false, new SimpleFilenameFilter());
    }

    /**
     * filter decides which directory entries become children; it is never applied to src itself.
     */
    public FileDesc(
            File src,
            boolean recurse,
            boolean withHash,
            FileFilter filter) {
        _name = src.getName();
        _typeText = determineTypeText(_name);
        _absolutePath = src.getAbsolutePath();
        _directory = src.isDirectory();

        MessageDigest digest = null;
        if (withHash) {
            try {
                digest = MessageDigest.getInstance("MD5");
            } catch (NoSuchAlgorithmException ex) {
                Log.warn.msg(
                        LOG_TAG,
                        "Unable to create hash digest using MD5");
            }
        }

        if (_directory) {
            // Children are processed in sorted name order
            ArrayList names = new ArrayList(Arrays.asList(src.list()));
            // File.list gives no guaranteed order, so sorting keeps both the child list and the
            // directory hash stable from run to run.
            Collections.sort(names);

            int length = names.size();
            for (int i = 0; i < length; i++) {
                FileDesc fd = null;

                File f = new File(src, (String) names.get(i));
                if (filter.accept(f)) {
                    if (recurse) {
                        fd = new FileDesc(f, recurse, withHash, filter);
                    } else {
                        // Without recursion, a child is built from its File attributes only, so it
                        // has no grandchildren and no hash.
                        fd = new FileDesc(
                                f.getName(),
                                f.getAbsolutePath(),
                                f.isDirectory(),
                                f.length(),
                                f.lastModified());
                    }

                    _fileDescList.add(fd);

                    if (withHash) {
                        // The name goes in before the child's hash, so renaming a child changes
                        // the parent's hash even when the child's content is the same.
                        digest.update(f.getName().getBytes());
                        if (fd.getHashBytes() != null) {
                            digest.update(fd.getHashBytes());
                        }
                    }
                }
            }
        } else if (withHash) {
            BufferedInputStream bin = null;
            try {
                bin =
                        new BufferedInputStream(new FileInputStream(src));

                byte[] buffer = new byte[4096];
                int numBytes = 0;
                // read returns -1 at end of stream. Every earlier chunk of up to 4096 bytes is
                // digested using its actual length.
                while ((numBytes = bin.read(buffer)) >= 0) {
                    digest.update(buffer, 0, numBytes);
                }

            } catch (IOException ex) {
                // On a read failure, the digest keeps what was already read and is still finished
                // below, so the hash covers only a prefix of the file.
                Log.warn.msg(
                        LOG_TAG,
                        "Unable to update digest for file " + src);
            } finally {
                if (bin != null) {
                    try {
                        bin.close();
                    } catch (IOException closeEx) {
                        Log.warn.msg(
                                LOG_TAG,
                                "Unable to close file " + src);
                    }
                }
            }
        }

        _size = src.length();
        long mtime = src.lastModified();

        if (mtime < 0) {
            Log.warn.msg(
                    LOG_TAG,
                    "File [" + _absolutePath +
                            "] has negative last modified time: " +
                            mtime);
        }

        // A negative time is logged and stored as 0; for example, -5 becomes 0, while 0 and
        // positive values pass through unchanged.
        _lastModified = mtime < 0 ? 0 : mtime;

        // The null test covers a missing MD5 provider; in that case _hash stays null.
        if (withHash && digest != null) {
            _hash = digest.digest();
        }
    }
    public String getHash() {
        // Hex-encodes the 16-byte MD5 result into a 32-character lowercase string.
        return new String(Hex.encodeHex(_hash));
    }


    public byte[] getHashBytes() {
        return _hash;
    }

    /**
     * Builds a descriptor from supplied values without reading the disk. It never has children or
     * a hash, and it applies the same negative-time clamp as the main constructor.
     */
    public FileDesc(
            String name,
            String absolutePath,
            boolean directory,
            long size,
            long lastModified) {
        _name = name;
        _typeText = determineTypeText(_name);
        _absolutePath = absolutePath;
        _directory = directory;
        _size = size;

        if (lastModified < 0) {
            Log.warn.msg(
                    LOG_TAG,
                    "File [" + _absolutePath +
                            "] has negative last modified time: " +
                            lastModified);
        }
        _lastModified = lastModified < 0 ? 0 : lastModified;
    }

    /**
     * @see com.renvolin.util.FileDescIF#getName()
     */
    public String getName() {
        return _name;
    }

    /**
     * @see com.renvolin.util.FileDescIF#getAbsolutePath()
     */
    public String getAbsolutePath() {
        return _absolutePath;
    }

    /**
     * @see com.renvolin.util.FileDescIF#isDirectory()
     */
    public boolean isDirectory() {
        return _directory;
    }

    /**
     * @see com.renvolin.util.FileDescIF#getFileDescList()
     */
    public List getFileDescList() {
        return _fileDescList;
    }

    /**
     * @see com.renvolin.util.FileDescIF#getLastModified()
     */
    public long getLastModified() {
        return _lastModified;
    }

    /**
     * @see com.renvolin.util.FileDescIF#isTypeText()
     */
    public boolean isTypeText() {
        return _typeText;
    }

    /**
     * @see com.renvolin.util.FileDescIF#getSize()
     */
    public long getSize() {
        return _size;
    }

    private boolean determineTypeText(String name)

    {
        // Suffix tests are case-sensitive: readme.txt counts as text, but README.TXT does not.
        boolean typeText = name.endsWith(".txt") || name.endsWith(".properties")
                || name.endsWith(".bat") || name.endsWith(".sh") || name.endsWith(".xml");
        return typeText;
    }

    public static void main(String[] args) throws Exception {
        // Runs a recursive, hashed walk of a hard-coded local directory and prints it with dump.
        FileDescIF fd = new FileDesc(
                new File("d:\\Support"),
                true,
                true,
                new SimpleFilenameFilter());
        dump(fd);
    }

    public static void dump(FileDescIF fd) {
        // Prints pre-order, one line per entry with no indentation, so nesting does not show in
        // the output.
        System.out.println(fd.getName() + " " + fd.getHash());

        List kids = fd.getFileDescList();
        for (int i = 0; i < kids.size(); i++) {
            dump((FileDescIF) kids.get(i));
        }
    }
}
