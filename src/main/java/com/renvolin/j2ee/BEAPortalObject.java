/*
 * Base for portal model objects that turns each object into a repository managed entity and can
 * decorate a linked GUI node for drilldown. Subclasses build an ID map in resolveLocalDependencies
 * and call createThisManagedEntity. That method fills in elementID and displayNameID defaults,
 * creates the entity, wraps it with a property helper seeded with Name and DisplayName, and
 * registers the wrapper with the web app description. If setGUIModelObject ran first, the GUI node
 * then gets view context, operations, icon and tool tip from the BEA portal flow graph schema.
 * addProperty needs setManagedEntity to have run.
 */
package com.renvolin.j2ee;

import com.renvolin.admin.ViewContext;
import com.renvolin.admin.portal.data.PortalBase;
import com.renvolin.model.AC;
import com.renvolin.model.J2EEUtil;
import com.renvolin.model.ManagedEntityWrapper;
import com.renvolin.model.ModelManagedEntityWrapper;
import com.renvolin.model.ValueObjectPropertyHelper;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.Repository;
import com.renvolin.uiprovider.ContextKeysHTMLFormat;
import com.renvolin.uiprovider.FlowGraphNodeDef;
import com.renvolin.uiprovider.UIProviderManager;
import com.renvolin.util.ClassRecorder;
import com.renvolin.util.PropertyFile;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BEAPortalObject { 
	/**
	 * updateGUIModelObject looks up the stored type in the schema node map, so a type with no
	 * matching schema node leaves the GUI model undecorated.
	 */
	public static final String PORTAL_TYPE_PORTAL       = "Portal";
	public static final String PORTAL_TYPE_DESKTOP      = "PortalDesktop";
	public static final String PORTAL_TYPE_HEADER       = "PortalHeader";
	public static final String PORTAL_TYPE_FOOTER       = "PortalFooter";
	public static final String PORTAL_TYPE_BOOK         = "PortalBook";
	public static final String PORTAL_TYPE_PAGE         = "PortalPage";
	public static final String PORTAL_TYPE_PORTLET_WSRP      = "BEA.Portal.Portlet.Content.WSRP";
	public static final String PORTAL_TYPE_PORTLET_PAGEFLOW  = "BEA.Portal.Portlet.Content.Pageflow";
	public static final String PORTAL_TYPE_PORTLET_BEEHIVE_PAGEFLOW 
	                                                    = "BEA.Portal.Portlet.Content.Beehive.Pageflow";
	public static final String PORTAL_TYPE_PORTLET_STRUTS    = "BEA.Portal.Portlet.Content.Struts";
	public static final String PORTAL_TYPE_PORTLET_JSR168    = "BEA.Portal.Portlet.Content.JSR168";
	public static final String PORTAL_TYPE_PORTLET_JSPHTML   = "BEA.Portal.Portlet.Content.JSPHTML";
	public static final String PORTAL_TYPE_PORTLET_WEBFLOW   = "BEA.Portal.Portlet.Content.Webflow";

	private final static String LOG_TAG = "BEAPortalObject";

	private static ContextKeysHTMLFormat _ckHTMLFormat = 
		ContextKeysHTMLFormat.getInstance();
    /**
     * Read once per instance, defaulting to false; when true, tool tips show the formatted
     * drilldown ID map instead of the schema display name text.
     */
    private boolean _contextInToolTips = 
		PropertyFile.getBoolean("UIProvider.ContextInToolTips", false);

	private String _name;
	
	private String _displayName;
	
	private J2EEWebAppDescription _webAppDescription;
	
	private ManagedEntity _managedEntity;
    
	private ManagedEntityWrapper _managedEntityWrapper;

	private ValueObjectPropertyHelper _valueObjectPropertyHelper;

	private PortalBase _guiModelObject;
	
	private String _portalObjectType;

	
	/**
	 * @param name
	 * @param type
	 * @param displayName
	 * @param webAppDescription
	 */
	public BEAPortalObject(String name, String type, String displayName, J2EEWebAppDescription webAppDescription) {
		_name = name;
		_portalObjectType = type;
		// A null or empty display name falls back to the name. For example, name "p1" with display
		// name "" gives display name "p1".
		if ((null != displayName) && (0 != displayName.length())) {              
			_displayName = displayName;
		} else {
			_displayName = name;
		}
		_webAppDescription = webAppDescription;	
	}

	/**
	 * @return
	 */
	public String getName() {
		return _name;
	}
	
	/**
	 * @param name
	 */
	public void setName(String name) {
		// The name is trimmed, so a null argument throws NullPointerException; the display name
		// chosen in the constructor is not updated.
		_name = name.trim();
	}
	
	/**
	 * @return
	 */
	public String getDisplayName() {
		return _displayName;
	}
	
	public J2EEWebAppDescription getWebAppDescription() {
		return _webAppDescription;
	}

	/**
	 * @param name
	 * @param value
	 */
	public void addProperty(String name, Object value) {
		// Delegates to the helper created in setManagedEntity; before that the helper is null and
		// this call throws NullPointerException.
		_valueObjectPropertyHelper.addProperty(name, value);
	}

	/**
	 * @param managedEntity
	 */
	public void setManagedEntity(ManagedEntity managedEntity) {
		// The helper is built from the entity's type name and seeded before the wrapper captures
		// it. The wrapper is then handed to the web app description, so a second call hands over a
		// second wrapper.
		String abstractType = managedEntity.getType().getName();
		_valueObjectPropertyHelper = new ValueObjectPropertyHelper(abstractType);
		_valueObjectPropertyHelper.addProperty("Name", getName());
		_valueObjectPropertyHelper.addProperty("DisplayName", getDisplayName());
		_managedEntity = managedEntity;
        _managedEntityWrapper = new ModelManagedEntityWrapper
            (_managedEntity, _valueObjectPropertyHelper);
		addContainedManagedEntity(_managedEntityWrapper);
	}
	
	/**
	 * @return
	 */
	public ManagedEntity getManagedEntity() {
		return _managedEntity;
	}

	public ManagedEntityWrapper getManagedEntityWrapper() {
		return _managedEntityWrapper;
	}

	/**
	 * @param managedEntityWrapper
	 */
	void addContainedManagedEntity(ManagedEntityWrapper managedEntityWrapper) {
		// Needs a non-null web app description, which the constructor does not check.
		_webAppDescription.addContainedManagedEntity(managedEntityWrapper);
	}

	/**
	 * Connect to the corresponding GUI model, which is updated once the
	 * managed entity is created.
	 */
	public void setGUIModelObject(PortalBase guiModelObject) {
		_guiModelObject = guiModelObject;
	}
	
	/**
	 * @return the type name of the managed entity, or "Unknown"
	 */
	public String getAbstractType() { 
		// The null checks let this be called before any entity exists, for example from subclass
		// error logging.
		if (null != _managedEntity) {
			if (null != _managedEntity.getType()) {
				return _managedEntity.getType().getName();
			}
		}
		return "Unknown";
	}

	/**
	 * Update the corresponding GUI model representation to better support
	 * drilldown.
     *
	 */
	private void updateGUIModelObject() {
		// Each failed lookup logs a message and returns, leaving the GUI node without view
		// context, operations, icon or tool tip.
		Map flowGraphSchemaMap = 
			UIProviderManager.getInstance().getFlowGraphSchemaMap();  
		String schemaName = "FlowGraphSchema.BEA.Portal";
		Map flowGraphSchemaNodeMap = 
			(Map) flowGraphSchemaMap.get(schemaName); 
		if (flowGraphSchemaNodeMap == null) {
			AC.recorder().msg(LOG_TAG, "No FlowGraphSchema for name: " + 
							 schemaName); 
			return;
		}
		FlowGraphNodeDef nodeDef = (FlowGraphNodeDef) 
			flowGraphSchemaNodeMap.get(_portalObjectType); 
		if (nodeDef == null) {
			AC.recorder().msg(LOG_TAG, "No FlowGraphSchema node for typeName: " + 
							 _portalObjectType);
			return;
		}
        ViewContext viewContext = new ViewContext();
   		// Works on a copy so that removing keys does not change the entity's own property map;
   		// _managedEntity is always set here because createThisManagedEntity calls setManagedEntity
   		// first.
   		Map idMap = new HashMap(_managedEntity.getPropertyMap());
        // these keys are left out of the drilldown context data
		idMap.remove("displayNameID"); 
		idMap.remove("elementID");
        viewContext.setQueryContext(idMap);
        _guiModelObject.setViewContext(viewContext);
	    List operationList = nodeDef.getOperationList(); 
		_guiModelObject.setOperationList(operationList); 
		String icon = nodeDef.getIcon();
		_guiModelObject.setIcon(icon);
		// For example, schema display name "Page" and object display name "home" give "Page:
		// home"; the string is built even when the context tool tip is used instead.
		String toolTip = nodeDef.getDisplayName() + ": " + getDisplayName();
        if (_contextInToolTips) {
        	_guiModelObject.setToolTip(_ckHTMLFormat.format(idMap));
        } else {
        	_guiModelObject.setToolTip(toolTip);
        }
	}
	
	/**
	 * @param allConsumerResourceDescriptionMap 
	 */
	public abstract void 
	   resolveLocalDependencies(Map allConsumerResourceDescriptionMap);

	/**
	 * @param customIDMap
	 * @param abstractType
	 */
	void createThisManagedEntity (Map customIDMap, String abstractType) { 
	    // Works on a copy so the caller's map is left unchanged. Caller-supplied elementID and
	    // displayNameID take precedence; for example, subclasses put the container path as
	    // elementID, so getName() is used only when the key is absent.
	    Map idMap = new HashMap(customIDMap);
	    if (!idMap.containsKey("elementID")) {
	    	idMap.put("elementID", getName());
	    }
	    if (!idMap.containsKey("displayNameID")) {
	    	idMap.put("displayNameID", getDisplayName());
	    }
		// The metasource comes from the web app description; the new entity goes through
		// setManagedEntity, which builds the wrapper and registers it.
		ManagedEntity me = Repository.getInstance().createManagedEntity
			(idMap, abstractType, _webAppDescription.getMetaSourceIF());
		setManagedEntity(me);
		// Dumps the final ID properties, then records the concrete subclass name together with the
		// entity signature.
		J2EEUtil.dumpIDMap(LOG_TAG, _managedEntity.getPropertyMap());  
		//update ClassRecorder
		ClassRecorder.getInstance().recordClass(getClass().getName(), _managedEntity.getSignature());

		//update the corresponding model
        if( _guiModelObject != null) {
        	// Decoration happens only if setGUIModelObject ran before this call; a GUI object
        	// linked later stays undecorated.
        	updateGUIModelObject();
        }
	} // "createThisManagedEntity
}
