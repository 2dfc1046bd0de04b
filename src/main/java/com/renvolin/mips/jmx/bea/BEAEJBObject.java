/*
 * Wraps an EJB value object and splits its element ID into server, application, module and EJB
 * name at construction. It answers two extra attributes itself: "Container" returns the
 * JMXContainer and "RawName" the unsplit element ID. Every other name is read from the wrapped
 * delegate, which may throw JMXValueObjectGoneException.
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

public class BEAEJBObject extends JMXJavaObject
    implements JMXValueObject
{
    private static final String LOG_TAG = "BEAEJBObject";

    private JMXValueObject            _delegateValueObject;
    private JMXMBeanServerIF          _mBeanServer;
    private JMXContainer              _jmxContainer;
    private String                    _elementID;
    private String                    _serverName;
    private String                    _appName;
    private String                    _ejbModule;
    private String                    _ejbName;
    private String                    _className;


    public BEAEJBObject(JMXValueObject       jmxValueObject,
			JMXMetaObject        jmxMetaObject,
			MIPEntity            mipEntity,
			JMXContainer         jmxContainer)
    {
	super((JMXObjectName)jmxValueObject.getJMXObjectName(), jmxMetaObject, null, jmxContainer);
	_delegateValueObject = jmxValueObject;
	_mBeanServer    = jmxContainer.getMBeanServer();
	_jmxContainer   = jmxContainer;

	_elementID = ((JMXObjectName)_delegateValueObject.getJMXObjectName()).getElementID();

	// extract named fields from jmxObjectName elementID:
	int index = _elementID.indexOf('_');

	// Parsing expects at least three underscores: the first ends the server name, the last starts
	// the EJB name, and the first one in between ends the application name, so only the module may
	// contain underscores. For example, "srv1_app_mod_x_Bean" gives server "srv1", EJB "Bean", app
	// "app" and module "mod_x".
	_serverName = _elementID.substring(0,index);

	String remainder = _elementID.substring(index+1, _elementID.length());
	index  = remainder.lastIndexOf('_');
	_ejbName = remainder.substring(index+1, remainder.length());
	
	remainder = remainder.substring(0, index);
	index = remainder.indexOf('_');
	_appName = remainder.substring(0, index);
	_ejbModule = remainder.substring(index+1, remainder.length());
    }

    private Object getContainer()
    {
	return _jmxContainer;
    }
    public Object getAttribute (String name) throws JMXValueObjectGoneException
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
}
