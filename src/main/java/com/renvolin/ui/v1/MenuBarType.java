/*
 * Binds a menu bar through XmlBeans: an ordered sequence of MenuType children, a name of schema
 * type xs:ID with no isSet or unset, and an optional mode drawn from ModeType. The menus use the
 * indexed-array accessors, where insert and remove shift later menus. The name has plain and
 * schema-typed accessors, and the mode adds isSet and unset. The nested Factory is the only way to
 * obtain instances: it creates an empty one, or parses XML with the static type through the
 * thread's context type loader.
 */
package com.renvolin.ui.v1;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlID;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

public interface MenuBarType extends XmlObject
{
    /**
     * Schema type for every MenuBarType, found by handle in the type system visible to this
     * interface's class loader when the interface is initialized.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
            MenuBarType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("menubartype14ebtype");
    
    
    
    
    /**
     * Returns the menus in document order; sizeOfMenuArray gives their count, which bounds the
     * index for getMenuArray(int), setMenuArray(int, MenuType), insertNewMenu and removeMenu.
     */
    MenuType[] getMenuArray();
    
    
    
    
    /**
     * Index i runs from 0 to sizeOfMenuArray() minus 1; with 2 menus, only 0 and 1 are valid.
     */
    MenuType getMenuArray( int i );
    
    
    
    
    int sizeOfMenuArray();
    
    
    
    
    /**
     * Replaces every menu at once with the given array.
     */
    void setMenuArray( MenuType[] menuArray );
    
    
    
    
    void setMenuArray( int i, MenuType menu );
    
    
    
    
    /**
     * Inserts an empty menu at index i and returns it. Menus from i onward move up one, so with
     * menus File and Help, insertNewMenu(1) puts the new menu between them.
     */
    MenuType insertNewMenu( int i );
    
    
    
    
    /**
     * Appends an empty menu at the end and returns it for filling in.
     */
    MenuType addNewMenu();
    
    
    
    
    /**
     * Removes the menu at index i and shifts the later ones down one, so any index held for a
     * later menu is one too high afterwards.
     */
    void removeMenu( int i );
    
    
    
    
    /**
     * Name of the menu bar; its schema type is xs:ID, so by XML Schema rules it must be a valid
     * NCName and unique among ID values in the same document.
     */
    java.lang.String getName();
    
    
    
    
    XmlID xgetName();
    
    
    
    
    void setName(java.lang.String name);
    
    
    
    
    /**
     * Sets the name from an XmlID object, the typed counterpart of setName.
     */
    void xsetName(XmlID name);
    
    
    
    
    /**
     * Returns the mode as a ModeType.Enum constant; the mode is optional, so check isSetMode first
     * when its absence matters.
     */
    com.renvolin.ui.v1.ModeType.Enum getMode();
    
    
    
    
    com.renvolin.ui.v1.ModeType xgetMode();
    
    
    
    
    boolean isSetMode();
    
    
    
    
    void setMode(com.renvolin.ui.v1.ModeType.Enum mode);
    
    
    
    
    void xsetMode(com.renvolin.ui.v1.ModeType mode);
    
    
    
    
    /**
     * Removes the mode, so isSetMode reports false afterwards.
     */
    void unsetMode();
    
    
    
    
    /**
     * Static creation and parsing entry points for MenuBarType. Every method forwards to
     * XmlBeans.getContextTypeLoader() with the type field and casts the result, and overloads
     * without options pass null for library defaults.
     */
    public static final class Factory
    {
        public static com.renvolin.ui.v1.MenuBarType newInstance()
        {
          // Creates an empty menu bar with no menus, to be filled through addNewMenu, setName and
          // setMode.
          return (com.renvolin.ui.v1.MenuBarType) XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ui.v1.MenuBarType.type, null );
        }
        
        public static com.renvolin.ui.v1.MenuBarType newInstance( XmlOptions options )
        {
          return (com.renvolin.ui.v1.MenuBarType) XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ui.v1.MenuBarType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.ui.v1.MenuBarType parse( java.lang.String xmlAsString )
            throws XmlException
        {
          // Parses XML text as a MenuBarType, reporting malformed input as XmlException.
          return (com.renvolin.ui.v1.MenuBarType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ui.v1.MenuBarType.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.ui.v1.MenuBarType parse( java.lang.String xmlAsString, XmlOptions options )
            throws XmlException
        {
          return (com.renvolin.ui.v1.MenuBarType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ui.v1.MenuBarType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.ui.v1.MenuBarType parse( java.io.File file )
            throws XmlException, IOException
        {
          return (com.renvolin.ui.v1.MenuBarType) XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ui.v1.MenuBarType.type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.ui.v1.MenuBarType parse( java.io.File file, XmlOptions options )
            throws XmlException, IOException
        {
          return (com.renvolin.ui.v1.MenuBarType) XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ui.v1.MenuBarType.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.renvolin.ui.v1.MenuBarType parse( java.net.URL u )
            throws XmlException, IOException
        {
          return (com.renvolin.ui.v1.MenuBarType) XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ui.v1.MenuBarType.type, null );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.renvolin.ui.v1.MenuBarType parse( java.net.URL u, XmlOptions options )
            throws XmlException, IOException
        {
          return (com.renvolin.ui.v1.MenuBarType) XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ui.v1.MenuBarType.type, options );
        }
        
        /** @param is the inputstream from which to load an xml document */
        public static com.renvolin.ui.v1.MenuBarType parse( java.io.InputStream is )
            throws XmlException, IOException
        {
          return (com.renvolin.ui.v1.MenuBarType) XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ui.v1.MenuBarType.type, null );
        }
        
        /** @param is the inputstream from which to load an xml document */
        public static com.renvolin.ui.v1.MenuBarType parse( java.io.InputStream is, XmlOptions options )
            throws XmlException, IOException
        {
          return (com.renvolin.ui.v1.MenuBarType) XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ui.v1.MenuBarType.type, options );
        }
        
        /** @param r the reader from which to load an xml document */
        public static com.renvolin.ui.v1.MenuBarType parse( java.io.Reader r )
            throws XmlException, IOException
        {
          return (com.renvolin.ui.v1.MenuBarType) XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ui.v1.MenuBarType.type, null );
        }
        
        /** @param r the reader from which to load an xml document */
        public static com.renvolin.ui.v1.MenuBarType parse( java.io.Reader r, XmlOptions options )
            throws XmlException, IOException
        {
          return (com.renvolin.ui.v1.MenuBarType) XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ui.v1.MenuBarType.type, options );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.renvolin.ui.v1.MenuBarType parse( javax.xml.stream.XMLStreamReader sr )
            throws XmlException
        {
          return (com.renvolin.ui.v1.MenuBarType) XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ui.v1.MenuBarType.type, null );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.renvolin.ui.v1.MenuBarType parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options )
            throws XmlException
        {
          return (com.renvolin.ui.v1.MenuBarType) XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ui.v1.MenuBarType.type, options );
        }
        
        /** @param n the Node from which to load an xml document */
        public static com.renvolin.ui.v1.MenuBarType parse( org.w3c.dom.Node n )
            throws XmlException
        {
          // Reads from an existing DOM node instead of raw text.
          return (com.renvolin.ui.v1.MenuBarType) XmlBeans.getContextTypeLoader().parse( n, com.renvolin.ui.v1.MenuBarType.type, null );
        }
        
        /** @param n the Node from which to load an xml document */
        public static com.renvolin.ui.v1.MenuBarType parse( org.w3c.dom.Node n, XmlOptions options )
            throws XmlException
        {
          return (com.renvolin.ui.v1.MenuBarType) XmlBeans.getContextTypeLoader().parse( n, com.renvolin.ui.v1.MenuBarType.type, options );
        }
        
        public static com.renvolin.ui.v1.MenuBarType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (com.renvolin.ui.v1.MenuBarType) XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ui.v1.MenuBarType.type, null );
        }
        
        public static com.renvolin.ui.v1.MenuBarType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (com.renvolin.ui.v1.MenuBarType) XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ui.v1.MenuBarType.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Returns a stream that validates the events of the given XMLInputStream against this
          // type as they are read.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.ui.v1.MenuBarType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.ui.v1.MenuBarType.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
