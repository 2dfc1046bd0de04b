/*
 * Wraps a stateless EJB's JMX value object, cutting its element ID into server, application, EJB
 * module and EJB name by the lengths of the container name and the two runtime key properties. The
 * constructor then always installs an overriding ID map. For the StatelessContainer and
 * SyncDispatcher modules under ".workshop" the map carries displayNameID, projectID and
 * semanticID; for every other EJB it sets projectID and semanticID to "n/a". getAttribute serves
 * "Container" and "RawName" locally and delegates the rest, as getAttributes does.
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
public class BEAStatelessEJBObject extends JMXJavaObject
  implements JMXValueObject
{
  private static final String LOG_TAG = "BEAStatelessEJBObject";
  private JMXValueObject           _delegateValueObject;
  private JMXMBeanServerIF _mBeanServer;
  private JMXContainer _jmxContainer;
  private String _elementID;
  // default properties...
  private String _serverName;
  private String _ejbName;
  private String _appName;
  private String _ejbModule;


  public BEAStatelessEJBObject(JMXValueObject       delegateValueObject,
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
    // ApplicationRuntime and EJBComponentRuntime must each begin with the container name and one
    // separator, and the component ID must begin with the application ID and one separator.
    // Otherwise the cuts below land in the wrong place or throw StringIndexOutOfBoundsException.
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
    // Worked example: container "srv", ApplicationRuntime "srv_pay", EJBComponentRuntime
    // "srv_pay_svc.jar" and element ID "srv_pay_svc.jar_PayBean" give server "srv", app "pay",
    // module "svc.jar" and EJB "PayBean".
    _serverName = tmpElementID.substring(0,endServerIndex); 
    tmpElementID = tmpElementID.substring(endServerIndex+1,tmpElementID.length());

    endServerIndex = applicationID.length();
    _appName = tmpElementID.substring(0,endServerIndex); 	
    tmpElementID = tmpElementID.substring(endServerIndex+1,tmpElementID.length());

    endServerIndex = realEJBComponentID.length();
    _ejbModule = tmpElementID.substring(0,endServerIndex); 	
    tmpElementID = tmpElementID.substring(endServerIndex+1,tmpElementID.length());
    _ejbName = tmpElementID;
 
    if( _ejbName.equals("StatelessContainer") && _ejbModule.startsWith(".workshop")) {
      // form pseudoEJBName
      int startIndex = _ejbModule.lastIndexOf('/');
      int endIndex = _ejbModule.lastIndexOf('_');
      String pseudoEJBName = _ejbModule;
      String projectName = null;
      // The fallback runs when the module lacks a '/' or a '_', or when its last '_' is not at
      // least two characters after its last '/'.
      if( startIndex == -1 || endIndex == -1 || (startIndex + 1 >= endIndex))
      {
        if(_ejbModule.indexOf("GenericStateless") != -1)
        {
          startIndex = _ejbModule.indexOf('/');
          String tmp = _ejbModule.substring(startIndex+1);
          endIndex = tmp.indexOf('/');
          String webApp = tmp.substring(0,endIndex);
          // ".workshop/proj/GenericStateless" gives pseudo name "proj/GenericStateless" and
          // project "proj". The module needs a second '/' or substring(0, -1) throws.
          pseudoEJBName = webApp + '/' + "GenericStateless";
          projectName = webApp;
        }else
        {  // the module name has no "<name>_<suffix>" last segment, so take
           // the project from the first path segment and the name from the last
          startIndex = _ejbModule.indexOf('/');
          String tmp = _ejbModule.substring(startIndex+1);
          endIndex = tmp.indexOf('/');
          String webApp = tmp.substring(0,endIndex);
          projectName = webApp;

          int endIdx = tmp.lastIndexOf('/');
          // Example: ".workshop/proj/sub/Thing" gives project "proj" and name "Thing", so
          // displayNameID is "Thing#StatelessContainer".
          String tmpName = tmp.substring(endIdx+1,tmp.length());
          pseudoEJBName = tmpName;
        }
      }
      else
      {
        pseudoEJBName = _ejbModule.substring(startIndex+1, endIndex);
        startIndex = _ejbModule.indexOf('/');
        String tmp = _ejbModule.substring(startIndex+1);
        endIndex = tmp.indexOf('/');
        // Example: ".workshop/proj/Foo_ejb" gives pseudoEJBName "Foo" and projectName the first
        // path segment "proj", so displayNameID is "Foo#StatelessContainer".
        projectName = tmp.substring(0,endIndex);
      }

      String displayNameID = pseudoEJBName + '#' + _ejbName ;
      Map  mOverridingIDMap = new HashMap();
      mOverridingIDMap.put("displayNameID",displayNameID);
      mOverridingIDMap.put("projectID",projectName);
      // semanticID records which case matched: "StatelessContainer" here, "SyncDispatcher" in the
      // next branch, and "n/a" otherwise.
      mOverridingIDMap.put("semanticID","StatelessContainer");
      setOverridingIDMap(mOverridingIDMap);
    }else if (_ejbName.equals("SyncDispatcher") && _ejbModule.startsWith(".workshop")) {
      int startIndex = _ejbModule.indexOf('/');
      String name = _ejbModule.substring(startIndex+1,_ejbModule.length());
      int endIndex = name.indexOf('/');
      // ".workshop/proj/x" gives appName "proj", which is used both in displayNameID
      // "proj#SyncDispatcher" and as projectID.
      String appName = name.substring(0,endIndex);
      String displayNameID = appName + '#' + _ejbName ;
      Map  mOverridingIDMap = new HashMap();
      mOverridingIDMap.put("displayNameID", displayNameID);
      mOverridingIDMap.put("projectID", appName);
      mOverridingIDMap.put("semanticID","SyncDispatcher");
      setOverridingIDMap(mOverridingIDMap);
    }else {
      // This default map has no displayNameID, only projectID and semanticID.
      Map  mOverridingIDMap = new HashMap();
      mOverridingIDMap.put("projectID", "n/a");
      mOverridingIDMap.put("semanticID", "n/a");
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
