/*
 * Reads a weblogic-ejb-jar.xml descriptor from an EJB archive and copies its deployment data onto
 * the components of an EJB module description that already exists. create finds the descriptor,
 * then tries three parsers in a fixed order: a JAXB binding, then the x90 XMLBeans schema, then
 * the x100 XMLBeans schema. It stops at the first parser that returns non-null. Each parser
 * records execute-queue and destination properties for message-driven beans on the matching
 * J2EEEjb, and renames components that carry a WlwBeanName env entry; only the JAXB parser also
 * sets component JNDI names and dependency JNDI names. No code here fills in the BEAEJBDescription
 * a parser returns, so a non-null result only tells create to stop trying.
 */
package com.renvolin.j2ee;

import com.renvolin.j2ee.xmlbinding.weblogic_ejb.EjbLocalReferenceDescription;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.EjbReferenceDescription;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.MessageDrivenDescriptor;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.ReferenceDescriptor;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.ResourceDescription;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.ResourceEnvDescription;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.WeblogicEjbJar;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.WeblogicEnterpriseBean;
import com.renvolin.model.AC;
import com.renvolin.model.ArchiveFile;
import com.renvolin.model.J2EEComponentIF;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.XmlUtil;
import com.bea.ns.weblogic.x90.WeblogicEjbJarDocument;
import com.bea.ns.weblogic.x90.WeblogicEjbJarType;
import com.bea.ns.weblogic.x90.WeblogicEnterpriseBeanType;
import com.sun.java.xml.ns.j2Ee.DescriptionType;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;

import org.apache.xmlbeans.XmlException;

/** Helper class for creating a BEAEJBDescription from the WebLogic EJB deployment descriptor. */
public class BEAEJBDescriptionFactory
{

    /** The descriptor file name of the module. */
    public static final String WEBLOGIC_EJB_DESCRIPTOR = "weblogic-ejb-jar.xml";

    /** The descriptor path of the module. */
    public static final String EJB_DESCRIPTOR_PATH = "META-INF/" + WEBLOGIC_EJB_DESCRIPTOR;


    /** 
     * Flag For Printing Exceptions in the Xml Parsing.
     */
    public static boolean logParseExceptions = false;
    
    /**
     * Per-descriptor property key; the static block reads it before the global
     * "log.parseException.all" key.
     */
    private static final String PROPERTY_LOG_LOCAL_PARSE_EXCEPTIONS = 
        "log.parseException.weblogic-ejb-jar";
        
    /**
     * Runs once at class load, so changing either property later has no effect on
     * logParseExceptions.
     */
    static
    {
        logParseExceptions = PropertyFile.getBoolean(PROPERTY_LOG_LOCAL_PARSE_EXCEPTIONS, false);
        // The global key takes the per-descriptor value as its default, so the global setting wins
        // whenever it is present. For example, a local true with the global key absent gives true,
        // while the global key set to false gives false whatever the local key says.
        logParseExceptions = PropertyFile.getBoolean("log.parseException.all", logParseExceptions);
    }
        
    private static final String LOG_TAG = "BEAEJBDescriptionFactory";

    
    /**
     * Every member is static, so the private constructor keeps the class from being instantiated.
     */
    private BEAEJBDescriptionFactory()
    {
    }
    
    
    /**
     * Replaces only the first ${APPNAME} in jndiName with the "applicationID" entry of the
     * component's base ID map; any later occurrence stays as it is. For example,
     * "${APPNAME}/OrderQueue" with applicationID "shop" becomes "shop/OrderQueue". A name without
     * the macro is returned unchanged.
     */
    private static String expandJNDINameMacros(J2EEComponentIF component, String jndiName)
    {
        final String APP_NAME = "${APPNAME}";
        
        int index = jndiName.indexOf(APP_NAME);
        
        if(index != -1)
        {
            String applicationID = (String)component.getBaseIDMap().get("applicationID");
            String firstPart = jndiName.substring(0, index);
            // Starting at index plus the macro length skips the nine-character "${APPNAME}" token,
            // so only the text that follows it is kept.
            String lastPart = jndiName.substring(index + APP_NAME.length(), jndiName.length());
            
            String newJndiName = firstPart + applicationID + lastPart;
            
            jndiName = newJndiName;
        }
        
        return jndiName;
    }

	/**
	 * Walks the dependency list of the component's jar and gives the first dependency whose ref
	 * name equals refName the JNDI name, after ${APPNAME} expansion. Later dependencies with the
	 * same ref name are left untouched because of the break. If nothing matches, nothing changes.
	 * The JAXB parser calls this for all four kinds of reference description.
	 */
	public static void findAndSetComponentDependencyJNDIName(
						J2EEComponentIF component, 
						String refName, 
						String jndiName)
	{
        List deps = component.getJar().getDependencies();
        
        // A null or empty dependency list makes the call a no-op.
        if((deps != null) && deps.size() > 0)	
        {
			Iterator depIterator = deps.iterator();
			while(depIterator.hasNext())
			{
				J2EEComponentDependency dep = (J2EEComponentDependency)depIterator.next();	
				String tmpRefName = dep.getRefName();
				if(refName.equals(tmpRefName))
				{
					dep.setReferenceJNDIName(expandJNDINameMacros(component, jndiName));
					break;
				}						
			}        	
        }
	}
	
    /**
     * The JAXB parsing path. It returns null when the descriptor file is missing, cannot be opened
     * or does not unmarshal into WeblogicEjbJar, and that null makes create fall back to the x90
     * parser. On success it applies bean JNDI names, reference JNDI names, message-driven
     * properties and the WlwBeanName renaming to the components of ejbDescription.
     */
    private static BEAEJBDescription processEjbJar(
    		J2EEEjbDescription ejbDescription, 
    		ArchiveFile archiveFile,
    		String relativePath)
    {
        // First, parse the deployment descriptor software:
        String targetFileName = archiveFile.getAbsoluteFileName(relativePath);
        InputStream inputStream = null;

        File file = new File(targetFileName);
        // Checking that the file exists first turns a missing descriptor into a log message and a
        // null return instead of a failed open.
        if (file == null || !file.exists()) {
            AC.recorder().msg(LOG_TAG, "Parsing XML skipped (file not found) for targetFileName=" +  targetFileName);
            return null;
        }
        
        try
        {
            inputStream = new FileInputStream(targetFileName);
        }
        catch (IOException e)
        {
            return null;
        }

        if (inputStream == null)
        {
            return null;
        }

        WeblogicEjbJar beaEjbJarDescriptor = null;
        try {

            // The context is built from the package of the generated binding classes on every
            // call, and the root object is cast to WeblogicEjbJar.
            JAXBContext jc = JAXBContext.newInstance("com.renvolin.j2ee.xmlbinding.weblogic_ejb");
            
            Unmarshaller unmarshaller = jc.createUnmarshaller();
            
            // XmlUtil.getSAXSource wraps the open stream, so the stream must stay open until
            // unmarshal returns; the finally block closes it afterwards.
            beaEjbJarDescriptor = (WeblogicEjbJar) unmarshaller.unmarshal(XmlUtil.getSAXSource(inputStream));
        }
        catch(JAXBException jaxbEx)
        {
        	// Any binding failure returns null, so a descriptor that this binding cannot read is
        	// passed on to the XMLBeans parsers. The stack trace is recorded only when
        	// logParseExceptions is set.
        	AC.recorder().msg(LOG_TAG, "not a valid weblogic_ejb_jar xml");
        	if(logParseExceptions)
        	{
	        	AC.recorder().recordException(jaxbEx, LOG_TAG);
        	}
        	return null;
        }
        finally
        {
            // The finally block closes the stream on both the success and the failure path. A
            // failure to close is only logged and does not change the result.
            try
            {
                inputStream.close();
            }
            catch (Throwable t)
            {
            	AC.recorder().msg(LOG_TAG, "Unabled to close InputStream");
            }
        }

        AC.recorder().msg(LOG_TAG, "ClassPath: " + archiveFile.getManifestClassPath());
        AC.recorder().msg(LOG_TAG, "Descriptor: " + beaEjbJarDescriptor);

        BEAEJBDescription beaEJBDescription = new BEAEJBDescription();

        String description = XmlUtil.getContent(beaEjbJarDescriptor.getDescription());
        
        AC.recorder().msg(LOG_TAG, "Description: " + description);

        // Each bean is matched to a component by its ejb-name through
        // ejbDescription.getComponentByName.
        Iterator beanIterator =  beaEjbJarDescriptor.getWeblogicEnterpriseBean().iterator();
        while(beanIterator.hasNext())
        {
        	WeblogicEnterpriseBean enterpriseBean = (WeblogicEnterpriseBean)(beanIterator.next());
        	
        	String ejbName = XmlUtil.getContent(enterpriseBean.getEjbName());
			
			J2EEComponentIF component = ejbDescription.getComponentByName(ejbName);

        	// A bean with no matching component is skipped, and none of its JNDI, reference or
        	// message-driven data is applied.
        	if(component == null)
			{
				AC.recorder().msg(LOG_TAG, "Component not found with name: " + ejbName);
				continue;
			}
			
        	String dispatchPolicy = XmlUtil.getContent(enterpriseBean.getDispatchPolicy());
			String jndiName = XmlUtil.getContent(enterpriseBean.getJndiName());

			// The bean's jndi-name takes precedence, and local-jndi-name is used only when
			// jndi-name is absent. When both are absent, the component's JNDI name is left as it
			// was.
			if(jndiName == null)
			{
				jndiName = XmlUtil.getContent(enterpriseBean.getLocalJndiName());
			}
			
			if(jndiName != null)
			{
				// ${APPNAME} evaluation.. 
				jndiName = expandJNDINameMacros(component, jndiName);
				
				component.setJNDIName(jndiName);
			}
			
        	// The four reference kinds are handled the same way: each pairs a ref name with a
        	// jndi-name and passes both to findAndSetComponentDependencyJNDIName, which does the
        	// matching and the ${APPNAME} expansion.
        	if(enterpriseBean.getReferenceDescriptor() != null)
        	{
        		ReferenceDescriptor refDesc = enterpriseBean.getReferenceDescriptor();
				if(refDesc.getEjbLocalReferenceDescription() != null)
				{
					Iterator refIterator = (refDesc.getEjbLocalReferenceDescription()).iterator();
					while(refIterator.hasNext())
					{
						EjbLocalReferenceDescription ejbLocalResDesc = (EjbLocalReferenceDescription)refIterator.next();
						
						String tmpEJBRefName = XmlUtil.getContent(ejbLocalResDesc.getEjbRefName());
						String tmpJNDIName = XmlUtil.getContent(ejbLocalResDesc.getJndiName());
						
						findAndSetComponentDependencyJNDIName(component, tmpEJBRefName, tmpJNDIName);
					}        			
				}
				if(refDesc.getEjbReferenceDescription() != null)
				{
					Iterator refIterator = refDesc.getEjbReferenceDescription().iterator();
					while(refIterator.hasNext())
					{
						EjbReferenceDescription ejbRefDesc = (EjbReferenceDescription)refIterator.next();
						
						String tmpRefName = XmlUtil.getContent(ejbRefDesc.getEjbRefName());
						String tmpJNDIName = XmlUtil.getContent(ejbRefDesc.getJndiName());
						
						findAndSetComponentDependencyJNDIName(component, tmpRefName, tmpJNDIName);
					}        			
				}
				if(refDesc.getResourceDescription() != null)
				{
					Iterator refIterator = refDesc.getResourceDescription().iterator();
					while(refIterator.hasNext())
					{
						ResourceDescription resDesc = (ResourceDescription)refIterator.next();
						
						String tmpJNDIName = XmlUtil.getContent(resDesc.getJndiName());
						String tmpResRefName = XmlUtil.getContent(resDesc.getResRefName());
						
						findAndSetComponentDependencyJNDIName(component, tmpResRefName, tmpJNDIName);
					}        			        			
				}
				if(refDesc.getResourceEnvDescription() != null)
				{
					Iterator refIterator = refDesc.getResourceEnvDescription().iterator();
					while(refIterator.hasNext())
					{
						ResourceEnvDescription resEnvDesc = (ResourceEnvDescription)refIterator.next();
						
						String tmpJNDIName = XmlUtil.getContent(resEnvDesc.getJndiName());
						String resEnvRefName = XmlUtil.getContent(resEnvDesc.getResEnvRefName());
						
						findAndSetComponentDependencyJNDIName(component, resEnvRefName, tmpJNDIName);
					}        			        			        			
				}
        	}
        	
        	// instanceof is false for a null descriptor, so only beans that declare a
        	// message-driven descriptor reach this block.
        	if(enterpriseBean.getBeanDescriptor() instanceof MessageDrivenDescriptor)
        	{
        		MessageDrivenDescriptor mdbDesc = (MessageDrivenDescriptor)enterpriseBean.getBeanDescriptor();
				String destinationJndiName = XmlUtil.getContent(mdbDesc.getDestinationJndiName());
				
				AC.recorder().msg(
						LOG_TAG, 
						"destinationJNDIName: " + destinationJndiName + 
						"jndiName: " + jndiName + 
						" dispatchPolicy: " + dispatchPolicy);
						
				if(destinationJndiName != null)
				{
					AC.recorder().msg(
						LOG_TAG, 
						"component name: " + component.getName() + "jar name: " + component.getJar().getName());
					
					// The cast requires the component's jar to be a J2EEEjb.
					J2EEEjb ejb = (J2EEEjb)component.getJar();
					
					String ejbJarEJBName = ejb.getEjbName();
					
					AC.recorder().msg(
						LOG_TAG, 
						"ejbName: " + ejbJarEJBName);
						
					// Properties are set only when the bean's ejb-name equals the jar's own EJB
					// name exactly, case included.
					if(ejbName!= null && ejbName.equals(ejbJarEJBName))
					{
				            Map specialIDMap = new HashMap();

					    String executeQueueName = null;
					    // The bean's dispatch-policy names the execute queue; when it is absent,
					    // "weblogic.kernel.Default" is used.
					    if(dispatchPolicy != null)
					    {
					        executeQueueName = dispatchPolicy;
					    }
					    else
					    {
					        // Default Execute Queue:
					        executeQueueName = "weblogic.kernel.Default";
					    }
					    
					    specialIDMap.put("executeQueueID", executeQueueName);
					    
					    specialIDMap.put("destinationJndiNameID", destinationJndiName);
				    
						// The text before the first '.' becomes webApplicationID. For example,
						// "orders.jms.OrderQueue" gives "orders", and a name with no '.' adds no
						// webApplicationID key at all.
						int end = destinationJndiName.indexOf('.');

					    // The web application name is the part before the first '.'
					    if(end != -1)
					    {
						String webAppName = destinationJndiName.substring(0, end);
						specialIDMap.put("webApplicationID", webAppName);
					    }
				    
				            // The map always holds executeQueueID and destinationJndiNameID, and
				            // holds webApplicationID only when the destination name contains a
				            // dot.
				            ejb.setSpecialManagedEntityProperties(specialIDMap);
					}
				}        			        			        			        			        			
        	}
        }
        
		// This pass runs over every component of the module, not only those matched to a bean. A
		// parser that returns null earlier never reaches it, so only one parser applies it.
		final Iterator componentIterator = ejbDescription.getComponents().iterator();
		while (componentIterator.hasNext())
		{
			final J2EEComponent component = (J2EEComponent)componentIterator.next();
		    final J2EEEjb ejb = (J2EEEjb)component.getJar();
		    final Map envEntryMap = ejb.getEnvEntryMap();
		    if (envEntryMap != null)
		    {
		    	final J2EEEnvEntry uri = (J2EEEnvEntry) envEntryMap.get("WlwComponentURI");
		    	final J2EEEnvEntry beanName = (J2EEEnvEntry) envEntryMap.get("WlwBeanName");
		    				        	
		    	// A component with a WlwBeanName env entry is renamed to the module name, '#', and
		    	// the entry value. For example, module "app.jar" and value "Order" give
		    	// "app.jar#Order". The name is built from the module name rather than the
		    	// component's current name, so running the pass again gives the same result.
		    	if (beanName != null)
		    	{
		    		final String newName = component.getModuleDescription().getName() + '#' + beanName.getValue(); 
		    		component.setName(newName);
		    	}
		    }
		}

        return beaEJBDescription;
    }

    /**
     * The x90 XMLBeans path, reached only when the JAXB path returned null. Unlike the JAXB path
     * it does not set component JNDI names or dependency JNDI names; it applies only the
     * message-driven properties and the WlwBeanName renaming. An IOException or XmlException from
     * parsing returns null, so create then tries the x100 parser.
     */
    private static BEAEJBDescription processEjbJarV90(
    		J2EEEjbDescription ejbDescription, 
    		ArchiveFile archiveFile,
    		String relativePath)
    {
        // First, parse the deployment descriptor software:
        String targetFileName = archiveFile.getAbsoluteFileName(relativePath);
        File inputFile = new File(targetFileName);

        if (inputFile == null || !inputFile.exists()) {
            AC.recorder().msg(LOG_TAG, "Parsing XML skipped (file not found) for targetFileName=" +  targetFileName);
            return null;
        }
        
        if(inputFile == null || !inputFile.exists())
        {
            return null;
        }

        WeblogicEjbJarDocument ejbDescriptor = null;
        try
        {
            // Factory.parse reads the file itself, so no stream is opened or closed in this
            // method.
            ejbDescriptor = WeblogicEjbJarDocument.Factory.parse(inputFile);
        }
        catch (IOException e)
        {
        	if(logParseExceptions)
        	{
	            AC.recorder().recordException(e, LOG_TAG);
        	}
            return null;
        }
        catch (XmlException e)
        {
        	if(logParseExceptions)
        	{
	        AC.recorder().recordException(e, LOG_TAG);
        	}
            return null;
        }

        AC.recorder().msg(LOG_TAG, "ClassPath: " + archiveFile.getManifestClassPath());
        AC.recorder().msg(LOG_TAG, "Descriptor: " + ejbDescriptor);

        BEAEJBDescription beaEJBDescription = new BEAEJBDescription();

        WeblogicEjbJarType beaEjbJarDescriptor = ejbDescriptor.getWeblogicEjbJar();

        DescriptionType description = beaEjbJarDescriptor.getDescription();

        AC.recorder().msg(LOG_TAG, "Description: " + description);

        WeblogicEnterpriseBeanType[] enterpriseBeanArray = beaEjbJarDescriptor.getWeblogicEnterpriseBeanArray();

        // Unlike the JAXB path, beans are not looked up by name; for each message-driven bean,
        // every component in the module is scanned for a matching EJB name.
        for(int i = 0; i < enterpriseBeanArray.length; i++)
        {
            WeblogicEnterpriseBeanType enterpriseBean = enterpriseBeanArray[i];
            // Each accessor is null-guarded, so a missing element yields a null string instead of
            // an exception. A null ejbName never matches any component below.
            String ejbName = 
		(enterpriseBean.getEjbName() == null) ? null : enterpriseBean.getEjbName().getStringValue();
            String dispatchPolicy = 
		(enterpriseBean.getDispatchPolicy() == null) ? null : enterpriseBean.getDispatchPolicy().getStringValue();
            String jndiName = 
		(enterpriseBean.getJndiName() == null) ? null : enterpriseBean.getJndiName().getStringValue();
    
            if(enterpriseBean.getMessageDrivenDescriptor() != null)
	    {
		// A message-driven bean without a destination-jndi-name contributes nothing.
		if(enterpriseBean.getMessageDrivenDescriptor().getDestinationJndiName() != null)
		{
                    String destinationJndiName = enterpriseBean.getMessageDrivenDescriptor().getDestinationJndiName().getStringValue();
                    
                    AC.recorder().msg(
                        LOG_TAG, 
                        "destinationJNDIName: " + destinationJndiName + 
                        "jndiName: " + jndiName + 
                        " dispatchPolicy: " + dispatchPolicy);
                        
                    if(destinationJndiName != null)
                    {
                        // Every component whose jar reports the bean's ejb-name receives the
                        // properties, so components that share one jar all get the same map.
                        Iterator componentIterator = ejbDescription.getComponents().iterator();    
                    
                        while(componentIterator.hasNext())
                        {
                            J2EEComponent component = (J2EEComponent)componentIterator.next();
                            
                            AC.recorder().msg(
                                LOG_TAG, 
                                "component name: " + component.getName() + "jar name: " + component.getJar().getName());
                            
                            J2EEEjb ejb = (J2EEEjb)component.getJar();
                            
                            String ejbJarEJBName = ejb.getEjbName();
                            
                            AC.recorder().msg(
                                LOG_TAG, 
                                "ejbName: " + ejbJarEJBName);
                                
                             // The comparison is the same exact, case-sensitive match the JAXB
                             // path uses.
                             if(ejbName!= null && ejbName.equals(ejbJarEJBName))
                             {
                                Map specialIDMap = new HashMap();
	
				String executeQueueName = null;
				// The queue rule is the same as in the JAXB path: the dispatch-policy if present,
				// otherwise "weblogic.kernel.Default".
				if(dispatchPolicy != null)
				{
				    executeQueueName = dispatchPolicy;
				}
				else
				{
				    // Default Execute Queue:
				    executeQueueName = "weblogic.kernel.Default";
				}
				
				specialIDMap.put("executeQueueID", executeQueueName);
				
				specialIDMap.put("destinationJndiNameID", destinationJndiName);
				
			        // The web application name is the part before the first '.'
				int end = destinationJndiName.indexOf('.');
				// For example, "orders.jms.OrderQueue" gives webApplicationID "orders"; with no
				// dot, the key is left out.
				if(end != -1)
				{
				    String webAppName = destinationJndiName.substring(0, end);
				    specialIDMap.put("webApplicationID", webAppName);
				}
				
				ejb.setSpecialManagedEntityProperties(specialIDMap);
                             }
                        }
                    }
		}
	    }
        }
        
		// The same WlwBeanName renaming pass as in the JAXB path, reached only after a successful
		// x90 parse.
		final Iterator componentIterator = ejbDescription.getComponents().iterator();
		while (componentIterator.hasNext())
		{
			final J2EEComponent component = (J2EEComponent)componentIterator.next();
		    final J2EEEjb ejb = (J2EEEjb)component.getJar();
		    final Map envEntryMap = ejb.getEnvEntryMap();
		    if (envEntryMap != null)
		    {
		    	final J2EEEnvEntry uri = (J2EEEnvEntry) envEntryMap.get("WlwComponentURI");
		    	final J2EEEnvEntry beanName = (J2EEEnvEntry) envEntryMap.get("WlwBeanName");
		    				        	
		    	if (beanName != null)
		    	{
		    		final String newName = component.getModuleDescription().getName() + '#' + beanName.getValue(); 
		    		component.setName(newName);
		    	}
		    }
		}

        return beaEJBDescription;
    }

    /**
     * The last fallback, which uses the x100 schema classes. Its bean handling and renaming are
     * the same as in processEjbJarV90, and it too sets no JNDI names.
     */
    private static BEAEJBDescription processEjbJarV100(
    		J2EEEjbDescription ejbDescription, 
    		ArchiveFile archiveFile,
    		String relativePath)
    {
        // First, parse the deployment descriptor software:
        String targetFileName = archiveFile.getAbsoluteFileName(relativePath);
        File inputFile = new File(targetFileName);

        if (inputFile == null || !inputFile.exists()) {
            AC.recorder().msg(LOG_TAG, "Parsing XML skipped (file not found) for targetFileName=" +  targetFileName);
            return null;
        }
        
        if(inputFile == null || !inputFile.exists())
        {
            return null;
        }

        com.bea.ns.weblogic.x100.WeblogicEjbJarDocument ejbDescriptor = null;
        try
        {
            ejbDescriptor = com.bea.ns.weblogic.x100.WeblogicEjbJarDocument.Factory.parse(inputFile);
        }
        catch (IOException e)
        {
        	if( logParseExceptions )
        	{
	            // When logParseExceptions is set, this branch logs the archive path and the
	            // descriptor path but no stack trace; the XmlException branch below records both.
	            AC.recorder().msg(
        		LOG_TAG, 
                    "XML Parsing failed (WLS10.0) for: " + archiveFile.getPath() + File.separator + EJB_DESCRIPTOR_PATH + "IOException");
        	}
        	
            return null;
        }
        catch (XmlException e)
        {
        	if( logParseExceptions )
        	{
	            AC.recorder().msg(
        		    LOG_TAG, 
                    "XML Parsing failed (WLS10.0) for: " + archiveFile.getPath() + File.separator + EJB_DESCRIPTOR_PATH + "XmlException");
	            
	            AC.recorder().recordException(e, LOG_TAG);
        	}
            // Returning null here means create reports that parsing failed for the descriptor.
            return null;
        }

        AC.recorder().msg(LOG_TAG, "ClassPath: " + archiveFile.getManifestClassPath());
        AC.recorder().msg(LOG_TAG, "Descriptor: " + ejbDescriptor);

        BEAEJBDescription beaEJBDescription = new BEAEJBDescription();

        com.bea.ns.weblogic.x100.WeblogicEjbJarType beaEjbJarDescriptor = ejbDescriptor.getWeblogicEjbJar();

        com.sun.java.xml.ns.javaee.DescriptionType description = beaEjbJarDescriptor.getDescription();

        AC.recorder().msg(LOG_TAG, "Description: " + description);

        com.bea.ns.weblogic.x100.WeblogicEnterpriseBeanType[] enterpriseBeanArray = beaEjbJarDescriptor.getWeblogicEnterpriseBeanArray();

        // The x100 bean loop works the same way as the x90 loop, scanning every component for each
        // message-driven bean.
        for(int i = 0; i < enterpriseBeanArray.length; i++)
        {
            com.bea.ns.weblogic.x100.WeblogicEnterpriseBeanType enterpriseBean = enterpriseBeanArray[i];
            String ejbName = 
		(enterpriseBean.getEjbName() == null) ? null : enterpriseBean.getEjbName().getStringValue();
            String dispatchPolicy = 
		(enterpriseBean.getDispatchPolicy() == null) ? null : enterpriseBean.getDispatchPolicy().getStringValue();
            String jndiName = 
		(enterpriseBean.getJndiName() == null) ? null : enterpriseBean.getJndiName().getStringValue();
    
            if(enterpriseBean.getMessageDrivenDescriptor() != null)
	    {
		if(enterpriseBean.getMessageDrivenDescriptor().getDestinationJndiName() != null)
		{
                    String destinationJndiName = enterpriseBean.getMessageDrivenDescriptor().getDestinationJndiName().getStringValue();
                    
                    AC.recorder().msg(
                        LOG_TAG, 
                        "destinationJNDIName: " + destinationJndiName + 
                        "jndiName: " + jndiName + 
                        " dispatchPolicy: " + dispatchPolicy);
                        
                    if(destinationJndiName != null)
                    {
                        Iterator componentIterator = ejbDescription.getComponents().iterator();    
                    
                        while(componentIterator.hasNext())
                        {
                            J2EEComponent component = (J2EEComponent)componentIterator.next();
                            
                            AC.recorder().msg(
                                LOG_TAG, 
                                "component name: " + component.getName() + "jar name: " + component.getJar().getName());
                            
                            J2EEEjb ejb = (J2EEEjb)component.getJar();
                            
                            String ejbJarEJBName = ejb.getEjbName();
                            
                            AC.recorder().msg(
                                LOG_TAG, 
                                "ejbName: " + ejbJarEJBName);
                                
                             // Only components whose jar EJB name equals the bean's ejb-name
                             // exactly receive the map.
                             if(ejbName!= null && ejbName.equals(ejbJarEJBName))
                             {
                                Map specialIDMap = new HashMap();
	
				String executeQueueName = null;
				if(dispatchPolicy != null)
				{
				    executeQueueName = dispatchPolicy;
				}
				else
				{
				    // Default Execute Queue:
				    executeQueueName = "weblogic.kernel.Default";
				}
				
				specialIDMap.put("executeQueueID", executeQueueName);
				
				specialIDMap.put("destinationJndiNameID", destinationJndiName);
				
			        // The web application name is the part before the first '.'
				int end = destinationJndiName.indexOf('.');
				// For example, "orders.jms.OrderQueue" gives webApplicationID "orders"; with no
				// dot, the key is left out.
				if(end != -1)
				{
				    String webAppName = destinationJndiName.substring(0, end);
				    specialIDMap.put("webApplicationID", webAppName);
				}
				
				ejb.setSpecialManagedEntityProperties(specialIDMap);
                             }
                        }
                    }
		}
	    }
        }
        
		// Renames components that carry a WlwBeanName env entry, in the same way as the other two
		// parsers.
		final Iterator componentIterator = ejbDescription.getComponents().iterator();
		while (componentIterator.hasNext())
		{
			final J2EEComponent component = (J2EEComponent)componentIterator.next();
		    final J2EEEjb ejb = (J2EEEjb)component.getJar();
		    final Map envEntryMap = ejb.getEnvEntryMap();
		    if (envEntryMap != null)
		    {
		    	final J2EEEnvEntry uri = (J2EEEnvEntry) envEntryMap.get("WlwComponentURI");
		    	final J2EEEnvEntry beanName = (J2EEEnvEntry) envEntryMap.get("WlwBeanName");
		    				        	
		    	if (beanName != null)
		    	{
		    		final String newName = component.getModuleDescription().getName() + '#' + beanName.getValue(); 
		    		component.setName(newName);
		    	}
		    }
		}

        return beaEJBDescription;
    }

    
    /**
     * Factory method for a BEAEJBDescription based on the WebLogic EJB deployment descriptor.
     * @param archiveFile The archive containing the deployment descriptor.
     * @param moduleDescription The EJB module description to update.
     * @return The BEAEJBDescription, or null if the descriptor could not be found or parsed.
     */
    public static BEAEJBDescription create(ArchiveFile archiveFile, J2EEModuleDescription moduleDescription)
    {
    	// The cast requires moduleDescription to be a J2EEEjbDescription; all three parsers rely
    	// on it for component lookup.
    	J2EEEjbDescription ejbDescription = (J2EEEjbDescription)moduleDescription;
    	BEAEJBDescription beaEJBDescription = null;

		// Candidate locations of the descriptor inside the archive
		String [] relativePaths = new String[] {
		   EJB_DESCRIPTOR_PATH,
		   archiveFile.getFileSeparator() + moduleDescription.getName() + archiveFile.getFileSeparator() + EJB_DESCRIPTOR_PATH
		};

		// A null result means none of the candidate paths was found; the else branch then logs the
		// candidates.
		String relativePath = Java5AnnotationUtils.findRelativeName(archiveFile, relativePaths);
		if (null != relativePath) 
		{
			// The full filename is built only for the log messages; the parsers resolve the path
			// through archiveFile.getAbsoluteFileName.
			String filename = 
				archiveFile.getPath() + 
				archiveFile.getPathSeparator()  +
				relativePath;

			AC.recorder().msg(LOG_TAG, "Parsing XML for: " + filename);

            // Try the JAXB binding first, then the WLS 9.0 and WLS 10.0 schemas
            beaEJBDescription = processEjbJar(ejbDescription, archiveFile, relativePath);
            // Each fallback runs only while the result is still null, so a descriptor that the
            // JAXB binding reads is never parsed again with x90 or x100.
            if (beaEJBDescription == null)
            {
                beaEJBDescription = processEjbJarV90(ejbDescription, archiveFile, relativePath);
            }
            if (beaEJBDescription == null)
            {
                beaEJBDescription = processEjbJarV100(ejbDescription, archiveFile, relativePath);
            }

            // Success is logged when any of the three parsers returns non-null; failure means all
            // three returned null, and it goes to the error channel.
            if (beaEJBDescription != null)
			{
				AC.recorder().msg(
					LOG_TAG,
					"Parsing XML successful for: " + filename);
			}
			else
			{
				AC.recorder().err.msg(
					LOG_TAG,
					"Parsing XML failed for: " + filename);
			}

		}
		else 
		{
			// A missing descriptor is logged as a warning, not an error, and create returns null.
			AC.recorder().warn.msg(
				LOG_TAG, 
				"Parsing XML skipped for weblogic-ejb-jar.xml" +
				" - File not found location. Base Path:" + archiveFile.getPath() +
				" relativePaths:" + Java5AnnotationUtils.arrayToString(relativePaths) 
 		     );		
		
		}
                     
		// Null when the descriptor was not found or when all three parsers failed; otherwise the
		// first non-null parser result.
		return beaEJBDescription;
    }

}
