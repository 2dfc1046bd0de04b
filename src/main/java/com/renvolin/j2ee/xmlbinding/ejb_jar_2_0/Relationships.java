/*
 * Holds a replaceable Description and id, plus an untyped EjbRelation List reachable only through
 * its getter.
 */
package com.renvolin.j2ee.xmlbinding.ejb_jar_2_0;

import java.util.List;

public interface Relationships
{
    Description getDescription();

    void setDescription(Description description);

    String getId();

    void setId(String id);

    List getEjbRelation();
}
