/*
 * Presents an MBean's own description as two synthetic attributes: "Attributes" gives each
 * attribute's metadata and current value, and "Operations" gives each operation's signature. The
 * constructor builds an overriding ID map from the delegate's object name. All later reads go back
 * through the delegate value object and the container's MBean server. The delegate's object name
 * must be a JMXMBeanObjectName, because both metadata methods cast it to that type.
 */
package com.renvolin.mips.jmx;

import com.renvolin.model.JMXMetaObject;
import com.renvolin.model.JMXValueObject;
import com.renvolin.model.JMXValueObjectGoneException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanInfo;
import javax.management.MBeanOperationInfo;
import javax.management.MBeanParameterInfo;
import javax.management.ObjectName;

public class JMXMBeanObject extends JMXJavaObject implements JMXValueObject {

    private static final String LOG_TAG = "JMXMBeanObject";
    private JMXValueObject _delegateValueObject;
    private JMXMBeanServerIF _mBeanServer;
    private JMXContainer _jmxContainer;


    public JMXMBeanObject(JMXValueObject jmxValueObject,
                          JMXMetaObject jmxMetaObject,
                          JMXContainer jmxContainer) {
        // The superclass gets the delegate's object name and null as its third argument.
        super((JMXObjectName)(jmxValueObject.getJMXObjectName()), jmxMetaObject, null, jmxContainer);

        _delegateValueObject = jmxValueObject;
        _mBeanServer = jmxContainer.getMBeanServer();
        _jmxContainer = jmxContainer;

        Map idMap = new HashMap();

        JMXObjectName jmxObjectName = (JMXObjectName)jmxValueObject.getJMXObjectName();
        // Type keys are tried in the order "Type", "type", "j2eeType"; e.g.
        // "app:j2eeType=Servlet,name=X" yields "Servlet", and a name with none of these keys
        // yields "{UnTyped}".
        String type = jmxObjectName.getKeyProperty("Type");
        if (type == null) {
            type = jmxObjectName.getKeyProperty("type");
        }
        if (type == null) {
            type = jmxObjectName.getKeyProperty("j2eeType");
        }
        if (type != null) {
            idMap.put("mbeanTypeID", type);
        }
        else {
            idMap.put("mbeanTypeID", "{UnTyped}");
        }

        idMap.put("mbeanID", jmxObjectName.getCanonicalName());
        // The server ID is only present when setMBeanServerID was called on the name, so a null ID
        // leaves the key out of the map.
        String mbeanServerId = jmxObjectName.getMBeanServerID();

        if (mbeanServerId != null) {
            idMap.put("mbeanServerID", mbeanServerId);
        }


        setOverridingIDMap(idMap);

    }


    /**
     * Returns a map from attribute name to a map holding Name, Description, Type, Readable,
     * Writable and, when a value was obtained, Value. An empty map means the MBean info or its
     * attribute array could not be read.
     */
    private Map getAttributeValuesAndMetadata () {

        Map resultMap = new HashMap();

        JMXMBeanObjectName jmxObjectName = (JMXMBeanObjectName)_delegateValueObject.getJMXObjectName();

        ObjectName objectName = jmxObjectName.getObjectName();

        MBeanInfo mBeanInfo = _jmxContainer.getMBeanServer().getMBeanInfo(objectName);

        if (mBeanInfo == null) {
            return resultMap;
        }

        MBeanAttributeInfo[] attributeInfo = mBeanInfo.getAttributes();

        if (attributeInfo == null) {
            return resultMap;
        }

        // Indexes line up with attributeInfo, so a skipped null entry leaves a null name at that
        // index.
        String[] attributeNames = new String[attributeInfo.length];

        for (int i=0; i<attributeInfo.length; i++) {
            MBeanAttributeInfo aInfo = attributeInfo[i];
            if (aInfo == null) {
                continue;
            }
            String name = aInfo.getName();
            Map dataMap = new HashMap();
            resultMap.put(name, dataMap);
            dataMap.put("Name", name);
            attributeNames[i] = name;
            String description = aInfo.getDescription();
            dataMap.put("Description", description);
            String type = aInfo.getType();
            dataMap.put("Type", type);
            boolean isReadable = aInfo.isReadable();
            dataMap.put("Readable", new Boolean(isReadable));
            boolean isWritable = aInfo.isWritable();
            dataMap.put("Writable", new Boolean(isWritable));
        }

        // Now go through and get the value for each of the elements in resultMap.
        AttributeList attrs = new AttributeList();

        for (int i=0; i<attributeNames.length; i++) {
            Object value = null;
            try {
                // Goes through getAttributeJMXExceptions so a failure surfaces here; its message
                // is then stored as the value, and the attribute shows its error text instead of
                // vanishing.
                value = _delegateValueObject.getAttributeJMXExceptions(attributeNames[i]); 
            }
            catch (Exception ex) {
                value = ex.getMessage();
            }
            // A null value, or an exception with no message, adds no Attribute, so that
            // attribute's map gets no Value key.
            if (value != null) {
                attrs.add(new Attribute(attributeNames[i], value));
            }
        }


        if (!attrs.isEmpty()) {
            Iterator iterI = attrs.iterator();
            while (iterI.hasNext()) {
                Attribute attr = (Attribute)iterI.next();
                if (attr == null) {
                    continue;
                }
                String name = attr.getName();
                // Every name in attrs came from resultMap, so this lookup finds the map built in
                // the first loop.
                Map dataMap = (Map)resultMap.get(name);
                Object value = attr.getValue();
                dataMap.put("Value", value);
            }

        }

        return resultMap;
    }


    /**
     * Returns a map from operation name to its Name, Description, ReturnType and an ordered
     * Parameters list of Name, Description and Type maps. Operations sharing a name share a key,
     * so a later overload replaces an earlier one.
     */
    private Map getOperationsAndMetadata () {

        Map resultMap = new HashMap();

        JMXMBeanObjectName jmxObjectName = (JMXMBeanObjectName)_delegateValueObject.getJMXObjectName();

        ObjectName objectName = jmxObjectName.getObjectName();

        MBeanInfo mBeanInfo = _jmxContainer.getMBeanServer().getMBeanInfo(objectName);

        if (mBeanInfo == null) {
            return resultMap;
        }

        MBeanOperationInfo[] operationInfo = mBeanInfo.getOperations();

        if (operationInfo == null) {
            return resultMap;
        }


        for (int i=0; i<operationInfo.length; i++) {
            MBeanOperationInfo opInfo = operationInfo[i];

            Map dataMap = new HashMap();

            String name = opInfo.getName();
            resultMap.put(name, dataMap);
            dataMap.put("Name", name);

            String description = opInfo.getDescription();
            dataMap.put("Description", description);

            String returnType = opInfo.getReturnType();
            dataMap.put("ReturnType", returnType);

            List parameterList = new ArrayList();
            dataMap.put("Parameters", parameterList);

            MBeanParameterInfo[] params = operationInfo[i].getSignature();
            for (int j=0; j<params.length; j++) {
                MBeanParameterInfo param = params[j];
                Map paramMap = new HashMap();
                String pname = param.getName();
                parameterList.add(paramMap);
                paramMap.put("Name", pname);
                String pdescription = param.getDescription();
                paramMap.put("Description", pdescription);
                String ptype = param.getType();
                paramMap.put("Type", ptype);
            }
        }

        return resultMap;
    }


    //////////////////////////////////////////
    // JMXValueObject interface methods.
    //////////////////////////////////////////

    public Object getAttribute (String name) throws JMXValueObjectGoneException {

        // Only "Attributes" and "Operations" are answered, each read afresh from the MBean on
        // every call; any other name returns null, and a null name throws NullPointerException.
        if (name.equals("Attributes")) {
            return getAttributeValuesAndMetadata();
        }
        else if (name.equals("Operations")) {
            return getOperationsAndMetadata();
        }

        return null;
    }


}
