/*
 * Selects entities of one type through a raw List of filters, with a targetChildren flag.
 */
package com.renvolin.xmlbinding.xsd;

import java.util.List;

public interface EntitySelectionType {

    List getFilter();
    String getEntityType();
    void setEntityType(String value);
    boolean isTargetChildren();
    void setTargetChildren(boolean value);

}
