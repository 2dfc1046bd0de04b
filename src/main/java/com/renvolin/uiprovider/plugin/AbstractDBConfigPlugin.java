package com.renvolin.uiprovider.plugin;

import com.renvolin.admin.ContentView;
import com.renvolin.configuration.ConfigurationManager;
import com.renvolin.configuration.DBConfigDataHandler;
import com.renvolin.configuration.DBSchemaRepository;
import com.renvolin.uiprovider.BaseFormPlugin;
import com.renvolin.uiprovider.ContentViewDef;
import com.renvolin.xmlbinding.xsd.DBDefinitionType;
import com.renvolin.xmlbinding.xsd.DBMSConfigType;
import com.renvolin.xmlbinding.xsd.DbConfig;

import java.util.Iterator;
import java.util.Map;

/**
 * Base of the plugins that edit the data store configurations (dbconfig.xml). Like the other
 * configuration plugins they work on a copy that travels between views, marshalled, in the
 * "configData" view parameter; storeFormRoot saves it as the manager's data store configurations.
 */
public abstract class AbstractDBConfigPlugin extends BaseFormPlugin {

  private DbConfig _configuration;

  public void init(ContentView contentView, ContentViewDef contentViewDef, String userID, Map pluginParams) {
    super.init(contentView, contentViewDef, userID, pluginParams);
    initConfigData();
  }

  protected void initConfigData() {
    String configData = getParameters() == null ? null : (String) getParameters().get(AbstractConfigPlugin.CONFIG_DATA);
    if (configData == null) {
      configData = marshal(ConfigurationManager.getInstance().getDBConfigDataHandler().getRoot());
    }
    _configuration = (DbConfig) AbstractConfigPlugin.unmarshalObject(configData);
  }

  public DbConfig getConfiguration() {
    return _configuration;
  }

  /**
   * The plugin is the form root: control XPaths start at its properties (the DBMS configuration).
   */
  protected void loadFormRoot() {
    setFormRoot(this);
  }

  protected void storeFormRoot() {
    DBConfigDataHandler handler = ConfigurationManager.getInstance().getDBConfigDataHandler();
    handler.setFormRoot(_configuration);
    try {
      handler.store();
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  protected static String marshal(Object configuration) {
    return AbstractConfigPlugin.marshal(configuration);
  }

  /**
   * The data store configuration of that name; null when none.
   */
  public DBMSConfigType findDBMSConfig(String name) {
    for (Iterator iter = _configuration.getDbmsConfigs().getDbmsConfig().iterator(); iter.hasNext();) {
      DBMSConfigType config = (DBMSConfigType) iter.next();
      if (config.getName().equals(name)) {
        return config;
      }
    }
    return null;
  }

  /**
   * The definition of a data store type (its parameters).
   */
  public DBDefinitionType findDBDefinition(String dbType) {
    return DBSchemaRepository.getInstance().getDBDefinition(dbType);
  }
}
