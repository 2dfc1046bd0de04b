/*
 * A managed bean declared in a faces-config file: its name, class and scope (each "n/a" when the
 * file leaves it out) and the JSFDescription it belongs to. createThisManagedEntity makes its
 * entity below the description's entity, which must exist first, and adds the wrapper to the
 * description. clone copies the values; the caller points the copy at its own description.
 */
package com.renvolin.j2ee;

import com.renvolin.model.J2EEUtil;
import com.renvolin.model.ManagedEntityWrapper;
import com.renvolin.model.ModelManagedEntityWrapper;
import com.renvolin.model.ValueObjectPropertyHelper;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.Repository;
import com.renvolin.util.ClassRecorder;

import java.util.HashMap;
import java.util.Map;

public class JSFManagedBean implements Cloneable {
	private static final String LOG_TAG = "JSFManagedBean";
	private static final String ABSTRACT_TYPE = "J2EE.JSF.ManagedBean";

	private String _name;
	private String _className;
	private String _scope;
	private JSFDescription _jsfDescription;

	private ManagedEntity _managedEntity;
	private ManagedEntityWrapper _managedEntityWrapper;
	private ValueObjectPropertyHelper _valueObjectPropertyHelper;

	public JSFManagedBean(String name, String className, String scope, JSFDescription jsfDescription) {
		_name = name;
		_className = className;
		_scope = scope;
		_jsfDescription = jsfDescription;
	}

	public String getName() {
		return _name;
	}

	public String getClassName() {
		return _className;
	}

	public String getScope() {
		return _scope;
	}

	public void setJsfDescription(JSFDescription jsfDescription) {
		_jsfDescription = jsfDescription;
	}

	public ManagedEntity getManagedEntity() {
		return _managedEntity;
	}

	public ManagedEntityWrapper getManagedEntityWrapper() {
		return _managedEntityWrapper;
	}

	public void setManagedEntity(ManagedEntity managedEntity) {
		String abstractType = managedEntity.getType().getName();
		_valueObjectPropertyHelper = new ValueObjectPropertyHelper(abstractType);
		_valueObjectPropertyHelper.addProperty("Name", _name);
		_valueObjectPropertyHelper.addProperty("ClassName", _className);
		_valueObjectPropertyHelper.addProperty("Scope", _scope);
		_managedEntity = managedEntity;
		_managedEntityWrapper = new ModelManagedEntityWrapper(_managedEntity, _valueObjectPropertyHelper);
		_jsfDescription.addContainedManagedEntity(_managedEntityWrapper);
	}

	void createThisManagedEntity() {
		Map idMap = new HashMap(_jsfDescription.getManagedEntity().getPropertyMap());
		idMap.put("elementID", _name);
		idMap.put("displayNameID", _name);
		idMap.put("managedBeanID", _name);
		idMap.put("managedBeanClassID", _className);
		idMap.put("managedBeanScopeID", _scope);

		setManagedEntity(Repository.getInstance().createManagedEntity(idMap, ABSTRACT_TYPE,
			_jsfDescription.getMetaSourceIF()));
		J2EEUtil.dumpIDMap(LOG_TAG, _managedEntity.getPropertyMap());
		ClassRecorder.getInstance().recordClass(this.getClass().getName(), _managedEntity.getSignature());
	}

	public Object clone() {
		return new JSFManagedBean(_name, _className, _scope, _jsfDescription);
	}
}
