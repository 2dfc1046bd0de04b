/*
 * Holds the settings read from one archive's weblogic-cmp-rdbms-jar descriptor, plus one info
 * object per entity bean keyed by bean name. The setters are package-private, so the factory in
 * this package fills the object and other code only reads it. Every setting is kept as a raw
 * string, and any the descriptor lacked may be null.
 */
package com.renvolin.j2ee;

import java.util.HashMap;
import java.util.Map;

public class BEAEntityEJBDescription {
    private String _displayName ;
    private String _name ;
    private String _databaseType ;
    private String _defaultDatabaseTablesDDL ;
    private String _enableBatchOperations ;
    private String _createDefaultDatabaseTables ;
    private String _orderDatabaseOperations ;

    /**
     * Keyed by bean name; adding a second info with the same name replaces the first.
     */
    private Map _infoByNameMap = new HashMap() ;

    /**
     * The factory passes the archive's name as the display name and its relative path as the name.
     */
    BEAEntityEJBDescription(String managedResourceDisplayName, String name) {
        _displayName = managedResourceDisplayName ;
        _name = name ;
    }

    public String getDisplayName() {
        return _displayName ;
    }

    public String getName() {
        return _name ;
    }

    void setDatabaseType(String databaseType) {
        _databaseType = databaseType ;
    }

    public String getDatabaseType() {
        return _databaseType ;
    }

    void setDefaultDatabaseTablesDDL(String defaultDatabaseTablesDDL) {
        _defaultDatabaseTablesDDL = defaultDatabaseTablesDDL ;
    }

    public String getDefaultDatabaseTablesDDL() {
        return _defaultDatabaseTablesDDL ;
    }

    void setEnableBatchOperations(String enableBatchOperations) {
        _enableBatchOperations = enableBatchOperations ;
    }

    public String getEnableBatchOperations() {
        return _enableBatchOperations ;
    }

    void setCreateDefaultDatabaseTables(String createDefaultDatabaseTables) {
        _createDefaultDatabaseTables = createDefaultDatabaseTables ;
    }

    public String getCreateDefaultDatabaseTables() {
        return _createDefaultDatabaseTables ;
    }

    void setOrderDatabaseOperations(String orderDatabaseOperations) {
        _orderDatabaseOperations = orderDatabaseOperations ;
    }

    public String getOrderDatabaseOperations() {
        return _orderDatabaseOperations ;
    }

    void addEntityEJBInfo(BEAEntityEJBInfo beaEntityEJBInfo) {
        _infoByNameMap.put(beaEntityEJBInfo.getName(), beaEntityEJBInfo) ;
    }

    /**
     * Returns null when no bean of that name was added.
     */
    public BEAEntityEJBInfo getEntityEJBInfoByName(String entityEJBName) {
        return (BEAEntityEJBInfo)_infoByNameMap.get(entityEJBName) ;
    }
}
