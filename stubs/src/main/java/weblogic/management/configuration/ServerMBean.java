/*
 * Stand-in for weblogic.management.configuration.ServerMBean of the WebLogic Server client
 * library (not served by a public registry): the configuration of a server of a domain.
 */
package weblogic.management.configuration;

public interface ServerMBean {

    String getName();

    /**
     * @return the cluster the server belongs to, or null
     */
    ClusterMBean getCluster();
    String getDefaultProtocol();
    String getDefaultSecureProtocol();
    String getListenAddress();
    int getListenPort();
    weblogic.management.configuration.NetworkAccessPointMBean[] getNetworkAccessPoints();
    boolean isCOMEnabled();
    boolean isHttpdEnabled();
    boolean isIIOPEnabled();
    boolean isListenPortEnabled();
    boolean isTunnelingEnabled();
    MachineMBean getMachine();
    ServerStartMBean getServerStart();
    String getUploadDirectoryName();
}
