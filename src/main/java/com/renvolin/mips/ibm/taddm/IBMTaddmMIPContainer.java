/*
 * Holds one container's admin URL, credentials, name and availability flag, and builds
 * OSMetricDeployerClient connections from them. createOSDeployerClient passes the stored URL and
 * credentials, plus an IP address from the caller, to the client constructor and logs whether it
 * connected. The EJB-installed flag starts false, and setEJBInstalled can only set it to true;
 * nothing in this class clears it.
 */
package com.renvolin.mips.ibm.taddm;

import com.renvolin.ejb.OSMetricDeployer.OSMetricDeployerClient;
import com.renvolin.util.Log;

import weblogic.management.runtime.ServerRuntimeMBean;

public class IBMTaddmMIPContainer
{
    private static final String LOG_TAG = "OSMIPContainer";

    private String _adminUrl;
    private String _username;
    private String _password;
    private String _name;
    private ServerRuntimeMBean _serverRuntime;
    private boolean _ejbInstalled;
    private boolean _containerAvailable;

    /**
     * Package-private, so only code in this package creates containers; the EJB flag is not a
     * parameter and stays false until setEJBInstalled is called.
     */
    IBMTaddmMIPContainer(String url,String username,String password,String name,boolean containerAvailable)
    {
        this._adminUrl=url;
        this._username=username;
        this._password=password;
        this._name=name;
        this._containerAvailable=containerAvailable;
    }

    /**
     * Callers must check for null: any exception from the client constructor is logged with the
     * admin URL and swallowed.
     */
    public OSMetricDeployerClient createOSDeployerClient(String ipAddress)
    {
        OSMetricDeployerClient mipClient=null;
        try
        {
            mipClient=new OSMetricDeployerClient(this._adminUrl,_username,_password,ipAddress);

        }
        catch (Exception e)
        {
            Log.err.msg(LOG_TAG,
                    new StringBuffer().append( "OSDeployerClient Failed to connect to:").append(this._adminUrl).toString( ));
            Log.recordException( e, LOG_TAG );
            return null;
        }
        Log.info.msg(LOG_TAG, new StringBuffer( ).append( "OSDeployerClient Successfully Connected to:").append(this._adminUrl).toString( ) );

        return mipClient;

    }

    public void setEJBInstalled( )
    {
        this._ejbInstalled=true;
    }

    public boolean isEJBInstalled( )
    {
        return this._ejbInstalled;
    }

    public boolean isContainerAvailable( )
    {
        return this._containerAvailable;
    }

    public String getUrl( )
    {
        return this._adminUrl;
    }

    public String getUsername( )
    {
        return this._username;
    }

    public String getPassword( )
    {
        return this._password;
    }

    public String getName( )
    {
        return this._name;
    }

}
