/*
 * Contract for items a placeholder holds; PortletDef implements it.
 */
package com.renvolin.bea.portal.model;

public interface PlaceableDef {
    
    public String getDefinitionLabel();

    public String getTitle();
    
    public String getDescription();
}
