/*
 * Compiles one JSP in two reflective steps: Jasper's JspC turns it into Java source, then javac
 * turns that source into a class file. The first argument names a file holding the class path; the
 * remaining arguments go to JspC unchanged. The -d, -p, -c and -uriroot values, together with the
 * JSP path's position under the URI root, are used to predict where JspC writes the source. javac
 * runs only if that file exists.
 */
package com.renvolin.model;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Compiles a JSP to Java source with Jasper and then to a class file with javac.
 **/
public class JasperCompilerInvoker {
  /**
   * The URI root comes first in the loader's search path. Each class path entry then follows:
   * directories as file URLs, anything else as a jar URL. Entries whose URL cannot be built are
   * skipped, and the loader's parent is the system class loader.
   */
  private static URLClassLoader toURLClassLoader(String classPath, String uriRoot) {
    String[] paths = classPath.split(File.pathSeparator);
    ArrayList urlList = new ArrayList();
    try {
      urlList.add(new File(uriRoot).getAbsoluteFile().toURI().toURL());
    } catch (Exception ex) {
      // ignore exceptions
    }
    for (int i = 0; i < paths.length; i++) {
      try {
        String path = paths[i];
        File pathFile = new File(path);
        if (new File(path).isDirectory()) {
          urlList.add(pathFile.getAbsoluteFile().toURI().toURL());
        } else {
          urlList.add(new URL(new StringBuffer().append("jar:file:/").append(pathFile.getAbsolutePath()).append("!/").toString()));
        }
      } catch (Exception ex) {
        // ignore exceptions
      }
    }
    return new URLClassLoader((URL[]) urlList.toArray(new URL[0]), ClassLoader.getSystemClassLoader());
  }
  
  /**
   * Lines are joined with no separator, so a class path split over several lines in the file is
   * glued together directly.
   */
  public static String getInput(String file) throws IOException {
    BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file)));
    try {
      StringBuffer buffer = new StringBuffer();
      String line;
      while ((line = reader.readLine())!=null) {
        buffer.append(line);
      }
      return buffer.toString();
    } finally {
      reader.close();
    }
  }
  
  public static void main(String args[]) throws Exception {
    System.out.println("********* Start compilation **********");
    String outdir = null;
    String p = "";
    String c = null;
    String uriRoot = null;
    String jspPath = null;
    
    // parse package and outdir from Jasper argument list
    for (int i = 0; i < args.length; i++) {
      // Each flag takes the next argument as its value. The last argument is always taken as the
      // JSP path.
      String s = args[i];
      if (s.equals("-d")) {
        outdir = args[i + 1];
      }
      if (s.equals("-p")) {
        p = args[i + 1];
      }
      if (s.equals("-c")) {
        c = args[i + 1];
      }
      if (s.equals("-uriroot")) {
        uriRoot = args[i + 1];
      }
      if (i == args.length -1) {
        jspPath = args[i];
      }
    }
    
    // The JSP's parent directory with the URI root's absolute path cut off the front. Example:
    // uriroot /app and JSP /app/pages/x.jsp give "/pages", and the lines below turn that into
    // "pages". A JSP directly under the root gives "". This relies on the JSP path starting with
    // the root's absolute path.
    String uriPackage = new File(jspPath).getParent().substring(new File(uriRoot).getAbsolutePath().length());
    if (uriPackage.startsWith(File.separator)) {
      if (uriPackage.length() == 1) {
        uriPackage = "";
      }
      else {
        uriPackage = uriPackage.substring(1);
      }
    }
    
    if (uriPackage.indexOf("WEB-INF") != -1) {
      // Every occurrence of WEB-INF is rewritten to WEB_0002dINF before the value is used as a
      // directory in the source path below.
      uriPackage = uriPackage.replaceAll("WEB-INF", "WEB_0002dINF");
    }
    // read first argument as class path file name
    String file = args[0];
    // args[0] is the class path file. It is read here and then dropped, so JspC never sees it.
    String classPath = getInput(file);
    // overwrite args, removing the first one
    List l = new ArrayList(Arrays.asList(args));
    // remove class path argument
    l.remove(0);
    // convert
    args = (String[]) l.toArray(new String[0]);
    
    // set classpath
    System.setProperty("java.class.path", classPath);
    // JspC takes the context class loader for a URLClassLoader
    Thread.currentThread().setContextClassLoader(toURLClassLoader(classPath, uriRoot));
    
    // Compile jsp to java source files
    Class jspc = Class.forName("org.apache.jasper.JspC");
    // The String[] is wrapped in an Object[] so reflection passes it as main's single argument
    // instead of spreading it into separate arguments.
    Method m = jspc.getMethod("main", new String[0].getClass());
    m.invoke(null, new Object[] { args });
    
    // Compile java source to binary
    Class compiler = Class.forName("com.sun.tools.javac.Main");
    // Expected source location: outdir, then the package with dots turned into separators, then
    // uriPackage if not empty, then c plus ".java". Example: out, org.apache.jsp, pages and
    // index_jsp give out/org/apache/jsp/pages/index_jsp.java. The separator is escaped because
    // replaceAll treats a backslash in the replacement specially.
    String sourcePath =
      new StringBuffer()
        .append(outdir)
        .append(File.separator)
        .append(p.replaceAll("\\.", new StringBuffer().append("\\").append(File.separator).toString()))
        .toString();
    if (uriPackage.length() > 0) {
      sourcePath = new StringBuffer().append(sourcePath).append(File.separator).append(uriPackage).toString();
    }
    sourcePath = new StringBuffer().append(sourcePath).append(File.separator).append(c).append(".java").toString();
    if (new File(sourcePath).exists()) {
      args = new String[] {
        "-classpath",
        classPath,
        "-encoding",
        "utf8",
        "-d",
        outdir,
        sourcePath };
      // javac gets the same class path, UTF-8 source encoding and the same output directory as
      // JspC.
      m = compiler.getMethod("compile", new String[0].getClass());
      m.invoke(null, new Object[] { args });
    } else {
      System.out.println(
        new StringBuffer().append("Source file ").append(sourcePath).append(" does not exists for binary compilation.").toString());
    }
  }
}
