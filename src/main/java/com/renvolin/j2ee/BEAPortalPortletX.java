/*
 * Portlet inside a content container whose managed entity is built from an ID map merged from the
 * container's entity and the backing portlet's entity. Resolution needs both entities to exist
 * already. Any failure, including a missing entity, is caught and logged with the object's
 * identifying fields, and this portlet is left without an entity.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;
import com.renvolin.util.Log;
import com.renvolin.util.Recorder;

import java.util.HashMap;
import java.util.Map;

public class BEAPortalPortletX extends BEAPortalContentX {

	public final static String LOG_TAG = "BEAPortalPortlet";
	private static final String BEA_PORTAL_PORTLET_TYPE = "BEA.PortalPortlet";
    String _contextURI;
    BEAPortalAbstractPortlet _portalPortlet;
    
    public BEAPortalPortletX (String name, String displayName, String contextURI, BEAPortalAbstractPortlet portalPortlet, 
    											BEAPortalContentContainerX contentContainer) {
		// The object type comes from the backing portlet, so the GUI schema node is looked up by
		// the portlet's content type.
		super (name, portalPortlet.getType(), displayName, contentContainer);
		_contextURI = contextURI;
		_portalPortlet = portalPortlet;
		}

	public String getContextURI() {
		return _contextURI;
	}

	public void resolveLocalDependencies(Map allConsumerResourceDescriptionMap) {
		try {
			// Uses the same container-derived base as pages; displayNameID is dropped so this
			// portlet's display name becomes the default.
			Map customIDMap = new HashMap(getContentContainer().getManagedEntity().getPropertyMap());
	 		customIDMap.remove("displayNameID");
			String containerPath = getContainerPath();
			customIDMap.put("elementID", containerPath);
			customIDMap.put("treeElementID", containerPath);
			String containerAbstractType = getContentContainer().getAbstractType();
			customIDMap.put("parentEntityTypeID", containerAbstractType);
			String containerElementID = getContentContainer().getManagedEntity().getIDProperty("elementID"); 
			customIDMap.put("parentElementID", containerElementID);
			customIDMap.put("portalPortletID", getName());
			String contextURI = getContextURI();
			// A null context URI leaves portalPortletContentID out, or keeps the value inherited
			// from the container map.
			if (null != contextURI) {
				customIDMap.put("portalPortletContentID", contextURI);
			}
			// relativePathNameID and portalPortletTypeID are always copied, as null values if the
			// portlet entity lacks them; the reference class and WSRP keys are copied only if
			// present.
			Map contentMap = _portalPortlet.getManagedEntity().getPropertyMap();
			customIDMap.put("relativePathNameID", contentMap.get("relativePathNameID"));
			customIDMap.put("portalPortletTypeID", contentMap.get("portalPortletTypeID"));
			if (contentMap.containsKey("referenceClassID")) {
				customIDMap.put("referenceClassID", contentMap.get("referenceClassID"));
			}
			if (contentMap.containsKey("wsrpProducerHandleID")) {
				customIDMap.put("wsrpProducerHandleID", contentMap.get("wsrpProducerHandleID"));
			}
			if (contentMap.containsKey("wsrpPortletHandleID")) {
				customIDMap.put("wsrpPortletHandleID", contentMap.get("wsrpPortletHandleID"));
			}
			if (contentMap.containsKey("wsrpGroupID")) {
				customIDMap.put("wsrpGroupID", contentMap.get("wsrpGroupID"));
			}
			// Ancestor IDs the container did not supply default to "n/a", so every portlet entity
			// carries desktop, book and page keys.
			if (!customIDMap.containsKey("portalDesktopID")) {
				customIDMap.put("portalDesktopID", "n/a");
			}
			if (!customIDMap.containsKey("portalBookID")) {
				customIDMap.put("portalBookID", "n/a");
			}
			if (!customIDMap.containsKey("portalPageID")) {
				customIDMap.put("portalPageID", "n/a");
			}
			createThisManagedEntity(customIDMap, BEA_PORTAL_PORTLET_TYPE);
		} catch (Throwable t) {
			// Throwable is caught, so no failure here reaches the caller; getAbstractType reports
			// "Unknown" if the entity was never created.
			Log.err.msg(LOG_TAG, 
					"Failed to create managed Entity.  _contextURI:" + _contextURI + " name:" +
					getName() + " displayName:" + getDisplayName() + " abstractType:" + getAbstractType() + 
					" contextURI:" + getContextURI() +  " Container path: " + getContainerPath() +
					" portalPortlet:" + _portalPortlet);
			Recorder.err.msg(LOG_TAG, "Failed to create managed Entity (exception in manager log).  _contextURI:" + _contextURI + " name:" +
					getName() + " displayName:" + getDisplayName() + " abstractType:" + getAbstractType() + 
					" Container path: " + getContainerPath() + " contextURI:" + getContextURI() +
					" portalPortlet:" + _portalPortlet);
			// The stack trace goes to the manager log, which the recorder message above points to.
			Log.recordException(t, LOG_TAG);
		}
	}
	
	public void dump() {
		AC.recorder().msg(LOG_TAG, "dump begin::");
		AC.recorder().msg(LOG_TAG, "Name             : " + getName());
		AC.recorder().msg(LOG_TAG, "Display name     : " + getDisplayName());
		AC.recorder().msg(LOG_TAG, "Container path   : " + getContainerPath());
		AC.recorder().msg(LOG_TAG, "ContextURI       : " + getContextURI());
		AC.recorder().msg(LOG_TAG, "dump end::");
	}

}
