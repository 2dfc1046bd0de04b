/*
 * Defines a typed XML view of one column definition: each scalar setting is offered both as a
 * plain string, boolean or enum value and as the typed XML node behind it, while nested structures
 * come back as their own typed objects. All accessors read and write the one XML store that
 * Factory creates or fills by parsing, so a value written through set can be read back through get
 * or xget. The static type field binds the interface to its schema type, and every Factory method
 * passes it so that new or parsed documents come back as ColumnDefType.
 */
package com.renvolin.ui.v1;

import com.renvolin.common.v1.MappingType;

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
 * Most scalar settings follow one pattern: get returns the Java value, xget the typed node, isSet
 * reports whether the setting is present, set and xset write it, and unset removes it.
 */
public interface ColumnDefType extends XmlObject {

    /**
     * Resolved once, when the interface is initialised. The helper's cached Class is loaded on
     * first use, its class loader is asked for the named XMLBeans type system, and the handle
     * picks this type out of it. If the class cannot be found, loadClass throws
     * NoClassDefFoundError, so the interface fails to initialise and no Factory method can be
     * used.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(
                    (com.renvolin.ui.v1.ColumnDefTypeLoader.columnDefTypeClass == null
                            ? (com.renvolin.ui.v1.ColumnDefTypeLoader.columnDefTypeClass = com.renvolin.ui.v1.ColumnDefTypeLoader.loadClass("com.renvolin.ui.v1.ColumnDefType"))
                            : com.renvolin.ui.v1.ColumnDefTypeLoader.columnDefTypeClass).getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15")
                    .resolveHandle("columndeftype61c6type");

    /**
     * The plain value of the width. xgetWidth reads the same setting as an XmlToken node, and
     * isSetWidth tells whether it is present at all.
     */
    public java.lang.String getWidth();


    public org.apache.xmlbeans.XmlToken xgetWidth();


    public boolean isSetWidth();


    public void setWidth(java.lang.String width);


    public void xsetWidth(org.apache.xmlbeans.XmlToken width);


    /**
     * After this call isSetWidth reports false until set or xset adds the width back.
     */
    public void unsetWidth();


    /**
     * Label is the one scalar here without isSet or unset, so this interface can only read it or
     * overwrite it, never remove it.
     */
    public java.lang.String getLabel();


    public org.apache.xmlbeans.XmlToken xgetLabel();


    public void setLabel(java.lang.String label);


    public void xsetLabel(org.apache.xmlbeans.XmlToken label);


    public java.lang.String getDataColumn();


    public org.apache.xmlbeans.XmlToken xgetDataColumn();


    public boolean isSetDataColumn();


    public void setDataColumn(java.lang.String dataColumn);


    public void xsetDataColumn(org.apache.xmlbeans.XmlToken dataColumn);


    public void unsetDataColumn();


    public java.lang.String getAbstractType();


    public org.apache.xmlbeans.XmlToken xgetAbstractType();


    public boolean isSetAbstractType();


    public void setAbstractType(java.lang.String abstractType);


    public void xsetAbstractType(org.apache.xmlbeans.XmlToken abstractType);


    public void unsetAbstractType();


    public java.lang.String getProperty();


    public org.apache.xmlbeans.XmlToken xgetProperty();


    public boolean isSetProperty();


    public void setProperty(java.lang.String property);


    public void xsetProperty(org.apache.xmlbeans.XmlToken property);


    public void unsetProperty();


    public java.lang.String getTemplate();


    public org.apache.xmlbeans.XmlToken xgetTemplate();


    public boolean isSetTemplate();


    public void setTemplate(java.lang.String template);


    public void xsetTemplate(org.apache.xmlbeans.XmlToken template);


    public void unsetTemplate();


    public java.lang.String getEmptyResultValue();


    public org.apache.xmlbeans.XmlToken xgetEmptyResultValue();


    public boolean isSetEmptyResultValue();


    public void setEmptyResultValue(java.lang.String emptyResultValue);


    public void xsetEmptyResultValue(org.apache.xmlbeans.XmlToken emptyResultValue);


    public void unsetEmptyResultValue();


    public java.lang.String getEntity();


    public org.apache.xmlbeans.XmlToken xgetEntity();


    public boolean isSetEntity();


    public void setEntity(java.lang.String entity);


    public void xsetEntity(org.apache.xmlbeans.XmlToken entity);


    public void unsetEntity();


    public java.lang.String getStatus();


    public org.apache.xmlbeans.XmlToken xgetStatus();


    public boolean isSetStatus();


    public void setStatus(java.lang.String status);


    public void xsetStatus(org.apache.xmlbeans.XmlToken status);


    public void unsetStatus();


    public java.lang.String getFormula();


    public org.apache.xmlbeans.XmlToken xgetFormula();


    public boolean isSetFormula();


    public void setFormula(java.lang.String formula);


    public void xsetFormula(org.apache.xmlbeans.XmlToken formula);


    public void unsetFormula();


    public java.lang.String getEvalClass();


    public org.apache.xmlbeans.XmlToken xgetEvalClass();


    public boolean isSetEvalClass();


    public void setEvalClass(java.lang.String evalClass);


    public void xsetEvalClass(org.apache.xmlbeans.XmlToken evalClass);


    public void unsetEvalClass();


    /**
     * EvalParam is repeated. The array getter returns every entry, and the indexed methods address
     * one position, from 0 up to sizeOfEvalParamArray minus one.
     */
    public MappingType[] getEvalParamArray();


    public MappingType getEvalParamArray(int i);


    public int sizeOfEvalParamArray();


    public void setEvalParamArray(MappingType[] evalParamArray);


    public void setEvalParamArray(int i, MappingType evalParam);


    /**
     * Places a new empty entry at position i and moves later entries up one place, while
     * addNewEvalParam appends at the end. Both return the new MappingType for the caller to fill
     * in.
     */
    public MappingType insertNewEvalParam(int i);


    public MappingType addNewEvalParam();


    /**
     * Later entries move down one place. To remove several, work from the highest index down: with
     * three entries, removing 0 and then 1 drops the original first and third entries.
     */
    public void removeEvalParam(int i);


    public java.lang.String getContextKey();


    public org.apache.xmlbeans.XmlToken xgetContextKey();


    public boolean isSetContextKey();


    public void setContextKey(java.lang.String contextKey);


    public void xsetContextKey(org.apache.xmlbeans.XmlToken contextKey);


    public void unsetContextKey();


    /**
     * EntityKeyList is a nested element, so there is no xget because the getter already returns
     * the typed node. addNewEntityKeyList creates an empty list and returns it for filling.
     */
    public EntityKeyListType getEntityKeyList();


    public boolean isSetEntityKeyList();


    public void setEntityKeyList(EntityKeyListType entityKeyList);


    public EntityKeyListType addNewEntityKeyList();


    public void unsetEntityKeyList();


    public java.lang.String getEventKey();


    public org.apache.xmlbeans.XmlToken xgetEventKey();


    public boolean isSetEventKey();


    public void setEventKey(java.lang.String eventKey);


    public void xsetEventKey(org.apache.xmlbeans.XmlToken eventKey);


    public void unsetEventKey();


    /**
     * Sort order is limited to the SortOrderType enumeration. The getter returns the Enum
     * constant, and xgetSortOrder returns the SortOrderType node.
     */
    public com.renvolin.ui.v1.SortOrderType.Enum getSortOrder();


    public SortOrderType xgetSortOrder();


    public boolean isSetSortOrder();


    public void setSortOrder(com.renvolin.ui.v1.SortOrderType.Enum sortOrder);


    public void xsetSortOrder(SortOrderType sortOrder);


    public void unsetSortOrder();


    /**
     * The getter returns a primitive boolean, which cannot express absence, so use
     * isSetSortWithEvalData to tell a missing setting from false. The same holds for getHidden.
     */
    public boolean getSortWithEvalData();


    public org.apache.xmlbeans.XmlBoolean xgetSortWithEvalData();


    public boolean isSetSortWithEvalData();


    public void setSortWithEvalData(boolean sortWithEvalData);


    public void xsetSortWithEvalData(org.apache.xmlbeans.XmlBoolean sortWithEvalData);


    public void unsetSortWithEvalData();


    public java.lang.String getContentView();


    public org.apache.xmlbeans.XmlToken xgetContentView();


    public boolean isSetContentView();


    public void setContentView(java.lang.String contentView);


    public void xsetContentView(org.apache.xmlbeans.XmlToken contentView);


    public void unsetContentView();


    /**
     * The column context is an optional nested map. addNewColumnContext creates an empty one and
     * returns it to be filled, and unsetColumnContext removes it.
     */
    public ContextMapType getColumnContext();


    public boolean isSetColumnContext();


    public void setColumnContext(ContextMapType columnContext);


    public ContextMapType addNewColumnContext();


    public void unsetColumnContext();


    public boolean getHidden();


    public org.apache.xmlbeans.XmlBoolean xgetHidden();


    public boolean isSetHidden();


    public void setHidden(boolean hidden);


    public void xsetHidden(org.apache.xmlbeans.XmlBoolean hidden);


    public void unsetHidden();


    /**
     * Mode takes its values from the ModeType enumeration, with the same Enum and node pair as
     * sort order.
     */
    public ModeType.Enum getMode();


    public com.renvolin.ui.v1.ModeType xgetMode();


    public boolean isSetMode();


    public void setMode(ModeType.Enum mode);


    public void xsetMode(com.renvolin.ui.v1.ModeType mode);


    public void unsetMode();

    /**
     * Instances are obtained only through these static methods. Each one delegates to the context
     * type loader together with the type field and casts the result to ColumnDefType. The
     * overloads without options pass null, so default options apply.
     */
    public static final class Factory {
        /**
         * Returns an empty column definition with none of its settings present.
         */
        public static com.renvolin.ui.v1.ColumnDefType newInstance() {
            return (com.renvolin.ui.v1.ColumnDefType) XmlBeans.getContextTypeLoader().newInstance(com.renvolin.ui.v1.ColumnDefType.type, null);
        }

        public static com.renvolin.ui.v1.ColumnDefType newInstance(XmlOptions options) {
            return (com.renvolin.ui.v1.ColumnDefType) XmlBeans.getContextTypeLoader().newInstance(com.renvolin.ui.v1.ColumnDefType.type, options);
        }

        /**
         * Each parse overload reads a whole XML source into a new object. Malformed input raises
         * XmlException, and the File, URL, InputStream and Reader forms can also raise IOException
         * while reading.
         */
        public static com.renvolin.ui.v1.ColumnDefType parse(String xmlAsString) throws XmlException {
            return (com.renvolin.ui.v1.ColumnDefType) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.renvolin.ui.v1.ColumnDefType.type, null);
        }

        public static com.renvolin.ui.v1.ColumnDefType parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (com.renvolin.ui.v1.ColumnDefType) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.renvolin.ui.v1.ColumnDefType.type, options);
        }

        public static com.renvolin.ui.v1.ColumnDefType parse(File file) throws XmlException, IOException {
            return (com.renvolin.ui.v1.ColumnDefType) XmlBeans.getContextTypeLoader().parse(file, com.renvolin.ui.v1.ColumnDefType.type, null);
        }

        public static com.renvolin.ui.v1.ColumnDefType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (com.renvolin.ui.v1.ColumnDefType) XmlBeans.getContextTypeLoader().parse(file, com.renvolin.ui.v1.ColumnDefType.type, options);
        }

        public static com.renvolin.ui.v1.ColumnDefType parse(URL u) throws XmlException, IOException {
            return (com.renvolin.ui.v1.ColumnDefType) XmlBeans.getContextTypeLoader().parse(u, com.renvolin.ui.v1.ColumnDefType.type, null);
        }

        public static com.renvolin.ui.v1.ColumnDefType parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (com.renvolin.ui.v1.ColumnDefType) XmlBeans.getContextTypeLoader().parse(u, com.renvolin.ui.v1.ColumnDefType.type, options);
        }

        public static com.renvolin.ui.v1.ColumnDefType parse(InputStream is) throws XmlException, IOException {
            return (com.renvolin.ui.v1.ColumnDefType) XmlBeans.getContextTypeLoader().parse(is, com.renvolin.ui.v1.ColumnDefType.type, null);
        }

        public static com.renvolin.ui.v1.ColumnDefType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (com.renvolin.ui.v1.ColumnDefType) XmlBeans.getContextTypeLoader().parse(is, com.renvolin.ui.v1.ColumnDefType.type, options);
        }

        public static com.renvolin.ui.v1.ColumnDefType parse(Reader r) throws XmlException, IOException {
            return (com.renvolin.ui.v1.ColumnDefType) XmlBeans.getContextTypeLoader().parse(r, com.renvolin.ui.v1.ColumnDefType.type, null);
        }

        public static com.renvolin.ui.v1.ColumnDefType parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (com.renvolin.ui.v1.ColumnDefType) XmlBeans.getContextTypeLoader().parse(r, com.renvolin.ui.v1.ColumnDefType.type, options);
        }

        public static com.renvolin.ui.v1.ColumnDefType parse(XMLStreamReader sr) throws XmlException {
            return (com.renvolin.ui.v1.ColumnDefType) XmlBeans.getContextTypeLoader().parse(sr, com.renvolin.ui.v1.ColumnDefType.type, null);
        }

        public static com.renvolin.ui.v1.ColumnDefType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (com.renvolin.ui.v1.ColumnDefType) XmlBeans.getContextTypeLoader().parse(sr, com.renvolin.ui.v1.ColumnDefType.type, options);
        }

        public static com.renvolin.ui.v1.ColumnDefType parse(Node node) throws XmlException {
            return (com.renvolin.ui.v1.ColumnDefType) XmlBeans.getContextTypeLoader().parse(node, com.renvolin.ui.v1.ColumnDefType.type, null);
        }

        public static com.renvolin.ui.v1.ColumnDefType parse(Node node, XmlOptions options) throws XmlException {
            return (com.renvolin.ui.v1.ColumnDefType) XmlBeans.getContextTypeLoader().parse(node, com.renvolin.ui.v1.ColumnDefType.type, options);
        }

    /**
     * The XMLInputStream overloads use XMLBeans' own streaming interface, so they can also throw
     * its XMLStreamException.
     */
    public static com.renvolin.ui.v1.ColumnDefType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
        return (com.renvolin.ui.v1.ColumnDefType) XmlBeans.getContextTypeLoader().parse(xis, com.renvolin.ui.v1.ColumnDefType.type, null);
    }

        public static com.renvolin.ui.v1.ColumnDefType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (com.renvolin.ui.v1.ColumnDefType) XmlBeans.getContextTypeLoader().parse(xis, com.renvolin.ui.v1.ColumnDefType.type, options);
        }

        /**
         * Wraps the given stream so that its events are checked against this type as they are
         * read, instead of being built into an object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.renvolin.ui.v1.ColumnDefType.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.renvolin.ui.v1.ColumnDefType.type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
