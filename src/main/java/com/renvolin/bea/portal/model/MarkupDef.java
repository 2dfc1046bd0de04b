/*
 * Carries one markup definition as a serializable bean: the XML fragments placed before and after
 * content, the markup file, name, type, owning web-app name and an id string. LayoutDef,
 * PlaceholderDef and DesktopDef point to this type for their markup, and because it is
 * Serializable those classes can be written with default serialization. Every string starts empty
 * rather than null or "N/A", and the setters store whatever they are given.
 */
package com.renvolin.bea.portal.model;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

public class MarkupDef extends Def implements Serializable
{
    /**
     * beginXml and endXml are held separately as plain strings; nothing here parses them or checks
     * that they pair up.
     */
    private String beginXml;
    private String endXml;
    private String markupFile;
    private String name;
    private String type;
    private String webAppName;
    private String markupDefinitionId;

    {
        beginXml = "";
        endXml = "";
        markupFile = "";
        name = "";
        type = "";
        webAppName = "";
        markupDefinitionId = "";
    }

    private void writeObject(java.io.ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
     }
  
   private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException{
        in.defaultReadObject();
    }
    public MarkupDef() {		
    }


    public String getMarkupFile() {
        return markupFile;
    }

    public void setMarkupFile(String markupFile) {
        this.markupFile = markupFile;
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }


    public String getBeginXml() {
        return beginXml;
    }

    public void setBeginXml(String beginXml) {
        this.beginXml = beginXml;
    }


    public String getEndXml() {
        return endXml;
    }

    public void setEndXml(String endXml) {
        this.endXml = endXml;
    }

    public String getWebAppName() {
        return webAppName;
    }

    public void setWebAppName(String webAppName) {
        this.webAppName = webAppName;
    }


    public String getMarkupDefinitionId() {
        return markupDefinitionId;
    }

    public void setMarkupDefinitionId(String markupDefinitionId) {
        this.markupDefinitionId = markupDefinitionId;
    }
    public String tabbedToString(int numTabs)
    {
        return "";
    }
}
