/*
 * Carries only a settable id string, with no content value of its own.
 */
package com.renvolin.j2ee.xmlbinding.ejb_jar_2_0;

public interface UseCallerIdentity
{
    String getId();

    void setId(String id);
}
