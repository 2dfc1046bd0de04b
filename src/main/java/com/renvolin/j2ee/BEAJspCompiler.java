/*
 * Precompiles JSP pages by launching weblogic.jspc in a child JVM and reporting success from its
 * exit code. compileAll and compileSingle build the same command: the java launcher of a
 * configured JDK, a CLASSPATH from getJspClassPath, a case-insensitivity system property, the jspc
 * main class and the options from addBeaJspcCommandOption. compileSingle also appends one file
 * path. Each method runs the process and passes it to the inherited dumpStreamAndWait. An exit
 * code of 0 means success, and any thrown error means failure; the elapsed time is logged in every
 * case.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;
import com.renvolin.model.ArchiveFile;
import com.renvolin.util.PropertyFile;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The wrapper class of bea.  It calls weblogic.jspc in a separate process to precompile JSP files in an input directory
 *  
 */
public class BEAJspCompiler extends JspCompiler {

    private final static String LOG_TAG = "BEAJspCompiler";
    
    /**
     * Chooses the compiler that jspc uses: false passes com.sun.tools.javac.Main as a compiler
     * class, true passes the path of a javac executable; it starts false.
     */
    boolean _useJdk = false;  //true - use javac from JDK, false - use com.sun.tools.javac class
    
    /**
     * Precompiles all the JSPs in the webapplication directory 
     * by running weblogic.jspc at command line.
     * 
     * @param classPathString jsp class path
     * @return true, if succeeded compiling all the JSPs
     */
    public boolean compileAll(String classPathString, String packagePrefix, String uriRoot) {
        AC.recorder().msg(LOG_TAG, "precompileWithRuntimeExec begin::");        
        long preCompileStartTime = System.currentTimeMillis();
        
        ArrayList argList = new ArrayList();
        // The JDK comes from the Model.ArchitectureAnalysis.JspCompilingJDK property, falling back
        // to the home of the running JVM, so jspc may run under a different Java than this
        // process.
        String jdkHome = PropertyFile.getString("Model.ArchitectureAnalysis.JspCompilingJDK", System.getProperty("java.home"));
        argList.add(jdkHome + ArchiveFile.FILE_SEPARATOR +  "bin" + ArchiveFile.FILE_SEPARATOR +  "java");
        String[] envp = new String[0];
        
        // Being a constant false, this always takes the else branch, so the class path travels in
        // the environment.
        final boolean PASS_IN_CLASSPATH = false; //pass in classpath through -classpath instead of CLASSPATH environmental variable
        if (PASS_IN_CLASSPATH) {
            argList.add("-classpath");
            argList.add(getJspClassPath(classPathString));
        } else {
            // A non-null envp replaces the whole environment of the child, so the child process
            // sees only this CLASSPATH variable and nothing inherited from the parent.
            envp = new String[]{("CLASSPATH=" + getJspClassPath(classPathString))};    
        }
        

        argList.add("-Dweblogic.jsp.windows.caseSensitive=false");
        // Arguments before the main class are read by the JVM, such as the -D property; everything
        // added after it is passed to weblogic.jspc.
        argList.add("weblogic.jspc");
        addBeaJspcCommandOption(argList, uriRoot, packagePrefix);
        
        String[] cmdline = (String[])((List)argList).toArray(new String[0]);
        
        Process process = null;
        try {
            AC.recorder().msg(LOG_TAG, "Compiling command ", (new ArrayList(Arrays.asList(cmdline)).toString()));
            
            process = Runtime.getRuntime().exec(cmdline, envp);
            // Only an exit code of exactly 0 from dumpStreamAndWait counts as success.
            return dumpStreamAndWait(process) == 0;
        } catch (Throwable t) {
            // Catching Throwable turns both launch failures from exec, such as a missing java
            // executable, and anything thrown by dumpStreamAndWait into a false result.
            AC.recorder().msg(LOG_TAG, "spc.exception" + " throwable=" + t.toString());
            return false;
        } finally {
            // The finally block runs after either return, so the elapsed time is logged for
            // success, failure and exceptions alike.
            long preCompileEndTime = System.currentTimeMillis();
            long diffTime = preCompileEndTime-preCompileStartTime;
            AC.recorder().msg(LOG_TAG, "precompileWithRuntimeExec end:: time used = " + diffTime + "ms");
        }
    }

    /**
     * Precompiles a single JSP of the webapplication directory 
     * @param classPathString jsp class path
     * @return true, if succeeded compiling the JSP
     */
    public boolean compileSingle(String classPathString, String packagePrefix, String uriRoot, String relativePath, String absPath) {
        AC.recorder().msg(LOG_TAG, "precompileWithRuntimeExec begin::");
        long preCompileStartTime = System.currentTimeMillis();

        ArrayList argList = new ArrayList();
        // Invoke weblogic.jspc as a separate process
        String renvolinInstallationDefault = PropertyFile.getHome();

        String jdkHome = PropertyFile.getString("Model.ArchitectureAnalysis.JspCompilingJDK", System.getProperty("java.home"));
        argList.add(jdkHome + ArchiveFile.FILE_SEPARATOR + "bin" + ArchiveFile.FILE_SEPARATOR + "java");
        String[] envp = new String[0];
        
        final boolean PASS_IN_CLASSPATH = false; //pass in classpath through -classpath instead of CLASSPATH environmental variable
        if (PASS_IN_CLASSPATH) {
            argList.add("-classpath");
            argList.add(getJspClassPath(classPathString));
        } else {
            envp = new String[]{("CLASSPATH=" + getJspClassPath(classPathString))};    
        }

        argList.add("-Dweblogic.jsp.windows.caseSensitive=false");
        argList.add("weblogic.jspc");
        addBeaJspcCommandOption(argList, uriRoot, packagePrefix);
        // This trailing file argument is the only difference from the command compileAll builds.
        argList.add(absPath);
         
        String[] cmdline = (String[])((List)argList).toArray(new String[0]);
        
        Process process = null;
        try {
            AC.recorder().msg(LOG_TAG, "Compiling command ", (new ArrayList(Arrays.asList(cmdline)).toString()));
            
            process = Runtime.getRuntime().exec(cmdline, envp);

            return dumpStreamAndWait(process) == 0;

        } catch (Throwable t) {
            AC.recorder().msg(LOG_TAG, "spc.exception" + " throwable=" + t.toString());
            return false;
        } finally {
            long preCompileEndTime = System.currentTimeMillis();
            long diffTime = preCompileEndTime-preCompileStartTime;
            AC.recorder().msg(LOG_TAG, "precompileWithRuntimeExec end:: time used = " + diffTime + "ms");
        }
    }    
    

    /**
     * Adds the weblogic.jspc options to the command line.
     * 
     * @param argList
     * @param uriRoot
     * @param jspClassPackageName
     */
    private void addBeaJspcCommandOption(List argList, String uriRoot, String jspClassPackageName) {
        // Unlike the launcher choice, this always uses the running JVM's java.home, not the
        // configured JDK property, to locate javac.
        String jdkHome = System.getProperty("java.home");

        argList.add("-nowarn");//do not print warnings
        argList.add("-keepgenerated");//save JSP generated source code
        argList.add("-webapp");
        argList.add(uriRoot);

        argList.add("-depend"); //enable saving of compilation context
        argList.add("-d");
        // Generated classes go to WEB-INF/classes under the web application root; for example,
        // root /tmp/app gives /tmp/app/WEB-INF/classes on Unix.
        argList.add(uriRoot + File.separator
                + "WEB-INF" + File.separator
                + "classes");

        argList.add("-k");

        argList.add("-package");
        argList.add(jspClassPackageName);
        //force compilation
        argList.add("-forceGeneration");
        if (_useJdk) {
            argList.add("-compiler");
            // The java.home/../bin/javac path assumes java.home is the jre directory inside a JDK.
            argList.add(jdkHome + ArchiveFile.FILE_SEPARATOR + ".."
                    + ArchiveFile.FILE_SEPARATOR + "bin"
                    + ArchiveFile.FILE_SEPARATOR + "javac");
        } else {
            argList.add("-compilerClass");
            argList.add("com.sun.tools.javac.Main");
        }
    }

    /**
     * Builds the class path for weblogic.jspc: the given class path plus the
     * bundled weblogic.jar, webservices.jar and the JDK's tools.jar.
     */
    private String getJspClassPath(String classPathString) {
        String renvolinInstallHome = PropertyFile.getHome();
        String jdkHome = System.getProperty("java.home");

        // tools.jar is located the same way, one level above java.home; it holds
        // com.sun.tools.javac.Main, the default compiler class.
        String binPath = jdkHome 
        + ArchiveFile.FILE_SEPARATOR + ".." 
        + ArchiveFile.FILE_SEPARATOR + "lib" 
        + ArchiveFile.FILE_SEPARATOR + "tools.jar";

        String wlHome = renvolinInstallHome 
        + ArchiveFile.FILE_SEPARATOR + "lib" 
        + ArchiveFile.FILE_SEPARATOR + "bea"
        + ArchiveFile.FILE_SEPARATOR + "8.1.3"
        + ArchiveFile.FILE_SEPARATOR + "weblogic.jar";
        
        String webserviceHome = renvolinInstallHome 
        + ArchiveFile.FILE_SEPARATOR + "lib" 
        + ArchiveFile.FILE_SEPARATOR + "bea"
        + ArchiveFile.FILE_SEPARATOR + "8.1.3"
        + ArchiveFile.FILE_SEPARATOR + "webservices.jar";

        // The caller's class path comes first, so its classes win over the bundled jars; for input
        // a.jar on Unix the result is
        // a.jar:<home>/lib/bea/8.1.3/weblogic.jar:<home>/lib/bea/8.1.3/webservices.jar:<java.home>/../lib/tools.jar.
        String reformatedClasspath = classPathString
        + File.pathSeparator
        + wlHome
        + File.pathSeparator + webserviceHome + File.pathSeparator + binPath;
        
        AC.recorder().msg(LOG_TAG, "precompileWithRuntimExec:: classpath = "
                + reformatedClasspath);
        return reformatedClasspath;
    }
}
