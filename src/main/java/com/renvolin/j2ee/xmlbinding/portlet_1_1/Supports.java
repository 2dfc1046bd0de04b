/*
 * Bound to the supports tag; it exposes only a raw List getter.
 */
package com.renvolin.j2ee.xmlbinding.portlet_1_1;

public interface Supports {
    public java.util.List getMarkup();
}
