/*
 * Describes a complex XML element with four boolean settings and one optional nested predicate, as
 * an XMLBeans interface plus a Factory. Each boolean has two access pairs: get and set work with
 * plain Java booleans, while xget and xset work with XmlBoolean, the XML form of the value. In
 * addition to get and set, the predicate has a presence test, creation of a new child, and
 * removal. The type field is resolved once, on interface initialization, and every Factory method
 * hands it to the context type loader, so parsed or new objects are built as this type.
 */
package com.renvolin.mcc.v1;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML traceStartType.
 *
 * This is a complex type.
 */
public interface TraceStartType extends XmlObject {

   /**
    * Resolved on first use of the interface. The class cached in TraceStartTypeClassLookup is
    * loaded once and stored, its class loader finds the named type system, and the handle selects
    * this type within it.
    */
   SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader( ( TraceStartTypeClassLookup.typeClass == null
      ? ( TraceStartTypeClassLookup.typeClass = TraceStartTypeClassLookup
         .loadClass( "com.renvolin.mcc.v1.TraceStartType" ) )
      : TraceStartTypeClassLookup.typeClass ).getClassLoader(),
      "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15" )
          .resolveHandle( "tracestarttyped54dtype" );

    /**
     * Returns the context flag as a primitive; xgetContext returns the same setting as an
     * XmlBoolean.
     */
    boolean getContext();

    org.apache.xmlbeans.XmlBoolean xgetContext();

    void setContext( boolean context );

    /**
     * Replaces the value with an XmlBoolean, which lets a value from another XML object be used
     * without converting it to a Java boolean.
     */
    void xsetContext( org.apache.xmlbeans.XmlBoolean context );

    boolean getNoContext();

    org.apache.xmlbeans.XmlBoolean xgetNoContext();

    void setNoContext( boolean noContext );

    void xsetNoContext( org.apache.xmlbeans.XmlBoolean noContext );

    /**
     * entryPoint and notEntryPoint follow the same pattern: one plain pair and one XmlBoolean pair
     * each.
     */
    boolean getEntryPoint();

    org.apache.xmlbeans.XmlBoolean xgetEntryPoint();

    void setEntryPoint( boolean entryPoint );

    void xsetEntryPoint( org.apache.xmlbeans.XmlBoolean entryPoint );

    boolean getNotEntryPoint();

    org.apache.xmlbeans.XmlBoolean xgetNotEntryPoint();

    void setNotEntryPoint( boolean notEntryPoint );

    void xsetNotEntryPoint( org.apache.xmlbeans.XmlBoolean notEntryPoint );

    /**
     * Returns the nested predicate element; check isSetPredicteMatch first when it may be absent.
     */
    com.renvolin.common.v1.ManagedEntityPredicateType getPredicteMatch();

    boolean isSetPredicteMatch();

    /**
     * Stores the given predicate as the nested element.
     */
    void setPredicteMatch( com.renvolin.common.v1.ManagedEntityPredicateType predicteMatch );

    /**
     * Creates an empty predicate element inside this one and returns it for the caller to fill in.
     */
    com.renvolin.common.v1.ManagedEntityPredicateType addNewPredicteMatch();

    /**
     * Removes the predicate element, after which isSetPredicteMatch reports false.
     */
    void unsetPredicteMatch();

    /**
     * Static creation and parsing entry points. The forms without options pass null, and all of
     * them forward to the context type loader together with type.
     */
    public static final class Factory {

       public static TraceStartType newInstance() {
          return (TraceStartType) XmlBeans.getContextTypeLoader()
             .newInstance( type, null );
       }

       public static TraceStartType newInstance( XmlOptions options ) {
          return (TraceStartType) XmlBeans.getContextTypeLoader()
             .newInstance( type, options );
       }

       /**
        * Parses XML text as this type; malformed input raises XmlException.
        */
       public static TraceStartType parse( String xmlAsString )
          throws XmlException {
          return (TraceStartType) XmlBeans.getContextTypeLoader().parse(
             xmlAsString, type, null );
       }

       public static TraceStartType parse( String xmlAsString, XmlOptions options )
          throws XmlException {
          return (TraceStartType) XmlBeans.getContextTypeLoader().parse(
             xmlAsString, type, options );
       }

       /**
        * Sources that read from files, URLs, streams or readers also declare IOException.
        */
       public static TraceStartType parse( File file ) throws XmlException,
          IOException {
          return (TraceStartType) XmlBeans.getContextTypeLoader().parse( file,
             type, null );
       }

       public static TraceStartType parse( File file, XmlOptions options )
          throws XmlException, IOException {
          return (TraceStartType) XmlBeans.getContextTypeLoader().parse( file,
             type, options );
       }

       public static TraceStartType parse( URL u ) throws XmlException,
          IOException {
          return (TraceStartType) XmlBeans.getContextTypeLoader().parse(
             u, type, null );
       }

       public static TraceStartType parse( URL u, XmlOptions options )
          throws XmlException, IOException {
          return (TraceStartType) XmlBeans.getContextTypeLoader()
             .parse( u, type, options );
       }

       public static TraceStartType parse( InputStream is )
          throws XmlException, IOException {
          return (TraceStartType) XmlBeans.getContextTypeLoader()
             .parse( is, type, null );
       }

       public static TraceStartType parse( InputStream is, XmlOptions options )
          throws XmlException, IOException {
          return (TraceStartType) XmlBeans.getContextTypeLoader()
             .parse( is, type, options );
       }

       public static TraceStartType parse( Reader r ) throws XmlException,
          IOException {
          return (TraceStartType) XmlBeans.getContextTypeLoader().parse( r,
             type, null );
       }

       public static TraceStartType parse( Reader r, XmlOptions options )
          throws XmlException, IOException {
          return (TraceStartType) XmlBeans.getContextTypeLoader().parse( r,
             type, options );
       }

       public static TraceStartType parse( XMLStreamReader sr )
          throws XmlException {
          return (TraceStartType) XmlBeans.getContextTypeLoader()
             .parse( sr, type, null );
       }

       public static TraceStartType parse( XMLStreamReader sr, XmlOptions options )
          throws XmlException {
          return (TraceStartType) XmlBeans.getContextTypeLoader()
             .parse( sr, type, options );
       }

       public static TraceStartType parse( Node node ) throws XmlException {
          return (TraceStartType) XmlBeans.getContextTypeLoader()
             .parse( node, type, null );
       }

       public static TraceStartType parse( Node node, XmlOptions options )
          throws XmlException {
          return (TraceStartType) XmlBeans.getContextTypeLoader()
             .parse( node, type, options );
       }

       public static TraceStartType parse( XMLInputStream xis )
          throws XmlException, XMLStreamException {
          return (TraceStartType) XmlBeans.getContextTypeLoader()
             .parse( xis, type, null );
       }

       public static TraceStartType parse( XMLInputStream xis, XmlOptions options )
          throws XmlException, XMLStreamException {
          return (TraceStartType) XmlBeans.getContextTypeLoader()
             .parse( xis, type, options );
       }

       /**
        * Returns a stream that validates events against type while they are read, without building
        * an object.
        */
       public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis )
          throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader()
             .newValidatingXMLInputStream( xis, type, null );
       }

       public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options )
          throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader()
             .newValidatingXMLInputStream( xis, type, options );
       }

       private Factory() {
       } // No instance of this class allowed
    }
}
