/*
 * Describes one JSP of a web application. While it is being built, it reads the JSP's bytes from
 * the web app archive and scans them for action="..." values, and registers each value as a
 * J2EEWebAppResourceDependency on the inherited resource description. Later, dependencies are
 * matched back to this JSP through resolves, which compares relative names. Compiling is handed to
 * a compiler chosen by a plain string test on the vendor name, and Jasper handles every vendor
 * other than "BEA" and "IBM".
 */
package com.renvolin.j2ee;

import com.renvolin.configuration.Resource;
import com.renvolin.model.AC;
import com.renvolin.model.ArchiveFile;

import java.io.IOException;
import java.io.InputStream;

/**
 * Uses the inherited getRelativePath, getRelativeName, getWebAppDescription and
 * addResourceDependency to find its archive entry and to record what it depends on.
 */
public class J2EEJSPDescription extends J2EEWebAppResourceDescription {
    /**
     * Tag sent with every message this class passes to AC.recorder().
     */
    private static final String LOG_TAG = "J2EEJSPDescription";

    // JSP File Extension
    public static final String JSP_FILE_EXT = ".jsp";

    // JSP File Extension
    public static final String JSPX_FILE_EXT = ".jspx";

    // JSP File Extension
    public static final String JSFF_FILE_EXT = ".jsff";

    /**
     * Intended values for _extensionType. This class never assigns them itself, and the field
     * stays null until setExtensionType is called.
     */
    public static final String JSP_EXT_TYPE = "JSP";
    public static final String JSF_EXT_TYPE = "JSF";

    // the source path of the jsp
    private String _sourcePath;

    // the module name of the jsp
    private String _moduleName;

    // eg "JSP" or "JSF"
    private String _extensionType;

    /**
     * The JSP is scanned before the constructor returns, so getWebAppDescription() and
     * getRelativeName() must already work once the superclass constructor has run.
     */
    J2EEJSPDescription(String sourcePath, String moduleName, String resourceName, String webAppContextRoot, J2EEWebAppResourceConsumer consumer) {
        // Every instance passes ".jsp" as its extension, even for .jspx or .jsff files.
        super(JSP_FILE_EXT, resourceName, webAppContextRoot, consumer);

        _sourcePath = sourcePath;
        _moduleName = moduleName;

        // A read failure is only logged, so construction still succeeds with whatever dependencies
        // were found before it.
        determineResourceDependencies();
    }

    // compiles all JSPs in the web application
    public void compileAll(String classPathString, String outputDirectory, String vendor) {
        // vendor must not be null, because equals is called on it. The match is exact and
        // case-sensitive, so "bea" falls through to Jasper.
        if (vendor.equals("BEA")) {
            BEAJspCompiler compiler = new BEAJspCompiler();
            compiler.compileAll(classPathString, outputDirectory, _sourcePath);
        } else if (vendor.equals("IBM")) {
            IBMJspCompiler compiler = new IBMJspCompiler();
            compiler.compileAll(classPathString, outputDirectory, _sourcePath);
        } else {
            JasperJspCompiler compiler = new JasperJspCompiler();
            compiler.compileAll(classPathString, outputDirectory, _sourcePath);
        }

    }

    /**
     * Compiles a single JSP for the server vendor "vendor".
     */
    public void compileSingle(String classPathString, String outputDirectory, String webAppName, String vendor) {
        if (vendor.equals("BEA")) {
            BEAJspCompiler compiler = new BEAJspCompiler();
            // Unlike compileAll, the BEA and Jasper compilers also get this JSP's relative path
            // and the web app name, so they can pick out the one page.
            compiler.compileSingle(classPathString, outputDirectory, _sourcePath, getRelativePath(), webAppName);
        } else if (vendor.equals("IBM")) {
            // the IBM compiler compiles all JSPs of the source path
            IBMJspCompiler compiler = new IBMJspCompiler();
            compiler.compileAll(classPathString, outputDirectory, _sourcePath);
        } else {
            JasperJspCompiler compiler = new JasperJspCompiler();
            compiler.compileSingle(classPathString, outputDirectory, _sourcePath, getRelativePath(), webAppName);
        }
    }

    // the various states of scanning the JSP for dependencies
    private static final int STATE_WANT_ATTRIBUTE = 1;
    /**
     * Scanner states. WANT_ATTRIBUTE matches "action" one character at a time, GET_EQUAL needs '='
     * as the very next character, GET_START_QUOTE needs '"' right after that, and GET_VALUE
     * collects characters up to the closing quote. Any other character drops back to
     * WANT_ATTRIBUTE, so action = "x" with spaces is not picked up.
     */
    private static final int STATE_GET_VALUE = 2;
    private static final int STATE_GET_START_QUOTE = 3;
    private static final int STATE_GET_END_QUOTE = 4;
    private static final int STATE_GET_EQUAL = 5;
    /**
     * Matched letter by letter and case-sensitively. It also matches at the end of any longer word
     * that ends in "action".
     */
    private static final char[] actionArray = { 'a', 'c', 't', 'i', 'o', 'n' };

    /**
     * Reads until available() reports nothing left. Each byte becomes one char, so only
     * single-byte characters compare as written.
     */
    private void scanJSPForDependencies(InputStream is) throws IOException {
        StringBuffer valueBuffer;
        int state = STATE_WANT_ATTRIBUTE;
        int index = 0;
        char ch;

        valueBuffer = new StringBuffer();

        while (is.available() > 0) {
            ch = (char) is.read();

            switch (state) {
                case STATE_WANT_ATTRIBUTE:
                    // looking to match each successive character
                    if (ch == actionArray[index]) {
                        index++;
                        if (index >= actionArray.length) {
                            // successfully found "action" we are now, state
                            // machine wise, ready to find an equal sign
                            // followed by a quoted string
                            index = 0;
                            state = STATE_GET_EQUAL;
                        }
                    } else {
                        // if this wasn't the right character then we start
                        // over from the beginning
                        index = 0;
                    }
                    break;

                case STATE_GET_EQUAL:
                    if (ch == '=') {
                        state = STATE_GET_START_QUOTE;
                    } else {
                        state = STATE_WANT_ATTRIBUTE;
                    }
                    break;

                case STATE_GET_START_QUOTE:
                    if (ch == '"') {
                        state = STATE_GET_VALUE;
                    } else {
                        state = STATE_WANT_ATTRIBUTE;
                    }
                    break;

                case STATE_GET_VALUE:
                    if (ch == '"') {
                        String action = valueBuffer.toString();
                        AC.recorder().msg(LOG_TAG, "Found action: " + action);
                        String relativeName;
                        int queryIndex = action.indexOf('?');
                        if (queryIndex != -1) {
                            action = action.substring(0, queryIndex);
                        }
                        if (action.endsWith(".do")) {
                            action = action.substring(0, action.length() - ".do".length());
                        }
                        // Worked example: action="login.do" becomes "login", so relativeName is
                        // getRelativePath() + "/login" and action is "/login". action="/a/b.do"
                        // gives "/a/b" and getRelativePath() + "/a/b".
                        if (action.startsWith("/")) {
                            relativeName = getRelativePath() + action;
                        } else {
                            relativeName = getRelativePath() + "/" + action;
                        }
                        // The leading slash is added only after relativeName is built, so
                        // relativeName always gets exactly one slash between the path and the
                        // value.
                        if (!action.startsWith("/")) {
                            action = "/" + action;
                        }

                        // The query string is cut from both names, so action="/x?id=1" yields "/x"
                        // and getRelativePath() + "/x".
                        int questionMarkIndex = action.indexOf('?');
                        if (questionMarkIndex != -1) {
                            action = action.substring(0, questionMarkIndex);
                        }

                        questionMarkIndex = relativeName.indexOf('?');
                        if (questionMarkIndex != -1) {
                            relativeName = relativeName.substring(0, questionMarkIndex);
                        }

                        // add the dependency on the action, without its *.do suffix
                        J2EEWebAppResourceDependency resDep = new J2EEWebAppResourceDependency(action, relativeName, this);
                        addResourceDependency(resDep);

                        // A fresh buffer keeps the next value from starting with this value's
                        // characters.
                        valueBuffer = new StringBuffer();
                        // ch is always '"' inside this branch, so this always returns to
                        // STATE_WANT_ATTRIBUTE.
                        state = ((ch == '"') ? STATE_WANT_ATTRIBUTE : STATE_GET_VALUE);
                    } else {
                        valueBuffer.append(ch);
                    }
                    break;

            }
        }
    }

    /**
     * Opens the entry named by getRelativeName() inside the web app's archive file and feeds it to
     * the scanner.
     */
    private void determineResourceDependencies() {
        InputStream is = null;
        ArchiveFile archiveFile = getWebAppDescription().getArchiveFile();
        String relativeName = getRelativeName();

        try {
            AC.recorder().msg(LOG_TAG, "Scanning JSP depedencies for: " + relativeName);
            is = archiveFile.getEntryInputStream(relativeName);
            scanJSPForDependencies(is);
        } catch (IOException ex) {
            AC.recorder().msg(LOG_TAG, "Unable to read: " + archiveFile.getPath() + relativeName);
        } finally {
            try {
                // The empty catch also absorbs the NullPointerException raised here when opening
                // the entry threw and is is still null. In that case the IOException log line is
                // the only trace.
                is.close();
            } catch (Exception ex) {
            }
        }
    }

    /**
     * Checks if this JSP resolves the resourceDependency. Rather than keep a
     * back pointer, just determine things by seeing if the resourceDependency
     * has a resource name that is the same as this jsps.
     */
    public boolean resolves(J2EEWebAppResourceDependency resourceDependency) {
        String targetRelativeName;

        targetRelativeName = resourceDependency.getResourceRelativeName();

        // Plain, case-sensitive string equality. A null target name from the dependency would
        // throw here.
        if (targetRelativeName.equals(getRelativeName())) {
            return true;
        }

        return false;
    }

    public String getExtensionType() {
        return _extensionType;
    }

    public void setExtensionType(String extension) {
        this._extensionType = extension;
    }

    public void dump() {
        AC.recorder().msg(LOG_TAG, "dump begin::");

        super.dump();

        // getClassName comes from the superclass and is logged as the precompiled JSP name.
        AC.recorder().msg(LOG_TAG, "precompiledJSPName: " + getClassName());

        AC.recorder().msg(LOG_TAG, "dump end::");
    }

    public String getModuleName() {
        return _moduleName;
    }

    public String computeCompiledClassName(String prefix, Resource resource) {
        // The helper derives the name from the prefix, this JSP's relative path, its name and the
        // resource. _sourcePath and the module name play no part.
        String className = J2EEWebAppDescriptionHelper.computeJspClassName(prefix, getRelativePath(), getName(), resource);
        return className;
    }
}
