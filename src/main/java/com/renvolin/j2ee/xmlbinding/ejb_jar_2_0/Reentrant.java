/*
 * Text content and an id string, each exposed through a getter and setter.
 */
package com.renvolin.j2ee.xmlbinding.ejb_jar_2_0;

public interface Reentrant
{
    String getContent();

    void setContent(String content);

    String getId();

    void setId(String id);
}
