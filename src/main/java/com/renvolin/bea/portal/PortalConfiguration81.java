/*
 * Reads the portal web-application definitions for one portal application through a remote EJB on
 * a version 8.1 server and stores them in the inherited portalWebAppDefs field. The constructor
 * reads the EJB logging flag once. getWLPModel then opens a naming context with the admin server
 * settings and has createEjb look up and create the bean. It calls initialize, setLogEnabled,
 * testDbConnectivity and getPortalModel in that order before removing the bean, and the context is
 * closed whether or not these calls succeed.
 */
package com.renvolin.bea.portal;

import com.renvolin.ejb.bea.portal81.WLPModel81Ejb;
import com.renvolin.ejb.bea.portal81.WLPModel81EjbHome;
import com.renvolin.model.AC;
import com.renvolin.model.J2EEContainer;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.Recorder;

import java.util.Map;

import javax.naming.Context;
import javax.rmi.PortableRemoteObject;

/**
 * Get Portal Configuration data from BEA WebLogic WebLogic Portal (WLP) Portal Framework Database Model
 * for version 8.1.
 */
public class PortalConfiguration81 extends PortalConfiguration
{
    private static final String WLP_EJB_JNDI_PATH = "WLPModel81Ejb";

    /**
     * Read once in the constructor, defaulting to false, and passed to the bean on every
     * getWLPModel call.
     */
    private boolean             ejbLogging        = false;
    /** PropertyFile key specifying (initial) logging level */
    public static final String  PROPERTY_EJB_LOGGING = "PortalConfiguration81.EJB.Logging";


    /**
     * PortalConfiguration81 constructor comment
     * 
     * @param portalAppName java.lang.String
     * @param portalWebAppDescriptionMap java.util.Map
     * @param container com.renvolin.model.J2EEContainer
     */
    public PortalConfiguration81(String portalAppName, Map portalWebAppDescriptionMap, J2EEContainer container)
    {
        super(portalAppName, portalWebAppDescriptionMap, container);

        // LOG_TAG is inherited; setting it after super gives every later message from this class
        // this tag.
        LOG_TAG = "PortalConfiguration81";
        ejbLogging = PropertyFile.getBoolean(PROPERTY_EJB_LOGGING, false);
    }

    /*
     * @see com.renvolin.bea.portal.PortalConfiguration#getWLPModel()
     */
    protected void getWLPModel() throws Exception
    {
        AC.recorder();
        Recorder.info.msg(LOG_TAG, "WLP Portal ejb usage - begin");

        String username = j2eeContainer.getAdminUsername();
        String password = j2eeContainer.getAdminPassword();
        String protocol = "t3";
        String hostname = j2eeContainer.getAdminHost();
        // Only the protocol is fixed, to t3; the port is passed on as text, e.g. 7001 becomes
        // "7001".
        String portnumber = Integer.toString(j2eeContainer.getAdminPort());

        //    create an initial context to perform JNDI lookup.
        Context ctx = null;
        try
        {
            // The same six values go to the inherited createIntialContext and to the bean's
            // initialize call. If any call below throws, remove is skipped and the exception
            // propagates after the finally block has closed the context.
            ctx = createIntialContext(username, password, protocol, hostname, portnumber, portalFrameworkDbPoolName);

            //		get bean instance
            WLPModel81Ejb ejb = createEjb(ctx);
            
            //		initialize connection to framework db
            ejb.initialize(username, password, protocol, hostname, portnumber, portalFrameworkDbPoolName);

            //test the db connectivity of the stored DBPool (for debug)
            ejb.setLogEnabled(new Boolean(ejbLogging));
            ejb.testDbConnectivity();
            
            //		get list of web app definitions for this portal
            portalWebAppDefs = ejb.getPortalModel(portalAppName);

            //		clean up
            ejb.remove();

        }
        finally
        {
            //    close the context
            if (null != ctx)
                ctx.close();

            AC.recorder();
            Recorder.info.msg(LOG_TAG, "WLP Portal ejb usage - end");
        }

    }

    /**
     * Instantiate the EJB
     * @param ctx Context
     * @return WLPModel81Ejb
     * @throws Exception
     */
    private WLPModel81Ejb createEjb(Context ctx) throws Exception
    {
        // lookup the home interface
        Object objref = ctx.lookup(WLP_EJB_JNDI_PATH);
        // Reached only when lookup found a binding, since lookup throws otherwise; narrow then
        // turns the remote stub into the home type, and create makes a new bean on every call.
        AC.recorder();
        Recorder.info.msg(LOG_TAG, "Name Lookup Success: " + WLP_EJB_JNDI_PATH);

        //cast it
        WLPModel81EjbHome home = (WLPModel81EjbHome) PortableRemoteObject.narrow(objref, WLPModel81EjbHome.class);

        //create instance of the bean
        WLPModel81Ejb ejb = home.create();

        return ejb;
    }

}
