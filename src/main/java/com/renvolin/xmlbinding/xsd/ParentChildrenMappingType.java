/*
 * Maps one parent string to getter-only raw lists of children and siblings.
 */
package com.renvolin.xmlbinding.xsd;

import java.util.List;

public interface ParentChildrenMappingType {

    List getSibling();
    String getParent();
    void setParent(String value);
    List getChild();

}
