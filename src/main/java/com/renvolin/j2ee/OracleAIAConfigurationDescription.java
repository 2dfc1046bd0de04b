/*
 * Groups OracleAIAServiceConfig objects and forwards entity creation and dependency resolution to
 * each of them, in the order they were added.
 */
package com.renvolin.j2ee;

import com.renvolin.model.ComponentModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class OracleAIAConfigurationDescription extends ModelObject {

    private List _serviceConfigs = new ArrayList(); // list of OracleAIAServiceConfig
    private Map _baseIDMap;

    public OracleAIAConfigurationDescription(ComponentModel model, Map baseMap) {
        super(model);
        this._baseIDMap = baseMap;
    }

    /**
     * Creates no entity of its own; only the contained configs do.
     */
    public void createThisManagedEntity() {
        Iterator it = _serviceConfigs.iterator();
        while(it.hasNext()) {
            OracleAIAServiceConfig config = (OracleAIAServiceConfig)it.next();
            config.createThisManagedEntity();
        }
    }

    /**
     * Always throws, so callers must not ask this description for an ID.
     */
    public String getID() {
        throw new UnsupportedOperationException();
    }


    public void resolveDependencies() {
        Iterator it = _serviceConfigs.iterator();
        while(it.hasNext()) {
            OracleAIAServiceConfig config = (OracleAIAServiceConfig)it.next();
            config.resolveDependencies();
        }
    }

    /**
     * Duplicates are kept, so a config added twice is created and resolved twice.
     */
    public void addServiceConfig(OracleAIAServiceConfig config) {
        _serviceConfigs.add(config);
    }

    public Map getBaseIDMap() {
        return _baseIDMap;
    }
}
