/*
 * Defines a typed view over an XML font element, carrying a name, a size and optional colour, bold
 * and italic flags. The static type field resolves the schema type once. The nested Factory hands
 * that type to the thread context type loader, which either builds an empty instance or parses a
 * source into one, and the result is cast back to this interface. Each value has a Java-typed
 * get/set pair and an x-prefixed pair that works on the schema-typed XmlObject. Only colour, bold
 * and italic have isSet/unset methods, so only those can be checked for presence or removed
 * through this interface.
 */
package com.renvolin.ui.v1;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

public interface FontType extends XmlObject
{
    /**
     * Resolved once, when the interface is first initialised, by looking up the handle in the type
     * system that this interface's own class loader can see. Every Factory method passes this
     * value so that new and parsed objects are bound to the font schema type and not to a generic
     * XmlObject.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(FontType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("fonttype1bb8type");
    
    /**
     * There is no isSetName or unsetName, so this interface offers no way to test whether the name
     * is present or to remove it.
     */
    public java.lang.String getName();
    
    /**
     * Returns the schema-typed XmlString instead of a converted java.lang.String, for callers that
     * need to validate the value or work with it as an XmlObject.
     */
    public org.apache.xmlbeans.XmlString xgetName();
    
    public void setName(java.lang.String name);
    
    public void xsetName(org.apache.xmlbeans.XmlString name);
    
    /**
     * Sizes are BigInteger, so any integer width fits with no overflow; the XmlInteger type puts
     * no sign or range limit on the value.
     */
    public java.math.BigInteger getSize();
    
    public org.apache.xmlbeans.XmlInteger xgetSize();
    
    public void setSize(java.math.BigInteger size);
    
    public void xsetSize(org.apache.xmlbeans.XmlInteger size);
    
    public java.lang.String getColor();
    
    /**
     * The colour goes through ColorType, which is a different schema type from the plain String
     * that getColor returns. xsetColor therefore takes a value already typed as ColorType.
     */
    public com.renvolin.ui.v1.ColorType xgetColor();
    
    /**
     * Colour is optional, so call this before relying on getColor; unsetColor removes the value
     * entirely rather than storing an empty one.
     */
    public boolean isSetColor();
    
    public void setColor(java.lang.String color);
    
    public void xsetColor(com.renvolin.ui.v1.ColorType color);
    
    public void unsetColor();
    
    /**
     * A primitive boolean cannot be null, so getBold alone cannot tell an absent flag from an
     * explicit false. Use isSetBold when the difference matters, for example when inheriting
     * styling.
     */
    public boolean getBold();
    
    public org.apache.xmlbeans.XmlBoolean xgetBold();
    
    public boolean isSetBold();
    
    public void setBold(boolean bold);
    
    public void xsetBold(org.apache.xmlbeans.XmlBoolean bold);
    
    public void unsetBold();
    
    /**
     * Italic follows the same rule as bold: the getter yields a plain boolean, and isSetItalic and
     * unsetItalic track and clear whether the flag is present at all.
     */
    public boolean getItalic();
    
    public org.apache.xmlbeans.XmlBoolean xgetItalic();
    
    public boolean isSetItalic();
    
    public void setItalic(boolean italic);
    
    public void xsetItalic(org.apache.xmlbeans.XmlBoolean italic);
    
    public void unsetItalic();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty font of this schema type through the thread context type loader, with
         * default options because null is passed.
         */
        public static com.renvolin.ui.v1.FontType newInstance() {
          return (com.renvolin.ui.v1.FontType) XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ui.v1.FontType.type, null );
        }
        
        /**
         * Same as the no-argument form, but the caller's XmlOptions control how the instance is
         * created.
         */
        public static com.renvolin.ui.v1.FontType newInstance(XmlOptions options) {
          return (com.renvolin.ui.v1.FontType) XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ui.v1.FontType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.ui.v1.FontType parse(java.lang.String xmlAsString) throws XmlException 
        {
          // Parses the whole string as a document of this type. Malformed XML surfaces as
          // XmlException; the cast assumes the loader returns an object of the font type.
          return (com.renvolin.ui.v1.FontType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ui.v1.FontType.type, null );
        }
        public static com.renvolin.ui.v1.FontType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException 
        {
          return (com.renvolin.ui.v1.FontType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ui.v1.FontType.type, options );
        }
        
          /** @param file the file from which to load an xml document */
        public static com.renvolin.ui.v1.FontType parse(java.io.File file) throws XmlException, java.io.IOException 
        {
          // Reads and parses the file. I/O failures come out as IOException, kept separate from
          // XmlException for bad content.
          return (com.renvolin.ui.v1.FontType) XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ui.v1.FontType.type, null );
        }
        public static com.renvolin.ui.v1.FontType parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException 
        {
          return (com.renvolin.ui.v1.FontType) XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ui.v1.FontType.type, options );
        }
        
        public static com.renvolin.ui.v1.FontType parse(java.net.URL u) throws XmlException, java.io.IOException 
        {
          // The URL is opened and read by the loader, so network or resource errors surface as
          // IOException.
          return (com.renvolin.ui.v1.FontType) XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ui.v1.FontType.type, null );
        }
        public static com.renvolin.ui.v1.FontType parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException 
        {
          return (com.renvolin.ui.v1.FontType) XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ui.v1.FontType.type, options );
        }
        
        public static com.renvolin.ui.v1.FontType parse(java.io.InputStream is) throws XmlException, java.io.IOException 
        {
          // Parses from a byte stream, so the character encoding comes from the XML itself.
          return (com.renvolin.ui.v1.FontType) XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ui.v1.FontType.type, null );
        }
        public static com.renvolin.ui.v1.FontType parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException 
        {
          return (com.renvolin.ui.v1.FontType) XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ui.v1.FontType.type, options );
        }
        
        public static com.renvolin.ui.v1.FontType parse(java.io.Reader r) throws XmlException, java.io.IOException 
        {
          // Parses from a character stream, where the characters are already decoded and any
          // encoding declared in the XML has no effect.
          return (com.renvolin.ui.v1.FontType) XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ui.v1.FontType.type, null );
        }
        public static com.renvolin.ui.v1.FontType parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException 
        {
          return (com.renvolin.ui.v1.FontType) XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ui.v1.FontType.type, options );
        }
        
        public static com.renvolin.ui.v1.FontType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException 
        {
          // Builds the object from the current position of a StAX reader.
          return (com.renvolin.ui.v1.FontType) XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ui.v1.FontType.type, null );
        }
        public static com.renvolin.ui.v1.FontType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException 
        {
          return (com.renvolin.ui.v1.FontType) XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ui.v1.FontType.type, options );
        }
        
        public static com.renvolin.ui.v1.FontType parse(org.w3c.dom.Node node) throws XmlException 
        {
          // Converts an existing DOM node into this typed view.
          return (com.renvolin.ui.v1.FontType) XmlBeans.getContextTypeLoader().parse( node, com.renvolin.ui.v1.FontType.type, null );
        }
        public static com.renvolin.ui.v1.FontType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException 
        {
          return (com.renvolin.ui.v1.FontType) XmlBeans.getContextTypeLoader().parse( node, com.renvolin.ui.v1.FontType.type, options );
        }
        
        public static com.renvolin.ui.v1.FontType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException 
        {
          // Accepts XMLBeans' own XMLInputStream, which can also fail with its XMLStreamException.
          return (com.renvolin.ui.v1.FontType) XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ui.v1.FontType.type, null );
        }
        public static com.renvolin.ui.v1.FontType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException 
        {
          return (com.renvolin.ui.v1.FontType) XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ui.v1.FontType.type, options );
        }
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException 
        {
          // Instead of building an object, wraps the stream so that its events are checked against
          // this type as they are read.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException 
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        /**
         * Private, so Factory only ever serves as a holder for the static methods above.
         */
        private Factory() { } // No instance of this class allowed
    }
}
