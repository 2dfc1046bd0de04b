/*
 * Groups three child elements, a description, a parameter name and a parameter value, each exposed
 * as its own wrapper type with a getter and setter; the shown Description wrapper keeps its text
 * as a String.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_application_2_0;

public interface ApplicationParam {

    com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.Description getDescription(); 
    void setDescription(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.Description description); 
    com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.ParamName getParamName(); 
    void setParamName(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.ParamName paramName); 
    com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.ParamValue getParamValue(); 
    void setParamValue(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.ParamValue paramValue); 

}
