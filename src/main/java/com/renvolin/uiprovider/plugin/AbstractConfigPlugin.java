package com.renvolin.uiprovider.plugin;

import com.renvolin.admin.ContentView;
import com.renvolin.admin.ViewContext;
import com.renvolin.configuration.ConfigurationDataHandler;
import com.renvolin.configuration.ConfigurationManager;
import com.renvolin.uiprovider.BaseFormPlugin;
import com.renvolin.uiprovider.PreviousState;
import com.renvolin.xmlbinding.xsd.Configuration;
import com.renvolin.xmlbinding.xsd.InfrastructureType;
import com.renvolin.xmlbinding.xsd.KeyValueType;
import com.renvolin.xmlbinding.xsd.MIPProfileType;
import com.renvolin.xmlbinding.xsd.ResourceDefinitionType;
import com.renvolin.xmlbinding.xsd.ResourceType;
import com.renvolin.configuration.ConfigSchemaRepository;
import com.renvolin.xpath.JAXBDataTreeHandler;
import com.renvolin.xmlbinding.xsd.ConfigParametersType;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Iterator;
import java.util.Map;

/**
 * Base of the plugins that edit the manager configuration (resources, MIP profiles). They work on
 * a copy of the configuration that travels from view to view, marshalled, in the "configData"
 * view parameter; storeFormRoot saves it as the manager's configuration. The plugin is the form
 * root: control XPaths start at its properties (the resource, the MIP profile...).
 */
public abstract class AbstractConfigPlugin extends BaseFormPlugin {

  public static final String CONFIG_DATA = "configData";

  private Configuration _configuration;

  public void init(ContentView contentView, com.renvolin.uiprovider.ContentViewDef contentViewDef, String userID, Map pluginParams) {
    super.init(contentView, contentViewDef, userID, pluginParams);
    initConfigData();
  }

  /**
   * Reads the working copy: the "configData" parameter when the previous view passed one, else a
   * copy of the manager's configuration.
   */
  protected void initConfigData() {
    String configData = getParameters() == null ? null : (String) getParameters().get(CONFIG_DATA);
    if (configData == null) {
      configData = marshal((Configuration) getDataHandler().getRoot());
    }
    _configuration = unmarshal(configData);
  }

  public Configuration getConfiguration() {
    return _configuration;
  }

  protected void loadFormRoot() {
    setFormRoot(this);
  }

  /**
   * Saves the working copy as the manager's configuration.
   */
  protected void storeFormRoot() {
    ConfigurationDataHandler handler = getDataHandler();
    handler.setFormRoot(_configuration);
    try {
      handler.store();
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * The configuration as XML text.
   */
  protected static String marshal(Object configuration) {
    try {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      JAXBDataTreeHandler.marshal(configuration, out);
      return out.toString("UTF-8");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  protected static Configuration unmarshal(String configData) {
    return (Configuration) unmarshalObject(configData);
  }

  protected static Object unmarshalObject(String configData) {
    try {
      return JAXBDataTreeHandler.unmarshal(new ByteArrayInputStream(configData.getBytes("UTF-8")));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * The resource of that name in any infrastructure of the working copy; null when none.
   */
  public ResourceType findResource(String name) {
    for (Iterator i = _configuration.getInfrastructures().getInfrastructure().iterator(); i.hasNext();) {
      InfrastructureType infrastructure = (InfrastructureType) i.next();
      for (Iterator r = infrastructure.getResource().iterator(); r.hasNext();) {
        ResourceType resource = (ResourceType) r.next();
        if (resource.getName().equals(name)) {
          return resource;
        }
      }
    }
    return null;
  }

  /**
   * The full definition (with its model profiles) of the definition a resource refers to.
   */
  public ResourceDefinitionType findResourceDefinition(ResourceDefinitionType resourceDefinition) {
    if (resourceDefinition == null) {
      return null;
    }
    ResourceDefinitionType definition = ConfigSchemaRepository.getInstance().getResourceDefinition(resourceDefinition.getName());
    return definition == null ? resourceDefinition : definition;
  }

  /**
   * The value of the named configuration parameter (first parameter set) of a MIP profile; null
   * when it has none.
   */
  public String getParameterValue(MIPProfileType mipProfile, String key) {
    KeyValueType parameter = findParameter(mipProfile, key);
    return parameter == null ? null : parameter.getValue();
  }

  /**
   * Sets the named configuration parameter of a MIP profile, adding it when missing.
   */
  public void setParameterValue(MIPProfileType mipProfile, String key, String value) {
    KeyValueType parameter = findParameter(mipProfile, key);
    if (parameter == null) {
      try {
        parameter = JAXBDataTreeHandler.getObjectFactory().createKeyValueType();
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
      parameter.setKey(key);
      ((ConfigParametersType) mipProfile.getConfigParameters().get(0)).getConfigParameter().add(parameter);
    }
    parameter.setValue(value);
  }

  private static KeyValueType findParameter(MIPProfileType mipProfile, String key) {
    for (Iterator iter = ((ConfigParametersType) mipProfile.getConfigParameters().get(0)).getConfigParameter().iterator(); iter.hasNext();) {
      KeyValueType parameter = (KeyValueType) iter.next();
      if (key.equals(parameter.getKey())) {
        return parameter;
      }
    }
    return null;
  }

  /**
   * Goes back to the named view (or builds it), handing it the given configuration.
   */
  protected ContentView createPreviousContentView(String viewName, Configuration configuration) {
    String configData = marshal(configuration);
    PreviousState previousState = (PreviousState) getContentView().getPreviousState();
    while (previousState != null) {
      if (previousState.getViewName().equals(viewName)) {
        previousState.getViewContext().getParameters().put(CONFIG_DATA, configData);
        return previousState.restore(getUserID());
      }
      previousState = previousState.getPreviousState();
    }
    ViewContext viewContext = new ViewContext(getContentView().getViewContext());
    viewContext.getParameters().put(CONFIG_DATA, configData);
    return createContentView(viewName, viewContext);
  }

  private static ConfigurationDataHandler getDataHandler() {
    return ConfigurationManager.getInstance().getConfigurationDataHandler();
  }
}
