/*
 * Turns one custom-metric configuration entry into an instrumentation rule and a set of model
 * entities. The constructor reads methodID, classID and resourceID from a config map, parses the
 * method specification into a list with an include or exclude flag, and builds the rule from the
 * class ID. createManagedEntities must be called afterwards to create one class-level entity and
 * one entity per listed method. When methods exist, that call also attaches the method list to the
 * rule, and the created entities stay in a map that callers use when posting availability events.
 */
package com.renvolin.model.infrastructure;

import com.renvolin.common.MethodListDescriptor;
import com.renvolin.common.RuleProperty;
import com.renvolin.configuration.EMCMetaData;
import com.renvolin.model.ModelManagedEntityWrapper;
import com.renvolin.model.SimpleModelValueObject;
import com.renvolin.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

public class CustomMetric {

    private static final String LOG_TAG = "CustomMetric";

    /**
     * GUID of the configuration entry, which the manager uses as its lookup key for this metric.
     */
    private String _configID;
    private EMCMetaData _metaData;
    /**
     * Method names parsed from methodID; it stays empty when the spec is absent or empty, contains
     * '#', or still contains '!' or '*' after the leading part is stripped.
     */
    private List _methodList;
    /**
     * True when methodID contained '!', meaning the list names methods to exclude rather than
     * include.
     */
    private boolean _isMethodListExclude;
    private String _classID;
    private String _resourceID;
    private String _displayName;
    private String _ruleString;
    /**
     * Maps each created ManagedEntity to its wrapper; only createManagedEntities fills it.
     */
    private Map _managedEntities;
    private ModelManagedEntityWrapper _instrumentableWrapper;
    private RuleProperty _ruleProperty;

    /**
     * Uses the metadata's own config map; the two-argument form lets a caller supply a different
     * map.
     */
    CustomMetric(EMCMetaData metaData) {
        this(metaData, metaData.getConfigDataMap());
    }

    CustomMetric(EMCMetaData metaData, Map configDataMap) {

        _managedEntities = new HashMap();

        _methodList = new ArrayList();
        _isMethodListExclude = false;

        _metaData = metaData;

        _configID = metaData.getGUID();
        _displayName = metaData.getDisplayName();

        String methods = (String)configDataMap.get("methodID");
        // Everything up to and including the first '!' is dropped and the flag is set, so
        // "!get,set" leaves "get,set" as an exclude list and "x!get" leaves "get".
        int bangIndex = methods != null ? methods.indexOf('!') : -1;
        if (bangIndex != -1) {
            methods = methods.substring(bangIndex + 1, methods.length());
            _isMethodListExclude = true;
        }
        { //Always parse the method list

            //The method specification can't contain '#'; with '!' or '*'
            //no explicit method list is built
            if (methods != null && methods.length() > 0) {
                // A '#' rejects the whole spec: it is logged and the list stays empty, with no
                // exception.
                if (methods.indexOf('#') != -1) {
                    Log.err.msg(LOG_TAG, "Method specification for guid: " + _configID +  " cannot contain '#', " +
                                "method specification: " + methods);
                } else if (methods.indexOf('!') != -1 || methods.indexOf('*') != -1) {
                    Log.info.msg(LOG_TAG, "Using method specification without explicity method include: " + methods);
                } else {
                    // Splits on commas only, so empty tokens are skipped and spaces are kept:
                    // "a,,b" gives "a" and "b", while "a, b" gives "a" and " b".
                    StringTokenizer tokenizer = new StringTokenizer(methods, ",");
                    while (tokenizer.hasMoreTokens()) {
                        String method = tokenizer.nextToken();
                        _methodList.add(method);
                    }
                }
            }
        }
        _classID = (String)configDataMap.get("classID");
        _resourceID = (String)configDataMap.get("resourceID");

        // The rule is built last because it needs _classID; the method list is attached later, in
        // createManagedEntities.
        createRule(_classID);
    }

    EMCMetaData getEMCMetaData() {
        return _metaData;
    }

    void createManagedEntities(InfrastructureModel containingModel, List up) {
        Map idMap = new HashMap();
        // elementID repeats classID here, and each method entity later overwrites elementID with
        // its method name.
        idMap.put("infrastructureID", containingModel.getInfrastructure().getName());
        idMap.put("resourceID", _resourceID);
        idMap.put("classID", _classID);
        idMap.put("elementID", _classID);
        idMap.put("displayNameID", _displayName);
        String abstractType = "J2EE.CustomEntity.Instrumentable";
        // A copy of idMap is passed, so reassigning or changing idMap later in this method does
        // not touch this entity's map.
        SimpleModelValueObject svmo = new SimpleModelValueObject(abstractType, new HashMap(idMap),
                                                                 containingModel);
        _instrumentableWrapper = new ModelManagedEntityWrapper(svmo.getManagedEntity(),
                                                               svmo.getValueObjectPropertyHelper());
        _managedEntities.put(svmo.getManagedEntity(), _instrumentableWrapper);
        // up collects every new wrapper so the caller can post them in one availability-up batch.
        up.add(_instrumentableWrapper);

        if (_methodList.size() > 0) {
            //Create methods as well
            //idMap is now the propertyMap of the parent class
            Iterator iterator = _methodList.iterator();
            while (iterator.hasNext()) {
                String methodID = (String)iterator.next();
                // Each method entity starts from a copy of the class entity's property map, then
                // has methodID, elementID and displayNameID set to the method name.
                idMap = new HashMap(_instrumentableWrapper.getManagedEntity().getPropertyMap());
                idMap.put("methodID", methodID);
                idMap.put("elementID", methodID);
                idMap.put("displayNameID", methodID);
                abstractType = "J2EE.CustomEntity.Instrumentable.Method";
                SimpleModelValueObject msvmo = new SimpleModelValueObject(abstractType, new HashMap(idMap),
                                                                          containingModel);
                ModelManagedEntityWrapper instrumentableMethodWrapper
                    = new ModelManagedEntityWrapper(msvmo.getManagedEntity(),
                                                    msvmo.getValueObjectPropertyHelper());
                _managedEntities.put(instrumentableMethodWrapper.getManagedEntity(), instrumentableMethodWrapper);
                up.add(instrumentableMethodWrapper);
            }
            // Reached only when the list is non-empty, so a metric without an explicit list never
            // sets a callee method descriptor on its rule.
            MethodListDescriptor methodListDescriptor = new MethodListDescriptor(_methodList, _isMethodListExclude);
            _ruleProperty.setCalleeMethodDesc(methodListDescriptor);
        }
    }

    /**
     * The class ID is the rule string; _ruleString keeps whatever getPropRule returns, and
     * getRuleID exposes it.
     */
    void createRule(String classID) {

        String ruleString = classID ;
        _ruleProperty = new RuleProperty("JavaInstrumenter",
                "hook",
                "include",
                -1,
                ruleString);

        _ruleString = _ruleProperty.getPropRule();
    }

    String getDisplayName() {
        return _displayName;
    }

    String getResourceID() {
        return _resourceID;
    }

    Map getManagedEntities() {
        return _managedEntities;
    }

    RuleProperty getRuleProperty() {
        return _ruleProperty;
    }

    String getConfigID() {
        return _configID;
    }
    String getRuleID() {
        return _ruleString;
    }

}
