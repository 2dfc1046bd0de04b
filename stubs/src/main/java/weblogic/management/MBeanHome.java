/*
 * Stand-in for weblogic.management.MBeanHome of the WebLogic Server client library (not served
 * by a public registry): the server's home of its management beans, looked up over JNDI.
 */
package weblogic.management;

import java.util.Set;

public interface MBeanHome {

    /**
     * @return the beans of the given type ("Server", "ServerRuntime", ...)
     */
    Set getMBeansByType(String type);
    weblogic.management.configuration.DomainMBean getActiveDomain();
    String getDomainName();
    Object getMBean(javax.management.ObjectName name) throws javax.management.InstanceNotFoundException;
    Object getMBean(String name, String type) throws javax.management.InstanceNotFoundException;
    RemoteMBeanServer getMBeanServer();
}
