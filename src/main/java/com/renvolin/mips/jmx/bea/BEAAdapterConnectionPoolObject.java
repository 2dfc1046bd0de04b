/*
 * Exposes one adapter connection pool as a value object whose attributes come from two sources.
 * The constructor copies fixed facts into _staticAttributesMap: the adapter's AdapterID, the
 * factory's name and description, every descriptor property, and the factory name read once from
 * the runtime MBean. getAttribute answers from that map first. Otherwise it translates a known
 * statistic attribute to a field name, and getConnectionPoolStatisticsForFactoryStatistic fetches
 * it live by invoking getConnectionPoolStatisticsForFactory on the adapter runtime MBean and
 * reading that field by reflection.
 */
package com.renvolin.mips.jmx.bea;

import com.renvolin.mips.jmx.JMXContainer;
import com.renvolin.mips.jmx.JMXEntity;
import com.renvolin.mips.jmx.JMXJavaObject;
import com.renvolin.mips.jmx.JMXJavaObjectName;
import com.renvolin.mips.jmx.JMXMBeanObjectName;
import com.renvolin.mips.jmx.JMXMBeanServerIF;
import com.renvolin.model.JMXMetaObject;
import com.renvolin.model.JMXValueObject;
import com.renvolin.model.JMXValueObjectGoneException;
import com.renvolin.util.Log;
import com.bea.wlai.common.ConnectionFactoryDescriptor;
import com.bea.wlai.management.runtime.ConnectionPoolStatistics;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.management.ObjectName;

public class BEAAdapterConnectionPoolObject extends JMXJavaObject
  implements JMXValueObject
{
  private static final String LOG_TAG = "BEAAdapterConnectionPoolObject";

  private JMXValueObject _containingValueObject;
  private ObjectName _containingValueObjectName;
  private ObjectName _adapterRuntimeMBeanObjectName;
  private JMXContainer _jmxContainer;
  private JMXMBeanServerIF _mBeanServer;
  private String _adapterID;
  private String _poolName;
  private String _description;
  private String _factoryName;
  private Object[] _getConnectionPoolStatisticsForFactoryParams;
  private String[] _getConnectionPoolStatisticsForFactorySignature;

  /**
   * Keys may map to null, for instance when the adapter has no AdapterID; getAttribute then
   * returns that null rather than falling through to the statistics.
   */
  private Map _staticAttributesMap = new HashMap();

  // Map to translate between methods/fields names on ConnectionPoolStatistics.
  // Unfortunately the attribute names for the getConnectionPoolStatisticsForFactory
  // method are different than the field names of the returned ConnectionPoolStatistics.
  private static final Map _statisticAttributeToNameMap;

  static
  {
    // Only these ten attribute names reach the runtime MBean; any other name missing from the
    // static map returns null without a remote call.
    _statisticAttributeToNameMap = new HashMap();
    _statisticAttributeToNameMap.put("ActiveConnectionsCurrentCount", "activeConnectionsCurrentCount");
    _statisticAttributeToNameMap.put("ActiveConnectionsHighCount", "activeConnectionsHighCount");
    _statisticAttributeToNameMap.put("ConnectionsCount", "connectionsCount");
    _statisticAttributeToNameMap.put("ConnectionsCreatedTotalCount", "connectionsCreatedTotalCount");
    _statisticAttributeToNameMap.put("ConnectionsDestroyedTotalCount", "connectionsDestroyedTotalCount");
    _statisticAttributeToNameMap.put("ConnectionsMatchedTotalCount", "connectionsMatchedTotalCount");
    _statisticAttributeToNameMap.put("ConnectionsRecycledTotalCount", "connectionsRecycledTotalCount");
    _statisticAttributeToNameMap.put("ConnectionsRejectedTotalCount", "connectionsRejectedTotalCount");
    _statisticAttributeToNameMap.put("FreeConnectionsCurrentCount", "freeConnectionsCurrentCount");
    _statisticAttributeToNameMap.put("FreeConnectionsHighCount", "freeConnectionsHighCount");
  }

  public BEAAdapterConnectionPoolObject(JMXJavaObjectName jmxMBeanObjectName, 
      JMXMetaObject jmxMetaObject, 
      JMXContainer jmxContainer,
      JMXEntity containingJMXEntity,
      ConnectionFactoryDescriptor connectionFactoryDescriptor,
      ObjectName adapterRuntimeMBeanObjectName
  )
  {
    super(jmxMBeanObjectName, jmxMetaObject, null, jmxContainer);

    _containingValueObject = containingJMXEntity.getJMXValueObject();
    _containingValueObjectName = ((JMXMBeanObjectName) _containingValueObject.getJMXObjectName()).getObjectName();

    _adapterRuntimeMBeanObjectName = adapterRuntimeMBeanObjectName;
    _jmxContainer = jmxContainer;
    // The MBean server comes from the container passed in, so every statistic call goes to the
    // server this pool was found on.
    _mBeanServer = jmxContainer.getMBeanServer();

    _adapterID = (String) containingJMXEntity.getJMXValueObject().getAttributeNoExceptions("AdapterID");
    _staticAttributesMap.put("AdapterID", _adapterID);

    _poolName = connectionFactoryDescriptor.getName();
    _staticAttributesMap.put("Name", _poolName);

    _description = connectionFactoryDescriptor.getDescription();
    _staticAttributesMap.put("Description", _description);

    for (Iterator iterJ=connectionFactoryDescriptor.listPropertyNames();iterJ.hasNext();)
    {
      String propertyName = (String) iterJ.next();
      String property = connectionFactoryDescriptor.getProperty(propertyName);
      // AdapterID, Name and Description are stored first and win over descriptor properties of the
      // same name; such a duplicate is logged and dropped.
      if (_staticAttributesMap.containsKey(propertyName))
      {
        Log.warn.msg(LOG_TAG, "PropertyName: "+propertyName+" already in staticAttributesMap");
        continue;
      }
      _staticAttributesMap.put(propertyName, property);
    }

    // pre-construct parameters
    _getConnectionPoolStatisticsForFactoryParams= new Object[1];
    // The argument array and signature must exist before the factoryName lookup below, which
    // reuses them; the pool name is the sole String argument.
    _getConnectionPoolStatisticsForFactoryParams[0] = _poolName;
    _getConnectionPoolStatisticsForFactorySignature = new String[1];
    _getConnectionPoolStatisticsForFactorySignature[0] = "java.lang.String";
    // FactoryName is put last, so it replaces any descriptor property also called FactoryName. It
    // is null when the MBean is gone or returns nothing.
    _factoryName = (String) getConnectionPoolStatisticsForFactoryStatistic("factoryName");
    _staticAttributesMap.put("FactoryName", _factoryName);
  }

  private Object getConnectionPoolStatisticsForFactoryStatistic(String statisticName)
  {
    Object result = null;
    try
    {
      // Each call is a fresh remote invocation with nothing cached, so reading two statistics
      // queries the MBean twice.
      result =  _mBeanServer.invoke(_adapterRuntimeMBeanObjectName, "getConnectionPoolStatisticsForFactory", _getConnectionPoolStatisticsForFactoryParams, _getConnectionPoolStatisticsForFactorySignature);
    }
    catch (JMXValueObjectGoneException jvoge)
    {
      // A vanished MBean is reported as null rather than rethrown, so statistic reads through
      // getAttribute never throw this exception.
      return null;
    }
    
    if (result != null)
    {
      ConnectionPoolStatistics stats = (ConnectionPoolStatistics) result;
      try
      {
        // getField finds only public fields, such as activeConnectionsCurrentCount. When the field
        // is missing or unreadable, the whole statistics object is returned instead of one value.
        Field field = stats.getClass().getField(statisticName);
        result = field.get(stats);
      }
      catch (NoSuchFieldException nsfe)
      {
        // in this case assume the statisticName/attribute is not an instance variable
        // and return result
      }
      catch (IllegalAccessException iae)
      {
        // ignore
      }
    }

    return result;
  }

  public Object getAttribute(String name)
    throws JMXValueObjectGoneException
  {
    if (_staticAttributesMap.containsKey(name))
    {
      return _staticAttributesMap.get(name);
    }
    else if (_statisticAttributeToNameMap.containsKey(name))
    {
      // For example, ConnectionsCount becomes connectionsCount, which is read from a freshly
      // fetched statistics object.
      String statName = (String) _statisticAttributeToNameMap.get(name);
      return getConnectionPoolStatisticsForFactoryStatistic(statName);
    }
    return null;
  }
}
