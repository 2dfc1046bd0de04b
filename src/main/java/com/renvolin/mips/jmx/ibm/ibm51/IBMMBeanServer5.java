/*
 * Reads monitoring values from WebSphere MBeans through an admin connection, either as plain JMX
 * attributes or as PMI statistics, which callers request by prefixing the name with '%'.
 * getAttributes separates the two kinds of name: plain names go to one bulk JMX call, and PMI
 * names are answered from a Stats array that getStatsArray fetched earlier in one batch.
 * getStatsArray must run first, because getStats finds an MBean's Stats by its position in the
 * object-name array saved alongside _statsArray. getStatsData walks a Stats tree, and getValue
 * reduces each PMI statistic to a single Long.
 */
package com.renvolin.mips.jmx.ibm.ibm51;

import com.renvolin.mips.jmx.ibm.IBMMBeanServer;
import com.renvolin.model.JMXValueObjectGoneException;
import com.renvolin.util.Log;
import com.ibm.websphere.management.AdminClient;
import com.ibm.websphere.management.exception.ConnectorException;
import com.ibm.websphere.management.statistics.Statistic;
import com.ibm.websphere.pmi.PmiModuleConfig;
import com.ibm.websphere.pmi.client.PmiClient;
import com.ibm.websphere.pmi.stat.CountStatisticImpl;
import com.ibm.websphere.pmi.stat.RangeStatisticImpl;
import com.ibm.websphere.pmi.stat.Stats;
import com.ibm.websphere.pmi.stat.TimeStatisticImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.InstanceNotFoundException;
import javax.management.ObjectName;
import javax.management.ReflectionException;
import javax.management.RuntimeOperationsException;

/**
 * Extends IBMMBeanServer, which holds the connection, the PMI flag, the trace flag, the perf MBean
 * name and the cached module configs that these methods read.
 */
public class IBMMBeanServer5 extends IBMMBeanServer
{
    private static final String LOG_TAG = "IBMMBeanServer5";

    //Stats array
    private Stats[] _statsArray;

    /**
     * Passes every argument straight to the superclass; this class keeps no other state besides
     * the stats array.
     */
    public IBMMBeanServer5(AdminClient adminClient, String beanName,
        ObjectName perfObjName, PmiModuleConfig[] pmiModuleConfig,
        boolean isPMIEnabled, boolean trace) {
        super(adminClient, beanName, perfObjName, pmiModuleConfig,
             isPMIEnabled, trace);
    }

    /**
     * Passes every JMX and connector exception to the caller, unlike getAttribute; an empty name
     * fails at charAt with StringIndexOutOfBoundsException.
     */
    public Object getAttributeJMXExceptions (ObjectName objectName,
        String oldAttr) throws Exception
    {
        String attribute = null;
        Object result = null;

        // A leading '@' reads a key of the object name rather than calling the MBean; for example
        // "@type" gives ["", "type"], so the value of the type key is returned.
        if (oldAttr.charAt(0) == '@')
        {
             String resultAttr[] = oldAttr.split("@");
             // For a bare "@" the split yields no elements, so attribute stays null when it is
             // passed on.
             if (resultAttr.length > 1)
                attribute = resultAttr[1];
             result =
             objectName.getKeyProperty(attribute);
             return result;
        }

        // A leading '%' names a no-argument operation to invoke; anything after a second '%' is
        // ignored.
        if(oldAttr.charAt(0) == '%') {
             String resultAttr[] = oldAttr.split("%");
             if (resultAttr.length > 1)
                attribute = resultAttr[1];
             result = invoke(objectName, attribute,
                         new Object[] {}, new String[] {});
        } else {
            attribute = oldAttr;
            result = getMBeanServer().getAttribute(objectName, attribute);
        }

        return result;
    }

    /**
     * Answers one name at a time and fetches a fresh Stats for each call, rather than using the
     * batch that getStatsArray cached.
     */
    public Object getAttribute(ObjectName objectName, String oldAttr)
        throws JMXValueObjectGoneException
    {
        String attribute = null;
        Object result = null;
        try {
            // Because this test is inside the try, an empty name raises an exception that the
            // final catch logs, and the method returns null.
            if (oldAttr.charAt(0) == '%') {
                if (!getPMIEnabled()) {
                    if (getTrace()) {
                       Log.err.msg(LOG_TAG,
                         "PMI is not enabled. " + objectName.getCanonicalName());
                    }
                    return null;
                }
                // The first token after the leading '%' is the statistic name, so "%PoolSize"
                // becomes "PoolSize"; a lone "%" throws NoSuchElementException, which ends in the
                // generic catch.
                StringTokenizer st = new StringTokenizer(oldAttr, "%");
                attribute = st.nextToken();
                Stats stats = (Stats)  getMBeanServer().invoke(objectName,
                     "getStats", new Object[] {}, new String[] {});
                Object[] params = {objectName};
                String []signature = {"javax.management.ObjectName"};
                // The Stats must be given its module config, fetched from the perf MBean, before
                // its statistic names and values are read.
                PmiModuleConfig config =
                  (PmiModuleConfig) getMBeanServer().invoke(getPerfObjName(),
                     "getConfig", params, signature);
                stats.setConfig(config);
                String[] dataNames = stats.getStatisticNames();
                Statistic[] allData = stats.getStatistics();
                com.ibm.websphere.pmi.stat.Statistic[] dataMembers =
                    (com.ibm.websphere.pmi.stat.Statistic[]) allData;
                Attribute attr = null;
                // No match leaves result null; if a name appears more than once, the last match
                // wins.
                for (int j = 0; j<dataNames.length; j++) {
                    if (dataNames[j].equals(attribute)) {
                        attr = getValue(dataMembers[j], dataNames[j]);
                        result = attr.getValue();
                    }
                }
            } else {
                attribute = oldAttr;
                result = getMBeanServer().getAttribute(objectName, attribute);
            }
            return result;
        } catch (InstanceNotFoundException ex) {
            throw new JMXValueObjectGoneException("JMXMBean::getAttribute caught " +
                "InstanceNotFoundException" + ", " +
                "name: " + objectName.getCanonicalName() + "\n" +
                " attributes[]: " + attribute);
        } catch (ReflectionException ex) {
            Log.err.msg(LOG_TAG,
                "JMXMBean::getAttribute caught ReflectionException" + ", " +
                "attribute: " + objectName.getCanonicalName());
        } catch (RuntimeOperationsException ex) {
            Log.err.msg(LOG_TAG,
                "JMXMBean::getAttribute caught RuntimeOperationsException" + ", " +
                "attribute: " + objectName.getCanonicalName());
        } catch (ConnectorException  ex) {
            Log.err.msg(LOG_TAG,
                "JMXMBean::getAttribute caught InstanceNotFoundException" + ", " +
                "name: " + objectName.getCanonicalName() + "\n" +
                " attributes[]: " + attribute);
            // A connector failure is also reported as the value object being gone, so callers
            // handle a lost connection the same way as a vanished MBean.
            throw new JMXValueObjectGoneException("Connection Exception");
        } catch (Exception ex) {
            Log.err.msg(LOG_TAG,
                "JMXMBean::getAttribute caught Exception" + ", " +
                "attribute: " + objectName.getCanonicalName());
            Log.recordException(ex, LOG_TAG);
        }

        return null;

    }

    /**
     * Must be called before getAttributes is asked for '%' names; it fills both the saved
     * object-name array and _statsArray, whose entries line up by index.
     */
    public void getStatsArray(List objNameList)
    {
        // When PMI is off, the previous arrays are left untouched.
        if (!getPMIEnabled()) {
            if (getTrace()) {
               Log.warn.msg(LOG_TAG,
                "Cannot collect data. PMI is not enabled for " + getName());
            }
            return;
        }

        try {
            // Both arrays are cleared first, so a failed invoke leaves _statsArray null, and
            // getAttributes then refuses PMI names instead of serving stale data.
            _statsArray = null;
            setObjectNameArr(null);
            setObjectNameArr((ObjectName[])objNameList.toArray(new ObjectName[0]));
            Object[] params = {getObjectNameArr(), new Boolean(false)};
            // The JVM name of ObjectName[] is used because the remote invoke matches operations by
            // signature strings.
            String []signature = {"[Ljavax.management.ObjectName;", "java.lang.Boolean"};
            _statsArray = (Stats[]) getMBeanServer().invoke(getPerfObjName(),
                    "getStatsArray", params, signature);
        } catch (Exception ex) {
            Log.recordException(ex, LOG_TAG);
        }
    }
 /**
  * Answers PMI names and plain names in a single list: PMI values come first and plain values
  * follow, whatever order the caller passed them in.
  */
 public AttributeList getAttributes(ObjectName objectName,
        String [] attributes) throws JMXValueObjectGoneException
    {
        AttributeList attrList = new AttributeList();

        List invokeAttrArr = new ArrayList();
        List attrArr = new ArrayList();

        for (int i=0; i<attributes.length;i++) {
            //Found invoke method marked by % so separate it out
            if (attributes[i].charAt(0) == '%') {
                StringTokenizer st = new StringTokenizer(attributes[i], "%");
                invokeAttrArr.add(st.nextToken());
            } else {
                attrArr.add(attributes[i]);
            }
        }

        if (!invokeAttrArr.isEmpty()) {
            // One PMI name is enough to make the whole call return null when PMI is off or no
            // batch has been fetched, including the plain names.
            if (!getPMIEnabled()) {
                if (getTrace()) {
                   Log.err.msg(LOG_TAG,
                     "PMI is not enabled. " + objectName.getCanonicalName());
                }
                return null;
            }
            if (_statsArray == null) {
                Log.err.msg(LOG_TAG,
                  "Stats Array is empty" + objectName.getCanonicalName());
                return null;
            }
            // getStats catches its own failures and may append nothing, so PMI values can be
            // missing from the list without any error reaching the caller.
            getStats(objectName, invokeAttrArr, attrList);
        }

        if (!attrArr.isEmpty()) {
            AttributeList values = null;
            String[] getAttr = (String[])attrArr.toArray(new String[]{});
            try {
                values = getMBeanServer().getAttributes(objectName,
                        getAttr);
            } catch (InstanceNotFoundException ex) {
                throw new JMXValueObjectGoneException("JMXMBean::getAttributes caught " +
                    "InstanceNotFoundException" + ", " +
                    "name: " + objectName.getCanonicalName() + "\n" +
                    " attributes[]: " + dumpAttributes(getAttr));
            } catch (ReflectionException ex) {
                Log.err.msg(LOG_TAG,
                    "JMXMBean::getAttributes caught ReflectionException" + ", " +
                    "name: " + objectName.getCanonicalName() + "\n" +
                    " attributes[]: " + dumpAttributes(getAttr));
                return null;
            } catch (RuntimeOperationsException ex) {
                Log.err.msg(LOG_TAG,
                    "JMXMBean::getAttributes caught RuntimeOperationsException" + ", " +
                    "name: " + objectName.getCanonicalName() + "\n" +
                     " attributes[]: " + dumpAttributes(getAttr));
                return null;
            } catch (ConnectorException ex) {
                Log.err.msg(LOG_TAG,
                    "JMXMBean::getAttributes caught ConnectorException" + ", " +
                    "name: " + objectName.getCanonicalName() + "\n" +
                    " attributes[]: " + dumpAttributes(getAttr));
                throw new JMXValueObjectGoneException("Connection Exception");
            } catch (Exception ex) {
                Log.err.msg(LOG_TAG,
                    "JMXMBean::getAttributes caught Exception" + ", " +
                    "name: " + objectName.getCanonicalName() + "\n" +
                    " attributes[]: " + dumpAttributes(getAttr) + " values: " + values);
                Log.recordException(ex, LOG_TAG);
                return null;
            }
            // The plain attributes are appended only after the bulk call succeeds; every failure
            // path above either returns null or throws.
            attrList.addAll(values);
       }
       return attrList;
    }

    /**
     * Appends one Attribute for every requested PMI name once a config and a matching Stats are
     * found; otherwise it only logs and appends nothing.
     */
    private void getStats(ObjectName objectName, List invokeAttrArr, AttributeList attrList)
    {
        try {

            // Looks first in the module configs cached by the superclass, which avoids a remote
            // call.
            PmiModuleConfig config = PmiClient.findConfig(getPmiModuleConfig(), objectName);

            if (config == null) {
                //If JSP then don't call getConfig again,
                //since this is expensive operation for large number of components
                String type = objectName.getKeyProperty("type");
                // All JSP MBeans share the WebModule config, looked up once and then cached, so
                // the remote getConfig is skipped for each of many JSPs.
                if (type.equalsIgnoreCase("JSP")) {
                    if (getPmiModuleJSPConfig() == null) {
                        ObjectName tmpObjName = new ObjectName("*:type=WebModule");
                        setPmiModuleJSPConfig(
                            PmiClient.findConfig(getPmiModuleConfig(), tmpObjName));
                    }
                    config = getPmiModuleJSPConfig();
                }
                // Last resort is a remote getConfig on the perf MBean; it is timed and logged
                // because it is slow.
                if (config == null) {
                    long startTime = System.currentTimeMillis();
                    if (getTrace()) {
                        Log.warn.msg(LOG_TAG,
                          "=====> Couldn't find PMI config for mbean = " + type);
                    }
                    Object[] params = {objectName};
                    String[] signature = {"javax.management.ObjectName" };

                    config = (PmiModuleConfig) getMBeanServer().invoke(
                             getPerfObjName(), "getConfig", params, signature);
                    long diff = System.currentTimeMillis() - startTime;
                    if (config == null) {
                        Log.err.msg(LOG_TAG,
                         "Cannot get config for:" + objectName.getCanonicalName());
                        return;
                    }
                    Log.warn.msg(LOG_TAG,
                        "Time taken for querying PMI Config = " +diff +"ms type = " + type);
                }
            }
            Stats stats = null;
            ObjectName[] objNameArr = getObjectNameArr();
            // The names and stats are matched by index, so if the lengths differ that pairing
            // cannot be trusted and nothing is appended.
            if (objNameArr.length != _statsArray.length) {
                Log.err.msg(LOG_TAG,
                    "ObjectName length = " + objNameArr.length +
                      " Stats length =  " + _statsArray.length);
                return;
            }

            // ObjectName equality picks the entry; for example, if the object is the third name
            // saved by getStatsArray, _statsArray[2] is used.
            for (int j=0; j<objNameArr.length; j++) {
                if (objectName.equals(objNameArr[j])) {
                    stats = _statsArray[j];
                    break;
                }
            }
            if (stats == null) {
                if (getTrace()) {
                  Log.warn.msg(LOG_TAG, "Cannot get stats for:" +
                    objectName.getCanonicalName());
                }
                return;
            }
            stats.setConfig(config);

            if (getTrace()) {
                Log.info.msg(LOG_TAG, "objName:" +
                    objectName.getCanonicalName());
            }

            String[] invokeAttr = (String[])invokeAttrArr.toArray(new String[]{});

            Map attrMap = new HashMap();
            getStatsData(stats, invokeAttr, attrMap);
            // Keeps the requested order, and any name not found anywhere in the Stats tree gets
            // Long 0, so the caller cannot tell a missing statistic from a zero one.
            for (int j=0; j<invokeAttr.length; j++) {
                Attribute attr = (Attribute)attrMap.get(invokeAttr[j]);
                if (attr != null) {
                    attrList.add(attr);
                } else {
                    attrList.add(new Attribute(invokeAttr[j],new Long(0)));
                }
            }
        } catch (Exception ex) {
            Log.err.msg(LOG_TAG,
                "getStats failed for: " + objectName.getCanonicalName());
            Log.recordException(ex, LOG_TAG);
        }
    }

    /**
     * Searches this Stats and then its sub-stats, depth first, and fills attrMap with the values
     * whose names were requested.
     */
    private void getStatsData(Stats stats, String[] invokeAttr, Map attrMap)
    {
        try
        {
          String statname = stats.getName();
          String[] dataNames = stats.getStatisticNames();
          if (dataNames == null) {
              Log.err.msg(LOG_TAG,
               "Cannot getStatisticNames, PMI not turned on. stat name:" +statname);
              return;
          }
          com.ibm.websphere.management.statistics.Statistic[] allData = stats.getStatistics();
          com.ibm.websphere.pmi.stat.Statistic[] dataMembers =
              (com.ibm.websphere.pmi.stat.Statistic []) allData;

          Attribute attr = null;
          for (int i=0; i<invokeAttr.length; i++) {
              for (int j = 0; j<dataNames.length; j++) {
                  if (dataNames[j].equals(invokeAttr[i])) {
                      attr = getValue(dataMembers[j], dataNames[j]);
                      // Once the map holds as many entries as names were requested, a further
                      // match returns from this level and skips its sub-stats. Until then a later
                      // match replaces an earlier one: with ["a","b"], a=5 at the top and a=7 in a
                      // sub-stat read before b is found, the map keeps 7. Repeated requested names
                      // mean the count is never reached.
                      if (attrMap.size() == invokeAttr.length) {
                        Log.warn.msg(LOG_TAG, "Skipping Stats Name=" + statname + " Attr=" + invokeAttr[i] + " Value=" + attr.getValue());
                        return;
                      }
                      attrMap.put(dataNames[j], attr);
                      if (getTrace()) {
                          Log.info.msg(LOG_TAG,
                              "Stats Name=" + statname + " Attr=" + invokeAttr[i] + " Value=" + attr.getValue());
                      }
                  }
              }
          }
          // Each sub-stat is searched with the same map, so the stop-when-full test covers the
          // whole tree, not just one level.
          Stats[] substats = stats.getSubStats();
          if ((substats == null) || (substats.length == 0))
              return;
          for (int i = 0; i < substats.length; i++) {
              getStatsData(substats[i], invokeAttr, attrMap);
         }

        } catch(Exception ex) {
            Log.recordException(ex, LOG_TAG);
        }
    }

    /**
     * Reduces any PMI statistic to a Long attribute named dname.
     */
    private Attribute getValue(com.ibm.websphere.pmi.stat.Statistic dataMember, String dname){
        long value = 0;
        // Data type codes: 2 = count, 4 = time, 5 = range
        if (dataMember.getDataInfo().getType() == 2) {
            CountStatisticImpl data = (CountStatisticImpl) dataMember;
            value = data.getCount();
        } else if (dataMember.getDataInfo().getType() == 4) {
            TimeStatisticImpl data = (TimeStatisticImpl) dataMember;
            // The mean is cut toward zero by the cast, so 12.9 becomes 12.
            value = (long) data.getMean(); // Return mean
        } else if (dataMember.getDataInfo().getType() == 5) {
            RangeStatisticImpl data = (RangeStatisticImpl) dataMember;
            value = data.getCurrent();
        }
        // Any other type code leaves value at 0, so an unsupported statistic reads as zero, not as
        // missing.
        Object valueAsObject = null;
        Long valueObject = new Long(value);
        valueAsObject = (Object)valueObject;
        return new Attribute(dname,valueAsObject);
    }
}
