/*
 * Declares the Apache XMLBeans binding for the schema's WindowViewType, a complex type. Each
 * attribute or child element gets a plain getter and setter on Java values, plus an x-prefixed
 * pair that works on the XmlObject wrapper, such as XmlBoolean, XmlNonNegativeInteger, XmlToken or
 * XmlID. Optional items also get isSet and unset. Repeated children (the four pane kinds, menu
 * bars and tool bars) get indexed get, set, insertNew, addNew and remove, with sizeOf bounding the
 * index. The static type field resolves the SchemaType once, and every Factory method hands it to
 * the context type loader, so all instances share it. Callers obtain an instance from Factory and
 * then read or change it through the accessors; addNew and insertNew return the live child for the
 * caller to fill in.
 */
package com.renvolin.ui.v1;

/**
 * An XML WindowViewType.
 *
 * This is a complex type.
 */
public interface WindowViewType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when the interface is initialized. The named type system is loaded through
     * this interface's own class loader, and the handle is looked up in it, giving the SchemaType
     * that every Factory method below passes to the loader. Because this runs in a static
     * initializer, a runtime failure to find the type system or the handle surfaces as
     * ExceptionInInitializerError on first access, and as NoClassDefFoundError on later ones. The
     * type-system name and handle must stay matched to the compiled schema resources on the class
     * path.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(WindowViewType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("windowviewtype9f5etype");
    
    /**
     * Gets the "contextProcessor" element
     */
    com.renvolin.ui.v1.ContextProcessorType getContextProcessor();
    
    /**
     * True if has "contextProcessor" element
     */
    boolean isSetContextProcessor();
    
    /**
     * Sets the "contextProcessor" element
     */
    void setContextProcessor(com.renvolin.ui.v1.ContextProcessorType contextProcessor);
    
    /**
     * Appends and returns a new empty "contextProcessor" element
     */
    com.renvolin.ui.v1.ContextProcessorType addNewContextProcessor();
    
    /**
     * Unsets the "contextProcessor" element
     */
    void unsetContextProcessor();
    
    /**
     * Gets the "title" value
     */
    java.lang.String getTitle();
    
    /**
     * Gets (as xml) the "title" value
     */
    org.apache.xmlbeans.XmlString xgetTitle();
    
    /**
     * Sets the "title" value
     */
    void setTitle(java.lang.String title);
    
    /**
     * Sets (as xml) the "title" value
     */
    void xsetTitle(org.apache.xmlbeans.XmlString title);
    
    /**
     * Gets the "fixedTitle" value
     */
    boolean getFixedTitle();
    
    /**
     * Gets (as xml) the "fixedTitle" value
     */
    org.apache.xmlbeans.XmlBoolean xgetFixedTitle();
    
    /**
     * True if has "fixedTitle" value
     */
    boolean isSetFixedTitle();
    
    /**
     * Sets the "fixedTitle" value
     */
    void setFixedTitle(boolean fixedTitle);
    
    /**
     * Sets (as xml) the "fixedTitle" value
     */
    void xsetFixedTitle(org.apache.xmlbeans.XmlBoolean fixedTitle);
    
    /**
     * Unsets the "fixedTitle" value
     */
    void unsetFixedTitle();
    
    /**
     * Gets the "where" value
     */
    com.renvolin.ui.v1.WindowWhereType.Enum getWhere();
    
    /**
     * Gets (as xml) the "where" value
     */
    com.renvolin.ui.v1.WindowWhereType xgetWhere();
    
    /**
     * Sets the "where" value
     */
    void setWhere(com.renvolin.ui.v1.WindowWhereType.Enum where);
    
    /**
     * Sets (as xml) the "where" value
     */
    void xsetWhere(com.renvolin.ui.v1.WindowWhereType where);
    
    /**
     * Gets the "type" value
     */
    com.renvolin.ui.v1.WindowTypeType.Enum getType();
    
    /**
     * Gets (as xml) the "type" value
     */
    com.renvolin.ui.v1.WindowTypeType xgetType();
    
    /**
     * Sets the "type" value
     */
    void setType(com.renvolin.ui.v1.WindowTypeType.Enum type);
    
    /**
     * Sets (as xml) the "type" value
     */
    void xsetType(com.renvolin.ui.v1.WindowTypeType type);
    
    /**
     * Gets the "layout" element
     */
    com.renvolin.ui.v1.WindowLayoutType getLayout();
    
    /**
     * Sets the "layout" element
     */
    void setLayout(com.renvolin.ui.v1.WindowLayoutType layout);
    
    /**
     * Appends and returns a new empty "layout" element
     */
    com.renvolin.ui.v1.WindowLayoutType addNewLayout();
    
    /**
     * Gets the "x" value
     */
    java.math.BigInteger getX();
    
    /**
     * Gets (as xml) the "x" value
     */
    org.apache.xmlbeans.XmlNonNegativeInteger xgetX();
    
    /**
     * Sets the "x" value
     */
    void setX(java.math.BigInteger x);
    
    /**
     * Sets (as xml) the "x" value
     */
    void xsetX(org.apache.xmlbeans.XmlNonNegativeInteger x);
    
    /**
     * Gets the "y" value
     */
    java.math.BigInteger getY();
    
    /**
     * Gets (as xml) the "y" value
     */
    org.apache.xmlbeans.XmlNonNegativeInteger xgetY();
    
    /**
     * Sets the "y" value
     */
    void setY(java.math.BigInteger y);
    
    /**
     * Sets (as xml) the "y" value
     */
    void xsetY(org.apache.xmlbeans.XmlNonNegativeInteger y);
    
    /**
     * Gets the "width" value
     */
    java.math.BigInteger getWidth();
    
    /**
     * Gets (as xml) the "width" value
     */
    org.apache.xmlbeans.XmlPositiveInteger xgetWidth();
    
    /**
     * Sets the "width" value
     */
    void setWidth(java.math.BigInteger width);
    
    /**
     * Sets (as xml) the "width" value
     */
    void xsetWidth(org.apache.xmlbeans.XmlPositiveInteger width);
    
    /**
     * Gets the "height" value
     */
    java.math.BigInteger getHeight();
    
    /**
     * Gets (as xml) the "height" value
     */
    org.apache.xmlbeans.XmlPositiveInteger xgetHeight();
    
    /**
     * Sets the "height" value
     */
    void setHeight(java.math.BigInteger height);
    
    /**
     * Sets (as xml) the "height" value
     */
    void xsetHeight(org.apache.xmlbeans.XmlPositiveInteger height);
    
    /**
     * Gets the "centerOnScreen" value
     */
    boolean getCenterOnScreen();
    
    /**
     * Gets (as xml) the "centerOnScreen" value
     */
    org.apache.xmlbeans.XmlBoolean xgetCenterOnScreen();
    
    /**
     * Sets the "centerOnScreen" value
     */
    void setCenterOnScreen(boolean centerOnScreen);
    
    /**
     * Sets (as xml) the "centerOnScreen" value
     */
    void xsetCenterOnScreen(org.apache.xmlbeans.XmlBoolean centerOnScreen);
    
    /**
     * Gets the "modal" value
     */
    boolean getModal();
    
    /**
     * Gets (as xml) the "modal" value
     */
    org.apache.xmlbeans.XmlBoolean xgetModal();
    
    /**
     * Sets the "modal" value
     */
    void setModal(boolean modal);
    
    /**
     * Sets (as xml) the "modal" value
     */
    void xsetModal(org.apache.xmlbeans.XmlBoolean modal);
    
    /**
     * Gets the "disableToolbar" value
     */
    boolean getDisableToolbar();
    
    /**
     * Gets (as xml) the "disableToolbar" value
     */
    org.apache.xmlbeans.XmlBoolean xgetDisableToolbar();
    
    /**
     * True if has "disableToolbar" value
     */
    boolean isSetDisableToolbar();
    
    /**
     * Sets the "disableToolbar" value
     */
    void setDisableToolbar(boolean disableToolbar);
    
    /**
     * Sets (as xml) the "disableToolbar" value
     */
    void xsetDisableToolbar(org.apache.xmlbeans.XmlBoolean disableToolbar);
    
    /**
     * Unsets the "disableToolbar" value
     */
    void unsetDisableToolbar();
    
    /**
     * Gets the "disableMenubar" value
     */
    boolean getDisableMenubar();
    
    /**
     * Gets (as xml) the "disableMenubar" value
     */
    org.apache.xmlbeans.XmlBoolean xgetDisableMenubar();
    
    /**
     * True if has "disableMenubar" value
     */
    boolean isSetDisableMenubar();
    
    /**
     * Sets the "disableMenubar" value
     */
    void setDisableMenubar(boolean disableMenubar);
    
    /**
     * Sets (as xml) the "disableMenubar" value
     */
    void xsetDisableMenubar(org.apache.xmlbeans.XmlBoolean disableMenubar);
    
    /**
     * Unsets the "disableMenubar" value
     */
    void unsetDisableMenubar();
    
    /**
     * Gets the "disableTimeContextControl" value
     */
    boolean getDisableTimeContextControl();
    
    /**
     * Gets (as xml) the "disableTimeContextControl" value
     */
    org.apache.xmlbeans.XmlBoolean xgetDisableTimeContextControl();
    
    /**
     * True if has "disableTimeContextControl" value
     */
    boolean isSetDisableTimeContextControl();
    
    /**
     * Sets the "disableTimeContextControl" value
     */
    void setDisableTimeContextControl(boolean disableTimeContextControl);
    
    /**
     * Sets (as xml) the "disableTimeContextControl" value
     */
    void xsetDisableTimeContextControl(org.apache.xmlbeans.XmlBoolean disableTimeContextControl);
    
    /**
     * Unsets the "disableTimeContextControl" value
     */
    void unsetDisableTimeContextControl();
    
    /**
     * Gets the "intervalContext" value
     */
    java.math.BigInteger getIntervalContext();
    
    /**
     * Gets (as xml) the "intervalContext" value
     */
    org.apache.xmlbeans.XmlInteger xgetIntervalContext();
    
    /**
     * True if has "intervalContext" value
     */
    boolean isSetIntervalContext();
    
    /**
     * Sets the "intervalContext" value
     */
    void setIntervalContext(java.math.BigInteger intervalContext);
    
    /**
     * Sets (as xml) the "intervalContext" value
     */
    void xsetIntervalContext(org.apache.xmlbeans.XmlInteger intervalContext);
    
    /**
     * Unsets the "intervalContext" value
     */
    void unsetIntervalContext();
    
    /**
     * Gets the "timeSpanList" value
     */
    java.lang.String getTimeSpanList();
    
    /**
     * Gets (as xml) the "timeSpanList" value
     */
    org.apache.xmlbeans.XmlToken xgetTimeSpanList();
    
    /**
     * Sets the "timeSpanList" value
     */
    void setTimeSpanList(java.lang.String timeSpanList);
    
    /**
     * Sets (as xml) the "timeSpanList" value
     */
    void xsetTimeSpanList(org.apache.xmlbeans.XmlToken timeSpanList);
    
    /**
     * Gets the "refreshList" value
     */
    java.lang.String getRefreshList();
    
    /**
     * Gets (as xml) the "refreshList" value
     */
    org.apache.xmlbeans.XmlToken xgetRefreshList();
    
    /**
     * Sets the "refreshList" value
     */
    void setRefreshList(java.lang.String refreshList);
    
    /**
     * Sets (as xml) the "refreshList" value
     */
    void xsetRefreshList(org.apache.xmlbeans.XmlToken refreshList);
    
    /**
     * Gets array of all "bannerViewPane" elements
     */
    com.renvolin.ui.v1.BannerViewPaneType[] getBannerViewPaneArray();
    
    /**
     * Gets ith "bannerViewPane" element
     */
    com.renvolin.ui.v1.BannerViewPaneType getBannerViewPaneArray(int i);
    
    /**
     * Returns number of "bannerViewPane" element
     */
    int sizeOfBannerViewPaneArray();
    
    /**
     * Sets array of all "bannerViewPane" element
     */
    void setBannerViewPaneArray(com.renvolin.ui.v1.BannerViewPaneType[] bannerViewPaneArray);
    
    /**
     * Sets ith "bannerViewPane" element
     */
    void setBannerViewPaneArray(int i, com.renvolin.ui.v1.BannerViewPaneType bannerViewPane);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "bannerViewPane" element
     */
    com.renvolin.ui.v1.BannerViewPaneType insertNewBannerViewPane(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "bannerViewPane" element
     */
    com.renvolin.ui.v1.BannerViewPaneType addNewBannerViewPane();
    
    /**
     * Removes the ith "bannerViewPane" element
     */
    void removeBannerViewPane(int i);
    
    /**
     * Gets array of all "treeViewPane" elements
     */
    com.renvolin.ui.v1.TreeViewPaneType[] getTreeViewPaneArray();
    
    /**
     * Gets ith "treeViewPane" element
     */
    com.renvolin.ui.v1.TreeViewPaneType getTreeViewPaneArray(int i);
    
    /**
     * Returns number of "treeViewPane" element
     */
    int sizeOfTreeViewPaneArray();
    
    /**
     * Sets array of all "treeViewPane" element
     */
    void setTreeViewPaneArray(com.renvolin.ui.v1.TreeViewPaneType[] treeViewPaneArray);
    
    /**
     * Sets ith "treeViewPane" element
     */
    void setTreeViewPaneArray(int i, com.renvolin.ui.v1.TreeViewPaneType treeViewPane);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "treeViewPane" element
     */
    com.renvolin.ui.v1.TreeViewPaneType insertNewTreeViewPane(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "treeViewPane" element
     */
    com.renvolin.ui.v1.TreeViewPaneType addNewTreeViewPane();
    
    /**
     * Removes the ith "treeViewPane" element
     */
    void removeTreeViewPane(int i);
    
    /**
     * Gets array of all "contentViewPane" elements
     */
    com.renvolin.ui.v1.ContentViewPaneType[] getContentViewPaneArray();
    
    /**
     * Gets ith "contentViewPane" element
     */
    com.renvolin.ui.v1.ContentViewPaneType getContentViewPaneArray(int i);
    
    /**
     * Returns number of "contentViewPane" element
     */
    int sizeOfContentViewPaneArray();
    
    /**
     * Sets array of all "contentViewPane" element
     */
    void setContentViewPaneArray(com.renvolin.ui.v1.ContentViewPaneType[] contentViewPaneArray);
    
    /**
     * Sets ith "contentViewPane" element
     */
    void setContentViewPaneArray(int i, com.renvolin.ui.v1.ContentViewPaneType contentViewPane);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "contentViewPane" element
     */
    com.renvolin.ui.v1.ContentViewPaneType insertNewContentViewPane(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "contentViewPane" element
     */
    com.renvolin.ui.v1.ContentViewPaneType addNewContentViewPane();
    
    /**
     * Removes the ith "contentViewPane" element
     */
    void removeContentViewPane(int i);
    
    /**
     * Gets array of all "wizardViewPane" elements
     */
    com.renvolin.ui.v1.WizardViewPaneType[] getWizardViewPaneArray();
    
    /**
     * Gets ith "wizardViewPane" element
     */
    com.renvolin.ui.v1.WizardViewPaneType getWizardViewPaneArray(int i);
    
    /**
     * Returns number of "wizardViewPane" element
     */
    int sizeOfWizardViewPaneArray();
    
    /**
     * Sets array of all "wizardViewPane" element
     */
    void setWizardViewPaneArray(com.renvolin.ui.v1.WizardViewPaneType[] wizardViewPaneArray);
    
    /**
     * Sets ith "wizardViewPane" element
     */
    void setWizardViewPaneArray(int i, com.renvolin.ui.v1.WizardViewPaneType wizardViewPane);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "wizardViewPane" element
     */
    com.renvolin.ui.v1.WizardViewPaneType insertNewWizardViewPane(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "wizardViewPane" element
     */
    com.renvolin.ui.v1.WizardViewPaneType addNewWizardViewPane();
    
    /**
     * Removes the ith "wizardViewPane" element
     */
    void removeWizardViewPane(int i);
    
    /**
     * Gets array of all "menuBar" elements
     */
    com.renvolin.ui.v1.MenuBarType[] getMenuBarArray();
    
    /**
     * Gets ith "menuBar" element
     */
    com.renvolin.ui.v1.MenuBarType getMenuBarArray(int i);
    
    /**
     * Returns number of "menuBar" element
     */
    int sizeOfMenuBarArray();
    
    /**
     * Sets array of all "menuBar" element
     */
    void setMenuBarArray(com.renvolin.ui.v1.MenuBarType[] menuBarArray);
    
    /**
     * Sets ith "menuBar" element
     */
    void setMenuBarArray(int i, com.renvolin.ui.v1.MenuBarType menuBar);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "menuBar" element
     */
    com.renvolin.ui.v1.MenuBarType insertNewMenuBar(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "menuBar" element
     */
    com.renvolin.ui.v1.MenuBarType addNewMenuBar();
    
    /**
     * Removes the ith "menuBar" element
     */
    void removeMenuBar(int i);
    
    /**
     * Gets array of all "toolBar" elements
     */
    com.renvolin.ui.v1.ToolBarType[] getToolBarArray();
    
    /**
     * Gets ith "toolBar" element
     */
    com.renvolin.ui.v1.ToolBarType getToolBarArray(int i);
    
    /**
     * Returns number of "toolBar" element
     */
    int sizeOfToolBarArray();
    
    /**
     * Sets array of all "toolBar" element
     */
    void setToolBarArray(com.renvolin.ui.v1.ToolBarType[] toolBarArray);
    
    /**
     * Sets ith "toolBar" element
     */
    void setToolBarArray(int i, com.renvolin.ui.v1.ToolBarType toolBar);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "toolBar" element
     */
    com.renvolin.ui.v1.ToolBarType insertNewToolBar(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "toolBar" element
     */
    com.renvolin.ui.v1.ToolBarType addNewToolBar();
    
    /**
     * Removes the ith "toolBar" element
     */
    void removeToolBar(int i);
    
    /**
     * Gets the "contextQuery" value
     */
    java.lang.String getContextQuery();
    
    /**
     * Gets (as xml) the "contextQuery" value
     */
    org.apache.xmlbeans.XmlToken xgetContextQuery();
    
    /**
     * True if has "contextQuery" value
     */
    boolean isSetContextQuery();
    
    /**
     * Sets the "contextQuery" value
     */
    void setContextQuery(java.lang.String contextQuery);
    
    /**
     * Sets (as xml) the "contextQuery" value
     */
    void xsetContextQuery(org.apache.xmlbeans.XmlToken contextQuery);
    
    /**
     * Unsets the "contextQuery" value
     */
    void unsetContextQuery();
    
    /**
     * Gets the "loadingTime" value
     */
    java.math.BigInteger getLoadingTime();
    
    /**
     * Gets (as xml) the "loadingTime" value
     */
    org.apache.xmlbeans.XmlNonNegativeInteger xgetLoadingTime();
    
    /**
     * True if has "loadingTime" value
     */
    boolean isSetLoadingTime();
    
    /**
     * Sets the "loadingTime" value
     */
    void setLoadingTime(java.math.BigInteger loadingTime);
    
    /**
     * Sets (as xml) the "loadingTime" value
     */
    void xsetLoadingTime(org.apache.xmlbeans.XmlNonNegativeInteger loadingTime);
    
    /**
     * Unsets the "loadingTime" value
     */
    void unsetLoadingTime();
    
    /**
     * Gets the "name" value
     */
    java.lang.String getName();
    
    /**
     * Gets (as xml) the "name" value
     */
    org.apache.xmlbeans.XmlID xgetName();
    
    /**
     * Sets the "name" value
     */
    void setName(java.lang.String name);
    
    /**
     * Sets (as xml) the "name" value
     */
    void xsetName(org.apache.xmlbeans.XmlID name);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance with no attributes or child elements set, using the context
         * type loader and default options. Nothing is filled in until the caller uses the setters
         * or the addNew methods, so elements such as layout stay absent at first.
         */
        public static com.renvolin.ui.v1.WindowViewType newInstance() {
          // The loader returns a plain XmlObject. The cast holds because the object was created
          // for this interface's own type.
          return (com.renvolin.ui.v1.WindowViewType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        /**
         * Same as the no-argument form, but the given XmlOptions shape the new instance. That form
         * simply passes null here, so null gives the same result.
         */
        public static com.renvolin.ui.v1.WindowViewType newInstance(org.apache.xmlbeans.XmlOptions options) {
          // The options reach the loader unchanged, together with the shared type resolved above.
          return (com.renvolin.ui.v1.WindowViewType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.ui.v1.WindowViewType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as XML and binds its content to this type. Malformed text
          // throws XmlException. Parsing does not by itself check every schema rule, such as the
          // non-negative and positive integer ranges on the coordinates and sizes, so call
          // validate() on the result when those rules matter.
          return (com.renvolin.ui.v1.WindowViewType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        /**
         * Option-taking form of the string parser. Load settings in the options apply to this one
         * parse only, and null behaves exactly like the one-argument form, which passes null
         * itself.
         */
        public static com.renvolin.ui.v1.WindowViewType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // The string is parsed as a complete piece of XML text, so an empty or whitespace-only
          // string fails with XmlException rather than giving an empty instance.
          return (com.renvolin.ui.v1.WindowViewType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.ui.v1.WindowViewType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the file. A missing or unreadable file raises IOException, while
          // badly formed XML raises XmlException, so callers handling both must catch the two
          // separately.
          return (com.renvolin.ui.v1.WindowViewType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        /**
         * File parser with options. Null options fall back to the defaults used by the
         * one-argument form.
         */
        public static com.renvolin.ui.v1.WindowViewType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same loader call as the one-argument form, with the caller's options passed through
          // instead of null.
          return (com.renvolin.ui.v1.WindowViewType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        /**
         * Fetches the document from the URL and parses it. The fetch may block on the network, and
         * connection or read failures arrive as IOException before any XML checking happens.
         */
        public static com.renvolin.ui.v1.WindowViewType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The URL is handed to the loader unchanged, so the loader, not this method, opens the
          // connection.
          return (com.renvolin.ui.v1.WindowViewType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        /**
         * URL parser with options. Null options behave like the one-argument form.
         */
        public static com.renvolin.ui.v1.WindowViewType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.WindowViewType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        /**
         * Parses from a byte stream. Under the XML rules, the character encoding is taken from the
         * byte order mark or the XML declaration, with UTF-8 when neither names one.
         */
        public static com.renvolin.ui.v1.WindowViewType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The stream is read by the loader from its current position, so the bytes must begin at
          // the start of the XML content.
          return (com.renvolin.ui.v1.WindowViewType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        /**
         * Byte-stream parser with options. Null options give the defaults of the one-argument
         * form.
         */
        public static com.renvolin.ui.v1.WindowViewType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.WindowViewType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        /**
         * Parses from a character stream. The Reader has already decoded the characters, so any
         * encoding named in the XML declaration does not change how the text is read.
         */
        public static com.renvolin.ui.v1.WindowViewType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // As with the byte stream, reading starts wherever the Reader currently stands.
          return (com.renvolin.ui.v1.WindowViewType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        /**
         * Character-stream parser with options. Null options give the defaults.
         */
        public static com.renvolin.ui.v1.WindowViewType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.WindowViewType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        /**
         * Builds the instance from the events of a StAX XMLStreamReader instead of raw text.
         * Errors from the reader or from malformed content are reported as XmlException.
         */
        public static com.renvolin.ui.v1.WindowViewType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ui.v1.WindowViewType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        /**
         * StAX parser with options. Null options behave like the one-argument form.
         */
        public static com.renvolin.ui.v1.WindowViewType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ui.v1.WindowViewType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        /**
         * Builds the instance from an existing DOM node, which lets content already held as a DOM
         * tree be bound to this type without serializing it to text first.
         */
        public static com.renvolin.ui.v1.WindowViewType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ui.v1.WindowViewType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        /**
         * DOM parser with options. Null options give the defaults.
         */
        public static com.renvolin.ui.v1.WindowViewType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ui.v1.WindowViewType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        /**
         * Parses from the XMLBeans XMLInputStream event API. Stream failures are reported as that
         * package's XMLStreamException, not the javax.xml.stream one, so callers must catch the
         * right type.
         */
        public static com.renvolin.ui.v1.WindowViewType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.renvolin.ui.v1.WindowViewType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        /**
         * Option-taking form of the XMLInputStream parser. Null options behave like the
         * one-argument form.
         */
        public static com.renvolin.ui.v1.WindowViewType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.renvolin.ui.v1.WindowViewType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        /**
         * Does not build an instance. It wraps the given stream so that events read through the
         * returned stream are checked against this type as they pass, which lets content be
         * validated while it is streamed rather than after a full parse.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // The returned stream is the one to read from. Reading the original stream directly
          // skips the checks.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        /**
         * Validating wrapper with options. Null options give the defaults of the one-argument
         * form.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        /**
         * The private constructor keeps Factory a holder of static methods only. Every method
         * reaches the loader through the shared type field, never through instance state.
         */
        private Factory() { } // No instance of this class allowed
    }
}
