/*
 * Bundles four nested values (EjbQl, Description, ResultTypeMapping and QueryMethod), each
 * readable and replaceable, plus an id string.
 */
package com.renvolin.j2ee.xmlbinding.ejb_jar_2_0;

public interface Query
{
    EjbQl getEjbQl();

    void setEjbQl(EjbQl ejbQl);

    Description getDescription();

    void setDescription(Description description);

    ResultTypeMapping getResultTypeMapping();

    void setResultTypeMapping(ResultTypeMapping resultTypeMapping);

    QueryMethod getQueryMethod();

    void setQueryMethod(QueryMethod queryMethod);

    String getId();

    void setId(String id);
}
