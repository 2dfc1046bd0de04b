/*
 * Text content and an id string, each with a getter and a setter.
 */
package com.renvolin.j2ee.xmlbinding.ejb_jar_2_0;

public interface PersistenceType
{
    String getContent();

    void setContent(String content);

    String getId();

    void setId(String id);
}
