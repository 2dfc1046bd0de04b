/*
 * An XmlMetaClass type plus a getter-only raw idMap List.
 */
package com.renvolin.xmlbinding.xsd;

import java.util.List;

public interface XmlManagedEntity {

    XmlMetaClass getType();
    void setType(XmlMetaClass value);
    List getIdMap();

}
