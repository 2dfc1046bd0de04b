/*
 * Creates a key pair and a trust store with the JDK's keytool, points the SSL properties at them
 * through PropertyFile, then opens a server socket from RenvolinRMIServerSocketFactory and a
 * client socket from RenvolinRMIClientSocketFactory. The stores are made in config under the
 * folder given as renvolin.home, and the properties name them by file name only. A one-shot echo
 * thread answers the client's byte plus one, so a completed round trip shows the handshake passed
 * with client authentication required.
 */
package com.renvolin.rmi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.renvolin.rmi.client.RenvolinRMIClientSocketFactory;
import com.renvolin.rmi.server.RenvolinRMIServerSocketFactory;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;

import java.io.File;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLServerSocket;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class RMISSLSocketTest {

    @Rule
    public TemporaryFolder home = new TemporaryFolder();

    /**
     * Runs keytool from the running JDK with dir as working directory, so the relative store and
     * certificate names land in dir.
     */
    private static void keytool(File dir, String... args) throws Exception {
        String[] cmd = new String[args.length + 1];
        cmd[0] = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
        System.arraycopy(args, 0, cmd, 1, args.length);
        Process p = new ProcessBuilder(cmd).directory(dir).redirectErrorStream(true).start();
        // Reading the merged output to its end keeps keytool from blocking on a full pipe before
        // waitFor.
        p.getInputStream().readAllBytes();
        assertTrue("keytool timed out", p.waitFor(60, TimeUnit.SECONDS));
        assertEquals(0, p.exitValue());
    }

    /** Manager and client both use the configured stores: the handshake needs the client's key too. */
    @Test
    public void socketsFromTheConfiguredStoresTalkWithClientAuthentication() throws Exception {
        File config = new File(home.getRoot(), "config");
        config.mkdirs();
        // One PKCS12 store holds the manager key pair; its certificate is exported and imported
        // into a second store as the trusted entry, so the one key serves both sides and is
        // trusted by both.
        keytool(config, "-genkeypair", "-alias", "manager", "-keyalg", "RSA", "-keysize", "2048",
                "-dname", "CN=manager", "-validity", "2", "-storetype", "PKCS12",
                "-keystore", "manager.p12", "-storepass", "changeit");
        keytool(config, "-exportcert", "-alias", "manager", "-keystore", "manager.p12",
                "-storepass", "changeit", "-file", "manager.cer");
        keytool(config, "-importcert", "-noprompt", "-alias", "manager", "-file", "manager.cer",
                "-storetype", "PKCS12", "-keystore", "trust.p12", "-storepass", "changeit");

        Map props = new HashMap();
        props.put("renvolin.home", home.getRoot().getPath());
        props.put("RMI.SSL.enabled", "true");
        props.put("javax.net.ssl.keyStore", "manager.p12");
        props.put("javax.net.ssl.keyStorePassword", "changeit");
        props.put("javax.net.ssl.keyStoreType", "PKCS12");
        props.put("javax.net.ssl.trustStore", "trust.p12");
        props.put("javax.net.ssl.trustStorePassword", "changeit");
        props.put("javax.net.ssl.trustStoreType", "PKCS12");
        PropertyFile.init(props);
        Log.init();

        // Port 0 lets the system pick a free port; true asks for client authentication, which the
        // next line checks.
        final ServerSocket server = new RenvolinRMIServerSocketFactory(true).createServerSocket(0);
        assertTrue(((SSLServerSocket) server).getNeedClientAuth());
        // Timeouts on accept and on reads keep a failed handshake from hanging the test.
        server.setSoTimeout(20000);
        Thread echo = new Thread() {
            public void run() {
                try {
                    Socket s = server.accept();
                    s.setSoTimeout(20000);
                    // Reads one byte and writes it back plus one: 41 becomes 42.
                    s.getOutputStream().write(s.getInputStream().read() + 1);
                    s.getOutputStream().flush();
                    s.close();
                } catch (Exception ignored) {
                }
            }
        };
        echo.start();
        try {
            // Per the test's own rule, the client uses the same configured stores and so presents
            // the key the server trusts.
            Socket client = new RenvolinRMIClientSocketFactory().createSocket("127.0.0.1", server.getLocalPort());
            client.setSoTimeout(20000);
            client.getOutputStream().write(41);
            client.getOutputStream().flush();
            assertEquals(42, client.getInputStream().read());
            client.close();
        } finally {
            // Closing the server socket ends a pending accept if the client never connected, so
            // join can return.
            server.close();
            echo.join(20000);
        }
    }
}
