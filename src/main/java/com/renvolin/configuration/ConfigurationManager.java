package com.renvolin.configuration;

import com.renvolin.license.License;
import com.renvolin.model.meta.Metadata;
import com.renvolin.model.meta.Repository;
import com.renvolin.service.ArgumentList;
import com.renvolin.service.ClientService;
import com.renvolin.service.ClientServiceRegistry;
import com.renvolin.service.ErrorList;
import com.renvolin.service.ServiceData;
import com.renvolin.service.ServiceExecutionException;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.xmlbinding.xsd.ConfigParametersType;
import com.renvolin.xmlbinding.xsd.DBDefinitionType;
import com.renvolin.xmlbinding.xsd.DBMSConfigType;
import com.renvolin.xmlbinding.xsd.DbConfig;
import com.renvolin.xmlbinding.xsd.InfrastructureType;
import com.renvolin.xmlbinding.xsd.KeyValueType;
import com.renvolin.xmlbinding.xsd.MIPDescriptorType;
import com.renvolin.xmlbinding.xsd.MIPProfileType;
import com.renvolin.xmlbinding.xsd.MIPType;
import com.renvolin.xmlbinding.xsd.ModelDescriptor;
import com.renvolin.xmlbinding.xsd.ModelSchema;
import com.renvolin.xmlbinding.xsd.ModelType;
import com.renvolin.xmlbinding.xsd.ObjectFactory;
import com.renvolin.xmlbinding.xsd.ParameterDefType;
import com.renvolin.xmlbinding.xsd.ParameterDefsType;
import com.renvolin.xmlbinding.xsd.ResourceDefinitionType;
import com.renvolin.xmlbinding.xsd.ResourceType;
import com.renvolin.xmlbinding.xsd.SLOSchema;
import com.renvolin.xmlbinding.xsd.SimpleTypeType;
import com.renvolin.xpath.DataTreeException;
import com.renvolin.xpath.JAXBDataTreeHandler;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.xml.bind.JAXBException;

/**
 * Loads the manager's configuration from the files in home/config (through the JAXB binding
 * com.renvolin.xmlbinding.xsd) and hands it out: the schemas go to their repositories and to the
 * model Repository, the license is loaded and checked, and each configured infrastructure is
 * built into an Infrastructure with its resources, MIP configs and model configs. It also serves
 * the "Configuration" client service and creates new configuration entries for the editors.
 */
public class ConfigurationManager {

    private static final String LOG_TAG = "ConfigurationManager";

    private static final String PROPERTY_RESOURCE_LIMIT = "ConfigurationManager.ResourceLimit";
    private static final String COMMAND_GET_CONFIGURATION = "getConfiguration";
    private static final String DEFAULT_CONFIG_NAME = "default";
    private static final String PROPERTY_CONFIG_FILE = "ConfigurationManager.ConfigFile";
    private static final String DEFAULT_CONFIG_FILE = "configuration.xml";

    private static ConfigurationManager _instance;

    private ConfigurationDataHandler _configurationDataHandler;
    private DBConfigDataHandler _dbConfigDataHandler;
    private OperationDataHandler _operationDataHandler;
    private Map _infrastructures = new LinkedHashMap();
    private Map _mipDescriptors = new HashMap();
    private Map _modelDescriptors = new HashMap();

    private ConfigurationManager() {
    }

    /**
     * The first call loads everything; a failure is logged and thrown as IllegalStateException,
     * and the next call tries again.
     */
    public static synchronized ConfigurationManager getInstance() {
        if (_instance == null) {
            ConfigurationManager manager = new ConfigurationManager();
            try {
                manager.init();
            } catch (Exception e) {
                Log.recordException(e, LOG_TAG);
                throw new IllegalStateException("Configuration cannot be loaded: " + e.getMessage(), e);
            }
            _instance = manager;
        }
        return _instance;
    }

    private void init() throws DataTreeException, IOException {
        new ConfigSchemaDataHandler().load();
        new DBSchemaDataHandler().load();
        _dbConfigDataHandler = new DBConfigDataHandler();
        _dbConfigDataHandler.load();

        Repository.getInstance().setModelSchema(loadModelSchemas());
        Repository.getInstance().setSLOSchema(loadSLOSchemas());
        DescriptionDataHandler descriptions = new DescriptionDataHandler();
        descriptions.load();
        Repository.getInstance().setDescriptions(descriptions.getDescriptions());

        _configurationDataHandler = new ConfigurationDataHandler();
        _configurationDataHandler.load();
        _operationDataHandler = new OperationDataHandler();
        _operationDataHandler.load();
        new AnalysisSchemaDataHandler().load();

        License.loadRenvolinLicense();

        buildInfrastructures();

        ClientServiceRegistry.getInstance().registerClientServices(new ConfigurationClientService("Configuration"));
    }

    /**
     * The model schema file, then every .xml file of the model schema directory, by name.
     */
    private ModelSchema[] loadModelSchemas() throws DataTreeException, IOException {
        List schemas = new ArrayList();
        String configDir = PropertyFile.getHome() + File.separator + "config" + File.separator;
        File main = new File(configDir + PropertyFile.getString(ModelSchemaDataHandler.PROPERTY_MODEL_SCHEMA_FILE,
                ModelSchemaDataHandler.DEFAULT_MODEL_SCHEMA_FILE));
        schemas.add(loadModelSchema(main));
        File dir = new File(PropertyFile.getHome(), PropertyFile.getString(ModelSchemaDataHandler.PROPERTY_MODEL_SCHEMA_DIR,
                ModelSchemaDataHandler.DEFAULT_MODEL_SCHEMA_DIR));
        File[] files = dir.listFiles();
        if (files != null) {
            Arrays.sort(files);
            for (int i = 0; i < files.length; i++) {
                if (files[i].isFile() && files[i].getName().endsWith(".xml")) {
                    schemas.add(loadModelSchema(files[i]));
                }
            }
        }
        return (ModelSchema[]) schemas.toArray(new ModelSchema[schemas.size()]);
    }

    private static ModelSchema loadModelSchema(File file) throws DataTreeException, IOException {
        ModelSchemaDataHandler handler = new ModelSchemaDataHandler(file);
        handler.load();
        return handler.getModelSchema();
    }

    /**
     * The SLO schema file, plus the custom one when ConfigurationManager.CustomSLOSchemaFile is set.
     */
    private SLOSchema[] loadSLOSchemas() throws DataTreeException, IOException {
        List schemas = new ArrayList();
        SLOSchemaDataHandler handler = new SLOSchemaDataHandler();
        handler.load();
        schemas.add(handler.getSLOSchema());
        if (PropertyFile.getString(SLOSchemaDataHandler.PROPERTY_CUSTOM_SLO_SCHEMA_FILE) != null) {
            SLOSchemaDataHandler custom = new SLOSchemaDataHandler(SLOSchemaDataHandler.PROPERTY_CUSTOM_SLO_SCHEMA_FILE);
            custom.load();
            schemas.add(custom.getSLOSchema());
        }
        return (SLOSchema[]) schemas.toArray(new SLOSchema[schemas.size()]);
    }

    /**
     * Builds an Infrastructure per configured infrastructure. Disabled resources and disabled MIP
     * profiles are left out; a resource whose definition is unknown is logged and left out.
     */
    private void buildInfrastructures() throws DataTreeException, IOException {
        ConfigSchemaRepository schemas = ConfigSchemaRepository.getInstance();
        for (Iterator it = _configurationDataHandler.getInfrastructures().getInfrastructure().iterator(); it.hasNext(); ) {
            InfrastructureType infType = (InfrastructureType) it.next();
            Infrastructure infrastructure = new Infrastructure(infType.getName(), infType.isEnabled());

            for (Iterator resIt = infType.getResource().iterator(); resIt.hasNext(); ) {
                ResourceType resType = (ResourceType) resIt.next();
                if (!resType.isEnabled()) {
                    continue;
                }
                ResourceDefinitionType ref = resType.getResourceDefinition();
                ResourceDefinitionType def = (ref == null) ? null : schemas.getResourceDefinition(ref.getName());
                if (def == null) {
                    Log.err.msg(LOG_TAG, "Unknown resource definition " + ((ref == null) ? null : ref.getName())
                            + " of resource " + resType.getName());
                    continue;
                }

                Map mipConfigs = new LinkedHashMap();
                if (resType.getMipProfiles() != null) {
                    for (Iterator mipIt = resType.getMipProfiles().getMipProfile().iterator(); mipIt.hasNext(); ) {
                        MIPProfileType profile = (MIPProfileType) mipIt.next();
                        if (!profile.isEnabled()) {
                            continue;
                        }
                        MIPType mipType = schemas.getMIP(profile.getMip());
                        if (mipType == null) {
                            Log.err.msg(LOG_TAG, "Unknown MIP " + profile.getMip() + " of resource " + resType.getName());
                            continue;
                        }
                        MIPConfig mipConfig = new MIPConfig(mipType, getMIPDescriptor(mipType), profile,
                                infrastructure.getName(), resType.getName(), def.getVersion());
                        mipConfigs.put(mipConfig.getName(), mipConfig);
                    }
                }

                infrastructure.addResource(new Resource(resType.getName(), def.getType(), def.getVendor(), def.getVersion(),
                        def.getIcon(), def.getClasspath(), def.getVendorDir(), def.getProviderHomePropertyName(),
                        def.getProviderLibDirs(), def.getSealedJMXJars(), def.getAbstractType(), mipConfigs, infrastructure));

                if (def.getModelProfiles() != null) {
                    for (Iterator modelIt = def.getModelProfiles().getModelProfile().iterator(); modelIt.hasNext(); ) {
                        ModelType modelType = (ModelType) modelIt.next();
                        ModelConfig modelConfig = (ModelConfig) infrastructure.getModelConfig().get(modelType.getName());
                        if (modelConfig == null) {
                            modelConfig = new ModelConfig(modelType, getModelDescriptor(modelType));
                            infrastructure.addModelConfig(modelConfig);
                        }
                        modelConfig.addResource(resType.getName());
                    }
                }
            }
            _infrastructures.put(infrastructure.getName(), infrastructure);
        }
    }

    /**
     * The descriptor of a MIP type, loaded from its descriptor file once and added to the model
     * Repository's MIP metadata under the MIP name.
     */
    private MIPDescriptorType getMIPDescriptor(MIPType mipType) throws DataTreeException, IOException {
        MIPDescriptorType descriptor = (MIPDescriptorType) _mipDescriptors.get(mipType.getName());
        if (descriptor == null) {
            descriptor = (MIPDescriptorType) JAXBDataTreeHandler.jaxbLoadFile(mipType.getDescriptorFile());
            _mipDescriptors.put(mipType.getName(), descriptor);
            Repository.getInstance().addMIPMetadata(mipType.getName(), descriptor);
        }
        return descriptor;
    }

    private ModelDescriptor getModelDescriptor(ModelType modelType) throws DataTreeException, IOException {
        ModelDescriptor descriptor = (ModelDescriptor) _modelDescriptors.get(modelType.getName());
        if (descriptor == null) {
            descriptor = (ModelDescriptor) JAXBDataTreeHandler.jaxbLoadFile(modelType.getDescriptorFile());
            _modelDescriptors.put(modelType.getName(), descriptor);
            Repository.getInstance().addModelMetadata(modelType.getName(), descriptor);
            Repository.getInstance().addRequiredMetadata(getRequiredMetadata(descriptor));
        }
        return descriptor;
    }

    /**
     * The types a model descriptor lists are the metadata that model requires: the metric model
     * collects a provider's metric only when some model requires it.
     */
    private static Metadata getRequiredMetadata(ModelDescriptor descriptor) {
        Metadata metadata = new Metadata();
        if (descriptor.getSimpleTypes() != null) {
            for (Iterator it = descriptor.getSimpleTypes().getSimpleType().iterator(); it.hasNext(); ) {
                metadata.add(((SimpleTypeType) it.next()).getName());
            }
        }
        return metadata;
    }

    public ConfigurationDataHandler getConfigurationDataHandler() {
        return _configurationDataHandler;
    }

    /**
     * The handler of the data store configuration (dbconfig.xml) as loaded at start.
     */
    public DBConfigDataHandler getDBConfigDataHandler() {
        return _dbConfigDataHandler;
    }

    /**
     * Infrastructure name to Infrastructure, in configuration order.
     */
    public Map getConfigurations() {
        return _infrastructures;
    }

    /**
     * The first configured infrastructure, null when there is none.
     */
    public String getDefaultInfrastructureName() {
        List infs = _configurationDataHandler.getInfrastructures().getInfrastructure();
        return infs.isEmpty() ? null : ((InfrastructureType) infs.get(0)).getName();
    }

    /**
     * A new globally unique ID for a configuration entry. The files type it xs:ID, which cannot
     * start with a digit, so the UUID follows a letter.
     */
    public String getGUID() {
        return "G" + UUID.randomUUID();
    }

    public Set getConfiguredOperations(String infrastructureName, String operationType) {
        return _operationDataHandler.getConfiguredOperations(infrastructureName, operationType);
    }

    /**
     * The DBMS configuration named as current in dbconfig.xml, null when none matches.
     */
    public DBMSConfigType getCurrentDBMSConfig() {
        DbConfig dbConfig = (DbConfig) _dbConfigDataHandler.getRoot();
        for (Iterator it = dbConfig.getDbmsConfigs().getDbmsConfig().iterator(); it.hasNext(); ) {
            DBMSConfigType dbms = (DBMSConfigType) it.next();
            if (dbms.getName().equals(dbConfig.getDbms())) {
                return dbms;
            }
        }
        return null;
    }

    /**
     * The most resources an infrastructure may have (ConfigurationManager.ResourceLimit); 0 or
     * less means no limit.
     */
    public int getResourceLimit() {
        return PropertyFile.getInt(PROPERTY_RESOURCE_LIMIT, 0);
    }

    private static ObjectFactory factory() {
        return JAXBDataTreeHandler.getObjectFactory();
    }

    /**
     * A new resource of the given definition: enabled as the definition says, with a profile for
     * each MIP of its model profiles. Null (logged) when the binding cannot create it.
     */
    public ResourceType createResourceType(ResourceDefinitionType resourceDef, String name) {
        try {
            ResourceType resource = factory().createResourceType();
            resource.setName(name);
            resource.setResourceDefinition(resourceDef);
            resource.setEnabled(resourceDef.isEnabled());
            resource.setMipProfiles(factory().createMIPProfilesType());
            Map mips = new LinkedHashMap();
            if (resourceDef.getModelProfiles() != null) {
                for (Iterator it = resourceDef.getModelProfiles().getModelProfile().iterator(); it.hasNext(); ) {
                    ModelType model = (ModelType) it.next();
                    for (Iterator mipIt = model.getMipList().iterator(); mipIt.hasNext(); ) {
                        MIPType mip = (MIPType) mipIt.next();
                        mips.put(mip.getName(), mip);
                    }
                }
            }
            for (Iterator it = mips.values().iterator(); it.hasNext(); ) {
                MIPProfileType profile = createMIPProfileType((MIPType) it.next(), DEFAULT_CONFIG_NAME);
                if (profile != null) {
                    resource.getMipProfiles().getMipProfile().add(profile);
                }
            }
            return resource;
        } catch (JAXBException e) {
            Log.recordException(e, LOG_TAG);
            return null;
        }
    }

    public MIPProfileType createMIPProfileType(MIPType mip, String configName) {
        return createMIPProfileType(mip, configName, null);
    }

    /**
     * A new profile for the MIP, enabled as the MIP type says, holding one parameter set named
     * configName with the MIP's defaults, values given in overrides replacing them. Null (logged)
     * when the binding cannot create it.
     */
    public MIPProfileType createMIPProfileType(MIPType mip, String configName, Map overrides) {
        try {
            ConfigParametersType params = createMIPParametersType(mip, configName, overrides);
            if (params == null) {
                return null;
            }
            MIPProfileType profile = factory().createMIPProfileType();
            profile.setName(mip.getName());
            profile.setMip(mip.getName());
            profile.setConfigName(configName);
            profile.setEnabled(mip.isEnabled());
            profile.getConfigParameters().add(params);
            return profile;
        } catch (JAXBException e) {
            Log.recordException(e, LOG_TAG);
            return null;
        }
    }

    /**
     * A new parameter set of the MIP's default parameters (KeyValue pairs in schema order), with
     * the values in overrides (may be null) replacing the defaults of the same key. A null name
     * gets a new GUID. Null (logged) when the binding cannot create it.
     */
    public ConfigParametersType createMIPParametersType(MIPType mip, String name, Map overrides) {
        try {
            ConfigParametersType params = factory().createConfigParametersType();
            params.setName(name == null ? getGUID() : name);
            for (Iterator it = mip.getConfigParameter().iterator(); it.hasNext(); ) {
                KeyValueType def = (KeyValueType) it.next();
                String value = def.getValue();
                if (overrides != null && overrides.containsKey(def.getKey())) {
                    value = (String) overrides.get(def.getKey());
                }
                params.getConfigParameter().add(createKeyValue(def.getKey(), value));
            }
            return params;
        } catch (JAXBException e) {
            Log.recordException(e, LOG_TAG);
            return null;
        }
    }

    /**
     * A new data store configuration of the given definition: one parameter set per parameter
     * group of the definition, each parameter at its default value. Null (logged) when the
     * binding cannot create it.
     */
    public DBMSConfigType createDbmsType(DBDefinitionType dbDef, String name) {
        try {
            DBMSConfigType dbms = factory().createDBMSConfigType();
            dbms.setName(name);
            dbms.setDbType(dbDef.getName());
            for (Iterator it = dbDef.getParameters().iterator(); it.hasNext(); ) {
                ParameterDefsType group = (ParameterDefsType) it.next();
                ConfigParametersType params = factory().createConfigParametersType();
                params.setName(group.getName());
                for (Iterator pIt = group.getParameter().iterator(); pIt.hasNext(); ) {
                    ParameterDefType param = (ParameterDefType) pIt.next();
                    params.getConfigParameter().add(createKeyValue(param.getName(), param.getDefaultValue()));
                }
                dbms.getConfigParameters().add(params);
            }
            return dbms;
        } catch (JAXBException e) {
            Log.recordException(e, LOG_TAG);
            return null;
        }
    }

    private static KeyValueType createKeyValue(String key, String value) throws JAXBException {
        KeyValueType kv = factory().createKeyValueType();
        kv.setKey(key);
        kv.setValue(value);
        return kv;
    }

    /**
     * "Configuration" service: the argument getConfiguration (any value, e.g. "*") returns the
     * configuration file as stored (passwords encrypted) in the output property "Configuration".
     */
    private class ConfigurationClientService extends ClientService {

        ConfigurationClientService(String name) {
            super(name);
        }

        public void execute(ServiceData serviceData) throws ServiceExecutionException {
            String request = serviceData.getArgumentList().getProperty(COMMAND_GET_CONFIGURATION);
            if (request == null) {
                throw new ServiceExecutionException("ILLEGAL_COMMAND_CODE",
                        ErrorList.createSingleErrorList("ILLEGAL_COMMAND_CODE", "Configuration"));
            }
            try {
                File file = new File(PropertyFile.getHome() + File.separator + "config",
                        PropertyFile.getString(PROPERTY_CONFIG_FILE, DEFAULT_CONFIG_FILE));
                ArgumentList result = new ArgumentList();
                result.setProperty("Configuration", new String(Files.readAllBytes(file.toPath()), "UTF-8"));
                serviceData.addOutputData(result);
            } catch (IOException e) {
                throw new ServiceExecutionException(e.getMessage(),
                        ErrorList.createSingleErrorList("INTERNAL_ERROR", e.toString()));
            }
        }
    }
}
