/*
 * Exposes one ProcessNodeInfo as a JMX value object whose attributes are all fixed at
 * construction. The constructor copies the application, service, project and control container IDs
 * from the containing entity's property map into an overriding ID map. It also fills a static
 * value map from the process node, the process type and the canonical name. getAttribute only
 * reads that map.
 */
package com.renvolin.mips.jmx.bea;

import com.renvolin.mips.jmx.JMXContainer;
import com.renvolin.mips.jmx.JMXEntity;
import com.renvolin.mips.jmx.JMXJavaObject;
import com.renvolin.mips.jmx.JMXJavaObjectName;
import com.renvolin.mips.jmx.JMXMBeanServerIF;
import com.renvolin.model.JMXMetaObject;
import com.renvolin.model.JMXValueObject;
import com.bea.wli.management.configuration.ProcessNodeInfo;

import java.util.HashMap;
import java.util.Map;

public class BEAProcessNodeObject extends JMXJavaObject implements JMXValueObject
{
	private JMXMBeanServerIF _mBeanServer;
	private ProcessNodeInfo _processNode;
    
	private String _processType;

    private JMXEntity _containingJMXEntity;
    private String _canonicalName;


	private Map _staticValueMap = new HashMap();
    
	/**
	 * Creates a value object based on the processNode.
	 * The static attributes are taken from the processNode and the containing entity.
	 */
	public BEAProcessNodeObject(JMXJavaObjectName jmxMBeanObjectName, JMXMetaObject jmxMetaObject,
                           ProcessNodeInfo processNode, JMXContainer jmxContainer, 
                           JMXEntity containingJMXEntity, String canonicalName)
	{
		super(jmxMBeanObjectName, jmxMetaObject, processNode, jmxContainer);
		_processNode = processNode;
		this._mBeanServer = jmxContainer.getMBeanServer();
        _containingJMXEntity = containingJMXEntity;
        _canonicalName = canonicalName;
		
		// The process type comes from the containing entity's processID property and is served as
		// ProcessType.
		_processType = _containingJMXEntity.getManagedEntity().getIDProperty("processID");
        
        // Get keys needed for all entities
		Map baseIDMap = containingJMXEntity.getManagedEntity().getPropertyMap();
		String applicationID = (String)baseIDMap.get("applicationID");
		String serviceID = (String)baseIDMap.get("serviceID");
		String projectID = (String)baseIDMap.get("projectID");
		String controlContainerID = (String)baseIDMap.get("controlContainerID");
		
		// Only these four keys are overridden; a key missing from the base map is still put, with
		// a null value.
		Map overridingIDMap = new HashMap();
		overridingIDMap.put("applicationID", applicationID);
		overridingIDMap.put("serviceID", serviceID);
		overridingIDMap.put("projectID", projectID);
		overridingIDMap.put("controlContainerID", controlContainerID);
		
		setOverridingIDMap(overridingIDMap);
		
		// set static values
		_staticValueMap.put("ProcessType", _processType);	
        _staticValueMap.put("CanonicalName", _canonicalName);	
		_staticValueMap.put("ID", new Integer(_processNode.getId()));
		// Nodes without a method report "n/a" instead of null, so Method always has a value.
		_staticValueMap.put("Method", _processNode.getMethod() != null ? _processNode.getMethod() : "n/a");
		// Name and TypeAndName hold the same value: the trimmed node name, or the type's tag name
		// when the name is null.
		_staticValueMap.put("Name", BEAProcessUtil.createProcessNodeDisplayName(_processNode));
		_staticValueMap.put("TypeAndName", BEAProcessUtil.createProcessNodeDisplayName(_processNode));
		_staticValueMap.put("ParentID", new Integer(_processNode.getParentId()));
		_staticValueMap.put("Type", BEAProcessUtil.processNodeTypeToString(_processNode.getType()));
    }

	/**
	 * Return the static value of the named attribute, or null if there is none.
	 */
	public Object getAttribute(String name)
	{
		// Unknown names, and keys stored with a null value, give null; no live lookup is made.
		Object value = null;
		value = _staticValueMap.get(name);
		if (value != null) return value;
		
		return value;
	}
}
