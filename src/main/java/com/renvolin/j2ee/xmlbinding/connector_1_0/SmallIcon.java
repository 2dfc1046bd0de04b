/*
 * Holds a small-icon element as a String content value plus a String id.
 */
package com.renvolin.j2ee.xmlbinding.connector_1_0;

public interface SmallIcon {

    public abstract String getContent();

    public abstract void setContent(String content);

    public abstract String getId();

    public abstract void setId(String id);
}
