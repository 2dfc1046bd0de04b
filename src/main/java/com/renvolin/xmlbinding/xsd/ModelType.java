/*
 * A model entry with name, descriptor name, descriptor file and a getter-only mipList.
 */
package com.renvolin.xmlbinding.xsd;

import java.util.List;

public interface ModelType {

    String getDescriptorFile();
    void setDescriptorFile(String value);
    List getMipList();
    String getDescriptorName();
    void setDescriptorName(String value);
    String getName();
    void setName(String value);

}
