/*
 * Binds small-icon as text content plus an id, both read-write strings.
 */
package com.renvolin.j2ee.xmlbinding.struts_config_1_1;

public interface SmallIcon {

    public String getContent();

    public void setContent(String value);

    public String getId();

    public void setId(String value);

}
