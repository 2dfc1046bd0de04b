/*
 * Static helpers that unpack, pack and patch Java archives. unjar writes each entry under a
 * destination directory and stops with an IOException on any entry whose canonical path would
 * leave it. Packing and reJar share one private path: a Set of entry names already written is
 * passed through the manifest step and the recursive addFiles walk, so each name is written once,
 * which JarOutputStream requires. reJar first copies the source entries, substituting files found
 * at the same relative path under an overlay directory, then appends overlay files the jar lacked.
 * All byte copying goes through one buffered 8 KB loop that leaves both streams open.
 */
package com.renvolin.java;

import com.renvolin.util.Debug;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarFile;
import java.util.jar.JarOutputStream;
import java.util.zip.ZipEntry;

/**
 * Packing and unpacking of jar files.
 */
public class JarUtil
{
    private static final String LOG_TAG = "JarUtil";

    private static final String MANIFEST = "META-INF/MANIFEST.MF";

    private static final String[] JAR_EXTENSIONS = {".jar", ".war", ".ear", ".rar", ".zip"};

    private JarUtil()
    {
    }

    /**
     * @return whether path names a Java archive (.jar, .war, .ear, .rar or .zip, any case)
     */
    public static boolean hasJarExtension(String path)
    {
        // Lower-casing first makes "App.WAR" match ".war".
        String lower = path.toLowerCase();
        for (int k = 0; k < JAR_EXTENSIONS.length; k++)
        {
            if (lower.endsWith(JAR_EXTENSIONS[k]))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Unpacks every entry of jarFile under destDir.
     */
    public static void unjar(File jarFile, File destDir)
        throws IOException
    {
        JarFile jar = new JarFile(jarFile);
        try
        {
            // The trailing separator keeps a sibling from passing the prefix test: with destDir
            // /tmp/out, an entry "../out2/x" resolves to /tmp/out2/x, which does not start with
            // "/tmp/out/".
            String destPath = destDir.getCanonicalPath() + File.separator;
            for (Enumeration e = jar.entries(); e.hasMoreElements(); )
            {
                ZipEntry entry = (ZipEntry) e.nextElement();
                File target = new File(destDir, entry.getName());
                // Canonical paths resolve ".." segments, so such an entry throws; entries unpacked
                // before it stay on disk.
                if (!target.getCanonicalPath().startsWith(destPath))
                {
                    throw new IOException("Entry " + entry.getName() + " is outside " + destDir);
                }
                if (entry.isDirectory())
                {
                    target.mkdirs();
                    continue;
                }
                // Parents are created here because a jar may list a file before, or without, the
                // entry for its directory.
                target.getParentFile().mkdirs();
                InputStream in = jar.getInputStream(entry);
                try
                {
                    copy(in, target);
                }
                finally
                {
                    in.close();
                }
            }
        }
        finally
        {
            jar.close();
        }
    }

    /**
     * Packs the content of dir into jarFile; dir's META-INF/MANIFEST.MF, if any, goes first.
     * @param verbose whether each entry is logged to Debug
     */
    public static void jar(File dir, File jarFile, boolean verbose)
        throws IOException
    {
        // The manifest is later written as an ordinary entry, not through JarOutputStream's
        // manifest constructor.
        JarOutputStream out = new JarOutputStream(new BufferedOutputStream(new FileOutputStream(jarFile)));
        try
        {
            File manifest = new File(dir, MANIFEST.replace('/', File.separatorChar));
            // If dir is not a directory, listFiles gives null and addFiles writes nothing, leaving
            // an archive with no entries.
            jar(dir.listFiles(), "", out, manifest.isFile() ? manifest : null, new HashSet(), verbose);
        }
        finally
        {
            out.close();
        }
    }

    /**
     * Writes files (directories with their content) into out, their entry names starting with
     * prefix. The manifest file, when given and present, is written first as
     * META-INF/MANIFEST.MF; a META-INF/MANIFEST.MF among files is then skipped.
     */
    public static void jar(File[] files, String prefix, JarOutputStream out, File manifest)
        throws IOException
    {
        // Each call starts a fresh written set, so two calls into the same out can repeat a name,
        // which ZipOutputStream rejects with a ZipException.
        jar(files, prefix, out, manifest != null && manifest.isFile() ? manifest : null, new HashSet(), false);
    }

    /**
     * Writes a copy of jarFile to destJar in which each entry found under overlayDir (same
     * relative path) is replaced by that file; files of overlayDir that the jar lacks are added.
     * @param verbose whether each replaced or added entry is logged to Debug
     */
    public static void reJar(File jarFile, File overlayDir, File destJar, boolean verbose)
        throws IOException
    {
        JarFile jar = new JarFile(jarFile);
        // If creating destJar fails, out stays null and the source jar is closed before the
        // exception propagates; otherwise the later finally closes both.
        JarOutputStream out = null;
        try
        {
            out = new JarOutputStream(new BufferedOutputStream(new FileOutputStream(destJar)));
        }
        finally
        {
            if (out == null)
            {
                jar.close();
            }
        }
        try
        {
            Set written = new HashSet();
            for (Enumeration e = jar.entries(); e.hasMoreElements(); )
            {
                ZipEntry entry = (ZipEntry) e.nextElement();
                String name = entry.getName();
                // A repeated name in the source jar is skipped after its first occurrence, since
                // the output may hold each name only once.
                if (!written.add(name))
                {
                    continue;
                }
                // The overlay path mirrors the entry name, e.g. "WEB-INF/classes/a/B.class" maps
                // to overlayDir/WEB-INF/classes/a/B.class.
                File overlay = new File(overlayDir, name.replace('/', File.separatorChar));
                // Only the name is carried over; the source entry's time, comment and extra data
                // are not.
                out.putNextEntry(new ZipEntry(name));
                // Directory entries are written empty; an overlay can replace only file entries.
                if (!entry.isDirectory() && overlay.isFile())
                {
                    if (verbose)
                    {
                        Debug.info.msg(LOG_TAG, "replacing ", name);
                    }
                    InputStream in = new FileInputStream(overlay);
                    try
                    {
                        copy(in, out);
                    }
                    finally
                    {
                        in.close();
                    }
                }
                else if (!entry.isDirectory())
                {
                    InputStream in = jar.getInputStream(entry);
                    try
                    {
                        copy(in, out);
                    }
                    finally
                    {
                        in.close();
                    }
                }
                out.closeEntry();
            }
            // Runs after every source entry is in written, so only overlay files the jar lacked
            // are appended; a missing overlayDir makes listFiles null and adds nothing.
            addFiles(overlayDir.listFiles(), "", out, written, verbose);
        }
        finally
        {
            out.close();
            jar.close();
        }
    }

    private static void jar(File[] files, String prefix, JarOutputStream out, File manifest, Set written,
                            boolean verbose)
        throws IOException
    {
        if (manifest != null)
        {
            // Recording the name makes addFiles skip the META-INF/MANIFEST.MF under dir, so the
            // manifest is not written twice.
            written.add(MANIFEST);
            out.putNextEntry(new ZipEntry(MANIFEST));
            InputStream in = new FileInputStream(manifest);
            try
            {
                copy(in, out);
            }
            finally
            {
                in.close();
            }
            out.closeEntry();
        }
        addFiles(files, prefix, out, written, verbose);
    }

    private static void addFiles(File[] files, String prefix, JarOutputStream out, Set written, boolean verbose)
        throws IOException
    {
        // listFiles returns null for a non-directory or on an I/O error; both are treated as no
        // files.
        if (files == null)
        {
            return;
        }
        for (int k = 0; k < files.length; k++)
        {
            File file = files[k];
            if (file.isDirectory())
            {
                // Directory entry names end with "/", e.g. prefix "" and directory META-INF give
                // "META-INF/", and its children get that prefix; the walk recurses even when the
                // name was already written so the contents are still checked.
                String name = prefix + file.getName() + "/";
                if (written.add(name))
                {
                    out.putNextEntry(new ZipEntry(name));
                    out.closeEntry();
                }
                addFiles(file.listFiles(), name, out, written, verbose);
            }
            else
            {
                String name = prefix + file.getName();
                // Names already written, such as the manifest or entries copied from a source jar,
                // are skipped.
                if (!written.add(name))
                {
                    continue;
                }
                if (verbose)
                {
                    Debug.info.msg(LOG_TAG, "adding ", name);
                }
                out.putNextEntry(new ZipEntry(name));
                InputStream in = new FileInputStream(file);
                try
                {
                    copy(in, out);
                }
                finally
                {
                    in.close();
                }
                out.closeEntry();
            }
        }
    }

    private static void copy(InputStream in, File target)
        throws IOException
    {
        // An existing target file is overwritten.
        OutputStream out = new BufferedOutputStream(new FileOutputStream(target));
        try
        {
            copy(in, out);
        }
        finally
        {
            out.close();
        }
    }

    private static void copy(InputStream in, OutputStream out)
        throws IOException
    {
        // Neither stream is closed here: callers close in themselves, and out may be a
        // JarOutputStream that must stay open for later entries.
        InputStream bin = new BufferedInputStream(in);
        byte[] buf = new byte[8192];
        // read returns -1 at end of stream, which ends the loop.
        for (int n = bin.read(buf); n > 0; n = bin.read(buf))
        {
            out.write(buf, 0, n);
        }
    }
}
