/*
 * Inserts and removes a block of agent configuration lines in a startup script by copying the
 * script line by line into a second file. The block is given as an array whose first entry, and
 * for removal also its last entry, act as markers. isAgentConfigInScript and removeAgentConfig
 * find the block by lines that begin with those markers. All reading goes through readLine, and
 * every written line ends with a single newline.
 */
package com.renvolin.ejb.Deployer;

import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Adds and removes agent configuration lines in server startup scripts.
 */
public class StartupScriptConfigurator {
    private final static String LOG_TAG = "StartupScriptConfigurator";

    /**
     * Returns true when any line starts with the first entry of agentConfig, so agentConfig must
     * have at least one entry.
     */
    public static boolean isAgentConfigInScript(String scriptFilename, String[] agentConfig) throws IOException {

        FileReader reader = new FileReader(scriptFilename);
        try {
            String line;
            while ((line = readLine(reader)) != null) {
                if (line.startsWith(agentConfig[0])) {
                    return true;
                }
            }
            return false;
        } finally {
            reader.close();
        }
    }

    public static void addAgentConfig(String scriptFilename,
                                      String newScriptFilename,
                                      String agentHome,
                                      String[] agentConfig) throws IOException {

        FileReader reader = new FileReader(scriptFilename);
        FileWriter writer;
        try {
            writer = new FileWriter(newScriptFilename);
        } catch (IOException e) {
            reader.close();
            throw e;
        }

        // Becomes true at the first line that is neither blank nor a comment, and the block is
        // written once, just before that line. A script made only of comments and blank lines gets
        // no block at all.
        boolean passedInitialComments = false;

        try {
            String line;
            while ((line = readLine(reader)) != null) {
                // Add the agent configuration right after the initial comments in the script
                if (passedInitialComments == false) {
                    // Lines that begin with # or with REM in any letter case count as comments.
                    if ((line.startsWith("#") == false) && (line.toUpperCase().startsWith("REM") == false) &&
                        (line.length() != 0)) {
                        insertAgentConfig(writer, agentHome, agentConfig);
                        passedInitialComments = true;
                    }
                }

                // Store the line contents in the new script file
                writer.write(line + '\n');
            }
        } finally {
            reader.close();
            writer.close();
        }
    }

    /**
     * Writes every entry in order, with each <AgentHome> replaced by agentHome.
     */
    private static void insertAgentConfig(FileWriter writer,
                                          String agentHome,
                                          String[] agentConfig) throws IOException {
        for (int i = 0; i < agentConfig.length; i++) {
            String line = agentConfig[i];

            // Replace <AgentHome>
            line = replaceAll(line, "<AgentHome>", agentHome);

            writer.write(line + '\n');
        }
    }

    public static void removeAgentConfig(String scriptFilename,
                                         String newScriptFilename,
                                         String[] agentConfig) throws IOException {

        FileReader reader = new FileReader(scriptFilename);
        FileWriter writer;
        try {
            writer = new FileWriter(newScriptFilename);
        } catch (IOException e) {
            reader.close();
            throw e;
        }

        // True while inside the block. The start check runs before the write and the end check
        // after it, so both marker lines are dropped along with everything between them. With a
        // one-entry agentConfig, start and end are the same line and only that line is removed.
        boolean inRenvolinConfig = false;

        try {
            String line;
            while ((line = readLine(reader)) != null) {
                if (line.startsWith(agentConfig[0])) { // Start of the agent configuration
                    inRenvolinConfig = true;
                }

                if (inRenvolinConfig == false) {
                    // Store the line contents in the new script file
                    writer.write(line + '\n');
                }

                if (line.startsWith(agentConfig[agentConfig.length - 1])) { // At the end of the agent configuration
                    inRenvolinConfig = false;
                }
            }
        } finally {
            reader.close();
            writer.close();
        }
    }

    /**
     * Returns the characters up to a newline, without the newline. An empty line gives an empty
     * string, and null comes only when no characters remain. A carriage return before the newline
     * stays in the returned text.
     */
    private static String readLine(FileReader reader) throws IOException {
        StringBuffer sb = new StringBuffer();
        int ch;

        while (reader.ready()) {
            ch = reader.read();

            if (ch == '\n') {
                return sb.toString();
            }

            sb.append((char) ch);
        }

        if (sb.length() == 0) {
            return null;
        } else {
            return sb.toString();
        }
    }

    /**
     * Replaces only the first occurrence and returns null when pattern is absent, which replaceAll
     * uses as its stop signal.
     */
    private static String replace(String str, String pattern, String replacement) {
        int index = str.indexOf(pattern);
        if (index != -1) {
            return str.substring(0, index) + replacement + str.substring(index + pattern.length());
        }
        return null;
    }

    /**
     * Repeats single replacements until none is left: with agentHome /opt/a,
     * <AgentHome>/lib:<AgentHome>/bin takes two passes to become /opt/a/lib:/opt/a/bin.
     */
    private static String replaceAll(String str, String pattern, String replacement) {
        String result = str;
        String ret;
        while ((ret = replace(result, pattern, replacement)) != null) {
            result = ret;
        }
        return result;
    }
}
