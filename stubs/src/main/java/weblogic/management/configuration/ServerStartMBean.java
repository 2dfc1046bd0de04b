/*
 * Stand-in for weblogic.management.configuration.ServerStartMBean of the WebLogic Server client library (not served by a public registry):
 * the node-manager start settings (JVM arguments, class path) of a server.
 */
package weblogic.management.configuration;

import javax.management.InvalidAttributeValueException;

public interface ServerStartMBean {
    String getArguments();
    void setArguments(String arguments) throws InvalidAttributeValueException;
    String getClassPath();
    void setClassPath(String classPath) throws InvalidAttributeValueException;
}
