/*
 * Holds exported entities in a raw List that has a getter only.
 */
package com.renvolin.xmlbinding.xsd;

public interface ExportedEntitiesType {

    java.util.List getExportedEntity();

}
