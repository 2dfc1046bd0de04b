/*
 * A portlet declared inside a web application, with its name, href, app name, UID, servlet class
 * and config parameters. createThisManagedEntity starts from the property map of the web app
 * component's entity and creates an entity of ABSTRACT_TYPE in the web app's meta source.
 * setManagedEntity then wraps that entity and registers it with the web app description. The
 * component's entity must therefore exist first.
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

public class IBMPortlet {
    private static final String LOG_TAG = "IBMPortlet";

    private final static String ABSTRACT_TYPE = "IBM.PortalPortlet.Content";

    private J2EEWebAppDescription _webAppDescription;
    private String _name;
    private String _hRef;
    private String _appName;
    private String _portletUID;

    private Map _configParams;
    private String _servletClass;
    private ManagedEntity _managedEntity;
    private ManagedEntityWrapper _managedEntityWrapper;
    private ValueObjectPropertyHelper _valueObjectPropertyHelper;

    /**
     * The config map is held by reference, not copied.
     */
    IBMPortlet(String name, String hRef, String appName, J2EEWebAppDescription webAppDescription, Map configParams, String portletUID, String servletClass) {
        _name = name;
        _hRef = hRef;
        _appName = appName;
        _webAppDescription = webAppDescription;
        _configParams = configParams;
        _portletUID = portletUID;
        _servletClass = servletClass;
    }

    public String getName() {
        return _name;
    }

    public String getHRef() {
        return _hRef;
    }

    public String getPortletUID() {
        return _portletUID;
    }

    public String getAppName() {
        return _appName;
    }

    public String getServletClass() {
        return _servletClass;
    }

    public ManagedEntity getManagedEntity() {
        return _managedEntity;
    }

    public ManagedEntityWrapper getManagedEntityWrapper() {
        return _managedEntityWrapper;
    }

    public void setManagedEntity(ManagedEntity managedEntity) {
        // Here the helper's type comes from the entity's entityTypeID ID property, not from its
        // type name.
        String abstractType = managedEntity.getIDProperty("entityTypeID");

        _valueObjectPropertyHelper = new ValueObjectPropertyHelper(abstractType);
        _valueObjectPropertyHelper.addProperty("Name", getName());
        _valueObjectPropertyHelper.addProperty("HRef", getHRef());
        _valueObjectPropertyHelper.addProperty("AppName", getAppName());

        _managedEntity = managedEntity;
        _managedEntityWrapper = new ModelManagedEntityWrapper(_managedEntity, _valueObjectPropertyHelper);
        _webAppDescription.addContainedManagedEntity(_managedEntityWrapper);
    }

    public void dump() {
        AC.recorder().msg(LOG_TAG, "dump begin::");

        AC.recorder().msg(LOG_TAG, new StringBuffer().append("Name: ").append(_name).toString());

        AC.recorder().msg(LOG_TAG, new StringBuffer().append("HRef: ").append(_hRef).toString());

        AC.recorder().msg(LOG_TAG, new StringBuffer().append("AppName: ").append(_appName).toString());

        AC.recorder().msg(LOG_TAG, "dump end::");
    }

    void createThisManagedEntity() {
        Map idMap = new HashMap(_webAppDescription.getComponent().getManagedEntity().getPropertyMap());
        // Unlike IBMPortalObject, these keys are always overwritten, whatever the component's map
        // held.
        idMap.put("elementID", this.getPortletUID());
        idMap.put("displayNameID", this.getName());
        idMap.put("portletID", this.getName());
        idMap.put("portalPortletID", this.getHRef());
        idMap.put("classID", this.getServletClass());

        // strutsPrefixID is set only when config parameters exist. A BOOKMARK of "#app#" gives
        // "/app/". A lone "#" becomes "/" and then ".". With no BOOKMARK the value is ".".
        if ((_configParams != null) && (_configParams.size() > 0)) {
            String struts_prefix = ".";
            Object o = _configParams.get("BOOKMARK");
            if (o != null) {
                struts_prefix = ((String) o).replace('#', '/');

                if (struts_prefix.equals("/"))
                    struts_prefix = ".";
            }
            idMap.put("strutsPrefixID", struts_prefix);
        }

        // The new entity is wrapped and registered through setManagedEntity before it is logged
        // and recorded below, so _managedEntity is set by then.
        setManagedEntity(Repository.getInstance().createManagedEntity(idMap, ABSTRACT_TYPE, _webAppDescription.getMetaSourceIF()));
        J2EEUtil.dumpIDMap(LOG_TAG, _managedEntity.getPropertyMap());
        ClassRecorder.getInstance().recordClass(this.getClass().getName(), _managedEntity.getSignature());
    }

}
