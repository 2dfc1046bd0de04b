/*
 * Refers to a flow model by name, whatis and classname strings.
 */
package com.renvolin.xmlbinding.xsd;

public interface XmlFlowModelRef {

    String getName();
    void setName(String value);
    String getWhatis();
    void setWhatis(String value);
    String getClassname();
    void setClassname(String value);

}
