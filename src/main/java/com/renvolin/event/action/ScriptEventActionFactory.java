package com.renvolin.event.action;

import com.renvolin.event.RenvolinEvent;
import com.renvolin.event.EventAction;
import com.renvolin.event.EventActionFactory;
import com.renvolin.util.Debug;
import com.renvolin.util.Util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

/**
 *Factory for the shared script event action.
 */

public class ScriptEventActionFactory implements EventActionFactory {

  /** Event Action instance */    
  private static EventAction _scriptEventAction;

  /**
   * Gets the instance of ScriptEventAction 
   */
  public EventAction getInstance() {

    // One shared action object serves every factory. Its flags and last exit status persist across
    // invocations.
    if (_scriptEventAction == null) {
      _scriptEventAction = new ScriptEventAction();
    }

    return _scriptEventAction;

  }


  /**
   * Runs an external script according to properties found in the actionMap.
   * Properties are: &quot;Command&quot; the string representation of a
   * script running on the Event-Manager.
   *
   * This class is not intended to be instantiated by applications, therefore
   * visibility is restricted to the package level.
   */
  static class ScriptEventAction implements EventAction {

    /** Log tag for this class */
    private static final String LOG_TAG = "ScriptEventAction";

    // Debug flag
    private boolean debugFlag = false;

    // waitFlag flag
    private boolean waitFlag = false;

    // displayResult flag
    private boolean displayResult = false;

    // Process exit status
    private int processExitStatus = -1;

    // Resolves MO variables in the action message
    ConfigureActionMessage mp = new ConfigureActionMessage();

    /** Default constructor with debugging turned off */
    ScriptEventAction() {

    }

    /** Runs the command configured in the action map. */
    public void invoke(RenvolinEvent event, Map actionMap) {

      Debug.info.msg(LOG_TAG, "ScriptEventAction: ", event.getEventID());

      if (actionMap != null) {


        // Map clone to hide password attribute for debugging
        HashMap actionMapClone = new HashMap();
        // The copy lets the password be masked in the log without changing the caller's map. The
        // "Password" key is added even when absent.
        actionMapClone.putAll(actionMap);
        actionMapClone.put("Password","XXXXXXXXXXXX");
        Debug.info.msg(LOG_TAG, "ScriptEventAction: ", Util.mapToString(actionMapClone));
        debugFlag = true;
        // A missing "Command" makes the split below throw NullPointerException, which invoke does
        // not catch.
        String command = (String) actionMap.get("Command");
        String username = (String) actionMap.get("Username");
        String password = (String) actionMap.get("Password");
        String groupname = (String) actionMap.get("Groupname");

        // These flags are never cleared, so every later run also prints output and waits.
        enablePrintingProcessOutput();
        enableWaitForCompletion();

        // The action message string may contain MO variables instead of actual values
        // Each argument of the command is resolved on its own, so a
        // resolved value always stays a single argument.
        String[] result = command.split(" ");
        // Splitting on single spaces keeps empty arguments. For example, "a  b" becomes "a", "",
        // "b".
        for (int i = 0; i < result.length; i++) {
          result[i] = mp.transformMessage(result[i], event);
        }

        RunScript(result);

      } else {

        Debug.err.msg(LOG_TAG, "ScriptEventAction: actionMap is Empty");

      }

    }

    /**
    * Shutdown the script action, if needed.
    */
    public void shutdown() {
      // NA
    }

    /**
    * Print any output from script execution
    */
    private void printOutput(InputStream in) {
      try {

        InputStreamReader inputstreamreader = new InputStreamReader(in);

        BufferedReader bufferedreader = new BufferedReader(inputstreamreader);

        String line;

        while ((line = bufferedreader.readLine()) != null) {
          Debug.info.msg(LOG_TAG, line);
        }

      } catch (IOException ex) {
        Debug.err.msg(LOG_TAG, "printOutput caught exception =" + ex);
      }
    }

    /**
    * Enables boolean to wait for process to finish
    */
    public void enableWaitForCompletion() {
      this.waitFlag = true;
    }


    /**
    * Enables boolean for reading process output
    */
    public void enablePrintingProcessOutput() {
      this.displayResult = true;
    }


    /**
    * Get the process exit status
    */
    public int getProcessExitStatus() {
      // This returns -1 until a waited-for run completes. After that, it returns the status of the
      // most recent completed run.
      return this.processExitStatus;
    }


    /**
    * Process for executing any Operating System level command or script.
    */
    public void RunScript(String[] cmd) {

      try {
        // The array form passes the arguments directly, without a shell, so shell syntax in the
        // command is not interpreted. The error stream is merged into standard output, so a
        // script that writes much to it cannot block while standard output is being read.
        Process process = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        if(displayResult) {
          // Standard output, which carries the error output as well, is read to end of stream;
          // the error stream is then empty.
          printOutput(process.getInputStream());
          printOutput(process.getErrorStream());
        }
        if (waitFlag) {
          try {
            // If the wait is interrupted, processExitStatus keeps its earlier value.
            processExitStatus = process.waitFor();
          } catch (InterruptedException ex) {
            Debug.err.msg(LOG_TAG, "Process Wait Exception: " + ex);
          }
        }
      } catch (Exception ex) {
        Debug.err.msg(LOG_TAG, "RunScript Exception: " + ex);
      }
    }


    /** Returns an hashcode for this object. */
    public int hashCode()
    {
      return getClass().hashCode();
    }

    /** Indicates whether other object is &quot;the same as&quot; this. */
    public boolean equals(Object obj)
    {
      return (obj instanceof ScriptEventAction);
    }

    /** Returns the string representation of this object. */
    public String toString()
    {
      return LOG_TAG;
    }

  }

}
