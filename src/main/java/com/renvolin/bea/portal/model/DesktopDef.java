/*
 * Holds the description of one desktop as a serializable bean: string ids for its primary book,
 * look-and-feel, markup, shell and desktop instance, plus object links (the BookDef array, the
 * primary BookDef, a ShellDef and a MarkupDef) and template and path settings. The class only
 * stores what callers set, and no method derives one value from another. An id such as
 * shellDefinitionId and the ShellDef held in shell can therefore disagree unless the caller keeps
 * them in step. Serialization uses the default field-by-field form, so every referenced object
 * must itself be serializable when the desktop is written.
 */
package com.renvolin.bea.portal.model;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

public class DesktopDef
    extends Def
    implements Serializable
{
    /**
     * Read through getLogTag(); as a static field it is never written by default serialization.
     */
    private static final String LOG_TAG = "DesktopDef";
    private String definitionId;
    private String title;
    private String description;
    private String primaryBookDefinitionId;
    private String primaryBookInstanceId;
    private String lookAndFeelDefinitionId;
    private String markupDefinitionId;
    private String primaryDesktopInstanceId;
    private String shellDefinitionId;

    /**
     * Starts as an empty array rather than null, so callers can iterate it on a fresh object; the
     * setter accepts null and replaces it without a check.
     */
    private BookDef[] bookDefinitions =  new BookDef[] {};
    private boolean isTemplate;
    private boolean isGlobal;
    private int templateId;
    /**
     * The object links start as null, unlike the id strings, so a caller must check them before
     * use even when the matching id is set.
     */
    private ShellDef shell = null;
    private MarkupDef markupDefintion = null;
    private BookDef primaryBook = null;
    /**
     * Both paths start as empty strings, so a desktop with no path set returns "" rather than
     * null.
     */
    private String desktopPath="";
    private String portalPath = "";
    
    /**
     * Delegates to the default mechanism, which writes every non-static, non-transient field,
     * including the nested arrays and object links.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
     }
  
   /**
    * Restores fields straight from the stream without running the instance initializer. The "N/A"
    * defaults appear only because they were written out, and a field absent from the stream comes
    * back null.
    */
   private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException{
        in.defaultReadObject();
    }
    
    {
        // Runs before the constructor body on every new DesktopDef, so every id, the title and the
        // description read "N/A" until set; a test for a value never set must compare against
        // "N/A", not null.
        definitionId               = "N/A";
        title                      = "N/A";
        description                = "N/A";
        primaryBookDefinitionId    = "N/A";
        primaryBookInstanceId      = "N/A";
        lookAndFeelDefinitionId    = "N/A";
        markupDefinitionId         = "N/A";
        primaryDesktopInstanceId   = "N/A";
        shellDefinitionId          = "N/A";
       }
    public DesktopDef() {
    }

    public String getDesktopPath() {
        return desktopPath;
    }

    public void setDesktopPath(String desktopPath) {
        this.desktopPath = desktopPath;
    }

    public String getPortalPath() {
        return portalPath;
    }

    public void setPortalPath(String portalPath) {
        this.portalPath = portalPath;
    }


    public BookDef getPrimaryBook() {
        return primaryBook;
    }

    public void setPrimaryBook(BookDef primaryBook) {
        this.primaryBook = primaryBook;
    }

    public MarkupDef getMarkupDefintion() {
        return markupDefintion;
    }

    public void setMarkupDefintion(MarkupDef markupDefintion) {
        this.markupDefintion = markupDefintion;
    }

    public ShellDef getShellDef() {
        return shell;
    }

    public void setShellDef(ShellDef shell) {
        this.shell = shell;
    }


    /**
     * Returns the stored array itself, so changes a caller makes to its elements change this
     * desktop too.
     */
    public BookDef[] getBookDefinitions() {
        return bookDefinitions;
    }

    /**
     * Keeps the caller's array by reference, with no copy and no null check.
     */
    public void setBookDefinitions(BookDef[] bookDefinitions) {
        this.bookDefinitions = bookDefinitions;
    }


    public String getDefinitionId() {
        return definitionId;
    }

    public void setDefinitionId(String definitionId) {
        this.definitionId = definitionId;
    }


    public String getLookAndFeelDefinitionId() {
        return lookAndFeelDefinitionId;
    }

    public void setLookAndFeelDefinitionId(String lookAndFeelDefinitionId) {
        this.lookAndFeelDefinitionId = lookAndFeelDefinitionId;
    }


    public String getMarkupDefinitionId() {
        return markupDefinitionId;
    }

    public void setMarkupDefinitionId(String markupDefinitionId) {
        this.markupDefinitionId = markupDefinitionId;
    }


    public String getPrimaryBookDefinitionId() {
        return primaryBookDefinitionId;
    }

    public void setPrimaryBookDefinitionId(String primaryBookDefinitionId) {
        this.primaryBookDefinitionId = primaryBookDefinitionId;
    }


    public String getPrimaryBookInstanceId() {
        return primaryBookInstanceId;
    }

    public void setPrimaryBookInstanceId(String primaryBookInstanceId) {
        this.primaryBookInstanceId = primaryBookInstanceId;
    }


    public String getPrimaryDesktopInstanceId() {
        return primaryDesktopInstanceId;
    }

    public void setPrimaryDesktopInstanceId(String primaryDesktopInstanceId) {
        this.primaryDesktopInstanceId = primaryDesktopInstanceId;
    }


    public String getShellDefinitionId() {
        return shellDefinitionId;
    }

    public void setShellDefinitionId(String shellDefinitionId) {
        this.shellDefinitionId = shellDefinitionId;
    }


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    public boolean isTemplate() {
        return isTemplate;
    }

    public void setTemplate(boolean template) {
        isTemplate = template;
    }


    public boolean isGlobal() {
        return isGlobal;
    }

    public void setGlobal(boolean global) {
        isGlobal = global;
    }

    public int getTemplateId() {
        return templateId;
    }

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }
    public String tabbedToString(int numTabs)
    {
        return "";
    }
    public static String getLogTag() {
        return LOG_TAG;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
    
}
