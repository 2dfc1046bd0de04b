/*
 * Precompiles a web application's JSPs by starting a separate JVM that runs the IBMCompilerInvoker
 * class, either over the whole application or for one JSP file. Both entry points follow the same
 * path. They pick the java executable, build two class paths with toFullClassPath, copy tag
 * library descriptors and pick out container jars from the supplied class path, write the compile
 * class path to a temp file, then run the child and wait for it. The invoker class is loaded once
 * and cached in a static field that both methods share. The result is true only when the child run
 * reports zero.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;
import com.renvolin.model.ArchiveFile;
import com.renvolin.util.FileUtil;
import com.renvolin.util.PropertyFile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public class IBMJspCompiler extends JspCompiler 
{
	private static final String LOG_TAG = IBMJspCompiler.class.getSimpleName();
	/**
	 * Loaded lazily on the first compile; only its name is used, as the main class of the child
	 * JVM.
	 */
	static Class ibmCompilerInvokerClass = null;
	/**
	 * Compiles every JSP under uriRoot into WEB-INF/classes below the package directory, returning
	 * false for any failure caught in the try block and for a non-zero result from the child.
	 */
	@Override
	public boolean compileAll(String classPathString, String packagePrefix,
			String uriRoot) {
		AC.recorder().msg(LOG_TAG, "precompileWithRuntimeExec begin::");
		long start = System.currentTimeMillis();
		boolean res = false;
		ArrayList argList = new ArrayList();
		// The JDK comes from the Model.ArchitectureAnalysis.JspCompilingJDK property and defaults
		// to this JVM's java.home, so the child may run on a different JDK.
		String javaHome = PropertyFile.getString("Model.ArchitectureAnalysis.JspCompilingJDK", System.getProperty("java.home"));
		argList.add(javaHome+ArchiveFile.FILE_SEPARATOR+"bin"+ArchiveFile.FILE_SEPARATOR+"java");
		// fullClassPathString is what the child compiles against and is written to the temp file,
		// while envClassPath becomes the child's CLASSPATH and so decides where the invoker class
		// itself is found.
		String fullClassPathString = toFullClassPath(classPathString);
		String envClassPath = toFullClassPath(System.getProperty("java.class.path"));
		// Dots in the package become directory separators; the replacement is escaped with a
		// backslash because replaceAll treats a backslash in the replacement specially. Example:
		// uriRoot "/w" and prefix "org.apache.jsp" on Unix give
		// "/w/WEB-INF/classes/org/apache/jsp".
		String outDir = uriRoot+File.separator+"WEB-INF"+File.separator+"classes"+File.separator+packagePrefix.replaceAll("\\.", "\\"+File.separator);
		String[] paths = classPathString.split(File.pathSeparator);
		for(int i = 0; i < paths.length; i++){
			File pathFile = new File(paths[i]);
			// Entries whose name starts with "app_" and that are existing directories contribute
			// their WEB-INF/tld folder, which is copied into uriRoot; a failed copy is logged and
			// the compile goes on.
			if(pathFile.getName().startsWith("app_") && pathFile.exists() && pathFile.isDirectory()){
				File tld = new File(pathFile, "WEB-INF/tld");
				if(tld.exists())
				{
					try {
						FileUtil.copyDirectory(tld, new File(uriRoot, "WEB-INF/tld"), false);
					} catch (IOException e) {
						AC.recorder().msg(LOG_TAG, "Cannot copy tld over:" + e.getMessage());
					}
				}
			}else if(pathFile.getAbsolutePath().indexOf("webcontainer.jar") != -1 ||
					pathFile.getName().startsWith("j2ee.jar") ||
					pathFile.getName().startsWith("utils.jar") ||
					pathFile.getName().startsWith("bootstrap.jar") ||
					pathFile.getName().startsWith("ras.jar") ||
					pathFile.getName().startsWith("wsexception.jar") ||
					pathFile.getName().startsWith("ffdc.jar") || pathFile.getName().startsWith("classloader.jar")){
				// Container jars are prepended, so each later match lands ahead of earlier ones:
				// j2ee.jar then ras.jar yields "ras.jar:j2ee.jar:" followed by the runtime class
				// path.
				envClassPath = pathFile.getAbsolutePath() + File.pathSeparator + envClassPath;
			}
		}
		String[] env = new String[] {
				"CLASSPATH="+envClassPath,
				"DEBUG_JSP="+System.getProperties().containsKey("DEBUG_JSP")
		};
		// Resolved before the try block, so a missing invoker class leaves this method as a
		// NoClassDefFoundError rather than as a false result.
		argList.add((ibmCompilerInvokerClass == null?(ibmCompilerInvokerClass = loadClass("com.renvolin.model.IBMCompilerInvoker")):ibmCompilerInvokerClass).getName());
		argList.add(uriRoot);
		argList.add(outDir);
		Process p = null;
		File tmpFile = null;
		try {
			// The class path goes into a temp file ending in CRLF, and only that file's path is
			// put on the command line.
			tmpFile = File.createTempFile("jsp", "clspath");
			FileOutputStream fout = new FileOutputStream(tmpFile);
			fout.write(fullClassPathString.getBytes());
			fout.write("\r\n".getBytes());
			fout.flush();
			fout.close();
			// Inserted at index 2, so the arguments read: java, invoker class, class-path file,
			// uriRoot, outDir.
			argList.add(2, tmpFile.getAbsolutePath());
			String[] as = (String[]) argList.toArray(new String[0]);
			AC.recorder().msg(LOG_TAG, "Compiling command ", Arrays.asList(as).toString());
			p = Runtime.getRuntime().exec(as, env);
			long lt = dumpStreamAndWait(p);
			res = lt == 0;
			tmpFile.delete();
		}
		catch (Throwable th) {
			AC.recorder().msg(LOG_TAG, "spc.exception throwable="+th.toString());
			AC.recorder().recordException(th, LOG_TAG);
		}
		finally {
			// Destroys the child after a normal wait and also when an exception was thrown after
			// it started.
			if(p != null) p.destroy();
			if(tmpFile != null) tmpFile.delete();
			long diff = System.currentTimeMillis() - start;
			AC.recorder().msg(LOG_TAG, "precompileWithRuntimeExec end:: time used = "+diff+"ms");
		}
		return res;
	}
	/**
	 * Appends core.jar and mips.jar from the lib directory under PropertyFile.getHome(), then
	 * tools.jar from the lib directory one level above this JVM's java.home, not the configured
	 * compile JDK. Example: "a.jar" becomes
	 * "a.jar:H/lib/core.jar:H/lib/mips.jar:J/../lib/tools.jar", with H the home and J java.home.
	 */
	private String toFullClassPath(String classPath) {
		String javaHome = System.getProperty("java.home");
		String toolsJarStr = javaHome + ArchiveFile.FILE_SEPARATOR + ".." + ArchiveFile.FILE_SEPARATOR + "lib"
							+ ArchiveFile.FILE_SEPARATOR + "tools.jar";
		String coreJar = PropertyFile.getHome() + File.separator + "lib" + File.separator + "core.jar";
		String mipsJar = PropertyFile.getHome() + File.separator + "lib" + File.separator + "mips.jar";
		return classPath + File.pathSeparator + coreJar + File.pathSeparator + mipsJar + File.pathSeparator + toolsJarStr;
	}
	/**
	 * Follows the same flow as compileAll for the single file relativePath/jspFile, which is
	 * passed to the child as the last argument; the child's environment holds only CLASSPATH, and
	 * the matched jar list has no classloader.jar entry.
	 */
	@Override
	public boolean compileSingle(String classPathString, String packagePrefix,
			String uriRoot, String relativePath, String jspFile) {
		AC.recorder().msg(LOG_TAG, "precompileWithRuntimeExec begin::");
		long start = System.currentTimeMillis();
		boolean res = false;
		ArrayList argList = new ArrayList();
		String javaHome = PropertyFile.getString("Model.ArchitectureAnalysis.JspCompilingJDK", System.getProperty("java.home"));
		argList.add(javaHome+ArchiveFile.FILE_SEPARATOR+"bin"+ArchiveFile.FILE_SEPARATOR+"java");
		String fullClassPathString = toFullClassPath(classPathString);
		String envClassPath = toFullClassPath(System.getProperty("java.class.path"));
		String outDir = uriRoot+File.separator+"WEB-INF"+File.separator+"classes"+File.separator+packagePrefix.replaceAll("\\.", "\\"+File.separator);
		String[] paths = classPathString.split(File.pathSeparator);
		for(int i = 0; i < paths.length; i++){
			File pathFile = new File(paths[i]);
			if(pathFile.getName().startsWith("app_") && pathFile.exists() && pathFile.isDirectory()){
				File tld = new File(pathFile, "WEB-INF/tld");
				if(tld.exists())
				{
					try {
						FileUtil.copyDirectory(tld, new File(uriRoot, "WEB-INF/tld"), false);
					} catch (IOException e) {
						AC.recorder().msg(LOG_TAG, "Cannot copy tld over:" + e.getMessage());
					}
				}
			}else if(pathFile.getAbsolutePath().indexOf("webcontainer.jar") != -1 ||
					pathFile.getName().startsWith("j2ee.jar") ||
					pathFile.getName().startsWith("utils.jar") ||
					pathFile.getName().startsWith("bootstrap.jar") ||
					pathFile.getName().startsWith("ras.jar") ||
					pathFile.getName().startsWith("wsexception.jar") ||
					pathFile.getName().startsWith("ffdc.jar")){
				envClassPath = pathFile.getAbsolutePath() + File.pathSeparator + envClassPath;
			}
		}
		String[] env = new String[] {
				"CLASSPATH="+envClassPath,
		};
		argList.add((ibmCompilerInvokerClass == null?(ibmCompilerInvokerClass = loadClass("com.renvolin.model.IBMCompilerInvoker")):ibmCompilerInvokerClass).getName());
		// Example: relativePath "admin" and jspFile "index.jsp" give "admin/index.jsp" on Unix.
		String sourcePath = relativePath+File.separator+jspFile;
		argList.add(uriRoot);
		argList.add(outDir);
		argList.add(sourcePath);
		Process p = null;
		File tmpFile = null;
		try {
			tmpFile = File.createTempFile("jsp", "clspath");
			FileOutputStream fout = new FileOutputStream(tmpFile);
			fout.write(fullClassPathString.getBytes());
			fout.write("\r\n".getBytes());
			fout.flush();
			fout.close();
			// After the insertion the arguments read: java, invoker class, class-path file,
			// uriRoot, outDir, sourcePath.
			argList.add(2, tmpFile.getAbsolutePath());
			String[] as = (String[]) argList.toArray(new String[0]);
			AC.recorder().msg(LOG_TAG, "Compiling command ", Arrays.asList(as).toString());
			p = Runtime.getRuntime().exec(as, env);
			long lt = dumpStreamAndWait(p);
			res = lt == 0;
			tmpFile.delete();
		}
		catch (Throwable th) {
			AC.recorder().msg(LOG_TAG, "spc.exception throwable="+th.toString());
			AC.recorder().recordException(th, LOG_TAG);
		}
		finally {
			if(p != null) p.destroy();
			if(tmpFile != null) tmpFile.delete();
			long diff = System.currentTimeMillis() - start;
			AC.recorder().msg(LOG_TAG, "precompileWithRuntimeExec end:: time used = "+diff+"ms");
		}
		return res;
	}
	// Loads a class by name; a missing class is rethrown as NoClassDefFoundError
	static Class loadClass(String s)
	{
	    Class class1 = null;
	    try
	    {
	        class1 = Class.forName(s);
	    }
	    catch(ClassNotFoundException classnotfoundexception)
	    {
	        throw sneakyThrow((new NoClassDefFoundError()).initCause(classnotfoundexception));
	    }
	    return class1;
	}
    /**
     * The unchecked cast to T is erased, so t is thrown unchanged; callers infer T as
     * RuntimeException, which lets a checked exception or an error pass without a throws clause.
     * The return type only lets callers write "throw sneakyThrow(...)", because the method never
     * returns.
     */
    private static  <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
            throw (T)t;
	}
}
