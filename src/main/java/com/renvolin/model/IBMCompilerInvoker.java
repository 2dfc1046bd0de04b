/*
 * Command-line tool that compiles every JSP under a web root using a JasperUtil class loaded by
 * name. It reads a class path from a file and sets it as java.class.path. It then builds the
 * compiler through reflection and sets its options, including a class loader made from the web
 * root and the class path entries. Last, it walks the web root recursively and calls compile on
 * each .jsp file, one at a time. A failure on one file is printed and does not stop the walk.
 */
package com.renvolin.model;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;

public class IBMCompilerInvoker {

	/**
	 * The web root comes first in the URL list, then each class path entry in order; an entry that
	 * throws while being turned into a URL is skipped silently. The parent loader is the system
	 * class loader.
	 */
	private static URLClassLoader toURLClassLoader(String classPath, String uriRoot) {
		String[] paths = classPath.split(File.pathSeparator);
	    ArrayList urlList = new ArrayList();
	    try {
	    	URL wcUrl = new File(uriRoot).getAbsoluteFile().toURI().toURL();
	    	urlList.add(wcUrl);
	    } catch (Exception e) {
	    }
	    for (int i=0; i<paths.length; i++) {
	        try {
	        	String path = paths[i];
	        	File pathFile = new File(path);
	        	URL url;
	        	if (new File(path).isDirectory()) {
	        		url = pathFile.getAbsoluteFile().toURI().toURL();
	        	} else {
	        		// Anything that is not a directory, including a missing path, is treated as a
	        		// jar and given a jar URL whose root is "!/".
	        		url = new URL ("jar:file:/" + pathFile.getAbsolutePath() + "!/");
	        	}
	            urlList.add (url);
	        } catch(Exception ex) {
	        }
	    }
	    URL[] urls = (URL[])urlList.toArray(new URL[0]);
	    return new URLClassLoader(urls,ClassLoader.getSystemClassLoader());
	}

	/**
	 * Lines are joined with no separator, so a class path split across lines has its pieces run
	 * together.
	 */
	public static String getInput(String file) throws IOException {
		BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file)));
		try {
			StringBuffer buffer = new StringBuffer();
			String line;
			while ((line = reader.readLine()) != null) {
				buffer.append(line);
			}
			return buffer.toString();
		} finally {
			reader.close();
		}
	}

	public static void main(String[] args) throws Exception {
		System.out.println("********* Start compilation **********");
		// Arguments are the class path file, the web root and the output directory, with an
		// optional fourth taken only when more than four are given.
		String file = args[0];
		String uriRoot = args[1];
		String outdir = args[2];
        String jspFile = null;
        if(args.length > 4) {
            jspFile = args[3];
        }
		System.out.println("uriRoot="+uriRoot + " outdir="+outdir);
		String classPath = getInput(file);
		System.setProperty("java.class.path", classPath);

		// Class.forName uses this class's own loader, so JasperUtil must be on the launch class
		// path, not only listed in the file.
		Class jasperUtilClass = Class.forName("com.ibm.ws.webcontainer.jsp.compiler.ibmtools.JasperUtil");
		Constructor constructor = jasperUtilClass.getConstructor(new Class[] {String.class, String.class});
		Object jasperUtil = constructor.newInstance(new String[] { classPath, outdir});

		Method method = jasperUtilClass.getMethod("setKeepGeneratedClassFiles", new Class[]{Boolean.TYPE});
		method.invoke(jasperUtil, new Boolean[]{Boolean.TRUE});

		method = jasperUtilClass.getMethod("setUseFullPackageName", new Class[]{Boolean.TYPE});
		method.invoke(jasperUtil, new Boolean[]{Boolean.TRUE});

		method = jasperUtilClass.getMethod("setVerbose", new Class[]{Boolean.class});
		// Verbose is on only when the DEBUG_JSP system property equals "true", ignoring case; if
		// it is unset, verbose is off.
		method.invoke(jasperUtil, new Boolean[]{Boolean.valueOf(System.getProperty("DEBUG_JSP"))});

        method = jasperUtilClass.getMethod("setClassLoader", new Class[]{ClassLoader.class});
		method.invoke(jasperUtil, new Object[]{toURLClassLoader(classPath, uriRoot)});

		// The compile method is looked up once and passed down the recursive walk.
		method = jasperUtilClass.getMethod("compile", new Class[]{String.class,String.class,Boolean.TYPE});


	    File root = new File(uriRoot);
        // uriRoot must be an existing directory; otherwise listFiles gives null.
        searchAndCompile(jasperUtil, method, root, root.listFiles());
	}

	public static void searchAndCompile(Object jasperUtil, Method method, File rootDir, File[] files) {
		for (int i=0; i<files.length; i++) {
			File file = files[i];
			if (file.isFile()) {
				if (file.getName().endsWith(".jsp")) {
					System.out.println("Compiling " + file);
					// The path keeps its leading separator, e.g. root /app and file /app/jsp/a.jsp
					// give "/jsp/a.jsp".
					String relativePath = file.getAbsolutePath().substring(rootDir.getAbsolutePath().length());
					try {
						method.invoke(jasperUtil, new Object[] {rootDir.getAbsolutePath(), relativePath, Boolean.TRUE });
					} catch (Exception ex) {
						// Reflection wraps compiler errors, so the message printed may be that of
						// the wrapper.
						System.out.println("Problem compiling " + file + " : " +  ex.getMessage());
					}
				}
			} else if (file.isDirectory()) {
				File[] children = file.listFiles();
				// listFiles returns null for a directory it cannot read, and that subtree is
				// skipped.
				if (children != null) {
					searchAndCompile(jasperUtil, method, rootDir, children);
				}
			}
		}
	}

}
