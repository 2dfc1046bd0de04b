/*
 * Defines the XmlBeans binding for a list field control, adding to the inherited field-control
 * members a visible row count, a multiple-selection flag, selection indices, a value list and an
 * optional action trigger with its command. Each property has a Java-typed get/set pair plus an
 * x-prefixed pair that works on the schema-typed XmlObject, and the optional ones add isSet and
 * unset. Instances come only from the nested Factory. The Factory hands the static type handle to
 * the thread's context type loader, which either creates an empty instance or parses XML from a
 * string, file, URL, stream, reader, DOM node or StAX reader.
 */
package com.renvolin.ui.v1;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlNonNegativeInteger;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlToken;

public interface ListFieldControlType extends FieldControlType
{
    /**
     * Schema type shared by every instance and by all Factory calls, looked up by handle in the
     * type system that this interface's own class loader can see. The field is set when the
     * interface is initialized, so that type system must be loadable from that loader before any
     * member of the interface is used.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
            ListFieldControlType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("listfieldcontroltype38aatype");
    
    
    
    
    /**
     * Returns the visible row count as a BigInteger, so large values cannot overflow an int; the
     * schema type behind it is xs:nonNegativeInteger, as xgetVisibleRowCount shows.
     */
    java.math.BigInteger getVisibleRowCount();
    
    
    
    
    /**
     * Gives the same value as a schema-typed XmlNonNegativeInteger, for callers that need the XML
     * object, for example to validate it, rather than the plain number.
     */
    XmlNonNegativeInteger xgetVisibleRowCount();
    
    
    
    
    /**
     * Takes any BigInteger; keep it at zero or above, since the schema type of this value is
     * xs:nonNegativeInteger.
     */
    void setVisibleRowCount(java.math.BigInteger visibleRowCount);
    
    
    
    
    void xsetVisibleRowCount(XmlNonNegativeInteger visibleRowCount);
    
    
    
    
    /**
     * Reads the multiple-selection flag as a Java boolean; unlike actionTrigger and actionCmd, it
     * has no isSet or unset, so callers cannot query or remove its presence through this
     * interface.
     */
    boolean getMultipleSelection();
    
    
    
    
    XmlBoolean xgetMultipleSelection();
    
    
    
    
    void setMultipleSelection(boolean multipleSelection);
    
    
    
    
    void xsetMultipleSelection(XmlBoolean multipleSelection);
    
    
    
    
    /**
     * Selection indices are held in an IntListType child. With no isSet method here, callers fill
     * it either by passing an IntListType to setSelectionIndices or by calling
     * addNewSelectionIndices and populating the returned object.
     */
    IntListType getSelectionIndices();
    
    
    
    
    void setSelectionIndices(IntListType selectionIndices);
    
    
    
    
    /**
     * Adds a new empty IntListType for the selection indices and returns it, so the caller builds
     * the list in place.
     */
    IntListType addNewSelectionIndices();
    
    
    
    
    /**
     * The list's entries live in a ValueListType child, handled the same way as the selection
     * indices: set it whole, or call addNewValueList and fill the result.
     */
    ValueListType getValueList();
    
    
    
    
    void setValueList(ValueListType valueList);
    
    
    
    
    ValueListType addNewValueList();
    
    
    
    
    /**
     * Returns the trigger as a ListActionTriggerType.Enum constant; the trigger is optional, so
     * check isSetActionTrigger first when an absent trigger must be told apart from a present one.
     */
    ListActionTriggerType.Enum getActionTrigger();
    
    
    
    
    ListActionTriggerType xgetActionTrigger();
    
    
    
    
    boolean isSetActionTrigger();
    
    
    
    
    void setActionTrigger(ListActionTriggerType.Enum actionTrigger);
    
    
    
    
    void xsetActionTrigger(ListActionTriggerType actionTrigger);
    
    
    
    
    void unsetActionTrigger();
    
    
    
    
    /**
     * The action command is optional and its schema type is xs:token, as xgetActionCmd shows, and
     * that type's rules collapse whitespace; like the trigger, it has isSet and unset.
     */
    java.lang.String getActionCmd();
    
    
    
    
    XmlToken xgetActionCmd();
    
    
    
    
    boolean isSetActionCmd();
    
    
    
    
    void setActionCmd(java.lang.String actionCmd);
    
    
    
    
    void xsetActionCmd(XmlToken actionCmd);
    
    
    
    
    /**
     * Removes the action command entirely, after which isSetActionCmd reports false.
     */
    void unsetActionCmd();
    
    
    
    
    /**
     * Static creation and parsing entry points. Every method forwards to
     * XmlBeans.getContextTypeLoader() with the type field and casts the result to
     * ListFieldControlType, and each overload without options is the same call with null options,
     * meaning library defaults.
     */
    public static final class Factory
    {
        public static com.renvolin.ui.v1.ListFieldControlType newInstance()
        {
          // Creates a new, empty instance not parsed from any XML, ready to be filled in through
          // the setters and addNew methods.
          return (com.renvolin.ui.v1.ListFieldControlType) XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ui.v1.ListFieldControlType.type, null );
        }
        
        public static com.renvolin.ui.v1.ListFieldControlType newInstance( XmlOptions options )
        {
          return (com.renvolin.ui.v1.ListFieldControlType) XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ui.v1.ListFieldControlType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.ui.v1.ListFieldControlType parse( java.lang.String xmlAsString )
            throws XmlException
        {
          // Parses XML text into an instance of this type; malformed XML is reported as
          // XmlException.
          return (com.renvolin.ui.v1.ListFieldControlType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ui.v1.ListFieldControlType.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.ui.v1.ListFieldControlType parse( java.lang.String xmlAsString, XmlOptions options )
            throws XmlException
        {
          return (com.renvolin.ui.v1.ListFieldControlType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ui.v1.ListFieldControlType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.ui.v1.ListFieldControlType parse( java.io.File file )
            throws XmlException, IOException
        {
          // The File, URL, InputStream and Reader overloads also declare IOException because they
          // read from an external source before parsing.
          return (com.renvolin.ui.v1.ListFieldControlType) XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ui.v1.ListFieldControlType.type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.ui.v1.ListFieldControlType parse( java.io.File file, XmlOptions options )
            throws XmlException, IOException
        {
          return (com.renvolin.ui.v1.ListFieldControlType) XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ui.v1.ListFieldControlType.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.renvolin.ui.v1.ListFieldControlType parse( java.net.URL u )
            throws XmlException, IOException
        {
          return (com.renvolin.ui.v1.ListFieldControlType) XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ui.v1.ListFieldControlType.type, null );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.renvolin.ui.v1.ListFieldControlType parse( java.net.URL u, XmlOptions options )
            throws XmlException, IOException
        {
          return (com.renvolin.ui.v1.ListFieldControlType) XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ui.v1.ListFieldControlType.type, options );
        }
        
        /** @param is the inputstream from which to load an xml document */
        public static com.renvolin.ui.v1.ListFieldControlType parse( java.io.InputStream is )
            throws XmlException, IOException
        {
          return (com.renvolin.ui.v1.ListFieldControlType) XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ui.v1.ListFieldControlType.type, null );
        }
        
        /** @param is the inputstream from which to load an xml document */
        public static com.renvolin.ui.v1.ListFieldControlType parse( java.io.InputStream is, XmlOptions options )
            throws XmlException, IOException
        {
          return (com.renvolin.ui.v1.ListFieldControlType) XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ui.v1.ListFieldControlType.type, options );
        }
        
        /** @param r the reader from which to load an xml document */
        public static com.renvolin.ui.v1.ListFieldControlType parse( java.io.Reader r )
            throws XmlException, IOException
        {
          return (com.renvolin.ui.v1.ListFieldControlType) XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ui.v1.ListFieldControlType.type, null );
        }
        
        /** @param r the reader from which to load an xml document */
        public static com.renvolin.ui.v1.ListFieldControlType parse( java.io.Reader r, XmlOptions options )
            throws XmlException, IOException
        {
          return (com.renvolin.ui.v1.ListFieldControlType) XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ui.v1.ListFieldControlType.type, options );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.renvolin.ui.v1.ListFieldControlType parse( javax.xml.stream.XMLStreamReader sr )
            throws XmlException
        {
          return (com.renvolin.ui.v1.ListFieldControlType) XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ui.v1.ListFieldControlType.type, null );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.renvolin.ui.v1.ListFieldControlType parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options )
            throws XmlException
        {
          return (com.renvolin.ui.v1.ListFieldControlType) XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ui.v1.ListFieldControlType.type, options );
        }
        
        /** @param n the Node from which to load an xml document */
        public static com.renvolin.ui.v1.ListFieldControlType parse( org.w3c.dom.Node n )
            throws XmlException
        {
          return (com.renvolin.ui.v1.ListFieldControlType) XmlBeans.getContextTypeLoader().parse( n, com.renvolin.ui.v1.ListFieldControlType.type, null );
        }
        
        /** @param n the Node from which to load an xml document */
        public static com.renvolin.ui.v1.ListFieldControlType parse( org.w3c.dom.Node n, XmlOptions options )
            throws XmlException
        {
          return (com.renvolin.ui.v1.ListFieldControlType) XmlBeans.getContextTypeLoader().parse( n, com.renvolin.ui.v1.ListFieldControlType.type, options );
        }
        
        public static com.renvolin.ui.v1.ListFieldControlType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Parses from XmlBeans' own XMLInputStream, which is why this pair declares the
          // library's XMLStreamException instead of IOException.
          return (com.renvolin.ui.v1.ListFieldControlType) XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ui.v1.ListFieldControlType.type, null );
        }
        
        public static com.renvolin.ui.v1.ListFieldControlType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (com.renvolin.ui.v1.ListFieldControlType) XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ui.v1.ListFieldControlType.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Wraps the given stream so that events read through it are validated against this type,
          // rather than parsed into an instance.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.ui.v1.ListFieldControlType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.ui.v1.ListFieldControlType.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
