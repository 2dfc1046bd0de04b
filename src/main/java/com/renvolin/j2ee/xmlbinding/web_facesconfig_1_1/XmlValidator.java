/*
 * Contract for a validator entry. Validator id and validator class are settable single values.
 * Properties, attributes, display names, descriptions and icons come back as raw lists with no
 * setter.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1;

import java.util.List;

public interface XmlValidator {


    List getDisplayName();


    List getProperty();


    List getAttribute();


    List getDescription();


    ValidatorClass getValidatorClass();


    void setValidatorClass(ValidatorClass validatorClass);


    ValidatorId getValidatorId();


    void setValidatorId(ValidatorId validatorId);


    List getIcon();


    String getId();


    void setId(String id);

}
