/*
 * Builds the model entry for one portlet placed on an ADF page. The constructor trims each page
 * definition value, substitutes "n/a" for null or blank ones, and forms the name
 * "<pageDefinitionId>-<pageDefinitionPortletId>". resolveLocalDependencies calls
 * createThisManagedEntity, which copies the web application's entity property map, replaces its
 * display and element ids, adds the ADF page keys and asks the Repository for an
 * "ADF.Page.Portlet" entity. setManagedEntity then wraps that entity with Name and DisplayName
 * properties and registers the wrapper with the owning web application, so the web application's
 * entity must exist before resolution runs.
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

import java.util.HashMap;
import java.util.Map;

/**
 * Defines a portlet referenced from an ADF page definition, together with the JSF page that hosts it.
 * A ManagedEntity is created for it from the ManagedEntity of the containing web application.
 */
public class ADFConsumerPortlet {

	/**
	 * Tag passed with every recorder message written by this class.
	 */
	private static final String LOG_TAG = "ADFConsumerPortlet";
	/**
	 * Type name under which Repository creates the portlet entity in createThisManagedEntity.
	 */
	private static final String MANAGED_ENTITY_ADF_PAGE_PORTLET_TYPE = "ADF.Page.Portlet";

	/**
	 * Taken from the web application description in the constructor; createThisManagedEntity maps
	 * a null or empty value to "n/a".
	 */
	private String webCenterAppTypeID = "n/a";

	private String jsfPage = "n/a";
	private String pageDefinitionId = "n/a";
	private String pageDefinitionPortletId = "n/a";
	private String pageDefinitionPortletInstance = "n/a";
	private String pageDefinitionPortletClass = "n/a";

	private String name = "n/a";
	private String portletClass = "n/a";

	/**
	 * Owning web application: it supplies the base property map and the meta source, and it
	 * receives the wrapper built in setManagedEntity.
	 */
	private J2EEWebAppDescription webAppDescription;

	/**
	 * Stays null until setManagedEntity runs, so getManagedEntity returns null if creation was
	 * skipped or failed.
	 */
	private ManagedEntity managedEntity = null;
	private ManagedEntityWrapper managedEntityWrapper = null;

	private ValueObjectPropertyHelper valueObjectPropertyHelper = null;

	public ADFConsumerPortlet(J2EEWebAppDescription webAppDescription, String jsfPage,
			String pageDefinitionId, String pageDefinitionPortletId, String pageDefinitionPortletInstance,
			String pageDefinitionPortletClass) {
		
		this.webAppDescription = webAppDescription;
		this.jsfPage = cleanValue(jsfPage, "n/a");
		this.pageDefinitionId = cleanValue(pageDefinitionId, "n/a");
		this.pageDefinitionPortletId = cleanValue(pageDefinitionPortletId, "n/a");
		this.pageDefinitionPortletInstance = cleanValue(pageDefinitionPortletInstance, "n/a");
		this.pageDefinitionPortletClass = cleanValue(pageDefinitionPortletClass, "n/a");
		// Uses the cleaned values, e.g. "homePageDef" and "portlet1" give "homePageDef-portlet1",
		// and a blank page definition id gives "n/a-portlet1".
		name = new StringBuffer().append(this.pageDefinitionId).append("-").append(this.pageDefinitionPortletId).toString();
		webCenterAppTypeID = webAppDescription.getAppType();
	}

	public String getJsfPage() {
		return jsfPage;
	}

	public String getPageDefinitionId() {
		return pageDefinitionId;
	}

	public String getPageDefinitionPortletId() {
		return pageDefinitionPortletId;
	}

	public String getPageDefinitionPortletInstance() {
		return pageDefinitionPortletInstance;
	}

	public String getPageDefinitionPortletClass() {
		return pageDefinitionPortletClass;
	}

	/**
	 * The display name is the portlet id alone, without the page definition id that getName
	 * carries.
	 */
	public String getDisplayName() {
		return pageDefinitionPortletId;
	}

	public String getName() {
		return name;
	}

	/**
	 * Creates the ManagedEntity for this portlet, based on the ManagedEntity of the containing web application.
	 */
	void createThisManagedEntity() {

		// Without a description there is no base property map, so the method logs, dumps this
		// portlet and leaves managedEntity null.
		if (null == webAppDescription) {
			AC.recorder().err.msg(LOG_TAG,
					"Failed to create ManagedEntity for ADFConsumerPortlet - WebAppDescription is null. ADFConsumerPortlet dump below");
			dump();
			return;
		}
		
		ManagedEntity webAppManagedEntity = webAppDescription.getManagedEntity();
		// The web application's own entity must already have been created, since its properties
		// form the base of this one.
		if (null == webAppManagedEntity) {
			AC.recorder().err.msg(LOG_TAG,
					"Failed to create ManagedEntity for ADFConsumerPortlet - WebAppDescription ManagedEntity is null. WebAppDescription and ADFConsumerPortlet dump below");
			dump();
			webAppDescription.dump();
			return;
		}

		// The map is copied into a new HashMap so the edits below leave the web application's
		// entity map unchanged.
		Map idMap = new HashMap(webAppManagedEntity.getPropertyMap());

		/* Remove unwanted attributes */
		idMap.remove("displayNameID");
		// The web application's values for these keys are dropped and replaced just below with
		// portlet-specific values.
		idMap.remove("elementID");

		/* Inject appropriate values */

		/* displayNameID is based on the portlet id of the page definition */
		idMap.put("displayNameID", cleanValue(getDisplayName(), "n/a"));

		/* elementID is based on the portlet name - i.e. the combination of page definition id and portlet id */
		idMap.put("elementID", cleanValue(getName(), "n/a"));
		
		// Unlike the other values, webCenterAppTypeID is stored untrimmed when it is non-empty.
		if (null != webCenterAppTypeID && 0 != webCenterAppTypeID.length())
			idMap.put("webCenterAppTypeID", webCenterAppTypeID);
		else
			idMap.put("webCenterAppTypeID", "n/a");

		// Cleaning again keeps "n/a" as the value for any blank field, matching the constructor's
		// rule.
		idMap.put("adfPageDefnID", cleanValue(pageDefinitionId, "n/a"));
		idMap.put("adfPageDefnPortletID", cleanValue(pageDefinitionPortletId, "n/a"));
		idMap.put("adfPageDefnPortletInstanceID", cleanValue(pageDefinitionPortletInstance, "n/a"));
		idMap.put("adfPageDefnPortletClassID", cleanValue(pageDefinitionPortletClass, "n/a"));
		idMap.put("adfPageJsfPageID", cleanValue(jsfPage, "n/a"));
		idMap.put("adfPagePortletClassID", cleanValue(portletClass, "n/a"));
		// classID repeats the page definition portlet class, and methodID repeats the display
		// name, i.e. the portlet id.
		idMap.put("classID", cleanValue(pageDefinitionPortletClass, "n/a"));
		idMap.put("methodID", cleanValue(getDisplayName(), "n/a"));

		// setManagedEntity also registers the wrapper with the web application, so after this call
		// the portlet is contained in it.
		setManagedEntity(Repository.getInstance().createManagedEntity(idMap, MANAGED_ENTITY_ADF_PAGE_PORTLET_TYPE, webAppDescription.getMetaSourceIF()));

		// Logs the final property map and records the entity signature under this class name.
		J2EEUtil.dumpIDMap(LOG_TAG, getManagedEntity().getPropertyMap());
		ClassRecorder.getInstance().recordClass(this.getClass().getName(),
				getManagedEntity().getSignature());

		J2EEUtil.dumpIDMap(LOG_TAG, managedEntity.getPropertyMap());
		ClassRecorder.getInstance().recordClass(this.getClass().getName(),
				managedEntity.getSignature());
	}

	/**
	 * Resolving consists only of building this portlet's entity from the web application's entity.
	 */
	public void resolveLocalDependencies(Map allConsumerResourceDescriptionMap) {
		createThisManagedEntity();
	}

	/**
	 * Writes the page definition fields to the recorder; createThisManagedEntity calls this when
	 * it cannot build the entity.
	 */
	public void dump() {

		AC.recorder().msg(LOG_TAG, "dump begin::");

		AC.recorder().msg(LOG_TAG, new StringBuffer().append("jsfPage                       : ").append(jsfPage).toString());
		AC.recorder().msg(LOG_TAG, new StringBuffer().append("pageDefinitionId              : ").append(pageDefinitionId).toString());
		AC.recorder().msg(LOG_TAG, new StringBuffer().append("pageDefinitionPortletId       : ").append(pageDefinitionPortletId).toString());
		AC.recorder().msg(LOG_TAG, new StringBuffer().append("pageDefinitionPortletInstance : ").append(pageDefinitionPortletInstance).toString());
		AC.recorder().msg(LOG_TAG, new StringBuffer().append("pageDefinitionPortletClass    : ").append(pageDefinitionPortletClass).toString());

		AC.recorder().msg(LOG_TAG, "dump end::");
	}
	

	/**
	 * Returns the managedEntity - a portlet is a managed entity defined in the model.
	 * 
	 * @return the managedEntity
	 */
	public ManagedEntity getManagedEntity() {
		return managedEntity;
	}

	/**
	 * Returns the ManagedEntityWrapper. The wrapper contains the ManagedEntity.
	 * 
	 * @return the managedEntityWrapper
	 */
	public ManagedEntityWrapper getManagedEntityWrapper() {
		return managedEntityWrapper;
	}

	/**
	 * @param managedEntity
	 *            the managedEntity to set
	 */
	public void setManagedEntity(ManagedEntity managedEntity) {

		// A null entity throws a NullPointerException here, before any field is changed.
		final String abstractType = managedEntity.getType().getName();
		this.valueObjectPropertyHelper = new ValueObjectPropertyHelper(abstractType);
		valueObjectPropertyHelper.addProperty("Name", getName());
		valueObjectPropertyHelper.addProperty("DisplayName", getDisplayName());
		// The helper is built first so that the wrapper created next receives both the entity and
		// its Name and DisplayName properties.
		this.managedEntity = managedEntity;
		this.managedEntityWrapper = new ModelManagedEntityWrapper(this.managedEntity, this.valueObjectPropertyHelper);

		// Registration goes through webAppDescription, which must be non-null at this point.
		addContainedManagedEntity(this.managedEntityWrapper);
	}

	void addContainedManagedEntity(ManagedEntityWrapper managedEntityWrapper) {
		webAppDescription.addContainedManagedEntity(managedEntityWrapper);
	}
	
	/**
	 * Example: " portlet1 " returns "portlet1", while null or "   " returns defaultValue.
	 */
	private String cleanValue(String value, String defaultValue) {
		if (null == value || 0 == value.trim().length())
			return defaultValue;

		return value.trim();
	}

}
