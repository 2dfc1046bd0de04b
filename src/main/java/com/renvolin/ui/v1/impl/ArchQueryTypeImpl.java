/*
 * Reads and writes one XML complex element through Apache XMLBeans, working directly on the
 * underlying XML store instead of holding values in Java fields. Every accessor takes the shared
 * monitor lock and calls check_orphaned, which fails once the object is cut off from its document.
 * It then asks get_store for the child or attribute named by one of the QName constants below.
 * Repeating children (contextKeyMappings, contextKeys, dataAttachment) are addressed by index
 * among siblings of the same name. Single children and the two attributes use find-or-create
 * setters, getters that fall back to null or false, and x-prefixed variants that expose the typed
 * XML object. Nothing is cached between calls, so each read reflects what the store holds at that
 * moment.
 */
package com.renvolin.ui.v1.impl;

import com.renvolin.ui.v1.AbstractTypesType;
import com.renvolin.ui.v1.ArchQueryType;
import com.renvolin.ui.v1.ContextKeyMappingsType;
import com.renvolin.ui.v1.ContextKeysType;
import com.renvolin.ui.v1.DataAttachmentType;
import com.renvolin.ui.v1.PropertiesType;

import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlToken;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML ArchQueryType.
 *
 * This is a complex type.
 */
public class ArchQueryTypeImpl extends XmlComplexContentImpl implements ArchQueryType {
    /**
     * These element names all share one namespace and tell the store which child to look up. Every
     * accessor of a child uses the same constant, so a child's name is changed here alone.
     */
    private static final QName CONTEXTKEYMAPPINGS$0 =
            new QName("http://www.renvolin.com/ui/v1", "contextKeyMappings");
    /**
     * Like contextKeyMappings, contextKeys may repeat and is handled by the indexed array
     * accessors further down.
     */
    private static final QName CONTEXTKEYS$2 =
            new QName("http://www.renvolin.com/ui/v1", "contextKeys");
    /**
     * properties, abstractTypes, localTypes and externalTypes are single complex children. The
     * last three all hold AbstractTypesType and differ only in the name given here.
     */
    private static final QName PROPERTIES$4 =
            new QName("http://www.renvolin.com/ui/v1", "properties");
    private static final QName ABSTRACTTYPES$6 =
            new QName("http://www.renvolin.com/ui/v1", "abstractTypes");
    private static final QName LOCALTYPES$8 =
            new QName("http://www.renvolin.com/ui/v1", "localTypes");
    private static final QName EXTERNALTYPES$10 =
            new QName("http://www.renvolin.com/ui/v1", "externalTypes");
    /**
     * edgeTypes, connectivity and layout hold token text, which is read either as a String or as
     * an XmlToken.
     */
    private static final QName EDGETYPES$12 =
            new QName("http://www.renvolin.com/ui/v1", "edgeTypes");
    private static final QName CONNECTIVITY$14 =
            new QName("http://www.renvolin.com/ui/v1", "connectivity");
    private static final QName LAYOUT$16 =
            new QName("http://www.renvolin.com/ui/v1", "layout");
    /**
     * nodeLimit and the two distance children hold non-negative integers, which are exposed as
     * BigInteger.
     */
    private static final QName NODELIMIT$18 =
            new QName("http://www.renvolin.com/ui/v1", "nodeLimit");
    private static final QName MAXOUTGOINGDISTANCE$20 =
            new QName("http://www.renvolin.com/ui/v1", "maxOutgoingDistance");
    private static final QName MAXINCOMINGDISTANCE$22 =
            new QName("http://www.renvolin.com/ui/v1", "maxIncomingDistance");
    /**
     * These three flags are read back as boolean, and false is returned when the child is missing.
     */
    private static final QName SHOWINBOUNDEDGE$24 =
            new QName("http://www.renvolin.com/ui/v1", "showInboundEdge");
    private static final QName SHOWLOCALEDGEONLY$26 =
            new QName("http://www.renvolin.com/ui/v1", "showLocalEdgeOnly");
    private static final QName QUERYMETRICFORDYNAMICEDGE$28 =
            new QName("http://www.renvolin.com/ui/v1", "queryMetricForDynamicEdge");
    /**
     * dataAttachment is the third repeating child and has the same indexed accessors as
     * contextKeyMappings.
     */
    private static final QName DATAATTACHMENT$30 =
            new QName("http://www.renvolin.com/ui/v1", "dataAttachment");
    /**
     * name and topology are attributes, so their accessors use the store's attribute lookups
     * instead of the element ones, and no index is involved.
     */
    private static final QName NAME$32 =
            new QName("", "name");
    private static final QName TOPOLOGY$34 =
            new QName("", "topology");

    /**
     * Constructor.
     */
    public ArchQueryTypeImpl(SchemaType sType) {
        // The schema type goes to the base class, which ties this object to its type definition.
        // No other state is set here.
        super(sType);
    }

    /**
     * @return The list of contextKeyMappings elements
     */
    public ContextKeyMappingsType[] getContextKeyMappingsArray() {
        // Holding the monitor keeps the store from changing while the children are collected, so
        // the list size used for the array matches its contents.
        synchronized (monitor()) {
            // Throws if this object is no longer attached to a document, before the store is
            // touched.
            check_orphaned();
            List targetList = new java.util.ArrayList();
            // Fills the list with every contextKeyMappings child in document order. With none
            // present the list stays empty and a zero-length array is returned, never null.
            get_store().find_all_element_users(CONTEXTKEYMAPPINGS$0, targetList);
            ContextKeyMappingsType[] result = new ContextKeyMappingsType[targetList.size()];
            // The array is sized exactly to the list, so toArray fills it in place. The array is a
            // fresh snapshot, but its entries are live objects bound to the store, so editing an
            // entry edits the document.
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * @param i:  The index of the contextKeyMappings element to return
     *
     * @return The contextKeyMappings element at the given index position
     */
    public ContextKeyMappingsType getContextKeyMappingsArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            ContextKeyMappingsType target = null;
            // Index i counts only contextKeyMappings children, not siblings with other names. For
            // example, with two present, i = 1 finds the second and i = 2 yields null.
            target = (ContextKeyMappingsType) get_store().find_element_user(CONTEXTKEYMAPPINGS$0, i);
            if (target == null) {
                // A null lookup means there is no child at that position. This is reported as
                // IndexOutOfBoundsException, not as the null return the single-child getters use.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * @return The number of the contextKeyMappings elements
     */
    public int sizeOfContextKeyMappingsArray() {
        synchronized (monitor()) {
            check_orphaned();
            // Counts only children with this name, so the result is the exclusive upper bound for
            // i in the indexed getter and setter.
            return get_store().count_elements(CONTEXTKEYMAPPINGS$0);
        }
    }

    /**
     * @param contextKeyMappingsArray:  The set value of the contextKeyMappings array
     */
    public void setContextKeyMappingsArray(ContextKeyMappingsType[] contextKeyMappingsArray) {
        synchronized (monitor()) {
            check_orphaned();
            // The helper replaces the whole group of contextKeyMappings children with the array
            // contents, so afterwards the count equals the array length.
            arraySetterHelper(contextKeyMappingsArray, CONTEXTKEYMAPPINGS$0);
        }
    }

    /**
     * @param i:  The index of the contextKeyMappings element to set
     *
     * @param contextKeyMappings:  The set value of the nested element
     */
    public void setContextKeyMappingsArray(int i, ContextKeyMappingsType contextKeyMappings) {
        synchronized (monitor()) {
            check_orphaned();
            ContextKeyMappingsType target = null;
            // Same lookup as the indexed getter. The setter never creates a child, so i must
            // already be below sizeOfContextKeyMappingsArray.
            target = (ContextKeyMappingsType) get_store().find_element_user(CONTEXTKEYMAPPINGS$0, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // Copies the content of the given object into the existing child. The caller's object
            // is not inserted itself and stays separate from this document.
            target.set(contextKeyMappings);
        }
    }

    /**
     * @param i:  The index  of the contextKeyMappings element to add
     *
     * @return The element  subsequently added
     */
    public ContextKeyMappingsType insertNewContextKeyMappings(int i) {
        synchronized (monitor()) {
            check_orphaned();
            ContextKeyMappingsType target = null;
            // The new empty child takes position i among contextKeyMappings children and shifts
            // later ones up by one. For example, with children at 0 and 1, inserting at 1 moves
            // the old second child to index 2.
            target = (ContextKeyMappingsType) get_store().insert_element_user(CONTEXTKEYMAPPINGS$0, i);
            return target;
        }
    }

    /**
     * @return The element  (to be) added
     */
    public ContextKeyMappingsType addNewContextKeyMappings() {
        synchronized (monitor()) {
            check_orphaned();
            ContextKeyMappingsType target = null;
            // Appends a new empty child after the existing contextKeyMappings and returns it for
            // the caller to fill in. It then sits at index sizeOfContextKeyMappingsArray() - 1.
            target = (ContextKeyMappingsType) get_store().add_element_user(CONTEXTKEYMAPPINGS$0);
            return target;
        }
    }

    /**
     * @param i:  The index of the contextKeyMappings element to remove
     *
     */
    public void removeContextKeyMappings(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Later children shift down by one. To remove several by index, go from the highest
            // index down so the remaining indices stay valid.
            get_store().remove_element(CONTEXTKEYMAPPINGS$0, i);
        }
    }

    /**
     * @return The list of contextKeys elements
     */
    public ContextKeysType[] getContextKeysArray() {
        synchronized (monitor()) {
            check_orphaned();
            List targetList = new java.util.ArrayList();
            // Same snapshot logic as getContextKeyMappingsArray, applied to contextKeys children:
            // an empty result is a zero-length array.
            get_store().find_all_element_users(CONTEXTKEYS$2, targetList);
            ContextKeysType[] result = new ContextKeysType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * @param i:  The index of the contextKeys element to return
     *
     * @return The contextKeys element at the given index position
     */
    public ContextKeysType getContextKeysArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            ContextKeysType target = null;
            target = (ContextKeysType) get_store().find_element_user(CONTEXTKEYS$2, i);
            if (target == null) {
                // An out-of-range i shows up here as IndexOutOfBoundsException, never as a null
                // return.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * @return The number of the contextKeys elements
     */
    public int sizeOfContextKeysArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(CONTEXTKEYS$2);
        }
    }

    /**
     * @param contextKeysArray:  The set value of the contextKeys array
     */
    public void setContextKeysArray(ContextKeysType[] contextKeysArray) {
        synchronized (monitor()) {
            check_orphaned();
            // Replaces all contextKeys children at once. Passing an empty array leaves none, since
            // the count afterwards equals the array length.
            arraySetterHelper(contextKeysArray, CONTEXTKEYS$2);
        }
    }

    /**
     * @param i:  The index of the contextKeys element to set
     *
     * @param contextKeys:  The set value of the nested element
     */
    public void setContextKeysArray(int i, ContextKeysType contextKeys) {
        synchronized (monitor()) {
            check_orphaned();
            ContextKeysType target = null;
            // Index i must already exist. Use insertNewContextKeys or addNewContextKeys first to
            // grow the group.
            target = (ContextKeysType) get_store().find_element_user(CONTEXTKEYS$2, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.set(contextKeys);
        }
    }

    /**
     * @param i:  The index  of the contextKeys element to add
     *
     * @return The element  subsequently added
     */
    public ContextKeysType insertNewContextKeys(int i) {
        synchronized (monitor()) {
            check_orphaned();
            ContextKeysType target = null;
            // The created child is already in the store, so whatever the caller writes into the
            // returned object appears directly in the document.
            target = (ContextKeysType) get_store().insert_element_user(CONTEXTKEYS$2, i);
            return target;
        }
    }

    /**
     * @return The element  (to be) added
     */
    public ContextKeysType addNewContextKeys() {
        synchronized (monitor()) {
            check_orphaned();
            ContextKeysType target = null;
            // Always appends, so calling this twice leaves two more contextKeys children than
            // before.
            target = (ContextKeysType) get_store().add_element_user(CONTEXTKEYS$2);
            return target;
        }
    }

    /**
     * @param i:  The index of the contextKeys element to remove
     *
     */
    public void removeContextKeys(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Removes only the i-th contextKeys child. Children with other names keep their place,
            // and later contextKeys indices drop by one.
            get_store().remove_element(CONTEXTKEYS$2, i);
        }
    }

    /**
     * @return The properties element
     * or 'nil' if there is no value
     */
    public PropertiesType getProperties() {
        synchronized (monitor()) {
            check_orphaned();
            PropertiesType target = null;
            // Only index 0 is consulted. If several properties children are present, the later
            // ones cannot be reached through this accessor.
            target = (PropertiesType) get_store().find_element_user(PROPERTIES$4, 0);
            if (target == null) {
                // A missing child gives null, so callers check isSetProperties or test for null
                // before using the result.
                return null;
            }
            return target;
        }
    }

    /**
     * @return whether the properties element is set or not
     */
    public boolean isSetProperties() {
        synchronized (monitor()) {
            check_orphaned();
            // Presence is tested by counting rather than by lookup, and any count above zero
            // counts as set.
            return get_store().count_elements(PROPERTIES$4) != 0;
        }
    }

    /**
     * @param properties:  The set value of the properties element
     */
    public void setProperties(PropertiesType properties) {
        synchronized (monitor()) {
            check_orphaned();
            PropertiesType target = null;
            // Find-or-create: an existing properties child is overwritten, otherwise one is
            // appended first. Repeated calls therefore never add a second child.
            target = (PropertiesType) get_store().find_element_user(PROPERTIES$4, 0);
            if (target == null) {
                target = (PropertiesType) get_store().add_element_user(PROPERTIES$4);
            }
            // The argument's content is copied into the child that now certainly exists.
            target.set(properties);
        }
    }

    /**
     * @return The properties element
     */
    public PropertiesType addNewProperties() {
        synchronized (monitor()) {
            check_orphaned();
            PropertiesType target = null;
            // Appends without looking for an existing child, unlike setProperties. If one already
            // exists, getProperties keeps returning the earlier one at index 0, so callers use
            // this when isSetProperties is false.
            target = (PropertiesType) get_store().add_element_user(PROPERTIES$4);
            return target;
        }
    }

    /**
     * Removes the properties element.
     */
    public void unsetProperties() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the child at index 0. Afterwards isSetProperties reports false, provided
            // only one was present.
            get_store().remove_element(PROPERTIES$4, 0);
        }
    }

    /**
     * @return The abstractTypes element
     */
    public AbstractTypesType getAbstractTypes() {
        synchronized (monitor()) {
            check_orphaned();
            AbstractTypesType target = null;
            // getAbstractTypes, getLocalTypes and getExternalTypes share this lookup and differ
            // only in the QName, since all three hold AbstractTypesType.
            target = (AbstractTypesType) get_store().find_element_user(ABSTRACTTYPES$6, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * @return whether the abstractTypes element is set or not
     */
    public boolean isSetAbstractTypes() {
        synchronized (monitor()) {
            check_orphaned();
            // Same count-based presence test as isSetProperties.
            return get_store().count_elements(ABSTRACTTYPES$6) != 0;
        }
    }

    /**
     * @param abstractTypes:  The set value of the abstractTypes element
     */
    public void setAbstractTypes(AbstractTypesType abstractTypes) {
        synchronized (monitor()) {
            check_orphaned();
            AbstractTypesType target = null;
            // Same find-or-create step as setProperties: overwrite index 0 if present, otherwise
            // create it first.
            target = (AbstractTypesType) get_store().find_element_user(ABSTRACTTYPES$6, 0);
            if (target == null) {
                target = (AbstractTypesType) get_store().add_element_user(ABSTRACTTYPES$6);
            }
            target.set(abstractTypes);
        }
    }

    /**
     * @return The abstractTypes element
     */
    public AbstractTypesType addNewAbstractTypes() {
        synchronized (monitor()) {
            check_orphaned();
            AbstractTypesType target = null;
            // Appends unconditionally, like addNewProperties, so it belongs where
            // isSetAbstractTypes is false.
            target = (AbstractTypesType) get_store().add_element_user(ABSTRACTTYPES$6);
            return target;
        }
    }

    /**
     * Removes the abstractTypes element.
     */
    public void unsetAbstractTypes() {
        synchronized (monitor()) {
            check_orphaned();
            // Only the first abstractTypes child is removed.
            get_store().remove_element(ABSTRACTTYPES$6, 0);
        }
    }

    /**
     * @return The localTypes element
     */
    public AbstractTypesType getLocalTypes() {
        synchronized (monitor()) {
            check_orphaned();
            AbstractTypesType target = null;
            // Looks up the localTypes child. It has the same type as abstractTypes but is a
            // separate child, so the two never share content.
            target = (AbstractTypesType) get_store().find_element_user(LOCALTYPES$8, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * @return whether the localTypes element is set or not
     */
    public boolean isSetLocalTypes() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(LOCALTYPES$8) != 0;
        }
    }

    /**
     * @param localTypes:  The set value of the localTypes element
     */
    public void setLocalTypes(AbstractTypesType localTypes) {
        synchronized (monitor()) {
            check_orphaned();
            AbstractTypesType target = null;
            target = (AbstractTypesType) get_store().find_element_user(LOCALTYPES$8, 0);
            if (target == null) {
                // Creates localTypes only when missing, then copies the argument into it.
                target = (AbstractTypesType) get_store().add_element_user(LOCALTYPES$8);
            }
            target.set(localTypes);
        }
    }

    /**
     * @return The localTypes element
     */
    public AbstractTypesType addNewLocalTypes() {
        synchronized (monitor()) {
            check_orphaned();
            AbstractTypesType target = null;
            // Appends a fresh localTypes child without checking for an existing one.
            target = (AbstractTypesType) get_store().add_element_user(LOCALTYPES$8);
            return target;
        }
    }

    /**
     * Removes the localTypes element.
     */
    public void unsetLocalTypes() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(LOCALTYPES$8, 0);
        }
    }

    /**
     * @return The externalTypes element
     */
    public AbstractTypesType getExternalTypes() {
        synchronized (monitor()) {
            check_orphaned();
            AbstractTypesType target = null;
            // Looks up the externalTypes child, the third user of AbstractTypesType. A missing
            // child gives null.
            target = (AbstractTypesType) get_store().find_element_user(EXTERNALTYPES$10, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * @return whether the externalTypes element is set or not
     */
    public boolean isSetExternalTypes() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(EXTERNALTYPES$10) != 0;
        }
    }

    /**
     * @param externalTypes:  The set value of the externalTypes element
     */
    public void setExternalTypes(AbstractTypesType externalTypes) {
        synchronized (monitor()) {
            check_orphaned();
            AbstractTypesType target = null;
            target = (AbstractTypesType) get_store().find_element_user(EXTERNALTYPES$10, 0);
            if (target == null) {
                // Find-or-create, so the store keeps at most the externalTypes children that
                // already existed.
                target = (AbstractTypesType) get_store().add_element_user(EXTERNALTYPES$10);
            }
            target.set(externalTypes);
        }
    }

    /**
     * @return The externalTypes element
     */
    public AbstractTypesType addNewExternalTypes() {
        synchronized (monitor()) {
            check_orphaned();
            AbstractTypesType target = null;
            target = (AbstractTypesType) get_store().add_element_user(EXTERNALTYPES$10);
            return target;
        }
    }

    /**
     * Removes the externalTypes element.
     */
    public void unsetExternalTypes() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes index 0 of externalTypes. Afterwards getExternalTypes returns null if that
            // was the only one.
            get_store().remove_element(EXTERNALTYPES$10, 0);
        }
    }

    /**
     * @return The edgeTypes element
     * or 'nil' if there is no value
     */
    public java.lang.String getEdgeTypes() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // The child is read through the generic SimpleValue view, so its text comes back as a
            // plain String.
            target = (SimpleValue) get_store().find_element_user(EDGETYPES$12, 0);
            if (target == null) {

                // A missing child yields null rather than an exception; isSetEdgeTypes gives the
                // same answer as a boolean.
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * @return The value (XmlObject)
     * or 'nil' if there is no value
     */
    public XmlToken xgetEdgeTypes() {
        synchronized (monitor()) {
            check_orphaned();
            XmlToken target = null;
            // Returns the typed XmlToken object, or null when absent. It is the same store object
            // the String getter reads.
            target = (XmlToken) get_store().find_element_user(EDGETYPES$12, 0);
            return target;
        }
    }

    /**
     * @return whether the edgeTypes element is set or not
     */
    public boolean isSetEdgeTypes() {
        synchronized (monitor()) {
            check_orphaned();
            // Count-based presence test, as for properties.
            return get_store().count_elements(EDGETYPES$12) != 0;
        }
    }

    /**
     * @param edgeTypes:  The set value of the edgeTypes element
     */
    public void setEdgeTypes(java.lang.String edgeTypes) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(EDGETYPES$12, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(EDGETYPES$12);
            }
            // Writes the String as the child's text. The find-or-create step above means a missing
            // child is created first.
            target.setStringValue(edgeTypes);
        }
    }

    /**
     * @param edgeTypes:  The value (XmlObject)
     */
    public void xsetEdgeTypes(XmlToken edgeTypes) {
        synchronized (monitor()) {
            check_orphaned();
            XmlToken target = null;
            target = (XmlToken) get_store().find_element_user(EDGETYPES$12, 0);
            if (target == null) {
                target = (XmlToken) get_store().add_element_user(EDGETYPES$12);
            }
            // Copies the value of the given XmlToken into the child rather than inserting the
            // argument object.
            target.set(edgeTypes);
        }
    }

    /**
     * Removes the edgeTypes element.
     */
    public void unsetEdgeTypes() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the edgeTypes child. getEdgeTypes and xgetEdgeTypes then return null.
            get_store().remove_element(EDGETYPES$12, 0);
        }
    }

    /**
     * @return The connectivity element
     * or 'nil' if there is no value
     */
    public java.lang.String getConnectivity() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // connectivity has no isSet or unset accessor here, so a null from this getter or from
            // xgetConnectivity is how absence is detected.
            target = (SimpleValue) get_store().find_element_user(CONNECTIVITY$14, 0);
            if (target == null) {

                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * @return The value (XmlObject)
     * or 'nil' if there is no value
     */
    public XmlToken xgetConnectivity() {
        synchronized (monitor()) {
            check_orphaned();
            XmlToken target = null;
            target = (XmlToken) get_store().find_element_user(CONNECTIVITY$14, 0);
            return target;
        }
    }

    /**
     * @param connectivity:  The set value of the connectivity element
     */
    public void setConnectivity(java.lang.String connectivity) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(CONNECTIVITY$14, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(CONNECTIVITY$14);
            }
            // Creates the connectivity child on first use. With no unset accessor, this class
            // offers no way to remove it again.
            target.setStringValue(connectivity);
        }
    }

    /**
     * @param connectivity:  The value (XmlObject)
     */
    public void xsetConnectivity(XmlToken connectivity) {
        synchronized (monitor()) {
            check_orphaned();
            XmlToken target = null;
            target = (XmlToken) get_store().find_element_user(CONNECTIVITY$14, 0);
            if (target == null) {
                target = (XmlToken) get_store().add_element_user(CONNECTIVITY$14);
            }
            target.set(connectivity);
        }
    }

    /**
     * @return The layout element
     * or 'nil' if there is no value
     */
    public java.lang.String getLayout() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Like connectivity, layout has no isSet or unset accessor, so a null from this getter
            // marks absence.
            target = (SimpleValue) get_store().find_element_user(LAYOUT$16, 0);
            if (target == null) {

                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * @return The value (XmlObject)
     * or 'nil' if there is no value
     */
    public XmlToken xgetLayout() {
        synchronized (monitor()) {
            check_orphaned();
            XmlToken target = null;
            target = (XmlToken) get_store().find_element_user(LAYOUT$16, 0);
            return target;
        }
    }

    /**
     * @param layout:  The set value of the layout element
     */
    public void setLayout(java.lang.String layout) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(LAYOUT$16, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(LAYOUT$16);
            }
            // The find-or-create step means the first call adds the layout child and later calls
            // only rewrite its text.
            target.setStringValue(layout);
        }
    }

    /**
     * @param layout:  The value (XmlObject)
     */
    public void xsetLayout(XmlToken layout) {
        synchronized (monitor()) {
            check_orphaned();
            XmlToken target = null;
            target = (XmlToken) get_store().find_element_user(LAYOUT$16, 0);
            if (target == null) {
                target = (XmlToken) get_store().add_element_user(LAYOUT$16);
            }
            target.set(layout);
        }
    }

    /**
     * @return The nodeLimit element
     * or 'nil' if there is no value
     */
    public java.math.BigInteger getNodeLimit() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // nodeLimit also lacks isSet and unset accessors, so a null from this getter marks
            // absence.
            target = (SimpleValue) get_store().find_element_user(NODELIMIT$18, 0);
            if (target == null) {

                return null;
            }
            // The child's text is read as an integer through the SimpleValue view and returned as
            // BigInteger, so values beyond the long range come back whole.
            return target.getBigIntegerValue();
        }
    }

    /**
     * @return The value (XmlObject)
     * or 'nil' if there is no value
     */
    public org.apache.xmlbeans.XmlNonNegativeInteger xgetNodeLimit() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlNonNegativeInteger target = null;
            // Typed view as XmlNonNegativeInteger over the same child, or null when it is absent.
            target = (org.apache.xmlbeans.XmlNonNegativeInteger) get_store().find_element_user(NODELIMIT$18, 0);
            return target;
        }
    }

    /**
     * @param nodeLimit:  The set value of the nodeLimit element
     */
    public void setNodeLimit(java.math.BigInteger nodeLimit) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(NODELIMIT$18, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(NODELIMIT$18);
            }
            // Writes the BigInteger as the child's text, creating the child first if needed.
            target.setBigIntegerValue(nodeLimit);
        }
    }

    /**
     * @param nodeLimit:  The value (XmlObject)
     */
    public void xsetNodeLimit(org.apache.xmlbeans.XmlNonNegativeInteger nodeLimit) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlNonNegativeInteger target = null;
            target = (org.apache.xmlbeans.XmlNonNegativeInteger) get_store().find_element_user(NODELIMIT$18, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlNonNegativeInteger) get_store().add_element_user(NODELIMIT$18);
            }
            target.set(nodeLimit);
        }
    }

    /**
     * @return The maxOutgoingDistance element
     * or 'nil' if there is no value
     */
    public java.math.BigInteger getMaxOutgoingDistance() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Same shape as nodeLimit, with no isSet or unset accessor. maxIncomingDistance below
            // does have both.
            target = (SimpleValue) get_store().find_element_user(MAXOUTGOINGDISTANCE$20, 0);
            if (target == null) {

                return null;
            }
            return target.getBigIntegerValue();
        }
    }

    /**
     * @return The value (XmlObject)
     * or 'nil' if there is no value
     */
    public org.apache.xmlbeans.XmlNonNegativeInteger xgetMaxOutgoingDistance() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlNonNegativeInteger target = null;
            target = (org.apache.xmlbeans.XmlNonNegativeInteger) get_store().find_element_user(
                    MAXOUTGOINGDISTANCE$20, 0);
            return target;
        }
    }

    /**
     * @param maxOutgoingDistance:  The set value of the maxOutgoingDistance element
     */
    public void setMaxOutgoingDistance(java.math.BigInteger maxOutgoingDistance) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(MAXOUTGOINGDISTANCE$20, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(MAXOUTGOINGDISTANCE$20);
            }
            // Find-or-create, then write the number as text.
            target.setBigIntegerValue(maxOutgoingDistance);
        }
    }

    /**
     * @param maxOutgoingDistance:  The value (XmlObject)
     */
    public void xsetMaxOutgoingDistance(org.apache.xmlbeans.XmlNonNegativeInteger maxOutgoingDistance) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlNonNegativeInteger target = null;
            target = (org.apache.xmlbeans.XmlNonNegativeInteger) get_store().find_element_user(
                    MAXOUTGOINGDISTANCE$20, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlNonNegativeInteger) get_store().add_element_user(
                        MAXOUTGOINGDISTANCE$20);
            }
            target.set(maxOutgoingDistance);
        }
    }

    /**
     * @return The maxIncomingDistance element
     * or 'nil' if there is no value
     */
    public java.math.BigInteger getMaxIncomingDistance() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Reads the first maxIncomingDistance child, or returns null when it is missing.
            target = (SimpleValue) get_store().find_element_user(MAXINCOMINGDISTANCE$22, 0);
            if (target == null) {

                return null;
            }
            return target.getBigIntegerValue();
        }
    }

    /**
     * @return The value (XmlObject)
     * or 'nil' if there is no value
     */
    public org.apache.xmlbeans.XmlNonNegativeInteger xgetMaxIncomingDistance() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlNonNegativeInteger target = null;
            target = (org.apache.xmlbeans.XmlNonNegativeInteger) get_store().find_element_user(
                    MAXINCOMINGDISTANCE$22, 0);
            return target;
        }
    }

    /**
     * @return whether the maxIncomingDistance element is set or not
     */
    public boolean isSetMaxIncomingDistance() {
        synchronized (monitor()) {
            check_orphaned();
            // Present for maxIncomingDistance but not for maxOutgoingDistance. For the latter,
            // callers test getMaxOutgoingDistance for null instead.
            return get_store().count_elements(MAXINCOMINGDISTANCE$22) != 0;
        }
    }

    /**
     * @param maxIncomingDistance:  The set value of the maxIncomingDistance element
     */
    public void setMaxIncomingDistance(java.math.BigInteger maxIncomingDistance) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(MAXINCOMINGDISTANCE$22, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(MAXINCOMINGDISTANCE$22);
            }
            // Writes the number, creating the child when it is absent.
            target.setBigIntegerValue(maxIncomingDistance);
        }
    }

    /**
     * @param maxIncomingDistance:  The value (XmlObject)
     */
    public void xsetMaxIncomingDistance(org.apache.xmlbeans.XmlNonNegativeInteger maxIncomingDistance) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlNonNegativeInteger target = null;
            target = (org.apache.xmlbeans.XmlNonNegativeInteger) get_store().find_element_user(
                    MAXINCOMINGDISTANCE$22, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlNonNegativeInteger) get_store().add_element_user(
                        MAXINCOMINGDISTANCE$22);
            }
            target.set(maxIncomingDistance);
        }
    }

    /**
     * Removes the maxIncomingDistance element.
     */
    public void unsetMaxIncomingDistance() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the child; getMaxIncomingDistance then returns null and
            // isSetMaxIncomingDistance false.
            get_store().remove_element(MAXINCOMINGDISTANCE$22, 0);
        }
    }

    /**
     * @return The showInboundEdge element
     * or false if there is no value
     */
    public boolean getShowInboundEdge() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(SHOWINBOUNDEDGE$24, 0);
            if (target == null) {
                // A missing child reads as false, so a false here cannot tell absent from
                // explicitly false. xgetShowInboundEdge returns null only when the child is
                // absent.
                return false;
            }
            // Reads the child's text as a boolean.
            return target.getBooleanValue();
        }
    }

    /**
     * @return The value (XmlObject)
     * or 'nil' if there is no value
     */
    public org.apache.xmlbeans.XmlBoolean xgetShowInboundEdge() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            // Typed XmlBoolean view. Its null return is the only presence test for this flag,
            // since there is no isSet accessor.
            target = (org.apache.xmlbeans.XmlBoolean) get_store().find_element_user(SHOWINBOUNDEDGE$24, 0);
            return target;
        }
    }

    /**
     * @param showInboundEdge:  The set value of the showInboundEdge element
     */
    public void setShowInboundEdge(boolean showInboundEdge) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(SHOWINBOUNDEDGE$24, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(SHOWINBOUNDEDGE$24);
            }
            // Creating the child here means false is written out explicitly rather than left
            // absent.
            target.setBooleanValue(showInboundEdge);
        }
    }

    /**
     * @param showInboundEdge:  The value (XmlObject)
     */
    public void xsetShowInboundEdge(org.apache.xmlbeans.XmlBoolean showInboundEdge) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean) get_store().find_element_user(SHOWINBOUNDEDGE$24, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlBoolean) get_store().add_element_user(SHOWINBOUNDEDGE$24);
            }
            // Copies the value of the given XmlBoolean into the child, creating it first if
            // needed.
            target.set(showInboundEdge);
        }
    }

    /**
     * @return The showLocalEdgeOnly element
     * or false if there is no value
     */
    public boolean getShowLocalEdgeOnly() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(SHOWLOCALEDGEONLY$26, 0);
            if (target == null) {
                // Same false default as showInboundEdge, and again no isSet accessor separates
                // absent from false.
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * @return The value (XmlObject)
     * or 'nil' if there is no value
     */
    public org.apache.xmlbeans.XmlBoolean xgetShowLocalEdgeOnly() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean) get_store().find_element_user(SHOWLOCALEDGEONLY$26, 0);
            return target;
        }
    }

    /**
     * @param showLocalEdgeOnly:  The set value of the showLocalEdgeOnly element
     */
    public void setShowLocalEdgeOnly(boolean showLocalEdgeOnly) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(SHOWLOCALEDGEONLY$26, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(SHOWLOCALEDGEONLY$26);
            }
            // Writes the flag, adding the child if it was missing.
            target.setBooleanValue(showLocalEdgeOnly);
        }
    }

    /**
     * @param showLocalEdgeOnly:  The value (XmlObject)
     */
    public void xsetShowLocalEdgeOnly(org.apache.xmlbeans.XmlBoolean showLocalEdgeOnly) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean) get_store().find_element_user(SHOWLOCALEDGEONLY$26, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlBoolean) get_store().add_element_user(SHOWLOCALEDGEONLY$26);
            }
            target.set(showLocalEdgeOnly);
        }
    }

    /**
     * @return The queryMetricForDynamicEdge element
     * or false if there is no value
     */
    public boolean getQueryMetricForDynamicEdge() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(QUERYMETRICFORDYNAMICEDGE$28, 0);
            if (target == null) {
                // Same false default when the queryMetricForDynamicEdge child is missing.
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * @return The value (XmlObject)
     * or 'nil' if there is no value
     */
    public org.apache.xmlbeans.XmlBoolean xgetQueryMetricForDynamicEdge() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean) get_store().find_element_user(
                    QUERYMETRICFORDYNAMICEDGE$28, 0);
            return target;
        }
    }

    /**
     * @param queryMetricForDynamicEdge:  The set value of the queryMetricForDynamicEdge element
     */
    public void setQueryMetricForDynamicEdge(boolean queryMetricForDynamicEdge) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(QUERYMETRICFORDYNAMICEDGE$28, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(QUERYMETRICFORDYNAMICEDGE$28);
            }
            // Find-or-create, then store the boolean as text.
            target.setBooleanValue(queryMetricForDynamicEdge);
        }
    }

    /**
     * @param queryMetricForDynamicEdge:  The value (XmlObject)
     */
    public void xsetQueryMetricForDynamicEdge(org.apache.xmlbeans.XmlBoolean queryMetricForDynamicEdge) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean) get_store().find_element_user(QUERYMETRICFORDYNAMICEDGE$28, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlBoolean) get_store().add_element_user(
                        QUERYMETRICFORDYNAMICEDGE$28);
            }
            // Copies the XmlBoolean value into the existing or newly added child.
            target.set(queryMetricForDynamicEdge);
        }
    }

    /**
     * @return The list of dataAttachment elements
     */
    public DataAttachmentType[] getDataAttachmentArray() {
        synchronized (monitor()) {
            check_orphaned();
            List targetList = new java.util.ArrayList();
            // Collects every dataAttachment child in document order into a fresh array whose
            // entries stay bound to the store.
            get_store().find_all_element_users(DATAATTACHMENT$30, targetList);
            DataAttachmentType[] result = new DataAttachmentType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * @param i:  The index of the dataAttachment element to return
     *
     * @return The dataAttachment element at the given index position
     */
    public DataAttachmentType getDataAttachmentArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            DataAttachmentType target = null;
            target = (DataAttachmentType) get_store().find_element_user(DATAATTACHMENT$30, i);
            if (target == null) {
                // No child at index i among dataAttachment siblings gives
                // IndexOutOfBoundsException.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * @return The number of the dataAttachment elements
     */
    public int sizeOfDataAttachmentArray() {
        synchronized (monitor()) {
            check_orphaned();
            // Exclusive upper bound for i in the indexed dataAttachment accessors.
            return get_store().count_elements(DATAATTACHMENT$30);
        }
    }

    /**
     * @param dataAttachmentArray:  The set value of the dataAttachment array
     */
    public void setDataAttachmentArray(DataAttachmentType[] dataAttachmentArray) {
        synchronized (monitor()) {
            check_orphaned();
            // Replaces the whole dataAttachment group with the array contents.
            arraySetterHelper(dataAttachmentArray, DATAATTACHMENT$30);
        }
    }

    /**
     * @param i:  The index of the dataAttachment element to set
     *
     * @param dataAttachment:  The set value of the nested element
     */
    public void setDataAttachmentArray(int i, DataAttachmentType dataAttachment) {
        synchronized (monitor()) {
            check_orphaned();
            DataAttachmentType target = null;
            target = (DataAttachmentType) get_store().find_element_user(DATAATTACHMENT$30, i);
            if (target == null) {
                // The indexed setter only overwrites an existing child and never grows the group.
                throw new IndexOutOfBoundsException();
            }
            target.set(dataAttachment);
        }
    }

    /**
     * @param i:  The index  of the dataAttachment element to add
     *
     * @return The element  subsequently added
     */
    public DataAttachmentType insertNewDataAttachment(int i) {
        synchronized (monitor()) {
            check_orphaned();
            DataAttachmentType target = null;
            // Inserts an empty child at position i and shifts later dataAttachment children up by
            // one.
            target = (DataAttachmentType) get_store().insert_element_user(DATAATTACHMENT$30, i);
            return target;
        }
    }

    /**
     * @return The element  (to be) added
     */
    public DataAttachmentType addNewDataAttachment() {
        synchronized (monitor()) {
            check_orphaned();
            DataAttachmentType target = null;
            // Appends after the last dataAttachment child and returns the new object for filling
            // in.
            target = (DataAttachmentType) get_store().add_element_user(DATAATTACHMENT$30);
            return target;
        }
    }

    /**
     * @param i:  The index of the dataAttachment element to remove
     *
     */
    public void removeDataAttachment(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the i-th dataAttachment child, and later indices drop by one.
            get_store().remove_element(DATAATTACHMENT$30, i);
        }
    }

    /**
     * @return The value of the 'name' attribute
     * or 'nil' if there is no value
     */
    public java.lang.String getName() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // An attribute holds a single value, so the lookup takes no index. Null means the
            // attribute is missing.
            target = (SimpleValue) get_store().find_attribute_user(NAME$32);
            if (target == null) {

                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * @return The value (XmlObject)
     * or 'nil' if there is no value
     */
    public org.apache.xmlbeans.XmlID xgetName() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlID target = null;
            // The typed view is XmlID, the schema ID type, over the same attribute the String
            // getter reads.
            target = (org.apache.xmlbeans.XmlID) get_store().find_attribute_user(NAME$32);
            return target;
        }
    }

    /**
     * @param name:  The set value of the 'name' attribute
     */
    public void setName(java.lang.String name) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(NAME$32);
            if (target == null) {
                // Creates the attribute when it is missing, mirroring the element find-or-create
                // setters. name has no unset accessor here.
                target = (SimpleValue) get_store().add_attribute_user(NAME$32);
            }
            target.setStringValue(name);
        }
    }

    /**
     * @param name:  The value (XmlObject)
     */
    public void xsetName(org.apache.xmlbeans.XmlID name) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlID target = null;
            target = (org.apache.xmlbeans.XmlID) get_store().find_attribute_user(NAME$32);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlID) get_store().add_attribute_user(NAME$32);
            }
            // Copies the XmlID value into the attribute.
            target.set(name);
        }
    }

    /**
     * @return The value of the 'topology' attribute
     * or false if there is no value
     */
    public boolean getTopology() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(TOPOLOGY$34);
            if (target == null) {
                // A missing attribute reads as false, as with the element flags. isSetTopology
                // tells the two cases apart.
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * @return The value (XmlObject)
     * or 'nil' if there is no value
     */
    public org.apache.xmlbeans.XmlBoolean xgetTopology() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean) get_store().find_attribute_user(TOPOLOGY$34);
            return target;
        }
    }

    /**
     * @return whether the 'topology' attribute is set or not
     */
    public boolean isSetTopology() {
        synchronized (monitor()) {
            check_orphaned();
            // Unlike the element presence checks, this tests the attribute lookup result for null
            // instead of counting.
            return get_store().find_attribute_user(TOPOLOGY$34) != null;
        }
    }

    /**
     * @param topology:  The set value of the 'topology' attribute
     */
    public void setTopology(boolean topology) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(TOPOLOGY$34);
            if (target == null) {
                target = (SimpleValue) get_store().add_attribute_user(TOPOLOGY$34);
            }
            // Stores the boolean, adding the attribute first if needed, so a false value becomes
            // explicit.
            target.setBooleanValue(topology);
        }
    }

    /**
     * @param topology:  The value (XmlObject)
     */
    public void xsetTopology(org.apache.xmlbeans.XmlBoolean topology) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean) get_store().find_attribute_user(TOPOLOGY$34);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlBoolean) get_store().add_attribute_user(TOPOLOGY$34);
            }
            // Copies the given XmlBoolean into the existing or newly added attribute.
            target.set(topology);
        }
    }

    /**
     * Removes the 'topology' attribute.
     */
    public void unsetTopology() {
        synchronized (monitor()) {
            check_orphaned();
            // After removal, getTopology reads false and isSetTopology reports false.
            get_store().remove_attribute(TOPOLOGY$34);
        }
    }
}
