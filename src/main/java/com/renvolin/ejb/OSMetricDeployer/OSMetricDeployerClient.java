/*
 * Lets a local program drive a deployer EJB on a remote WebLogic server, so it can read that
 * server's properties, copy files and directory trees in either direction, and install, start,
 * stop and delete an OS metrics agent there. The constructor connects at once through JNDI. Every
 * remote call then goes through a retry wrapper: on the first RemoteException it drops the EJB,
 * reconnects and tries once more. The public methods are synchronized because they share one
 * stateful EJB reference, and file transfers keep an open read or write on that bean between block
 * calls. The remote file and path separators are captured at connect time and used to build remote
 * paths and the agent command lines.
 */
package com.renvolin.ejb.OSMetricDeployer;

import com.renvolin.mips.jmx.bea.SSLIdentity;
import com.renvolin.util.Debug;
import com.renvolin.util.FileUtil;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.Util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.rmi.ConnectException;
import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

import javax.ejb.CreateException;
import javax.naming.Context;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

import weblogic.jndi.Environment;
import weblogic.management.configuration.ServerMBean;

/**
 * This class provides client access to Deployer ejb running in the
 * the remote server to dpeloy OSMEtrics collector agent on remote servers.
 */
public class OSMetricDeployerClient
{
    // By default the path to the client agent binaries directory is the
    // deploy subdirectory located in the product base directory.
    //
    public static final String DEFAULT_SOURCE_AGENT = Util.fileName( "deploy/osagent" );

    private static final String LOG_TAG = "OSMetricsDeployerClient";

    public static final String OLD_BEGIN_RENVOLIN_ARGS = "-DbeginRenvolin ";
    public static final String OLD_END_RENVOLIN_ARGS = " -DendRenvolin ";

    public static final String BEGIN_RENVOLIN_ARGS = "-DBEGINACSERA ";
    public static final String END_RENVOLIN_ARGS = " -DENDACSERA ";

    /**
     * Transfer block size, 65536 bytes (64 KiB). Reads pass it to prepareFileForRead, and writes
     * use it as the FileBlock capacity.
     */
    private static final int _BUFFER_SIZE = 65536;

    private static final String OSMETRIC_PROPERTY_FILE_NAME = "OSMetrics.properties";
    private static final String OSMETRICS_JAR_NAME = "osmetrics.jar";

    /**
     * The URL and credentials are kept so that setupDeployer can reconnect after close() or during
     * a retry.
     */
    private String _serverURL;
    private String _username;
    private String _password;

    // Host address handed to the remote performance data server when the
    // agent is started or shut down.
    private String _hostAddress;

    /**
     * Null after close(). deployer() rebuilds it lazily, and code that uses the field directly
     * relies on an earlier call in the same method having gone through deployer().
     */
    private OSMetricsDeployer _deployer;

    /**
     * Taken from the remote JVM on every successful connect. Remote paths are joined with these,
     * never with the local separators.
     */
    private String _remoteFileSeparator;
    private String _remotePathSeparator;

    // Cached class objects used when narrowing the remote EJB references.
    static Class osMetricsDeployerHomeClass;
    static Class osMetricsDeployerClass;

    public OSMetricDeployerClient(final String serverURL, final String username,
                              final String password,
                              final String hostAddress )
            throws NamingException, CreateException, RemoteException
    {
        // The connection is made here, so construction fails with the naming, create or remote
        // exception if the server cannot be reached or the login is refused.
        _serverURL = serverURL;
        _username  = username;
        _password  = password;
        _hostAddress = hostAddress;
        setupDeployer();
    }

    /**
     * Looks up the home, narrows it, creates a bean, narrows that, and then caches the remote
     * separators. The success flag lets the finally block log the outcome without catching
     * anything, so every failure still reaches the caller. The new bean replaces _deployer without
     * removing the old one, which is why the retry path calls close() first.
     */
    private void setupDeployer()
            throws NamingException, CreateException, RemoteException
    {
        Log.info.msg( LOG_TAG, "Connecting to " + _serverURL );

        boolean success = false;
        try
        {
            Context ctx = getInitialContext(_serverURL, _username, _password);
            Object home = ctx.lookup( "RenvolinOSMetricsEJBHome" );
            // The class objects are loaded on first use and kept in static fields. Narrowing is
            // needed because a remote lookup may return a stub that a plain Java cast would
            // reject.
            OSMetricsDeployerHome deployerHome = (OSMetricsDeployerHome)PortableRemoteObject.narrow(
                    home, (osMetricsDeployerHomeClass == null) ?
                            (osMetricsDeployerHomeClass = classForName("com.renvolin.ejb.OSMetricDeployer.OSMetricsDeployerHome")) : osMetricsDeployerHomeClass );
            _deployer = (OSMetricsDeployer)PortableRemoteObject.narrow( 
                    deployerHome.create(), (osMetricsDeployerClass == null) ?
                            (osMetricsDeployerClass = classForName("com.renvolin.ejb.OSMetricDeployer.OSMetricsDeployer")) : osMetricsDeployerClass );
            
            _remoteFileSeparator = _deployer.getFileSeparator();
            _remotePathSeparator = _deployer.getPathSeparator();

            success = true;
        }
        finally
        {
            if (success) 
                Log.info.msg( LOG_TAG, "Successfully connected to ", _serverURL );
            else 
                Log.err.msg( LOG_TAG, "Failed to connect to ", _serverURL );
        }
    }

    /**
     * Used by nearly every remote call. It wraps CreateException and NamingException in
     * RemoteException, so a failed lazy reconnect inside a retry wrapper counts as a remote
     * failure and can set off the one reconnect-and-retry.
     */
    private OSMetricsDeployer deployer()
            throws RemoteException
    {
        // If the deployer is currently closed, recreate it.  This allows
        // reuse of this instance even after it has been closed and allows
        // the client to properly close it early then close it again later
        // on normal exit (in finally blocks).
        //
        if (_deployer == null)
        {
            try
            {
                setupDeployer();
            }
            catch (CreateException e)
            {
                throw new RemoteException( e.getMessage(), e );
            }
            catch (NamingException e)
            {
                throw new RemoteException( e.getMessage(), e );
            }
        }
        return _deployer;
    }

    /**
     * Close the deployer ejb instance associated with this client. This method may be called multiple times.
     */
    public synchronized void close()
    {
        // Removing the bean ends its server-side state. The field is nulled in finally even when
        // remove() fails, so a second close() does nothing and the next deployer() call
        // reconnects.
        try
        {
            if (_deployer != null) _deployer.remove();
        }
        catch (NoSuchObjectException e)
        {
            // This exception is usually expected here.
            //
            Debug.info.recordException( e, "Usually expected exception during remove() of deployer EJB" );
        }
        catch (Exception e)
        {
            Log.warn.recordException( e, "Unexpected exception during remove() of deployer EJB" );
        }
        finally
        {
            _deployer = null;
        }
    }

    public synchronized String getServerURL()
    {
        return _serverURL;
    }

    public synchronized String getRemoteFileSeparator()
    {
        return _remoteFileSeparator;
    }

    public synchronized String getRemotePathSeparator()
    {
        return _remotePathSeparator;
    }

    // ---------- Utility methods

    private Context getInitialContext(final String serverURL, final String username, final String password)
             throws NamingException
    {
        // Builds a WebLogic JNDI environment from the URL and credentials passed in, not from the
        // fields, so it can be tested apart from the instance state.
        final Environment env = new Environment();
        env.setProviderUrl(serverURL);
        env.setSecurityPrincipal(username);
        env.setSecurityCredentials(password);

        // Only SSL URLs need a client identity loaded into the environment before the context is
        // created. If loading fails, the reason is logged and no context is produced.
        if (SSLIdentity.isSSLConnection( serverURL ) )
        {
            final SSLIdentity sslIdentity = new SSLIdentity();
            if ( !sslIdentity.setIdentity( env ) )
            {
                Log.err.msg( LOG_TAG, "Failed to load SSL certificate for accessing server uri: " + serverURL );
                throw new NamingException( "Failed to load SSL certificate for accessing server uri: " + serverURL );
            }
        }

        return env.getInitialContext();        
    }

    // ---------- Methods that invoke methods on the Deployer

    /**
     *
     * Wrapper method on native start OS Metric MBeans method.
     */
    public synchronized void launchProcess()
        throws RemoteException
    {
        // Each wrapper builds a one-shot anonymous RetryableCall. Its callHook makes the EJB call
        // through deployer(), so a dropped connection is rebuilt and the call repeated once.
        // getName only labels the log messages.
        new RetryableCall()
        {
            String getName() { return "launchProcess"; }
            Object callHook() throws RemoteException
            {
                deployer().launchProcess();
                return null;
            }
        }.call();
    }

    /**
     *
     * Wrapper method on native connect to server method.
     */
    public synchronized Integer connectToServer( final int port, final String ipAddress )
            throws RemoteException, ConnectException
    {
        return (Integer) new RetryableCall()
        {
            String getName() { return "connectToServer"; }
            Object callHook() throws RemoteException, ConnectException
            {
                int pid = deployer().connectToServer(port, ipAddress);
                // The pid is boxed because callHook returns Object. The caller gets it back
                // through the Integer cast.
                return new Integer(pid);
            }
        }.call();
    }

    /**
     *
     * Wrapper method on native start collection method. Return true if successfull.
     */
    public synchronized boolean startCollection( final String[] counterArr )
            throws RemoteException, ConnectException
    {
        // Boolean.TRUE.equals turns the boxed result back into a primitive. callHook here always
        // returns a non-null Boolean.
        return Boolean.TRUE.equals( new RetryableCall()
        {
            String getName() { return "startCollection"; }
            Object callHook() throws RemoteException, ConnectException
            {
                boolean result = deployer().startCollection(counterArr);
                return (result) ? Boolean.TRUE : Boolean.FALSE;
            }
        }.call());
    }

    /**
     *
     * Wrapper method on native getValues method. Returns the collected values.
     */
    public synchronized double[] getValues( )
            throws RemoteException, ConnectException, RuntimeException
    {
        return (double[]) new RetryableCall()
        {
            String getName() { return "getValues"; }
            Object callHook() throws RemoteException, ConnectException, RuntimeException
            {
                return deployer().getValues();
            }
        }.call();
    }
     /**
     *
     * Wrapper method on retrieving the preferences from the deployer.
     */
    public synchronized Map getProperties( )
        throws RemoteException
    {
        return (Map) new RetryableCall()
        {
            String getName() { return "getProperties"; }
            Object callHook() throws RemoteException
            {
                return deployer().getProperties();
            }
        }.call();
    }

    /**
     *
     * Wrapper method on retrieving the system properties from the deployer.
     */
    public synchronized Properties getSystemProperties()
        throws RemoteException
    {
        return (Properties) new RetryableCall()
        {
            String getName() { return "getSystemProperties"; }
            Object callHook() throws RemoteException
            {
                return deployer().getSystemProperties();
            }
        }.call();
    }

    /**
     * Retrieve an archive from a remote server.
     * 
     * The archive will be retrieved using the deployer.readNextFileBlock()
     * EJB method.
     * <br><br>
     * 
     * @param remoteArchivePath full Path to the remote archive
     * @param localArchivePath full Path to the local archive to save the remote
     * archive to. If the local archive file already exists, it will be overwritten
     * completely.
     * 
     * @throws IOException
     */
    public synchronized void copyRemoteArchive( final String remoteArchivePath, final String localArchivePath )
       throws IOException
    {
        // Delegates fully, so a remote directory is copied recursively and any existing local
        // target is deleted first.
        copyRemoteToLocalFile(remoteArchivePath, localArchivePath);
    }

    private FileDesc getRemoteFileDesc(final String remoteFilePath )
         throws IOException, RemoteException
    {
        // Uses RetryableIOCall directly rather than RetryableCall, so a non-remote IOException
        // from the lookup reaches the caller unwrapped.
        return (FileDesc)new RetryableIOCall()
        {
            String getName() { return "getRemoteFileDesc"; }
            Object callHook() throws IOException
            {
                return deployer().getFileDesc( remoteFilePath );
            }
        }.call();
    }

    /**
     * Copy remote file to a local file. The remote file, if
     * a directory will be copied recursively to the local file.
     * 
     * @param remoteFilePath full path to the remote file to be
     * copied.
     * @param localFilePath full path to the local file to be
     * copied.  If the local file already exists, it will be
     * overwritten completely.
     * 
     * @throws IOException
     */
    public synchronized void copyRemoteToLocalFile( final String remoteFilePath,
                                                    final String localFilePath )
         throws IOException
    {
        final File localFile = new File( localFilePath );
        // The old local copy, even a whole directory tree, is deleted up front.
        // internalCopyRemoteToLocalFile refuses to create a directory that already exists.
        if ( localFile.exists() ) FileUtil.deleteRecursive( localFilePath );

        boolean success = false;
        // Fetched before the try, so a failed lookup is neither logged as a failed copy nor
        // followed by another delete.
        FileDesc remoteFileDesc = getRemoteFileDesc( remoteFilePath );
        try
        {
            Log.info.msg( LOG_TAG, "Copying remote file " + remoteFilePath +
                    " to local file " + localFilePath );

            internalCopyRemoteToLocalFile(remoteFileDesc, localFilePath );

            success = true;

            Log.info.msg( LOG_TAG, "Successfully copied remote file " + remoteFilePath +
                    " to local file " + localFilePath );
        }
        finally
        {
            // On any failure the partial local result is deleted, so no half-copied tree remains.
            // The original exception still propagates.
            if (!success)
            {
                Log.err.msg( LOG_TAG, "Failed to copy remote file " + remoteFilePath +
                        " to local file " + localFilePath );

                // If unsuccessful, then remove the local file
                //
                FileUtil.deleteRecursive( localFilePath );
            }
        }
    }

    // Recursive internal method used by {@link #copyRemoteToLocalFile(String, String)}
    //
    private void internalCopyRemoteToLocalFile(final FileDesc remoteFileDesc,
                                               final String localFileName )
               throws IOException
    {
        // Create missing parent directories of the local file
        //
        final String parentDirName = FileUtil.getParentDirectoryPath( localFileName );
        // A null parent means the path has no parent component, so there is nothing to create. The
        // result of mkdirs is not checked, and a later failure surfaces when the file or directory
        // itself is created.
        if (parentDirName != null)
        {
            final File parent = new File( parentDirName );
            if ( !parent.exists() ) parent.mkdirs();
        }

        final File file = new File( localFileName );
        // A remote directory is recreated locally and then filled child by child from the
        // descriptor's own list. A remote file is streamed in a single transfer.
        if ( remoteFileDesc.isDirectory() )
        {
            // A directory that already exists aborts the copy instead of being merged into.
            if ( file.exists() )
            {
                throw new IllegalStateException(
                    "Directory " + file.getAbsolutePath() + " already exists" );
            }

            // mkdir is enough here because the parent was ensured above.
            if ( !file.mkdir() )
            {
                throw new IOException(
                    "Could not create local directory " + file.getAbsolutePath() );
            }

            // Recursively copy the remote directory to the local directory
            //
            Iterator it = remoteFileDesc.getFileDescList().iterator();
            while( it.hasNext() )
            {
                FileDesc currentFileDesc = (FileDesc)it.next();
                // Local child paths use the local separator, whatever the remote one is. For
                // example, "/tmp/a" and child "b.txt" give "/tmp/a/b.txt".
                String currentLocalFileName = localFileName + File.separator +
                        currentFileDesc.getName();
                internalCopyRemoteToLocalFile(currentFileDesc,
                        currentLocalFileName );
            }
        }
        else
        {
            // Each single file gets its own retry. After a reconnect the whole file is copied
            // again from byte 0, because copySingleRemoteToLocalFile reopens and truncates the
            // local file.
            new RetryableIOCall()
            {
                String getName() { return "internalCopyRemoteToLocalFile"; }
                Object callHook() throws IOException
                {
                    copySingleRemoteToLocalFile( remoteFileDesc,
                            file );
                    return null;
                }
                // Adds a file-specific warning naming both paths, then keeps the generic logging.
                void logHook( RemoteException re )
                {
                   Log.warn.msg(LOG_TAG, "First attempt failed to copy remote file \"",
                                remoteFileDesc.getAbsolutePath(), "\" to local file \"",
                                file.getAbsolutePath(), "\"");

                   super.logHook( re );
                }
            }.call();
        }
    }

    // Copies a single remote file to the local file, block by block
    //
    private void copySingleRemoteToLocalFile(final FileDesc remoteFileDesc,
                                             final File file ) throws IOException
    {
        // Opening with FileOutputStream truncates any existing content, which lets a retried copy
        // start clean.
        OutputStream outputStream = new FileOutputStream( file.getPath() );
        try
        {
            // The read cursor lives in this bean instance. deployer() makes sure _deployer is set,
            // and the loop below must keep calling that same instance.
            deployer().prepareFileForRead( remoteFileDesc.getAbsolutePath(), _BUFFER_SIZE );
            FileBlock fileBlock = null;
            do
            {
                // A null block marks the end of the file. Only getBytesRead() bytes of each buffer
                // are valid: a block carrying 18928 bytes in a 65536-byte buffer writes just those
                // 18928.
                fileBlock = _deployer.readNextFileBlock();
                if (fileBlock != null)
                {
                    byte [] buffer = fileBlock.getBuffer();
                    int bytesRead = fileBlock.getBytesRead();

                    outputStream.write( buffer, 0, bytesRead );
                }
            } while (fileBlock != null);
        }
        finally
        {
            outputStream.flush();
            outputStream.close();
        }
        // The timestamp is applied after close(), so the final flush cannot overwrite it with
        // the current time, and only after a complete copy.
        file.setLastModified( remoteFileDesc.getLastModified() );
    }


    /**
     * Returns true if a file with the specified absolute path exists
     * on disk for the remote server
     * 
     * @param remoteFilePath
     * @return true if remote filepath exists, false
     * if remote path does not exist.
     * @throws java.io.IOException
     */
    public synchronized boolean remoteFileExists( final String remoteFilePath )
        throws IOException, RemoteException
    {
        // Goes through the retry wrapper, and as a side effect it leaves _deployer connected for
        // callers that then use the field directly.
        return Boolean.TRUE.equals( new RetryableIOCall()
        {
            String getName() { return "remoteFileExists"; }
            Object callHook() throws IOException
            {
                return (deployer().fileExists(remoteFilePath)) ? Boolean.TRUE : Boolean.FALSE;
            }
        }.call() );
    }

    private String getWorkfileName( final String filePath )
    {
        // For example, "/opt/agent" gives "/opt/agent.acs_commit". copyAgent checks for this same
        // name to detect a replacement that did not complete.
        return filePath + "." + "acs_commit";
    }

    /**
     * Copies a local file to the specified remote file on the
     * remote server.
     * 
     * Any file on the remote server at the same path as the
     * remoteFilePath will be overwritten completely.
     */
    public synchronized void copyLocalToRemoteFile( final String localFilePath,
                                                    final String remoteFilePath )
         throws IOException
    {
      Log.info.msg(LOG_TAG, "Copying local file \"" + localFilePath + "\" to remote file \"" +
              remoteFilePath + "\"");

      boolean success = false;
      try
      {
        File localFile = new File( localFilePath );

        // A missing local source is rejected before anything is written remotely.
        if ( !localFile.exists() )
        {
            throw new IllegalStateException(
                "Local file " + localFilePath + " not found" );
        }

        boolean overwrite = false;

        String remoteWorkFilePath;
        // An existing target is not written in place. The new content goes to the work file, and
        // only after the full upload does the deployer swap it in. Any work file left by an
        // earlier attempt is deleted first. A new target is written directly.
        if ( remoteFileExists(remoteFilePath) )
        {
            overwrite = true;

            // Create a working file to copy the file to
            remoteWorkFilePath = getWorkfileName( remoteFilePath );

            if ( remoteFileExists( remoteWorkFilePath ) )
            {
                deployer().deleteRecursive(remoteWorkFilePath, true );
            }
        }
        else
        {
            remoteWorkFilePath = remoteFilePath;
        }

        // The descriptor is built from the local File, and its tree drives the recursive upload.
        FileDesc fileDesc = new FileDesc(localFile);
        internalCopyLocalToRemoteFile( fileDesc, remoteWorkFilePath );

        // Only overwrites need the commit. If the swap cannot replace the old target, the work
        // file may stay behind, and copyAgent treats that as an agent home in use.
        if (overwrite)
        {
            // Tell Deployer to "commit" the overwrite of the remote file
            deployer().transactedOverwriteFile(remoteWorkFilePath, remoteFilePath,
                    "acs_rollback", true );
        }

        success = true;
      }
      finally
      {
        if (success) Log.info.msg(LOG_TAG, "Successfully copied local file \"" + localFilePath +
                "\" to remote file \"" + remoteFilePath + "\"");
        else Log.err.msg(LOG_TAG, "Failed to copy local file \"" + localFilePath +
                "\" to remote file \"" + remoteFilePath + "\"");
      }

    }

    // Recursive internal method used by {@link #copyLocalToRemoteFile(String, String)}
    //
    private void internalCopyLocalToRemoteFile(final FileDesc localFileDesc,
                                               final String remoteFilePath )
               throws IOException
    {
        // If the local file is a directory, get the file names of all of the files
        // in the directory and create a remote directory, then recursive call
        // this method on each of the sub-files.
        if (localFileDesc.isDirectory())
        {
            // The remote directory is created before its children are written into it. Child paths
            // use the remote separator: with "\" as the remote separator, "C:\agent" and child
            // "lib" give "C:\agent\lib".
            deployer().createDirectory(remoteFilePath);

            Iterator it = localFileDesc.getFileDescList().iterator();
            while (it.hasNext())
            {
                FileDesc currentFileDesc = (FileDesc)it.next();
                String currentRemoteFilePath = remoteFilePath + _remoteFileSeparator +
                  currentFileDesc.getName();
                internalCopyLocalToRemoteFile( currentFileDesc, currentRemoteFilePath );
            }
        }
        else
        {
            // readLine drops each local line terminator, and the remote line.separator is appended
            // instead. So even a last line without a terminator gets one, and "a\r\nb" becomes
            // "a\nb\n" on a remote that uses "\n". Bytes come from getBytes(), which uses the
            // local default charset.
            if (localFileDesc.isTypeText())
            {
                // This is a text file, so read it line by line and
                // write each line with the remote line separator.
                //
                BufferedReader bufferedReader =
                    new BufferedReader( new FileReader( localFileDesc.getAbsolutePath() ) );
                try
                {
                    // This remote property lookup runs before prepareFileForWrite on purpose. Its
                    // retry may reconnect and replace the bean, which would lose a write that was
                    // already open.
                    ServerData serverData = new ServerData();
                    String remoteLineSeparator = serverData.lineSeparator;
                    // Opens the remote write with the local modification time. The inner finally
                    // always sends closeWriteFile, even when reading the local file fails midway.
                    deployer().prepareFileForWrite( remoteFilePath, localFileDesc.getLastModified() );

                    try
                    {
                        // Lines are packed into one block, and the block is sent only when the
                        // next line would not fit. With 65000 bytes held and a 600-byte line, the
                        // 65000 bytes go out, the block is reset, and then the line is added.
                        FileBlock fileBlock = new FileBlock( _BUFFER_SIZE );

                        int bytesRead = 0;
                        String line;
                        while ((line = bufferedReader.readLine()) != null)
                        {
                            byte [] buffer = (line + remoteLineSeparator).getBytes();
                            int lineLength = buffer.length;
                            if (!fileBlock.hasSpace( lineLength ))
                            {
                                // Block writes go straight to the field rather than through
                                // deployer() or a retry wrapper, because the open write exists
                                // only in this bean instance.
                                _deployer.writeNextFileBlock( fileBlock );
                                fileBlock.reset();
                            }
                            fileBlock.addBytes( buffer );
                        }

                        // The last partial block is sent only if it holds bytes, so an empty file
                        // produces just the prepare and close calls.
                        if (fileBlock.getBytesRead() > 0)
                        {
                            _deployer.writeNextFileBlock( fileBlock );
                        }
                    }
                    finally
                    {
                        _deployer.closeWriteFile();
                    }
                }
                finally
                {
                    bufferedReader.close();
                }
            }
            else
            {
                // This is a binary file, so read and write intact.
                //
                InputStream inputStream =
                    new FileInputStream( localFileDesc.getAbsolutePath() );
                try
                {
                    // _deployer was set by the remoteFileExists call made earlier in
                    // copyLocalToRemoteFile.
                    _deployer.prepareFileForWrite( remoteFilePath, localFileDesc.getLastModified() );
                    try
                    {
                        FileBlock fileBlock = new FileBlock( _BUFFER_SIZE );
                        // read() fills the block's own buffer directly, and setBytesRead marks how
                        // much of it is valid before each send. The loop stops when read returns
                        // -1 at end of stream.
                        byte [] buffer = fileBlock.getBuffer();
                        int bytesRead = 0;

                        do
                        {
                            bytesRead = inputStream.read( buffer );

                            if (bytesRead > 0)
                            {
                                fileBlock.setBytesRead( bytesRead );

                                _deployer.writeNextFileBlock( fileBlock );
                            }

                        } while(bytesRead > 0);
                    }
                    finally
                    {
                        _deployer.closeWriteFile();
                    }
                }
                finally
                {
                    inputStream.close();
                }
            }
        }
    }

 

// ----- Methods to configure and start the agent on the remote server

    private boolean hasNodeMgr(ServerMBean server)
        throws CreateException,
                NamingException,
                IOException
    {
        // True only when the server has a machine and that machine has a node manager. A server
        // with no machine yields false.
        return ((server.getMachine() != null) ?
                (server.getMachine().getNodeManager() != null) : false);
    }

    public synchronized void copyAgent( final ServerMBean server, final String agentDir )
        throws CreateException,
                NamingException,
                IOException
    {
        // The target is the remote base directory, then the remote separator, then agentDir: base
        // "/opt/wl" and agentDir "osagent" give "/opt/wl/osagent". The source is the local product
        // home joined with DEFAULT_SOURCE_AGENT.
        ServerData serverData = new ServerData();
        String targetAgentHome = serverData.getTargetAgentHome( agentDir );
        String localAgentDir = PropertyFile.getHome() + File.separator + DEFAULT_SOURCE_AGENT;

        copyLocalToRemoteFile( localAgentDir, targetAgentHome );

        // A leftover work file means the old agent home could not be replaced
        boolean hasNodeMgr = hasNodeMgr( server );
        // The leftover work-file check runs only when a node manager is present.
        if ( hasNodeMgr && remoteFileExists( getWorkfileName( targetAgentHome ) ) )
        {
            throw new AgentHomeInUseException( targetAgentHome +
                    " could not be replaced.  Either specify a different agent home" +
                    " or determine why it cannot be replaced (file locking or access privilege problems)" );
        }
    }

    public synchronized void enableAgent( final String agentDir )
        throws CreateException,
                NamingException,
                IOException
    {
        ServerData serverData = new ServerData();
        String targetAgentHome = serverData.getTargetAgentHome( agentDir );
        String fs = getRemoteFileSeparator();
        String ps = getRemotePathSeparator();

        // Builds the JVM arguments for the agent. The classpath holds the agent jar and the codec
        // jar, joined by the remote path separator. The library path points at bin, and the policy
        // and config files come from config. With home "/h" on a ":" system this starts "
        // -classpath /h/lib/osmetrics.jar:/h/lib/commons-codec-1.3.jar
        // -Djava.library.path=/h/bin".
        StringBuffer cmd = new StringBuffer();
        cmd.append( " -classpath " );
        cmd.append( targetAgentHome );
        cmd.append( fs );
        cmd.append( "lib" );
        cmd.append( fs );
        cmd.append( OSMETRICS_JAR_NAME );
        cmd.append( ps );
        cmd.append( targetAgentHome );
        cmd.append( fs );
        cmd.append( "lib" );
        cmd.append( fs );
        cmd.append( "commons-codec-1.3.jar" );
        cmd.append( " -Djava.library.path=" );
        cmd.append( targetAgentHome );
        cmd.append( fs );
        cmd.append( "bin" );

        // Native libraries live in an OS specific sub-directory on some platforms
        String osname = serverData.getOperatingSystemName();
        // String.matches needs the whole name to match the pattern, so only an os.name of exactly
        // "SunOS" or "AIX" adds a subdirectory. Any other name uses bin itself.
        if ( osname.matches( "SunOS" ) )
        {
            cmd.append( fs );
            cmd.append( "solaris" );
        }
        else if ( osname.matches( "AIX" ) )
        {
            cmd.append( fs );
            cmd.append( "aix" );
        }

        cmd.append( " -Djava.security.policy=" );
        cmd.append( targetAgentHome );
        cmd.append( fs );
        cmd.append( "config" );
        cmd.append( fs );
        cmd.append( "policy.all" );
        cmd.append( " -Dacsera.config=" );
        cmd.append( targetAgentHome );
        cmd.append( fs );
        cmd.append( "config" );
        cmd.append( fs );
        cmd.append( OSMETRIC_PROPERTY_FILE_NAME );
        cmd.append( " com.renvolin.osmetrics.RemotePerformanceDataServer " );
        cmd.append( _hostAddress );

        Log.info.msg( LOG_TAG, "Launching the RMI Server:" + cmd.toString() );
        // _deployer is connected at this point because the ServerData constructor just made a
        // remote call through deployer().
        _deployer.launchProcessNodeManager( targetAgentHome, cmd.toString() );
    }

    public synchronized void disableAgent( final String agentDir )
        throws CreateException,
                NamingException,
                IOException
    {
        ServerData serverData = new ServerData();
        String targetAgentHome = serverData.getTargetAgentHome( agentDir );
        String fs = getRemoteFileSeparator();

        // Uses the same path layout as enableAgent, so any change to the agent home layout must be
        // made in both. The classpath holds only the agent jar, and a shutdown main class takes
        // the place of the server class.
        StringBuffer cmd = new StringBuffer();
        cmd.append( " -classpath " );
        cmd.append( targetAgentHome );
        cmd.append( fs );
        cmd.append( "lib" );
        cmd.append( fs );
        cmd.append( OSMETRICS_JAR_NAME );
        cmd.append( " -Djava.library.path=" );
        cmd.append( targetAgentHome );
        cmd.append( fs );
        cmd.append( "bin" );

        String osname = serverData.getOperatingSystemName();
        if ( osname.matches( "SunOS" ) )
        {
            cmd.append( fs );
            cmd.append( "solaris" );
        }
        else if ( osname.matches( "AIX" ) )
        {
            cmd.append( fs );
            cmd.append( "aix" );
        }

        cmd.append( " -Djava.security.policy=" );
        cmd.append( targetAgentHome );
        cmd.append( fs );
        cmd.append( "config" );
        cmd.append( fs );
        cmd.append( "policy.all" );
        cmd.append( " -Dacsera.config=" );
        cmd.append( targetAgentHome );
        cmd.append( fs );
        cmd.append( "config" );
        cmd.append( fs );
        cmd.append( OSMETRIC_PROPERTY_FILE_NAME );
        cmd.append( " com.renvolin.osmetrics.ShutdownRemotePerfDataSrvr " );
        cmd.append( _hostAddress );

        Log.info.msg( LOG_TAG, "Shutting down the server:" + cmd.toString() );
        _deployer.launchProcessNodeManager( targetAgentHome, cmd.toString() );
    }

    public synchronized void removeAgent( final String agentDir )
        throws CreateException,
                NamingException,
                IOException
    {
        ServerData serverData = new ServerData();
        String targetAgentHome = serverData.getTargetAgentHome( agentDir );

        // An absent agent home is skipped, so calling this again after removal only checks and
        // returns.
        if ( remoteFileExists( targetAgentHome ) )
        {
            Log.info.msg( LOG_TAG, "Deleting \"" + targetAgentHome + "\"" );

            boolean success = false;
            try
            {
                // _deployer was set by the remoteFileExists call just above.
                _deployer.deleteRecursive( targetAgentHome, true );
                success = true;
            }
            finally
            {
                if (success) Log.info.msg( LOG_TAG, "Successfully deleted " + targetAgentHome );
                else Log.err.msg( LOG_TAG, "Failed to delete " + targetAgentHome );
            }
        }
    }

    /**
     * A snapshot of the remote JVM's system properties, taken with one remote call when an
     * instance is constructed. A fresh instance is built each time one is needed.
     */
    private class ServerData
    {
        String agentHome;
        String agentMajorVersion;
        String agentMinorVersion;
        String beaPlatformHome;
        String userDir;
        String baseDir;      // BEA_PLATFORM_HOME or, if BEA_PLATFORM_HOME
                             // does not exist, then the user.dir property
        String commonBinDir;
        String commEnvCmdFile;
        String commEnvShFile;
        boolean cmdScriptExists;
        boolean inCmdScript;
        boolean shScriptExists;
        boolean inShScript;
        String javaVendor;
        String lineSeparator;
        String OSName;

        ServerData() throws IOException
        {
            Properties systemProps = getSystemProperties();
            lineSeparator = systemProps.getProperty( "line.separator" );
            javaVendor = systemProps.getProperty( "java.vendor" );
            beaPlatformHome = systemProps.getProperty( "platform.home" );
            userDir = systemProps.getProperty( "user.dir" );

            // baseDir uses platform.home when the remote JVM defines it, and otherwise the remote
            // user.dir.
            baseDir = ( beaPlatformHome == null ) ? userDir : beaPlatformHome;
            OSName = systemProps.getProperty( "os.name" );
        }

        private String getTargetAgentHome( final String agentDir )
        {
            // Joins with the remote separator as fetched at connect time, for example "/opt/wl"
            // and "/" and "osagent".
            final String targetAgentHome = baseDir + _remoteFileSeparator + agentDir;
            return targetAgentHome;
        }

        private String getOperatingSystemName()
        {
            return OSName;
        }

        public String toString()
        {
            StringBuffer sb = new StringBuffer();
            sb.append( "Agent:\n" );
            sb.append( "    platform.home=" + beaPlatformHome + '\n' );
            sb.append( "    user.dir=" + userDir + '\n' );
            return sb.toString();
        }
    }

    /**
     * The cast to a type parameter is erased, so any Throwable can be thrown without a throws
     * clause. The declared return type lets callers write "throw sneakyThrow(...)" to end a path.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    /**
     * A missing class becomes a NoClassDefFoundError that keeps the ClassNotFoundException as its
     * cause, so this method declares no checked exception.
     */
    static Class classForName(final String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            final NoClassDefFoundError n = new NoClassDefFoundError();
            n.initCause(e);
            throw sneakyThrow(n);
        }
    }

    /**
     * Narrows the retry to RemoteException: remote failures pass through unchanged, and any other
     * IOException is wrapped in one. callHook is declared again with the narrower throws clause,
     * so wrapped calls cannot raise other checked IO errors.
     */
    private abstract class RetryableCall extends RetryableIOCall
    {
        final Object call() throws RemoteException
        {
            try
            {
                return super.call();
            }
            catch (RemoteException e)
            {
                throw e;
            }
            catch (IOException e)
            {
                throw new RemoteException( e.getMessage(), e );
            }
        }

        abstract Object callHook() throws RemoteException ;
    }

    /**
     * Runs callHook at most twice. The first RemoteException starts logHook, close() and
     * setupDeployer(), and then the loop repeats. If reconnecting fails, or the second attempt
     * fails, the original or newest RemoteException is thrown. IOExceptions that are not remote
     * are never retried.
     */
    private abstract class RetryableIOCall
    {
        Object call()
            throws IOException
        {
            boolean retry = true;
            boolean inRetry = false;
            for (;;)
            {
                try
                {
                    Object returnVal = callHook();
                    if (inRetry)
                    {
                        Log.info.msg(LOG_TAG, "Retry of operation " + getName() + " was successful");
                    }

                    return returnVal;
                }
                catch (RemoteException re)
                {
                    if (retry)
                    {
                        // Cleared before reconnecting, so a second remote failure ends the loop
                        // instead of retrying forever.
                        retry = false;

                        try
                        {
                           logHook( re );
                           // The old bean is removed before a new one is created, and this also
                           // nulls _deployer so setupDeployer starts fresh.
                           close();
                           setupDeployer();

                           inRetry = true;
                           Log.info.msg(LOG_TAG, "Retrying operation " + getName() + "... ");
                           continue;
                        }
                        catch (Exception setupException)
                        {
                             Log.err.msg(LOG_TAG, "Retry of operation " + getName() + " failed because of exception while trying to reconnect to Deployer EJB");
                             Log.recordException(setupException, "reconnect exception");
                             // fall through and throw original remote exception
                        }
                    }
                    throw re;
                }
            }
        }
        /**
         * Generic retry logging. Subclasses may override it to add context, as the single-file
         * copy does, and should still call it.
         */
        void logHook( RemoteException re )
        {
           Log.warn.recordException(re, LOG_TAG);
           Log.warn.msg(LOG_TAG,
              "Remote exception occurred during " + getName() +
              ", attempting to retry operation before failing");
        }

        abstract Object callHook() throws IOException ;

        abstract String getName() ;
    }

}
