/*
 * Content is an untyped List exposed by a getter, without setter.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_application_2_0;

import java.util.List;

public interface EntityCache {

    List getContent(); 

}
