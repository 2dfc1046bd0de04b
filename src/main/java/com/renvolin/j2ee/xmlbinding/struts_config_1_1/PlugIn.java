/*
 * Binds a plug-in element: its class name, id and a list of set-property children.
 */
package com.renvolin.j2ee.xmlbinding.struts_config_1_1;

import java.util.List;

public interface PlugIn {


    public List getSetProperty();

    public String getClassName();

    public void setClassName(String value);

    public String getId();

    public void setId(String value);

}
