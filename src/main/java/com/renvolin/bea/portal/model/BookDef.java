/*
 * Holds one book definition as a serializable bean: string identity, label and menu fields, a
 * numeric instance id, a link to its desktop and arrays of child books and pages. A book tree is
 * built by setting child arrays on each node. Every string starts as "N/A" and every array as
 * empty, so a fresh instance reports readable placeholders and zero counts before any setter runs.
 */
package com.renvolin.bea.portal.model;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * This class contains the information about the Book Definitions
 */
public class BookDef extends Def implements PlaceableDef, Serializable  {

  /**
   * Static, so it is never serialized; getLogTag exposes it for callers that pass it as the tag to
   * log calls.
   */
  private static final String LOG_TAG = "BookDef";
  private String definitionId = "N/A";
  private String definitionLabel = "N/A";
  private String label = "N/A";
  private String instanceId = "N/A";
  private String presentationId = "N/A";
  private String description = "N/A";
  private String title = "N/A";
  private String uniqueId = "N/A";
  private String menuDefinitionId = "N/A";
  private String menuTitle = "N/A";
  private String menuDescription = "N/A";
  /**
   * Kept apart from childPageDefs; getPageCount measures only childPageDefs, so pages set here
   * never change that count.
   */
  private PageDef[] pageDefinitions = new PageDef[0];
  private int bookCount = 0;
  private int pageCount = 0;
  private int bookInstanceId = 0;
  private DesktopDef desktopDef = null;
  private BookDef[] childBookDefs = new BookDef[0];
  private PageDef[] childPageDefs = new PageDef[0];


  /**
   * Default serialization writes every non-static, non-transient field, including desktopDef and
   * the arrays. Writing therefore throws NotSerializableException unless the referenced
   * DesktopDef, PageDef and child BookDef objects can be serialized too. The private signature
   * must stay exact or the stream will not call it.
   */
  private void writeObject (ObjectOutputStream out) throws IOException {
    out.defaultWriteObject();
  }


  /**
   * Fields take the values read from the stream, not the "N/A" and empty-array defaults, so a null
   * that was written comes back as null.
   */
  private void readObject (ObjectInputStream in) throws IOException, ClassNotFoundException {
    in.defaultReadObject();
  }


  public PageDef[] getPageDefinitions() {
    return pageDefinitions;
  }


  public void setPageDefinitions (PageDef[] pageDefinitions) {
    this.pageDefinitions = pageDefinitions;
  }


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


  public String getDescription() {
    return description;
  }


  public void setDescription (String iDescription) {
    description = iDescription;
  }


  public String getInstanceId() {
    return instanceId;
  }


  public void setInstanceId (String iInstanceId) {
    instanceId = iInstanceId;
  }


  public String getLabel() {
    return label;
  }


  public void setLabel (String iLabel) {
    label = iLabel;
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


  public String getUniqueId() {
    return uniqueId;
  }


  public void setUniqueId (String iUniqueId) {
    uniqueId = iUniqueId;
  }


  public String getMenuDescription() {
    return menuDescription;
  }


  public void setMenuDescription (String iMenuDescription) {
    menuDescription = iMenuDescription;
  }


  public String getMenuDefinitionId() {
    return menuDefinitionId;
  }


  public void setMenuDefinitionId (String iMenuDefinitionId) {
    menuDefinitionId = iMenuDefinitionId;
  }


  public String getMenuTitle() {
    return menuTitle;
  }


  public void setMenuTitle (String iMenuTitle) {
    menuTitle = iMenuTitle;
  }


  public static String getLogTag() {
    return LOG_TAG;
  }


  /**
   * Derived from the child array rather than a stored number: after setChildBookDefs with three
   * books this returns 3. If the setter was given null, this throws NullPointerException.
   */
  public int getBookCount() {
    return childBookDefs.length;
  }


  public int getPageCount() {
    return childPageDefs.length;
  }


  public int getBookInstanceId() {
    return bookInstanceId;
  }


  public void setBookInstanceId (int iBookInstanceId) {
    bookInstanceId = iBookInstanceId;
  }


  public DesktopDef getDesktopDef() {
    return desktopDef;
  }


  public void setDesktopDef (DesktopDef iDesktopDef) {
    desktopDef = iDesktopDef;
  }


  /**
   * The internal array is returned as is, so changing its elements changes this definition and the
   * count seen by getBookCount.
   */
  public BookDef[] getChildBookDefs() {
    return childBookDefs;
  }


  public void setChildBookDefs (BookDef[] iChildBookDefs) {
    childBookDefs = iChildBookDefs;
  }


  public PageDef[] getChildPageDefs() {
    return childPageDefs;
  }


  /**
   * Stores the caller's array by reference; getPageCount then reports its length, for example 2
   * for a two-element array.
   */
  public void setChildPageDefs (PageDef[] iChildPageDefs) {
    childPageDefs = iChildPageDefs;
  }


  public String tabbedToString (int numTabs) {
    return "";
  }


}
