package com.renvolin.tomcat;

/**
 * An embedded servlet container the manager runs its web applications in (see Tomcat55).
 */
public interface TomcatContainer {

    public void startContainer() throws Exception;

    public void stopContainer() throws Exception;

    /**
     * Deploys the web application in absolutePath under contextPath.
     */
    public void registerWebApp(String contextPath, String absolutePath) throws Exception;
}
