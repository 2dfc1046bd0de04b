/*
 * Acts as an agent on the server host: it builds and starts a java command for the metrics server,
 * keeps an RMI stub to that server between calls so counters can be started and sampled, and moves
 * files one block at a time in both directions. Connection, read and write state live in instance
 * fields, so each sequence needs successive calls on one instance, and only one read and one write
 * can be open at once. Processes are started through ProcessLauncher, which does not wait for the
 * child to finish.
 */
package com.renvolin.ejb.OSMetricDeployer;

import com.renvolin.osmetrics.RemotePerformanceDataI;
import com.renvolin.util.FileUtil;
import com.renvolin.util.GetEnvironment;
import com.renvolin.util.Util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.rmi.ConnectException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.StringTokenizer;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * This Session Bean launches the OS metrics processes, collects their values over RMI
 * and transfers files to and from the server host.
 */
public class OSMetricsDeployerBean implements SessionBean
{

    /**
     * Reused buffer for the open read, null when no read is open; readNextFileBlock returns it as
     * null to signal the end.
     */
    FileBlock _fileBlock;

    InputStream _inputStream;

    OutputStream _outputStream;
    
    File _writeFile;
    
    /**
     * Time to stamp on _writeFile at close, in milliseconds since the epoch, the unit
     * File.setLastModified takes.
     */
    long _sourceLastModified = 0;

    /**
     * The SessionContext of this EJB, that should be set by the EJB container
     * at creation time.
     */ 
    SessionContext _sessionContext;
    /**
     * Set by connectToServer and used by startCollection and getValues; null until a registry
     * lookup succeeds.
     */
    private RemotePerformanceDataI _rPerfData;
    private int _remoteJVMPid;

    public void ejbCreate() throws CreateException
    {
	}

    public void ejbRemove()
    {
	}

    public void ejbActivate() 
    {
    } 

    public void ejbPassivate() 
    {
    }

    public void setSessionContext(SessionContext sessionContext) 
    {
           _sessionContext = sessionContext;
    }


   /**
     * Returns the given message unchanged.
     *
     * @param msg - the message to return
     *
     * @return the same <code>String</code>
     *
     */
   public String executeDeploy(String msg){
       return msg;
    }

    /**
     * Starts the metrics server with this JVM's java, two jars under the directory named by
     * RENVOLIN_OSMETRIC_HOME, and a policy file and properties file from its config folder.
     * Returns false only when that variable is unset; otherwise it returns true even if the start
     * fails, since RunScript only prints errors.
     */
    public boolean launchProcess () {
            ProcessLauncher p = new ProcessLauncher();
            String javaHome = System.getProperty("java.home");
            String platform = System.getProperty("os.name");
            StringBuffer cmd = new StringBuffer ();
            if ( platform.startsWith("Windows")) {
                cmd.append("cmd.exe");
                cmd.append(" /c ");
            }

            cmd.append(javaHome);
            cmd.append(File.separator);
            cmd.append("bin");
            cmd.append(File.separator);
            cmd.append("java");
            cmd.append(" -classpath ");

            GetEnvironment e = new GetEnvironment();
            String osmetricsHome = e.getProperty("RENVOLIN_OSMETRIC_HOME");
            if ( osmetricsHome == null ) {
                   return false;
            }
            cmd.append(osmetricsHome);
            cmd.append(File.separator);
            cmd.append("lib");
            cmd.append(File.separator);
            cmd.append("osmetrics.jar");
            cmd.append(File.pathSeparator);
            cmd.append(osmetricsHome);
            cmd.append(File.separator);
            cmd.append("lib");
            cmd.append(File.separator);
            cmd.append("commons-codec-1.3.jar");
            cmd.append(" -Djava.security.policy=");
            cmd.append(osmetricsHome);
            cmd.append(File.separator);
            cmd.append("config");
            cmd.append(File.separator);
            cmd.append("policy.all");
            cmd.append(" -Dacsera.config=");
            cmd.append(osmetricsHome);
            cmd.append(File.separator);
            cmd.append("config");
            cmd.append(File.separator);
            cmd.append("OSMetrics.properties");
            cmd.append(" com.renvolin.osmetrics.RemotePerformanceDataServer");

            String[] env = null;
            // The command line is split on single spaces into the argument array, e.g. "java
            // -classpath a.jar Main" gives four entries.
            p.RunScript(cmd.toString().split(" "), env);
            return true;
    }

    /**
     * Runs this JVM's java with the words of cmd as its arguments and records the command line in
     * a lastCmd file under osMetricHome. Returns true once RunScript returns, whatever the launch
     * outcome.
     */
    public boolean launchProcessNodeManager (String osMetricHome, String cmd) {

            ProcessLauncher p = new ProcessLauncher();
            String platform = System.getProperty("os.name");
            String javaHome = System.getProperty("java.home");
            StringBuffer newCmd = new StringBuffer ();
            newCmd.append(javaHome);
            newCmd.append(File.separator);
            newCmd.append("bin");
            newCmd.append(File.separator);
            newCmd.append("java");
            // The java of this JVM runs with the words of cmd as its arguments, with no shell between
            ArrayList cmdList = new ArrayList();
            cmdList.add(newCmd.toString());
            StringTokenizer st = new StringTokenizer(cmd);
            while (st.hasMoreTokens()) {
                cmdList.add(st.nextToken());
            }
            // newCmd is used only for the lastCmd record; cmd is appended with no separator, so "
            // -cp a.jar Main" gives "<java> -cp a.jar Main".
            newCmd.append(cmd);

            String env[] = null;
            // On SunOS and AIX the child gets only LD_LIBRARY_PATH, set to
            // osMetricHome/bin/solaris or osMetricHome/bin/aix. A non-null array passed to exec
            // replaces the whole inherited environment. On any other platform env stays null and
            // the environment is inherited.
            if ( platform.equals("SunOS")) {
                ArrayList argList = new ArrayList();
                argList.add("LD_LIBRARY_PATH=" + osMetricHome +
                            File.separator + "bin" + File.separator + "solaris"
                            );
                env = (String[]) argList.toArray(new String[0]);
            }
            else if ( platform.equals("AIX")){
                ArrayList argList = new ArrayList();
                argList.add("LD_LIBRARY_PATH=" + osMetricHome +
                            File.separator + "bin" + File.separator + "aix"
                            );
                env = (String[]) argList.toArray(new String[0]);
            }
            StringBuffer filename = new StringBuffer();
            filename.append(osMetricHome);
            filename.append(File.separator);
            filename.append("lastCmd");
	    // The file is overwritten on each launch, and failing to write it does not stop the
	    // launch.
	    try{
                PrintWriter out = new PrintWriter(new FileWriter(filename.toString()));
                out.println(newCmd.toString());
                out.close();
            }
            catch(IOException ex){
            }
            p.RunScript((String[]) cmdList.toArray(new String[0]), env);
            return true;
    }

    /**
     * Looks up RemotePerformanceData in the RMI registry at ipAddress and port, keeps the stub and
     * asks it for its pid. Any failure, such as no registry, an unbound name or a failed getPid,
     * is rethrown as ConnectException with the cause's message. If only getPid fails, the new stub
     * is already kept while _remoteJVMPid keeps its earlier value.
     */
    public int connectToServer(int port, String ipAddress) throws ConnectException{

        try {
            // Obtain the remote Object using RMI Registry
            Registry reg = null;
            reg = LocateRegistry.getRegistry(ipAddress, port);
            _rPerfData = (RemotePerformanceDataI)reg.lookup("RemotePerformanceData");
            _remoteJVMPid = _rPerfData.getPid();
        }catch (Exception ex) {
            throw new ConnectException("Caught Exception in connectToServer ..."+ex.getMessage());
        }

        return _remoteJVMPid;
    }

    /**
     * Any exception is rethrown as ConnectException, including the NullPointerException raised
     * when no connection was made.
     */
    public boolean startCollection(String[] counterArr) throws ConnectException{
        try {
            _rPerfData.startCollection(counterArr);
            return true;
        }catch (Exception ex) {
            throw new ConnectException("Caught Exception in startCollection ..."+ex.getMessage());
        }
    }

    public double[] getValues() throws ConnectException, RuntimeException {
        double[] values = null;
        try {
           // A missing connection is reported as ConnectException, which the next catch passes on
           // unchanged; any other failure becomes a RuntimeException.
           if ( _rPerfData == null ) {
               throw new ConnectException("getValues");
           }
           values = _rPerfData.getValues();
        }catch ( ConnectException connEx ) {
                 throw connEx;
        }catch (Exception ex) {
                 throw new RuntimeException("Caught Exception in startCollection ..."+ex.getMessage());
        }
        return values;
    }
    
    public Map getProperties(){
        Map propMap = new HashMap();
        propMap.put("majorVersion", "1");
        propMap.put("minorVersion", "0");
        return propMap;
    }
    
    public Properties getSystemProperties(){
        return System.getProperties();
    }
    
    public String getFileSeparator() {
        return File.separator;
    }
    
    public String getPathSeparator() {
        return File.pathSeparator;
    }
    
    public FileDesc getFileDesc(String fileName) throws IOException {
        File file = new File(fileName);
        return new FileDesc(file);
    }
    
    public void prepareFileForRead(String fileName, int maxBufferSize) throws IOException {
        if (_inputStream != null)
            throw new IllegalStateException("Attempt to prepare file for read before previous file is completely read");
        File inputFile = new File(fileName);
        if (!inputFile.exists())
            throw new IllegalStateException("File "+fileName+" does not exist");
        // Example: a 10000-byte file with maxBufferSize 4096 gets a 4096-byte buffer. The int cast
        // is reached only when the length is at most maxBufferSize, so it cannot overflow.
        long fileSize = inputFile.length();
        // files smaller than the maximum get a buffer of their own size
        int bufferSize = (fileSize > maxBufferSize) ? maxBufferSize : (int) fileSize;
        _fileBlock = new FileBlock(bufferSize); 
        _inputStream = new FileInputStream(fileName);
    }
    
    /**
     * Refills the same buffer and returns the same FileBlock, whose bytesRead tells how many
     * leading bytes are valid; it must follow prepareFileForRead. For the 10000-byte file above,
     * the blocks hold 4096, 4096 and 1808 bytes, and the next call returns null.
     */
    public FileBlock readNextFileBlock() throws IOException {
        byte[] buffer = _fileBlock.getBuffer();
        int bytesRead;
        try {
            bytesRead = _inputStream.read(buffer);
        } catch (IOException ex) {
            // The state is cleared before closing so a new read can be prepared. A close error is
            // dropped so the caller gets the original read exception.
            InputStream in = _inputStream;
            _inputStream = null;
            _fileBlock = null;
            try {
                in.close();
            } catch (IOException closeEx) {
            }
            throw ex;
        }
        // read returns -1 at end of file, or 0 when the buffer has length zero. An empty file
        // therefore ends at the first call, which returns null.
        if (bytesRead <= 0) {
            _fileBlock = null;
            _inputStream.close();
            _inputStream = null;
        } else {
            _fileBlock.setBytesRead(bytesRead);
        }
        return _fileBlock;
    }
    
    /**
     * mkdir creates only the last directory of the path, so it returns false if a parent is
     * missing or the directory already exists.
     */
    public boolean createDirectory(String directoryPath) {
        File directory = new File(directoryPath);
        return directory.mkdir();
    }
    
    public boolean fileExists(String fileName) {
        File file = new File(fileName);
        return file.exists();
    }
    
    public void deleteRecursive(String filePath, boolean mustSucceed) throws IOException {
        FileUtil.deleteRecursive(filePath, mustSucceed);
    }
    
    public void transactedOverwriteFile(String path, String newFilePath, String transactionExt,
                                        boolean lockedSuppressionAllowed) throws IOException {
        File sourceFile = new File(path);
        File targetFile = new File(newFilePath);
        FileUtil.transactedOverwriteFile(sourceFile, targetFile, transactionExt, lockedSuppressionAllowed);
    }

    /**
     * Opening the stream creates the file, or truncates an existing one, before any block arrives.
     */
    public void prepareFileForWrite(String fileName, long sourceLastModified) throws IOException {
        if (_outputStream != null)
            throw new IllegalStateException("Attempt to prepare file for write before previous file is completely written");
        _outputStream = new FileOutputStream(fileName);
        _writeFile = new File(fileName);
        _sourceLastModified = sourceLastModified;
    }

    /**
     * Writes the first getBytesRead bytes of the block's buffer. On any failure the file is closed
     * first, which resets the write state so the next prepareFileForWrite is accepted.
     * IOException, RuntimeException and Error are then rethrown as they are, and anything else
     * becomes a RuntimeException with the same message.
     */
    public void writeNextFileBlock(FileBlock fileBlock) throws IOException {
        if (_outputStream == null)
            throw new IllegalStateException("Attempt to write to a file before it was prepared for write");
        try {
            _outputStream.write(fileBlock.getBuffer(), 0, fileBlock.getBytesRead());
        } catch (Throwable t) {
            closeWriteFile();
            if (t instanceof IOException) {
                throw (IOException) t;
            } else if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else if (t instanceof Error) {
                throw (Error) t;
            } else {
                throw new RuntimeException(t.getMessage());
            }
        }
    }

    /**
     * Stamps the source's modification time only after the last byte is written and the stream
     * closed. Failures are only recorded through Util.recordException. The write state is reset in
     * every case, so a call with nothing open just clears the fields.
     */
    public void closeWriteFile() throws IOException {
        try {
            if (_outputStream != null) {
                _outputStream.close();
                _writeFile.setLastModified(_sourceLastModified);
            }
        } catch (Exception e) {
            Util.recordException(e, this.getClass().getName()+"-- Exception while closing write file");
        }
        _outputStream = null;
        _writeFile = null;
        _sourceLastModified = 0; 
    }
}
