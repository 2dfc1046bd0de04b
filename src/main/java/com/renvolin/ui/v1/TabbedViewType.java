/*
 * Describes, as an XmlObject view over an XML element, a tabbed view: an optional context
 * processor and label, repeated tab and role children, nested tabbed views of this same type, and
 * attributes such as owner, loading time, auto reload, name, mode and index. Each single-valued
 * property follows one pattern: get returns a plain Java value, xget the schema-typed XmlObject,
 * isSet reports presence, set and xset write, and unset removes. Repeated children use array
 * accessors indexed from zero. Instances come only from the nested Factory, which passes the type
 * constant below to the context type loader.
 */
package com.renvolin.ui.v1;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.math.BigInteger;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlID;
import org.apache.xmlbeans.XmlNonNegativeInteger;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface TabbedViewType extends XmlObject
{
    /**
     * Resolved once, when the interface is loaded, by looking the handle up in the schema type
     * system reached through this interface's class loader; every Factory method passes this
     * constant so the loader builds instances of this type.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(TabbedViewType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("tabbedviewtype9e3atype");

    
    /**
     * Returns the context processor child as a live XmlObject, so changes made through it edit
     * this element; use isSetContextProcessor to tell whether the child exists.
     */
    com.renvolin.ui.v1.ContextProcessorType getContextProcessor();
    
    boolean isSetContextProcessor();
    
    void setContextProcessor(com.renvolin.ui.v1.ContextProcessorType contextProcessorType);
    
    /**
     * Creates an empty context processor child in place and returns it for filling in, whereas
     * setContextProcessor takes an object the caller has already built.
     */
    com.renvolin.ui.v1.ContextProcessorType addNewContextProcessor();
    
    void unsetContextProcessor();
    
    String getLabel();
    
    /**
     * The xget form returns the value as an XmlString bound to the document, keeping its schema
     * typing, while getLabel returns only the plain text.
     */
    XmlString xgetLabel();
    
    boolean isSetLabel();
    
    void setLabel(String label);
    
    void xsetLabel(XmlString label);
    
    /**
     * Removes the label entirely, which differs from setting an empty string: afterwards
     * isSetLabel reports false.
     */
    void unsetLabel();
    
    com.renvolin.ui.v1.TabbedContentViewType[] getTabArray();
    
    /**
     * The index is zero-based and must lie between 0 and sizeOfTabArray() minus one.
     */
    com.renvolin.ui.v1.TabbedContentViewType getTabArray(int index);
    
    int sizeOfTabArray();
    
    /**
     * Replaces every existing tab child with the given array, so passing an empty array clears all
     * tabs.
     */
    void setTabArray(com.renvolin.ui.v1.TabbedContentViewType[] tab);
    
    void setTabArray(int index, com.renvolin.ui.v1.TabbedContentViewType tab);
    
    /**
     * Inserts a new empty tab before the tab now at index, shifting it and later tabs up by one;
     * with three tabs, insertNewTab(1) moves the old second tab to index 2. addNewTab appends
     * after the last tab instead.
     */
    com.renvolin.ui.v1.TabbedContentViewType insertNewTab(int index);
    
    com.renvolin.ui.v1.TabbedContentViewType addNewTab();
    
    /**
     * Later tabs shift down by one, so removing several tabs in a loop should go from the highest
     * index to the lowest.
     */
    void removeTab(int index);
    
    /**
     * Tabbed views nest recursively through this element type, so one root can hold a tree of
     * tabbed views of any depth, each with these same accessors.
     */
    TabbedViewType[] getTabbedViewArray();
    
    TabbedViewType getTabbedViewArray(int index);
    
    int sizeOfTabbedViewArray();
    
    void setTabbedViewArray(TabbedViewType[] tabbedView);
    
    void setTabbedViewArray(int index, TabbedViewType tabbedView);
    
    TabbedViewType insertNewTabbedView(int index);
    
    TabbedViewType addNewTabbedView();
    
    void removeTabbedView(int index);
    
    com.renvolin.ui.v1.UIRolesType[] getRolesArray();
    
    com.renvolin.ui.v1.UIRolesType getRolesArray(int index);
    
    int sizeOfRolesArray();
    
    void setRolesArray(com.renvolin.ui.v1.UIRolesType[] roles);
    
    void setRolesArray(int index, com.renvolin.ui.v1.UIRolesType roles);
    
    com.renvolin.ui.v1.UIRolesType insertNewRoles(int index);
    
    com.renvolin.ui.v1.UIRolesType addNewRoles();
    
    void removeRoles(int index);
    
    String getOwner();
    
    XmlString xgetOwner();
    
    boolean isSetOwner();
    
    void setOwner(String owner);
    
    void xsetOwner(XmlString owner);
    
    void unsetOwner();
    
    String getRequiredProperties();
    
    XmlString xgetRequiredProperties();
    
    boolean isSetRequiredProperties();
    
    void setRequiredProperties(String requiredProperties);
    
    void xsetRequiredProperties(XmlString requiredProperties);
    
    void unsetRequiredProperties();
    
    /**
     * Loading time is a schema nonNegativeInteger carried as BigInteger, so values beyond the long
     * range keep full precision; a negative value does not validate.
     */
    BigInteger getLoadingTime();
    
    XmlNonNegativeInteger xgetLoadingTime();
    
    boolean isSetLoadingTime();
    
    void setLoadingTime(BigInteger loadingTime);
    
    void xsetLoadingTime(XmlNonNegativeInteger loadingTime);
    
    void unsetLoadingTime();
    
    /**
     * A primitive boolean cannot express absence, so call isSetAutoReload to tell a missing
     * attribute from one that is false.
     */
    boolean getAutoReload();
    
    XmlBoolean xgetAutoReload();
    
    boolean isSetAutoReload();
    
    void setAutoReload(boolean autoReload);
    
    void xsetAutoReload(XmlBoolean autoReload);
    
    void unsetAutoReload();
    
    /**
     * Unlike the other attributes here, name has no isSet or unset accessor; its value is a schema
     * ID, which must be unique among ID values in the document for the document to validate.
     */
    String getName();
    
    XmlID xgetName();
    
    void setName(String name);
    
    void xsetName(XmlID name);
    
    /**
     * getMode returns the ModeType.Enum constant, while xgetMode returns the ModeType XmlObject
     * that holds it.
     */
    com.renvolin.ui.v1.ModeType.Enum getMode();
    
    com.renvolin.ui.v1.ModeType xgetMode();
    
    boolean isSetMode();
    
    void setMode(com.renvolin.ui.v1.ModeType.Enum mode);
    
    void xsetMode(com.renvolin.ui.v1.ModeType mode);
    
    void unsetMode();
    
    /**
     * Index uses the same nonNegativeInteger and BigInteger handling as loading time.
     */
    BigInteger getIndex();
    
    XmlNonNegativeInteger xgetIndex();
    
    boolean isSetIndex();
    
    void setIndex(BigInteger index);
    
    void xsetIndex(XmlNonNegativeInteger index);
    
    void unsetIndex();
    
    /**
     * Creates and parses TabbedViewType instances; each method casts the loader's result to this
     * interface, relying on the type constant passed alongside to decide what is built.
     */
    public static final class Factory
    {
        public static com.renvolin.ui.v1.TabbedViewType newInstance()
        {
          return (com.renvolin.ui.v1.TabbedViewType) XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ui.v1.TabbedViewType.type, null );
        }
        
        public static com.renvolin.ui.v1.TabbedViewType newInstance( XmlOptions options )
        {
          return (com.renvolin.ui.v1.TabbedViewType) XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ui.v1.TabbedViewType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.ui.v1.TabbedViewType parse( String xmlAsString ) throws XmlException
        {
          // Each source kind, whether string, file, URL, byte stream, character reader, StAX
          // reader, DOM node or XMLInputStream, has a pair of overloads; the one without options
          // passes null, so the loader's defaults apply.
          return (com.renvolin.ui.v1.TabbedViewType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ui.v1.TabbedViewType.type, null );
        }
        
        public static com.renvolin.ui.v1.TabbedViewType parse( String xmlAsString, XmlOptions options )
            throws XmlException
        {
          return (com.renvolin.ui.v1.TabbedViewType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ui.v1.TabbedViewType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.ui.v1.TabbedViewType parse( File file ) throws XmlException, IOException
        {
          // Malformed XML surfaces as XmlException and failures reading the file as IOException.
          return (com.renvolin.ui.v1.TabbedViewType) XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ui.v1.TabbedViewType.type, null );
        }
        
        public static com.renvolin.ui.v1.TabbedViewType parse( File file, XmlOptions options )
            throws XmlException, IOException
        {
          return (com.renvolin.ui.v1.TabbedViewType) XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ui.v1.TabbedViewType.type, options );
        }
        
        public static com.renvolin.ui.v1.TabbedViewType parse( URL u ) throws XmlException, IOException
        {
          return (com.renvolin.ui.v1.TabbedViewType) XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ui.v1.TabbedViewType.type, null );
        }
        
        public static com.renvolin.ui.v1.TabbedViewType parse( URL u, XmlOptions options )
            throws XmlException, IOException
        {
          return (com.renvolin.ui.v1.TabbedViewType) XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ui.v1.TabbedViewType.type, options );
        }
        
        public static com.renvolin.ui.v1.TabbedViewType parse( InputStream is ) throws XmlException, IOException
        {
          return (com.renvolin.ui.v1.TabbedViewType) XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ui.v1.TabbedViewType.type, null );
        }
        
        public static com.renvolin.ui.v1.TabbedViewType parse( InputStream is, XmlOptions options )
            throws XmlException, IOException
        {
          return (com.renvolin.ui.v1.TabbedViewType) XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ui.v1.TabbedViewType.type, options );
        }
        
        public static com.renvolin.ui.v1.TabbedViewType parse( Reader r ) throws XmlException, IOException
        {
          return (com.renvolin.ui.v1.TabbedViewType) XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ui.v1.TabbedViewType.type, null );
        }
        
        public static com.renvolin.ui.v1.TabbedViewType parse( Reader r, XmlOptions options )
            throws XmlException, IOException
        {
          return (com.renvolin.ui.v1.TabbedViewType) XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ui.v1.TabbedViewType.type, options );
        }
        
        public static com.renvolin.ui.v1.TabbedViewType parse( XMLStreamReader sr ) throws XmlException
        {
          return (com.renvolin.ui.v1.TabbedViewType) XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ui.v1.TabbedViewType.type, null );
        }
        
        public static com.renvolin.ui.v1.TabbedViewType parse( XMLStreamReader sr, XmlOptions options )
            throws XmlException
        {
          return (com.renvolin.ui.v1.TabbedViewType) XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ui.v1.TabbedViewType.type, options );
        }
        
        public static com.renvolin.ui.v1.TabbedViewType parse( Node node ) throws XmlException
        {
          return (com.renvolin.ui.v1.TabbedViewType) XmlBeans.getContextTypeLoader().parse( node, com.renvolin.ui.v1.TabbedViewType.type, null );
        }
        
        public static com.renvolin.ui.v1.TabbedViewType parse( Node node, XmlOptions options )
            throws XmlException
        {
          return (com.renvolin.ui.v1.TabbedViewType) XmlBeans.getContextTypeLoader().parse( node, com.renvolin.ui.v1.TabbedViewType.type, options );
        }
        
        public static com.renvolin.ui.v1.TabbedViewType parse( XMLInputStream xis ) throws XmlException, XMLStreamException
        {
          return (com.renvolin.ui.v1.TabbedViewType) XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ui.v1.TabbedViewType.type, null );
        }
        
        public static com.renvolin.ui.v1.TabbedViewType parse( XMLInputStream xis, XmlOptions options )
          throws XmlException, XMLStreamException
        {
          return (com.renvolin.ui.v1.TabbedViewType) XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ui.v1.TabbedViewType.type, options );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis )
            throws XmlException, XMLStreamException
        {
          // Wraps the given stream so its events are checked against this type as they are read,
          // instead of parsing into an object.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.ui.v1.TabbedViewType.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options )
            throws XmlException, XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.ui.v1.TabbedViewType.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
