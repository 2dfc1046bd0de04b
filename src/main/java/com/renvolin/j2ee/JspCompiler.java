/*
 * Defines the contract for compiling JSP files, either a whole tree or one file, and gives
 * subclasses helpers that send the output of an external process to the recorder. dumpStream reads
 * a stream on the calling thread. dumpStreamAndWait starts one StreamToLog thread for each of the
 * process's two output streams, so neither stream is left unread while it waits for the process to
 * exit.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;
import com.renvolin.util.Recorder;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * JSP Compile use to generate JSP Java source files for a JSP file
 */
public abstract class JspCompiler {
    /**
     *  Writes each line of the stream to the recorder
     *
     * @param  is
     * @param  logTag
     * @param  strTag
     */
    protected void dumpStream(InputStream is, String logTag, String strTag) {
        // Uses the platform default charset; reading stops at end of stream, and an IOException
        // ends the loop with a stack trace instead of a recorder message.
        InputStreamReader inputStreamReader = new InputStreamReader(is);
        BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
        try {
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                AC.recorder().msg(logTag, strTag, line);
            }
        } catch (IOException e) {
             e.printStackTrace();
        }

    }
    
    /**
     * This utility method dumps the system combined error and output streams to the recorder
     * @param p
     */
    protected long dumpStreamAndWait(Process p) {
        // any error message?
        StreamToLog err = new StreamToLog(p.getErrorStream(), "ErrorStream",
                AC.recorder());
 
            // any output message?
        StreamToLog out = new StreamToLog(p.getInputStream(), "InputStream",
                AC.recorder());

        // Both reader threads are started before waitFor, so output is drained while the process
        // runs.
        err.start();
        out.start();
        int exitVal = 0; 
        try { 
            // Returns the process exit code, -1 if waiting is interrupted, or 0 if waiting
            // otherwise fails. A 0 therefore does not by itself prove the process succeeded.
            exitVal = p.waitFor();
            // The interrupts are sent only after the process has exited; they do not wait for the
            // threads to finish.
            err.interrupt();
            out.interrupt(); 
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            AC.recorder().msg("JspCompiler", "Interrupted waiting process to end: " + e.getMessage());
            exitVal = -1;
        } catch (Exception e) {
            AC.recorder().msg("JspCompiler", "Error waiting process to end: " + e.getMessage());
        }
        return exitVal;
    }
    
    /**
     * This inner class is used to stream the output from a system call
     * (Process.getErrorStream() and Process.getInputStream()) to the recorder.
     */
    public static class StreamToLog extends Thread {
      InputStream _is;
      String _type;
      Recorder _recorder;

      public StreamToLog(InputStream is, String type, Recorder recorder) {
        _is = is;
        _type = type;
        _recorder = recorder;
      }

      /**
       * Logs each line with the stream label ("ErrorStream" or "InputStream") as the tag. The
       * thread ends at end of stream or on the first IOException, which is ignored.
       */
      public void run() { 
        try {
          BufferedReader br = new BufferedReader(new InputStreamReader(_is));
          String line = null;
          while ((line = br.readLine()) != null)
            _recorder.msg(_type, line);
        } catch (IOException ieo) {            
        } finally {
          try {
            _is.close();
          } catch (IOException ioe) {
          }
        }
      }
    }

    /**
     * Compiles every JSP under the source root into the class directory using the given class
     * path; returns whether compilation succeeded.
     */
    public abstract boolean compileAll(String jspSourceFullRootDir, String jspClassDirName,
                                       String classPathString);

    /**
     *  Compile on Jsp and generate Java source
     *
     * @param  jspFullName        Full path name to JSP file
     * @param  jspSourceRootDir   Source Root dir of the JSP file
     * @param  jspTargetJavaDir   Destination directory for generated Java code
     * @param  classPathString  a class path to use during compilation
     * @return                    true/false based on if the compilation was correct
     */
    public abstract boolean compileSingle(String jspFullName, String jspSourceRootDir,
                                          String jspTargetJavaDir, String jspTargetClassDirectory, String classPathString);

}
