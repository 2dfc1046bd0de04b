/*
 * Sets up the class path that a MIP's class loader needs for a provider's client jars, either by
 * linking jars from a local app server home or by fetching them over HTTP from a deployer servlet
 * on the remote host. A property switch in needToPerformDownload gates both entry points. download
 * and downloadSync build the servlet URL, then drive a ProviderJarDownload through connect, app
 * server home lookup, lib path listing, jar copy, sealed-jar check and class path addition in that
 * order, since each step uses the result of the one before. downloadSync and link retry every 15
 * seconds on RemoteException, and downloadSync also records per-MIP completion in MIPManager so
 * later callers reuse the jars.
 */
package com.renvolin.mips.jmx;

import com.renvolin.mip.MIPClassLoader;
import com.renvolin.mip.MIPManager;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.Util;

import java.net.URL;
import java.rmi.RemoteException;
import java.util.List;

public class ProviderClientRuntime {

  private static final String LOG_TAG = "ProviderClientRuntime";
  /**
   * Seconds between retries, multiplied by 1000L before sleeping to give 15000 ms; the long
   * literal keeps the product a long.
   */
  private static final int DOWNLOAD_RETRY_INTERVAL = 15; // retry every 15 sec

  /** Establish client runtime
   */
  public static void establishProviderClientRuntime(
    String resourceName,
    String mipName,
    MIPClassLoader mipClassLoader,
    ProviderDefinition providerDef,
    String appServerHome,
    String httpHost,
    String httpPort,
    String httpProtocol,
    String providerHomePropertyName,
    String username,
    String password) throws Exception {
    // Nothing happens unless the property switch is on; otherwise the loader keeps the URLs it
    // already has.
    if (needToPerformDownload(mipName)) {
      // A home that Util.isEmpty rejects sends control to the remote download instead of the local
      // link.
      if (!Util.isEmpty(appServerHome)) 
        // a known local app server home is linked, otherwise jars are downloaded
        link(resourceName, mipClassLoader, providerDef, appServerHome);
      else
        download(resourceName, mipClassLoader, providerDef, httpHost, httpPort, httpProtocol, providerHomePropertyName, username, password);
    }
  }

  /** Establish client runtime SYNCHRONOUSLY
   * It uses MIPManager to enforce synchronous downloads
   */
  public static void establishProviderClientRuntimeSync(
    String resourceName,
    String mipName,
    MIPClassLoader mipClassLoader,
    ProviderDefinition providerDef,
    String appServerHome,
    String httpHost,
    String httpPort,
    String httpProtocol,
    String providerHomePropertyName,
    String username,
    String password) {
    // Unlike the other entry point this declares no checked exception, since downloadSync and link
    // catch everything they raise.
    if (needToPerformDownload(mipName)) {
      // A home that Util.isEmpty rejects falls through to downloadSync here.
      if (!Util.isEmpty(appServerHome)) 
        link(resourceName, mipClassLoader, providerDef, appServerHome);
      else
        downloadSync(resourceName, mipClassLoader, providerDef, httpHost, httpPort, httpProtocol, providerHomePropertyName, username, password);
    }
  }

  /** Download jars from remote deployment agent */
  public static void download( 
    String mipName,
    MIPClassLoader mipClassLoader,
    ProviderDefinition providerDef,
    String httpHost,
    String httpPort,
    String httpProtocol,
    String providerHomePropertyName,
    String username,
    String password) throws Exception {

    String httpDeployerURL = new StringBuffer ()
      .append (httpProtocol).append ("://")
      .append (httpHost).append (":")
      .append (httpPort).append ("/HttpDeployer/HttpDeployerServlet")
      .toString ();
    ProviderJarDownload download = new ProviderJarDownload(mipName, providerDef, providerHomePropertyName);
    boolean retry = false;

    do {
      retry = false;
      try {
        // A null lib-dir setting means there is nothing to fetch, so the method returns without
        // ever connecting.
        if (providerDef.getProviderLibDirs() != null) {
          // connect to bean deployer
          download.connect (httpDeployerURL, username, password);

          // get mipClassLoader classpath url
          URL[] urls = mipClassLoader.getURLs();

          // The remote app server home is only known after connect, and it roots both the lib path
          // lookup and the jar copy.
          String appServerHome = download.getAppServerHome();

          // get list of JMXMIP jars on remote system
          List remoteLibDirList = download.getProviderLibPaths(appServerHome);

          // download jar files to local machine
          List jarList = download.copyRemoteJars(appServerHome, remoteLibDirList, urls);
            
          // check for sealed package
          download.checkForSealedJars(jarList);

          // add each jar file to the user's classpath
          if (jarList != null) download.addJarsToClasspath(jarList, mipClassLoader);
        }
      } catch (RemoteException e) {
        // A RemoteException is logged and rethrown to the caller, while any other throwable is
        // logged with its stack and swallowed, so the caller carries on with the loader as it
        // stands.
        Log.err.msg(LOG_TAG, "Failed to download provider jars: " + e.getMessage());
        throw e;
      } catch (Throwable t) {
        Log.err.msg(LOG_TAG, "Failed to download provider jars: " + t.getMessage());
        Log.recordException(t, LOG_TAG);
      }

      if (retry) {
        Util.protectedSleep(DOWNLOAD_RETRY_INTERVAL * 1000L);
        Log.info.msg(LOG_TAG, "Retry to download from provider");
      }
    } while (retry);
  }

  /** Download jars from remote deployment agent SYNCHRONOUSLY using MIPManager */
  public static void downloadSync( 
    String mipName,
    MIPClassLoader mipClassLoader,
    ProviderDefinition providerDef,
    String httpHost,
    String httpPort,
    String httpProtocol,
    String providerHomePropertyName,
    String username,
    String password) {

    String httpDeployerURL = new StringBuffer ()
      .append (httpProtocol).append ("://")
      .append (httpHost).append (":")
      .append (httpPort).append ("/HttpDeployer/HttpDeployerServlet")
      .toString ();
    ProviderJarDownload download = new ProviderJarDownload(mipName, providerDef, providerHomePropertyName);
    boolean retry = false;

    do {
      retry = false;
      try {
        // The first caller for a mipName that MIPManager has not yet marked does the full fetch
        // and marks completion at the end; later callers take the else branch.
        if (providerDef.getProviderLibDirs() != null) {
          // download jars if not already downloaded
          if (!MIPManager.isProviderJarsDownloaded(mipName)) {
            // connect to bean deployer
            download.connect (httpDeployerURL, username, password);

            // get mipClassLoader classpath url
            URL[] urls = mipClassLoader.getURLs();

            String appServerHome = download.getAppServerHome();

            // get list of JMXMIP jars on remote system
            List remoteLibDirList = download.getProviderLibPaths(appServerHome);

            // download jar files to local machine
            List jarList = download.copyRemoteJars(appServerHome, remoteLibDirList, urls);
            
            // check for sealed package
            download.checkForSealedJars(jarList);

            // add each jar file to the user's classpath
            if (jarList != null) download.addJarsToClasspath(jarList, mipClassLoader);
            
            // Completion is marked only after the jars are on the class path, so callers waiting
            // in the else branch find the list ready.
            MIPManager.updateProviderJarsDownloadCompletion(mipName);
          }
          else {
            // if provider jars already downloaded for this MIP,
            // just add the jars to the classloader and return
            MIPManager.waitProviderJarsDownloadCompletion(mipName);
            Log.info.msg(LOG_TAG, "Provider jars already downloaded for [" + mipName + "]");
            // Reuses the list this download object reports for the MIP instead of contacting the
            // remote deployer again.
            List jarList = download.getProviderJarsDownloadList();
            download.addJarsToClasspath(jarList, mipClassLoader);
          }
        }
      } catch (RemoteException e) {
        Log.err.msg(LOG_TAG, "Failed to download provider jars: " + e.getMessage());
        // A RemoteException triggers another pass after the sleep, with no cap on the number of
        // attempts; any other failure ends the loop after one pass.
        retry = true;
      } catch (Throwable t) {
        Log.err.msg(LOG_TAG, "Failed to download provider jars: " + t.getMessage());
        Log.recordException(t, LOG_TAG);
      }

      if (retry) {
        Util.protectedSleep(DOWNLOAD_RETRY_INTERVAL * 1000L);
        Log.info.msg(LOG_TAG, "Retry to download from provider");
      }
    } while (retry);
  }

  /** Link to provider jars installed on local disk */
  public static void link( 
    String mipName,
    MIPClassLoader mipClassLoader,
    ProviderDefinition providerDef,
    String appServerHome) {

    // The link object resolves jars under the given local home, so no network connection is made
    // here.
    ProviderJarLink link = new ProviderJarLink(mipName, providerDef, appServerHome);
    boolean retry = false;

    do {
      retry = false;
      try {
        if (providerDef.getProviderLibDirs() != null) {
          // get mipClassLoader classpath url
          URL[] urls = mipClassLoader.getURLs();

          // get list of JMXMIP jars on local disk
          List jarList = link.linkLocalJars(urls);

          // add each jar file to the user's classpath
          if (jarList != null) link.addJarsToClasspath(jarList, mipClassLoader);
        }
      } catch (RemoteException e) {
        Log.err.msg(LOG_TAG, "Failed to download provider jars: " + e.getMessage());
        // Same retry rule as downloadSync: only a RemoteException causes another pass after 15
        // seconds.
        retry = true;
      } catch (Throwable t) {
        Log.err.msg(LOG_TAG, "Failed to download provider jars: " + t.getMessage());
        Log.recordException(t, LOG_TAG);
      }

      if (retry) {
        Util.protectedSleep(DOWNLOAD_RETRY_INTERVAL * 1000L);
        Log.info.msg(LOG_TAG, "Retry to download from provider");
      }
    } while (retry);
  }

  /**
   * Reads JMXMIP.ProviderJarDownload with a default of false. For "ORAJMXMIP" only, an
   * Oracle-specific property overrides it when present; Boolean.valueOf yields true only for
   * "true" in any letter case, so any other text turns the download off. mipName must be non-null
   * because equals is called on it.
   */
  public static boolean needToPerformDownload(String mipName) {
    boolean performDownload = PropertyFile.getBoolean("JMXMIP.ProviderJarDownload", false);
    if (mipName.equals("ORAJMXMIP")) {
      String oracleOverride = PropertyFile.getString("JMXMIP.ProviderJarDownload.Oracle");
      if (oracleOverride != null) performDownload = (Boolean.valueOf(oracleOverride)).booleanValue();
    }
    return performDownload;
  }
}
