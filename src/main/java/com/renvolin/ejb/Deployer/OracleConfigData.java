/*
 * Finds the opmnctl tool under an Oracle home and runs it to capture server configuration text,
 * and separately gathers HTTP ports from OracleProtocols. The constructor resolves the Oracle home
 * from the oracle.home system property, falling back to a fixed path, and builds the tool path
 * once. requestConfigData runs the dmsdump subcommand and keeps the whole standard output in
 * _configData. getHttpPorts does not read that captured text. Instead it filters the protocol
 * entries that OracleProtocols reports.
 */
package com.renvolin.ejb.Deployer;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class OracleConfigData implements Serializable {

  public OracleConfigData() {
    // The home and the tool path are fixed at construction, so a later change to oracle.home does
    // not affect an existing instance.
    _oracleHome = System.getProperty("oracle.home", "C:/product/10.1.3.1/OracleAS_1");
    _opmnctlPath = getOpmnctlPath(_oracleHome);

  }

  private String getOpmnctlPath(String oracleHome) {
    String opmnctlName;

    // pick the opmnctl executable name for the current OS
    String osName = System.getProperty("os.name").toUpperCase();
    // The check is case-insensitive because of toUpperCase: "Windows XP" becomes "WINDOWS XP",
    // which matches and selects opmnctl.exe. Any other OS name selects opmnctl.
    if (osName.indexOf("WINDOWS") != -1) {
      opmnctlName = "opmnctl.exe";
    } else {
      opmnctlName = "opmnctl";
    }
    // Example on Unix with home "/u01/oracle": BIN_DIR_LOCATION already ends in a separator, so
    // the result is "/u01/oracle/opmn/bin//opmnctl".
    return new StringBuffer().append(oracleHome).append(File.separator)
        .append(BIN_DIR_LOCATION).append(File.separator)
        .append(opmnctlName).toString();
  }

  public void requestConfigData() throws Exception {
    // On success _configData holds the tool's output. Start failures and non-zero exit codes
    // surface as Exception, with this text as the prefix.
    executeCommand("dmsdump", "Error requesting config data from opmn server");
  }

  /**
   * The result maps each PORT_IN_USE string to that entry's full property map. A later entry with
   * the same port replaces an earlier one. Any Throwable from the lookup is swallowed, so the
   * caller gets a partial or empty map rather than an error.
   */
  public Map getHttpPorts(Set protocolAttributeNames) throws Exception {
    Map httpPorts = new HashMap();
    try {
      OracleProtocols protocols = new OracleProtocols();
      List protocolsList = protocols.getAppServersProtocols();
      for (int i = 0; i < protocolsList.size(); i++) {
         Map props = (Map)protocolsList.get(i);
         String port = (String)props.get("PORT_IN_USE");
         String type = (String)props.get("PROTOCOL");
         // The comparison is exact and case-sensitive: "http1" and "https1" are kept, while values
         // such as "HTTP1" or "http2" are skipped.
         if ((type != null) && ((type.equals("http1")) || (type.equals("https1")))) {
           httpPorts.put(port, props);
         }
      }
    } catch (Throwable e) {
    }
    return httpPorts;
  }

  private int findHttpProtocol(String configData) {
    // Null input and text without the OHS description marker both give -1.
    if (configData == null)
      return (-1);
    int startOffset = 0;
    while (configData != null) {
      int offset = configData.indexOf(descValueOHS);
      if (offset == -1) {
        configData = null;
      } else {
        int protocolOffset = configData.indexOf(protocolValueDesc, offset + descValueOHS.length());
        String mStr = configData.substring(protocolOffset + protocolValueDesc.length() + 1);
        if (mStr.startsWith("http")) {
          return (startOffset + protocolOffset + 1);
        } else {
          configData = configData.substring(offset + protocolValueDesc.length());
          startOffset += protocolOffset + protocolValueDesc.length() + 1;
        }
      }
    }
    return (-1);
  }

  /**
   * Executes a system command
   * @param command system command
   * @param errorMessage default message to print in case of error
   */
  private void executeCommand(String command, String errorMessage) throws Exception {
    // The array form of exec passes the tool path and the subcommand as separate arguments without
    // shell parsing, so spaces in the Oracle home do not split the path.
    String[] cmd = { _opmnctlPath, command };
    StringBuffer sb = new StringBuffer();

    Process process = null;
    try {
      process = Runtime.getRuntime().exec(cmd);

      InputStream in = process.getInputStream();
      BufferedReader reader = new BufferedReader(new InputStreamReader(in));
      String line;
      while ((line = reader.readLine()) != null) {
        sb.append(line);
        // The Java literal "\\n" appends the two characters backslash and n, not a line break.
        // Code parsing _configData must split on that pair.
        sb.append("\\n");
      }
      _configData = sb.toString();
    } catch (SecurityException e) {
      // The cause is kept, and the message reads "<errorMessage>: <detail>".
      throw new Exception(
          new StringBuffer().append(errorMessage).append(": ").append(e.getMessage()).toString(), e);
    } catch (IOException ioe) {
      throw new Exception(
          new StringBuffer().append(errorMessage).append(": ").append(ioe.getMessage()).toString(), ioe);
    }

    // Standard output has already been read to its end at this point. If the wait is interrupted,
    // the interruption is dropped, and exitValue below throws IllegalThreadStateException if the
    // process is still running.
    try {
      process.waitFor();
    } catch (InterruptedException ie) {
    }

    // _configData is already updated even when the exit code is non-zero. Exit code 1 gives "Error
    // requesting config data from opmn server: 1".
    if (process.exitValue() != 0) {
      throw new Exception(
          new StringBuffer().append(errorMessage).append(": ").append(process.exitValue()).toString());
    }
  }


  /**
   * Null until requestConfigData has read the tool's output.
   */
  private String _configData;
  private String _oracleHome;
  private String _opmnctlPath;

  private final static String LOG_TAG = "OracleConfigData";
  /**
   * On Unix this is "opmn/bin/", which ends with a separator.
   */
  private final static String BIN_DIR_LOCATION = new StringBuffer()
      .append("opmn").append(File.separator).append("bin")
      .append(File.separator).toString();

  /**
   * A tab separates "desc.value:" from "OHS http", so the search matches only that exact spacing.
   */
  private static final String descValueOHS = "desc.value:\tOHS http";
  private static final String protocolValueDesc = "protocol.value:";
  private static final String portValueDesc = "port.value:";


}
