/*
 * Holds entity types in a raw List, with an exportAllTypes flag alongside.
 */
package com.renvolin.xmlbinding.xsd;

import java.util.List;

public interface EntityTypes {

    boolean isExportAllTypes();
    void setExportAllTypes(boolean value);
    List getEntityType();

}
