/*
 * A named component with type, display name and index name strings plus a raw list of classes;
 * getClasses has no matching setter.
 */
package com.renvolin.xmlbinding.xsd;

import java.util.List;

public interface Component {

    java.lang.String getType();
    void setType(java.lang.String value);
    java.lang.String getDisplayName();
    void setDisplayName(java.lang.String value);
    java.lang.String getIndexName();
    void setIndexName(java.lang.String value);
    List getClasses();
    java.lang.String getName();
    void setName(java.lang.String value);

}
