/*
 * Reads the WebSphere EJB binding descriptor under an EJB module's archive directory and copies
 * its bindings onto the components and dependencies the module description already holds. create
 * logs around processDocument, which parses the XMI with XmlBeans and walks every bean binding.
 * Each binding's bean href selects a component, which then receives its JNDI name, a data source
 * dependency for container-managed entities or a destination name for message-driven beans, and
 * JNDI names for its resource and EJB references. Components and dependencies must already be
 * registered under the same href IDs, since only the CMP data source dependency is created here.
 */
package com.renvolin.j2ee.ibm60;

import com.renvolin.j2ee.J2EEComponent;
import com.renvolin.j2ee.J2EEComponentDependency;
import com.renvolin.j2ee.J2EEEjb;
import com.renvolin.j2ee.J2EEJar;
import com.renvolin.j2ee.J2EEModuleDescription;
import com.renvolin.j2ee.J2EEResourceDependency;
import com.renvolin.model.AC;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlException;

import xmi.common.EjbRef;
import xmi.common.ResourceRef;
import xmi.commonbnd.EjbRefBinding;
import xmi.commonbnd.ResourceRefBinding;
import xmi.ejb.EnterpriseBean;
import xmi.ejbbnd.CMPConnectionFactoryBinding;
import xmi.ejbbnd.EJBJarBinding;
import xmi.ejbbnd.EJBJarBindingDocument;
import xmi.ejbbnd.EnterpriseBeanBinding;
import xmi.ejbbnd.MessageDrivenBeanBinding;

/**
 * IBMWASBndEJBDescriptionFactory.
 * 
 */
public class IBMWASBndEJBDescriptionFactory
{
	private static final String LOG_TAG = "IBMWASBndEJBDescriptionFactory";
	/**
	 * Appended straight to the archive path, so /apps/orders.jar becomes
	 * /apps/orders.jar/META-INF/ibm-ejb-jar-bnd.xmi; the file can only exist when the archive path
	 * names an unpacked directory.
	 */
	private static final String WAS_BND_DESCRIPTOR_PATH = "/META-INF/ibm-ejb-jar-bnd.xmi";

	/**
	 * Constructor: IBMWASBndEJBDescriptionFactory
	 * 
	 */
	private IBMWASBndEJBDescriptionFactory()
	{
	}

	/**
	 * Method: processDocument
	 * 
	 * Process the XML and store the information as an IBMWASBndEJBDescription.
	 * 
	 * @param moduleDescription
	 *            the parent module description this IBMWASBndEJBDescription represents additional information about.
	 * @return IBMWASBndEJBDescription - the description object corresponding to the XML document, or null if the file is missing or cannot be parsed
	 */
	private static IBMWASBndEJBDescription processDocument(J2EEModuleDescription moduleDescription)
	{
		String fileName = new StringBuffer().append(moduleDescription.getArchiveFile().getPath()).append(WAS_BND_DESCRIPTOR_PATH).toString();
		// Returned unchanged at the end; the parsed bindings go into the module description's
		// components, not into this object.
		IBMWASBndEJBDescription bndEJBDescription = new IBMWASBndEJBDescription(fileName, moduleDescription);

		//Attempt to parse from fileName
		EJBJarBindingDocument rootDocument = null;
		File file = new File(fileName);
		// A missing descriptor returns null from the else branch, the same result as a parse
		// failure.
		if (file != null && file.exists())
		{
			try
			{
				rootDocument = EJBJarBindingDocument.Factory.parse(file);
			}
			catch (XmlException e)
			{
				// Parse failures end processing with null before any component has been changed.
				AC.recorder().err.msg(LOG_TAG, new StringBuffer().append("Failed to parse: ").append(file.getAbsolutePath()).append(" XmlException: ").append(e.getMessage()).toString());
				return null;
			}
			catch (IOException e)
			{
				AC.recorder().err.msg(LOG_TAG, new StringBuffer().append("Failed to parse: ").append(file.getAbsolutePath()).append(" IOException: ").append(e.getMessage()).toString());
				return null;
			}

			//Get the jar binding
			EJBJarBinding ejbJarBinding = rootDocument.getEJBJarBinding();

			//Iterate over all bean bindings
			EnterpriseBeanBinding[] enterpriseBeanBindings = ejbJarBinding.getEjbBindingsArray();

			// Bindings are handled one at a time: a problem with one logs an error and moves to
			// the next, and bindings already applied stay applied.
			for (int i = 0; i < enterpriseBeanBindings.length; i++)
			{
				EnterpriseBeanBinding enterpriseBeanBinding = enterpriseBeanBindings[i];

				//Grab the information we want
				String jndiName = enterpriseBeanBinding.getJndiName();

				//Find the EnterpriseBean for this bean binding (there should only be one)
				EnterpriseBean[] enterpriseBeans = enterpriseBeanBinding.getEnterpriseBeanArray();
				// Zero or several beans skip this whole binding, including its reference bindings.
				if (enterpriseBeans.length != 1)
				{
					AC.recorder().err.msg(LOG_TAG, new StringBuffer().append("Only one EnterpriseBeanBinding excepted, got: ").append(enterpriseBeans.length).toString());
					continue;
				}
				EnterpriseBean enterpriseBean = enterpriseBeans[0];

				//Grab the type
				String beanType = null;
				String href = null;
				// The QName's local part, such as ContainerManagedEntity, picks the branch below,
				// and the href is the ID used to find the matching component.
				QName type = enterpriseBean.getType();
				if (type != null)
				{
					beanType = type.getLocalPart();
					href = enterpriseBean.getHref();
				}
				else
				{
					AC.recorder().err.msg(LOG_TAG, "enterpriseBean.getType() retuned null");
					continue;
				}

				//Find corresponding component
				J2EEComponent component = (J2EEComponent) moduleDescription.getComponentByID(href);
				if (component == null)
				{
					AC.recorder().err.msg(LOG_TAG, new StringBuffer().append("Component not found with ID: ").append(href).append(" file: ").append(file.getAbsolutePath()).toString());
					continue;
				}

				//Set the JNDI name
				component.setJNDIName(jndiName);

				//Sessions are done
				if ("Session".equals(beanType))
				{
					// Session beans need only the JNDI name and go straight on to reference
					// processing.
					;
				}
				//Entity beans need to have their datasource reference set up
				else if ("ContainerManagedEntity".equals(beanType))
				{
					// Anything other than exactly one connection factory binding hits a continue,
					// which also skips this bean's resource and EJB reference bindings.
					CMPConnectionFactoryBinding[] cmpConnectionFactoryBindings = enterpriseBeanBinding.getCmpConnectionFactoryArray();
					if (cmpConnectionFactoryBindings == null)
					{
						AC.recorder().err.msg(LOG_TAG, "cmpConnectionFactoryBindings is null");
						continue;
					}
					if (cmpConnectionFactoryBindings.length != 1)
					{
						AC.recorder().err.msg(LOG_TAG, new StringBuffer().append("cmpConnectionFactoryBindings.length should 1, it is: ").append(cmpConnectionFactoryBindings.length).toString());
						continue;
					}
					CMPConnectionFactoryBinding cmpBinding = cmpConnectionFactoryBindings[0];
					String cmpJNDIName = cmpBinding.getJndiName();
					// With a JNDI name the entity gets it as its data source name, and a
					// DataSource-typed resource dependency named after the component's display
					// name is added to its jar; without one only an info message is logged.
					if (cmpJNDIName != null)
					{
						component.setDataSourceName(cmpJNDIName);
						J2EEResourceDependency resourceDependency = new J2EEResourceDependency(component.getDisplayName(), component);
						resourceDependency.setRefName(cmpJNDIName);
						resourceDependency.setRefType("javax.sql.DataSource");
						((J2EEEjb) component.getJar()).addDependency(resourceDependency);

					}
					else
					{
						AC.recorder().info.msg(LOG_TAG, "Must be a HomeInterface");
					}
				}
				else if ("MessageDriven".equals(beanType))
				{
					// changeType reads the same XML as a MessageDrivenBeanBinding so its resource
					// ref bindings can be reached.
					MessageDrivenBeanBinding mdbBinding = (MessageDrivenBeanBinding) enterpriseBeanBinding.changeType(MessageDrivenBeanBinding.type);

					boolean foundJNDIName = false;
					if (mdbBinding != null)
					{

						ResourceRefBinding[] resRefs = null;
						if ((mdbBinding.getResRefBindingsArray()) != null)
						{
							resRefs = mdbBinding.getResRefBindingsArray();

							//The first resource ref that is not a JMS connection factory names the destination
							for (int j = 0; j < resRefs.length; j++)
							{
								ResourceRefBinding resRef = resRefs[j];
								// Example: refs typed QueueConnectionFactory, then Queue with JNDI
								// name jms/orders, store jms/orders; a ref with no type is never
								// skipped.
								if (resRef.getType() != null)
								{
									String refType = resRef.getType().getLocalPart();
									if (refType.equals("javax.jms.TopicConnectionFactory") || refType.equals("javax.jms.QueueConnectionFactory"))
									{
										continue;
									}
								}
								if (resRef.getJndiName() != null)
								{
									J2EEEjb ejb = (J2EEEjb) component.getJar();
									// Each MDB passes a fresh map holding only the key
									// destinationJndiNameID.
									Map specialIDMap = new HashMap();
									specialIDMap.put("destinationJndiNameID", resRef.getJndiName());
									ejb.setSpecialManagedEntityProperties(specialIDMap);
									foundJNDIName = true;
									break;
								}
							}
						}
						if (!foundJNDIName)
						{
							AC.recorder().err.msg(LOG_TAG, new StringBuffer().append("Unabled to find JNDIName for MDB: ").append(component.getJar().getName()).toString());
						}
					}
					else
					{
						AC.recorder().err.msg(LOG_TAG, new StringBuffer().append("No Destination JNDI name for MDB: ").append(component.getJar().getName()).toString());
					}
				}
				else
				{
					// Unknown types log an error but, unlike the failures above, still go on to
					// reference processing.
					AC.recorder().err.msg(LOG_TAG, new StringBuffer().append("Unknown bean type: ").append(beanType).toString());
				}

				// Any exception in this block, including a failed cast of the jar, is logged and
				// ends resource reference handling for this bean only; EJB references are still
				// tried.
				try
				{
					//Get the resource bindings
					ResourceRefBinding[] resRefBindings = enterpriseBeanBinding.getResRefBindingsArray();

					//Iterate over them
					for (int j = 0; j < resRefBindings.length; j++)
					{

						ResourceRefBinding resRefBinding = resRefBindings[j];
						String refJNDIName = resRefBinding.getJndiName();

						//Now figure out the name of the ref
						ResourceRef[] resourceRefs = resRefBinding.getBindingResourceRefArray();

						for (int k = 0; k < resourceRefs.length; k++)
						{
							ResourceRef resourceRef = resourceRefs[k];
							String refHRef = resourceRef.getHref();

							// The ref's href is the ID under which the jar registered the
							// dependency; every ref listed in one binding gets that binding's JNDI
							// name.
							J2EEComponentDependency compDep = ((J2EEJar) component.getJar()).getDependencyByRefID(refHRef);

							if (compDep != null)
							{
								compDep.setReferenceJNDIName(refJNDIName);
							}
							else
							{
								AC.recorder().err.msg(LOG_TAG, new StringBuffer().append("Cound not find dependency for href: ").append(refHRef).toString());
							}

						}

					}
				}
				catch (Exception ex)
				{
					AC.recorder().err.msg(LOG_TAG, "Unable to retrieve resRefBindings from enterpriseBeanBinding");
				}

				// Stays null when retrieval throws, which skips the loop; exceptions inside the
				// loop are not caught here.
				EjbRefBinding[] ejbRefBindings = null;
				try
				{
					//Get the ejb bindings references
					ejbRefBindings = enterpriseBeanBinding.getEjbRefBindingsArray();
				}
				catch (Exception ex)
				{
					AC.recorder().err.msg(LOG_TAG, "Unable to retrieve ejbRefBindings from enterpriseBeanBinding");
				}

				if (ejbRefBindings != null)
				{
					//Iterate over them
					for (int j = 0; j < ejbRefBindings.length; j++)
					{
						EjbRefBinding ejbRefBinding = ejbRefBindings[j];
						String bindingJndiName = ejbRefBinding.getJndiName();

						//Now figure out the name of the ref
						EjbRef[] ejbRefs = ejbRefBinding.getBindingEjbRefArray();

						for (int k = 0; k < ejbRefs.length; k++)
						{
							EjbRef ejbRef = ejbRefs[k];
							String bindingHRef = null;
							bindingHRef = ejbRef.getHref();

							J2EEComponentDependency compDep = ((J2EEJar) component.getJar()).getDependencyByRefID(bindingHRef);

							if (compDep != null)
							{
								compDep.setReferenceJNDIName(bindingJndiName);
							}
							else
							{
								// A missing EJB ref dependency is only a warning, whereas a
								// missing resource ref dependency above is logged as an error.
								AC.recorder().warn.msg(LOG_TAG, new StringBuffer().append("Cound not find dependency for bindHRef: ").append(bindingHRef).toString());
							}
						}
					}
				}
			}
		}
		else
		{
			return null;
		}
		return bndEJBDescription;
	}

	/**
	 * Method: create
	 * 
	 * Find and parse the WAS XML file, constructing an IBMWASBndEJBDescription to represent it.
	 * 
	 * @param moduleDescription
	 * @return IBMWASBndEJBDescription - the description of the WAS XML document for this jar
	 */
	public static IBMWASBndEJBDescription create(J2EEModuleDescription moduleDescription)
	{
		IBMWASBndEJBDescription bndEJBDescription = null;

		String targetFile = new StringBuffer().append(moduleDescription.getArchiveFile().getPath()).append(WAS_BND_DESCRIPTOR_PATH).toString();
		AC.recorder().msg(LOG_TAG, new StringBuffer().append("Parsing XML for: ").append(targetFile).toString());
		bndEJBDescription = processDocument(moduleDescription);
		// Null covers both a missing and an unparsable descriptor, and both are logged as failed.
		if (bndEJBDescription != null)
		{
			AC.recorder().msg(LOG_TAG, new StringBuffer().append("Parsing XML successful for: ").append(targetFile).toString());
		}
		else
		{
			AC.recorder().msg(LOG_TAG, new StringBuffer().append("Parsing XML failed for: ").append(targetFile).toString());
		}

		return bndEJBDescription;
	}
}
