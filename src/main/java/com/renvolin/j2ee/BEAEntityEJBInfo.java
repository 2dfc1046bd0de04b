/*
 * Records one entity bean from the descriptor: its name, its data source name and the set of table
 * names it maps to.
 */
package com.renvolin.j2ee;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class BEAEntityEJBInfo {
    private String _name ;
    private String _dataSource ;

    /**
     * A HashSet, so a repeated table name is stored once; getTableNames returns this same set, not
     * a copy.
     */
    private Set _tablesByNameSet = new HashSet() ;

    BEAEntityEJBInfo(String beaEntityEjbName, String dataSourceName) {
        _name = beaEntityEjbName ;
        _dataSource = dataSourceName ;
    }

    public String getName() {
        return _name ;
    }

    public String getDataSource() {
        return _dataSource ;
    }

    void addTableName(String tableNameName) {
        _tablesByNameSet.add(tableNameName) ;
    }

    public Collection getTableNames() {
        return _tablesByNameSet ;
    }
}
