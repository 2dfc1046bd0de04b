/*
 * Defines an XML string enumeration with five permitted tokens. Callers use it in three ways: the
 * schema type handle in type, the Enum constants with their integer codes, and the Factory that
 * creates or parses instances. The type field is resolved once, when the interface initializes.
 * Every Factory method passes that handle to the context type loader, so results are built as this
 * type. Enum.table is the single registry that maps each token to its code and back, and the
 * interface constants are taken from it.
 */
package com.renvolin.mcc.v1;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlToken;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface TracePropagationType extends XmlToken {

   /**
    * Resolved when the interface initializes. The class cached in TracePropagationTypeClassLookup
    * is loaded and stored on first use, its class loader locates the named type system, and the
    * handle selects this type within it. A missing class surfaces as NoClassDefFoundError instead
    * of a checked exception.
    */
   SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader( ( TracePropagationTypeClassLookup.typeClass == null
      ? ( TracePropagationTypeClassLookup.typeClass = TracePropagationTypeClassLookup
         .loadClass( "com.renvolin.mcc.v1.TracePropagationType" ) )
      : TracePropagationTypeClassLookup.typeClass ).getClassLoader(),
      "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15" )
          .resolveHandle( "tracepropagationtype3423type" );

   /**
    * Reads the token as an enumeration entry rather than as a string, so it can be compared
    * against the Enum constants below.
    */
   StringEnumAbstractBase enumValue();

   /**
    * Writes the given entry's token as the value; the constants below are the entries this
    * enumeration defines.
    */
   void set( StringEnumAbstractBase e );

   /**
    * Each constant is looked up in Enum.table by its token, which initializes Enum first, so these
    * are the very instances the table holds.
    */
   static final Enum NONE = Enum.forString( "none" );

   static final Enum FORCE = Enum.forString( "force" );

   static final Enum NO_CONTEXT = Enum.forString( "noContext" );

   static final Enum SUPPRESS = Enum.forString( "suppress" );

   static final Enum RESET = Enum.forString( "reset" );

   /**
    * Mirrors the package-private codes in Enum so callers anywhere can switch on intValue(); for
    * example FORCE.intValue() is 2, equal to INT_FORCE.
    */
   static final int INT_NONE = Enum.INT_NONE;

   static final int INT_FORCE = Enum.INT_FORCE;

   static final int INT_NO_CONTEXT = Enum.INT_NO_CONTEXT;

   static final int INT_SUPPRESS = Enum.INT_SUPPRESS;

   static final int INT_RESET = Enum.INT_RESET;

   /**
    * Each overload forwards to the context type loader together with type, and the forms without
    * an options argument pass null.
    */
   public static final class Factory {

      public static TracePropagationType newValue( Object obj ) {
         // Converts an arbitrary object through the schema type itself rather than the context
         // loader, then casts the result to this interface.
         return (TracePropagationType) type.newValue( obj );
      }

      public static TracePropagationType newInstance() {
         return (TracePropagationType) XmlBeans.getContextTypeLoader()
            .newInstance( type, null );
      }

      public static TracePropagationType newInstance(
         XmlOptions options ) {
         return (TracePropagationType) XmlBeans.getContextTypeLoader()
            .newInstance( type, options );
      }

      /**
       * Parses XML text as this type; malformed input raises XmlException.
       */
      public static TracePropagationType parse( String xmlAsString )
         throws XmlException {
         return (TracePropagationType) XmlBeans.getContextTypeLoader().parse(
            xmlAsString, type, null );
      }

      public static TracePropagationType parse( String xmlAsString,
         XmlOptions options ) throws XmlException {
         return (TracePropagationType) XmlBeans.getContextTypeLoader().parse(
            xmlAsString, type, options );
      }

      /**
       * Overloads that read from files, URLs, streams or readers also declare IOException.
       */
      public static TracePropagationType parse( File file ) throws XmlException,
         IOException {
         return (TracePropagationType) XmlBeans.getContextTypeLoader().parse(
            file, type, null );
      }

      public static TracePropagationType parse( File file,
         XmlOptions options ) throws XmlException, IOException {
         return (TracePropagationType) XmlBeans.getContextTypeLoader().parse(
            file, type, options );
      }

      public static TracePropagationType parse( URL u ) throws XmlException,
         IOException {
         return (TracePropagationType) XmlBeans.getContextTypeLoader().parse( u,
            type, null );
      }

      public static TracePropagationType parse( URL u,
         XmlOptions options ) throws XmlException, IOException {
         return (TracePropagationType) XmlBeans.getContextTypeLoader().parse( u,
            type, options );
      }

      public static TracePropagationType parse( InputStream is )
         throws XmlException, IOException {
         return (TracePropagationType) XmlBeans.getContextTypeLoader().parse(
            is, type, null );
      }

      public static TracePropagationType parse( InputStream is,
         XmlOptions options ) throws XmlException, IOException {
         return (TracePropagationType) XmlBeans.getContextTypeLoader().parse(
            is, type, options );
      }

      public static TracePropagationType parse( Reader r ) throws XmlException,
         IOException {
         return (TracePropagationType) XmlBeans.getContextTypeLoader().parse( r,
            type, null );
      }

      public static TracePropagationType parse( Reader r,
         XmlOptions options ) throws XmlException, IOException {
         return (TracePropagationType) XmlBeans.getContextTypeLoader().parse( r,
            type, options );
      }

      public static TracePropagationType parse( XMLStreamReader sr )
         throws XmlException {
         return (TracePropagationType) XmlBeans.getContextTypeLoader().parse(
            sr, type, null );
      }

      public static TracePropagationType parse( XMLStreamReader sr,
         XmlOptions options ) throws XmlException {
         return (TracePropagationType) XmlBeans.getContextTypeLoader().parse(
            sr, type, options );
      }

      public static TracePropagationType parse( Node node )
         throws XmlException {
         return (TracePropagationType) XmlBeans.getContextTypeLoader().parse(
            node, type, null );
      }

      public static TracePropagationType parse( Node node,
         XmlOptions options ) throws XmlException {
         return (TracePropagationType) XmlBeans.getContextTypeLoader().parse(
            node, type, options );
      }

      public static TracePropagationType parse( XMLInputStream xis )
         throws XmlException, XMLStreamException {
         return (TracePropagationType) XmlBeans.getContextTypeLoader().parse(
            xis, type, null );
      }

      public static TracePropagationType parse( XMLInputStream xis,
         XmlOptions options ) throws XmlException, XMLStreamException {
         return (TracePropagationType) XmlBeans.getContextTypeLoader().parse(
            xis, type, options );
      }

      /**
       * Wraps the stream so its events are validated against type as they are read, without
       * building an object.
       */
      public static XMLInputStream newValidatingXMLInputStream(
         XMLInputStream xis ) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
            xis, type, null );
      }

      public static XMLInputStream newValidatingXMLInputStream(
         XMLInputStream xis, XmlOptions options ) throws XmlException,
         XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
            xis, type, options );
      }

      private Factory() {
      } // No instance of this class allowed
   }

    /**
     * An enumeration entry that pairs a token with its integer code; entries are constructed only
     * inside table, because the constructor is private.
     */
    public static final class Enum extends StringEnumAbstractBase {

      /**
       * Codes run from 1 to 5 in table order; changing one also changes the public INT_ constants
       * that copy it.
       */
      static final int INT_NONE = 1;

      static final int INT_FORCE = 2;

      static final int INT_NO_CONTEXT = 3;

      static final int INT_SUPPRESS = 4;

      static final int INT_RESET = 5;

      /**
       * Registry used for lookups in both directions; for example, forString("noContext") and
       * forInt(3) both return the third entry.
       */
      public static final StringEnumAbstractBase.Table table
              = new StringEnumAbstractBase.Table( new com.renvolin.mcc.v1.TracePropagationType.Enum[] {
         new com.renvolin.mcc.v1.TracePropagationType.Enum( "none", INT_NONE ),
         new com.renvolin.mcc.v1.TracePropagationType.Enum( "force", INT_FORCE ),
         new com.renvolin.mcc.v1.TracePropagationType.Enum( "noContext", INT_NO_CONTEXT ),
         new com.renvolin.mcc.v1.TracePropagationType.Enum( "suppress", INT_SUPPRESS ),
         new com.renvolin.mcc.v1.TracePropagationType.Enum( "reset", INT_RESET ),} );

      private static final long serialVersionUID = 1L;

      /**
       * Returns the table entry whose token equals s, cast back to this class.
       */
      public static com.renvolin.mcc.v1.TracePropagationType.Enum forString( String s ) {
         return (com.renvolin.mcc.v1.TracePropagationType.Enum) Enum.table.forString( s );
      }

      /**
       * Inverse of forString, keyed by the INT_ codes 1 to 5.
       */
      public static com.renvolin.mcc.v1.TracePropagationType.Enum forInt( int i ) {
         return (com.renvolin.mcc.v1.TracePropagationType.Enum) Enum.table.forInt( i );
      }

      private Enum( String s, int i ) {
         super( s, i );
      }

      /**
       * After deserialization, replaces the fresh copy with the table's entry of the same code, so
       * entries stay unique and can be compared with ==.
       */
      private Object readResolve() {
         return forInt( intValue() );
      }
   }
}
