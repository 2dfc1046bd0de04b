/*
 * Represents an Oracle application as a JMX value object whose name is fixed from the object name
 * at construction. Until setManagedEntity is called, both getManagedEntity and
 * getManagedEntityWrapper return null. After that call, the object carries the entity and a
 * wrapper built around a property helper.
 */
package com.renvolin.mips.jmx.oracle;

import com.renvolin.mips.jmx.JMXContainer;
import com.renvolin.mips.jmx.JMXJavaObject;
import com.renvolin.mips.jmx.JMXJavaObjectName;
import com.renvolin.model.JMXMetaObject;
import com.renvolin.model.JMXValueObject;
import com.renvolin.model.JMXValueObjectGoneException;
import com.renvolin.model.ManagedEntityWrapper;
import com.renvolin.model.ModelManagedEntityWrapper;
import com.renvolin.model.ValueObjectPropertyHelper;
import com.renvolin.model.meta.ManagedEntity;

public class OracleAppObject extends JMXJavaObject implements JMXValueObject {
	private static final String LOG_TAG = "OracleAppObject";
	private String _name;
    private ValueObjectPropertyHelper _valueObjectPropertyHelper;
    private ManagedEntity _managedEntity;
    private ManagedEntityWrapper _managedEntityWrapper;

	public OracleAppObject(JMXJavaObjectName objectName,
			JMXMetaObject metaObject, JMXContainer container) {
		super(objectName, metaObject, null, container);
		_name = objectName.getName();
	}
	
	public Object getAttribute(String name) throws JMXValueObjectGoneException {
		if (name.equals("Name"))
			return _name;
		// Every attribute other than Name yields null rather than an error.
		return null;
	}
	
    public Object getManagedEntity() {
		return _managedEntity;
	}
    
    public ManagedEntityWrapper getManagedEntityWrapper(){
        return _managedEntityWrapper;
    }

	public void setManagedEntity(ManagedEntity me) {
		// The property helper is keyed by the entity's entityTypeID and exposes the entity's
		// applicationID under the key Name. The entity and the wrapper are replaced together, so
		// repeated calls leave no stale mix of the two.
		String pk = me.getIDProperty("entityTypeID");
    	_valueObjectPropertyHelper = new ValueObjectPropertyHelper(pk);
        _valueObjectPropertyHelper.addProperty("Name", me.getIDProperty("applicationID"));
		_managedEntity = me;
		_managedEntityWrapper = new ModelManagedEntityWrapper(_managedEntity, _valueObjectPropertyHelper);
	}

}
