/*
 * Keeps one lazily created instance that holds the current ConfigSchema; each public lookup is
 * synchronized on that instance and scans the schema's JAXB lists in order, returning the first
 * match or collecting all matches. setConfigSchema swaps the whole schema reference under the same
 * lock, so a lookup sees either the old schema or the new one, never a mix. The private list
 * helpers turn a missing schema or section into an empty list so the scans need no null checks.
 */
package com.renvolin.configuration;

import com.renvolin.xmlbinding.xsd.ConfigSchema;
import com.renvolin.xmlbinding.xsd.DriverType;
import com.renvolin.xmlbinding.xsd.MIPType;
import com.renvolin.xmlbinding.xsd.ResourceDefinitionType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

/**
 * Lookups over the configuration schema (configschema.xml, set by ConfigSchemaDataHandler.load):
 * resource definitions by name or by product and version, MIP types by name, JDBC drivers.
 * Lookups return null, or an empty list, until a schema is set or when nothing matches.
 */
public class ConfigSchemaRepository {

    /**
     * Set on the first getInstance call and kept for the life of the class.
     */
    private static ConfigSchemaRepository _instance;

    /**
     * Null until setConfigSchema is called.
     */
    private ConfigSchema _configSchema;

    private ConfigSchemaRepository() {
    }

    /**
     * Synchronized on the class, so two first callers cannot each create an instance.
     */
    public static synchronized ConfigSchemaRepository getInstance() {
        if (_instance == null) {
            _instance = new ConfigSchemaRepository();
        }
        return _instance;
    }

    /**
     * Waits for any running lookup, since both hold the instance lock.
     */
    public synchronized void setConfigSchema(ConfigSchema configSchema) {
        _configSchema = configSchema;
    }

    /**
     * Unsynchronized, so it relies on being called only from the synchronized lookups below; the
     * returned list is the schema's own, which these callers only read.
     */
    private List getResourceDefinitions() {
        if (_configSchema == null || _configSchema.getResourceDefinitions() == null) {
            return new ArrayList();
        }
        return _configSchema.getResourceDefinitions().getResourceDefinition();
    }

    public synchronized ResourceDefinitionType getResourceDefinition(String name) {
        for (Iterator it = getResourceDefinitions().iterator(); it.hasNext(); ) {
            ResourceDefinitionType def = (ResourceDefinitionType) it.next();
            // The first definition with the name wins; a later one with the same name is never
            // returned.
            if (def.getName().equals(name)) {
                return def;
            }
        }
        return null;
    }

    public synchronized ResourceDefinitionType getResourceDefinition(String product, String version) {
        for (Iterator it = getResourceDefinitions().iterator(); it.hasNext(); ) {
            ResourceDefinitionType def = (ResourceDefinitionType) it.next();
            // A definition without a product or version never matches, since the call is made on
            // the argument.
            if (product.equals(def.getProduct()) && version.equals(def.getVersion())) {
                return def;
            }
        }
        return null;
    }

    /**
     * The product names of all resource definitions, each once, sorted.
     */
    public synchronized List getProducts() {
        // The TreeSet drops repeats and sorts, so products "B", "A", "B" give [A, B].
        TreeSet products = new TreeSet();
        for (Iterator it = getResourceDefinitions().iterator(); it.hasNext(); ) {
            ResourceDefinitionType def = (ResourceDefinitionType) it.next();
            // Nulls are skipped because the TreeSet's natural ordering cannot compare them.
            if (def.getProduct() != null) {
                products.add(def.getProduct());
            }
        }
        // A new list each call, so the caller may change it freely.
        return new ArrayList(products);
    }

    public synchronized List getResourceDefinitionsByProduct(String product) {
        List list = new ArrayList();
        for (Iterator it = getResourceDefinitions().iterator(); it.hasNext(); ) {
            ResourceDefinitionType def = (ResourceDefinitionType) it.next();
            if (product.equals(def.getProduct())) {
                list.add(def);
            }
        }
        return list;
    }

    public synchronized MIPType getMIP(String name) {
        if (_configSchema == null || _configSchema.getMips() == null) {
            return null;
        }
        for (Iterator it = _configSchema.getMips().getMip().iterator(); it.hasNext(); ) {
            MIPType mip = (MIPType) it.next();
            if (mip.getName().equals(name)) {
                return mip;
            }
        }
        return null;
    }

    /**
     * Same empty-list rule as getResourceDefinitions, for the drivers section.
     */
    private List getDrivers() {
        if (_configSchema == null || _configSchema.getDrivers() == null) {
            return new ArrayList();
        }
        return _configSchema.getDrivers().getDriverDef();
    }

    public synchronized DriverType getDriver(String name) {
        for (Iterator it = getDrivers().iterator(); it.hasNext(); ) {
            DriverType driver = (DriverType) it.next();
            if (driver.getName().equals(name)) {
                return driver;
            }
        }
        return null;
    }

    /**
     * The drivers of one database vendor, in schema order (the first is the default).
     */
    public synchronized List getDriversByVendor(String vendor) {
        List list = new ArrayList();
        for (Iterator it = getDrivers().iterator(); it.hasNext(); ) {
            DriverType driver = (DriverType) it.next();
            // A null vendor yields an empty list; matching ignores case, so "oracle" matches
            // "Oracle".
            if (vendor != null && vendor.equalsIgnoreCase(driver.getVendor())) {
                list.add(driver);
            }
        }
        return list;
    }
}
