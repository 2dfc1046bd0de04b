/*
 * Holds one page definition as a serializable bean, in the manner of BookDef: string identity,
 * label and text fields, the page's layout and the books placed on it. Every string starts as
 * "N/A" and the book array as empty, so a fresh page reads as placeholders before any setter runs.
 */
package com.renvolin.bea.portal.model;

import java.io.Serializable;

public class PageDef extends Def implements PlaceableDef, Serializable {

  private String definitionId = "N/A";
  private String definitionLabel = "N/A";
  private String label = "N/A";
  private String instanceId = "N/A";
  private String presentationId = "N/A";
  private String title = "N/A";
  private String description = "N/A";
  private String uniqueId = "N/A";
  private LayoutDef layout = null;
  private BookDef[] childBookDefs = new BookDef[0];

  public String getDefinitionId() {
    return definitionId;
  }

  public void setDefinitionId (String iDefinitionId) {
    definitionId = iDefinitionId;
  }

  public String getDefinitionLabel() {
    return definitionLabel;
  }

  public void setDefinitionLabel (String iDefinitionLabel) {
    definitionLabel = iDefinitionLabel;
  }

  public String getLabel() {
    return label;
  }

  public void setLabel (String iLabel) {
    label = iLabel;
  }

  public String getInstanceId() {
    return instanceId;
  }

  public void setInstanceId (String iInstanceId) {
    instanceId = iInstanceId;
  }

  public String getPresentationId() {
    return presentationId;
  }

  public void setPresentationId (String iPresentationId) {
    presentationId = iPresentationId;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle (String iTitle) {
    title = iTitle;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription (String iDescription) {
    description = iDescription;
  }

  public String getUniqueId() {
    return uniqueId;
  }

  public void setUniqueId (String iUniqueId) {
    uniqueId = iUniqueId;
  }

  public LayoutDef getLayout() {
    return layout;
  }

  public void setLayout (LayoutDef iLayout) {
    layout = iLayout;
  }

  public int getBookCount() {
    return childBookDefs.length;
  }

  public BookDef[] getChildBookDefs() {
    return childBookDefs;
  }

  public void setChildBookDefs (BookDef[] iChildBookDefs) {
    childBookDefs = iChildBookDefs;
  }
}
