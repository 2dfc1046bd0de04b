/*
 * Represents a placeholder slot as a serializable bean: an optional MarkupDef and the PlaceableDef
 * items placed in it.
 */
package com.renvolin.bea.portal.model;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

public class PlaceholderDef extends Def implements Serializable
{
    private MarkupDef markupView;
    /**
     * PlaceableDef does not extend Serializable, so writing this object succeeds only when each
     * element's class is serializable, as PortletDef is.
     */
    private PlaceableDef[] placeableViews;

    {
        // markupView starts null while the item list starts empty, so callers must null-check the
        // markup but can iterate the items at once.
        markupView = null;
        placeableViews = new PlaceableDef[] {};  
    }
    private void writeObject(java.io.ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
     }
  
   private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException{
        in.defaultReadObject();
    }
    public PlaceholderDef() {		
    }


    public MarkupDef getMarkupView() {
        return markupView;
    }

    public void setMarkupView(MarkupDef markupView) {
        this.markupView = markupView;
    }


    public PlaceableDef[] getPlaceableViews() {
        return placeableViews;
    }

    public void setPlaceableViews(PlaceableDef[] placeableViews) {
        this.placeableViews = placeableViews;
    }

    /**
     * Throws NullPointerException once setPlaceableViews has been given null.
     */
    public int getPlaceableCount()
    {
        return placeableViews.length;
    }
    public String tabbedToString(int numTabs)
    {
        return "";
    }
}
