/*
 * Describes a layout as a serializable bean: a title, an id string, the PlaceholderDef slots it
 * offers and the MarkupDef that goes with them. Its initializer gives every field a non-null
 * default, so a new layout can be read without null checks.
 */
package com.renvolin.bea.portal.model;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

public class LayoutDef extends Def implements Serializable
{
    private String title;
    private PlaceholderDef[] placeHolderDefs ;
    private MarkupDef markupDef ;
    private String layoutDefinitionId;

    {
        title                 = "";
        placeHolderDefs       = new PlaceholderDef[] {};
        // Each new layout gets its own MarkupDef instance, so two layouts share one only if a
        // caller sets the same object on both.
        markupDef             = new MarkupDef();
        layoutDefinitionId    = "";
    }

    private void writeObject(java.io.ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
     }
  
   private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException{
        in.defaultReadObject();
    }
    public LayoutDef() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public PlaceholderDef[] getPlaceHolderDefs() {
        return placeHolderDefs;
    }

    public void setPlaceHolderDefs(PlaceholderDef[] placeHolderDefs) {
        this.placeHolderDefs = placeHolderDefs;
    }

    /**
     * Reads the live array's length, so it follows setPlaceHolderDefs at once; after that setter
     * is given null this throws NullPointerException.
     */
    public int getPlaceholderCount()
    {
        return placeHolderDefs.length;
    }

    public MarkupDef getMarkupDef() {
        return markupDef;
    }

    public void setMarkupDef(MarkupDef markupDef) {
        this.markupDef = markupDef;
    }


    public String getLayoutDefinitionId() {
        return layoutDefinitionId;
    }

    public void setLayoutDefinitionId(String layoutDefinitionId) {
        this.layoutDefinitionId = layoutDefinitionId;
    }
    public String tabbedToString(int numTabs)
    {
        return "";
    }
}
