/*
 * Reads metric values from an OC4J MBean server connection. Names wrapped in percent signs are
 * looked up in the MBean's J2EE "stats" attribute; all other names are read as plain MBean
 * attributes. getAttributes splits a batch into these two groups, fetches "stats" once, and
 * fetches the plain names in one superclass call. Both getters turn a Statistic into a Long
 * through getValue.
 */
package com.renvolin.mips.jmx.oracle;

import com.renvolin.mips.jmx.JMXMBeanObjectName;
import com.renvolin.mips.jmx.JMXMBeanServer;
import com.renvolin.model.JMXValueObjectGoneException;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.j2ee.statistics.CountStatistic;
import javax.management.j2ee.statistics.RangeStatistic;
import javax.management.j2ee.statistics.Statistic;
import javax.management.j2ee.statistics.Stats;
import javax.management.j2ee.statistics.TimeStatistic;

import oracle.oc4j.admin.management.shared.statistic.CountStatisticImpl;
import oracle.oc4j.admin.management.shared.statistic.RangeStatisticImpl;
import oracle.oc4j.admin.management.shared.statistic.TimeStatisticImpl;

public class OracleMBeanServer extends JMXMBeanServer {

	private static final String LOG_TAG = "OracleMBeanServer";

	/**
	 * Read once when each instance is created; when true, getAttributes logs every attribute it
	 * returns.
	 */
	private boolean _metricTrace = PropertyFile
			.getBoolean("OracleMBeanServer.MetricTrace", false);

	/**
	 * Passed unchanged into every OracleJMXMBeanObjectName that getJMXMBeanObjectName builds.
	 */
	private String _mBeanServerId;

	public OracleMBeanServer(MBeanServerConnection mBeanServer,
			String containerID, String mBeanServerId) {
		super(mBeanServer, containerID);
		_mBeanServerId = mBeanServerId;
	}

	public JMXMBeanObjectName getJMXMBeanObjectName(ObjectName objectName,
			String type) {
		return new OracleJMXMBeanObjectName(objectName, getContainerID(), type,
				_mBeanServerId);
	}

	public Object getAttribute(ObjectName objectName, String oldAttr) throws JMXValueObjectGoneException
        {	
        	String attribute = null;
            Object result = null;
            // An empty name throws StringIndexOutOfBoundsException here. For example, "%Requests%"
            // splits into ["", "Requests"], so "Requests" becomes the statistic name.
            if(oldAttr.charAt(0) == '%') { 
                Stats stats = null;
                String[] resultAttr = oldAttr.split("%");
                if(resultAttr.length > 1)
                    attribute = resultAttr[1];  
    
		try
		{
                stats = (Stats)super.getAttribute(objectName, "stats"); 
		}
		catch(JMXValueObjectGoneException ex)
		{
                 throw ex;
		}
    
                // Missing stats return null; a statistic missing from the stats also leaves result
                // null.
                if(stats == null) return null;

                String qryStr = attribute;
                boolean qryFlag = false;
                if(attribute != null) {
                    String[] parts = attribute.split("\\.");
                    qryStr = parts[0];
                    qryFlag = parts.length == 2;
                }
                Statistic st = stats.getStatistic(qryStr);
                if(st != null) {
                    // The name is split on dots before getStatistic, as in getAttributes.
                    Attribute attr = getValue(st, attribute, qryFlag);
                    result = attr.getValue();
                }
    
            } else {
                attribute = oldAttr;
		try
		{
                	result = super.getAttribute(objectName, attribute);
		}
		catch(JMXValueObjectGoneException ex)
		{
                 throw ex;
		}
            }
     

            return result;
        }

	
	public AttributeList getAttributes(ObjectName objectName,
			String[] attributes) throws JMXValueObjectGoneException
        {
            // Stats values are added first, then plain attributes in the order the superclass
            // returns them.
            AttributeList attrList =  new AttributeList();
            List   statsAttrArr = new ArrayList();
            List   attrArr = new ArrayList();
            
            for (int i = 0; i < attributes.length; i++) {
                if(attributes[i].charAt(0) == '%') {
                    // Only the first token between percent signs is kept, so "%Servlet.maxTime%"
                    // becomes "Servlet.maxTime".
                    StringTokenizer st = new StringTokenizer(attributes[i],"%");
                    statsAttrArr.add(st.nextToken());
                } else {
                    attrArr.add(attributes[i]);
                }
            }
            
            //**Get the attributes from Stats**
            
            if(!statsAttrArr.isEmpty()) {
                String[] statsAttr = (String[])statsAttrArr.toArray(new String[0]);   
                Stats stats = null;
		try
		{
                stats = (Stats)super.getAttribute(objectName, "stats"); 
		}       
		catch(JMXValueObjectGoneException ex)
		{
                 throw ex;
		}
    
                if(stats != null) {
                    for(int i=0;i < statsAttr.length; i++) {
                        // "Servlet.maxTime" gives ["Servlet", "maxTime"], so "Servlet" is looked
                        // up and qryFlag lets getValue pick the maximum. A bare name, or a name
                        // with more than one dot, leaves qryFlag false.
                        String[] result = statsAttr[i].split("\\.");
                        String qryStr = result[0];
                        boolean qryFlag = false;
                        if(result.length == 2) qryFlag = true;
                        Statistic st = stats.getStatistic(qryStr);
                        // Statistics absent from the Stats are dropped, so the list can be shorter
                        // than the request.
                        if(st != null) {
                            Attribute attr = getValue(st,statsAttr[i],qryFlag);
                            attrList.add(attr);                 
                        }
                    }
                }    
            }
            
            //**Get the attributes**
            if(!attrArr.isEmpty()) {
                AttributeList values = null;
                String[] getAttr = (String[])attrArr.toArray(new String[0]);
		try
		{
                values = super.getAttributes(objectName, getAttr);
		}
		catch(JMXValueObjectGoneException ex)
		{
                 throw ex;
		}
                if(values != null)
                    attrList.addAll(values);
            }
            // If neither path produced a value, the caller gets null rather than an empty list.
            if(attrList.isEmpty()) return null;

			if (_metricTrace) {
				for (int i = 0; i < attrList.size(); i++) {
					Attribute attr = (Attribute) attrList.get(i);
					Log.info.msg(LOG_TAG, "ObjectName:"
							+ objectName.getCanonicalName() + " Metric Name:"
							+ attr.getName() + " Value:" + attr.getValue());
				}
			}
     
            return attrList;
        
        }

	/**
	 * Wraps the chosen number as a Long in an Attribute named dname; any other statistic type
	 * yields 0.
	 */
	private Attribute getValue(Statistic dataMember, String dname, boolean flag) {
		long value = 0;
		if (dataMember instanceof CountStatistic) {
			CountStatisticImpl data = (CountStatisticImpl) dataMember;
			value = data.getCount();
		} else if (dataMember instanceof TimeStatistic) {
			TimeStatisticImpl data = (TimeStatisticImpl) dataMember;
			if (flag) {
				// A time statistic with a zero count yields 0 whatever the suffix. An unrecognised
				// ending also leaves 0.
				if (data.getCount() > 0) {
					if (dname.endsWith(".minTime")) {
						value = data.getMinTime();
					}
					if (dname.endsWith(".maxTime")) {
						value = data.getMaxTime();
					}
					if (dname.endsWith(".count")) {
						value = data.getCount();
					}
					if (dname.endsWith(".totalTime")) {
						value = data.getTotalTime();
					}
				}
			} else {
				if (data.getCount() > 0) {
					// Integer division: totalTime 1000 over count 3 gives 333.
					value = data.getTotalTime() / data.getCount();
				}
			}
		} else if (dataMember instanceof RangeStatistic) {
			RangeStatisticImpl data = (RangeStatisticImpl) dataMember;
			value = data.getCurrent();
		}
		Long longValue = new Long(value);
		Object valueObject = (Object) longValue;
		return new Attribute(dname, valueObject);
	}

}
