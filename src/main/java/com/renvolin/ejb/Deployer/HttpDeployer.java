/*
 * Carries out deployer operations on a remote host by posting serialized Java objects over HTTP or
 * HTTPS to a servlet and reading back one serialized reply. Each operation calls connect() to open
 * a fresh URLConnection, packs its arguments into a Serializable array and passes them to
 * invokeDeployerMethod. That method writes the operation name followed by each argument, then
 * reads a single object as the result. Throwables that come back as the result are rethrown
 * locally. The only shared state is the current connection plus the URL and credentials fixed at
 * construction. connect() must run before every invocation because a URLConnection carries only
 * one request and response.
 */
package com.renvolin.ejb.Deployer;

import com.renvolin.common.ServiceStatus;
import com.renvolin.ejb.common.OracleBPELProcessData;
import com.renvolin.ejb.common.OracleSCAComposite;
import com.renvolin.rmi.client.RenvolinRMIClientSocketFactory;
import com.renvolin.util.FileDescIF;
import com.renvolin.util.HttpResponse;
import com.renvolin.util.Log;

import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.net.URL;
import java.net.URLConnection;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import javax.net.ssl.SSLSocketFactory;

/**
 * This class is a simple implementation of the DeployerIF interface which
 * makes a HTTP connection to the servlet which implements the Deployer
 * functionality.
 *
 */

public class HttpDeployer implements DeployerIF {

  /**
   * Tag passed to every Log call made here, so these messages can be picked out of the shared log.
   */
  private static final String LOG_TAG = "HttpDeployer";

  /**
   * A context root value that callers can hand to createURL; it matches the class name.
   */
  public static final String CONTEXT_ROOT = "HttpDeployer";

  /**
   * Final path segment that createURL appends after the context root.
   */
  public static final String SERVLET_URI = "HttpDeployerServlet";

  // Deployer interface implementation protocols
  public static final String DEPLOYER_PROTOCOL_HTTP = "http";
  public static final String DEPLOYER_PROTOCOL_EJB = "ejb";

  // Method names from the Deployer interface
  public static final String INIT_HTTP_DEPLOYER_SERVLET_METHOD = "initHttpDeployerServlet";
  /**
   * Each of these strings is written as the first serialized object of a request to name the
   * remote operation, so changing a value changes what the servlet is asked to run.
   */
  public static final String DEPLOYER_CLOSE_WRITE_FILE_METHOD = "closeWriteFile";
  public static final String DEPLOYER_CREATE_DIRECTORY_METHOD = "createDirectory";
  public static final String DEPLOYER_DELETE_RECURSIVE_METHOD = "deleteRecursive";
  public static final String DEPLOYER_EXECUTE_DEPLOY_METHOD = "executeDeploy";
  public static final String DEPLOYER_FILE_EXISTS_METHOD = "fileExists";
  public static final String DEPLOYER_GET_AGENT_IDS_METHOD = "getAgentIDs";
  public static final String DEPLOYER_GET_AGENT_PROPERTIES_METHOD = "getAgentProperties";
  public static final String DEPLOYER_GET_AGENT_ROOT_METHOD = "getAgentRoot";
  public static final String DEPLOYER_GET_AGENT_STATUS_METHOD = "getAgentStatus";
  public static final String DEPLOYER_GET_FILE_DESC_METHOD = "getFileDesc";
  /**
   * Overloads need distinct names on the wire because only the string is sent, not parameter
   * types; the two-argument getFileDesc uses this name.
   */
  public static final String DEPLOYER_GET_FILE_DESC_2_METHOD = "getFileDesc2";
  /**
   * Used by getFileDescWithHash, which sends a path plus a list of exclude patterns.
   */
  public static final String DEPLOYER_GET_FILE_DESC_3_METHOD = "getFileDesc3";
  /**
   * Shared by both getFileHash overloads, so on the wire those two requests differ only in how
   * many arguments follow the name.
   */
  public static final String DEPLOYER_GET_FILE_HASH_METHOD = "getFileHash";
  public static final String DEPLOYER_GET_FILE_SEPARATOR_METHOD = "getFileSeparator";
  public static final String DEPLOYER_GET_PROPERTIES_METHOD = "getProperties";
  public static final String DEPLOYER_GET_SYSTEM_PROPERTIES_METHOD = "getSystemProperties";
  public static final String DEPLOYER_IS_AGENT_IN_SCRIPT_METHOD = "isAgentInScript";
  public static final String DEPLOYER_IS_AGENT_LOADED_METHOD = "isAgentLoaded";
  public static final String DEPLOYER_PREPARE_FILE_FOR_READ_METHOD = "prepareFileForRead";
  public static final String DEPLOYER_PREPARE_FILE_FOR_WRITE_METHOD = "prepareFileForWrite";
  public static final String DEPLOYER_PUT_AGENT_IN_SCRIPT_METHOD = "putAgentInScript";
  public static final String DEPLOYER_READ_NEXT_FILE_BLOCK_METHOD = "readNextFileBlock";
  public static final String DEPLOYER_REMOVE_AGENT_FROM_STARTUP_METHOD = "removeAgentFromStartup";
  public static final String DEPLOYER_UPDATE_SERVER_SECURITY_POLICY_METHOD = "updateServerSecurityPolicy";
  public static final String DEPLOYER_REMOVE_FROM_SERVER_SECURITY_POLICY_METHOD = "removeFromServerSecurityPolicy";
  public static final String DEPLOYER_SET_AGENT_IDS_METHOD = "setAgentIDs";
  public static final String DEPLOYER_SET_AGENT_PROPERTIES_METHOD = "setAgentProperties";
  public static final String DEPLOYER_TRANSACTED_OVERWRITE_FILE_METHOD = "transactedOverwriteFile";
  public static final String DEPLOYER_WRITE_NEXT_FILE_BLOCK_METHOD = "writeNextFileBlock";
  public static final String DEPLOYER_GET_RULES_METHOD = "getRules";
  public static final String DEPLOYER_SET_RULES_METHOD = "setRules";
  public static final String DEPLOYER_GET_LOADED_CLASS_COUNT_METHOD = "getLoadedClassCount";
  public static final String DEPLOYER_GET_LOADED_CLASSES_METHOD = "getLoadedClasses";
  public static final String DEPLOYER_GET_INSTRUMENTED_CLASS_COUNT_METHOD = "getInstrumentedClassCount";
  public static final String DEPLOYER_GET_INSTRUMENTED_CLASSES_METHOD = "getInstrumentedClasses";
  public static final String DEPLOYER_GET_REPORTING_CLASS_COUNT_METHOD = "getReportingClassCount";
  public static final String DEPLOYER_GET_REPORTING_CLASSES_METHOD = "getReportingClasses";
  public static final String DEPLOYER_GET_START_TIME_MILLIS_METHOD = "getStartTimeMillis";
  public static final String DEPLOYER_LAST_RULE_UPDATE_MILLIS_METHOD = "lastRuleUpdateMillis";
  public static final String DEPLOYER_GET_SERVER_DATA_METHOD = "getServerData";
  public static final String DEPLOYER_GENERATE_DIAGNOSTIC_DUMP_METHOD = "generateDiagnosticDump";
  public static final String DEPLOYER_GET_ORACLE_BPEL_DOMAINIDS_METHOD = "getOracleBPELDomainIDs";
  public static final String DEPLOYER_GET_ORACLE_BPEL_PROCESSDATA_METHOD = "getOracleBPELProcessData";
  public static final String DEPLOYER_GET_ORACLE_BPEL_PROCESSMODEL_METHOD = "getOracleBPELProcessModelXML";
  public static final String DEPLOYER_GET_ORACLE_BPEL_INSTANCE_TREE_METHOD = "getOracleBPELInstanceTree";
  public static final String DEPLOYER_GET_ORACLE_BPEL_INSTANCE_METHOD = "getOracleBPELInstance";
  public static final String DEPLOYER_GET_ORACLE_BPEL_INCOMPLETE_INSTANCES_METHOD = "getOracleBPELIncompleteInstances";
  public static final String DEPLOYER_GET_ORACLE_ESB_PERFORM_ACTION_METHOD = "getOracleESBPerformAction";
  public static final String DEPLOYER_GET_ORACLE_SECURE_ESB_PERFORM_ACTION_METHOD = "getOracleSecureESBPerformAction";
  public static final String DEPLOYER_GET_ORACLE_SCA_COMPOSITES_METHOD = "getSCAComposites";
  public static final String DEPLOYER_GET_HTTP_RESPONSE_METHOD = "getHttpResponse";

  /**
   * Connection used by the next invokeDeployerMethod call. Each connect() replaces it, and
   * disconnect() leaves it as is, so after a call it still refers to a connection whose request
   * has already been sent.
   */
  private URLConnection _conn;

  /**
   * Set once by the constructor; every connect() opens a new connection to this URL.
   */
  private String _servletURL;
  /**
   * Combined with _password into a Basic Authorization header on every connect(), so each request
   * authenticates on its own.
   */
  private String _username;
  private String _password;


  /**
   * Stores the endpoint and credentials, then makes two real round trips: the servlet init call
   * and getProperties. Either one failing throws RemoteException out of the constructor, so a
   * constructed instance has already completed both calls against the server.
   */
  public HttpDeployer (String url, String username, String password)
      throws RemoteException {

    _servletURL = url;
    _username = username;
    _password = password;

    Log.info.msg(LOG_TAG, "Connecting to " + _servletURL);
    // Set to true only after both calls return. The finally block therefore logs failure whenever
    // either call throws, and the exception still propagates to the caller afterwards.
    boolean isConnected = false;

    try {
      initHttpDeployerServlet();
      // The returned map is discarded. The call serves only as a second successful request before
      // the object is handed out.
      getProperties();
      isConnected = true;
    } finally {
      if (isConnected) {
        Log.info.msg(LOG_TAG, "Successfully connected to ", _servletURL);
      } else {
        Log.err.msg(LOG_TAG, "Failed to connect to ", _servletURL);
      }
    }
  }


  /**
   * Sends the init operation with no arguments and ignores the reply. If connect() fails, its
   * RemoteException is thrown before the try and is not rewrapped.
   */
  public void initHttpDeployerServlet ()
      throws RemoteException {

    connect();
    Serializable[] arguments = new Serializable[0];

    try {
      invokeDeployerMethod(INIT_HTTP_DEPLOYER_SERVLET_METHOD, arguments);
      disconnect();
      return;
    } catch (IOException e) {
      // RemoteException is itself an IOException, so a RemoteException from invokeDeployerMethod
      // is caught here too and wrapped again. Its text then appears inside this message.
      throw new RemoteException("Original exception from Deployer servlet: " +
          e.toString());
    }
  }



  /**
   * Prepares a new connection for exactly one request. Nothing goes over the network here; the
   * request starts when invokeDeployerMethod asks for the output stream.
   */
  public synchronized void connect ()
      throws RemoteException {
    try {
      SSLSocketFactory socketFactory = RenvolinRMIClientSocketFactory.getSSLSocketFactory();
      // This static setter changes the default for every HttpsURLConnection the JVM creates
      // afterwards, not only this one, and it is applied again on every connect().
      javax.net.ssl.HttpsURLConnection.setDefaultSSLSocketFactory(socketFactory);

      URL servlet = new URL (_servletURL);
      // openConnection only builds the connection object. The protocol of _servletURL decides
      // whether an HttpsURLConnection comes back, which the instanceof check below depends on.
      _conn = servlet.openConnection();
      _conn.setDoInput(true);
      // With output enabled, an HTTP connection sends the request as a POST whose body is the
      // serialized stream.
      _conn.setDoOutput(true);
      _conn.setUseCaches(false);
      _conn.setRequestProperty ("Content-Type", "application/x-www-form-urlencoded");

      if(_conn instanceof javax.net.ssl.HttpsURLConnection) {
        // The verifier looks up the JVM default hostname verifier each time it runs, so it applies
        // whatever default is in place at handshake time rather than at connect() time.
        javax.net.ssl.HostnameVerifier verifer = new javax.net.ssl.HostnameVerifier() {
          public boolean verify(String urlHostName, javax.net.ssl.SSLSession session) {
            return javax.net.ssl.HttpsURLConnection.getDefaultHostnameVerifier().verify(urlHostName, session);
          }
        };
        javax.net.ssl.HttpsURLConnection httpsConn = (javax.net.ssl.HttpsURLConnection)_conn;
        httpsConn.setHostnameVerifier(verifer);
      }

      // The header value is Base64 of "username:password" in the platform default charset. For
      // example, username "a" and password "b" give "a:b", bytes 0x61 0x3A 0x62, encoded as
      // "YTpi", so the header is "Basic YTpi".
      String credential = _username + ":" + _password;
      String encoding = java.util.Base64.getEncoder().encodeToString (credential.getBytes());
      _conn.setRequestProperty ("Authorization", "Basic " + encoding);
    } catch (Exception e) {
      Log.err.recordException (e, LOG_TAG);
      throw new RemoteException( "Failed to connect to Deployer servlet: " + _servletURL );
    }
  }



  /**
   * Does nothing. Wrappers call it after each reply, but the streams are already closed by
   * invokeDeployerMethod and _conn is simply replaced at the next connect().
   */
  public synchronized void disconnect () { }



  /**
   * Runs one remote operation over the prepared connection. It writes the method name, then each
   * element of args in order, closes the body, and reads exactly one object back. An empty reply
   * yields null. A Throwable reply is rethrown: an IOException as is, anything else as a
   * RemoteException carrying only its message. All other results are returned uncast for the
   * wrapper to cast.
   */
  public synchronized Object invokeDeployerMethod (String methodName,
      Serializable[] args)
      throws RemoteException, IOException {

    // _conn is null only before the first connect(). After that, callers must still call connect()
    // first, because a reused connection has already sent its request.
    if(_conn==null) {
      throw new RemoteException( "No http connection to use" );
    }

    ObjectInputStream in = null;
    ObjectOutputStream out = null;

    try {

      Object obj = null;
      try {
        // Asking for the output stream is what starts the HTTP request.
        out = new ObjectOutputStream (_conn.getOutputStream());

        out.writeObject(methodName);

        // args must not be null; an empty array sends only the method name. Arguments are
        // positional, so their order is the contract with the receiver.
        int numObjects = args.length;
        for(int i = 0; i < numObjects; i++) {
          out.writeObject(args[i]);
        }
        out.flush();
        // Closing the stream ends the request body, and this must happen before the response is
        // read. The finally block closes it again, which is harmless.
        out.close();
      } catch (java.io.FileNotFoundException e) {
        // A FileNotFoundException gets its own message so it can be told apart from other I/O
        // failures while sending.
        throw new RemoteException("Deployer servlet could not be reached: " +
            e.getMessage());
      } catch (IOException e) {
        throw new RemoteException("Failed to communicate with Deployer servlet: " +
            e.getMessage());
      }

      try {
        in = new ObjectInputStream(_conn.getInputStream());
        obj = in.readObject();
      } catch (EOFException e) {
        // A response body with no serialized object is read as a null result, not as an error.
        // Wrappers that unbox a Boolean, Integer or Long will then throw NullPointerException.
        return null;
      } catch (ClassNotFoundException e) {
        // Raised when the reply's class is not on this side's classpath.
        throw new RemoteException("Failed to unmarshal return value from Deployer servlet: " +
            e.getMessage());
      } catch (IOException e) {
        throw new RemoteException("Failed to communicate with Deployer servlet: " +
            e.getMessage());
      }

      // A thrown exception on the servlet side comes back as an ordinary result object, so its
      // type is checked here. Only the message of a non-IOException survives; its type and stack
      // trace are lost.
      if (obj != null && obj instanceof Throwable) {
        if (obj instanceof IOException) {
          throw (IOException) obj;
        } else {
          Throwable t = (Throwable)obj;
          throw new RemoteException("Original exception from Deployer servlet: " +
              t.getMessage());
        }
      } else {
        return obj;
      }
    } finally {
      // Closes whatever streams were opened, even on early returns and throws. A failure while
      // closing is only logged, so it never hides the result or the exception already on its way
      // out.
      try {
        if(in != null) in.close();
        if(out != null) out.close();
      } catch (IOException e) {
        Log.err.msg(LOG_TAG,
                    "Failed to close streams to Deployer servlet: " +
                    e.getMessage());
      }
    }
  }


  /**
   * Uploads a local file to remoteFilePath. It first sends the file's last-modified time with
   * prepareFileForWrite, then sends one writeNextFileBlock request per 512-byte chunk, and always
   * finishes with closeWriteFile. Each step is a separate HTTP request.
   */
  public void copyFile( String fromFile, String remoteFilePath) throws IOException {
    FileDescIF localFileDesc;
    java.io.InputStream inputStream = null;

    try {
      localFileDesc = new FileDesc( new File(fromFile) );
      // Prints the resolved local path to standard output on every copy.
      System.out.println(localFileDesc.getAbsolutePath());
      inputStream = new FileInputStream(localFileDesc.getAbsolutePath());
      // The remote write is opened before any block is read, so a remote refusal stops the copy
      // before any data is sent.
      prepareFileForWrite(
          remoteFilePath,
          localFileDesc.getLastModified()
      );

      try {
        // One FileBlock and its buffer are reused for every chunk. setBytesRead marks how many
        // bytes are valid, and each block is serialized at send time, so reuse is fine. For
        // example, a 1300-byte file goes out as blocks of 512, 512 and 276 bytes; the fourth read
        // returns -1 and ends the loop.
        FileBlock fileBlock = new FileBlock(512);
        byte[] buffer = fileBlock.getBuffer();
        int bytesRead = 0;
        do {
          bytesRead = inputStream.read(buffer);
          // For an empty file the first read returns -1, so no block is sent, but closeWriteFile
          // still runs.
          if(bytesRead > 0) {
            fileBlock.setBytesRead(bytesRead);
            writeNextFileBlock(fileBlock);
            this.disconnect();
          }
        } while(bytesRead > 0);
      } finally {
        // In a finally so the remote write is closed even when reading or sending a block fails
        // partway through.
        closeWriteFile();
      }
    } catch (IOException e) {
      // The stack trace is printed, then the same exception is rethrown to the caller.
      e.printStackTrace();
      throw e;
    }finally {
      try
      {
        inputStream.close();
      } catch (Exception e)
      {
        e.printStackTrace();
      }
      
    }

  }


  //
  // Overridden methods from DeployerIF
  //

  public void closeWriteFile ()
      throws RemoteException, IOException {
    // Unlike most wrappers, this lets IOException (including RemoteException) from the invocation
    // pass through unwrapped, so callers see the servlet's own IOException type.
    connect();
    Serializable[] arguments = new Serializable[0];
    invokeDeployerMethod(DEPLOYER_CLOSE_WRITE_FILE_METHOD, arguments);
    disconnect();
    return;
  }



  /**
   * Casts the reply to Boolean. A reply of another type throws ClassCastException, and an empty
   * reply makes the unboxing throw NullPointerException.
   */
  public boolean createDirectory (String dirPath)
      throws RemoteException {
    connect();
    Serializable[] arguments = new Serializable[1];
    arguments[0] = (java.io.Serializable) dirPath;
    try {
      Object ret = invokeDeployerMethod(DEPLOYER_CREATE_DIRECTORY_METHOD, arguments);
      Boolean reply = (Boolean) ret;
      disconnect();
      return reply.booleanValue();
    } catch (IOException e) {
      throw new RemoteException("Original exception from Deployer servlet: " +
          e.toString());
    }
  }



  /**
   * The recursive flag is boxed so that it can be serialized as the second argument. IOExceptions
   * pass through unwrapped.
   */
  public void deleteRecursive (String path, boolean recursive)
      throws RemoteException, IOException {
    connect();
    Serializable[] arguments = new Serializable[2];
    arguments[0] = (java.io.Serializable) path;
    arguments[1] = new Boolean(recursive);
    invokeDeployerMethod(DEPLOYER_DELETE_RECURSIVE_METHOD, arguments);
    disconnect();
    return;
  }



  /**
   * Returns the servlet's String reply unchanged; an empty response comes back as null.
   */
  public String executeDeploy (String deployPath)
      throws RemoteException {
    connect();
    Serializable[] arguments = new Serializable[1];
    arguments[0] = (java.io.Serializable) deployPath;
    try {
      Object ret = invokeDeployerMethod(DEPLOYER_EXECUTE_DEPLOY_METHOD, arguments);
      String reply = (String) ret;
      disconnect();
      return reply;
    } catch (IOException e) {
      throw new RemoteException("Original exception from Deployer servlet: " +
          e.toString());
    }
  }



  /**
   * Same Boolean handling as createDirectory: IOExceptions become RemoteException, and an empty
   * reply fails at unboxing.
   */
  public boolean fileExists (String path)
      throws RemoteException {
    connect();
    Serializable[] arguments = new Serializable[1];
    arguments[0] = (java.io.Serializable) path;
    try {
      Object ret = invokeDeployerMethod(DEPLOYER_FILE_EXISTS_METHOD, arguments);
      Boolean reply = (Boolean) ret;
      disconnect();
      return reply.booleanValue();
    } catch (IOException e) {
      throw new RemoteException("Original exception from Deployer servlet: " +
          e.toString());
    }
  }



  /**
   * Returns the raw Map exactly as deserialized. No copy is made and no key or value types are
   * checked.
   */
  public Map getAgentIDs ()
      throws RemoteException {
    connect();
    Serializable[] arguments = new Serializable[0];
    try {
      Object ret = invokeDeployerMethod(DEPLOYER_GET_AGENT_IDS_METHOD, arguments);
      Map reply = (Map) ret;
      disconnect();
      return reply;
    } catch (IOException e) {
      throw new RemoteException("Original exception from Deployer servlet: " +
          e.toString());
    }
  }



  /**
   * Same shape as getAgentIDs, but with a different operation name.
   */
  public Map getAgentProperties ()
      throws RemoteException {
    connect();
    Serializable[] arguments = new Serializable[0];
    try {
      Object ret = invokeDeployerMethod(DEPLOYER_GET_AGENT_PROPERTIES_METHOD, arguments);
      Map reply = (Map) ret;
      disconnect();
      return reply;
    } catch (IOException e) {
      throw new RemoteException("Original exception from Deployer servlet: " +
          e.toString());
    }
  }



  /**
   * The reply is a String from the remote side, so any path in it follows the remote host's
   * conventions.
   */
  public String getAgentRoot ()
      throws RemoteException {
    connect();
    Serializable[] arguments = new Serializable[0];
    try {
      Object ret = invokeDeployerMethod(DEPLOYER_GET_AGENT_ROOT_METHOD, arguments);
      String reply = (String) ret;
      disconnect();
      return reply;
    } catch (IOException e) {
      throw new RemoteException("Original exception from Deployer servlet: " +
          e.toString());
    }
  }



  /**
   * A reply that is not a ServiceStatus fails at the cast with ClassCastException.
   */
  public ServiceStatus getAgentStatus ()
      throws RemoteException {
    connect();
    Serializable[] arguments = new Serializable[0];
    try {
      Object ret = invokeDeployerMethod(DEPLOYER_GET_AGENT_STATUS_METHOD, arguments);
      ServiceStatus reply = (ServiceStatus) ret;
      disconnect();
      return reply;
    } catch (IOException e) {
      throw new RemoteException("Original exception from Deployer servlet: " +
          e.toString());
    }
  }



  /**
   * Single-argument form, sent under the plain getFileDesc name.
   */
  public FileDescIF getFileDesc (String path)
      throws RemoteException, IOException {
    connect();
    Serializable[] arguments = new Serializable[1];
    arguments[0] = (java.io.Serializable) path;
    Object ret = invokeDeployerMethod(DEPLOYER_GET_FILE_DESC_METHOD, arguments);
    com.renvolin.util.FileDescIF reply = (com.renvolin.util.FileDescIF) ret;
    disconnect();
    return reply;
  }



  /**
   * The flag is boxed to Boolean and sent under the getFileDesc2 name so that the receiver can
   * tell this form apart from the one-argument form.
   */
  public FileDescIF getFileDesc (String path, boolean option)
      throws RemoteException, IOException {
    connect();
    Serializable[] arguments = new Serializable[2];
    arguments[0] = (java.io.Serializable) path;
    arguments[1] = new Boolean(option);
    Object ret = invokeDeployerMethod(DEPLOYER_GET_FILE_DESC_2_METHOD, arguments);
    com.renvolin.util.FileDescIF reply = (com.renvolin.util.FileDescIF) ret;
    disconnect();
    return reply;
  }



  /**
   * The patterns are copied into an ArrayList so the argument is serializable whatever List type
   * the caller passes. A null list throws NullPointerException in that copy, before any request is
   * sent.
   */
  public FileDescIF getFileDescWithHash (String path, List excludePatterns)
      throws RemoteException, IOException {
    connect();
    Serializable[] arguments = new Serializable[2];
    arguments[0] = (java.io.Serializable) path;
    arguments[1] = (java.io.Serializable) new ArrayList(excludePatterns);
    Object ret = invokeDeployerMethod(DEPLOYER_GET_FILE_DESC_3_METHOD, arguments);
    FileDescIF reply = (FileDescIF) ret;
    disconnect();
    return reply;
  }



  /**
   * One-argument form. IOExceptions are not wrapped, so the servlet's own IOException type reaches
   * the caller.
   */
  public String getFileHash (String path)
      throws RemoteException, IOException {
    connect();
    Serializable[] arguments = new Serializable[1];
    arguments[0] = (java.io.Serializable) path;
    Object ret = invokeDeployerMethod(DEPLOYER_GET_FILE_HASH_METHOD, arguments);
    String reply = (String) ret;
    disconnect();
    return reply;
  }



  /**
   * Sends the same operation name as the one-argument form, adding the exclude patterns copied
   * into an ArrayList as a second argument.
   */
  public String getFileHash (String path, List excludePatterns)
      throws RemoteException, IOException {
    connect();
    Serializable[] arguments = new Serializable[2];
    arguments[0] = (java.io.Serializable) path;
    arguments[1] = (java.io.Serializable) new ArrayList(excludePatterns);
    Object ret = invokeDeployerMethod(DEPLOYER_GET_FILE_HASH_METHOD, arguments);
    String reply = (String) ret;
    disconnect();
    return reply;
  }



  /**
   * Reports the separator used on the servlet's host, which may differ from the local
   * File.separator.
   */
  public String getFileSeparator ()
      throws RemoteException {
    connect();
    Serializable[] arguments = new Serializable[0];
    try {
      Object ret = invokeDeployerMethod(DEPLOYER_GET_FILE_SEPARATOR_METHOD, arguments);
      String reply = (String) ret;
      disconnect();
      return reply;
    } catch (IOException e) {
      throw new RemoteException("Original exception from Deployer servlet: " +
          e.toString());
    }
  }



  /**
   * Also called by the constructor as its connectivity check.
   */
  public Map getProperties ()
      throws RemoteException {
    connect();
    Serializable[] arguments = new Serializable[0];
    try {
      Object ret = invokeDeployerMethod(DEPLOYER_GET_PROPERTIES_METHOD, arguments);
      Map reply = (Map) ret;
      disconnect();
      return reply;
    } catch (IOException e) {
      throw new RemoteException("Original exception from Deployer servlet: " +
          e.toString());
    }
  }



  /**
   * The reply must deserialize as java.util.Properties, or the cast throws ClassCastException.
   */
  public Properties getSystemProperties ()
      throws RemoteException {
    connect();
    Serializable[] arguments = new Serializable[0];
    try {
      Object ret = invokeDeployerMethod(DEPLOYER_GET_SYSTEM_PROPERTIES_METHOD, arguments);
      Properties reply = (Properties) ret;
      disconnect();
      return reply;
    } catch (IOException e) {
      throw new RemoteException("Original exception from Deployer servlet: " +
          e.toString());
    }
  }



  /**
   * Declares IOException and does not wrap it. An empty reply fails at unboxing.
   */
  public boolean isAgentInScript (String agentName)
      throws RemoteException, IOException {
    connect();
    Serializable[] arguments = new Serializable[1];
    arguments[0] = (java.io.Serializable) agentName;
    Object ret = invokeDeployerMethod(DEPLOYER_IS_AGENT_IN_SCRIPT_METHOD, arguments);
    Boolean reply = (Boolean) ret;
    disconnect();
    return reply.booleanValue();
  }



  /**
   * Unboxes the Boolean reply after wrapping any IOException in RemoteException.
   */
  public boolean isAgentLoaded ()
      throws RemoteException {
    connect();
    Serializable[] arguments = new Serializable[0];
    try {
      Object ret = invokeDeployerMethod(DEPLOYER_IS_AGENT_LOADED_METHOD, arguments);
      Boolean reply = (Boolean) ret;
      disconnect();
      return reply.booleanValue();
    } catch (IOException e) {
      throw new RemoteException("Original exception from Deployer servlet: " +
          e.toString());
    }
  }



  /**
   * offset is boxed to Integer as the second argument; nothing is returned.
   */
  public void prepareFileForRead (String path, int offset)
      throws RemoteException, IOException {
    connect();
    Serializable[] arguments = new Serializable[2];
    arguments[0] = (java.io.Serializable) path;
    arguments[1] = new Integer(offset);
    invokeDeployerMethod(DEPLOYER_PREPARE_FILE_FOR_READ_METHOD, arguments);
    disconnect();
    return;
  }



  /**
   * lastModified is boxed to Long. copyFile passes the local file's timestamp here before sending
   * any blocks.
   */
  public void prepareFileForWrite (String path, long lastModified)
      throws RemoteException, IOException {
    connect();
    Serializable[] arguments = new Serializable[2];
    arguments[0] = (java.io.Serializable) path;
    arguments[1] = new Long(lastModified);
    invokeDeployerMethod(DEPLOYER_PREPARE_FILE_FOR_WRITE_METHOD, arguments);
    disconnect();
    return;
  }



  /**
   * Both names are sent as Strings in agent, script order.
   */
  public void putAgentInScript (String agentName, String scriptName)
      throws RemoteException, IOException {
    connect();
    Serializable[] arguments = new Serializable[2];
    arguments[0] = (java.io.Serializable) agentName;
    arguments[1] = (java.io.Serializable) scriptName;
    invokeDeployerMethod(DEPLOYER_PUT_AGENT_IN_SCRIPT_METHOD, arguments);
    disconnect();
    return;
  }



  /**
   * Each call is a separate request that returns one FileBlock as deserialized. An empty reply
   * gives null.
   */
  public FileBlock readNextFileBlock ()
      throws RemoteException, IOException {
    connect();
    Serializable[] arguments = new Serializable[0];
    Object ret = invokeDeployerMethod(DEPLOYER_READ_NEXT_FILE_BLOCK_METHOD, arguments);
    FileBlock reply = (FileBlock) ret;
    disconnect();
    return reply;
  }



  /**
   * Sends only the agent name; nothing is returned.
   */
  public void removeAgentFromStartup (String agentName)
      throws RemoteException, IOException {
    connect();
    Serializable[] arguments = new Serializable[1];
    arguments[0] = (java.io.Serializable) agentName;
    invokeDeployerMethod(DEPLOYER_REMOVE_AGENT_FROM_STARTUP_METHOD, arguments);
    disconnect();
    return;
  }



  /**
   * Key and value are sent in that order as two String arguments.
   */
  public void updateServerSecurityPolicy (String policyKey, String policyValue)
      throws RemoteException, IOException {
    connect();
    Serializable[] arguments = new Serializable[2];
    arguments[0] = (java.io.Serializable) policyKey;
    arguments[1] = (java.io.Serializable) policyValue;
    invokeDeployerMethod(DEPLOYER_UPDATE_SERVER_SECURITY_POLICY_METHOD, arguments);
    disconnect();
    return;
  }



  /**
   * Sends only the key.
   */
  public void removeFromServerSecurityPolicy (String policyKey)
      throws RemoteException, IOException {
    connect();
    Serializable[] arguments = new Serializable[1];
    arguments[0] = (java.io.Serializable) policyKey;
    invokeDeployerMethod(DEPLOYER_REMOVE_FROM_SERVER_SECURITY_POLICY_METHOD, arguments);
    disconnect();
    return;
  }



  /**
   * The Map is cast to Serializable before sending. A map implementation that is not Serializable
   * throws ClassCastException after connect() has already run but before any request is made.
   */
  public void setAgentIDs (Map agentIds)
      throws RemoteException {
    connect();
    Serializable[] arguments = new Serializable[1];
    arguments[0] = (java.io.Serializable) agentIds;
    try {
      invokeDeployerMethod(DEPLOYER_SET_AGENT_IDS_METHOD, arguments);
      disconnect();
      return;
    } catch (IOException e) {
      throw new RemoteException("Original exception from Deployer servlet: " +
          e.toString());
    }
  }



  /**
   * Same cast rule as setAgentIDs; IOExceptions become RemoteException.
   */
  public void setAgentProperties (Map agentProperties)
      throws RemoteException {
    connect();
    Serializable[] arguments = new Serializable[1];
    arguments[0] = (java.io.Serializable) agentProperties;
    try {
      invokeDeployerMethod(DEPLOYER_SET_AGENT_PROPERTIES_METHOD, arguments);
      disconnect();
      return;
    } catch (IOException e) {
      throw new RemoteException("Original exception from Deployer servlet: " +
          e.toString());
    }
  }



  /**
   * Sends the three paths in source, target, temp order, followed by the boxed keepBackup flag.
   * The order is the wire contract.
   */
  public void transactedOverwriteFile (String sourcePath,
      String targetPath,
      String tempPath,
      boolean keepBackup)
      throws RemoteException, IOException {
    connect();
    Serializable[] arguments = new Serializable[4];
    arguments[0] = (java.io.Serializable) sourcePath;
    arguments[1] = (java.io.Serializable) targetPath;
    arguments[2] = (java.io.Serializable) tempPath;
    arguments[3] = new Boolean(keepBackup);
    invokeDeployerMethod(DEPLOYER_TRANSACTED_OVERWRITE_FILE_METHOD, arguments);
    disconnect();
    return;
  }



  /**
   * Called by copyFile once per chunk. The block's current buffer contents and byte count are
   * serialized at this moment.
   */
  public void writeNextFileBlock (FileBlock block)
      throws RemoteException, IOException {
    connect();
    Serializable[] arguments = new Serializable[1];
    arguments[0] = (java.io.Serializable) block;
    invokeDeployerMethod(DEPLOYER_WRITE_NEXT_FILE_BLOCK_METHOD, arguments);
    disconnect();
    return;
  }



  /**
   * Returns the deserialized List without copying it.
   */
  public List getRules ()
      throws RemoteException {
    connect();
    Serializable[] arguments = new Serializable[0];
    try {
      Object ret = invokeDeployerMethod(DEPLOYER_GET_RULES_METHOD, arguments);
      List reply = (List) ret;
      disconnect();
      return reply;
    } catch (IOException e) {
      throw new RemoteException("Original exception from Deployer servlet: " +
          e.toString());
    }
  }



  /**
   * header is already a String and needs no cast. ruleList must be a Serializable implementation,
   * or the cast throws ClassCastException.
   */
  public void setRules (List ruleList, String header)
      throws RemoteException, IOException {
    connect();
    Serializable[] arguments = new Serializable[2];
    arguments[0] = (java.io.Serializable) ruleList;
    arguments[1] = header;
    invokeDeployerMethod(DEPLOYER_SET_RULES_METHOD, arguments);
    disconnect();
    return;
  }



  /**
   * The reply is expected to be an Integer; an empty reply fails at unboxing.
   */
  public int getLoadedClassCount ()
      throws RemoteException {
    connect();
    Serializable[] arguments = new Serializable[0];
    try {
      Object ret = invokeDeployerMethod(DEPLOYER_GET_LOADED_CLASS_COUNT_METHOD, arguments);
      Integer reply = (Integer) ret;
      disconnect();
      return reply.intValue();
    } catch (IOException e) {
      throw new RemoteException("Original exception from Deployer servlet: " +
          e.toString());
    }
  }



  /**
   * Raw List as deserialized.
   */
  public List getLoadedClasses ()
      throws RemoteException {
    connect();
    Serializable[] arguments = new Serializable[0];
    try {
      Object ret = invokeDeployerMethod(DEPLOYER_GET_LOADED_CLASSES_METHOD, arguments);
      List reply = (List) ret;
      disconnect();
      return reply;
    } catch (IOException e) {
      throw new RemoteException("Original exception from Deployer servlet: " +
          e.toString());
    }
  }



  /**
   * Same Integer unboxing pattern as getLoadedClassCount.
   */
  public int getInstrumentedClassCount ()
      throws RemoteException {
    connect();
    Serializable[] arguments = new Serializable[0];
    try {
      Object ret =
          invokeDeployerMethod(DEPLOYER_GET_INSTRUMENTED_CLASS_COUNT_METHOD, arguments);
      Integer reply = (Integer) ret;
      disconnect();
      return reply.intValue();
    } catch (IOException e) {
      throw new RemoteException("Original exception from Deployer servlet: " +
          e.toString());
    }
  }



  /**
   * Raw List as deserialized.
   */
  public List getInstrumentedClasses ()
      throws RemoteException {
    connect();
    Serializable[] arguments = new Serializable[0];
    try {
      Object ret =
          invokeDeployerMethod(DEPLOYER_GET_INSTRUMENTED_CLASSES_METHOD, arguments);
      List reply = (List) ret;
      disconnect();
      return reply;
    } catch (IOException e) {
      throw new RemoteException("Original exception from Deployer servlet: " +
          e.toString());
    }
  }



  /**
   * Same Integer unboxing pattern as the other count methods.
   */
  public int getReportingClassCount ()
      throws RemoteException {
    connect();
    Serializable[] arguments = new Serializable[0];
    try {
      Object ret =
          invokeDeployerMethod(DEPLOYER_GET_REPORTING_CLASS_COUNT_METHOD, arguments);
      Integer reply = (Integer) ret;
      disconnect();
      return reply.intValue();
    } catch (IOException e) {
      throw new RemoteException("Original exception from Deployer servlet: " +
          e.toString());
    }
  }



  /**
   * Raw List as deserialized.
   */
  public List getReportingClasses ()
      throws RemoteException {
    connect();
    Serializable[] arguments = new Serializable[0];
    try {
      Object ret =
          invokeDeployerMethod(DEPLOYER_GET_REPORTING_CLASSES_METHOD, arguments);
      List reply = (List) ret;
      disconnect();
      return reply;
    } catch (IOException e) {
      throw new RemoteException("Original exception from Deployer servlet: " +
          e.toString());
    }
  }



  /**
   * The reply must be a Long; an empty reply fails at unboxing.
   */
  public long getStartTimeMillis ()
      throws RemoteException {
    connect();
    Serializable[] arguments = new Serializable[0];
    try {
      Object ret = invokeDeployerMethod(DEPLOYER_GET_START_TIME_MILLIS_METHOD, arguments);
      Long reply = (Long) ret;
      disconnect();
      return reply.longValue();
    } catch (IOException e) {
      throw new RemoteException("Original exception from Deployer servlet: " +
          e.toString());
    }
  }



  /**
   * Same Long unboxing as getStartTimeMillis.
   */
  public long lastRuleUpdateMillis ()
      throws RemoteException {
    connect();
    Serializable[] arguments = new Serializable[0];
    try {
      Object ret =
          invokeDeployerMethod(DEPLOYER_LAST_RULE_UPDATE_MILLIS_METHOD, arguments);
      Long reply = (Long) ret;
      disconnect();
      return reply.longValue();
    } catch (IOException e) {
      throw new RemoteException("Original exception from Deployer servlet: " +
          e.toString());
    }
  }



  /**
   * names is copied into a HashSet so that a serializable set is always sent. A null names
   * argument is sent as an empty set rather than null.
   */
  public Map getServerData (String component, String type, Set names)
      throws RemoteException {
    connect();
    HashSet hashSet = new HashSet();
    if (names != null) {
      hashSet.addAll(names);
    }
    Serializable[] arguments = {component, type, hashSet};
    try {
      Object ret = invokeDeployerMethod(DEPLOYER_GET_SERVER_DATA_METHOD, arguments);
      Map reply = (Map) ret;
      disconnect();
      return reply;
    } catch (IOException e) {
      throw new RemoteException("Original exception from Deployer servlet: " +
          e.toString());
    }
  }



  /**
   * diagnosticType is boxed to Integer. IOExceptions reach the caller unwrapped.
   */
  public String generateDiagnosticDump (int diagnosticType)
      throws RemoteException, IOException {
    connect();
    Serializable[] arguments = new Serializable[1];
    arguments[0] = new Integer(diagnosticType);
    Object ret = invokeDeployerMethod(DEPLOYER_GENERATE_DIAGNOSTIC_DUMP_METHOD, arguments);
    String reply = (String) ret;
    disconnect();
    return reply;
  }



  /**
   * Does no work and holds nothing to release, because disconnect() keeps no state either.
   */
  public void remove ()
      throws Exception {
  }



  /**
   * Creates the URL of the Deployer servlet
   *
   * @param protocol - the protocol "http" or "https"
   * @param host
   * @param port
   * @param contextRoot - the context root the servlet is deployed under
   * @return a String URL
   */
  public static String createURL(String protocol, String host, String port, String contextRoot) {
    return protocol + "://" + host + ":" + port + "/" + contextRoot + "/" + SERVLET_URI;
  }


  /**
   * Empty entry point; running the class does nothing.
   */
  public static void main(String[] args) throws Exception {
  }

  /**
   * The password and context properties go in the request body as ordinary arguments, separate
   * from this connection's Basic credentials. The reply is cast to a String array.
   */
  public String[] getOracleBPELDomainIDs(String password, java.util.Properties context) throws RemoteException {
      connect();
      Serializable[] arguments = new Serializable[2];
      arguments[0] = (Serializable) password;
      arguments[1] = (Serializable)context;
      try {
        Object ret = invokeDeployerMethod(DEPLOYER_GET_ORACLE_BPEL_DOMAINIDS_METHOD, arguments);
        String[] reply = (String[]) ret;
        disconnect();
        return reply;
      } catch (IOException e) {
        throw new RemoteException("Original exception from Deployer servlet: " + e.toString());
      }
    }

 /**
  * Sends domain ID, password and context in that order, and casts the reply to an array of
  * process-data objects.
  */
 public OracleBPELProcessData[] getOracleBPELProcessData(String domainID, String password, java.util.Properties context) throws RemoteException {
        connect();
        Serializable[] arguments = new Serializable[3];
        arguments[0] = (Serializable) domainID;
        arguments[1] = (Serializable) password;
        arguments[2] = (Serializable)context;
        try {
          Object ret = invokeDeployerMethod(DEPLOYER_GET_ORACLE_BPEL_PROCESSDATA_METHOD, arguments);
          OracleBPELProcessData[] reply = (OracleBPELProcessData[]) ret;
          disconnect();
          return reply;
        } catch (IOException e) {
          throw new RemoteException("Original exception from Deployer servlet: " + e.toString());
        }
      }

  /**
   * Five positional arguments; the order domain, process, revision tag, password, context is the
   * wire order.
   */
  public String getOracleBPELProcessModelXML(String domainID, String processID,String revisionTag,String password,Properties context) throws RemoteException {
        connect();
        Serializable[] arguments = new Serializable[5];
        arguments[0] = (Serializable) domainID;
        arguments[1] = (Serializable) processID;
        arguments[2] = (Serializable)revisionTag;
        arguments[3] = (Serializable)password;
        arguments[4] = (Serializable)context;
        try {
          Object ret = invokeDeployerMethod(DEPLOYER_GET_ORACLE_BPEL_PROCESSMODEL_METHOD, arguments);
          String reply = (String) ret;
          disconnect();
          return reply;
        } catch (IOException e) {
          throw new RemoteException("Original exception from Deployer servlet: " + e.toString());
        }
      }

  /**
   * Sends the domain and instance IDs, then password and context, and returns the List as
   * deserialized.
   */
  public List getOracleBPELInstanceTree(String domainID, String instanceID,String password,Properties context) throws RemoteException {
        connect();
        Serializable[] arguments = new Serializable[4];
        arguments[0] = (Serializable) domainID;
        arguments[1] = (Serializable) instanceID;
        arguments[2] = (Serializable)password;
        arguments[3] = (Serializable)context;
        try {
          Object ret = invokeDeployerMethod(DEPLOYER_GET_ORACLE_BPEL_INSTANCE_TREE_METHOD, arguments);
          List reply = (List) ret;
          disconnect();
          return reply;
        } catch (IOException e) {
          throw new RemoteException("Original exception from Deployer servlet: " + e.toString());
        }
      }

  /**
   * Same four arguments as getOracleBPELInstanceTree under a different operation name; the reply
   * is cast to Map.
   */
  public Map getOracleBPELInstance(String domainID, String instanceID,String password,Properties context) throws RemoteException {
        connect();
        Serializable[] arguments = new Serializable[4];
        arguments[0] = (Serializable) domainID;
        arguments[1] = (Serializable) instanceID;
        arguments[2] = (Serializable)password;
        arguments[3] = (Serializable)context;
        try {
          Object ret = invokeDeployerMethod(DEPLOYER_GET_ORACLE_BPEL_INSTANCE_METHOD, arguments);
          Map reply = (Map) ret;
          disconnect();
          return reply;
        } catch (IOException e) {
          throw new RemoteException("Original exception from Deployer servlet: " + e.toString());
        }
      }

  /**
   * threshold is boxed to Long as the second argument. The rest follow the same domain, password,
   * context pattern.
   */
  public List getOracleBPELIncompleteInstances(String domainID, long threshold,String password,Properties context) throws RemoteException {
        connect();
        Serializable[] arguments = new Serializable[4];
        arguments[0] = (Serializable) domainID;
        arguments[1] = (Serializable) new Long(threshold);
        arguments[2] = (Serializable)password;
        arguments[3] = (Serializable)context;
        try {
          Object ret = invokeDeployerMethod(DEPLOYER_GET_ORACLE_BPEL_INCOMPLETE_INSTANCES_METHOD, arguments);
          List reply = (List) ret;
          disconnect();
          return reply;
        } catch (IOException e) {
          throw new RemoteException("Original exception from Deployer servlet: " + e.toString());
        }
      }


  /**
   * portNo is boxed to Integer. The host, username and password here describe the target passed to
   * the servlet, not this connection's own credentials.
   */
  public String getOracleESBPerformAction(String host, int portNo, String username, String password, java.util.HashMap props, String performAction, String esbPlatform) throws RemoteException {
    connect();
    Serializable[] arguments = new Serializable[7];
    arguments[0] = (Serializable) host;
    arguments[1] = (Serializable) new Integer(portNo);
    arguments[2] = (Serializable) username;
    arguments[3] = (Serializable)password;
    arguments[4] = (Serializable)props;
    arguments[5] = (Serializable)performAction;
    arguments[6] = (Serializable)esbPlatform;
    try {
      Object ret = invokeDeployerMethod(DEPLOYER_GET_ORACLE_ESB_PERFORM_ACTION_METHOD, arguments);
      String reply = (String)ret;
      disconnect();
      return reply;
    } catch (IOException e) {
      throw new RemoteException("Original exception from Deployer servlet: " + e.toString());
    }
  }

   /**
    * Same seven arguments in the same order as getOracleESBPerformAction, sent under a different
    * operation name.
    */
   public String getOracleSecureESBPerformAction(String host, int portNo, String username, String password, java.util.HashMap props, String performAction, String esbPlatform) throws RemoteException {
     connect();
     Serializable[] arguments = new Serializable[7];
     arguments[0] = (Serializable) host;
     arguments[1] = (Serializable) new Integer(portNo);
     arguments[2] = (Serializable) username;
     arguments[3] = (Serializable)password;
     arguments[4] = (Serializable)props;
     arguments[5] = (Serializable)performAction;
     arguments[6] = (Serializable)esbPlatform;
     try {
       Object ret = invokeDeployerMethod(DEPLOYER_GET_ORACLE_SECURE_ESB_PERFORM_ACTION_METHOD, arguments);
       String reply = (String)ret;
       disconnect();
       return reply;
     } catch (IOException e) {
       throw new RemoteException("Original exception from Deployer servlet: " + e.toString());
     }
   }

   /**
    * The url, username and password are data for the remote operation and are unrelated to
    * _servletURL and this instance's credentials.
    */
   public OracleSCAComposite[] getSCAComposites(String url,String username,String password) throws RemoteException {
   connect();
   Serializable[] arguments = new Serializable[3];
   arguments[0] = (Serializable) url;
   arguments[1] = (Serializable) username;
   arguments[2] = (Serializable) password;
   try {
     Object ret = invokeDeployerMethod(DEPLOYER_GET_ORACLE_SCA_COMPOSITES_METHOD, arguments);
     OracleSCAComposite[] reply = (OracleSCAComposite[])ret;
     disconnect();
     return reply;
   } catch (IOException e) {
     throw new RemoteException("Original exception from Deployer servlet: " + e.toString());
   }
 }

   /**
    * Sends the path as the only argument and casts the reply to HttpResponse. IOExceptions become
    * RemoteException.
    */
   public HttpResponse getHttpResponse (String urlPath)
         throws RemoteException {
       connect();
       Serializable[] arguments = new Serializable[1];
       arguments[0] = (java.io.Serializable) urlPath;
       try {
         Object ret = invokeDeployerMethod(DEPLOYER_GET_HTTP_RESPONSE_METHOD, arguments);
         com.renvolin.util.HttpResponse reply = (com.renvolin.util.HttpResponse) ret;
         disconnect();
         return reply;
       } catch (IOException e) {
         throw new RemoteException("Original exception from Deployer servlet: " +
             e.toString());
       }
     }

}
