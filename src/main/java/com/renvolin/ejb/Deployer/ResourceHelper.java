/*
 * Reads a class loader resource fully into a byte array; main prints the size of a sample
 * resource.
 */
package com.renvolin.ejb.Deployer;

import com.renvolin.util.PropertyFile;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;

/**
 * Helper for reading the bytes of class loader resources.
 */
public class ResourceHelper implements Serializable {
    private final static String LOG_TAG = "ResourceHelper";

    // configuration entries
    public static boolean _trace = PropertyFile.getBoolean("ResourceHelper.Trace");

    /**
     * Returns null when the resource cannot be found, when no stream opens, or when a read fails
     * partway, because bytes is assigned only after the loop completes. The copy runs in 4096-byte
     * chunks, so a 10000-byte resource takes reads of 4096, 4096 and 1808 bytes.
     */
    public static byte[] getResourceStreamBytes(ClassLoader loader, String resourceName) {
        InputStream inStream = null;
        byte[] bytes = null;
        String path = resourceName;
        try {
            Object pathUrl = loader.getResource(path);
            if (pathUrl == null) {
                return null;
            }
            inStream = loader.getResourceAsStream(path);
            if (inStream == null) {
                return null;
            }
            ByteArrayOutputStream outStream = new ByteArrayOutputStream();
            byte buf[] = new byte[4096];
            int len = 0;
            while ((len = inStream.read(buf, 0, buf.length)) != -1) {
                outStream.write(buf, 0, len);
            }
            bytes = outStream.toByteArray();
        } catch (IOException ie) {
        } finally {
            if (inStream != null) {
                try {
                    inStream.close();
                } catch (IOException ignored) {
                }
            }
        }
        return bytes;
    }

    public static void main(String[] args) {
        new ResourceHelper();
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        byte[] clazz = getResourceStreamBytes(cl, "java/lang/ClassLoader.class");
        // Prints -1 when the resource was not found.
        System.out.println("clazz: " + ((clazz == null) ? -1 : clazz.length));
    }
}
