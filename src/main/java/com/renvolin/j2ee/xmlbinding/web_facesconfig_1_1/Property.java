/*
 * Contract for a property entry. Single-valued parts, such as its name, class, default and
 * suggested value, have getter and setter pairs. Repeatable parts come back as raw List values
 * with no setter.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1;

import java.util.List;

public interface Property {


    SuggestedValue getSuggestedValue();


    void setSuggestedValue(SuggestedValue suggestedValue);


    List getDisplayName();


    PropertyClass getPropertyClass();


    void setPropertyClass(PropertyClass propertyClass);


    List getDescription();


    List getPropertyExtension();


    List getIcon();


    DefaultValue getDefaultValue();


    void setDefaultValue(DefaultValue defaultValue);


    PropertyName getPropertyName();


    void setPropertyName(PropertyName propertyName);


    String getId();


    void setId(String id);

}
