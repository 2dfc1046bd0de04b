/*
 * Backs a list view of the named configuration parameter sets in one MIP profile of a resource.
 * initConfigData resolves the resource from "resourceName", then its definition, the profile whose
 * MIP matches "mipName", and the MIP schema from the repository. The inner ConfigListHandler fills
 * the list control from the profile's parameter sets and gives unnamed sets generated names. The
 * add, edit and delete actions work on the profile's list and pass the marshalled configuration to
 * the next view as "configData". createControl hides the edit and delete buttons according to how
 * many sets exist.
 */
package com.renvolin.uiprovider.plugin;

import com.renvolin.admin.Attribute;
import com.renvolin.admin.ContainerAttribute;
import com.renvolin.admin.ContentView;
import com.renvolin.admin.ListAttribute;
import com.renvolin.admin.OptionItem;
import com.renvolin.admin.ViewContext;
import com.renvolin.configuration.ConfigSchemaRepository;
import com.renvolin.configuration.ConfigurationManager;
import com.renvolin.uiprovider.BaseControlHandler;
import com.renvolin.uiprovider.ControlDef;
import com.renvolin.uiprovider.UIMetadata;
import com.renvolin.xmlbinding.xsd.ConfigParametersType;
import com.renvolin.xmlbinding.xsd.MIPProfileType;
import com.renvolin.xmlbinding.xsd.MIPType;
import com.renvolin.xmlbinding.xsd.ResourceDefinitionType;
import com.renvolin.xmlbinding.xsd.ResourceType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MIPParametersListPlugin
    extends AbstractConfigPlugin {

  private static final String CONFIG_LIST_ITEM_PREFIX = "Configuration #";
  private static final String ADD_CONFIG_BUTTON = "addConfig";
  private static final String EDIT_CONFIG_BUTTON = "editConfig";
  private static final String DELETE_CONFIG_BUTTON = "deleteConfig";

  private ResourceType _resource;
  private ResourceDefinitionType _resourceDef;
  private MIPProfileType _mipProfile;
  private MIPType _mip;

  protected void initConfigData() {
    super.initConfigData();

    String resourceName = (String) getParameters().get("resourceName");
    String mipName = (String) getParameters().get("mipName");

    // The resource must be assigned first, because findMIPProfile reads _resource.
    _resource = findResource(resourceName);
    _resourceDef = findResourceDefinition(_resource.getResourceDefinition());
    _mipProfile = findMIPProfile(mipName);
    _mip = ConfigSchemaRepository.getInstance().getMIP(mipName);

  }

  public ResourceType getResource() {
    return _resource;
  }

  public void setResource(ResourceType resource) {
    _resource = resource;
  }

  public MIPType getMIP() {
    return _mip;
  }

  public void setMIP(MIPType mip) {
    _mip = mip;
  }

  public MIPProfileType getMIPProfile() {
    return _mipProfile;
  }

  public void setMIPProfile(MIPProfileType mipProfile) {
    _mipProfile = mipProfile;
  }

  public ResourceDefinitionType getResourceDefinition() {
    return _resourceDef;
  }

  public void setResourceDefinition(ResourceDefinitionType resourceDef) {
    _resourceDef = resourceDef;
  }

  public String getMIPDisplayName() {
    return UIMetadata.getString(_mip.getDisplayName());
  }

  public void setMIPDisplayName(String displayName) {
    _mip.setDisplayName(displayName);
  }

  public ContentView commitAction() {
    loadFormRoot();
    syncToSource();
    
    return createPreviousContentView("Configuration.EditResource", getConfiguration());
  }

  public ContentView addConfigAction() {
    // If no parameter set can be created, the user stays on the current view; otherwise the new
    // set is appended and the list view is reloaded with the updated configuration.
    ConfigParametersType cfgParams = 
        ConfigurationManager.getInstance().createMIPParametersType(_mip, null, null);
        
    if (cfgParams != null) {
      _mipProfile.getConfigParameters().add(cfgParams);
      ViewContext viewContext = new ViewContext(getContentView().getViewContext());  
      viewContext.getParameters().put("configData", marshal(getConfiguration()));
      String viewName = "Configuration.MIPParameters.MIPConfigList";
      
      return createContentView(viewName, viewContext);
    }
  
    return getContentView();
  }

  public ContentView editConfigAction() {
    return configListAction();
  }

  public ContentView configListAction() {
    ViewContext viewContext = new ViewContext(getContentView().getViewContext());  
    viewContext.getParameters().put("configData", marshal(getConfiguration()));

    ListAttribute control = (ListAttribute) getContentView().getControl("configList");
    int[] selectedIdx = control.getSelectedIndices();
    
    // Only the first selected index is used. With no selection the current view is returned, and a
    // MIP other than the three names checked below throws.
    if (selectedIdx != null && selectedIdx.length > 0) {    
    
      String viewName = null;
    
      if (_mip.getName().equals("TomcatJMXMIP") || _mip.getName().equals("TomcatJMXMIP41")) {
        viewName = "Configuration.MIPParameters.TomcatConfig";
      }
      else if (_mip.getName().equals("JBossJMXMIP")) {
        viewName = "Configuration.MIPParameters.JBossConfig";
      }
      else {
        throw new IllegalStateException("MIP Name is not " + 
            "TomcatJMXMIP or JBossJMXMIP.");
      }
    
      // The index travels as a string; for example, selecting the third entry passes "2".
      viewContext.getParameters().put("parametersIndex", String.valueOf(selectedIdx[0]));
    
      return createContentView(viewName, viewContext);
    }
  
    return getContentView();
  }

  public ContentView deleteConfigAction() {
    ListAttribute control = (ListAttribute) getContentView().getControl("configList");
    int[] selectedIdx = control.getSelectedIndices();
    
    if (selectedIdx != null && selectedIdx.length > 0) {    
      // Removing by the first selected index shifts every later set down by one.
      _mipProfile.getConfigParameters().remove(selectedIdx[0]);
  
      ViewContext viewContext = new ViewContext(getContentView().getViewContext());  
      viewContext.getParameters().put("configData", marshal(getConfiguration()));
      String viewName = "Configuration.MIPParameters.MIPConfigList";
      
      return createContentView(viewName, viewContext);
    }
  
    return getContentView();
  }

  public class ConfigListHandler extends BaseControlHandler {
    public void init() {
      ListAttribute configListControl = (ListAttribute) getControl();
      List configList = new ArrayList();
      List paramList = _mipProfile.getConfigParameters();
      int n = paramList.size();
      for (int i = 0; i < n; i++) {
        ConfigParametersType cfgParams = (ConfigParametersType) paramList.get(i);
        String name = cfgParams.getName();
        configList.add(name);
      }

      // Fill in any missing names
      int k = 1;
      // k is shared across all unnamed entries and only grows; for example, [null, "Configuration
      // #1", null] becomes "Configuration #2" at i=0 (because #1 is taken) and "Configuration #3"
      // at i=2.
      for (int i = 0; i < n; i++) {
        String name = (String) configList.get(i);      
        if (name == null) {
          do {
            name = CONFIG_LIST_ITEM_PREFIX + k;
            k++;
          } 
          // Avoid using a generated name if it has already been used
          while(configList.contains(name));
          configList.set(i, name);
          
          // Store the generated name in the configuration parameters
          ConfigParametersType cfgParams = (ConfigParametersType) paramList.get(i);
          cfgParams.setName(name);          
        }
      }
      
      // Fill in the options
      List options = new ArrayList();
      Iterator iter = configList.iterator();
      while (iter.hasNext()) {
        String name = (String) iter.next();
        // Each option uses the set's name as both its value and its label.
        OptionItem item = new OptionItem(name, name); 
        options.add(item);
      }
      configListControl.setOptions(options);

      // The configuration is marshalled after naming, so "configData" includes the generated
      // names.
      ViewContext viewContext = getContentView().getViewContext();  
      viewContext.getParameters().put("configData", 
                                      marshal(getConfiguration()));
    }
  }
  
  public MIPProfileType findMIPProfile(String mipName) {
    // Find the MIP Profile for this MIP
    List list = _resource.getMipProfiles().getMipProfile();
    if (list != null && list.size() > 0) {
      Iterator iter = list.iterator();
      while (iter.hasNext()) {
        MIPProfileType mipProfile = (MIPProfileType) iter.next();
        if (mipProfile.getMip().equals(mipName)) {
          return mipProfile;
        }
      }
    }
    
    return null;
  }

  protected Attribute createControl(ContainerAttribute containerAttribute, ControlDef cd) {
    String name = cd.getName();

    Attribute attr = super.createControl(containerAttribute, cd);
    
    // Hide the Edit and Delete buttons if there are no configurations.
    // Hide the delete button if there are no configurations besides 
    // the default.
    int n = _mipProfile.getConfigParameters().size();
    
    // For example, with 0 sets both buttons are hidden, with 1 set only delete is hidden, and with
    // 2 or more both are shown.
    if ((EDIT_CONFIG_BUTTON.equals(name) && n < 1) 
        || (DELETE_CONFIG_BUTTON.equals(name) && n <= 1)) {
      attr.setNotVisible(true);
    }
    
    return attr;
  }
  
}
