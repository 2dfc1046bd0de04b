/*
 * Drives the edit screen for one resource. initConfigData finds the resource named by the
 * "resourceName" parameter and its resource definition, and indexes its MIP profiles by MIP name.
 * createControl hides or adjusts the per-MIP controls based on the MIPs that the definition's
 * model profiles declare. The action methods commit, delete, test, deploy or go back, choosing the
 * system or ordinary resource list as the return view. Each MIP parameters action syncs the form
 * into the configuration, marshals it into "configData", records the resource name, and opens a
 * MIP parameters view with the MIP name in the view context.
 */
package com.renvolin.uiprovider.plugin;

import com.renvolin.admin.Attribute;
import com.renvolin.admin.ContainerAttribute;
import com.renvolin.admin.ContentView;
import com.renvolin.admin.TextFieldAttribute;
import com.renvolin.admin.ViewContext;
import com.renvolin.uiprovider.BaseControlHandler;
import com.renvolin.uiprovider.BaseFormPlugin;
import com.renvolin.uiprovider.ControlDef;
import com.renvolin.uiprovider.UIMetadata;
import com.renvolin.xmlbinding.xsd.Configuration;
import com.renvolin.xmlbinding.xsd.InfrastructureType;
import com.renvolin.xmlbinding.xsd.MIPProfileType;
import com.renvolin.xmlbinding.xsd.MIPType;
import com.renvolin.xmlbinding.xsd.ModelType;
import com.renvolin.xmlbinding.xsd.ResourceDefinitionType;
import com.renvolin.xmlbinding.xsd.ResourceType;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class EditResourcePlugin extends AbstractConfigPlugin {
    public static final String MIP_LABEL_PREFIX = "mipLabel";
    public static final String MIP_ENABLED_PREFIX = "mipEnabled";
    public static final String MIP_PARAMETERS_PREFIX = "mipParameters";
    public static final String DELETE_CONTROL = "delete";
    public static final String MIP_NAME = "mipName";
    
    private ResourceType _resource;
    private ResourceDefinitionType _resourceDef;
    /**
     * Keyed by the name each profile's getMip returns and rebuilt on every initConfigData call; a
     * later profile with the same MIP replaces an earlier one.
     */
    private Map _mipProfiles = new HashMap();
    
    public EditResourcePlugin() {
        super();
    }   // end of EditResourcePlugin()
    
    /**
     * The resourceName parameter must name an existing resource, because its definition name is
     * read right away.
     */
    protected void initConfigData() {
        super.initConfigData();
        
        String resourceName = (String)getParameters().get("resourceName");
        _resource = findResource(resourceName);
        _resourceDef = findResourceDefinition(_resource.getResourceDefinition());
                
        // Cleared first so that entries from an earlier initConfigData call do not linger.
        _mipProfiles.clear();
        Iterator iter = _resource.getMipProfiles().getMipProfile().iterator();
        while (iter.hasNext()) {
            MIPProfileType mipProfile = (MIPProfileType)iter.next();
            _mipProfiles.put(mipProfile.getMip(), mipProfile);
        }
    }
    
    public ResourceType getResource() {
        return _resource;
    }
    
    public void setResource(ResourceType resource) {
        _resource = resource;
    }
    
    public ResourceDefinitionType getResourceDefinition() {
        return _resourceDef;
    }
    
    public void setResourceDefinition(ResourceDefinitionType resourceDef) {
        _resourceDef = resourceDef;
    }
    
    public Map getMIPProfiles() {
        return _mipProfiles;
    }
    
    public void setMIPProfiles(Map mipProfiles) {
        _mipProfiles = mipProfiles;
    }
    
    /**
     * Flattens the MIPs of every model profile in the resource definition into one map keyed by
     * name; if two models list the same name, the one seen last wins. The map is built anew on
     * each call, so createControl rebuilds it for every MIP control.
     */
    protected Map getMIPMap() {
        Map map = new HashMap();
        Iterator iter = _resourceDef.getModelProfiles().getModelProfile().iterator();
        while (iter.hasNext()) {
            ModelType modelType = (ModelType)iter.next();
            Iterator iter2 = modelType.getMipList().iterator();
            while (iter2.hasNext()) {
                MIPType mipType = (MIPType)iter2.next();
                map.put(mipType.getName(), mipType);
            }
        }
        return map;
    }
    
    /**
     * Returning null leaves a control out. That happens for the delete control on system resources
     * and for any mipLabel, mipEnabled or mipParameters control whose suffix is not a MIP of the
     * definition. The text after the prefix is the MIP name, so "mipLabelOS" looks up "OS".
     */
    protected Attribute createControl(ContainerAttribute containerAttribute, ControlDef cd) {
        String name = cd.getName();
        boolean disabled = false;
        String mipLabel = null; 
        // Navigagtion controls for configuring/testing/deploying resource
        if (name.equals(DELETE_CONTROL)) {
            // Disable this for system resources
            if (_resource.isSystemResource())
                return null;            
        }
        else if (name.startsWith(MIP_LABEL_PREFIX)) {
            String mipName = name.substring(MIP_LABEL_PREFIX.length());
            Map mipMap = getMIPMap();
            MIPType mipType = (MIPType)mipMap.get(mipName);
            if (mipMap.get(mipName) == null)
                return null;
            // The label is the MIP's display name resolved through UIMetadata. It is applied only
            // after the base control is built.
            mipLabel = UIMetadata.getString(mipType.getDisplayName());
        }
        else if (name.startsWith(MIP_ENABLED_PREFIX)) {
            String mipName = name.substring(MIP_ENABLED_PREFIX.length());
            Map mipMap = getMIPMap();
            if (mipMap.get(mipName) == null) 
                return null;
        }
        else if (name.startsWith(MIP_PARAMETERS_PREFIX)) {
            String mipName = name.substring(MIP_PARAMETERS_PREFIX.length());
            Map mipMap = getMIPMap();
            MIPType mipType = (MIPType)mipMap.get(mipName);
            if (mipType == null) 
                return null;
            // A parameters control for a MIP that is not configurable or has no parameters is
            // still created, but it is marked not visible.
            if (!mipType.isConfigurable() || (mipType.getParameters() == null) || (mipType.getParameters().size() == 0)) 
                disabled = true ;
        }
        // Each control that passes the checks above is built by the superclass.
        // setNotVisible(false) is applied to every control except the hidden parameter controls.
        Attribute attr = super.createControl(containerAttribute, cd);
        if (name.startsWith(MIP_LABEL_PREFIX)) 
            attr.setLabel(mipLabel);
        attr.setNotVisible(disabled);
        return attr;
    }

    /**
     * Pushes form values into the resource before storing, then syncs back. System resources
     * return to the system resource list and all others to the ordinary resource list.
     */
    public ContentView commitAction() {
        loadFormRoot();
        syncToSource();

        storeFormRoot();
        syncFromSource();

        String viewName;
        if (_resource.isSystemResource())
            viewName = "Configuration.ListSystemResource";
        else
            viewName = "Configuration.ListResource";
        
        return createPreviousContentView(viewName);
    }
    
    /**
     * Removes the first resource with the edited name from the first infrastructure's list and
     * stores the result without syncing form edits. _resource still holds the removed object, so
     * its system flag still picks the return view.
     */
    public ContentView deleteAction() {
        InfrastructureType infType = getInfrastructure();
        List resourceList = infType.getResource();
        for (int i = 0; i < resourceList.size(); i++) {
            ResourceType resource = (ResourceType)resourceList.get(i); 
            if (resource.getName().equals(_resource.getName())) {
                resourceList.remove(i);
                break;
            }
        }
        loadFormRoot();
        storeFormRoot();
        
        String viewName;
        if (_resource.isSystemResource())
            viewName = "Configuration.ListSystemResource";
        else
            viewName = "Configuration.ListResource";
        return createPreviousContentView(viewName);
    }
    
    
    /**
     * Stores the form root as loaded, without syncToSource, then opens the test view with a new
     * context built from the current one.
     */
    public ContentView testAction() {
        loadFormRoot();
        storeFormRoot();
        ViewContext viewContext = new ViewContext(getContentView().getViewContext());
        return createContentView("Configuration.TestResource", viewContext);
    }


    /**
     * Follows the same steps as testAction but opens the deploy parameters view.
     */
    public ContentView deployAction() {
        loadFormRoot();
        storeFormRoot();
        ViewContext viewContext = new ViewContext(getContentView().getViewContext());
        return createContentView("Configuration.DeployParameters", viewContext);
    }

    /**
     * Discards configData and returns without storing anything, so the form edits are dropped.
     */
    public ContentView previousAction() {
        getParameters().remove("configData");
        String viewName;
        if (_resource.isSystemResource())
            viewName = "Configuration.ListSystemResource";
        else
            viewName = "Configuration.ListResource";
        return createPreviousContentView(viewName);
    }
    
    /*
     * WebLogic Server MIP actions
     */

    public ContentView mipParametersBEAJMXMIPAction() {
        return mipParametersAction("BEAJMXMIP");        
    }
    
    /**
     * The versioned variant passes its own MIP name but reuses the base MIP's parameters view.
     */
    public ContentView mipParametersBEAJMXMIP9Action() {
        return mipParametersAction("BEAJMXMIP9", "BEAJMXMIP");    
    }
    
    /*
     * WebSphere Server MIP actions
     */
    
    public ContentView mipParametersIBMJMXMIPAction() {
        return mipParametersAction("IBMJMXMIP");        
    }

    /**
     * Passes the versioned MIP name and opens the base MIP's parameters view.
     */
    public ContentView mipParametersIBMJMXMIP6Action() {
        return mipParametersAction("IBMJMXMIP6", "IBMJMXMIP");    
    }
    
    /*
     * Oracle Server MIP actions
     */
    
    public ContentView mipParametersORAJMXMIPAction() {
        return mipParametersAction("ORAJMXMIP");        
    }
    
    /**
     * The dotted MIP name is kept as the MIP name, while the view comes from the undotted base
     * name.
     */
    public ContentView mipParametersORAJMXMIP_10_1_2Action() {
        return mipParametersAction("ORAJMXMIP_10.1.2", "ORAJMXMIP");
    }
    
    /*
     * Tomcat Server MIP actions
     */
    
    public ContentView mipParametersTomcatJMXMIPAction() {
        // Repeats the steps of mipParametersAction but opens the shared MIPConfigList view instead
        // of a view named after the MIP.
        loadFormRoot();
        syncToSource();
        syncFromSource();
        getParameters().put("configData", marshal(getConfiguration()));  
        getParameters().put("resourceName", getResource().getName());
        ViewContext viewContext = new ViewContext(getContentView().getViewContext());
        viewContext.getParameters().put(MIP_NAME, "TomcatJMXMIP");            
        return createContentView("Configuration.MIPParameters.MIPConfigList", viewContext);

    }
    
    /**
     * Same steps as the action above, with its own MIP name and the shared MIPConfigList view.
     */
    public ContentView mipParametersTomcatJMXMIP41Action() {
        loadFormRoot();
        syncToSource();
        syncFromSource();
        getParameters().put("configData", marshal(getConfiguration()));  
        getParameters().put("resourceName", getResource().getName());
        ViewContext viewContext = new ViewContext(getContentView().getViewContext());
        viewContext.getParameters().put(MIP_NAME, "TomcatJMXMIP41");            
        return createContentView("Configuration.MIPParameters.MIPConfigList", viewContext);

    }    
    
    /*
     * JBoss Server MIP actions
     */
    
    public ContentView mipParametersJBossJMXMIPAction() {
        // Again the shared MIPConfigList view, here with its own MIP name.
        loadFormRoot();
        syncToSource();
        syncFromSource();
        getParameters().put("configData", marshal(getConfiguration()));  
        getParameters().put("resourceName", getResource().getName());
        ViewContext viewContext = new ViewContext(getContentView().getViewContext());
        viewContext.getParameters().put(MIP_NAME, "JBossJMXMIP");            
        return createContentView("Configuration.MIPParameters.MIPConfigList", viewContext);
    }
    
    /*
     * Tivoli TADDM MIP actions
     */

    public ContentView mipParametersTADDMMIPAction() {
        
        return mipParametersAction("TADDMMIP");    
    }
    
    /*
     * DBMS SQL MIP actions
     */

    public ContentView mipParametersSQLAction() {
        // Reads the profile stored under "SQL", so the resource must have one. A "Custom"
        // drivername parameter selects the view "SQL<configName>.Custom", otherwise
        // "SQL<configName>"; for example, config name "X" opens
        // "Configuration.MIPParameters.SQLX".
        MIPProfileType mipProfileType = (MIPProfileType) _mipProfiles.get("SQL");
        String configName = mipProfileType.getConfigName();
        if ("Custom".equals(getParameterValue(mipProfileType, "drivername"))) {
            return mipParametersAction("SQL", "SQL" + configName + ".Custom");
        
        } else {
            return mipParametersAction("SQL", "SQL" + configName);
        
        }
    }
    
    /*
     * OS MIP actions
     */

    public ContentView mipParametersOSAction() {
        
        return mipParametersAction("OS");    
    }
    
    /*
     * Java MIP actions
     */
    
    public ContentView mipParametersJavaAction() {
        
        return mipParametersAction("Java");    
    }

    /*
     * Generic helper methods
     */
    
    public ContentView mipParametersAction(String mipName) {
        // The MIP name doubles as the view name.
        return mipParametersAction(mipName, mipName);    
    }

    /**
     * The form is synced into the configuration before marshalling, so the parameters view
     * receives unsaved edits through configData; nothing is stored here. The view name is appended
     * to "Configuration.MIPParameters.", so "OS" opens "Configuration.MIPParameters.OS".
     */
    public ContentView mipParametersAction(String mipName, String viewName) {
        loadFormRoot();
        syncToSource();
        syncFromSource();
        getParameters().put("configData", marshal(getConfiguration()));  
        getParameters().put("resourceName", getResource().getName());
        ViewContext viewContext = new ViewContext(getContentView().getViewContext());
        viewContext.getParameters().put(MIP_NAME, mipName);            
        return createContentView("Configuration.MIPParameters." + viewName, viewContext);
    }

    /*
     * Accessor methods
     */
    
    private InfrastructureType getInfrastructure() {
        // Only the first infrastructure is used, so that list must have at least one entry.
        Configuration configuration = getConfiguration();
        return (InfrastructureType)configuration.getInfrastructures().getInfrastructure().get(0);
    }
    
    /*
     * Control handlers
     */
        
    public class ResourceNameHandler extends BaseControlHandler {

        public ResourceNameHandler() {
            super();
        }
        
        /**
         * Checks only when commit triggered the action. A blank name is rejected, and a changed
         * name is rejected if findResource finds another resource with it.
         */
        public void validate() {
            if (!"commit".equals(getContentView().getActionControl()))
                return;
            
            TextFieldAttribute nameControl = (TextFieldAttribute)getControl();
            String name = nameControl.getValue();
            if ((name == null) || (name.trim().length() == 0)) {
                nameControl.setErrorMessage(BaseFormPlugin.getString("CODE.Plugin.NameIsRequired"));                    
            }
            else if (!name.equals(_resource.getName())) {
                if (findResource(name) != null) {
                    nameControl.setErrorMessage(BaseFormPlugin.getString("CODE.Plugin.NameTaken"));                    
                }
            }
        }
        
    }
}
