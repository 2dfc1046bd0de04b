/*
 * Describes one relation type: an ID-typed name, a display name and a description, a direction
 * semantic and a relation semantic, and a repeating list of target entities. Each single value
 * offers a Java-typed get/set and an XML-typed xget/xset. Display name and description also add
 * isSet and unset, so a missing element can be told apart from an empty one. Target entities
 * behave as an indexed list in document order, edited by position through insert, add, set and
 * remove. Factory creates empty instances or parses existing XML against the static type handle,
 * as in the key and semantic types before it.
 */
package com.renvolin.ns.modelschema;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlID;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface RelationTypeType extends XmlObject
{
    /**
     * Resolved once, when the interface is initialized, from the type system loaded through this
     * interface's class loader, and passed by every Factory method below.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(
                    RelationTypeType.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15")
                    .resolveHandle("relationtypetypeecf7type");

    /**
     * Returns the display name as a Java String. Check isSetDisplayName to learn whether the
     * element is present at all before relying on the result.
     */
    String getDisplayName();

    XmlString xgetDisplayName();

    /**
     * Reports whether the element is present, not what it holds: a display name with empty text
     * still counts as set.
     */
    boolean isSetDisplayName();

    void setDisplayName(String displayName);

    void xsetDisplayName(XmlString displayName);

    /**
     * Removes the display name entirely, after which isSetDisplayName returns false. Setting an
     * empty string instead would leave the element present.
     */
    void unsetDisplayName();

    /**
     * Description follows the same six-method pattern as display name, including isSet and unset
     * for removal.
     */
    String getDescription();

    XmlString xgetDescription();

    boolean isSetDescription();

    void setDescription(String description);

    void xsetDescription(XmlString description);

    void unsetDescription();

    /**
     * Direction and relation semantics have no isSet or unset. This interface lets callers read or
     * replace these values but gives no way to remove them.
     */
    com.renvolin.ns.modelschema.DirectionSemanticType.Enum getDirectionSemantic();

    com.renvolin.ns.modelschema.DirectionSemanticType xgetDirectionSemantic();

    void setDirectionSemantic(com.renvolin.ns.modelschema.DirectionSemanticType.Enum directionSemantic);

    void xsetDirectionSemantic(com.renvolin.ns.modelschema.DirectionSemanticType directionSemantic);

    /**
     * Returns one of the four RelationSemanticType constants, which can be compared with ==
     * against RelationSemanticType.ONE_MANY and the others.
     */
    com.renvolin.ns.modelschema.RelationSemanticType.Enum getRelationSemantic();

    com.renvolin.ns.modelschema.RelationSemanticType xgetRelationSemantic();

    void setRelationSemantic(com.renvolin.ns.modelschema.RelationSemanticType.Enum relationSemantic);

    void xsetRelationSemantic(com.renvolin.ns.modelschema.RelationSemanticType relationSemantic);

    /**
     * Returns every target entity, in document order, as an array.
     */
    com.renvolin.ns.modelschema.TargetEntityType[] getTargetEntityArray();

    /**
     * Valid indexes run from 0 to sizeOfTargetEntityArray() - 1.
     */
    com.renvolin.ns.modelschema.TargetEntityType getTargetEntityArray(int i);

    int sizeOfTargetEntityArray();

    /**
     * Replaces the whole list with the entries of the given array, so afterwards the size equals
     * the array length.
     */
    void setTargetEntityArray(com.renvolin.ns.modelschema.TargetEntityType[] targetEntityArray);

    void setTargetEntityArray(int i, com.renvolin.ns.modelschema.TargetEntityType targetEntity);

    /**
     * Creates an empty entry at position i and shifts later entries up. With three entries,
     * insertNewTargetEntity(1) returns the new entry at index 1, the old index-1 entry moves to 2,
     * and the size becomes 4.
     */
    com.renvolin.ns.modelschema.TargetEntityType insertNewTargetEntity(int i);

    /**
     * Appends an empty entry at the end and returns it for filling in; with three entries, the new
     * one sits at index 3.
     */
    com.renvolin.ns.modelschema.TargetEntityType addNewTargetEntity();

    /**
     * Removes the entry at i and shifts later entries down by one. Indexes saved before the call
     * may then point at different entries.
     */
    void removeTargetEntity(int i);

    String getName();

    /**
     * The name is typed as XmlID, so under XML Schema ID rules it must be unique among the
     * document's ID values for the document to validate. xsetName takes this XML form directly.
     */
    XmlID xgetName();

    void setName(String name);

    void xsetName(XmlID name);

    /**
     * Static entry points that create or load a RelationTypeType. The class is final with a
     * private constructor and keeps no state.
     */
    public static final class Factory
    {
        public static com.renvolin.ns.modelschema.RelationTypeType newInstance() {
            // Builds an empty relation type; null options mean loader defaults. Fields stay absent
            // until they are set, and the target-entity list starts at size 0.
            return (com.renvolin.ns.modelschema.RelationTypeType) XmlBeans.getContextTypeLoader().newInstance( RelationTypeType.type, null );
        }

        public static com.renvolin.ns.modelschema.RelationTypeType newInstance(XmlOptions options) {
            return (com.renvolin.ns.modelschema.RelationTypeType) XmlBeans.getContextTypeLoader().newInstance( RelationTypeType.type, options );
        }

        public static com.renvolin.ns.modelschema.RelationTypeType parse(java.lang.String xmlAsString) throws XmlException
        {
            // Parses XML text into a relation type; malformed or non-matching content surfaces as
            // XmlException.
            return (com.renvolin.ns.modelschema.RelationTypeType) XmlBeans.getContextTypeLoader().parse( xmlAsString, RelationTypeType.type, null );
        }

        public static com.renvolin.ns.modelschema.RelationTypeType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException
        {
            return (com.renvolin.ns.modelschema.RelationTypeType) XmlBeans.getContextTypeLoader().parse( xmlAsString, RelationTypeType.type, options );
        }

        /** @throws XmlException */
        public static com.renvolin.ns.modelschema.RelationTypeType parse(File file) throws XmlException, IOException
        {
            // The File, URL, InputStream and Reader overloads also declare IOException for failed
            // reads.
            return (com.renvolin.ns.modelschema.RelationTypeType) XmlBeans.getContextTypeLoader().parse( file, RelationTypeType.type, null );
        }

        /** @throws XmlException */
        public static com.renvolin.ns.modelschema.RelationTypeType parse(File file, XmlOptions options) throws XmlException, IOException
        {
            return (com.renvolin.ns.modelschema.RelationTypeType) XmlBeans.getContextTypeLoader().parse( file, RelationTypeType.type, options );
        }

        /** @throws XmlException */
        public static com.renvolin.ns.modelschema.RelationTypeType parse(java.net.URL u) throws XmlException, IOException {
            return (com.renvolin.ns.modelschema.RelationTypeType) XmlBeans.getContextTypeLoader().parse( u, RelationTypeType.type, null );
        }

        /** @throws XmlException */
        public static com.renvolin.ns.modelschema.RelationTypeType parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
            return (com.renvolin.ns.modelschema.RelationTypeType) XmlBeans.getContextTypeLoader().parse( u, RelationTypeType.type, options );
        }

        /** @throws XmlException */
        public static com.renvolin.ns.modelschema.RelationTypeType parse(InputStream is) throws XmlException, IOException {
            return (com.renvolin.ns.modelschema.RelationTypeType) XmlBeans.getContextTypeLoader().parse( is, RelationTypeType.type, null );
        }

        /** @throws XmlException */
        public static com.renvolin.ns.modelschema.RelationTypeType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (com.renvolin.ns.modelschema.RelationTypeType) XmlBeans.getContextTypeLoader().parse( is, RelationTypeType.type, options );
        }

        /** @throws XmlException */
        public static com.renvolin.ns.modelschema.RelationTypeType parse(Reader r) throws XmlException, IOException {
            return (com.renvolin.ns.modelschema.RelationTypeType) XmlBeans.getContextTypeLoader().parse( r, RelationTypeType.type, null );
        }

        /** @throws XmlException */
        public static com.renvolin.ns.modelschema.RelationTypeType parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (com.renvolin.ns.modelschema.RelationTypeType) XmlBeans.getContextTypeLoader().parse( r, RelationTypeType.type, options );
        }

        public static com.renvolin.ns.modelschema.RelationTypeType parse(XMLStreamReader sr) throws XmlException {
            // The StAX, DOM and XMLInputStream overloads below differ only in input source, each
            // paired with a version that accepts options.
            return (com.renvolin.ns.modelschema.RelationTypeType) XmlBeans.getContextTypeLoader().parse( sr, RelationTypeType.type, null );
        }

        public static com.renvolin.ns.modelschema.RelationTypeType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (com.renvolin.ns.modelschema.RelationTypeType) XmlBeans.getContextTypeLoader().parse( sr, RelationTypeType.type, options );
        }

        public static com.renvolin.ns.modelschema.RelationTypeType parse(Node node) throws XmlException {
            return (com.renvolin.ns.modelschema.RelationTypeType) XmlBeans.getContextTypeLoader().parse( node, RelationTypeType.type, null );
        }

        public static com.renvolin.ns.modelschema.RelationTypeType parse(Node node, XmlOptions options) throws XmlException {
            return (com.renvolin.ns.modelschema.RelationTypeType) XmlBeans.getContextTypeLoader().parse( node, RelationTypeType.type, options );
        }

        public static com.renvolin.ns.modelschema.RelationTypeType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (com.renvolin.ns.modelschema.RelationTypeType) XmlBeans.getContextTypeLoader().parse( xis, RelationTypeType.type, null );
        }

        public static com.renvolin.ns.modelschema.RelationTypeType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (com.renvolin.ns.modelschema.RelationTypeType) XmlBeans.getContextTypeLoader().parse( xis, RelationTypeType.type, options );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Returns a stream that checks the wrapped events against type as they are read,
            // rather than building an object.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, RelationTypeType.type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, RelationTypeType.type, options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
