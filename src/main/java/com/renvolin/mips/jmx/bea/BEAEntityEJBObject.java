/*
 * Wraps an entity EJB value object and splits its element ID into server, application, module and
 * EJB name. The split uses the lengths of the container name and of the ApplicationRuntime and
 * EJBComponentRuntime key properties, so each part may itself contain underscores. It then gives
 * the superclass an overriding ID map, in which workshop persistent containers get IDs derived
 * from their module path. "Container" and "RawName" are answered locally, and other reads go to
 * the delegate.
 */
package com.renvolin.mips.jmx.bea;

import com.renvolin.mips.jmx.JMXContainer;
import com.renvolin.mips.jmx.JMXJavaObject;
import com.renvolin.mips.jmx.JMXMBeanServerIF;
import com.renvolin.mips.jmx.JMXObjectName;
import com.renvolin.model.JMXMetaObject;
import com.renvolin.model.JMXValueObject;
import com.renvolin.model.JMXValueObjectGoneException;
import com.renvolin.model.meta.MIPEntity;
import com.renvolin.util.Log;

import java.util.HashMap;
import java.util.Map;

public class BEAEntityEJBObject extends JMXJavaObject
    implements JMXValueObject
{
    private static final String LOG_TAG = "BEAEntityEJBObject";

    private JMXValueObject            _delegateValueObject;
    private JMXMBeanServerIF          _mBeanServer;
    private JMXContainer              _jmxContainer;
    private String                    _elementID;
    private String                    _serverName;
    private String                    _appName;
    private String                    _ejbModule;
    private String                    _ejbName;


    public BEAEntityEJBObject(JMXValueObject       jmxValueObject,
			      JMXMetaObject        jmxMetaObject,
			      MIPEntity            mipEntity,
			      JMXContainer         jmxContainer)
    {
	super((JMXObjectName)jmxValueObject.getJMXObjectName(), jmxMetaObject, null, jmxContainer);
	_delegateValueObject = jmxValueObject;
	_mBeanServer         = jmxContainer.getMBeanServer();
	_jmxContainer        = jmxContainer;

	String containerName = jmxContainer.getName();

	// pre extracted from separate attributes in mbean:
	JMXObjectName jmxObjectName = (JMXObjectName)_delegateValueObject.getJMXObjectName();
	// Each runtime key property is expected to begin with the container name plus one separator,
	// and the component one also with the application ID plus one separator. For example,
	// container "srv1", ApplicationRuntime "srv1_app" and EJBComponentRuntime "srv1_app_mod" give
	// applicationID "app" and ejbComponentID "mod".
	String applicationRuntime =  jmxObjectName.getKeyProperty("ApplicationRuntime");
	String applicationID = applicationRuntime.substring(containerName.length()+1, applicationRuntime.length());
	String ejbComponentRuntime =  jmxObjectName.getKeyProperty("EJBComponentRuntime");
	String tmpEjbComponentID = ejbComponentRuntime.substring(containerName.length()+1, ejbComponentRuntime.length());
	String ejbComponentID = tmpEjbComponentID.substring(applicationID.length()+1,tmpEjbComponentID.length());

	_elementID = ((JMXObjectName)_delegateValueObject.getJMXObjectName()).getElementID();


	// extract named fields from jmxObjectName elementID:
	int index = containerName.length();

	// Continuing the example, element ID "srv1_app_mod_Bean" is cut by those lengths into server
	// "srv1", app "app", module "mod" and EJB "Bean". The separator characters are skipped, not
	// checked.
	_serverName = _elementID.substring(0,index);

	String remainder = _elementID.substring(index+1, _elementID.length());
	index  = applicationID.length();

	_appName = remainder.substring(0, index);

	remainder = remainder.substring(index+1, remainder.length());
	index  = ejbComponentID.length();

	_ejbModule = remainder.substring(0, index);
	_ejbName = remainder.substring(index+1, remainder.length());

	Map overridingIDMap = new HashMap();

	// tmp HACK to create unique ejb names:
	if (_ejbName.equals("PersistentContainer") && _ejbModule.startsWith(".workshop"))
	{
	    // For example, module ".workshop/proj/EJB/MyProc_1" gives process name "MyProc", taken
	    // between the last '/' and the last '_', and project "proj", taken between the first two
	    // '/'. If the last '_' does not follow the last '/', the whole module name is kept; the
	    // project step needs at least two '/' characters.
	    int index1 = _ejbModule.lastIndexOf('/');
	    int index2 = _ejbModule.lastIndexOf('_');

	    String newModuleName = _ejbModule;

	    if (index1!=-1 && index2!=-1 && index1+1 < index2)
		newModuleName = _ejbModule.substring(index1+1,index2); 

	    index1 = _ejbModule.indexOf('/');
	    remainder = _ejbModule.substring(index1+1,_ejbModule.length()); 
	    index1 = remainder.indexOf('/');
	    String   projectName  = remainder.substring(0, index1);

	    String newDisplayName = newModuleName+'#'+_ejbName;
	    overridingIDMap.put("displayNameID", newDisplayName);
	    overridingIDMap.put("processID",  newModuleName);
	    overridingIDMap.put("projectID",  projectName);
	    overridingIDMap.put("semanticID", "PersistentContainer");

	} else {

	    // Other EJBs get "n/a" process, project and semantic IDs, and their map has no
	    // displayNameID entry.
	    overridingIDMap.put("processID", "n/a");
	    overridingIDMap.put("projectID", "n/a");
	    overridingIDMap.put("semanticID", "n/a");
	}

	setOverridingIDMap(overridingIDMap);

	Log.info.msg(LOG_TAG,
		     "serverName: "+_serverName+
		     " appName: "+_appName+
		     " ejbModule: "+_ejbModule+
		     " ejbName: "+_ejbName);
	
    }

    private Object getContainer()  
    {
	return _jmxContainer;
    }
    public Object getAttribute (String name)
	throws JMXValueObjectGoneException
    {
	Object result = null;
	
	if (name.equals("Container"))
	{
	    result = getContainer();
	} 
	else if (name.equals("RawName"))
	{  
	    result = _elementID;
	}
	else
	    result = _delegateValueObject.getAttribute(name);
	
	return result;	
    }

    /**
     * Batch reads go straight to the delegate, so "Container" and "RawName" are resolved only
     * through getAttribute.
     */
    public Object getAttributes (String[] attributes)  throws JMXValueObjectGoneException
    {
	return _delegateValueObject.getAttributes(attributes);
    }
	
}
