/*
 * Wraps a servlet's JMX value object so that the parts packed into its element ID become separate
 * values, and answers a few attribute names itself while passing all others to the wrapped object.
 * The constructor splits the element ID once, using the container name's length to cut the two
 * server-name parts, and stores the pieces in fields. getAttribute then serves "ClassName" from
 * those fields and "Container" from the container given at construction, and joins "URLPatterns"
 * into one string.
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
import com.renvolin.model.meta.ManagedEntity;

public class BEAServletObject extends JMXJavaObject
  implements JMXValueObject
{
  private static final String LOG_TAG = "BEAServletObject";
  private JMXValueObject        _delegateValueObject;
  private JMXMBeanServerIF                    _mBeanServer;
  private JMXContainer _jmxContainer;
  /**
   * _origElementID keeps the full ID including the instance suffix; _elementID is the same ID
   * without that suffix, and the constructor also writes it back into the delegate's object name.
   */
  private String _origElementID;
  private String _elementID;
  // default display properties...
  private String _serverName1;
  private String _serverName2;
  private String _instanceID;
  private String _className;
  private String _webAppName;


  public BEAServletObject(JMXValueObject       delegateValueObject,
                          JMXMetaObject metaData,
			  MIPEntity __mipEntity,
                          JMXContainer jmxContainer)
  {
    super((JMXObjectName)delegateValueObject.getJMXObjectName(),
	  metaData,
	  null,
	  jmxContainer);

    _delegateValueObject = delegateValueObject;
    _mBeanServer = jmxContainer.getMBeanServer();
    _jmxContainer = jmxContainer;
    String containerName = jmxContainer.getName();

    // split the element ID into its parts
    _origElementID = ((JMXObjectName)_delegateValueObject.getJMXObjectName()). getElementID();
    // The element ID must contain '_'. With none, lastIndexOf gives -1 and substring(0, -1) below
    // throws StringIndexOutOfBoundsException. Everything after the last '_' is the instance ID.
    int endIndex = _origElementID.lastIndexOf('_');
    _instanceID =  _origElementID.substring(endIndex+1,_origElementID.length());
    _elementID = _origElementID.substring(0,endIndex);

    String tmpElementID = _elementID;
    // set default display properties
    int endServerIndex = containerName.length();
    // Worked example with container name "srv": element ID "srv_srv_/app_MyServlet_7" gives
    // instance "7", server parts "srv" and "srv", class "MyServlet" and web app "/app". Only the
    // container name's length is used here, never its text.
    _serverName1 = tmpElementID.substring(0,endServerIndex); 
    // skip over the separator
    tmpElementID = tmpElementID.substring(endServerIndex+1,tmpElementID.length());
    endServerIndex = containerName.length();
    _serverName2 = tmpElementID.substring(0,endServerIndex); 
    // No separator is skipped at this step, so the remainder still starts with the separator
    // before the web app, which substring(1, endIndex) below drops.
    tmpElementID = tmpElementID.substring(endServerIndex,tmpElementID.length());
    endIndex = tmpElementID.lastIndexOf('_');
    _className = tmpElementID.substring(endIndex+1,tmpElementID.length());
    tmpElementID = tmpElementID.substring(1,endIndex);
    _webAppName = tmpElementID;

    // drop the instance suffix from the element ID
    ((JMXObjectName)_delegateValueObject.getJMXObjectName()).setElementID(_elementID);
    ((JMXObjectName)_delegateValueObject.getJMXObjectName()). getElementID();

    String servletName = (String) _delegateValueObject.getAttributeNoExceptions("ServletName");
    String contextPath = (String) _delegateValueObject.getAttributeNoExceptions("ContextPath");
    String servletPath = (String) _delegateValueObject.getAttributeNoExceptions("ServletPath");
    String servletURL = (String) _delegateValueObject.getAttributeNoExceptions("URL");
  }

  private Object getContainer()
  {
    return _jmxContainer;
  }

  public Object getAttribute(String attribute)
    throws JMXValueObjectGoneException
  {
    // Names are compared exactly and case-sensitively; any name not matched here goes to the
    // delegate, which may throw JMXValueObjectGoneException.
    if ( attribute.equals("Container") ) {
      return getContainer();
    }
    else if (attribute.equals("ClassName")) {
      return _className;
    }else if (attribute.equals("RawName")) {
      // RawName is read from the managed entity's elementID ID property, not from the element ID
      // parsed in the constructor.
      String elementID = ((ManagedEntity)(getManagedEntity())). getIDProperty("elementID");
      return elementID;	
    }else if (attribute.equals("URLPatterns")) {
      String[] urlPatterns = (String[]) _delegateValueObject.getAttribute("URLPatterns");
      if (urlPatterns != null){
        StringBuffer url = new StringBuffer();
        for (int i=0; i<urlPatterns.length; i++)
          {
            // Each pattern is followed by a space, so {"/a", "/b"} becomes "/a /b " with a
            // trailing space. An empty array gives an empty string, and a null attribute gives
            // null.
            url.append(urlPatterns[i]) .append(' ');
          }
        return url.toString();
      }else
        return null;
    }else 
      return _delegateValueObject.getAttribute(attribute);
  }

  /**
   * The whole request goes to the delegate, so names that getAttribute answers itself, such as
   * Container or ClassName, are not handled here.
   */
  public Object getAttributes(String[] attributes)
    throws JMXValueObjectGoneException
  {
    return  _delegateValueObject.getAttributes(attributes);
  }

}
