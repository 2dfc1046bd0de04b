/*
 * Stand-in for weblogic.protocol.ServerURL of the WebLogic Server client library (not served by a public registry); members the monitoring code calls only.
 */
package weblogic.protocol;

/**
 * A server URL of the form protocol://host:port.
 */
public class ServerURL {

    private final String protocol;
    private final String host;
    private final int port;

    public ServerURL(String url) {
        int sep = url.indexOf("://");
        protocol = (sep < 0) ? null : url.substring(0, sep);
        String rest = (sep < 0) ? url : url.substring(sep + 3);
        int slash = rest.indexOf('/');
        if (slash >= 0) {
            rest = rest.substring(0, slash);
        }
        int colon = rest.lastIndexOf(':');
        host = (colon < 0) ? rest : rest.substring(0, colon);
        port = (colon < 0) ? -1 : Integer.parseInt(rest.substring(colon + 1));
    }

    public String getProtocol() {
        return protocol;
    }

    public String getHost() {
        return host;
    }

    public int getPort() {
        return port;
    }
}
