/*
 * Holds a spec-version element as a String content value plus a String id.
 */
package com.renvolin.j2ee.xmlbinding.connector_1_0;

public interface SpecVersion {

    public abstract String getContent();

    public abstract void setContent(String content);

    public abstract String getId();

    public abstract void setId(String id);
}
