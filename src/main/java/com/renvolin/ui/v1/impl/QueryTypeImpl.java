/*
 * Maps one queryType XML element onto Java accessors that keep no fields of their own and read or
 * write children and the name attribute in the XMLBeans store. Each call takes the lock returned
 * by monitor(), rejects use of an object detached from its document through check_orphaned(), and
 * then asks get_store() for children matching one of the QName constants. Single-valued children
 * use find-then-add, so a setter creates the element on first use and an unset removes it.
 * Repeated children (aggregationKey, contextKeyMappings, contextKeys, suppressEmptyAbstractType)
 * are addressed by zero-based position among same-named siblings. Plain getters convert to Java
 * values, while the x-prefixed ones return the XML object itself.
 */
package com.renvolin.ui.v1.impl;

import com.renvolin.ui.v1.AbstractTypesType;
import com.renvolin.ui.v1.AggregationByTimeType;
import com.renvolin.ui.v1.AnalysisListType;
import com.renvolin.ui.v1.CalculationListType;
import com.renvolin.ui.v1.ContextKeyMappingsType;
import com.renvolin.ui.v1.ContextKeysType;
import com.renvolin.ui.v1.EventTypesType;
import com.renvolin.ui.v1.MetaSpecType;
import com.renvolin.ui.v1.QueryType;
import com.renvolin.ui.v1.QueryTypeType;
import com.renvolin.ui.v1.UIEventKeyConstraintsType;
import com.renvolin.ui.v1.UIKeyListType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML queryType.
 *
 * This is a complex type.
 */
public class QueryTypeImpl extends XmlComplexContentImpl implements QueryType
{
    /**
     * Hands sType to XmlComplexContentImpl, which records it as the schema type of this object;
     * the typed casts in the accessors below depend on the store building children from that type.
     */
    public QueryTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Lookups match both namespace and local name, so a child with the same local name in another
     * namespace is never found by these constants.
     */
    private static final QName QUERYTYPE$0 = 
        new QName("http://www.renvolin.com/ui/v1", "queryType");
    /**
     * Shared by all fourteen aggregationKey accessors, so the element name used for this repeated
     * child is defined in one place.
     */
    private static final QName AGGREGATIONKEY$2 = 
        new QName("http://www.renvolin.com/ui/v1", "aggregationKey");
    private static final QName CONTEXTKEYMAPPINGS$4 = 
        new QName("http://www.renvolin.com/ui/v1", "contextKeyMappings");
    /**
     * Used only by the contextKeys accessors; its elements are kept apart from contextKeyMappings
     * purely by this name.
     */
    private static final QName CONTEXTKEYS$6 = 
        new QName("http://www.renvolin.com/ui/v1", "contextKeys");
    private static final QName TREECONTEXTKEY$8 = 
        new QName("http://www.renvolin.com/ui/v1", "treeContextKey");
    private static final QName EVENTTYPES$10 = 
        new QName("http://www.renvolin.com/ui/v1", "eventTypes");
    private static final QName EVENTKEYCONSTRAINTS$12 = 
        new QName("http://www.renvolin.com/ui/v1", "eventKeyConstraints");
    /**
     * EVENTKEYCOLUMNS$14 and ENTITYKEYCOLUMNS$16 both hold UIKeyListType children; only their
     * QNames tell the two apart in the store.
     */
    private static final QName EVENTKEYCOLUMNS$14 = 
        new QName("http://www.renvolin.com/ui/v1", "eventKeyColumns");
    private static final QName ENTITYKEYCOLUMNS$16 = 
        new QName("http://www.renvolin.com/ui/v1", "entityKeyColumns");
    private static final QName ABSTRACTTYPES$18 = 
        new QName("http://www.renvolin.com/ui/v1", "abstractTypes");
    private static final QName METASPEC$20 = 
        new QName("http://www.renvolin.com/ui/v1", "metaSpec");
    /**
     * Names the second repeated string child; its accessors follow the same positional rules as
     * aggregationKey.
     */
    private static final QName SUPPRESSEMPTYABSTRACTTYPE$22 = 
        new QName("http://www.renvolin.com/ui/v1", "suppressEmptyAbstractType");
    private static final QName AGGREGATEBYTIME$24 = 
        new QName("http://www.renvolin.com/ui/v1", "aggregateByTime");
    private static final QName AGGREGATEBYTIMESERIES$26 = 
        new QName("http://www.renvolin.com/ui/v1", "aggregateByTimeSeries");
    private static final QName FILE$28 = 
        new QName("http://www.renvolin.com/ui/v1", "file");
    /**
     * PRECALCULATIONS$30 and CALCULATIONS$34 both map to CalculationListType, so swapping these
     * constants would silently exchange the two lists.
     */
    private static final QName PRECALCULATIONS$30 = 
        new QName("http://www.renvolin.com/ui/v1", "preCalculations");
    private static final QName ANALYSES$32 = 
        new QName("http://www.renvolin.com/ui/v1", "analyses");
    private static final QName CALCULATIONS$34 = 
        new QName("http://www.renvolin.com/ui/v1", "calculations");
    /**
     * Only used with find_attribute_user and add_attribute_user, so it names an attribute of
     * queryType rather than a child element.
     */
    private static final QName NAME$36 = 
        new QName("", "name");
    
    
    /**
     * Gets the "queryType" element
     */
    public QueryTypeType.Enum getQueryType()
    {
        // The lock is held for the whole body so that the lookup and the value conversion run as
        // one step against other accessors that take the same lock.
        synchronized (monitor())
        {
            // Throws if this object was removed from its document, before the store is touched.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 asks for the first queryType child; the store returns null when there is
            // none.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(QUERYTYPE$0, 0);
            if (target == null)
            {
                // An absent element reads as null rather than throwing, so callers can test the
                // result or call isSetQueryType first.
                return null;
            }
            // The cast to QueryTypeType.Enum relies on the child having been created with the
            // queryType schema type.
            return (QueryTypeType.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "queryType" element
     */
    public QueryTypeType xgetQueryType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            QueryTypeType target = null;
            // Returns the XML object as found, or null when absent, with no conversion to an
            // enumeration entry.
            target = (QueryTypeType)get_store().find_element_user(QUERYTYPE$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "queryType" element
     */
    public boolean isSetQueryType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence comes from the count alone, so the answer does not depend on what value the
            // element holds.
            return get_store().count_elements(QUERYTYPE$0) != 0;
        }
    }
    
    /**
     * Sets the "queryType" element
     */
    public void setQueryType(QueryTypeType.Enum queryType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-then-add keeps the setter idempotent: the first call creates the element and
            // later calls overwrite its value in place.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(QUERYTYPE$0, 0);
            if (target == null)
            {
                // Reached only when no queryType child exists yet; the new element is returned so
                // the value can be written below.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(QUERYTYPE$0);
            }
            // Writes the enumeration entry into the element that was either found or just created.
            target.setEnumValue(queryType);
        }
    }
    
    /**
     * Sets (as xml) the "queryType" element
     */
    public void xsetQueryType(QueryTypeType queryType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            QueryTypeType target = null;
            // Same find-then-add as setQueryType, but the value arrives as an XML object instead
            // of an enumeration entry.
            target = (QueryTypeType)get_store().find_element_user(QUERYTYPE$0, 0);
            if (target == null)
            {
                target = (QueryTypeType)get_store().add_element_user(QUERYTYPE$0);
            }
            // set takes the value of the passed object into the element that lives in this
            // document.
            target.set(queryType);
        }
    }
    
    /**
     * Unsets the "queryType" element
     */
    public void unsetQueryType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first queryType child; afterwards isSetQueryType is false and
            // getQueryType returns null.
            get_store().remove_element(QUERYTYPE$0, 0);
        }
    }
    
    /**
     * Gets array of all "aggregationKey" elements
     */
    public String[] getAggregationKeyArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // A fresh list per call gathers the matching children in document order.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(AGGREGATIONKEY$2, targetList);
            // The array is sized to the match count, so with no aggregationKey elements the result
            // is an empty array, never null.
            String[] result = new String[targetList.size()];
            // Converts each child to its string form; for elements a, b, c the result is {a, b,
            // c}, and its length does not follow later adds or removes.
            for (int i = 0, len = targetList.size() ; i < len ; i++)
                result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
            return result;
        }
    }
    
    /**
     * Gets ith "aggregationKey" element
     */
    public String getAggregationKeyArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // i counts only aggregationKey siblings, from zero, ignoring the other children of
            // queryType.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(AGGREGATIONKEY$2, i);
            if (target == null)
            {
                // With two keys, i = 2 finds nothing and this throws instead of returning null,
                // unlike the single-valued getters.
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) array of all "aggregationKey" elements
     */
    public org.apache.xmlbeans.XmlToken[] xgetAggregationKeyArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(AGGREGATIONKEY$2, targetList);
            // The array is pre-sized to the list, so toArray fills this array rather than
            // allocating another.
            org.apache.xmlbeans.XmlToken[] result = new org.apache.xmlbeans.XmlToken[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets (as xml) ith "aggregationKey" element
     */
    public org.apache.xmlbeans.XmlToken xgetAggregationKeyArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlToken target = null;
            // Returns the XML token at position i; a missing position throws rather than yielding
            // null.
            target = (org.apache.xmlbeans.XmlToken)get_store().find_element_user(AGGREGATIONKEY$2, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "aggregationKey" element
     */
    public int sizeOfAggregationKeyArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts only aggregationKey children; this is the upper bound for the indexed getters
            // and setters.
            return get_store().count_elements(AGGREGATIONKEY$2);
        }
    }
    
    /**
     * Sets array of all "aggregationKey" element
     */
    public void setAggregationKeyArray(String[] aggregationKeyArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // arraySetterHelper makes the aggregationKey children match the array one for one, in
            // the array's order.
            arraySetterHelper(aggregationKeyArray, AGGREGATIONKEY$2);
        }
    }
    
    /**
     * Sets ith "aggregationKey" element
     */
    public void setAggregationKeyArray(int i, String aggregationKey)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Only overwrites an existing position; to grow the list use insertAggregationKey or
            // addAggregationKey, because a missing index throws here.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(AGGREGATIONKEY$2, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setStringValue(aggregationKey);
        }
    }
    
    /**
     * Sets (as xml) array of all "aggregationKey" element
     */
    public void xsetAggregationKeyArray(org.apache.xmlbeans.XmlToken[]aggregationKeyArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Same sequence replacement as setAggregationKeyArray, but each entry carries an XML
            // token instead of a String.
            arraySetterHelper(aggregationKeyArray, AGGREGATIONKEY$2);
        }
    }
    
    /**
     * Sets (as xml) ith "aggregationKey" element
     */
    public void xsetAggregationKeyArray(int i, org.apache.xmlbeans.XmlToken aggregationKey)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlToken target = null;
            // Like the String overload, this never creates an element; the index must already
            // exist.
            target = (org.apache.xmlbeans.XmlToken)get_store().find_element_user(AGGREGATIONKEY$2, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Copies the token's value into the element already at position i, leaving its
            // position unchanged.
            target.set(aggregationKey);
        }
    }
    
    /**
     * Inserts the value as the ith "aggregationKey" element
     */
    public void insertAggregationKey(int i, String aggregationKey)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Puts a new element at position i and shifts the later ones up; with keys [a, b],
            // insertAggregationKey(1, "x") leaves [a, x, b].
            org.apache.xmlbeans.SimpleValue target = 
                (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(AGGREGATIONKEY$2, i);
            // Creation and value write happen under one lock, so accessors that take the same lock
            // never see the new element without its value.
            target.setStringValue(aggregationKey);
        }
    }
    
    /**
     * Appends the value as the last "aggregationKey" element
     */
    public void addAggregationKey(String aggregationKey)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Appends after the existing aggregationKey children; with [a, b], adding c gives [a,
            // b, c] and the size becomes 3.
            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(AGGREGATIONKEY$2);
            target.setStringValue(aggregationKey);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "aggregationKey" element
     */
    public org.apache.xmlbeans.XmlToken insertNewAggregationKey(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlToken target = null;
            // The element is inserted with no value written; the caller fills it through the
            // returned token.
            target = (org.apache.xmlbeans.XmlToken)get_store().insert_element_user(AGGREGATIONKEY$2, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "aggregationKey" element
     */
    public org.apache.xmlbeans.XmlToken addNewAggregationKey()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlToken target = null;
            // Appends an element with no value; until the caller sets one, it still counts in
            // sizeOfAggregationKeyArray.
            target = (org.apache.xmlbeans.XmlToken)get_store().add_element_user(AGGREGATIONKEY$2);
            return target;
        }
    }
    
    /**
     * Removes the ith "aggregationKey" element
     */
    public void removeAggregationKey(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later aggregationKey elements move down one index: removing 0 from [a, b, c] leaves
            // [b, c], so loops that remove by index should run from the end.
            get_store().remove_element(AGGREGATIONKEY$2, i);
        }
    }
    
    /**
     * Gets array of all "contextKeyMappings" elements
     */
    public ContextKeyMappingsType[] getContextKeyMappingsArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Collects the contextKeyMappings children in document order; no conversion is needed
            // because they are complex elements.
            get_store().find_all_element_users(CONTEXTKEYMAPPINGS$4, targetList);
            ContextKeyMappingsType[] result = new ContextKeyMappingsType[targetList.size()];
            // Pre-sized to the list, so toArray fills this array; with no matches the result is an
            // empty array.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "contextKeyMappings" element
     */
    public ContextKeyMappingsType getContextKeyMappingsArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ContextKeyMappingsType target = null;
            // Position i counts only contextKeyMappings siblings from zero.
            target = (ContextKeyMappingsType)get_store().find_element_user(CONTEXTKEYMAPPINGS$4, i);
            if (target == null)
            {
                // A missing position throws, so callers should stay below
                // sizeOfContextKeyMappingsArray.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "contextKeyMappings" element
     */
    public int sizeOfContextKeyMappingsArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts only contextKeyMappings children, which bounds the indexed accessors.
            return get_store().count_elements(CONTEXTKEYMAPPINGS$4);
        }
    }
    
    /**
     * Sets array of all "contextKeyMappings" element
     */
    public void setContextKeyMappingsArray(ContextKeyMappingsType[] contextKeyMappingsArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Replaces the whole contextKeyMappings sequence so that it matches the array one for
            // one, in order.
            arraySetterHelper(contextKeyMappingsArray, CONTEXTKEYMAPPINGS$4);
        }
    }
    
    /**
     * Sets ith "contextKeyMappings" element
     */
    public void setContextKeyMappingsArray(int i, ContextKeyMappingsType contextKeyMappings)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ContextKeyMappingsType target = null;
            // Looks up an existing element only; this setter never creates one.
            target = (ContextKeyMappingsType)get_store().find_element_user(CONTEXTKEYMAPPINGS$4, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Replaces the content of the element at i with that of contextKeyMappings while
            // keeping its place among siblings.
            target.set(contextKeyMappings);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "contextKeyMappings" element
     */
    public ContextKeyMappingsType insertNewContextKeyMappings(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ContextKeyMappingsType target = null;
            // Inserts an empty element at i, shifting later ones up; the caller fills it through
            // the returned object's setters.
            target = (ContextKeyMappingsType)get_store().insert_element_user(CONTEXTKEYMAPPINGS$4, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "contextKeyMappings" element
     */
    public ContextKeyMappingsType addNewContextKeyMappings()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ContextKeyMappingsType target = null;
            // Appends an empty element after the existing contextKeyMappings children and returns
            // it for filling.
            target = (ContextKeyMappingsType)get_store().add_element_user(CONTEXTKEYMAPPINGS$4);
            return target;
        }
    }
    
    /**
     * Removes the ith "contextKeyMappings" element
     */
    public void removeContextKeyMappings(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later contextKeyMappings elements shift down by one index after the removal.
            get_store().remove_element(CONTEXTKEYMAPPINGS$4, i);
        }
    }
    
    /**
     * Gets array of all "contextKeys" elements
     */
    public ContextKeysType[] getContextKeysArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Gathers contextKeys children in document order; with none, the returned array is
            // empty.
            get_store().find_all_element_users(CONTEXTKEYS$6, targetList);
            ContextKeysType[] result = new ContextKeysType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "contextKeys" element
     */
    public ContextKeysType getContextKeysArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ContextKeysType target = null;
            // Zero-based position among contextKeys siblings only.
            target = (ContextKeysType)get_store().find_element_user(CONTEXTKEYS$6, i);
            if (target == null)
            {
                // An index at or past the count throws rather than returning null.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "contextKeys" element
     */
    public int sizeOfContextKeysArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts contextKeys children; indexed accessors accept positions below this value.
            return get_store().count_elements(CONTEXTKEYS$6);
        }
    }
    
    /**
     * Sets array of all "contextKeys" element
     */
    public void setContextKeysArray(ContextKeysType[] contextKeysArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Rewrites the contextKeys sequence to match the array, in order.
            arraySetterHelper(contextKeysArray, CONTEXTKEYS$6);
        }
    }
    
    /**
     * Sets ith "contextKeys" element
     */
    public void setContextKeysArray(int i, ContextKeysType contextKeys)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ContextKeysType target = null;
            // Requires an element at i; the method does not extend the sequence.
            target = (ContextKeysType)get_store().find_element_user(CONTEXTKEYS$6, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Takes the content of contextKeys into the existing element, keeping its position.
            target.set(contextKeys);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "contextKeys" element
     */
    public ContextKeysType insertNewContextKeys(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ContextKeysType target = null;
            // New empty element at i; later contextKeys children move up one index.
            target = (ContextKeysType)get_store().insert_element_user(CONTEXTKEYS$6, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "contextKeys" element
     */
    public ContextKeysType addNewContextKeys()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ContextKeysType target = null;
            // New empty element appended after the last contextKeys child.
            target = (ContextKeysType)get_store().add_element_user(CONTEXTKEYS$6);
            return target;
        }
    }
    
    /**
     * Removes the ith "contextKeys" element
     */
    public void removeContextKeys(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removing position i moves later contextKeys children down one index.
            get_store().remove_element(CONTEXTKEYS$6, i);
        }
    }
    
    /**
     * Gets the "treeContextKey" element
     */
    public String getTreeContextKey()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Single-valued child, so only the first treeContextKey element is read.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TREECONTEXTKEY$8, 0);
            if (target == null)
            {
                // Absent element reads as null, unlike the array getters that throw on a missing
                // position.
                return null;
            }
            // Returns the element's text as a String.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "treeContextKey" element
     */
    public org.apache.xmlbeans.XmlToken xgetTreeContextKey()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlToken target = null;
            // Returns the token object itself, or null when the element is absent.
            target = (org.apache.xmlbeans.XmlToken)get_store().find_element_user(TREECONTEXTKEY$8, 0);
            return target;
        }
    }
    
    /**
     * True if has "treeContextKey" element
     */
    public boolean isSetTreeContextKey()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True once any treeContextKey child exists, regardless of its value.
            return get_store().count_elements(TREECONTEXTKEY$8) != 0;
        }
    }
    
    /**
     * Sets the "treeContextKey" element
     */
    public void setTreeContextKey(String treeContextKey)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First call creates the treeContextKey element; later calls overwrite its text.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TREECONTEXTKEY$8, 0);
            if (target == null)
            {
                // Reached only when the element is absent; the new element receives the value
                // below.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TREECONTEXTKEY$8);
            }
            // Writes the String into the element that was found or just created.
            target.setStringValue(treeContextKey);
        }
    }
    
    /**
     * Sets (as xml) the "treeContextKey" element
     */
    public void xsetTreeContextKey(org.apache.xmlbeans.XmlToken treeContextKey)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlToken target = null;
            // Same find-then-add as setTreeContextKey, with the value supplied as an XML token.
            target = (org.apache.xmlbeans.XmlToken)get_store().find_element_user(TREECONTEXTKEY$8, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlToken)get_store().add_element_user(TREECONTEXTKEY$8);
            }
            // Takes the token's value into this document's treeContextKey element.
            target.set(treeContextKey);
        }
    }
    
    /**
     * Unsets the "treeContextKey" element
     */
    public void unsetTreeContextKey()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, getTreeContextKey returns null and isSetTreeContextKey returns false.
            get_store().remove_element(TREECONTEXTKEY$8, 0);
        }
    }
    
    /**
     * Gets the "eventTypes" element
     */
    public EventTypesType getEventTypes()
    {
        synchronized (monitor())
        {
            check_orphaned();
            EventTypesType target = null;
            // Looks up the first eventTypes child; the store returns null when there is none.
            target = (EventTypesType)get_store().find_element_user(EVENTTYPES$10, 0);
            if (target == null)
            {
                // An absent element reads as null, so callers that need one should use
                // addNewEventTypes or setEventTypes.
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "eventTypes" element
     */
    public boolean isSetEventTypes()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test based on the count of eventTypes children.
            return get_store().count_elements(EVENTTYPES$10) != 0;
        }
    }
    
    /**
     * Sets the "eventTypes" element
     */
    public void setEventTypes(EventTypesType eventTypes)
    {
        synchronized (monitor())
        {
            check_orphaned();
            EventTypesType target = null;
            // Reuses the existing eventTypes element when there is one, otherwise creates it
            // before copying in the value.
            target = (EventTypesType)get_store().find_element_user(EVENTTYPES$10, 0);
            if (target == null)
            {
                target = (EventTypesType)get_store().add_element_user(EVENTTYPES$10);
            }
            // Takes the content of eventTypes into the element in this document.
            target.set(eventTypes);
        }
    }
    
    /**
     * Appends and returns a new empty "eventTypes" element
     */
    public EventTypesType addNewEventTypes()
    {
        synchronized (monitor())
        {
            check_orphaned();
            EventTypesType target = null;
            // Always appends through add_element_user and never reuses an element found by
            // find_element_user, unlike setEventTypes.
            target = (EventTypesType)get_store().add_element_user(EVENTTYPES$10);
            return target;
        }
    }
    
    /**
     * Unsets the "eventTypes" element
     */
    public void unsetEventTypes()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first eventTypes child; getEventTypes then returns null.
            get_store().remove_element(EVENTTYPES$10, 0);
        }
    }
    
    /**
     * Gets the "eventKeyConstraints" element
     */
    public UIEventKeyConstraintsType getEventKeyConstraints()
    {
        synchronized (monitor())
        {
            check_orphaned();
            UIEventKeyConstraintsType target = null;
            // Reads the first eventKeyConstraints child, typed as UIEventKeyConstraintsType.
            target = (UIEventKeyConstraintsType)get_store().find_element_user(EVENTKEYCONSTRAINTS$12, 0);
            if (target == null)
            {
                // Absent element reads as null rather than throwing.
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "eventKeyConstraints" element
     */
    public boolean isSetEventKeyConstraints()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True once any eventKeyConstraints child exists.
            return get_store().count_elements(EVENTKEYCONSTRAINTS$12) != 0;
        }
    }
    
    /**
     * Sets the "eventKeyConstraints" element
     */
    public void setEventKeyConstraints(UIEventKeyConstraintsType eventKeyConstraints)
    {
        synchronized (monitor())
        {
            check_orphaned();
            UIEventKeyConstraintsType target = null;
            // Find-then-add: an existing element is overwritten, otherwise one is created first.
            target = (UIEventKeyConstraintsType)get_store().find_element_user(EVENTKEYCONSTRAINTS$12, 0);
            if (target == null)
            {
                target = (UIEventKeyConstraintsType)get_store().add_element_user(EVENTKEYCONSTRAINTS$12);
            }
            // Takes the given constraints' content into the element held in this document.
            target.set(eventKeyConstraints);
        }
    }
    
    /**
     * Appends and returns a new empty "eventKeyConstraints" element
     */
    public UIEventKeyConstraintsType addNewEventKeyConstraints()
    {
        synchronized (monitor())
        {
            check_orphaned();
            UIEventKeyConstraintsType target = null;
            // Appends a new empty eventKeyConstraints element without looking for an existing one
            // first.
            target = (UIEventKeyConstraintsType)get_store().add_element_user(EVENTKEYCONSTRAINTS$12);
            return target;
        }
    }
    
    /**
     * Unsets the "eventKeyConstraints" element
     */
    public void unsetEventKeyConstraints()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first eventKeyConstraints child.
            get_store().remove_element(EVENTKEYCONSTRAINTS$12, 0);
        }
    }
    
    /**
     * Gets the "eventKeyColumns" element
     */
    public UIKeyListType getEventKeyColumns()
    {
        synchronized (monitor())
        {
            check_orphaned();
            UIKeyListType target = null;
            // Looks up eventKeyColumns by its own QName, although entityKeyColumns shares the
            // UIKeyListType type.
            target = (UIKeyListType)get_store().find_element_user(EVENTKEYCOLUMNS$14, 0);
            if (target == null)
            {
                // Absent element reads as null.
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "eventKeyColumns" element
     */
    public boolean isSetEventKeyColumns()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts only eventKeyColumns; entityKeyColumns children do not affect this result.
            return get_store().count_elements(EVENTKEYCOLUMNS$14) != 0;
        }
    }
    
    /**
     * Sets the "eventKeyColumns" element
     */
    public void setEventKeyColumns(UIKeyListType eventKeyColumns)
    {
        synchronized (monitor())
        {
            check_orphaned();
            UIKeyListType target = null;
            // Creates the eventKeyColumns element on first use, then reuses it.
            target = (UIKeyListType)get_store().find_element_user(EVENTKEYCOLUMNS$14, 0);
            if (target == null)
            {
                target = (UIKeyListType)get_store().add_element_user(EVENTKEYCOLUMNS$14);
            }
            // Takes the content of eventKeyColumns into this document's element.
            target.set(eventKeyColumns);
        }
    }
    
    /**
     * Appends and returns a new empty "eventKeyColumns" element
     */
    public UIKeyListType addNewEventKeyColumns()
    {
        synchronized (monitor())
        {
            check_orphaned();
            UIKeyListType target = null;
            // Always appends a new empty eventKeyColumns element.
            target = (UIKeyListType)get_store().add_element_user(EVENTKEYCOLUMNS$14);
            return target;
        }
    }
    
    /**
     * Unsets the "eventKeyColumns" element
     */
    public void unsetEventKeyColumns()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first eventKeyColumns child and leaves entityKeyColumns untouched.
            get_store().remove_element(EVENTKEYCOLUMNS$14, 0);
        }
    }
    
    /**
     * Gets the "entityKeyColumns" element
     */
    public UIKeyListType getEntityKeyColumns()
    {
        synchronized (monitor())
        {
            check_orphaned();
            UIKeyListType target = null;
            // Same UIKeyListType as eventKeyColumns, but found through ENTITYKEYCOLUMNS$16.
            target = (UIKeyListType)get_store().find_element_user(ENTITYKEYCOLUMNS$16, 0);
            if (target == null)
            {
                // Absent element reads as null.
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "entityKeyColumns" element
     */
    public boolean isSetEntityKeyColumns()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts only entityKeyColumns children.
            return get_store().count_elements(ENTITYKEYCOLUMNS$16) != 0;
        }
    }
    
    /**
     * Sets the "entityKeyColumns" element
     */
    public void setEntityKeyColumns(UIKeyListType entityKeyColumns)
    {
        synchronized (monitor())
        {
            check_orphaned();
            UIKeyListType target = null;
            // First call creates entityKeyColumns; later calls overwrite its content.
            target = (UIKeyListType)get_store().find_element_user(ENTITYKEYCOLUMNS$16, 0);
            if (target == null)
            {
                target = (UIKeyListType)get_store().add_element_user(ENTITYKEYCOLUMNS$16);
            }
            // Takes the content of entityKeyColumns into the element found or created.
            target.set(entityKeyColumns);
        }
    }
    
    /**
     * Appends and returns a new empty "entityKeyColumns" element
     */
    public UIKeyListType addNewEntityKeyColumns()
    {
        synchronized (monitor())
        {
            check_orphaned();
            UIKeyListType target = null;
            // Always appends a new empty entityKeyColumns element.
            target = (UIKeyListType)get_store().add_element_user(ENTITYKEYCOLUMNS$16);
            return target;
        }
    }
    
    /**
     * Unsets the "entityKeyColumns" element
     */
    public void unsetEntityKeyColumns()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first entityKeyColumns child.
            get_store().remove_element(ENTITYKEYCOLUMNS$16, 0);
        }
    }
    
    /**
     * Gets the "abstractTypes" element
     */
    public AbstractTypesType getAbstractTypes()
    {
        synchronized (monitor())
        {
            check_orphaned();
            AbstractTypesType target = null;
            // Reads the first abstractTypes child as AbstractTypesType.
            target = (AbstractTypesType)get_store().find_element_user(ABSTRACTTYPES$18, 0);
            if (target == null)
            {
                // Absent element reads as null.
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "abstractTypes" element
     */
    public boolean isSetAbstractTypes()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True once any abstractTypes child exists.
            return get_store().count_elements(ABSTRACTTYPES$18) != 0;
        }
    }
    
    /**
     * Sets the "abstractTypes" element
     */
    public void setAbstractTypes(AbstractTypesType abstractTypes)
    {
        synchronized (monitor())
        {
            check_orphaned();
            AbstractTypesType target = null;
            // Find-then-add keeps a single abstractTypes element across repeated calls.
            target = (AbstractTypesType)get_store().find_element_user(ABSTRACTTYPES$18, 0);
            if (target == null)
            {
                target = (AbstractTypesType)get_store().add_element_user(ABSTRACTTYPES$18);
            }
            // Takes the content of abstractTypes into this document's element.
            target.set(abstractTypes);
        }
    }
    
    /**
     * Appends and returns a new empty "abstractTypes" element
     */
    public AbstractTypesType addNewAbstractTypes()
    {
        synchronized (monitor())
        {
            check_orphaned();
            AbstractTypesType target = null;
            // Appends a new empty abstractTypes element without checking for one already present.
            target = (AbstractTypesType)get_store().add_element_user(ABSTRACTTYPES$18);
            return target;
        }
    }
    
    /**
     * Unsets the "abstractTypes" element
     */
    public void unsetAbstractTypes()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first abstractTypes child; getAbstractTypes then returns null.
            get_store().remove_element(ABSTRACTTYPES$18, 0);
        }
    }
    
    /**
     * Gets the "metaSpec" element
     */
    public MetaSpecType.Enum getMetaSpec()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First metaSpec child, converted below to its enumeration entry.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(METASPEC$20, 0);
            if (target == null)
            {
                // Absent element reads as null, not as some default entry.
                return null;
            }
            // The cast to MetaSpecType.Enum relies on the child having the metaSpec schema type.
            return (MetaSpecType.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "metaSpec" element
     */
    public MetaSpecType xgetMetaSpec()
    {
        synchronized (monitor())
        {
            check_orphaned();
            MetaSpecType target = null;
            // Returns the XML object without conversion, or null when absent.
            target = (MetaSpecType)get_store().find_element_user(METASPEC$20, 0);
            return target;
        }
    }
    
    /**
     * True if has "metaSpec" element
     */
    public boolean isSetMetaSpec()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test based on the count of metaSpec children.
            return get_store().count_elements(METASPEC$20) != 0;
        }
    }
    
    /**
     * Sets the "metaSpec" element
     */
    public void setMetaSpec(MetaSpecType.Enum metaSpec)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Creates the metaSpec element on first use, then overwrites its value on later calls.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(METASPEC$20, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(METASPEC$20);
            }
            // Writes the enumeration entry into the element that was found or created.
            target.setEnumValue(metaSpec);
        }
    }
    
    /**
     * Sets (as xml) the "metaSpec" element
     */
    public void xsetMetaSpec(MetaSpecType metaSpec)
    {
        synchronized (monitor())
        {
            check_orphaned();
            MetaSpecType target = null;
            // Same find-then-add as setMetaSpec, with the value supplied as an XML object.
            target = (MetaSpecType)get_store().find_element_user(METASPEC$20, 0);
            if (target == null)
            {
                target = (MetaSpecType)get_store().add_element_user(METASPEC$20);
            }
            // Takes the passed object's value into this document's metaSpec element.
            target.set(metaSpec);
        }
    }
    
    /**
     * Unsets the "metaSpec" element
     */
    public void unsetMetaSpec()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, getMetaSpec returns null and isSetMetaSpec returns false.
            get_store().remove_element(METASPEC$20, 0);
        }
    }
    
    /**
     * Gets array of all "suppressEmptyAbstractType" elements
     */
    public String[] getSuppressEmptyAbstractTypeArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Collects every suppressEmptyAbstractType child in document order.
            get_store().find_all_element_users(SUPPRESSEMPTYABSTRACTTYPE$22, targetList);
            String[] result = new String[targetList.size()];
            // Converts each child to a String; with no such children the result is an empty array.
            for (int i = 0, len = targetList.size() ; i < len ; i++)
                result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
            return result;
        }
    }
    
    /**
     * Gets ith "suppressEmptyAbstractType" element
     */
    public String getSuppressEmptyAbstractTypeArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Zero-based position among suppressEmptyAbstractType siblings only.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUPPRESSEMPTYABSTRACTTYPE$22, i);
            if (target == null)
            {
                // A missing position throws instead of returning null.
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) array of all "suppressEmptyAbstractType" elements
     */
    public org.apache.xmlbeans.XmlToken[] xgetSuppressEmptyAbstractTypeArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(SUPPRESSEMPTYABSTRACTTYPE$22, targetList);
            // Pre-sized so toArray fills this array with the tokens themselves.
            org.apache.xmlbeans.XmlToken[] result = new org.apache.xmlbeans.XmlToken[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets (as xml) ith "suppressEmptyAbstractType" element
     */
    public org.apache.xmlbeans.XmlToken xgetSuppressEmptyAbstractTypeArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlToken target = null;
            // Returns the token at position i, throwing below when it is missing.
            target = (org.apache.xmlbeans.XmlToken)get_store().find_element_user(SUPPRESSEMPTYABSTRACTTYPE$22, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "suppressEmptyAbstractType" element
     */
    public int sizeOfSuppressEmptyAbstractTypeArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts suppressEmptyAbstractType children; indexed calls accept positions below this
            // value.
            return get_store().count_elements(SUPPRESSEMPTYABSTRACTTYPE$22);
        }
    }
    
    /**
     * Sets array of all "suppressEmptyAbstractType" element
     */
    public void setSuppressEmptyAbstractTypeArray(String[] suppressEmptyAbstractTypeArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Makes the suppressEmptyAbstractType children match the String array one for one, in
            // order.
            arraySetterHelper(suppressEmptyAbstractTypeArray, SUPPRESSEMPTYABSTRACTTYPE$22);
        }
    }
    
    /**
     * Sets ith "suppressEmptyAbstractType" element
     */
    public void setSuppressEmptyAbstractTypeArray(int i, String suppressEmptyAbstractType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Overwrites an existing position only; the sequence is never extended here.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUPPRESSEMPTYABSTRACTTYPE$22, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setStringValue(suppressEmptyAbstractType);
        }
    }
    
    /**
     * Sets (as xml) array of all "suppressEmptyAbstractType" element
     */
    public void xsetSuppressEmptyAbstractTypeArray(org.apache.xmlbeans.XmlToken[]suppressEmptyAbstractTypeArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Same sequence replacement, with each entry supplied as an XML token.
            arraySetterHelper(suppressEmptyAbstractTypeArray, SUPPRESSEMPTYABSTRACTTYPE$22);
        }
    }
    
    /**
     * Sets (as xml) ith "suppressEmptyAbstractType" element
     */
    public void xsetSuppressEmptyAbstractTypeArray(int i, org.apache.xmlbeans.XmlToken suppressEmptyAbstractType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlToken target = null;
            // Requires an element at i; a missing one throws.
            target = (org.apache.xmlbeans.XmlToken)get_store().find_element_user(SUPPRESSEMPTYABSTRACTTYPE$22, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Takes the token's value into the element at i.
            target.set(suppressEmptyAbstractType);
        }
    }
    
    /**
     * Inserts the value as the ith "suppressEmptyAbstractType" element
     */
    public void insertSuppressEmptyAbstractType(int i, String suppressEmptyAbstractType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Inserts at i and shifts later elements up; with [a, b], inserting x at 0 gives [x,
            // a, b].
            org.apache.xmlbeans.SimpleValue target = 
                (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(SUPPRESSEMPTYABSTRACTTYPE$22, i);
            // Writes the value while still holding the lock that guarded the insertion.
            target.setStringValue(suppressEmptyAbstractType);
        }
    }
    
    /**
     * Appends the value as the last "suppressEmptyAbstractType" element
     */
    public void addSuppressEmptyAbstractType(String suppressEmptyAbstractType)
    {
        synchronized( monitor() )
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Appends after the last suppressEmptyAbstractType child, raising the count by one.
            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SUPPRESSEMPTYABSTRACTTYPE$22);
            target.setStringValue(suppressEmptyAbstractType);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "suppressEmptyAbstractType" element
     */
    public org.apache.xmlbeans.XmlToken insertNewSuppressEmptyAbstractType(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlToken target = null;
            // Inserts an element with no value; the caller sets it through the returned token.
            target = (org.apache.xmlbeans.XmlToken)get_store().insert_element_user(SUPPRESSEMPTYABSTRACTTYPE$22, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "suppressEmptyAbstractType" element
     */
    public org.apache.xmlbeans.XmlToken addNewSuppressEmptyAbstractType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlToken target = null;
            // Appends an element with no value, which still counts toward the size.
            target = (org.apache.xmlbeans.XmlToken)get_store().add_element_user(SUPPRESSEMPTYABSTRACTTYPE$22);
            return target;
        }
    }
    
    /**
     * Removes the ith "suppressEmptyAbstractType" element
     */
    public void removeSuppressEmptyAbstractType(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later suppressEmptyAbstractType elements move down one index after removal.
            get_store().remove_element(SUPPRESSEMPTYABSTRACTTYPE$22, i);
        }
    }
    
    /**
     * Gets the "aggregateByTime" element
     */
    public AggregationByTimeType getAggregateByTime()
    {
        synchronized (monitor())
        {
            check_orphaned();
            AggregationByTimeType target = null;
            // Reads the first aggregateByTime child as AggregationByTimeType.
            target = (AggregationByTimeType)get_store().find_element_user(AGGREGATEBYTIME$24, 0);
            if (target == null)
            {
                // Absent element reads as null.
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "aggregateByTime" element
     */
    public boolean isSetAggregateByTime()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True once any aggregateByTime child exists.
            return get_store().count_elements(AGGREGATEBYTIME$24) != 0;
        }
    }
    
    /**
     * Sets the "aggregateByTime" element
     */
    public void setAggregateByTime(AggregationByTimeType aggregateByTime)
    {
        synchronized (monitor())
        {
            check_orphaned();
            AggregationByTimeType target = null;
            // Find-then-add keeps one aggregateByTime element across repeated calls.
            target = (AggregationByTimeType)get_store().find_element_user(AGGREGATEBYTIME$24, 0);
            if (target == null)
            {
                target = (AggregationByTimeType)get_store().add_element_user(AGGREGATEBYTIME$24);
            }
            // Takes the content of aggregateByTime into the element found or created.
            target.set(aggregateByTime);
        }
    }
    
    /**
     * Appends and returns a new empty "aggregateByTime" element
     */
    public AggregationByTimeType addNewAggregateByTime()
    {
        synchronized (monitor())
        {
            check_orphaned();
            AggregationByTimeType target = null;
            // Always appends a new empty aggregateByTime element.
            target = (AggregationByTimeType)get_store().add_element_user(AGGREGATEBYTIME$24);
            return target;
        }
    }
    
    /**
     * Unsets the "aggregateByTime" element
     */
    public void unsetAggregateByTime()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first aggregateByTime child.
            get_store().remove_element(AGGREGATEBYTIME$24, 0);
        }
    }
    
    /**
     * Gets the "aggregateByTimeSeries" element
     */
    public boolean getAggregateByTimeSeries()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First aggregateByTimeSeries child, read below as a boolean.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(AGGREGATEBYTIMESERIES$26, 0);
            if (target == null)
            {
                // An absent element reads as false, the same as an explicit false; use
                // isSetAggregateByTimeSeries to tell the two apart.
                return false;
            }
            // Converts the element's text to a Java boolean.
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "aggregateByTimeSeries" element
     */
    public org.apache.xmlbeans.XmlBoolean xgetAggregateByTimeSeries()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            // Returns the XmlBoolean itself, or null when absent, so absence stays visible here.
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(AGGREGATEBYTIMESERIES$26, 0);
            return target;
        }
    }
    
    /**
     * True if has "aggregateByTimeSeries" element
     */
    public boolean isSetAggregateByTimeSeries()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The only plain way to distinguish a missing element from one holding false.
            return get_store().count_elements(AGGREGATEBYTIMESERIES$26) != 0;
        }
    }
    
    /**
     * Sets the "aggregateByTimeSeries" element
     */
    public void setAggregateByTimeSeries(boolean aggregateByTimeSeries)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Creates the element on first call even when the value is false, so
            // isSetAggregateByTimeSeries becomes true afterwards.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(AGGREGATEBYTIMESERIES$26, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(AGGREGATEBYTIMESERIES$26);
            }
            // Stores the Java boolean into the element found or created.
            target.setBooleanValue(aggregateByTimeSeries);
        }
    }
    
    /**
     * Sets (as xml) the "aggregateByTimeSeries" element
     */
    public void xsetAggregateByTimeSeries(org.apache.xmlbeans.XmlBoolean aggregateByTimeSeries)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            // Same find-then-add as setAggregateByTimeSeries, with the value supplied as an
            // XmlBoolean.
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(AGGREGATEBYTIMESERIES$26, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(AGGREGATEBYTIMESERIES$26);
            }
            // Takes the XmlBoolean's value into this document's element.
            target.set(aggregateByTimeSeries);
        }
    }
    
    /**
     * Unsets the "aggregateByTimeSeries" element
     */
    public void unsetAggregateByTimeSeries()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, getAggregateByTimeSeries falls back to false.
            get_store().remove_element(AGGREGATEBYTIMESERIES$26, 0);
        }
    }
    
    /**
     * Gets the "file" element
     */
    public String getFile()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads the first file child; its text is returned below.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FILE$28, 0);
            if (target == null)
            {
                // Absent element reads as null.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "file" element
     */
    public org.apache.xmlbeans.XmlToken xgetFile()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlToken target = null;
            // Returns the token itself, or null when the element is absent.
            target = (org.apache.xmlbeans.XmlToken)get_store().find_element_user(FILE$28, 0);
            return target;
        }
    }
    
    /**
     * True if has "file" element
     */
    public boolean isSetFile()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True once any file child exists, whatever its text.
            return get_store().count_elements(FILE$28) != 0;
        }
    }
    
    /**
     * Sets the "file" element
     */
    public void setFile(String file)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Creates the file element on first use, then overwrites its text on later calls.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FILE$28, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(FILE$28);
            }
            // Writes the String into the element that was found or created.
            target.setStringValue(file);
        }
    }
    
    /**
     * Sets (as xml) the "file" element
     */
    public void xsetFile(org.apache.xmlbeans.XmlToken file)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlToken target = null;
            // Same find-then-add, with the value supplied as an XML token.
            target = (org.apache.xmlbeans.XmlToken)get_store().find_element_user(FILE$28, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlToken)get_store().add_element_user(FILE$28);
            }
            // Takes the token's value into this document's file element.
            target.set(file);
        }
    }
    
    /**
     * Unsets the "file" element
     */
    public void unsetFile()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first file child; getFile then returns null.
            get_store().remove_element(FILE$28, 0);
        }
    }
    
    /**
     * Gets the "preCalculations" element
     */
    public CalculationListType getPreCalculations()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CalculationListType target = null;
            // Looked up by PRECALCULATIONS$30, separately from the calculations child of the same
            // type.
            target = (CalculationListType)get_store().find_element_user(PRECALCULATIONS$30, 0);
            if (target == null)
            {
                // Absent element reads as null.
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "preCalculations" element
     */
    public boolean isSetPreCalculations()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts only preCalculations; calculations children do not affect the result.
            return get_store().count_elements(PRECALCULATIONS$30) != 0;
        }
    }
    
    /**
     * Sets the "preCalculations" element
     */
    public void setPreCalculations(CalculationListType preCalculations)
    {
        synchronized (monitor())
        {
            check_orphaned();
            CalculationListType target = null;
            // Creates preCalculations on first use, then reuses it.
            target = (CalculationListType)get_store().find_element_user(PRECALCULATIONS$30, 0);
            if (target == null)
            {
                target = (CalculationListType)get_store().add_element_user(PRECALCULATIONS$30);
            }
            // Takes the content of preCalculations into this document's element.
            target.set(preCalculations);
        }
    }
    
    /**
     * Appends and returns a new empty "preCalculations" element
     */
    public CalculationListType addNewPreCalculations()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CalculationListType target = null;
            // Always appends a new empty preCalculations element.
            target = (CalculationListType)get_store().add_element_user(PRECALCULATIONS$30);
            return target;
        }
    }
    
    /**
     * Unsets the "preCalculations" element
     */
    public void unsetPreCalculations()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first preCalculations child and leaves calculations untouched.
            get_store().remove_element(PRECALCULATIONS$30, 0);
        }
    }
    
    /**
     * Gets the "analyses" element
     */
    public AnalysisListType getAnalyses()
    {
        synchronized (monitor())
        {
            check_orphaned();
            AnalysisListType target = null;
            // Reads the first analyses child as AnalysisListType.
            target = (AnalysisListType)get_store().find_element_user(ANALYSES$32, 0);
            if (target == null)
            {
                // Absent element reads as null.
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "analyses" element
     */
    public boolean isSetAnalyses()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True once any analyses child exists.
            return get_store().count_elements(ANALYSES$32) != 0;
        }
    }
    
    /**
     * Sets the "analyses" element
     */
    public void setAnalyses(AnalysisListType analyses)
    {
        synchronized (monitor())
        {
            check_orphaned();
            AnalysisListType target = null;
            // Find-then-add keeps one analyses element across repeated calls.
            target = (AnalysisListType)get_store().find_element_user(ANALYSES$32, 0);
            if (target == null)
            {
                target = (AnalysisListType)get_store().add_element_user(ANALYSES$32);
            }
            // Takes the content of analyses into the element found or created.
            target.set(analyses);
        }
    }
    
    /**
     * Appends and returns a new empty "analyses" element
     */
    public AnalysisListType addNewAnalyses()
    {
        synchronized (monitor())
        {
            check_orphaned();
            AnalysisListType target = null;
            // Always appends a new empty analyses element.
            target = (AnalysisListType)get_store().add_element_user(ANALYSES$32);
            return target;
        }
    }
    
    /**
     * Unsets the "analyses" element
     */
    public void unsetAnalyses()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first analyses child.
            get_store().remove_element(ANALYSES$32, 0);
        }
    }
    
    /**
     * Gets the "calculations" element
     */
    public CalculationListType getCalculations()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CalculationListType target = null;
            // Same CalculationListType as preCalculations, but found through CALCULATIONS$34.
            target = (CalculationListType)get_store().find_element_user(CALCULATIONS$34, 0);
            if (target == null)
            {
                // Absent element reads as null.
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "calculations" element
     */
    public boolean isSetCalculations()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts only calculations children.
            return get_store().count_elements(CALCULATIONS$34) != 0;
        }
    }
    
    /**
     * Sets the "calculations" element
     */
    public void setCalculations(CalculationListType calculations)
    {
        synchronized (monitor())
        {
            check_orphaned();
            CalculationListType target = null;
            // Creates calculations on first use, then reuses it.
            target = (CalculationListType)get_store().find_element_user(CALCULATIONS$34, 0);
            if (target == null)
            {
                target = (CalculationListType)get_store().add_element_user(CALCULATIONS$34);
            }
            // Takes the content of calculations into this document's element.
            target.set(calculations);
        }
    }
    
    /**
     * Appends and returns a new empty "calculations" element
     */
    public CalculationListType addNewCalculations()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CalculationListType target = null;
            target = (CalculationListType)get_store().add_element_user(CALCULATIONS$34);
            // Always appends a new empty calculations element.
            return target;
        }
    }
    
    /**
     * Unsets the "calculations" element
     */
    public void unsetCalculations()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first calculations child and leaves preCalculations untouched.
            get_store().remove_element(CALCULATIONS$34, 0);
        }
    }
    
    /**
     * Gets the "name" attribute
     */
    public String getName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Takes no index because an XML element carries at most one attribute with a given
            // name.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME$36);
            if (target == null)
            {
                // A missing name attribute reads as null.
                return null;
            }
            // Returns the attribute's text.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "name" attribute
     */
    public org.apache.xmlbeans.XmlID xgetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlID target = null;
            // The attribute is typed as XmlID, so the cast below expects an ID-typed value from
            // the store.
            target = (org.apache.xmlbeans.XmlID)get_store().find_attribute_user(NAME$36);
            return target;
        }
    }
    
    /**
     * Sets the "name" attribute
     */
    public void setName(String name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looks for the existing name attribute before creating one, so repeated calls keep a
            // single attribute.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME$36);
            if (target == null)
            {
                // Reached only when the attribute is absent; add_attribute_user creates it for the
                // write below.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(NAME$36);
            }
            // Writes the String into the attribute that was found or created.
            target.setStringValue(name);
        }
    }
    
    /**
     * Sets (as xml) the "name" attribute
     */
    public void xsetName(org.apache.xmlbeans.XmlID name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlID target = null;
            // Same find-then-add as setName, with the value supplied as an XmlID.
            target = (org.apache.xmlbeans.XmlID)get_store().find_attribute_user(NAME$36);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlID)get_store().add_attribute_user(NAME$36);
            }
            // Takes the XmlID's value into this element's name attribute.
            target.set(name);
        }
    }
}
