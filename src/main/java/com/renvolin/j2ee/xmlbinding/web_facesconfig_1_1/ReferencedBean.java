/*
 * Contract for a referenced bean entry. Its bean name and bean class each have getter and setter
 * pairs. Display names, descriptions and icons come back as raw lists without setters.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1;

import java.util.List;

public interface ReferencedBean {


    List getDisplayName();


    List getDescription();


    ReferencedBeanClass getReferencedBeanClass();


    void setReferencedBeanClass(ReferencedBeanClass referencedBeanClass);


    List getIcon();


    String getId();


    void setId(String id);


    ReferencedBeanName getReferencedBeanName();


    void setReferencedBeanName(ReferencedBeanName referencedBeanName);

}
