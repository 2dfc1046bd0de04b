/*
 * Text content plus an id string, each with its own getter and setter.
 */
package com.renvolin.j2ee.xmlbinding.ejb_jar_2_0;

public interface SessionType
{
    String getContent();

    void setContent(String content);

    String getId();

    void setId(String id);
}
