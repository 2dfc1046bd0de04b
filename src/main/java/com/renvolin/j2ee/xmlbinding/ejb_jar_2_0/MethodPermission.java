/*
 * Exposes an untyped content List, with no setter, plus a settable id string.
 */
package com.renvolin.j2ee.xmlbinding.ejb_jar_2_0;

import java.util.List;

public interface MethodPermission
{
    List getContent();

    String getId();

    void setId(String id);
}
