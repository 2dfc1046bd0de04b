/*
 * One servlet of a web app: a servlet declared in web.xml ("Servlet"), a JSP turned into its
 * generated servlet ("JSP"), or a synthetic servlet standing for a web service endpoint or a
 * workshop control. It keeps the descriptor values (id, class or JSP file, init params,
 * load-on-startup), the function the servlet serves (a JSP extension type, a web service kind)
 * and its mapping. createThisManagedEntity turns it into a managed entity below its component's
 * entity; the component's entity must exist first.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;
import com.renvolin.model.J2EEUtil;
import com.renvolin.model.ManagedEntityWrapper;
import com.renvolin.model.ModelManagedEntityWrapper;
import com.renvolin.model.ValueObjectPropertyHelper;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.Repository;
import com.renvolin.util.ClassRecorder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class J2EEServlet {
	private static final String LOG_TAG = "J2EEServlet";
	private static final String ABSTRACT_TYPE = "J2EE.Jar.WebApp.Servlet";

	private String _name;
	private J2EEComponent _component;
	private String _type;

	private String _id;
	private String _description;
	private String _displayName;
	private String _servletClass;
	private String _jspFile;
	private String _loadOnStartup;
	private String _function = "n/a";
	private List _initParamEntries = new ArrayList();
	private J2EEServletMapping _servletMapping;

	private ManagedEntity _managedEntity;
	private ManagedEntityWrapper _managedEntityWrapper;
	private ValueObjectPropertyHelper _valueObjectPropertyHelper;

	/**
	 * @param type "Servlet" or "JSP"
	 */
	public J2EEServlet(String name, J2EEComponent component, String type) {
		_name = name;
		_component = component;
		_type = type;
	}

	public String getName() {
		return _name;
	}

	public String getType() {
		return _type;
	}

	public J2EEComponent getComponent() {
		return _component;
	}

	public void setID(String id) {
		_id = id;
	}

	public String getID() {
		return _id;
	}

	public void setDescription(String description) {
		_description = description;
	}

	public String getDescription() {
		return _description;
	}

	public void setDisplayName(String displayName) {
		_displayName = displayName;
	}

	/**
	 * Falls back to the servlet name when the descriptor gives no display name.
	 */
	public String getDisplayName() {
		if (_displayName == null || _displayName.length() == 0) {
			return _name;
		}
		return _displayName;
	}

	public void setServletClass(String servletClass) {
		_servletClass = servletClass;
	}

	public String getServletClass() {
		return _servletClass;
	}

	public void setJSPFile(String jspFile) {
		_jspFile = jspFile;
	}

	public String getJspFile() {
		return _jspFile;
	}

	public void setLoadOnStartup(String loadOnStartup) {
		_loadOnStartup = loadOnStartup;
	}

	public String getLoadOnStartup() {
		return _loadOnStartup;
	}

	public void setFunction(String function) {
		_function = function;
	}

	public String getFunction() {
		return _function;
	}

	public void addInitParamEntry(J2EEInitParamEntry entry) {
		_initParamEntries.add(entry);
	}

	public List getInitParamEntries() {
		return _initParamEntries;
	}

	public void setServletMapping(J2EEServletMapping servletMapping) {
		_servletMapping = servletMapping;
	}

	public J2EEServletMapping getServletMapping() {
		return _servletMapping;
	}

	public ManagedEntity getManagedEntity() {
		return _managedEntity;
	}

	public ManagedEntityWrapper getManagedEntityWrapper() {
		return _managedEntityWrapper;
	}

	/**
	 * Wraps the entity with Name, ServletClass and Type properties and adds it to the component.
	 */
	public void setManagedEntity(ManagedEntity managedEntity) {
		String abstractType = managedEntity.getType().getName();
		_valueObjectPropertyHelper = new ValueObjectPropertyHelper(abstractType);
		_valueObjectPropertyHelper.addProperty("Name", getDisplayName());
		_valueObjectPropertyHelper.addProperty("ServletClass", _servletClass);
		_valueObjectPropertyHelper.addProperty("Type", _type);
		_managedEntity = managedEntity;
		_managedEntityWrapper = new ModelManagedEntityWrapper(_managedEntity, _valueObjectPropertyHelper);
		_component.addContainedManagedEntity(_managedEntityWrapper);
	}

	/**
	 * Puts the component's properties into the caller's map, then the servlet's own keys, which
	 * therefore win.
	 */
	void createThisManagedEntity(Map customIDMap) {
		customIDMap.putAll(_component.getManagedEntity().getPropertyMap());

		customIDMap.put("elementID", _name);
		customIDMap.put("displayNameID", getDisplayName());
		customIDMap.put("servletID", _name);
		customIDMap.put("servletTypeID", _type);
		customIDMap.put("servletFunctionID", _function);
		String referenceClassID = (_servletClass != null) ? _servletClass : _jspFile;
		customIDMap.put("referenceClassID", (referenceClassID != null) ? referenceClassID : "n/a");

		setManagedEntity(Repository.getInstance().createManagedEntity(
			customIDMap, ABSTRACT_TYPE, _component.getMetaSourceIF()));
		J2EEUtil.dumpIDMap(LOG_TAG, _managedEntity.getPropertyMap());
		ClassRecorder.getInstance().recordClass(this.getClass().getName(), _managedEntity.getSignature());
	}

	public void dump() {
		AC.recorder().msg(LOG_TAG, "dump begin::");
		AC.recorder().msg(LOG_TAG, "Name: " + _name);
		AC.recorder().msg(LOG_TAG, "Type: " + _type);
		AC.recorder().msg(LOG_TAG, "ID: " + _id);
		AC.recorder().msg(LOG_TAG, "Description: " + _description);
		AC.recorder().msg(LOG_TAG, "DisplayName: " + _displayName);
		AC.recorder().msg(LOG_TAG, "ServletClass: " + _servletClass);
		AC.recorder().msg(LOG_TAG, "JspFile: " + _jspFile);
		AC.recorder().msg(LOG_TAG, "LoadOnStartup: " + _loadOnStartup);
		AC.recorder().msg(LOG_TAG, "Function: " + _function);
		for (Iterator iter = _initParamEntries.iterator(); iter.hasNext();) {
			J2EEInitParamEntry entry = (J2EEInitParamEntry)iter.next();
			AC.recorder().msg(LOG_TAG, "InitParam: " + entry.getName() + "=" + entry.getValue());
		}
		AC.recorder().msg(LOG_TAG, "dump end::");
	}
}
