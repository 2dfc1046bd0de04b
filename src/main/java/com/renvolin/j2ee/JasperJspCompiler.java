/*
 * Precompiles JSPs by starting a separate java process, either JspC over a whole web application
 * or a JasperCompilerInvoker on one file. Both paths choose the java executable from the
 * Model.ArchitectureAnalysis.JspCompilingJDK property, falling back to the running JVM's
 * java.home. Both build their extended class path with toFullClassPath and pass CLASSPATH as the
 * child's only environment variable. Output goes to uriRoot/WEB-INF/classes. Each method returns
 * true only when dumpStreamAndWait returns 0 for the child process.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;
import com.renvolin.model.ArchiveFile;
import com.renvolin.model.JasperCompilerInvoker;
import com.renvolin.util.FileUtil;
import com.renvolin.util.PropertyFile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public class JasperJspCompiler extends JspCompiler {
    private static final String LOG_TAG = "JasperJspCompiler";
    
    /* compileAll */
    public boolean compileAll(String classPathString, String packagePrefix, String uriRoot) {
        AC.recorder().msg(LOG_TAG, "precompileWithRuntimeExec begin::");
        
        long start = System.currentTimeMillis();
        ArrayList argList = new ArrayList();
        String javaHome = PropertyFile.getString("Model.ArchitectureAnalysis.JspCompilingJDK", System.getProperty("java.home"));
        argList.add(javaHome + ArchiveFile.FILE_SEPARATOR + "bin" + ArchiveFile.FILE_SEPARATOR + "java");
        String fullClassPathString = toFullClassPath(classPathString);
        // Runtime.exec with an env array replaces the whole environment, so the child process sees
        // only this CLASSPATH.
        String[] env = new String[] { "CLASSPATH=" + fullClassPathString };
        argList.add("org.apache.jasper.JspC");
        argList.add("-d");
        argList.add(uriRoot + File.separator + "WEB-INF" + File.separator + "classes");
        argList.add("-p"); // package name
        argList.add(packagePrefix);
        argList.add("-webapp"); argList.add(uriRoot);
        String[] as = (String[])argList.toArray(new String[0]);
        boolean foundError = false;
        Process p = null;
        try {
            AC.recorder().msg(LOG_TAG, "Compiling command ", Arrays.asList(as).toString());
            p = Runtime.getRuntime().exec(as, env);
            long c = dumpStreamAndWait(p);
            // Despite its name, foundError is true on success, when dumpStreamAndWait returns 0.
            foundError = (c == 0); /*true - if there was no compile error*/
        } catch(Throwable th) {
        	AC.recorder().msg(LOG_TAG, "spc.exception throwable=" + th.toString());
        }
        long time = System.currentTimeMillis()-start;
        AC.recorder().msg(LOG_TAG, "precompileWithRuntimeExec end:: time used = " + time + "ms");
        return foundError;        
    }    
    
    /**
     * Appends core.jar and mips.jar from the PropertyFile home lib directory, then tools.jar from
     * java.home/../lib, e.g. "a.jar" becomes
     * "a.jar:<home>/lib/core.jar:<home>/lib/mips.jar:<java.home>/../lib/tools.jar" on Unix.
     */
    private String toFullClassPath(String classPath) {
    	String javaHome = System.getProperty("java.home");
    	String toolsJarStr = javaHome + ArchiveFile.FILE_SEPARATOR + ".." + ArchiveFile.FILE_SEPARATOR + "lib" + ArchiveFile.FILE_SEPARATOR + "tools.jar";
    	String coreJar = PropertyFile.getHome() + File.separator + "lib" + File.separator + "core.jar";
		String mipsJar = PropertyFile.getHome() + File.separator + "lib" + File.separator + "mips.jar";
    	return classPath + File.pathSeparator + coreJar + File.pathSeparator + mipsJar + File.pathSeparator + toolsJarStr;    	
    }
    
    /* compileSingle */
    public boolean compileSingle(String classPathString, String packagePrefix, String uriRoot, String relativePath, String jspFile) {
        AC.recorder().msg(LOG_TAG, "precompileWithRuntimeExec begin::");
        
        long start = System.currentTimeMillis();
        ArrayList argList = new ArrayList();
        String javaHome = PropertyFile.getString("Model.ArchitectureAnalysis.JspCompilingJDK", System.getProperty("java.home"));
        argList.add(javaHome + ArchiveFile.FILE_SEPARATOR + "bin" + ArchiveFile.FILE_SEPARATOR + "java");
        String fullClassPathString = toFullClassPath(classPathString);
        
        
        // The child's environment class path starts from this JVM's own class path, while the
        // application class path travels separately in a temp file.
        String envClassPath = toFullClassPath(System.getProperty("java.class.path"));
        String outDir = uriRoot + File.separator + "WEB-INF" + File.separator + "classes" ;
        
        String sourcePath = outDir;
        // Package dots become path separators, e.g. packagePrefix "jsp.app" gives
        // ".../WEB-INF/classes/jsp/app".
        sourcePath = sourcePath + File.separator + packagePrefix.replaceAll("\\.", "\\" + File.separator);
        File f = new File(uriRoot, jspFile);
        // Drops the last four characters and prefixes "_", e.g. "pages/index.jsp" gives class name
        // "_index".
        String className = "_" + f.getName().substring(0, f.getName().length() - 4);
        if (relativePath.trim().length()!=0) {
        	sourcePath = sourcePath + File.separator + relativePath;
        }
        // With relativePath "pages", the expected source is
        // ".../classes/jsp/app/pages/_index.java", and the existence check below uses the matching
        // "_index.class".
        sourcePath = sourcePath + File.separator + className + ".java";
        String binaryPath = sourcePath.replaceAll("\\.java$", "\\.class");
        if (!new File(binaryPath).exists()) {
            /* walk over the classpath components and copy tld's from the app_ directories */
        	String[] paths = classPathString.split(File.pathSeparator);
        	for (int i=0; i<paths.length; i++) {
        		File pathFile = new File(paths[i]);
        		// Class path directories named app_* contribute their WEB-INF/tld contents to
        		// uriRoot; a copy failure is only logged and compiling continues.
        		if (pathFile.getName().startsWith("app_") && pathFile.exists() && pathFile.isDirectory()) {
        			// copy tld
            		File tld = new File(pathFile, "WEB-INF/tld");
        			if (tld.exists()) {
        	            try {      	            	
            	            FileUtil.copyDirectory(tld, new File(uriRoot, "WEB-INF/tld"), false);
        	            } catch(IOException e) {
        	            	AC.recorder().msg(LOG_TAG, "Cannot copy tld over:" + e.getMessage());
        	            }
        			}
        		/* put WebContainer jar's in front of the environment class path */
        		} else if ((pathFile.getAbsolutePath().indexOf("webcontainer.jar")!=-1) || pathFile.getName().startsWith("j2ee.jar") ||
        				   pathFile.getName().startsWith("utils.jar") || pathFile.getName().startsWith("bootstrap.jar") ||
        				   pathFile.getName().startsWith("ras.jar") || pathFile.getName().startsWith("wsexception.jar") ||
        				   pathFile.getName().startsWith("ffdc.jar")) {
        			// Each matching container jar is prepended, so the last match in
        			// classPathString ends up first in the child's class path.
        			envClassPath = pathFile.getAbsolutePath() + File.pathSeparator + envClassPath;
        		}
        	}
        	String[] env = new String[] { "CLASSPATH=" + envClassPath };
            argList.add(JasperCompilerInvoker.class.getName());
            argList.add("-d"); 
            argList.add(outDir);            
            // The package option is passed only when relativePath does not contain WEB-INF.
            if (relativePath.indexOf("WEB-INF")==-1) {
                argList.add("-p"); // package name
                argList.add(packagePrefix);
            }
            /* add class name */
            argList.add("-c");
            argList.add(className);
            /* add uriRoot */
            argList.add("-uriroot");
            argList.add(uriRoot);
            /* add file */
            argList.add(f.getAbsolutePath());
            String[] as = null;
            boolean foundError = false;
            Process p = null;
            File tmpFile = null;
            try {
            	/* write the full class path into a temp file and pass the file name instead */
            	tmpFile = File.createTempFile("jsp", "clspath");
            	FileOutputStream fout = new FileOutputStream(tmpFile);
            	try {
            		// The file holds the full class path followed by CRLF.
            		fout.write(fullClassPathString.getBytes());
            		fout.write("\r\n".getBytes());
            		fout.flush();
            	} finally {
            		fout.close();
            	}
            	argList.add(2, tmpFile.getAbsolutePath()); // on index 2, right after the invoker class name
            	as = (String[])argList.toArray(new String[0]);
                AC.recorder().msg(LOG_TAG, "Compiling command ", Arrays.asList(as).toString());
                p = Runtime.getRuntime().exec(as, env);
                long c = dumpStreamAndWait(p);
                foundError = (c == 0); /*true - if there was no compile error*/
            } catch(Throwable th) {
            	AC.recorder().msg(LOG_TAG, "spc.exception throwable=" + th.toString());
            	AC.recorder().recordException(th, LOG_TAG);
            } finally {
            	// The child process is destroyed on every path, after success or failure, before
            	// the elapsed time is logged.
            	if (p != null) p.destroy();
            	/* delete on end */
            	if (tmpFile != null) tmpFile.delete();
                long time = System.currentTimeMillis()-start;
                AC.recorder().msg(LOG_TAG, "precompileWithRuntimeExec end:: time used = " + time + "ms");
            }
            return foundError;
        } else {
        	// An existing class file counts as a successful compile.
        	return true;
        }
    }
}
