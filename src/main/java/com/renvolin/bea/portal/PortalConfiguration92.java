/*
 * Reads the portal web-application definitions for one portal application through a remote EJB on
 * a version 9.2 server, falling back to clustered servers. getWLPModel() first tries the admin
 * server. If that throws, the error goes into the shared exceptions list and
 * getModelFromManagedServerCluster tries each clustered container from the bean provider until one
 * succeeds. Both paths use the private getWLPModel overload, which builds a context with this
 * class's own createIntialContext, creates the bean through createEjb and stores the result in
 * portalWebAppDefs. Saved failures are logged only when no server succeeds, and the list is then
 * cleared.
 */
package com.renvolin.bea.portal;

import com.renvolin.ejb.bea.portal92.WLPModel92Ejb;
import com.renvolin.ejb.bea.portal92.WLPModel92EjbHome;
import com.renvolin.mips.jmx.JMXContainer;
import com.renvolin.mips.jmx.bea.BEAJMXContainer;
import com.renvolin.mips.jmx.bea.BEAMBeanProvider;
import com.renvolin.mips.jmx.bea.SSLIdentity;
import com.renvolin.model.AC;
import com.renvolin.model.J2EEContainer;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.Recorder;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

import weblogic.jndi.Environment;

/**
 * Get Portal Configuration data from BEA WebLogic WebLogic Portal (WLP) Portal Framework Database Model
 * for version 9.2.
 */
public class PortalConfiguration92 extends PortalConfiguration
{
    /**
     * JNDI name under which createEjb looks up the bean's home interface.
     */
    private static final String WLP_EJB_JNDI_PATH = "WLPModel92Ejb";

    /** PropertyFile key specifying (initial) logging level */
    public static final String  PROPERTY_EJB_LOGGING = "PortalConfiguration92.EJB.Logging";
    
    /**
     * Read once in the constructor, defaulting to false, and passed to the bean on every attempt.
     */
    private boolean ejbLogging = false;
    
    /**
     * Holds wrapped failures from the admin attempt and from each cluster attempt within one
     * getWLPModel() call; getModelFromManagedServerCluster empties it at its end, so it only
     * carries items between these two methods.
     */
    private ArrayList exceptions = new ArrayList();


	/**
	 * PortalConfiguration92 constructor comment
	 * 
	 * @param portalAppName java.lang.String
	 * @param portalWebAppDescriptionMap java.util.Map
	 * @param container com.renvolin.model.J2EEContainer
	 */
	public PortalConfiguration92(String portalAppName,  Map portalWebAppDescriptionMap, J2EEContainer container)
	{
		super(portalAppName, portalWebAppDescriptionMap, container);
		LOG_TAG = "PortalConfiguration92";
		ejbLogging = PropertyFile.getBoolean(PROPERTY_EJB_LOGGING, false);
	}


	/*
	 * @see com.renvolin.bea.portal.PortalConfiguration#getWLPModel()
	 */
	protected void getWLPModel() throws Exception
	{
    	// Starting from empty strings lets the catch message include hostname even when reading
    	// the admin settings threw before hostname was set.
    	String hostname = "";
    	String portnumber = "";
    	String username = "";
    	String password = "";
    	String protocol= "";
    	
    	//	Catch exception and attempt discovery using a managed server listed in config  
    	//		the managed server may be running while admin server is not 
    	try
    	{
	        AC.recorder(); 
	        Recorder.info.msg(LOG_TAG, "WLP Portal ejb usage - begin");
	
	        username = j2eeContainer.getAdminUsername();
	        password = j2eeContainer.getAdminPassword();
        	hostname = j2eeContainer.getAdminHost();
			// The protocol comes from the container's admin settings rather than a constant, and
			// createIntialContext uses it as the URL scheme.
			protocol = j2eeContainer.getAdminProtocol();
	        portnumber = Integer.toString(j2eeContainer.getAdminPort());
	        
	        AC.recorder();
	        Recorder.info.msg(LOG_TAG, "Portal discovery attempting on administration server portalAppName=" + portalAppName + " hostname=" + hostname );
            //retrieve from admin server
            getWLPModel(hostname, portnumber, protocol, username, password);
            AC.recorder();
            Recorder.info.msg(LOG_TAG, "Portal discovery successful portalAppName=" + portalAppName + " hostname=" + hostname);
    	}
    	catch(Exception ex)
    	{
    		// Any failure above ends here: the cause is wrapped and saved, and the cluster
    		// fallback runs. If the fallback itself throws, this method exits with that exception
    		// and without the end message.
    		Exception e = new Exception("Discovery failed in managed server. portalAppName=" + portalAppName + " hostname=" + hostname, ex);
    		exceptions.add(e);
    		getModelFromManagedServerCluster();
    	}
    	
        AC.recorder();
        Recorder.info.msg(LOG_TAG, "WLP Portal ejb usage - end");
 	}
	
	/**
	 * attempt to get portal model from a cluster.  It is likely that the admin server may not be up.
	 * @throws Exception
	 */
	private void getModelFromManagedServerCluster() throws Exception
	{
		// These casts require the container to be a JMXContainer whose provider is a
		// BEAMBeanProvider; otherwise a ClassCastException leaves this method and, with it, the
		// catch block in getWLPModel().
		JMXContainer jmxContainer = (JMXContainer )j2eeContainer;
        BEAMBeanProvider beamBeanProvider = (BEAMBeanProvider )jmxContainer.getBeanProvider();
        beamBeanProvider.getContainerTypeID();

        Map containersMap = beamBeanProvider.getJmxContainers();
        

         
        String username=null;
        String password=null;
        String hostname=null;
        String portnumber=null;
        String protocol=null;
		boolean portalDiscoverySuccessful = false;
        // Every container in the provider's map is visited in the map's own iteration order, which
        // decides which clustered server is tried first.
        Iterator itr = containersMap.values().iterator();
        
        Object object;
        while(itr.hasNext())
        {
        	object = itr.next();
        	
            if (!(object instanceof BEAJMXContainer)){
            	continue;
            }
                BEAJMXContainer beajmxContainer = (BEAJMXContainer) object;  
                AC.recorder();
                Recorder.info.msg(LOG_TAG, "beajmxContainer containerType:" + beajmxContainer.getContainerType());
                // Only BEAJMXContainer entries whose type equals "clustered" exactly are tried; a
                // null type fails equals and is skipped too.
                if (!"clustered".equals(beajmxContainer.getContainerType()))
                	continue;	
            	
            	hostname = beajmxContainer.getAdminHost();
            	portnumber = Integer.toString(beajmxContainer.getAdminPort());
            	username = beajmxContainer.getAdminUsername();
            	password = beajmxContainer.getAdminPassword();
				protocol = beajmxContainer.getAdminProtocol();
            	
            	//	retrieve from clustered server
            	try {
            		AC.recorder();
                    Recorder.info.msg(LOG_TAG, "Portal discovery attempting on clustered server portalAppName=" + portalAppName + " hostname=" + hostname );
            		// Each server is reached with its own container's host, port, credentials and
            		// protocol. The first success sets the flag and breaks out, so later servers
            		// are never contacted.
            		getWLPModel(hostname, portnumber, protocol, username, password);
            		portalDiscoverySuccessful = true;
            		AC.recorder();
                    Recorder.info.msg(LOG_TAG, "Portal discovery successful portalAppName=" + portalAppName + " hostname=" + hostname);
            		break;
            	} catch (Exception e) {
            		Exception ex = new Exception("Discovery failed in managed server. portalAppName=" + portalAppName + " hostname=" + hostname, e);
            		// The failure is saved and the loop moves on to the next container.
            		exceptions.add(ex);
            	}
        }
        // With no success, including an empty map or no clustered entries, every saved failure is
        // logged in order, starting with the admin server's. The method then returns normally, so
        // getWLPModel() does not throw.
        if (!portalDiscoverySuccessful)
        {
        	AC.recorder();
            Recorder.err.msg(LOG_TAG, "Portal discovery failed portalAppName=" + portalAppName );
        	itr = exceptions.iterator();
        	while (itr.hasNext())
        	{
        		Exception exception = (Exception) itr.next();
	            AC.recorder();
                Recorder.err.recordException(exception, LOG_TAG);
        	}
        }
        //	clean up
        exceptions.clear();
	}

	/**
	 * @param hostname
	 * @param portnumber
	 * @param protocol
	 * @param username
	 * @param password
	 * @throws Exception
	 */
	private void getWLPModel(String hostname, String portnumber, String protocol, String username, String password) throws Exception
	{
        AC.recorder(); 
        Recorder.info.msg(LOG_TAG, "WLP Portal ejb usage - begin");

       
        //    create an initial context to perform JNDI lookup.
        Context ctx = null;
        try
        {
				// Order matters: initialize gives the bean its connection data before the database
				// check and getPortalModel. If any step throws, remove is skipped and the finally
				// block still closes the context before the exception reaches the caller.
				ctx = createIntialContext(username, password, protocol, hostname, portnumber, portalFrameworkDbPoolName);
	
				//		get bean instance
				WLPModel92Ejb ejb = createEjb(ctx);
                
                //      initialize connection info
				ejb.initialize(username, password, protocol, hostname, portnumber, portalFrameworkDbPoolName);
	            
                //      test access to framework db
                ejb.testDbConnectivity();
				
                //    control debug logging of EJB access
                ejb.setLogEnabled(new Boolean(ejbLogging));
            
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
	 * @return WLPModel92Ejb
	 * @throws Exception
	 */
	private WLPModel92Ejb createEjb(Context ctx) throws Exception
	{
		// lookup the home interface
        Object objref = ctx.lookup(WLP_EJB_JNDI_PATH);
        // Reached only when lookup found a binding, since lookup throws otherwise; narrow then
        // turns the remote stub into the home type, and create makes a new bean on every call.
        AC.recorder(); 
        Recorder.info.msg(LOG_TAG, "Name Lookup Success: " + WLP_EJB_JNDI_PATH);
        
        //cast it
        WLPModel92EjbHome home = (WLPModel92EjbHome) PortableRemoteObject.narrow(objref, WLPModel92EjbHome.class);

        //create instance of the bean
        WLPModel92Ejb ejb = home.create();
        
		return ejb;
	}


	/**
	 * create an initial context to perform JNDI lookup.
	 * 		
	 * @return Context   
	 * @throws Exception
	 */
	protected Context createIntialContext(String username, String password, String protocol, String hostname, String portnumber,  String portalFrameworkDbPoolname) throws Exception
	{
		Environment env = null;
		Context context = null;

        //	get the provider url
        StringBuffer sb = new StringBuffer(protocol + "://");
        sb.append(hostname.trim());
        sb.append(":");
        sb.append(portnumber.trim());

        String providerUrl = sb.toString();

        AC.recorder();
		Recorder.info.msg(LOG_TAG, "Provider URL: \"" + providerUrl + "\"");

        //	establish initial context properties
        Hashtable envProps = new Hashtable(5);
        // For a plain connection the InitialContext is built from these four properties; the weblogic
        // Environment below carries the same values, gets the SSL identity and builds the SSL context.
        envProps.put(Context.INITIAL_CONTEXT_FACTORY, "weblogic.jndi.WLInitialContextFactory");
        envProps.put(Context.PROVIDER_URL, providerUrl);
        envProps.put(Context.SECURITY_PRINCIPAL, username);
        envProps.put(Context.SECURITY_CREDENTIALS, password);

        env = new Environment();
        env.setProviderUrl(providerUrl);
        env.setSecurityPrincipal(username);
        env.setSecurityCredentials(password);
        env.setInitialContextFactory("weblogic.jndi.WLInitialContextFactory");

        
        //		if ssl then set its attributes
        if (SSLIdentity.isSSLConnection(providerUrl))
        {
	        //	set ssl identity for ssl connection
			SSLIdentity sslIdentity = new SSLIdentity();
			sslIdentity.setIdentity(env);
        }

        //	get the initial context
		context = SSLIdentity.isSSLConnection(providerUrl) ? env.getInitialContext() : new InitialContext(envProps);

		// A new context is created on every call, and the caller closes it in its finally block.
		return context;
	}   
}
