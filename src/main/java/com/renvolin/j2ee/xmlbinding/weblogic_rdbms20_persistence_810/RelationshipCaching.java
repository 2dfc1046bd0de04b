package com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810;

import java.util.List;

public interface RelationshipCaching {

    List getCachingElement();

    CachingName getCachingName();

    void setCachingName(CachingName value);
}
