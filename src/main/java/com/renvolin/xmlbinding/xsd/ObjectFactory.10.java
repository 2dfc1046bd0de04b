package com.renvolin.xmlbinding.xsd;

import com.sun.xml.bind.DefaultJAXBContextImpl;
import com.sun.xml.bind.GrammarInfo;

import java.util.HashMap;

/**
 * Binding context for the com.renvolin.xmlbinding.xsd schemas. It resolves 25 known root elements,
 * each keyed by namespace URI and local name, to their implementation classes in the impl package.
 */
public class ObjectFactory
    extends DefaultJAXBContextImpl
{

    /**
     * Maps a content interface Class to its implementation Class for getDefaultImplementation. The
     * map is static, so every context built from this factory shares it.
     */
    private static HashMap defaultImplementations = new HashMap<>();
    /**
     * One cached Class per root element, filled lazily by getRootElement. A null field means that
     * class has not been looked up yet, not that it is missing. There are 25 fields, one for each
     * branch and each probe pair.
     */
    static Class class$com$renvolin$xmlbinding$xsd$impl$PersistFlowModelImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$ParentChildrenMappingsImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$SLODefsImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$EntityMatchConfigsImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$ResultConditionImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$DbSchemaImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$PersistGraphImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$ExportImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$OperationsImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$SLOSchemaImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$ModelSchemaImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$LicenseDescriptorImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$AccessControlImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$DbConfigImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$ModelDescriptorImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$DependencyGraphImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$GraphOperationsImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$MipDescriptorImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$ModelingRulesImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$ArchiveFileIndexImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$ConfigSchemaImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$CallGraphImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$AnalysisSchemaImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$ConfigurationImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$DescriptionsImpl;

    /**
     * Describes the grammar of this package to the binding runtime. It has two tables that must
     * agree: the root element lookup in getRootElement and the uri/local pairs in getProbePoints.
     */
    private static class GrammarInfoImpl
        extends GrammarInfo
    {


        /**
         * Returns null when the interface has no entry in defaultImplementations. The cast assumes
         * every value stored in the map is a Class.
         */
        public Class getDefaultImplementation(Class javaContentInterface) {
            return ((Class) defaultImplementations.get(javaContentInterface));
        }

        // Maps a root element name to its implementation class, loading the class on first use.
        public Class getRootElement(String uri, String local) {
            // uri and local are compared by reference, not with equals, so a match needs the very
            // same String instances as these literals. Literals are interned, so callers must pass
            // interned names; an equal but separately built string falls through to null. A null
            // uri or local never throws here and also ends in null.
            if ((("") == uri)&&(("PersistFlowModel") == local)) {
                // The class is loaded by name on the first request and kept in its static field,
                // so later lookups skip the load. The check and store are not synchronized, so two
                // threads arriving first may both load it and one store wins. Both store a Class
                // for the same name.
                return ((Class)((class$com$renvolin$xmlbinding$xsd$impl$PersistFlowModelImpl == null)?(class$com$renvolin$xmlbinding$xsd$impl$PersistFlowModelImpl = class$("com.renvolin.xmlbinding.xsd.impl.PersistFlowModelImpl")):class$com$renvolin$xmlbinding$xsd$impl$PersistFlowModelImpl));
            } else {
                // The branches are tried in order and the first match returns. The pairs are
                // distinct, so the order only affects how many comparisons a lookup takes, not
                // which class is returned.
                if (((("http://www.renvolin.com/ns/modelschema") == uri)&&(("modelSchema") == local))) {
                    return ((Class)((class$com$renvolin$xmlbinding$xsd$impl$ModelSchemaImpl == null)?(class$com$renvolin$xmlbinding$xsd$impl$ModelSchemaImpl = class$("com.renvolin.xmlbinding.xsd.impl.ModelSchemaImpl")):class$com$renvolin$xmlbinding$xsd$impl$ModelSchemaImpl));
                } else {
                    if (((("http://www.renvolin.com/ns/dependencygraph") == uri)&&(("dependencyGraph") == local))) {
                        return ((Class)((class$com$renvolin$xmlbinding$xsd$impl$DependencyGraphImpl == null)?(class$com$renvolin$xmlbinding$xsd$impl$DependencyGraphImpl = class$("com.renvolin.xmlbinding.xsd.impl.DependencyGraphImpl")):class$com$renvolin$xmlbinding$xsd$impl$DependencyGraphImpl));
                    } else {
                        // As with PersistFlowModel, this element is matched with an empty
                        // namespace URI, so it is unqualified in the document. A namespaced
                        // PersistGraph returns null.
                        if (((("") == uri)&&(("PersistGraph") == local))) {
                            return ((Class)((class$com$renvolin$xmlbinding$xsd$impl$PersistGraphImpl == null)?(class$com$renvolin$xmlbinding$xsd$impl$PersistGraphImpl = class$("com.renvolin.xmlbinding.xsd.impl.PersistGraphImpl")):class$com$renvolin$xmlbinding$xsd$impl$PersistGraphImpl));
                        } else {
                            if (((("http://www.renvolin.com/ns/configschema") == uri)&&(("configSchema") == local))) {
                                return ((Class)((class$com$renvolin$xmlbinding$xsd$impl$ConfigSchemaImpl == null)?(class$com$renvolin$xmlbinding$xsd$impl$ConfigSchemaImpl = class$("com.renvolin.xmlbinding.xsd.impl.ConfigSchemaImpl")):class$com$renvolin$xmlbinding$xsd$impl$ConfigSchemaImpl));
                            } else {
                                // The rule namespace is shared by two root elements,
                                // resultCondition here and modelingRules further down. The local
                                // name alone tells them apart, so both parts of each test must
                                // stay.
                                if (((("http://www.renvolin.com/ns/rule") == uri)&&(("resultCondition") == local))) {
                                    return ((Class)((class$com$renvolin$xmlbinding$xsd$impl$ResultConditionImpl == null)?(class$com$renvolin$xmlbinding$xsd$impl$ResultConditionImpl = class$("com.renvolin.xmlbinding.xsd.impl.ResultConditionImpl")):class$com$renvolin$xmlbinding$xsd$impl$ResultConditionImpl));
                                } else {
                                    if (((("http://www.renvolin.com/ns/operation") == uri)&&(("operations") == local))) {
                                        return ((Class)((class$com$renvolin$xmlbinding$xsd$impl$OperationsImpl == null)?(class$com$renvolin$xmlbinding$xsd$impl$OperationsImpl = class$("com.renvolin.xmlbinding.xsd.impl.OperationsImpl")):class$com$renvolin$xmlbinding$xsd$impl$OperationsImpl));
                                    } else {
                                        if (((("http://www.renvolin.com/ns/sloschema") == uri)&&(("SLOSchema") == local))) {
                                            return ((Class)((class$com$renvolin$xmlbinding$xsd$impl$SLOSchemaImpl == null)?(class$com$renvolin$xmlbinding$xsd$impl$SLOSchemaImpl = class$("com.renvolin.xmlbinding.xsd.impl.SLOSchemaImpl")):class$com$renvolin$xmlbinding$xsd$impl$SLOSchemaImpl));
                                        } else {
                                            // This is the second root element in the rule
                                            // namespace. It only matches when local is exactly
                                            // "modelingRules", so the earlier resultCondition
                                            // branch never hides it.
                                            if (((("http://www.renvolin.com/ns/rule") == uri)&&(("modelingRules") == local))) {
                                                return ((Class)((class$com$renvolin$xmlbinding$xsd$impl$ModelingRulesImpl == null)?(class$com$renvolin$xmlbinding$xsd$impl$ModelingRulesImpl = class$("com.renvolin.xmlbinding.xsd.impl.ModelingRulesImpl")):class$com$renvolin$xmlbinding$xsd$impl$ModelingRulesImpl));
                                            } else {
                                                if (((("http://www.renvolin.com/ns/model") == uri)&&(("modelDescriptor") == local))) {
                                                    return ((Class)((class$com$renvolin$xmlbinding$xsd$impl$ModelDescriptorImpl == null)?(class$com$renvolin$xmlbinding$xsd$impl$ModelDescriptorImpl = class$("com.renvolin.xmlbinding.xsd.impl.ModelDescriptorImpl")):class$com$renvolin$xmlbinding$xsd$impl$ModelDescriptorImpl));
                                                } else {
                                                    if (((("http://www.renvolin.com/ns/export") == uri)&&(("export") == local))) {
                                                        return ((Class)((class$com$renvolin$xmlbinding$xsd$impl$ExportImpl == null)?(class$com$renvolin$xmlbinding$xsd$impl$ExportImpl = class$("com.renvolin.xmlbinding.xsd.impl.ExportImpl")):class$com$renvolin$xmlbinding$xsd$impl$ExportImpl));
                                                    } else {
                                                        if (((("http://www.renvolin.com/ns/slo") == uri)&&(("SLODefs") == local))) {
                                                            return ((Class)((class$com$renvolin$xmlbinding$xsd$impl$SLODefsImpl == null)?(class$com$renvolin$xmlbinding$xsd$impl$SLODefsImpl = class$("com.renvolin.xmlbinding.xsd.impl.SLODefsImpl")):class$com$renvolin$xmlbinding$xsd$impl$SLODefsImpl));
                                                        } else {
                                                            if (((("http://www.renvolin.com/ns/analysis") == uri)&&(("analysisSchema") == local))) {
                                                                return ((Class)((class$com$renvolin$xmlbinding$xsd$impl$AnalysisSchemaImpl == null)?(class$com$renvolin$xmlbinding$xsd$impl$AnalysisSchemaImpl = class$("com.renvolin.xmlbinding.xsd.impl.AnalysisSchemaImpl")):class$com$renvolin$xmlbinding$xsd$impl$AnalysisSchemaImpl));
                                                            } else {
                                                                if (((("http://www.renvolin.com/ns/pcmapping") == uri)&&(("parentChildrenMappings") == local))) {
                                                                    return ((Class)((class$com$renvolin$xmlbinding$xsd$impl$ParentChildrenMappingsImpl == null)?(class$com$renvolin$xmlbinding$xsd$impl$ParentChildrenMappingsImpl = class$("com.renvolin.xmlbinding.xsd.impl.ParentChildrenMappingsImpl")):class$com$renvolin$xmlbinding$xsd$impl$ParentChildrenMappingsImpl));
                                                                } else {
                                                                    // The local name "ArchiveFileIndex" starts with a
                                                                    // capital letter, as do "SLOSchema", "SLODefs",
                                                                    // "PersistFlowModel", "PersistGraph" and
                                                                    // "AccessControl". The documents must use exactly
                                                                    // this spelling.
                                                                    if (((("http://www.renvolin.com/ns/archivefileindex") == uri)&&(("ArchiveFileIndex") == local))) {
                                                                        return ((Class)((class$com$renvolin$xmlbinding$xsd$impl$ArchiveFileIndexImpl == null)?(class$com$renvolin$xmlbinding$xsd$impl$ArchiveFileIndexImpl = class$("com.renvolin.xmlbinding.xsd.impl.ArchiveFileIndexImpl")):class$com$renvolin$xmlbinding$xsd$impl$ArchiveFileIndexImpl));
                                                                    } else {
                                                                        if (((("http://www.renvolin.com/ns/graphoperation") == uri)&&(("graphOperations") == local))) {
                                                                            return ((Class)((class$com$renvolin$xmlbinding$xsd$impl$GraphOperationsImpl == null)?(class$com$renvolin$xmlbinding$xsd$impl$GraphOperationsImpl = class$("com.renvolin.xmlbinding.xsd.impl.GraphOperationsImpl")):class$com$renvolin$xmlbinding$xsd$impl$GraphOperationsImpl));
                                                                        } else {
                                                                            if (((("http://www.renvolin.com/ns/mip") == uri)&&(("mipDescriptor") == local))) {
                                                                                return ((Class)((class$com$renvolin$xmlbinding$xsd$impl$MipDescriptorImpl == null)?(class$com$renvolin$xmlbinding$xsd$impl$MipDescriptorImpl = class$("com.renvolin.xmlbinding.xsd.impl.MipDescriptorImpl")):class$com$renvolin$xmlbinding$xsd$impl$MipDescriptorImpl));
                                                                            } else {
                                                                                if (((("http://www.renvolin.com/ns/emc") == uri)&&(("entityMatchConfigs") == local))) {
                                                                                    return ((Class)((class$com$renvolin$xmlbinding$xsd$impl$EntityMatchConfigsImpl == null)?(class$com$renvolin$xmlbinding$xsd$impl$EntityMatchConfigsImpl = class$("com.renvolin.xmlbinding.xsd.impl.EntityMatchConfigsImpl")):class$com$renvolin$xmlbinding$xsd$impl$EntityMatchConfigsImpl));
                                                                                } else {
                                                                                    if (((("http://www.renvolin.com/ns/callgraph") == uri)&&(("callGraph") == local))) {
                                                                                        return ((Class)((class$com$renvolin$xmlbinding$xsd$impl$CallGraphImpl == null)?(class$com$renvolin$xmlbinding$xsd$impl$CallGraphImpl = class$("com.renvolin.xmlbinding.xsd.impl.CallGraphImpl")):class$com$renvolin$xmlbinding$xsd$impl$CallGraphImpl));
                                                                                    } else {
                                                                                        // The namespace here ends in "AccessControl" with a
                                                                                        // capital A and C, unlike the other lowercase
                                                                                        // namespace names. The comparison is exact, so a
                                                                                        // lowercase URI will not match.
                                                                                        if (((("http://www.renvolin.com/ns/AccessControl") == uri)&&(("AccessControl") == local))) {
                                                                                            return ((Class)((class$com$renvolin$xmlbinding$xsd$impl$AccessControlImpl == null)?(class$com$renvolin$xmlbinding$xsd$impl$AccessControlImpl = class$("com.renvolin.xmlbinding.xsd.impl.AccessControlImpl")):class$com$renvolin$xmlbinding$xsd$impl$AccessControlImpl));
                                                                                        } else {
                                                                                            if (((("http://www.renvolin.com/ns/license") == uri)&&(("licenseDescriptor") == local))) {
                                                                                                return ((Class)((class$com$renvolin$xmlbinding$xsd$impl$LicenseDescriptorImpl == null)?(class$com$renvolin$xmlbinding$xsd$impl$LicenseDescriptorImpl = class$("com.renvolin.xmlbinding.xsd.impl.LicenseDescriptorImpl")):class$com$renvolin$xmlbinding$xsd$impl$LicenseDescriptorImpl));
                                                                                            } else {
                                                                                                if (((("http://www.renvolin.com/ns/description") == uri)&&(("descriptions") == local))) {
                                                                                                    return ((Class)((class$com$renvolin$xmlbinding$xsd$impl$DescriptionsImpl == null)?(class$com$renvolin$xmlbinding$xsd$impl$DescriptionsImpl = class$("com.renvolin.xmlbinding.xsd.impl.DescriptionsImpl")):class$com$renvolin$xmlbinding$xsd$impl$DescriptionsImpl));
                                                                                                } else {
                                                                                                    if (((("http://www.renvolin.com/ns/configuration") == uri)&&(("configuration") == local))) {
                                                                                                        return ((Class)((class$com$renvolin$xmlbinding$xsd$impl$ConfigurationImpl == null)?(class$com$renvolin$xmlbinding$xsd$impl$ConfigurationImpl = class$("com.renvolin.xmlbinding.xsd.impl.ConfigurationImpl")):class$com$renvolin$xmlbinding$xsd$impl$ConfigurationImpl));
                                                                                                    } else {
                                                                                                        if (((("http://www.renvolin.com/ns/dbconfig") == uri)&&(("dbConfig") == local))) {
                                                                                                            return ((Class)((class$com$renvolin$xmlbinding$xsd$impl$DbConfigImpl == null)?(class$com$renvolin$xmlbinding$xsd$impl$DbConfigImpl = class$("com.renvolin.xmlbinding.xsd.impl.DbConfigImpl")):class$com$renvolin$xmlbinding$xsd$impl$DbConfigImpl));
                                                                                                        } else {
                                                                                                            if (((("http://www.renvolin.com/ns/dbschema") == uri)&&(("dbSchema") == local))) {
                                                                                                                return ((Class)((class$com$renvolin$xmlbinding$xsd$impl$DbSchemaImpl == null)?(class$com$renvolin$xmlbinding$xsd$impl$DbSchemaImpl = class$("com.renvolin.xmlbinding.xsd.impl.DbSchemaImpl")):class$com$renvolin$xmlbinding$xsd$impl$DbSchemaImpl));
                                                                                                            } else {
                                                                                                                // Any uri/local pair not listed above returns null,
                                                                                                                // including known local names under a different
                                                                                                                // namespace and names in a different case, such as
                                                                                                                // "slodefs".
                                                                                                                return (null);
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * A new array is built on every call, so callers can change the one they get without
         * affecting later calls.
         */
        public String[] getProbePoints() {
            // The probe points are a flat array of uri/local pairs: even index is the namespace
            // URI, the odd index after it is the local name. There are 50 entries for 25 pairs, in
            // the same order as the checks in getRootElement. Adding, removing or reordering a
            // root element means changing both places together, or the pairs fall out of step.
            return new String[] {
                "",
                "PersistFlowModel",
                "http://www.renvolin.com/ns/modelschema",
                "modelSchema",
                "http://www.renvolin.com/ns/dependencygraph",
                "dependencyGraph",
                "",
                "PersistGraph",
                "http://www.renvolin.com/ns/configschema",
                "configSchema",
                "http://www.renvolin.com/ns/rule",
                "resultCondition",
                "http://www.renvolin.com/ns/operation",
                "operations",
                "http://www.renvolin.com/ns/sloschema",
                "SLOSchema",
                "http://www.renvolin.com/ns/rule",
                "modelingRules",
                "http://www.renvolin.com/ns/model",
                "modelDescriptor",
                "http://www.renvolin.com/ns/export",
                "export",
                "http://www.renvolin.com/ns/slo",
                "SLODefs",
                "http://www.renvolin.com/ns/analysis",
                "analysisSchema",
                "http://www.renvolin.com/ns/pcmapping",
                "parentChildrenMappings",
                "http://www.renvolin.com/ns/archivefileindex",
                "ArchiveFileIndex",
                "http://www.renvolin.com/ns/graphoperation",
                "graphOperations",
                "http://www.renvolin.com/ns/mip",
                "mipDescriptor",
                "http://www.renvolin.com/ns/emc",
                "entityMatchConfigs",
                "http://www.renvolin.com/ns/callgraph",
                "callGraph",
                "http://www.renvolin.com/ns/AccessControl",
                "AccessControl",
                "http://www.renvolin.com/ns/license",
                "licenseDescriptor",
                "http://www.renvolin.com/ns/description",
                "descriptions",
                "http://www.renvolin.com/ns/configuration",
                "configuration",
                "http://www.renvolin.com/ns/dbconfig",
                "dbConfig",
                "http://www.renvolin.com/ns/dbschema",
                "dbSchema"
            };
        }

    }

}
