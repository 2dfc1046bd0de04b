/*
 * An edge identified by source name and type and by target name and type, all strings.
 */
package com.renvolin.xmlbinding.xsd;

public interface XmlEdge {

    String getSourceType();
    void setSourceType(String value);
    String getTargetName();
    void setTargetName(String value);
    String getSourceName();
    void setSourceName(String value);
    String getTargetType();
    void setTargetType(String value);

}
