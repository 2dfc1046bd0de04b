/*
 * A role name plus its default window view string, both settable.
 */
package com.renvolin.xmlbinding.xsd;

public interface RoleType {

    String getName();
    void setName(String value);
    String getDefaultWindowView();
    void setDefaultWindowView(String value);

}
