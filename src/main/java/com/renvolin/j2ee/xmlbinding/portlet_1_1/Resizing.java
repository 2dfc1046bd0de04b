/*
 * Bound to the resizing tag; it declares no methods, so it exposes no data.
 */
package com.renvolin.j2ee.xmlbinding.portlet_1_1;

public interface Resizing {
}
