/*
 * Holds one shared, loaded DbSchema and looks up data store definitions in it by name. getInstance
 * creates the single instance on first use, and setDBSchema replaces its schema. Until a schema is
 * set, or when it has no definitions, every lookup sees an empty list. The instance methods
 * synchronize on that instance, so a lookup never sees the schema swapped partway through.
 */
package com.renvolin.configuration;

import com.renvolin.xmlbinding.xsd.DBDefinitionType;
import com.renvolin.xmlbinding.xsd.DbSchema;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Lookups over the database schema (dbschema.xml, set by DBSchemaDataHandler.load): the
 * definitions of the supported data store types by name.
 */
public class DBSchemaRepository {

    private static DBSchemaRepository _instance;

    private DbSchema _dbSchema;

    private DBSchemaRepository() {
    }

    public static synchronized DBSchemaRepository getInstance() {
        if (_instance == null) {
            _instance = new DBSchemaRepository();
        }
        return _instance;
    }

    public synchronized void setDBSchema(DbSchema dbSchema) {
        _dbSchema = dbSchema;
    }

    private List getDBDefinitions() {
        // An empty list stands in for null here, so callers can iterate without checks.
        if (_dbSchema == null || _dbSchema.getDbDefinitions() == null) {
            return new ArrayList();
        }
        return _dbSchema.getDbDefinitions().getDbDefinition();
    }

    /**
     * Null when no definition has that name.
     */
    public synchronized DBDefinitionType getDBDefinition(String name) {
        for (Iterator it = getDBDefinitions().iterator(); it.hasNext(); ) {
            DBDefinitionType def = (DBDefinitionType) it.next();
            // The comparison is exact and case-sensitive, and the first definition with that name
            // wins, so a later duplicate is never returned.
            if (def.getName().equals(name)) {
                return def;
            }
        }
        return null;
    }

    public synchronized List getDBNames() {
        // Builds a new list on each call, in schema order, so changing it leaves the schema
        // untouched.
        List names = new ArrayList();
        for (Iterator it = getDBDefinitions().iterator(); it.hasNext(); ) {
            names.add(((DBDefinitionType) it.next()).getName());
        }
        return names;
    }
}
