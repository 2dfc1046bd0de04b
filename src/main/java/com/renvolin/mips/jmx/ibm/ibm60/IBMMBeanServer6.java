/*
 * Reads monitoring values from WebSphere MBeans. Attribute names starting with '%' are looked up
 * as PMI statistics in WSStats trees returned by the performance MBean, and all other names go
 * straight to the MBean server's getAttribute or getAttributes. getStatsArray must run before
 * getAttributes, which finds each object's stats by position in the cached _statsArray, while
 * getAttribute fetches stats and config fresh on every call. getValue reduces each statistic to a
 * Long. A missing instance or a connector failure becomes JMXValueObjectGoneException, and most
 * other failures are logged and produce null.
 */
package com.renvolin.mips.jmx.ibm.ibm60;

import com.renvolin.mips.jmx.ibm.IBMMBeanServer;
import com.renvolin.util.Log;
import com.ibm.websphere.management.AdminClient;
import com.ibm.websphere.pmi.PmiModuleConfig;
import com.ibm.websphere.pmi.stat.WSCountStatistic;
import com.ibm.websphere.pmi.stat.WSRangeStatistic;
import com.ibm.websphere.pmi.stat.WSStatistic;
import com.ibm.websphere.pmi.stat.WSStats;
import com.ibm.websphere.pmi.stat.WSStatsHelper;
import com.ibm.websphere.pmi.stat.WSTimeStatistic;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.ObjectName;
import javax.management.RuntimeOperationsException;

public class IBMMBeanServer6 extends IBMMBeanServer
{
    private static final String LOG_TAG = "IBMMBeanServer6";
    /**
     * Result of the last getStatsArray call, parallel by index to getObjectNameArr(); null until
     * that call succeeds, and null again after it fails.
     */
    private WSStats[] _statsArray;
    /**
     * Caches one PmiModuleConfig per value of the ObjectName "type" key, so getStats invokes
     * getConfig once per type; entries are never removed.
     */
    private Map _configMap;

    public IBMMBeanServer6(AdminClient adminClient, String name,
                           ObjectName perfObjName,
                           PmiModuleConfig[] pmiModuleConfigs,
                           boolean pmiEnabled, boolean trace)
    {
        super(adminClient, name, perfObjName, pmiModuleConfigs,
              pmiEnabled, trace);
        _configMap = new HashMap();
        // Runs once per server object, before any statistic is read, using the same module configs
        // handed to the superclass.
        WSStatsHelper.initTextInfo(pmiModuleConfigs, null);
    }

    /**
     * Returns a single value: a PMI statistic reduced to a Long, or a plain attribute's raw value.
     * Returns null when PMI is disabled, when no statistic name matches, or on reflection, runtime
     * or other failures.
     */
    public Object getAttribute(ObjectName objectName, String oldAttr)
        throws com.renvolin.model.JMXValueObjectGoneException
    {
        String attribute = null;
        Object result = null;
        try
        {
            // Names starting with '%' are PMI statistics, not plain MBean attributes
            if(oldAttr.charAt(0)=='%')
            {
                if (!getPMIEnabled())
                {
                    if(getTrace())
                        Log.err.msg(LOG_TAG,"PMI is not enabled. "
                                + objectName.getCanonicalName());
                    return null;
                }
                // '%' is the delimiter, so the first token is the text between the markers:
                // "%PoolSize%" and "%PoolSize" both give "PoolSize"; a bare "%" has no token and
                // ends in the generic catch, returning null.
                StringTokenizer st = new StringTokenizer(oldAttr, "%");
                attribute = st.nextToken();
                WSStats stats = null;
                // Stats are fetched fresh here and the cached _statsArray is not used, so this
                // path works without a prior getStatsArray call.
                stats = (WSStats) getMBeanServer().invoke(objectName, "getStats", new Object[0], new String[0]);
                Object[] params = {objectName};
                String[] signature = {"javax.management.ObjectName"};
                // The module config is fetched per call rather than from _configMap, and is
                // attached to the stats before names and statistics are read from them.
                PmiModuleConfig config = (PmiModuleConfig)getMBeanServer().invoke(getPerfObjName(), "getConfig",
                                                                   params, signature);
                stats.setConfig(config);
                String[] dataNames = stats.getStatisticNames();
                WSStatistic[] allData = stats.getStatistics();
                WSStatistic[] dataMembers = allData;
                // Names and statistics are treated as parallel arrays by index; the loop does not
                // break, so if a name appears twice the last match sets the result.
                for(int j=0; j < dataNames.length; j++)
                {
                    if(dataNames[j].equals(attribute))
                    {
                        Attribute a = getValue(dataMembers[j], dataNames[j]);
                        result = a.getValue();
                    }
                }
            }
            else
            {
                attribute = oldAttr;
                // Non-PMI names are passed through unchanged.
                result = getMBeanServer().getAttribute(objectName, attribute);
            }
            return result;
        } catch (javax.management.InstanceNotFoundException ex) {
            throw new com.renvolin.model.JMXValueObjectGoneException("JMXMBean::getAttribute caught InstanceNotFoundException, name: " +
                                                                    objectName.getCanonicalName() +
                                                                    "\n attributes[]: " + attribute);

        } catch (javax.management.ReflectionException ex) {
            Log.err.msg(LOG_TAG,"JMXMBean::getAttribute caught ReflectionException, " + 
                                                          "attribute: " + objectName.getCanonicalName());
            return null;
        } catch (RuntimeOperationsException ex) {
            Log.err.msg(LOG_TAG,"JMXMBean::getAttribute caught RuntimeOperationsException, " + 
                                                          "attribute: " + objectName.getCanonicalName());
            return null;
        } catch (com.ibm.websphere.management.exception.ConnectorException e) {
            Log.err.msg(LOG_TAG,"JMXMBean::getAttribute caught InstanceNotFoundException, name: " +
                                                   objectName.getCanonicalName() +
                                                   "\n attributes[]: " + attribute);
            throw new com.renvolin.model.JMXValueObjectGoneException("Connection Exception");
        } catch (Exception ex) {
            Log.err.msg(LOG_TAG, "JMXMBean::getAttribute caught Exception, " +
                                                          "attribute: " + objectName.getCanonicalName());
            Log.recordException(ex, LOG_TAG);
            return null;
        }
    }

    /**
     * Replaces the cached object names and their stats in one batch call to the performance MBean;
     * getStats later pairs the two arrays by index.
     */
    public void getStatsArray(List objNameList)
    {
        if (!getPMIEnabled())
        {
            if(getTrace())
            Log.warn.msg(LOG_TAG,"Cannot collect data. PMI is not enabled for "
                                + getName());
            return;
        }
        try
        {
            // Cleared first so that if the invoke fails, _statsArray stays null and getAttributes
            // returns null for PMI names instead of using stale stats.
            _statsArray = null;
            setObjectNameArr(null);
            setObjectNameArr((ObjectName[])objNameList.toArray(new ObjectName[0]));
            Object[] params = {getObjectNameArr(), new Boolean(false)};
            // The operation signature uses the JVM array type name for ObjectName[], which must
            // match the operation's declared parameter types for the invoke to resolve.
            String[] signature = {"[Ljavax.management.ObjectName;", "java.lang.Boolean"};
           _statsArray = (WSStats[])getMBeanServer().invoke(getPerfObjName(), "getStatsArray",
                                                             params, signature);
        }
        catch (Exception ex) {
            Log.recordException(ex, LOG_TAG);
        }
    }

    /**
     * Splits the requested names into PMI names and plain names, fills PMI values first and then
     * appends plain ones. Returns null, not an empty list, when PMI is disabled, the stats array
     * is missing, or the plain lookup hits a reflection, runtime or other failure; in that case
     * any PMI values already gathered are discarded.
     */
    public AttributeList getAttributes(ObjectName objectName, 
                                       String [] attributes)
        throws com.renvolin.model.JMXValueObjectGoneException
    {
        AttributeList attrList =  new AttributeList();
        List invokeAttrArr =  new ArrayList();
        List attrArr = new ArrayList();
        for(int i=0; i < attributes.length; i++)
        {
            if(attributes[i].charAt(0)=='%')
            {
                StringTokenizer st = new StringTokenizer(attributes[i], "%");
                // Only the stripped token is kept, so PMI results are named without the markers,
                // e.g. "%PoolSize%" comes back as "PoolSize".
                invokeAttrArr.add(st.nextToken());
            }
            else
            {
                attrArr.add(attributes[i]);
            }
        }
        if(!invokeAttrArr.isEmpty())
        {
            if (!getPMIEnabled())
            {
                if(getTrace())
                Log.err.msg(LOG_TAG,"PMI is not enabled. "
                                    + objectName.getCanonicalName());
                return null;
            }
            // Null here means getStatsArray was never called or its invoke failed.
            if(_statsArray == null)
            {
                Log.err.msg(LOG_TAG,"Stats Array is null");
                return null;
            }
            if(_statsArray == null)
            {
                Log.err.msg(LOG_TAG,"Stats Array is empty" +
                                    objectName.getCanonicalName());
                return null;
            }
            // getStats logs its own failures and leaves attrList as it is, so the plain attributes
            // are still collected afterward.
            getStats(objectName, invokeAttrArr, attrList);
        }
         if (!attrArr.isEmpty())
         {
           AttributeList values = null;
           String[] getAttr = (String[]) attrArr.toArray(new String[0]);
           try
           {
              values = getMBeanServer().getAttributes(objectName, getAttr);
           }
           catch (javax.management.InstanceNotFoundException ex)
           {
              throw 
                 new com.renvolin.model.JMXValueObjectGoneException
                        (
                           "JMXMBean::getAttributes caught InstanceNotFoundException, name: " +
                           objectName.getCanonicalName() +
                           "\n attributes[]: " +
                           dumpAttributes(getAttr)
                        );
           } 
           catch (javax.management.ReflectionException ex) 
           {
              Log.err.msg(LOG_TAG,"JMXMBean::getAttributes caught ReflectionException, name: " + 
                                                      objectName.getCanonicalName() +
                          "\n attributes[]: " + dumpAttributes(getAttr));
             return null;
           }
           catch (javax.management.RuntimeOperationsException ex)
           {
              Log.err.msg(LOG_TAG,"JMXMBean::getAttributes caught RuntimeOperationsException, name: " +
                                                      objectName.getCanonicalName() +
                          "\n attributes[]: " + dumpAttributes(getAttr));
             return null;
           }
           catch (com.ibm.websphere.management.exception.ConnectorException e)
           {
              Log.err.msg(LOG_TAG,"JMXMBean::getAttributes caught ConnectorException, name: " + 
                                                      objectName.getCanonicalName() +
                         "\n attributes[]: " + dumpAttributes(getAttr));
              throw new com.renvolin.model.JMXValueObjectGoneException("Connection Exception");
           }
           catch (Exception ex) 
           {
              Log.err.msg(LOG_TAG,"JMXMBean::getAttributes caught Exception, name: " +
                                                      objectName.getCanonicalName() + "\n attributes[]: " +
                          dumpAttributes(getAttr) + " values: " + values);
              Log.recordException(ex, LOG_TAG);
              return null;
           }
          // Plain attribute values follow the PMI values in the returned list.
          attrList.addAll(values);
         }
      return attrList;
    }

    /**
     * Locates this object's WSStats by comparing it with the names from the last getStatsArray
     * call, then appends one Attribute per requested PMI name to attrList. Errors are logged and
     * never thrown to the caller.
     */
    private void getStats(ObjectName objectName, 
                                List invokeAttrArr, AttributeList attrList)
    {
        try
        {
            // Objects sharing the same "type" key share one cached config, so a second object of
            // that type costs no getConfig invoke.
            String type = objectName.getKeyProperty("type");
            PmiModuleConfig config = (PmiModuleConfig) _configMap.get(type);
            if(config == null)
            {
                Object[] params = {objectName};
                String[] signature = {"javax.management.ObjectName"};
                config = (PmiModuleConfig) getMBeanServer().invoke(getPerfObjName(), "getConfig",
                                                                   params, signature);
                _configMap.put(type, config);
            }
            if(config == null)
            {
               Log.err.msg(LOG_TAG,"Cannot get config for:" + objectName.getCanonicalName());
               return;
            }
            WSStats stats = null;
            ObjectName[] objNameArr = getObjectNameArr();
            // If the counts differ, names and stats can no longer be paired by index, so nothing
            // is added rather than risk taking another object's stats.
            if(objNameArr.length != _statsArray.length)
            {
                Log.err.msg(LOG_TAG,"ObjectName length = " + objNameArr.length +
                                    " Stats length =  " + _statsArray.length);
                return;
            }
            for(int j=0; j < objNameArr.length; j++)
            {
                if(objectName.equals(objNameArr[j]))
                {
                    stats = _statsArray[j];
                    break;
                }
            }
            // The object was not among the names in the last getStatsArray call.
            if(stats==null)
            {
               if(getTrace())
                  Log.warn.msg(LOG_TAG,"Cannot get stats for:" + objectName.getCanonicalName());
               return;
            }
            if(getTrace())
                Log.info.msg(LOG_TAG,"objName:" + objectName.getCanonicalName());
            String[] invokeAttr = (String[]) invokeAttrArr.toArray(new String[0]);
            Map attrMap = new HashMap();
            getStatsData(stats, invokeAttr, attrMap);
            // Output follows the requested order, and a name not found anywhere in the stats tree
            // gets Long 0. For example, a request for ["A","B"] where only A exists gives
            // [A=value, B=0].
            for(int j=0; j < invokeAttr.length; j++)
            {
                Attribute a = (Attribute) attrMap.get(invokeAttr[j]);
                if(a != null)
                {
                    attrList.add(a);
                }
                else
                {
                    attrList.add(new Attribute(invokeAttr[j], new Long(0))) ;
                }
            }
        }
        catch (Exception ex) {
            Log.err.msg(LOG_TAG,"getStats failed for: " +
                                                       objectName.getCanonicalName());
            Log.recordException(ex, LOG_TAG);
        }
    }

    /**
     * Walks the stats tree depth first, storing each statistic whose name was requested in attrMap
     * keyed by name; a later match under the same name replaces the earlier entry. When attrMap
     * already holds as many entries as there are requested names, the next match is logged and
     * this level returns at once, skipping its remaining names and its substats, while the calling
     * levels carry on.
     */
    private void getStatsData(WSStats stats, String[] invokeAttr, Map attrMap)
    {
        try
        {
            String statname = stats.getName();
            String[] dataNames = stats.getStatisticNames();
            WSStatistic[] allData = stats.getStatistics();
            WSStatistic[] dataMembers = allData;
            // Compares every requested name against every statistic name at this level, so the
            // cost is requested count times statistic count.
            for(int i=0; i < invokeAttr.length; i++)
            {
                for(int j=0; j < dataNames.length; j++)
                {
                    if(dataNames[j].equals(invokeAttr[i]))
                    {
                        Attribute a = getValue(dataMembers[j], dataNames[j]);
                        if(attrMap.size() == invokeAttr.length)
                        {
                            Log.warn.msg(LOG_TAG,"Skipping Stats Name=" + statname + " Attr=" + invokeAttr[i] + " Value=" + a.getValue());
                            return;
                        }
                        attrMap.put(dataNames[j], a);
                        if(getTrace())
                            Log.info.msg(LOG_TAG,"Stats Name=" + statname + " Attr=" + invokeAttr[i] + " Value=" + a.getValue());
                    }
                }
            }
            // Each level runs in its own try, so a failure inside one substats branch is recorded
            // there and the remaining siblings are still visited.
            WSStats[] substats = stats.getSubStats();
            if(substats==null || substats.length == 0)return;
            for(int i=0; i < substats.length; i++)
            {
                getStatsData(substats[i], invokeAttr, attrMap);
            }
        }
        catch (Exception ex) {
            Log.recordException(ex, LOG_TAG);
        }
    }

    /**
     * Turns a statistic into a named Long according to its data type; any other type leaves the
     * value at 0.
     */
    private Attribute getValue(WSStatistic dataMember, String dname)
    {
        long value = 0;
        // 2 = count, 4 = time (mean), 5 = range (current)
        if (dataMember.getDataInfo().getType() == 2)
        {
          WSCountStatistic data = (WSCountStatistic) dataMember;
          value = data.getCount();
        }           
        else if (dataMember.getDataInfo().getType() == 4)
        {
          WSTimeStatistic data = (WSTimeStatistic) dataMember;
          // The cast truncates the mean toward zero, e.g. a mean of 12.9 is stored as 12.
          value = (long) data.getMean(); 
        }
        else if (dataMember.getDataInfo().getType() == 5)
        {
          WSRangeStatistic data = (WSRangeStatistic) dataMember;
          value = data.getCurrent();
        }

        Object o = (Object) new Long(value);
        return new Attribute(dname, o);
    }

}
