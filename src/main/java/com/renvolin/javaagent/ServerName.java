/*
 * Mutable holder for a server's identity: its server ID plus the admin server's host and port, all
 * kept as strings, and a container ID that is set only through the constructor.
 */
package com.renvolin.javaagent;

public class ServerName
{

    public ServerName(String serverID, String adminHostID, String adminPortID, String containerID)
    {
        _serverID = serverID;
        _adminServerHostname = adminHostID;
        _adminServerPort = adminPortID;
        _containerID = containerID;
    }

    public String getAdminServerHostname()
    {
        return _adminServerHostname;
    }

    public void setAdminServerHostname(String hostname)
    {
        _adminServerHostname = hostname;
    }

    public String getAdminServerPort()
    {
        return _adminServerPort;
    }

    public void setAdminServerPort(String port)
    {
        _adminServerPort = port;
    }

    public String getServerName()
    {
        return _serverID;
    }

    public void setServerName(String serverName)
    {
        _serverID = serverName;
    }

    private String _adminServerHostname;
    private String _adminServerPort;
    private String _serverID;
    /**
     * No getter or setter in this class exposes this value.
     */
    private String _containerID;
}
