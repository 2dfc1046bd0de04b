/*
 * Pairs a CmrField and a GroupName with a List of nested entries; that List has no setter, so
 * getCachingElement is the only access.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810;

import java.util.List;

public interface CachingElement {

    CmrField getCmrField();

    void setCmrField(CmrField value);

    GroupName getGroupName();

    void setGroupName(GroupName value);

    List getCachingElement();
}
