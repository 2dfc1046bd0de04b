/*
 * Content interface of the <init-param> element: the public content accessors of impl.InitParamImpl.
 */
package com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2;

/**
 * Declares accessors for one init parameter with three single children, description, parameter
 * name and parameter value, each with a get and set pair; unlike most interfaces here it declares
 * no id accessors.
 */
public interface InitParam {

    com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Description getDescription();

    void setDescription(com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Description value);

    com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.ParamName getParamName();

    void setParamName(com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.ParamName value);

    com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.ParamValue getParamValue();

    void setParamValue(com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.ParamValue value);

}
