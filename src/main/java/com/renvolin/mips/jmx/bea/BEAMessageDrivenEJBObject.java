/*
 * Wraps a message-driven bean's value object and splits its element ID into server, application,
 * module, EJB and queue names. The split uses the lengths of names taken from ObjectName key
 * properties and the EJBName attribute. These parts feed an overriding ID map set on the
 * JMXJavaObject base: the queue name goes in every time, along with project and semantic IDs that
 * group workshop async beans under one project. getAttribute answers "Container" and "RawName"
 * itself and passes every other read, and all of getAttributes, to the wrapped object.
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

/**
 * Represents a message driven bean object.
 */
public class BEAMessageDrivenEJBObject extends JMXJavaObject implements JMXValueObject
{
  private static final String LOG_TAG = "BEAMessageDrivenEJBObject";
  private JMXValueObject _delegateValueObject;
  private JMXMBeanServerIF _mBeanServer = null;
  private JMXContainer _jmxContainer;
  private String _elementID;
  private String _serverName;
  private String _ejbName;
  private String _appName;
  private String _ejbModule;
  private String _queueName;
  
  /**
   * The element ID, ApplicationRuntime and EJBComponentRuntime must each start with the container
   * name plus one separator, or substring throws. For example, with container "srv1",
   * ApplicationRuntime "srv1_app", EJBComponentRuntime "srv1_app_mod", EJBName "MyBean" and
   * element ID "srv1_app_mod_MyBean_q1", the parts come out as srv1, app, mod, MyBean and q1.
   */
  public BEAMessageDrivenEJBObject(JMXValueObject jmxValueObject, JMXMetaObject jmxMetaObject,
          MIPEntity mipEntity, JMXContainer jmxContainer)
  {
    super((JMXObjectName)jmxValueObject.getJMXObjectName(), jmxMetaObject, null, jmxContainer);
    _delegateValueObject = jmxValueObject;
    _mBeanServer = jmxContainer.getMBeanServer();
    _jmxContainer = jmxContainer;
    String containerName = jmxContainer.getName();
    int ejbNameLength = -1;
    String ejbName = null;
    try {
        // If the EJB name can't be read, the queue name is split off at the last underscore below
        ejbName = (String)jmxValueObject.getAttribute("EJBName");
        ejbNameLength = ejbName.length();
    }
    catch (Exception ex) {
        Log.err.msg(LOG_TAG,"Unable to read EJB name for message driven bean");
        Log.recordException(ex,LOG_TAG);
        ejbName = "";
    }

    String ejbComponentRuntime = ((JMXObjectName)jmxValueObject.getJMXObjectName()).getKeyProperty("EJBComponentRuntime");
    String applicationRuntime = ((JMXObjectName)jmxValueObject.getJMXObjectName()).getKeyProperty("ApplicationRuntime");

    // Strip the container name and the application name from the runtime key properties
    String tApplicationName  = applicationRuntime.substring(containerName.length()+1,applicationRuntime.length());
    String tEjbName = ejbComponentRuntime.substring(containerName.length()+1,ejbComponentRuntime.length());
    // In the example, tApplicationName is "app" and tEjbModuleName is "mod"; only their lengths
    // are used when splitting the element ID.
    String tEjbModuleName = tEjbName.substring(tApplicationName.length()+1, tEjbName.length());

    // Split the element ID into server, application, module, EJB and queue parts
    // using the lengths of the known names, each followed by one separator character
    String tElementID = ((JMXObjectName)_delegateValueObject.getJMXObjectName()).getElementID();
    _elementID = tElementID;

    int startAt = containerName.length();
    _serverName = tElementID.substring(  0, startAt );
    String restofTID = tElementID.substring( startAt+1, tElementID.length());
    
    startAt = tApplicationName.length();
    _appName = restofTID.substring( 0 , startAt ); 
    restofTID =  restofTID.substring(startAt+1, restofTID.length());
    
    startAt = tEjbModuleName.length(); 
    _ejbModule = restofTID.substring( 0 , startAt);
    restofTID =  restofTID.substring(startAt+1, restofTID.length());
    
    // With EJBName "MyBean", the first 6 characters of "MyBean_q1" become the EJB name, and what
    // follows the next character becomes the queue name.
    if (ejbNameLength != -1) {
        startAt = ejbName.length();
    } else {
        startAt = restofTID.lastIndexOf('_'); 
    }
    _ejbName = restofTID.substring( 0, startAt ); 
    _queueName = restofTID.substring( startAt+1, restofTID.length() );

    Map overridingIDMap = new HashMap();
    overridingIDMap.put("jmsDestinationQueueID", _queueName);

    // The workshop module must contain at least two '/' characters, or the project ID lookup
    // throws. For ".workshop/proj/x" the project ID is "proj" and displayNameID is
    // "proj#AsyncDispatcher".
    if ((_ejbName.equals("AsyncDispatcher") || _ejbName.equals("AsyncErrorHandler")) &&
         _ejbModule.startsWith(".workshop"))
    {
      // Normalize async message bean names to get all from same project
      int i = _ejbModule.indexOf('/');
      String type = _ejbModule.substring(i+1, _ejbModule.length());
      i = type.indexOf('/');
      String projectID = type.substring(0, i);
      String displayNameID = projectID + '#' + _ejbName;
      overridingIDMap.put("displayNameID", displayNameID);
      overridingIDMap.put("projectID", projectID);
      overridingIDMap.put("semanticID", "AsyncDispatcher");
    }
    else
    {
      overridingIDMap.put("projectID", "n/a");
      overridingIDMap.put("semanticID", "n/a");
    }

    setOverridingIDMap(overridingIDMap);

     Log.info.msg(LOG_TAG,"serverName: " + _serverName  + " appName: " + _appName + " ejbModule: " + _ejbModule + " ejbName: " + _ejbName + " queueName: " + _queueName);
  }
        
  private Object getContainer()
  {
    return _jmxContainer;
  }
  
  /**
   * "Container" returns the JMXContainer given to the constructor and "RawName" returns the
   * unparsed element ID; neither name reaches the wrapped object.
   */
  public Object getAttribute(String name) throws JMXValueObjectGoneException
  {
    if (name.equals("Container"))
      return getContainer();
    if (name.equals("RawName"))
      return _elementID;

    return _delegateValueObject.getAttribute(name);
  }

  /**
   * Delegates the whole array, so "Container" and "RawName" are not answered here the way
   * getAttribute answers them.
   */
  public Object getAttributes(String[] attributes) throws JMXValueObjectGoneException
  {
    return _delegateValueObject.getAttributes(attributes);
  }
}
