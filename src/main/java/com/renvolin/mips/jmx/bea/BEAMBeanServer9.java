/*
 * Adapts a remote MBeanServerConnection to the BEAMBeanServer calls. JMX and WebLogic RMI failures
 * become null results, log entries or a JMXValueObjectGoneException, which tells callers the
 * monitored object is gone. A prefix on an attribute name picks how its value is fetched. '%' runs
 * a no-argument operation through invoke. '@' means an ObjectName key property in
 * getAttributeJMXExceptions, and a statistic taken from the composite "Statistics" attribute in
 * getAttributes. Any other name is read as a plain attribute. queryNames narrows its results to
 * this server's location, and getJMXMBeanObjectName tags names with the server ID.
 */
package com.renvolin.mips.jmx.bea;

import com.renvolin.mips.jmx.JMXMBeanObjectName;
import com.renvolin.model.JMXValueObjectGoneException;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;

import java.io.IOException;
import java.rmi.ConnectException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.InstanceNotFoundException;
import javax.management.IntrospectionException;
import javax.management.MBeanException;
import javax.management.MBeanInfo;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.QueryExp;
import javax.management.ReflectionException;
import javax.management.RuntimeOperationsException;
import javax.management.openmbean.CompositeData;
import javax.management.openmbean.TabularDataSupport;

import weblogic.rmi.extensions.RemoteRuntimeException;

public class BEAMBeanServer9 extends BEAMBeanServer
{
   private static final String LOG_TAG = "BEAMBeanServer9";
   /**
    * Every remote call goes through this connection; it is only assigned in the constructor.
    */
   private MBeanServerConnection _mBeanServer;
   /**
    * Passed into every BEAJMXMBeanObjectName built by getJMXMBeanObjectName.
    */
   private String _mBeanServerId;
   /**
    * Compared with each MBean's Location key property in queryNames.
    */
   private String _location;
   /**
    * Read once when the class loads; when true, the catch blocks of getAttribute and
    * getStatsFromAPI also record the full exception.
    */
   private static boolean _trace = PropertyFile.getBoolean("JMXMIP.Trace", false);

   public BEAMBeanServer9(MBeanServerConnection mBeanServer, String mBeanServerId, String location)
   {
      _mBeanServer = mBeanServer;
      _mBeanServerId = mBeanServerId;
      _location = location;
   }

   MBeanServerConnection getMBeanServer()
   {
      return _mBeanServer;
   }

   public void addNotificationListener(ObjectName objectName)
   {

   }

   /**
    * Returns null instead of throwing for reflection, introspection, missing-instance and I/O
    * failures, so callers must check for null; runtime exceptions from the connection are not
    * caught here.
    */
   public MBeanInfo getMBeanInfo(ObjectName objectName)
   {
      MBeanInfo mBeanInfo = null;

      try
      {

         mBeanInfo = _mBeanServer.getMBeanInfo(objectName);
         return mBeanInfo;
      }
      catch (ReflectionException ex)
      {
         Log.info.msg(LOG_TAG, "dumpAttributeInfo caught ReflectionException for: " + objectName.getCanonicalName());
         return null;
      }
      catch (IntrospectionException ex)
      {
         Log.info.msg(LOG_TAG, "dumpAttributeInfo caught IntroSpectionException for: " + objectName.getCanonicalName());
         return null;
      }
      catch (InstanceNotFoundException ex)
      {
         Log.info.msg(LOG_TAG, "dumpAttributeInfo caught InstanceNotFoundException for: " + objectName.getCanonicalName());
         return null;
      }
      catch (IOException ex)
      {
         Log.info.msg(LOG_TAG, "dumpAttributeInfo caught IOException for: " + objectName.getCanonicalName());
         return null;
      }
   }

   /**
    * Queries the MBean names and keeps only those whose Location key property
    * is missing or matches this server's location.
    */
   public Set queryNames(ObjectName objectName, QueryExp query)
   {
      Set filteredMBeans = new HashSet();
      Set mBeans;

      // Any failure, including a WebLogic RemoteRuntimeException, yields null, so null means the
      // query failed while an empty set means nothing was found.
      try
      {
         mBeans = _mBeanServer.queryNames(objectName, query);

         // Filter on location
         if ((null != mBeans) && (mBeans.size() > 0))
         {
            Iterator iter = mBeans.iterator();
            while (iter.hasNext())
            {
               ObjectName objName = (ObjectName) iter.next();
               String loc = objName.getKeyProperty("Location");
               // With _location "A", names tagged Location=A and names with no Location key pass,
               // while Location=B is dropped.
               if ((null == loc) || loc.equals(_location))
               {
                  filteredMBeans.add(objName);
               }
            }
         }
      }
      catch (RemoteRuntimeException ex)
      {
         Log.recordException(ex,LOG_TAG);
         return null;
      }
      catch (Exception ex)
      {
         Log.recordException(ex,LOG_TAG);
         return null;
      }

      if (filteredMBeans.size() > 0)
      {
         return filteredMBeans;
      }

      // What we got didn't match location, so return it all
      return mBeans;
   }

   public Object getAttributeJMXExceptions(ObjectName objectName, String oldAttr) throws Exception
   {
     String attribute = null;
     Object result = null;

     if (oldAttr.charAt(0) == '@')
     {
       String[] resultAttr = oldAttr.split("@");
       if (resultAttr.length > 1)
           attribute = resultAttr[1];
       result = objectName.getKeyProperty(attribute);
       return result;
     }

     if (oldAttr.charAt(0) == '%')
     {
       String[] resultAttr = oldAttr.split("%");
       if (resultAttr.length > 1)
           attribute = resultAttr[1];
       result = invoke(objectName, attribute, new Object[0], new String[0]);
     }
     else
     {
       attribute = oldAttr;
       result = _mBeanServer.getAttribute(objectName, attribute);
     }
     return result;
   }

   /**
    * A missing MBean or a WebLogic remote failure throws JMXValueObjectGoneException so the caller
    * can drop the object. Reflection, bad-argument, unknown-attribute, MBean and all other
    * failures are logged and give null. Here '@' has no special meaning, and such a name is read
    * as a plain attribute.
    */
   public Object getAttribute(ObjectName objectName, String oldAttr) throws JMXValueObjectGoneException
   {
      String attribute = null;
      Object result = null;

      try
      {
         // "%op" runs op with no parameters and an empty signature, and its return value stands in
         // for the attribute value.
         if (oldAttr.charAt(0) == '%')
         {
            String[] resultAttr = oldAttr.split("%");
            if (resultAttr.length > 1)
                attribute = resultAttr[1];
            result = invoke(objectName, attribute, new Object[0], new String[0]);
         }
         else
         {
              attribute = oldAttr;
              result = _mBeanServer.getAttribute(objectName, attribute);
         }


         return result;
      }
      catch (InstanceNotFoundException ex)
      {
         throw new JMXValueObjectGoneException("JMXMBean::getAttribute caught InstanceNotFoundException, name: " + objectName.getCanonicalName() + " attribute: " + attribute);
      }
      catch (ReflectionException ex)
      {
         Log.info.msg(LOG_TAG, "JMXMBean::getAttribute caught ReflectionException, name: " + objectName.getCanonicalName() + " attribute: " + attribute);
         return null;
      }
      catch (RuntimeOperationsException ex)
      {
         Log.info.msg(LOG_TAG, "JMXMBean::getAttribute caught RuntimeOperationsException, name: " + objectName.getCanonicalName() + " attribute: " + attribute);
         return null;
      }
      catch (AttributeNotFoundException ex)
      {
         Log.info.msg(LOG_TAG, "JMXMBean::getAttribute caught AttributeNotFoundException, name: " + objectName.getCanonicalName() + " attribute: " + attribute);
         return null;
      }
      catch (RemoteRuntimeException ex)
      {
         Log.err.msg(LOG_TAG, "JMXMBean::getAttribute caught InstanceNotFoundException, name: " + objectName.getCanonicalName() + " attribute " + attribute);

         // Escalate so that the caller treats the object as gone.
         throw new JMXValueObjectGoneException("Connection Exception");
      }
      catch (MBeanException mex)
      {
         // Log the innermost available cause.
         Throwable cause1 = mex.getCause();
         if (null != cause1)
         {
            // Goes down at most two levels: if an MBeanException wraps A and A wraps B, then B is
            // logged and any deeper cause is not followed.
            Throwable cause2 = cause1.getCause();
            if (null != cause2)
            {
               Log.err.msg(LOG_TAG, "JMXMBean::getAttribute caught Exception " + cause2.toString() + ", name: " + objectName.getCanonicalName() +
                     " attribute " + attribute);
            }
            else
            {
               Log.err.msg(LOG_TAG, "JMXMBean::getAttribute caught Exception " + cause1.toString() + ", name: " + objectName.getCanonicalName()
                     + " attribute " + attribute);
            }
         }
         else
         {
            Log.warn.msg(LOG_TAG, "JMXMBean::getAttribute caught Exception " + mex.getMessage() + ", name: " + objectName.getCanonicalName() +
                  " attribute " + attribute);
         }

         if (_trace)
         {
            Log.recordException(mex, LOG_TAG);
         }

         return null;
      }
      catch (Exception ex)
      {
         // Any other exception is only warned about and ignored.
         Log.warn.msg(LOG_TAG, "JMXMBean::getAttribute caught Exception " + ex.getMessage() + ", name: " + objectName.getCanonicalName() +
               " attribute " + attribute);
         if (_trace)
         {
            Log.recordException(ex, LOG_TAG);
         }
         return null;
      }
   }

   /**
    * Builds text such as " attributes[0]= a attributes[1]= b" for messages; an empty array gives
    * an empty string.
    */
   private String dumpAttributes(String[] attributes)
   {
      StringBuffer strBuf = new StringBuffer();

      for (int i = 0; i < attributes.length; i++)
      {
         strBuf.append(" attributes[").append(i).append("]= ").append(attributes[i]);
      }

      return strBuf.toString();
   }

  public AttributeList getAttributes(ObjectName objectName, String[] attributes) throws JMXValueObjectGoneException
  {
    AttributeList attrList = new AttributeList();
    List invokeAttrArr = new ArrayList();
    List apiAttrArr = new ArrayList();
    List attrArr = new ArrayList();

    for (int i=0; i < attributes.length; i++)
    {
      if (attributes[i].charAt(0) == '%')
      {
        // A bare "%" leaves nothing after the split and is dropped.
        String[] result = attributes[i].split("%");
        if (result.length > 1)
            invokeAttrArr.add(result[1]);
      }
      else if (attributes[i].charAt(0) == '@')
      {
          String attrib = attributes[i];
          // Only the leading '@' is removed, so "@Hits" becomes "Hits".
          apiAttrArr.add(attrib.substring(1, attrib.length()));
      }
      else
      attrArr.add(attributes[i]);
    }

    if (!invokeAttrArr.isEmpty())
    {
      this.getStats(objectName, invokeAttrArr, attrList);

    }
    if (!apiAttrArr.isEmpty())
    {
        // Runs after getStats, so attrList may already hold entries when getStatsFromAPI compares
        // its size with the number of requested names.
        this.getStatsFromAPI(objectName, apiAttrArr, attrList);
    }

    if (!attrArr.isEmpty())
    {
      AttributeList values = null;

      try
      {
         values = _mBeanServer.getAttributes(objectName, (String[]) attrArr.toArray(new String[attrArr.size()]));
      }
      catch (InstanceNotFoundException ex)
      {
         throw new JMXValueObjectGoneException("JMXMBean::getAttributes caught InstanceNotFoundException, name: " + objectName.getCanonicalName()
                 + "attributes[]: " + dumpAttributes(attributes));
      }
      catch (ReflectionException ex)
      {
         Log.info.msg(LOG_TAG, "JMXMBean::getAttributes caught ReflectionException, name: " + objectName.getCanonicalName() + " attributes[]: " + dumpAttributes(attributes));
         return null;
      }
      catch (RuntimeOperationsException ex)
      {
         Log.info.msg(LOG_TAG, "JMXMBean::getAttributes caught RuntimeOperationsException, name: " + objectName.getCanonicalName() + " attributes[]: " + dumpAttributes(attributes));
         return null;
      }
      catch (RemoteRuntimeException ex)
      {
         Log.info.msg(LOG_TAG, "JMXMBean::getAttributes caught RemoteRuntimeException, name: " + objectName.getCanonicalName() + " attributes[]: " + dumpAttributes(attributes));
         Throwable realEx = ex.getNestedException();


         // Both branches throw JMXValueObjectGoneException. A nested java.rmi.ConnectException
         // gives the short "Connection Exception" message, and any other cause gives a message
         // naming the MBean and its attributes.
         if (realEx instanceof ConnectException)
             throw new JMXValueObjectGoneException( "Connection Exception");
         else
            throw new JMXValueObjectGoneException("JMXMBean::getAttributes caught RemoteRuntimeException, name: " + objectName.getCanonicalName() + " attributes[]: " + dumpAttributes(attributes));
      }
      catch (IOException ex)
      {
         Log.err.msg(LOG_TAG, "JMXMBean::getAttributes caught Exception, name: " + objectName.getCanonicalName() + "\n attributes[]: " + dumpAttributes(attributes) + " values: " + values);
         Log.recordException(ex, LOG_TAG);
         return null;
      }
      attrList.addAll(values);
    }

    return attrList;
  }

  /**
   * A missing MBean or a WebLogic remote failure throws JMXValueObjectGoneException. Any other
   * failure is only logged, so the caller gets no sign that the value was not set.
   */
  public void setAttribute(ObjectName objectName, String attribute, Object value) throws JMXValueObjectGoneException
  {
       try
       {
          _mBeanServer.setAttribute(objectName, new Attribute(attribute, value));

       }
       catch (InstanceNotFoundException ex)
       {
          throw new JMXValueObjectGoneException("JMXMBean::setAttribute caught InstanceNotFoundException, name: " + objectName.getCanonicalName() + " attributes[]: " + attribute);
       }
       catch (RemoteRuntimeException ex)
       {
          throw new JMXValueObjectGoneException("JMXMBean::setAttribute caught RemoteRuntimeException, name: " + objectName.getCanonicalName() + " attributes[]: " + attribute);
       }
       catch (Exception ex)
       {
          Log.err.msg(LOG_TAG, "JMXMBean::setAttribute caught Exception, attribute: " + objectName.getCanonicalName());
          Log.recordException(ex, LOG_TAG);
       }
 }


   /**
    * Unlike getAttribute, a missing MBean here gives null; MBean, reflection and I/O failures are
    * recorded and also give null. Only a WebLogic RemoteRuntimeException escapes, as
    * JMXValueObjectGoneException, with the short "Connection Exception" message when its nested
    * cause is a java.rmi.ConnectException.
    */
   public Object invoke(ObjectName objectName, String operationName, Object[] params, String[] signature)
                        throws JMXValueObjectGoneException
   {
      Object result = null;

      try
      {
         result = _mBeanServer.invoke(objectName, operationName, params, signature);
         return result;
      }
      catch (InstanceNotFoundException ex)
      {
         Log.recordException(ex, LOG_TAG);
         return null;
      }
      catch (MBeanException ex)
      {
         Log.recordException(ex,LOG_TAG);
         return null;
      }
      catch (ReflectionException ex)
      {
         Log.recordException(ex,LOG_TAG);

         return null;
      }
      catch (RemoteRuntimeException ex)
      {
         Throwable realEx = ex.getNestedException();
         if (realEx instanceof ConnectException)
             throw new JMXValueObjectGoneException("Connection Exception");
         else
         throw new JMXValueObjectGoneException ("JMXMBean::getAttribute caught RemoteRuntimeException, name: " + objectName.getCanonicalName());
      }
      catch (IOException ex)
      {
         Log.recordException(ex,LOG_TAG);

         return null;
      }
   }

   public JMXMBeanObjectName getJMXMBeanObjectName(ObjectName objectName, String type)
   {
      return new BEAJMXMBeanObjectName(objectName, type, _mBeanServerId);
   }

   /**
    * Reads the requested statistics from the composite "Statistics" attribute
    * and adds them to the attribute list.
    */
   public void getStatsFromAPI(ObjectName objectName, List apiAttrArr, AttributeList attrList)
   {
       // Walks two tables. Each row of "server-statistics" holds one server's "statistics" table,
       // and each row of that has "stat-name" and a "stat-last-ai" composite with "stat-type" and
       // a Long array "components". Only names listed in apiAttrArr are added, each as an
       // Attribute with a Long value.
       String serverName;
       String statName;
       String statType;
       Attribute statAttribute;
       int startSize = attrList.size();

       try
       {
           // Goes through this class's getAttribute, so a missing MBean arrives as
           // JMXValueObjectGoneException, while most other failures give null and end the method
           // with nothing added.
           CompositeData stats = (CompositeData)getAttribute(objectName, "Statistics");
           if (stats==null) {
               return;
           }
           TabularDataSupport serverStats = (TabularDataSupport)stats.get("server-statistics");
           for (Iterator iter = serverStats.values().iterator(); iter.hasNext();) {
               Object value = iter.next();
               CompositeData serverData = (CompositeData)value;

               serverName = (String) serverData.get("server-name");
              
               TabularDataSupport serviceStats = (TabularDataSupport)serverData.get("statistics");
	

               for (Iterator iter1 = serviceStats.values().iterator(); iter1.hasNext();) {

                   statType = "";
                   CompositeData namedStats = (CompositeData)iter1.next();
                   statName = (String) namedStats.get("stat-name");
                   CompositeData valueStats = (CompositeData)namedStats.get("stat-last-ai");
                   if (valueStats != null)
                       statType = (String) valueStats.get("stat-type");
                   
                   Long [] values;
                   values = (valueStats != null) ? (Long[]) valueStats.get("components") : null;

                    // Find the value we need, handle both Count and Interval types of composite data.
                    Long result = null;
                    if (statType.equals("Count")) {
                        result = values[0];
                    }
                    // An "Interval" stat yields components[3] divided by components[0] with
                    // integer division; for example, 10 and 4 give 2. A count of 0 yields 0
                    // instead of dividing, and stat types other than Count and Interval also end
                    // up as 0.
                    if (statType.equals("Interval")) {
                        Long count = values[0];
                        Long sum = values[3];
                        if (count != 0) {
                            long avg = sum/count; // average of the recorded values
                            result = new Long(avg);
                        }
                        else
                            result = count;
                    }
                    if (result == null) {
                        Long zero = new Long(0);
                        result = zero;
                    }

                    // The check runs once per server row, so a name found on several servers can
                    // be added more than once.
                    if (apiAttrArr.contains(statName)) {
                    statAttribute = new Attribute(statName, result);
                    attrList.add(statAttribute);
                    }
                    
                    // Stops as soon as attrList holds as many new entries as there are requested
                    // names; entries the caller added earlier do not count toward that total.
                    if ( apiAttrArr.size() == attrList.size() - startSize ) {
                        return;                    }

                }

           }

       }
       catch (JMXValueObjectGoneException ex)
       {
           // Neither catch rethrows, so the caller keeps whatever entries were added before the
           // failure; a cast error from an unexpected table layout lands in the Throwable branch.
           Log.recordException(ex, LOG_TAG);
       }
       catch (Throwable ex)
       {
           Log.warn.msg(LOG_TAG, "JMXMBean::getStatsFromAPI caught Exception" + ex.getMessage() + ", name: " + objectName.getCanonicalName());
           if (_trace)
              Log.recordException(ex, LOG_TAG);
       }

   }


}
