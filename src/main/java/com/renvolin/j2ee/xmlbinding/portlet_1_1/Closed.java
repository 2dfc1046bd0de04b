/*
 * Content interface of the <closed> element: the public content accessors of impl.ClosedImpl.
 */
package com.renvolin.j2ee.xmlbinding.portlet_1_1;

public interface Closed {


}
