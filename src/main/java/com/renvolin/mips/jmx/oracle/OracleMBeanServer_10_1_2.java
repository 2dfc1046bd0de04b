/*
 * Fetches OC4J MBean attributes over a server connection, reading names that start with a percent
 * sign from the MBean's J2EE "stats" attribute and all other names directly. getAttribute serves
 * one name; getAttributes sorts a batch into the two groups and merges the results into one list.
 * getValue reduces each Statistic to a single Long, chosen by the statistic's type and an optional
 * dotted suffix.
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

public class OracleMBeanServer_10_1_2 extends JMXMBeanServer {

    private static final String LOG_TAG = "OracleMBeanServer_10_1_2";

    /**
     * Set from the property file when the instance is built; enables info logging of every
     * returned attribute.
     */
    private boolean _metricTrace = PropertyFile
            .getBoolean("OracleMBeanServer.MetricTrace", false);

    /**
     * Forwarded as-is to each OracleJMXMBeanObjectName created by getJMXMBeanObjectName.
     */
    private String _mBeanServerId;

    public OracleMBeanServer_10_1_2(MBeanServerConnection mBeanServer,
            String containerID, String mBeanServerId) {
        super(mBeanServer, containerID);
        _mBeanServerId = mBeanServerId;
    }

    public JMXMBeanObjectName getJMXMBeanObjectName(ObjectName objectName,
            String type) {
        return new OracleJMXMBeanObjectName(objectName, getContainerID(), type,
                _mBeanServerId);
    }

    public Object getAttribute(ObjectName objectName, String oldAttr)
            throws JMXValueObjectGoneException {
        String attribute = null;
        Object result = null;
        // The name must be non-empty or charAt throws. Splitting "%Sessions%" on percent signs
        // yields ["", "Sessions"], so index 1 holds the statistic name.
        if (oldAttr.charAt(0) == '%') {
            Stats stats = null;
            String[] resultAttr = oldAttr.split("%");
            if (resultAttr.length > 1)
                attribute = resultAttr[1];

            try {
                // A vanished MBean surfaces to the caller as JMXValueObjectGoneException.
                stats = (Stats) super.getAttribute(objectName, "stats");
            } catch (JMXValueObjectGoneException ex) {
                throw ex;
            }

            // No stats means null; an unknown statistic name also leaves result null below.
            if (stats == null)
                return null;

            String qryStr = attribute;
            boolean qryFlag = false;
            if (attribute != null) {
                String[] parts = attribute.split("\\.");
                qryStr = parts[0];
                qryFlag = parts.length == 2;
            }
            Statistic st = stats.getStatistic(qryStr);
            if (st != null) {
                // With the flag false, a time statistic gives totalTime divided by count. The name
                // is split on dots before getStatistic, as in getAttributes.
                Attribute attr = getValue(st, attribute, qryFlag);
                result = attr.getValue();
            }

        } else {
            attribute = oldAttr;
            try {
                result = super.getAttribute(objectName, attribute);
            } catch (JMXValueObjectGoneException ex) {
                throw ex;
            }
        }

        return result;
    }

    public AttributeList getAttributes(ObjectName objectName,
            String[] attributes) throws JMXValueObjectGoneException {
        // Collects stats values first, then the plain attributes the superclass returns.
        AttributeList attrList = new AttributeList();
        List statsAttrArr = new ArrayList();
        List attrArr = new ArrayList();

        for (int i = 0; i < attributes.length; i++) {
            if (attributes[i].charAt(0) == '%') {
                // The first token between percent signs is kept: "%Sessions.count%" becomes
                // "Sessions.count".
                StringTokenizer st = new StringTokenizer(attributes[i], "%");
                statsAttrArr.add(st.nextToken());
            } else {
                attrArr.add(attributes[i]);
            }
        }

        // **Get the attributes from Stats**

        if (!statsAttrArr.isEmpty()) {

            String[] statsAttr = (String[]) statsAttrArr.toArray(new String[0]);
            Stats stats = null;

            try {
                stats = (Stats) super.getAttribute(objectName, "stats");
            } catch (JMXValueObjectGoneException ex) {
                throw ex;
            }

            if (stats != null) {
                for (int i = 0; i < statsAttr.length; i++) {
                    // Exactly one dot sets qryFlag. For example, "Sessions.count" looks up
                    // "Sessions" and getValue then returns its count; "Sessions" alone gives the
                    // mean for a time statistic.
                    String[] result = statsAttr[i].split("\\.");
                    String qryStr = result[0];
                    boolean qryFlag = false;
                    if (result.length == 2)
                        qryFlag = true;
                    Statistic st = stats.getStatistic(qryStr);
                    // Names with no matching statistic are skipped without error.
                    if (st != null) {
                        Attribute attr = getValue(st, statsAttr[i], qryFlag);
                        attrList.add(attr);
                    }
                }
            }
        }

        // **Get the attributes**
        if (!attrArr.isEmpty()) {
            AttributeList values = null;
            String[] getAttr = (String[]) attrArr.toArray(new String[0]);
            try {
                values = super.getAttributes(objectName, getAttr);
            } catch (JMXValueObjectGoneException ex) {
                throw ex;
            }
            // An empty request or no results leaves attrList empty, and the empty list is what the
            // caller receives.
            if (values != null)
                attrList.addAll(values);
        }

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
     * Picks one number from dataMember and stores it as a Long under dname. Count statistics give
     * their count, range statistics their current value, and other types 0.
     */
    private Attribute getValue(Statistic dataMember, String dname, boolean flag) {
        long value = 0;
        if (dataMember instanceof CountStatistic) {
            CountStatisticImpl data = (CountStatisticImpl) dataMember;
            value = data.getCount();
        } else if (dataMember instanceof TimeStatistic) {
            TimeStatisticImpl data = (TimeStatisticImpl) dataMember;
            // With a suffix, dname's ending selects minTime, maxTime, count or totalTime. Zero
            // count or an unknown ending leaves 0.
            if (flag) {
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
                    // The count check prevents division by zero; the division truncates, so 7 over
                    // 2 gives 3.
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
