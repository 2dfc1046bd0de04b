/*
 * Wraps a stateful EJB's JMX value object and splits its element ID into server, application, EJB
 * module and EJB name. The cut points are the lengths of the container name and of the
 * ApplicationRuntime and EJBComponentRuntime key properties. For two generated module shapes it
 * also sets an overriding ID map with a displayNameID. getAttribute answers "Container" and
 * "RawName" from fields and passes every other name, and all of getAttributes, to the wrapped
 * object.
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

@SuppressWarnings("rawtypes")
public class BEAStatefulEJBObject extends JMXJavaObject
  implements JMXValueObject
{
  private static final String LOG_TAG = "BEAStatefulEJBObject";
  private JMXValueObject           _delegateValueObject;
  private JMXMBeanServerIF         _mBeanServer;
  private JMXContainer _jmxContainer;
  private String _elementID;
  // default properties...
  private String _serverName;
  private String _ejbName;
  private String _appName;
  private String _ejbModule;


  public BEAStatefulEJBObject(JMXValueObject       delegateValueObject,
                             JMXMetaObject metaData,
                             MIPEntity __mipEntity,
                             JMXContainer jmxContainer)
  {
    super((JMXObjectName)
          delegateValueObject.getJMXObjectName(),
          metaData,
          null,
          jmxContainer);

    _delegateValueObject = delegateValueObject;
    _mBeanServer = jmxContainer.getMBeanServer();
    _jmxContainer = jmxContainer;
    String containerName = jmxContainer.getName();

    // get applicationID
    String applicationRuntimeID = ((JMXObjectName)delegateValueObject.getJMXObjectName()). getKeyProperty("ApplicationRuntime");
    // Both key properties must start with the container name plus one separator character, and the
    // component ID must start with the application ID plus one separator. Otherwise the substrings
    // below cut in the wrong place or throw StringIndexOutOfBoundsException.
    String applicationID = applicationRuntimeID.substring(containerName.length()+1,applicationRuntimeID.length());
    // get EJBComponentID
    String EJBComponentRuntimeID = ((JMXObjectName)delegateValueObject.getJMXObjectName()). getKeyProperty("EJBComponentRuntime");
    String EJBComponentID = EJBComponentRuntimeID.substring(containerName.length()+1,EJBComponentRuntimeID.length());
    String realEJBComponentID = EJBComponentID.substring(applicationID.length()+1,EJBComponentID.length());
    // get name attribute
    _elementID = ((JMXObjectName)_delegateValueObject.getJMXObjectName()). getElementID();
    String tmpElementID = _elementID;
    // get fields
    int endServerIndex = containerName.length();
    // Worked example with container "srv", ApplicationRuntime "srv_shop" and EJBComponentRuntime
    // "srv_shop_cart.jar": element ID "srv_shop_cart.jar_CartBean" splits into server "srv", app
    // "shop", module "cart.jar" and EJB "CartBean". Each cut drops exactly one separator
    // character, whatever that character is.
    _serverName = tmpElementID.substring(0,endServerIndex); 
    tmpElementID = tmpElementID.substring(endServerIndex+1,tmpElementID.length());

    endServerIndex = applicationID.length();
    _appName = tmpElementID.substring(0,endServerIndex); 	
    tmpElementID = tmpElementID.substring(endServerIndex+1,tmpElementID.length());

    endServerIndex = realEJBComponentID.length();
    _ejbModule = tmpElementID.substring(0,endServerIndex); 	
    tmpElementID = tmpElementID.substring(endServerIndex+1,tmpElementID.length());
    _ejbName = tmpElementID;
 
    // Only these two combinations set an overriding ID map; every other stateful EJB keeps the IDs
    // it had without one.
    if( _ejbName.equals("StatelessContainer") && _ejbModule.startsWith(".workshop")) {
      // form pseudoEJBName
      int startIndex = _ejbModule.lastIndexOf('/');
      int endIndex = _ejbModule.lastIndexOf('_');
      String pseudoEJBName = _ejbModule;
      if( startIndex == -1 || endIndex == -1 || (startIndex + 1 >= endIndex))
      {
        // This fallback runs when the last '_' is missing or does not follow the last '/'. A
        // module such as ".workshop/proj/GenericStateless" gives "proj/GenericStateless"; any
        // other module keeps its full text as the pseudo name. The GenericStateless case needs a
        // second '/', or substring(0, -1) throws.
        if(_ejbModule.indexOf("GenericStateless") != -1)
        {
          startIndex = _ejbModule.indexOf('/');
          String tmp = _ejbModule.substring(startIndex+1);
          endIndex = tmp.indexOf('/');
          String webApp = tmp.substring(0,endIndex);
          pseudoEJBName = webApp + '/' + "GenericStateless";
        } 
      }
      else
      {
        pseudoEJBName = _ejbModule.substring(startIndex+1, endIndex);
      }

      String displayNameID = pseudoEJBName + '#' + _ejbName ;
      Map  mOverridingIDMap = new HashMap();
      mOverridingIDMap.put("displayNameID", displayNameID);
      setOverridingIDMap(mOverridingIDMap);
    }else if (_ejbName.equals("SyncDispatcher") && _ejbModule.startsWith(".workshop")) {
      // The application name is the first path segment: ".workshop/proj/x" gives displayNameID
      // "proj#SyncDispatcher". A module with only one '/' makes substring(0, -1) throw.
      int startIndex = _ejbModule.indexOf('/');
      String name = _ejbModule.substring(startIndex+1,_ejbModule.length());
      int endIndex = name.indexOf('/');
      String appName = name.substring(0,endIndex);
      String displayNameID = appName + '#' + _ejbName ;
      Map  mOverridingIDMap = new HashMap();
      mOverridingIDMap.put("displayNameID", displayNameID);
      setOverridingIDMap(mOverridingIDMap);
    }
    Log.info.msg(LOG_TAG, "serverName: " + _serverName +
 		          " appName: " + _appName + 
 			  " ejbModule: " + _ejbModule + 
			  " ejbName: " + _ejbName); 
  }

  private Object getContainer()
  {
    return _jmxContainer;
  }

  public Object getAttribute(String attribute)
    throws JMXValueObjectGoneException
  {
    if ( attribute.equals("Container") ) {
      return getContainer();
    }
    else if ( attribute.equals("RawName") ) {
      return _elementID;
    }
    else return _delegateValueObject.getAttribute(attribute);
  }

  public Object getAttributes(String[] attributes)
    throws JMXValueObjectGoneException
  {
    return  _delegateValueObject.getAttributes(attributes);
  }

}
