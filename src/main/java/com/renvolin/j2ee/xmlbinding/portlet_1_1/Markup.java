/*
 * Content interface of the <markup> element: the public content accessors of impl.MarkupImpl.
 */
package com.renvolin.j2ee.xmlbinding.portlet_1_1;

/**
 * Describes one markup a portlet supports. Its name is a string, and the view, help, edit and
 * configure modes are typed children, each with a getter and setter. Edit and Configure each carry
 * only an output string, so a mode's settings are read through its child object.
 */
public interface Markup {

    com.renvolin.j2ee.xmlbinding.portlet_1_1.View getView();

    void setView(com.renvolin.j2ee.xmlbinding.portlet_1_1.View value);

    com.renvolin.j2ee.xmlbinding.portlet_1_1.Help getHelp();

    void setHelp(com.renvolin.j2ee.xmlbinding.portlet_1_1.Help value);

    java.lang.String getName();

    void setName(java.lang.String value);

    com.renvolin.j2ee.xmlbinding.portlet_1_1.Edit getEdit();

    void setEdit(com.renvolin.j2ee.xmlbinding.portlet_1_1.Edit value);

    com.renvolin.j2ee.xmlbinding.portlet_1_1.Configure getConfigure();

    void setConfigure(com.renvolin.j2ee.xmlbinding.portlet_1_1.Configure value);

}
