/*
 * Command-line tool that loads one compiled class and prints its class-file version, a
 * JavaClassHelper summary, every constant-pool entry and a code dump to standard output. The class
 * comes from a class file on disk, from the class path by name, or from a jar. main parses the
 * options and the class argument, gets a BCEL JavaClass through ClassParser or Repository, and
 * hands it to the helper's dump methods. printDump writes the resulting string collections line by
 * line. Errors exit with status 1 for bad arguments, 2 when the class cannot be found and 3 when a
 * jar entry cannot be parsed.
 */
package com.renvolin.util;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

import org.aspectj.acsera.apache.bcel.Repository;
import org.aspectj.acsera.apache.bcel.classfile.ClassParser;
import org.aspectj.acsera.apache.bcel.classfile.Constant;
import org.aspectj.acsera.apache.bcel.classfile.ConstantPool;
import org.aspectj.acsera.apache.bcel.classfile.JavaClass;

public class DumpClass {

    public static void main(String[] args) throws Exception {
        PropertyFile.init();

        JavaClassHelper javaClassHelper = JavaClassHelper.getInstance();
        javaClassHelper.setDumpSymbolic(true);

        boolean verbose = false;

        int argc = 0;
        // Leading arguments that start with a dash are consumed as options; only -v has an effect,
        // and any other flag is skipped without notice.
        while (argc < args.length && args[argc].startsWith("-")) {
            String arg = args[argc++];
            if (arg.equals("-v")) {
                verbose = true;
            }
        }

        String targetPrefix = "#";

        if (argc >= args.length) {
            usage();
        }
        String classFileName = args[argc++];
        String jarFileName = null;
        // A first argument ending in .jar switches to jar mode, where the next argument names the
        // class inside that jar.
        if (classFileName.endsWith(".jar")) {
            // a class name must follow the jar file
            if (argc >= args.length) {
                usage();
            }
            jarFileName = classFileName;
            classFileName = args[argc++];
        }
        // Derives the binary name from the argument, e.g. com/x/Foo.class becomes com.x.Foo; a
        // dotted name without the suffix passes through unchanged.
        String className = classFileName.replace('/', '.');
        if (className.endsWith(".class")) {
            className = className.substring(0, className.length()
                    - ".class".length());
        }

        JavaClass javaClass = null;

        if (jarFileName == null) {

            ByteArrayInputStream byteStream = null;
            try {

                File classFile = new File(classFileName);
                if (classFile.exists()) {
                    FileInputStream fis = new FileInputStream(classFile);
                    try {

                    int flen = (int) classFile.length();
                    byte[] buf = new byte[flen];
                    // A single read call may return fewer bytes than asked for. The check below
                    // accepts the buffer only when it was filled and the stream is then at end of
                    // file. Otherwise byteStream stays null and parsing falls back to the class
                    // name.
                    int bytesRead = fis.read(buf);

                    // if everything has been read, then we can proceed
                    if (bytesRead == flen && fis.read() == -1) {
                        // With -v the bytes are also handed to the JVM through a throwaway loader,
                        // so format or name-mismatch errors are printed as a diagnostic without
                        // stopping the dump.
                        if (verbose) {
                            try {
                                MyClassLoader cl = new MyClassLoader();
                                cl.defineClass(className, buf);
                                System.out.println(className
                                        + ": defineClass() succeeded");
                            } catch (Throwable th) {
                                System.out.println();
                                System.out.println(th.getClass().getName() + ":"
                                        + th.getMessage());
                                System.out.println();
                            }
                        }

                        byteStream = new ByteArrayInputStream(buf);
                    }
                    } finally {
                        fis.close();
                    }
                }
            } catch (Exception ex) {
                // Any exception while reading is reported as a missing file and the run continues
                // with the name-based parser; a file that simply does not exist prints nothing
                // here.
                System.err
                        .println("No such file: " + classFileName);
            }

            // Parses from memory when the file was read, else hands the class name to ClassParser;
            // a null result then falls back to Repository.lookupClass.
            ClassParser parser = ((byteStream != null) ? new ClassParser(
                    byteStream, className) : new ClassParser(className));

            parser.setVerbose(verbose);
            javaClass = parser.parse();
            if (javaClass == null) {
                javaClass = Repository.lookupClass(className);
                if (javaClass == null) {
                    System.err.println(className + " not found in CLASSPATH");
                    System.exit(2);
                }
            }
        } else {
            ClassParser parser = new ClassParser(jarFileName, className);
            javaClass = parser.parse();
            if (javaClass == null) {
                System.err.println("Unable to parse " + className);
                System.exit(3);
            }
        }

        System.out.println("\n\tClass description\n");
        System.out.println("Class file version: " + javaClass.getMajor()
                + "." + javaClass.getMinor() + "\n");

        printDump(javaClassHelper.dumpClassInfo(javaClass));

        System.out.println("\n\tConstant pool\n");
        ConstantPool cp = javaClass.getConstantPool();
        Constant[] constants = cp.getConstantPool();
        // Starts at 1 because slot 0 of a class-file constant pool is unused. Later null slots are
        // the second halves of long and double constants, which take two entries each, and are
        // printed as null.
        for (int k = 1; k < constants.length; k++) {
            Object c = constants[k];
            if (c == null) {
                c = "null";
            }
            System.out.println("[ " + k + " ]  " + c.toString());
        }

        System.out.println("\n\t\tOriginal code:\n");
        printDump(javaClassHelper.dumpClassCode(javaClass, Collections.EMPTY_SET));

    }

    /**
     * Expects every element to be a String; any other type fails with ClassCastException.
     */
    private static void printDump(Collection strings) {
        for (Iterator it = strings.iterator(); it.hasNext();) {
            String s = (String) it.next();
            System.out.println(s);
        }
    }

    private static void usage() {
        System.err
                .println("Usage: DumpClass [ <jar-file> | - ] <class-name> [ <method-name> ... ]");
        System.exit(1);
    }

    /**
     * Turns a dotted class name into a relative class-file path, e.g. a.b.C becomes a/b/C.class.
     */
    private static String fixClassName(String argName) {
        StringBuffer sb = new StringBuffer(argName);
        for (int k = 0; k < sb.length(); k++) {
            if (sb.charAt(k) == '.') {
                sb.setCharAt(k, '/');
            }
        }
        sb.append(".class");
        return sb.toString();
    }

    /**
     * Widens ClassLoader.defineClass to public so main can submit raw bytes. A fresh instance per
     * use avoids a duplicate-definition error for the same name, and defining a class does not run
     * its static initializers.
     */
    private static class MyClassLoader extends ClassLoader {

        public Class defineClass(String className, byte[] bytes) {
            return super.defineClass(className, bytes, 0, bytes.length);
        }

    };
}
