/*
 * Configures and drives an embedded Tomcat from the application's property file. The no-argument
 * constructor reads the Tomcat.* settings, resolves the install directory under PropertyFile's
 * home and builds a Tomcat55; the other constructor takes the values directly. startContainer
 * starts the server with System.out and System.err routed to the info log, then deploys each web
 * application listed in Tomcat.DeployedWebApps, and stopContainer delegates to the container.
 */
package com.renvolin.tomcat;

import com.renvolin.util.Log;
import com.renvolin.util.OutputStreamRedirect;
import com.renvolin.util.PropertyFile;

import java.io.File;
import java.io.PrintStream;
import java.util.StringTokenizer;

/*******************************************************************************/
public class TomcatControl {

    /*******************************************************************************/
    private static final String LOG_TAG = "TomcatControl";

    /*******************************************************************************/
    private TomcatContainer _tomcat;
    private String _tomcatHome;
    private String _host;
    private int _port;
    private int _securedPort;
    private String _keyStore;
    private String _keyStorePassword;
    private String _algorithm;

    /*******************************************************************************/
    public TomcatControl()
            throws Exception {

        // Tomcat.Home is the one required setting and is taken relative to the application home;
        // e.g. home /opt/app with Tomcat.Home tomcat gives /opt/app/tomcat.
        _tomcatHome = PropertyFile.getString("Tomcat.Home");
        if (_tomcatHome == null) {
            throw new Exception("Property [Tomcat.Home] not set");
        }
        _tomcatHome = PropertyFile.getHome() + File.separator + _tomcatHome;

        // Host and ports fall back to localhost, 8080 and 8443; keystore, password and algorithm
        // stay null when unset.
        _host = PropertyFile.getString("Tomcat.Host", "localhost");
        _port = PropertyFile.getInt("Tomcat.Port", 8080);
        _securedPort = PropertyFile.getInt("Tomcat.SecuredPort", 8443);

        _keyStore = PropertyFile.getString("Tomcat.KeyStore");
        _keyStorePassword = PropertyFile.getString("Tomcat.KeyStorePassword");
        _algorithm = PropertyFile.getString("Tomcat.Algorithm");

        _tomcat = new Tomcat55(_tomcatHome, _host, _port, _securedPort,
                _keyStore, _keyStorePassword, _algorithm);

    }

    /*******************************************************************************/
    public TomcatControl(String tomcatHome, String hostname, int port,
            int securedPort, String keyStore, String keyStorePassword,
            String algorithm)
            throws Exception {

        // Only _tomcat and _tomcatHome are set by this constructor; the other fields keep their
        // defaults.
        _tomcatHome = tomcatHome;
        _tomcat = new Tomcat55(tomcatHome, hostname, port, securedPort, keyStore,
                keyStorePassword, algorithm);

    }

    /*******************************************************************************/
    /*******************************************************************************/
    public void startContainer()
            throws Exception {

        // The old streams are saved so the finally block restores them whether or not startup
        // throws; the swap is process-wide, so output from any thread during startup also goes to
        // the log.
        PrintStream oldOut = System.out;
        PrintStream oldErr = System.err;

        // Both redirects write to the info log, tagged System.out or System.err.
        OutputStreamRedirect newOut = new OutputStreamRedirect(null,
                "System.out", Log.info);
        OutputStreamRedirect newErr = new OutputStreamRedirect(null,
                "System.err", Log.info);

        PrintStream psOut = new PrintStream(newOut);
        PrintStream psErr = new PrintStream(newErr);

        System.setOut(psOut);
        System.setErr(psErr);

        try {
            _tomcat.startContainer();
        } finally {
            newOut.close();
            newErr.close();

            System.setOut(oldOut);
            System.setErr(oldErr);
        }

        // Applications are registered only after startup, since registerWebApp needs the host that
        // start creates. The list is colon-separated; e.g. "shop:admin" deploys /shop from
        // <home>/webapps/shop and /admin from <home>/webapps/admin. A failing registration throws
        // out of the loop, so later entries are not deployed.
        String deployedWebApps = PropertyFile.getString("Tomcat.DeployedWebApps");
        if (deployedWebApps != null) {
            StringTokenizer tokens = new StringTokenizer(deployedWebApps, ":");
            while (tokens.hasMoreTokens()) {
                String webApp = tokens.nextToken();
                String contextRoot = "/" + webApp;
                String warPath = _tomcatHome + "/webapps/" + webApp;

                _tomcat.registerWebApp(contextRoot, warPath);

                Log.info.msg(LOG_TAG, "Deployed web application [" + webApp
                        + "] in Tomcat");
            }
        }

    }

    /*******************************************************************************/
    public void stopContainer()
            throws Exception {

        _tomcat.stopContainer();

    }

    /*******************************************************************************/
    public static void main(String[] args) {
    }

    /*******************************************************************************/
}
