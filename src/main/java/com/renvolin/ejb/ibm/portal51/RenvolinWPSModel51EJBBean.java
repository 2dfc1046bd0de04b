/*
 * Implements the portal model session bean by passing each business call to one
 * WPSModel51Extractor. The extractor is created on first use and kept in a field for the life of
 * the bean instance. Settings and errors from one call therefore carry over to later calls on the
 * same instance. The class-info lookups skip the extractor and call ClassInfo directly, and the
 * lifecycle callbacks do nothing.
 */
package com.renvolin.ejb.ibm.portal51;

import com.renvolin.ibm.portal.ClassInfo;
import com.renvolin.util.ServerLogHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class RenvolinWPSModel51EJBBean implements SessionBean
{
    /**
     * Stored by the container through setSessionContext and not otherwise used here.
     */
    private SessionContext mySessionCtx;
    /**
     * Null until the first business call; neither ejbRemove nor ejbPassivate resets it.
     */
    private WPSModel51Extractor extractor;

    public SessionContext getSessionContext()
    {
        return mySessionCtx;
    }
    public void setSessionContext(SessionContext ctx)
    {
        mySessionCtx = ctx;
    }

    // The signature of the create method on the bean class must
    // match the create method defined in the bean's home interface,
    // but you must prefix the method name with 'ejb'.
    public void ejbCreate() throws CreateException
    {
        // as the deployer bean does: a server without the agent has no settings for the log yet
        ServerLogHelper.initLog("WPSModel");
    }

    public void ejbActivate()
    {
    }

    public void ejbPassivate()
    {
    }
    /* A container calls the ejbRemove() method before removing
     * the enterprise bean instance to make it a candidate for garbage 
     * collection.
     */
    public void ejbRemove()
    {
    }
    
    
    /**
     * The business method used to check that everything was connected correctly.
     * The value parameter is echoed back to the client in the response.
     */
    public String ping(String value)
    {
        // A null value shows up as the text null inside the quotes of the reply.
        return "Ping Respose From RenvolinWPSModel51Ejb '" + value +"' !!!";
    }
    
    public HashMap getAppDescriptors() throws Exception
    {
    	// Every business method calls createExtractor first, so the field is never null when it is
    	// dereferenced.
    	createExtractor();
        return extractor.extractAppDescriptors();
    }
    public HashMap getServletDescriptors() throws Exception
    {
    	createExtractor();
        return extractor.extractServletDescriptors();
    }
    public HashMap getPortletDescriptors() throws Exception
    {
    	createExtractor();
        return extractor.extractPortletDescriptors();
    }

    /**
     * Creates the extractor only when it is absent, so every call shares one instance and its
     * state.
     */
    private void createExtractor(){
		if( null == extractor)
		{
			extractor = new WPSModel51Extractor();			
		}		
	}
	
    public HashMap getWebModuleDescriptors() throws Exception
    {
    	createExtractor();
        return extractor.extractWebModuleDescriptors();
    }
    public ArrayList getPortletInstances() throws Exception
    {
    	createExtractor();
        return extractor.extractPortletInstances();
    }
    public HashMap getPageInstances() throws Exception
    {
    	createExtractor();
        return extractor.extractPageInstances();
    }
    public ArrayList getContentRoots()
    {
    	createExtractor();
        return extractor.getContentRoots();
    }
    
    public HashMap getSkinDescriptors() throws Exception
    {
    	createExtractor();
        return extractor.extractSkinDescriptors();
    }
    public HashMap getThemeDescriptors() throws Exception
    {
    	createExtractor();
        return extractor.extractThemeDescriptors();
    }
    public ArrayList getPageInstanceToPortletDescriptorMap() throws Exception
    {
    	createExtractor();
        return extractor.extractPageInstanceToPortletDescriptorMap();
    }
    public ArrayList getPortalIdDescriptors() throws Exception
    {
    	createExtractor();
        return extractor.extractPortalIdDescriptors();
    }
    /**
     * Looks up each name separately and keeps input order, so two names give a two-element list of
     * ClassInfo. A non-String element throws ClassCastException, and a null list throws
     * NullPointerException.
     */
    public ArrayList getClassInfo(ArrayList classnames)
    {
        ArrayList results = new ArrayList();
        Iterator itr = classnames.iterator();
        while(itr.hasNext())
        {
            results.add(ClassInfo.getSourceLocation( (String) itr.next() ));
        }
        return results;
    }
    public ClassInfo getClassInfo(String classname)
    {
        return ClassInfo.getSourceLocation(classname);
    }
    public HashMap getComponentInstances() throws Exception
    {
       	createExtractor();
        return extractor.extractComponentInstances();        
    }
    public HashMap getVirtualPortalDescriptorMap() throws Exception
    {
       	createExtractor();
        return extractor.extractVirtualPortalDescMap();        
    }
    public HashMap getPortalURLs() throws Exception
    {
       	createExtractor();
        return extractor.extractPortalURLs();
    }
    
    public HashMap getVirtualPortalModels() throws Exception
    {
       	createExtractor();
        return extractor.extractVirtualPortalModels();        
    }
    
    public HashMap getProtectedResources() throws Exception
    {
       	createExtractor();
        return extractor.extractProtectedResources();
    }
    
    public HashMap getProtectedResourceContentNode() throws Exception
    {
       	createExtractor();
        return extractor.extractProtectedResourceContentNode();   
    }

    public HashMap getURLMapping() throws Exception
    {
       	createExtractor();
        return extractor.extractURLMapping();       
    }
    

    public HashMap getWSRPProducers() throws Exception
    {
       	createExtractor();
        return extractor.extractWSRPProducers();       
    }
    
    public HashMap getWSRPPortlets() throws Exception
    {
       	createExtractor();
        return extractor.extractWSRPPortlets();       
    }    

    public void buildVirtualPortalModel() throws Exception
    {
       	createExtractor();
        extractor.buildVirtualPortalModels();       
    }

    
    public Map getPrebuiltPortalModels()
    {
    	createExtractor();
    	return extractor.getPrebuiltPortalModels();
    }
    
    
    public Boolean isLogEnabled()
    {
       	createExtractor();
        // Reports the extractor's agent-log flag under the name isLogEnabled, wrapped in a
        // Boolean.
        return new Boolean(extractor.isAgentLogEnabled());
    }
    public void setAgentLogEnabled(Boolean logEnabled)throws Exception
    {
       	createExtractor();
        // Unboxing a null argument throws NullPointerException; the other Boolean setters behave
        // the same way.
        extractor.setAgentLogEnabled(logEnabled.booleanValue());
    }
    
    public Boolean isSystemLogEnabled()
    {
       	createExtractor();
        return new Boolean(extractor.isSystemLogEnabled());    	
    }
    public void setSystemLogEnabled(Boolean systemLogEnabled)
    {
       	createExtractor();
        extractor.setSystemLogEnabled(systemLogEnabled.booleanValue());
    }
    
    public Boolean isLogExceptionsToAgentLog()
    {
       	createExtractor();
        return new Boolean(extractor.isLogExceptionsToAgentLog());    	
    }    
    public void setLogExceptionsToAgentLog(Boolean exceptionLogEnabled)throws Exception 
    {
       	createExtractor();
        extractor.setLogExceptionsToAgentLog(exceptionLogEnabled.booleanValue());    	
	}
    
    
    public Map getProperties()
    {
    	createExtractor();
        return extractor.getProperties();
    }

    public Boolean hasErrorOccurred()
    {
       	createExtractor();
        return new Boolean(extractor.hasErrorOccurred()); 	
    }
    public ArrayList getExceptionsList()
    {
       	createExtractor();
        return extractor.getExceptionsList();
    }
    public void resetError()
    {
       	createExtractor();
        extractor.resetError();    	
    }
    public void testException()
    {
       	createExtractor();
        extractor.testException();    	
    }
    
    public void openAnalysisLog() throws Exception
    {
       	createExtractor();
        // Starts the analysis log through the extractor; call it before the work whose output
        // should be recorded.
        extractor.initACRecorder();    	
    }
    public void closeAnalysisLog()
    {
    	// Does not create an extractor: with none in place, there is no analysis log to close.
    	if(null != extractor)
    	{
    		extractor.closeACRecorder();
    	}
    }   	
    
    public void setPerfLogEnabled(Boolean perfLogEnabled)
    {
       	createExtractor();
        extractor.setPerfLogEnabled(perfLogEnabled.booleanValue());       
    }
}
