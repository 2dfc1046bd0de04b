/*
 * Pairs a MethodName with a MethodParams holder, both replaceable, plus a settable id string.
 */
package com.renvolin.j2ee.xmlbinding.ejb_jar_2_0;

public interface QueryMethod
{
    MethodName getMethodName();

    void setMethodName(MethodName methodName);

    MethodParams getMethodParams();

    void setMethodParams(MethodParams methodParams);

    String getId();

    void setId(String id);
}
