/*
 * Gives a graph entity a GraphMetaClass type and a raw List read through getIdMap.
 */
package com.renvolin.xmlbinding.xsd;

import java.util.List;

public interface GraphManagedEntity {

    GraphMetaClass getType();
    void setType(GraphMetaClass value);
    List getIdMap();

}
