/*
 * Root content of a database schema: a verbose flag and one DBDefinitionsType section that holds
 * the database definitions.
 */
package com.renvolin.xmlbinding.xsd;

public interface DBSchemaType {

    boolean isVerbose();
    void setVerbose(boolean value);
    com.renvolin.xmlbinding.xsd.DBDefinitionsType getDbDefinitions();
    void setDbDefinitions(com.renvolin.xmlbinding.xsd.DBDefinitionsType value);

}
