/*
 * Binds a set-property element as three strings, property, value and id, each readable and
 * writable.
 */
package com.renvolin.j2ee.xmlbinding.struts_config_1_1;

public interface SetProperty {

    public String getProperty();

    public void setProperty(String value);

    public String getValue();

    public void setValue(String value);

    public String getId();

    public void setId(String value);

}
