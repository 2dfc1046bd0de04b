package com.renvolin.admin;

/**
 * A model object that can give its content as XML-like text (for dumps through GuiXmlUtil) and
 * be set from it.
 */
public interface Xmlable {

    String getXml();

    void setXml(String xml);
}
