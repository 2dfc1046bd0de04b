/*
 * Builds the value object for a file event generator by finding its configuration MBean and
 * passing the first channel configuration to a BEAFileEventGeneratorObject. The generator's name
 * and domain form a pattern query, and the "Channels" array is read only when exactly one MBean
 * matches. With no match or several matches, the object is still built, with no configuration.
 * Remote or malformed-name failures are logged and return null, and an MBean vanishing mid-read
 * also returns null.
 */
package com.renvolin.mips.jmx.bea;

import com.renvolin.mip.MIPEntityWrapperIF;
import com.renvolin.mips.jmx.JMXContainer;
import com.renvolin.mips.jmx.JMXMBeanServerIF;
import com.renvolin.mips.jmx.JMXObjectName;
import com.renvolin.model.JMXMetaObject;
import com.renvolin.model.JMXValueObject;
import com.renvolin.model.JMXValueObjectGoneException;
import com.renvolin.model.meta.MIPEntity;
import com.renvolin.util.Log;
import com.bea.wli.management.configuration.FileEventGenChannelConfiguration;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

import weblogic.rmi.extensions.RemoteRuntimeException;

public class BEAFileEventGeneratorEntityWrapper implements MIPEntityWrapperIF
{
    private static final String LOG_TAG = "BEAFileEventGeneratorEntityWrapper";

    public java.util.List wrapEntity(JMXValueObject       jmxValueObject,
				     JMXMetaObject        jmxMetaObject,
				     MIPEntity            mipEntity,
				     Object               mipSpecific)
    {
	String containingName = ((JMXObjectName)jmxValueObject.getJMXObjectName()).getName();
	String domainName    = ((JMXObjectName)jmxValueObject.getJMXObjectName()).getDomain();
	JMXContainer     jmxContainer  = (JMXContainer)mipSpecific;
	JMXMBeanServerIF mBeanServer   = jmxContainer.getMBeanServer();
	Set mBeans = null;
	ObjectName eventGenConfigMBeanObjectName = null;

	try
        {
	    // The trailing ",*" makes this a JMX pattern that tolerates extra key properties. A name
	    // containing characters such as ',' or '=' makes the ObjectName constructor throw
	    // MalformedObjectNameException.
	    String targetMBeanString = domainName+":Type=FileEventGenConfiguration,Name="+containingName+",*";
	    ObjectName targetObjectName =  new ObjectName(targetMBeanString);
	    mBeans = mBeanServer.queryNames (targetObjectName, null);
	    // Zero matches and several matches are both treated as not found: they are only logged,
	    // and the Channels read below is skipped, so the object gets a null configuration.
	    if (mBeans!=null&&mBeans.size()==1)
		eventGenConfigMBeanObjectName = (ObjectName)mBeans.iterator().next();
	    else  {

		Log.warn.msg(LOG_TAG,
			     "Unable to find AdapterRuntime MBean adapterName: "+ containingName);
	    }
	}
	catch (RemoteRuntimeException ex) {
	    Log.recordException(ex, LOG_TAG);
	    return null;
	} catch (MalformedObjectNameException ex) {
	    Log.recordException(ex, LOG_TAG);
	    return null;
	}


	Object value = null;
	FileEventGenChannelConfiguration[] configs = null;
	if (eventGenConfigMBeanObjectName!=null)
	{
	    try {
		value = mBeanServer.getAttribute(eventGenConfigMBeanObjectName, "Channels");
		configs = (FileEventGenChannelConfiguration[])value; 
	    } catch (JMXValueObjectGoneException ex) {
		// A vanished MBean drops the whole entity without logging, unlike the remote and
		// malformed-name failures above.
		return null;
	    }
	}


	// Only the first channel configuration is passed on; a null or empty Channels array gives
	// null.
	JMXValueObject newJMXValueObject = new BEAFileEventGeneratorObject(jmxValueObject,
									    jmxMetaObject,
									    jmxContainer,
									    ((configs!=null&&configs.length>0)?configs[0]:null) ) ;
  
	List result = new ArrayList();
        result.add(newJMXValueObject);

	return result;
    }


}
