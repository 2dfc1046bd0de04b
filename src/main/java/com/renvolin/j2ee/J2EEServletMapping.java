/*
 * Models one servlet-to-URL-pattern mapping of a web component and turns it into a managed entity
 * in the repository. The constructor normalizes the servlet name and pattern and derives a unique
 * name from them. A caller must call setServlet before createThisManagedEntity, or creation is
 * skipped with only a warning. createThisManagedEntity fills the caller's ID map with the
 * component's properties plus mapping-specific IDs and asks the Repository for an entity.
 * setManagedEntity then wraps that entity with Name, ServletName and URLPattern properties and
 * registers the wrapper with the owning component.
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

import java.util.Map;

public class J2EEServletMapping {

	public static final String DEFAULT_JSP_MAPPING = "*.jsp";

	private static final String LOG_TAG = "J2EEServletMapping";
	private static final String ABSTRACT_TYPE = "J2EE.Jar.WebApp.ServletMapping";


	private String _servletName;

	private String _urlPattern;

	private String _uniqueName;

	private J2EEComponent _component;

	private J2EEServlet _servlet;

	private ManagedEntity _managedEntity;
	private ManagedEntityWrapper _managedEntityWrapper;

	private ValueObjectPropertyHelper _valueObjectPropertyHelper;


	//--------------------------------------------------------------------------------
	// Constructors:
	//--------------------------------------------------------------------------------

	public J2EEServletMapping(String servletName, String urlPattern, J2EEComponent component) {
		// Both arguments must be non-null, since trim is called on them. A pattern that is empty
		// after trimming is kept empty, since it maps the context root.
		_servletName = servletName.trim();
		_urlPattern = urlPattern.trim();
		if (_urlPattern.length() > 0 && _urlPattern.charAt(0) != '*' && _urlPattern.charAt(0) != '/') {
			_urlPattern = "/" + _urlPattern;
		}
		// Joins the two trimmed values with a colon, e.g. servlet "action" with pattern "*.do"
		// gives "action:*.do". This value becomes both the Name property and the elementID.
		_uniqueName = _servletName + ":" + _urlPattern;
		_component = component;
	}

	public String getServletName() {
		return _servletName;
	}

	public String getUrlPattern() {
		return _urlPattern;
	}

	public void setServlet(J2EEServlet servlet) {
		_servlet = servlet;
	}

	public J2EEServlet getServlet() {
		return _servlet;
	}

	//--------------------------------------------------------------------------------
	// Methods:
	//--------------------------------------------------------------------------------

	public ManagedEntity getManagedEntity() {
		return _managedEntity;
	}
	public ManagedEntityWrapper getManagedEntityWrapper() {
		return _managedEntityWrapper;
	}

	/**
	 * The value-object type is taken from the entity's own type name, not from ABSTRACT_TYPE. Each
	 * call builds a new wrapper and adds it to the component again, so calling this twice
	 * registers two wrappers.
	 */
	public void setManagedEntity(ManagedEntity managedEntity)
	{
		String abstractType=managedEntity.getType().getName();
		_valueObjectPropertyHelper=new ValueObjectPropertyHelper(abstractType);
		_valueObjectPropertyHelper.addProperty("Name",_uniqueName);
		_valueObjectPropertyHelper.addProperty("ServletName",_servletName);
		_valueObjectPropertyHelper.addProperty("URLPattern",_urlPattern);
		_managedEntity=managedEntity;
		_managedEntityWrapper=new ModelManagedEntityWrapper(_managedEntity,_valueObjectPropertyHelper);
		_component.addContainedManagedEntity(_managedEntityWrapper);  // add this instance to the 'container'
	}

	// Depends on the:
	//	- Container: a WebApp
	//	- Referenced:
	//		->  a Servlet
	//		
	void createThisManagedEntity(Map customIDMap)
	{
		// Without a resolved servlet, the reference IDs below can't be filled, so no entity is
		// created and _managedEntity stays null.
		if (_servlet == null) {
			AC.recorder().warn.msg(LOG_TAG, "No corresponding servlet for servletMapping with servlet name: " + _servletName);
			return;
		}

		// The caller's map is modified in place. The component's properties go in first so that
		// the mapping-specific keys put below override any keys with the same name.
		customIDMap.putAll(_component.getManagedEntity().getPropertyMap());

		customIDMap.put("elementID", _uniqueName);
		customIDMap.put("displayNameID", _urlPattern);
		customIDMap.put("servletID",_servletName);
		customIDMap.put("servletMappingID",_urlPattern);
		customIDMap.put("referenceTypeID", _servlet.getType());
		// The reference class falls back from the servlet class to the JSP file. If both are null,
		// it becomes the literal "n/a" after an error is logged, so the map never carries a null
		// here.
		String referenceClassID=_servlet.getServletClass();
		if (referenceClassID == null) {
			referenceClassID=_servlet.getJspFile();
		}
		if (referenceClassID == null) {
			AC.recorder().err.msg(LOG_TAG, "referenceClassID not available for servlet: " + customIDMap);
			referenceClassID = "n/a";
		}
		customIDMap.put("referenceClassID", referenceClassID);
		customIDMap.put("servletFunctionID",_servlet.getFunction());
		
		// This must run before the two lines below, because they read _managedEntity, which
		// setManagedEntity assigns.
		setManagedEntity(Repository.getInstance().createManagedEntity(
			customIDMap,ABSTRACT_TYPE,_component.getMetaSourceIF()));
		J2EEUtil.dumpIDMap("J2EEServletMapping",_managedEntity.getPropertyMap());
		ClassRecorder.getInstance().recordClass(this.getClass().getName(),_managedEntity.getSignature());
	}

	public void dump() {
		AC.recorder().msg(LOG_TAG, "dump begin::");
		AC.recorder().msg(LOG_TAG, "ServletName: " + _servletName);
		AC.recorder().msg(LOG_TAG, "URLPattern: " + _urlPattern);
		AC.recorder().msg(LOG_TAG, "dump end::");
	}
}
