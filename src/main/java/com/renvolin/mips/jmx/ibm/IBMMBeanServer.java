/*
 * Wraps an AdminClient connection together with its PMI settings: the module configs, the perf
 * ObjectName, the PMI and trace flags, and a name. Subclasses supply getAttribute, getAttributes
 * and getStatsArray. The concrete methods pass calls straight to the same client. Most failures
 * are turned into log entries and null results. Only setAttribute reports a vanished MBean as
 * JMXValueObjectGoneException.
 */
package com.renvolin.mips.jmx.ibm;

import com.renvolin.mips.jmx.JMXMBeanObjectName;
import com.renvolin.mips.jmx.JMXMBeanServerIF;
import com.renvolin.model.JMXValueObjectGoneException;
import com.renvolin.util.Log;
import com.ibm.websphere.management.AdminClient;
import com.ibm.websphere.management.exception.ConnectorException;
import com.ibm.websphere.pmi.PmiConstants;
import com.ibm.websphere.pmi.PmiModuleConfig;

import java.util.List;
import java.util.Set;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.InstanceNotFoundException;
import javax.management.IntrospectionException;
import javax.management.MBeanInfo;
import javax.management.ObjectName;
import javax.management.QueryExp;
import javax.management.ReflectionException;

public abstract class IBMMBeanServer implements JMXMBeanServerIF, PmiConstants {
    private static final String LOG_TAG = "IBMMBeanServer";

    private AdminClient    _adminClient  = null;  // handle for mBeanServer
    private String         _name         = null;
    private PmiModuleConfig[] _configs   = null;
    private boolean        _pmiEnabled   = false;
    private ObjectName     _perfObjName  = null; // PMI Perf ObjectName
    private boolean        _trace        = false;
    /**
     * _objNameArr and _jspConfig are not set by the constructor. They stay null until their
     * setters are called, so anything reading them must handle null.
     */
    private ObjectName[]   _objNameArr   = null;
    private PmiModuleConfig _jspConfig    = null;
    public IBMMBeanServer( AdminClient adminClient, String name, ObjectName perfObjName,
                          PmiModuleConfig[] configs, boolean pmiEnabled, boolean     trace ) {
        _adminClient         = adminClient;
        _name              = name;
        _configs           = configs;
        _pmiEnabled        = pmiEnabled;
       _perfObjName    = perfObjName;
        _trace             = trace;
    }

    public         AdminClient       getMBeanServer()        { return _adminClient;              }
    public         boolean                  getPMIEnabled()          { return _pmiEnabled;                 }
    public         boolean                  getTrace()               { return _trace;                      }
    public         String              getName()                { return _name;                       }
    public         ObjectName[]        getObjectNameArr()       { return _objNameArr;                 }
    public         void                setObjectNameArr(ObjectName[] objNameArr) {
                       _objNameArr = objNameArr;
                   }
    public         PmiModuleConfig     getPmiModuleJSPConfig()     { return _jspConfig;      }
    public         void                setPmiModuleJSPConfig(PmiModuleConfig config) {
                       _jspConfig = config;
                   }
    public PmiModuleConfig[] getPmiModuleConfig()  { return _configs;  }
    public ObjectName  getPerfObjName()      { return _perfObjName;   }
           
    /**
     * On any of the four caught failures this logs the name and returns null, so callers test the
     * result for null rather than catching exceptions.
     */
    public MBeanInfo getMBeanInfo( ObjectName objectName ) {
        MBeanInfo      mBeanInfo   = null;
        try {
            mBeanInfo = _adminClient.getMBeanInfo(objectName);
        } catch(ReflectionException ex) {
            Log.err.msg(LOG_TAG, "dumpAttributeInfo caught ReflectionException for: " + objectName.getCanonicalName());
            mBeanInfo = null;
        } catch(IntrospectionException ex) {
            Log.err.msg(LOG_TAG, "dumpAttributeInfo caught IntroSpectionException for: " + objectName.getCanonicalName());
            mBeanInfo = null;
        } catch(InstanceNotFoundException ex) {
            Log.err.msg(LOG_TAG, "dumpAttributeInfo caught InstanceNotFoundException for: " + objectName.getCanonicalName());
            mBeanInfo = null;
		} catch ( ConnectorException ex ) {
            Log.err.msg(LOG_TAG, "dumpAttributeInfo caught ReflectionException for: " + objectName.getCanonicalName());
            mBeanInfo = null;
		}
        return mBeanInfo;
    }
    /** get the list of objectNames for a query */
    public Set queryNames(ObjectName objName, QueryExp query) {
    // A ConnectorException is recorded and gives null, not an empty set, so callers must test for
    // null before iterating.
    Set mBeans=null;
	   try {
		   mBeans = _adminClient.queryNames(objName, query);
		   return mBeans;
	   } catch(ConnectorException e){
		   Log.recordException(e,LOG_TAG);
		   return null;
	   }
    }
    /**
     * For {"a","b"} the result is " attributes[0]= a attributes[1]= b". An empty array gives "".
     */
    public String dumpAttributes(String[] protoAttr) {
        StringBuffer strBuf = new StringBuffer();

        for (int i = 0; i < protoAttr.length; i++) {
            strBuf.append(" attributes[").append(i).append("]= ").append(protoAttr[i]);
        }

        return strBuf.toString();
    }
    public void addNotificationListener( javax.management.ObjectName name ) {
    }
    /**
     * The first character of attribute picks where the value comes from. Exceptions from the
     * plain-attribute path are thrown to the caller, not logged. An empty attribute fails at
     * charAt(0) with StringIndexOutOfBoundsException.
     */
    public Object  getAttributeJMXExceptions( ObjectName objectName, String attribute) throws Exception {
        String oper=null;
        Object retval=null;
        if(attribute.charAt(0)=='@') {
          // For "@type", split gives ["", "type"], so the key property "type" of the name itself
          // is returned with no remote call. Text after a second '@' is dropped, and a bare "@"
          // leaves oper null.
          String[] elements=attribute.split("@");
          if(elements.length>1)
            oper=elements[1];
          retval=objectName.getKeyProperty(oper);
            
        }
        else if(attribute.charAt(0)=='%') {
            // "%stop" invokes stop with empty argument and signature arrays through invoke, so a
            // failure here yields null rather than an exception.
            String[] elements=attribute.split("%");
            if(elements.length>1)
              oper=elements[1];
            retval= invoke(objectName, oper, new Object[] {}, new String[] {});  
          }
        else {
          oper=attribute;
          retval=_adminClient.getAttribute(objectName,oper);
        } 
        
    return retval;
    }
    public abstract Object  getAttribute( javax.management.ObjectName objectName, String attribute)
    throws JMXValueObjectGoneException;
    public abstract void getStatsArray(List arr);
    public abstract AttributeList getAttributes(ObjectName oName, String[] attributes)
    		throws JMXValueObjectGoneException;
     
    /**
     * A missing MBean or a connector failure becomes JMXValueObjectGoneException. Any other
     * failure is only logged, and the method returns normally.
     */
    public void setAttribute( javax.management.ObjectName objectName, String attribute, Object value )
    throws JMXValueObjectGoneException {
        try {
            _adminClient.setAttribute( objectName, new Attribute(attribute, value) );
        } catch (InstanceNotFoundException ex) {
            throw new JMXValueObjectGoneException("JMXMBean::setAttribute caught InstanceNotFoundException, name: " + objectName.getCanonicalName() + "\n attributes[]: " + attribute);
        } catch (ConnectorException ex) {
            throw new JMXValueObjectGoneException("JMXMBean::setAttribute caught RemoteRuntimeException, name: " + objectName.getCanonicalName() + "\n attributes[]: " + attribute);
        } catch (Exception ex) {
            Log.err.msg(LOG_TAG, "JMXMBean::setAttribute caught Exception, attribute: " + objectName.getCanonicalName());
            Log.recordException(ex, LOG_TAG);
        }
    }
    /**
     * Every failure yields null. A ConnectorException is not recorded and simply leaves result at
     * its initial null, so a null result cannot be told apart from an operation that returns
     * nothing.
     */
    public Object invoke( javax.management.ObjectName objectName, String opName, Object[] argArray, String[] sigArray )
    throws JMXValueObjectGoneException {
        Object result = null;

        try {
            result = _adminClient.invoke( objectName, opName, argArray, sigArray );
        } catch ( javax.management.InstanceNotFoundException ex ) {
            Log.recordException( ex, LOG_TAG );
            result = null;
        } catch ( javax.management.MBeanException ex ) {
            Log.recordException( ex, LOG_TAG );
            result = null;
        } catch ( javax.management.ReflectionException ex ) {
            Log.recordException( ex, LOG_TAG );
            result = null;
        } catch ( com.ibm.websphere.management.exception.ConnectorException e ) {
            // ok, ignore
        } catch ( Exception ex ) {
            Log.recordException(ex, LOG_TAG);
            result = null;
        }

        return result;
    }
    public JMXMBeanObjectName getJMXMBeanObjectName( javax.management.ObjectName objectName, String state ) { return new IBMJMXMBeanObjectName( objectName, state ); }
}
