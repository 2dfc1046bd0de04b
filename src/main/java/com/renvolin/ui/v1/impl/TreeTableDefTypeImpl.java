/*
 * Reads and writes a tree-table definition through typed accessors over an XmlBeans store: a
 * string-enumeration style, a repeating column list, several optional single child elements and
 * one attribute. Every accessor takes the monitor() lock, calls check_orphaned() before anything
 * else, and then works on get_store(), addressing children by the static QName constants below.
 * Single-valued children are always addressed at index 0. Their setters find the child or create
 * it on first use, so get, set, isSet and unset can be called in any order. The "x" variants work
 * with the live XML objects rather than with plain Java values.
 */
package com.renvolin.ui.v1.impl;

/**
 * An XML TreeTableDefType.
 *
 * This is a complex type.
 */
public class TreeTableDefTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.renvolin.ui.v1.TreeTableDefType
{
    /**
     * No state is kept here beyond what the superclass holds; sType is passed up unchanged, and
     * every value this class exposes is read from or written to the superclass store.
     */
    public TreeTableDefTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Each constant is used for both lookup and creation of its child, so reading and writing the
     * same element always agree on its name; all element names share the ui/v1 namespace.
     */
    private static final javax.xml.namespace.QName TABLESTYLE$0 = 
        new javax.xml.namespace.QName("http://www.renvolin.com/ui/v1", "tableStyle");
    private static final javax.xml.namespace.QName COLUMN$2 = 
        new javax.xml.namespace.QName("http://www.renvolin.com/ui/v1", "column");
    private static final javax.xml.namespace.QName TABLEQUERIES$4 = 
        new javax.xml.namespace.QName("http://www.renvolin.com/ui/v1", "tableQueries");
    private static final javax.xml.namespace.QName CALCULATIONS$6 = 
        new javax.xml.namespace.QName("http://www.renvolin.com/ui/v1", "calculations");
    private static final javax.xml.namespace.QName QUERYNAME$8 = 
        new javax.xml.namespace.QName("http://www.renvolin.com/ui/v1", "queryName");
    private static final javax.xml.namespace.QName CONTEXTKEY$10 = 
        new javax.xml.namespace.QName("http://www.renvolin.com/ui/v1", "contextKey");
    private static final javax.xml.namespace.QName HEIGHT$12 = 
        new javax.xml.namespace.QName("http://www.renvolin.com/ui/v1", "height");
    private static final javax.xml.namespace.QName COLUMNAUTORESIZE$14 = 
        new javax.xml.namespace.QName("http://www.renvolin.com/ui/v1", "columnAutoResize");
    private static final javax.xml.namespace.QName OPERATIONLIST$16 = 
        new javax.xml.namespace.QName("http://www.renvolin.com/ui/v1", "operationList");
    private static final javax.xml.namespace.QName TABLECONTEXT$18 = 
        new javax.xml.namespace.QName("http://www.renvolin.com/ui/v1", "tableContext");
    /**
     * maxRows has the empty namespace and is reached only through the store's attribute calls,
     * never the element ones, so it matches an unprefixed maxRows attribute on this element rather
     * than a child element.
     */
    private static final javax.xml.namespace.QName MAXROWS$20 = 
        new javax.xml.namespace.QName("", "maxRows");
    
    
    /**
     * Gets the "tableStyle" element
     */
    public com.renvolin.ui.v1.TableStyleType.Enum getTableStyle()
    {
        // Holding the monitor makes the find, cast and read one step with respect to other
        // accessors on the same document; check_orphaned runs first so that an object no longer
        // attached to a document fails before the store is touched.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 picks the first tableStyle child; when there is none the store gives null,
            // and that null is returned as is rather than as any default enum constant.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TABLESTYLE$0, 0);
            if (target == null)
            {
                return null;
            }
            // The cast assumes the store holds this child as TableStyleType, so getEnumValue
            // yields a TableStyleType.Enum.
            return (com.renvolin.ui.v1.TableStyleType.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "tableStyle" element
     */
    public com.renvolin.ui.v1.TableStyleType xgetTableStyle()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.ui.v1.TableStyleType target = null;
            // Returns the live child object, or null when the element is absent; writes made
            // through the returned object land in this document.
            target = (com.renvolin.ui.v1.TableStyleType)get_store().find_element_user(TABLESTYLE$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "tableStyle" element
     */
    public boolean isSetTableStyle()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence is a count test, so a tableStyle child holding an empty value still counts
            // as set.
            return get_store().count_elements(TABLESTYLE$0) != 0;
        }
    }
    
    /**
     * Sets the "tableStyle" element
     */
    public void setTableStyle(com.renvolin.ui.v1.TableStyleType.Enum tableStyle)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create: the first call adds the child, later calls overwrite the same child,
            // so these setters never produce a second tableStyle element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TABLESTYLE$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TABLESTYLE$0);
            }
            target.setEnumValue(tableStyle);
        }
    }
    
    /**
     * Sets (as xml) the "tableStyle" element
     */
    public void xsetTableStyle(com.renvolin.ui.v1.TableStyleType tableStyle)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.ui.v1.TableStyleType target = null;
            target = (com.renvolin.ui.v1.TableStyleType)get_store().find_element_user(TABLESTYLE$0, 0);
            if (target == null)
            {
                target = (com.renvolin.ui.v1.TableStyleType)get_store().add_element_user(TABLESTYLE$0);
            }
            // set writes the given object's value into the child found or added above, not the
            // object itself into the tree.
            target.set(tableStyle);
        }
    }
    
    /**
     * Unsets the "tableStyle" element
     */
    public void unsetTableStyle()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first tableStyle child only; after setTableStyle, getTableStyle returns
            // null again once this has run.
            get_store().remove_element(TABLESTYLE$0, 0);
        }
    }
    
    /**
     * Gets array of all "column" elements
     */
    public com.renvolin.ui.v1.TreeTableColumnDefType[] getColumnArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // The store fills targetList with every column child in document order, and the cast
            // array is sized from it, so an empty definition yields a zero-length array, never
            // null.
            get_store().find_all_element_users(COLUMN$2, targetList);
            com.renvolin.ui.v1.TreeTableColumnDefType[] result = new com.renvolin.ui.v1.TreeTableColumnDefType[targetList.size()];
            // The returned array is new, so later adds or removals of columns do not change it,
            // although each entry is the live column object.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "column" element
     */
    public com.renvolin.ui.v1.TreeTableColumnDefType getColumnArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.ui.v1.TreeTableColumnDefType target = null;
            // An index past the last column makes the store return null, which becomes an
            // IndexOutOfBoundsException with no message; with 3 columns, i = 3 throws and i = 2
            // returns the last one.
            target = (com.renvolin.ui.v1.TreeTableColumnDefType)get_store().find_element_user(COLUMN$2, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "column" element
     */
    public int sizeOfColumnArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(COLUMN$2);
        }
    }
    
    /**
     * Sets array of all "column" element
     */
    public void setColumnArray(com.renvolin.ui.v1.TreeTableColumnDefType[] columnArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // arraySetterHelper makes the column children match columnArray in number and order,
            // taking the place of every column already there.
            arraySetterHelper(columnArray, COLUMN$2);
        }
    }
    
    /**
     * Sets ith "column" element
     */
    public void setColumnArray(int i, com.renvolin.ui.v1.TreeTableColumnDefType column)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.ui.v1.TreeTableColumnDefType target = null;
            // Unlike the single-element setters this never adds: i must name an existing column,
            // so with 2 columns only i = 0 or 1 succeed and anything else throws.
            target = (com.renvolin.ui.v1.TreeTableColumnDefType)get_store().find_element_user(COLUMN$2, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(column);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "column" element
     */
    public com.renvolin.ui.v1.TreeTableColumnDefType insertNewColumn(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.ui.v1.TreeTableColumnDefType target = null;
            // The new empty column is placed at position i, ahead of the column that held that
            // position; with columns A, B, insertNewColumn(1) gives A, new, B. The caller fills in
            // the returned object.
            target = (com.renvolin.ui.v1.TreeTableColumnDefType)get_store().insert_element_user(COLUMN$2, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "column" element
     */
    public com.renvolin.ui.v1.TreeTableColumnDefType addNewColumn()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.ui.v1.TreeTableColumnDefType target = null;
            // Appends after the last column; the returned empty object is filled in by the caller.
            target = (com.renvolin.ui.v1.TreeTableColumnDefType)get_store().add_element_user(COLUMN$2);
            return target;
        }
    }
    
    /**
     * Removes the ith "column" element
     */
    public void removeColumn(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later columns shift down by one, so removing index 0 twice removes the first two
            // columns.
            get_store().remove_element(COLUMN$2, i);
        }
    }
    
    /**
     * Gets the "tableQueries" element
     */
    public com.renvolin.ui.v1.TableQueriesDefType getTableQueries()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.ui.v1.TableQueriesDefType target = null;
            // Returns null when there is no tableQueries child; otherwise the live nested object,
            // whose own accessors edit this document.
            target = (com.renvolin.ui.v1.TableQueriesDefType)get_store().find_element_user(TABLEQUERIES$4, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "tableQueries" element
     */
    public void setTableQueries(com.renvolin.ui.v1.TableQueriesDefType tableQueries)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.ui.v1.TableQueriesDefType target = null;
            target = (com.renvolin.ui.v1.TableQueriesDefType)get_store().find_element_user(TABLEQUERIES$4, 0);
            if (target == null)
            {
                // Created only when absent, so repeated setTableQueries calls keep one child and
                // overwrite its content.
                target = (com.renvolin.ui.v1.TableQueriesDefType)get_store().add_element_user(TABLEQUERIES$4);
            }
            target.set(tableQueries);
        }
    }
    
    /**
     * Appends and returns a new empty "tableQueries" element
     */
    public com.renvolin.ui.v1.TableQueriesDefType addNewTableQueries()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.ui.v1.TableQueriesDefType target = null;
            // add_element_user is called without searching first, so while a tableQueries child
            // already exists this adds another one instead of replacing it; setTableQueries is the
            // path that writes into the existing child.
            target = (com.renvolin.ui.v1.TableQueriesDefType)get_store().add_element_user(TABLEQUERIES$4);
            return target;
        }
    }
    
    /**
     * Gets the "calculations" element
     */
    public com.renvolin.ui.v1.CalculationListType getCalculations()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.ui.v1.CalculationListType target = null;
            // A null from the store means the calculations child is absent, and it is returned as
            // null to the caller.
            target = (com.renvolin.ui.v1.CalculationListType)get_store().find_element_user(CALCULATIONS$6, 0);
            if (target == null)
            {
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
            return get_store().count_elements(CALCULATIONS$6) != 0;
        }
    }
    
    /**
     * Sets the "calculations" element
     */
    public void setCalculations(com.renvolin.ui.v1.CalculationListType calculations)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.ui.v1.CalculationListType target = null;
            target = (com.renvolin.ui.v1.CalculationListType)get_store().find_element_user(CALCULATIONS$6, 0);
            if (target == null)
            {
                // The child is added only on the first set; the copy of the given list's content
                // then goes into that single child.
                target = (com.renvolin.ui.v1.CalculationListType)get_store().add_element_user(CALCULATIONS$6);
            }
            target.set(calculations);
        }
    }
    
    /**
     * Appends and returns a new empty "calculations" element
     */
    public com.renvolin.ui.v1.CalculationListType addNewCalculations()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.ui.v1.CalculationListType target = null;
            // Like addNewTableQueries, this always appends without looking for an existing
            // calculations child.
            target = (com.renvolin.ui.v1.CalculationListType)get_store().add_element_user(CALCULATIONS$6);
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
            // Removes only the first calculations child, so isSetCalculations returns false
            // afterwards when there was just one.
            get_store().remove_element(CALCULATIONS$6, 0);
        }
    }
    
    /**
     * Gets the "queryName" element
     */
    public java.lang.String getQueryName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(QUERYNAME$8, 0);
            if (target == null)
            {
                return null;
            }
            // An absent queryName gives null, never an empty string; a present but empty element
            // gives the empty string.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "queryName" element
     */
    public org.apache.xmlbeans.XmlToken xgetQueryName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlToken target = null;
            // The child is typed as XmlToken, so xget returns that schema view, or null when
            // absent.
            target = (org.apache.xmlbeans.XmlToken)get_store().find_element_user(QUERYNAME$8, 0);
            return target;
        }
    }
    
    /**
     * True if has "queryName" element
     */
    public boolean isSetQueryName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(QUERYNAME$8) != 0;
        }
    }
    
    /**
     * Sets the "queryName" element
     */
    public void setQueryName(java.lang.String queryName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(QUERYNAME$8, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(QUERYNAME$8);
            }
            // setStringValue writes the text of the child found or created above.
            target.setStringValue(queryName);
        }
    }
    
    /**
     * Sets (as xml) the "queryName" element
     */
    public void xsetQueryName(org.apache.xmlbeans.XmlToken queryName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlToken target = null;
            target = (org.apache.xmlbeans.XmlToken)get_store().find_element_user(QUERYNAME$8, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlToken)get_store().add_element_user(QUERYNAME$8);
            }
            // set takes the value of the given XmlToken into the single queryName child.
            target.set(queryName);
        }
    }
    
    /**
     * Unsets the "queryName" element
     */
    public void unsetQueryName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(QUERYNAME$8, 0);
        }
    }
    
    /**
     * Gets the "contextKey" element
     */
    public java.lang.String getContextKey()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // contextKey follows the same pattern as queryName: first child at index 0, null when
            // absent.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CONTEXTKEY$10, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "contextKey" element
     */
    public org.apache.xmlbeans.XmlToken xgetContextKey()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlToken target = null;
            // Returns the live XmlToken for contextKey, or null when the element does not exist.
            target = (org.apache.xmlbeans.XmlToken)get_store().find_element_user(CONTEXTKEY$10, 0);
            return target;
        }
    }
    
    /**
     * True if has "contextKey" element
     */
    public boolean isSetContextKey()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(CONTEXTKEY$10) != 0;
        }
    }
    
    /**
     * Sets the "contextKey" element
     */
    public void setContextKey(java.lang.String contextKey)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CONTEXTKEY$10, 0);
            if (target == null)
            {
                // Created only when absent, so repeated calls overwrite one contextKey child.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CONTEXTKEY$10);
            }
            target.setStringValue(contextKey);
        }
    }
    
    /**
     * Sets (as xml) the "contextKey" element
     */
    public void xsetContextKey(org.apache.xmlbeans.XmlToken contextKey)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlToken target = null;
            target = (org.apache.xmlbeans.XmlToken)get_store().find_element_user(CONTEXTKEY$10, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlToken)get_store().add_element_user(CONTEXTKEY$10);
            }
            target.set(contextKey);
        }
    }
    
    /**
     * Unsets the "contextKey" element
     */
    public void unsetContextKey()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first contextKey child only.
            get_store().remove_element(CONTEXTKEY$10, 0);
        }
    }
    
    /**
     * Gets the "height" element
     */
    public java.math.BigInteger getHeight()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(HEIGHT$12, 0);
            if (target == null)
            {
                return null;
            }
            // getBigIntegerValue gives an arbitrary-size integer, so no int overflow arises
            // however large the stored height is; absent gives null.
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) the "height" element
     */
    public org.apache.xmlbeans.XmlPositiveInteger xgetHeight()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlPositiveInteger target = null;
            // The child is typed as XmlPositiveInteger, the schema view of the same height value
            // that getHeight returns as a BigInteger.
            target = (org.apache.xmlbeans.XmlPositiveInteger)get_store().find_element_user(HEIGHT$12, 0);
            return target;
        }
    }
    
    /**
     * True if has "height" element
     */
    public boolean isSetHeight()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(HEIGHT$12) != 0;
        }
    }
    
    /**
     * Sets the "height" element
     */
    public void setHeight(java.math.BigInteger height)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(HEIGHT$12, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(HEIGHT$12);
            }
            // The BigInteger is written into the child found or created above.
            target.setBigIntegerValue(height);
        }
    }
    
    /**
     * Sets (as xml) the "height" element
     */
    public void xsetHeight(org.apache.xmlbeans.XmlPositiveInteger height)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlPositiveInteger target = null;
            target = (org.apache.xmlbeans.XmlPositiveInteger)get_store().find_element_user(HEIGHT$12, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlPositiveInteger)get_store().add_element_user(HEIGHT$12);
            }
            // set takes the value of the given XmlPositiveInteger into the single height child.
            target.set(height);
        }
    }
    
    /**
     * Unsets the "height" element
     */
    public void unsetHeight()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first height child; getHeight then returns null.
            get_store().remove_element(HEIGHT$12, 0);
        }
    }
    
    /**
     * Gets the "columnAutoResize" element
     */
    public boolean getColumnAutoResize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(COLUMNAUTORESIZE$14, 0);
            if (target == null)
            {
                // An absent columnAutoResize reads as false, the same as an explicit false;
                // isSetColumnAutoResize, or a null from xgetColumnAutoResize, is what tells the
                // two apart.
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "columnAutoResize" element
     */
    public org.apache.xmlbeans.XmlBoolean xgetColumnAutoResize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(COLUMNAUTORESIZE$14, 0);
            return target;
        }
    }
    
    /**
     * True if has "columnAutoResize" element
     */
    public boolean isSetColumnAutoResize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True whenever the element exists, even when it holds false.
            return get_store().count_elements(COLUMNAUTORESIZE$14) != 0;
        }
    }
    
    /**
     * Sets the "columnAutoResize" element
     */
    public void setColumnAutoResize(boolean columnAutoResize)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(COLUMNAUTORESIZE$14, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(COLUMNAUTORESIZE$14);
            }
            // setBooleanValue writes into the child found or created above, so after
            // setColumnAutoResize(false) isSetColumnAutoResize is true.
            target.setBooleanValue(columnAutoResize);
        }
    }
    
    /**
     * Sets (as xml) the "columnAutoResize" element
     */
    public void xsetColumnAutoResize(org.apache.xmlbeans.XmlBoolean columnAutoResize)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(COLUMNAUTORESIZE$14, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(COLUMNAUTORESIZE$14);
            }
            target.set(columnAutoResize);
        }
    }
    
    /**
     * Unsets the "columnAutoResize" element
     */
    public void unsetColumnAutoResize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After this, getColumnAutoResize falls back to false.
            get_store().remove_element(COLUMNAUTORESIZE$14, 0);
        }
    }
    
    /**
     * Gets the "operationList" element
     */
    public com.renvolin.ui.v1.EntityOperationListType getOperationList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.ui.v1.EntityOperationListType target = null;
            // Returns the live nested operation list, or null when the element is absent.
            target = (com.renvolin.ui.v1.EntityOperationListType)get_store().find_element_user(OPERATIONLIST$16, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "operationList" element
     */
    public boolean isSetOperationList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(OPERATIONLIST$16) != 0;
        }
    }
    
    /**
     * Sets the "operationList" element
     */
    public void setOperationList(com.renvolin.ui.v1.EntityOperationListType operationList)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.ui.v1.EntityOperationListType target = null;
            target = (com.renvolin.ui.v1.EntityOperationListType)get_store().find_element_user(OPERATIONLIST$16, 0);
            if (target == null)
            {
                // Added only when absent, keeping one operationList child across repeated sets.
                target = (com.renvolin.ui.v1.EntityOperationListType)get_store().add_element_user(OPERATIONLIST$16);
            }
            target.set(operationList);
        }
    }
    
    /**
     * Appends and returns a new empty "operationList" element
     */
    public com.renvolin.ui.v1.EntityOperationListType addNewOperationList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.ui.v1.EntityOperationListType target = null;
            // Always appends without checking for an existing operationList child.
            target = (com.renvolin.ui.v1.EntityOperationListType)get_store().add_element_user(OPERATIONLIST$16);
            return target;
        }
    }
    
    /**
     * Unsets the "operationList" element
     */
    public void unsetOperationList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(OPERATIONLIST$16, 0);
        }
    }
    
    /**
     * Gets the "tableContext" element
     */
    public com.renvolin.ui.v1.ContextMapType getTableContext()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.ui.v1.ContextMapType target = null;
            // Returns the live nested context map, or null when there is no tableContext child.
            target = (com.renvolin.ui.v1.ContextMapType)get_store().find_element_user(TABLECONTEXT$18, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "tableContext" element
     */
    public boolean isSetTableContext()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(TABLECONTEXT$18) != 0;
        }
    }
    
    /**
     * Sets the "tableContext" element
     */
    public void setTableContext(com.renvolin.ui.v1.ContextMapType tableContext)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.ui.v1.ContextMapType target = null;
            target = (com.renvolin.ui.v1.ContextMapType)get_store().find_element_user(TABLECONTEXT$18, 0);
            if (target == null)
            {
                // Added only when absent; the given map's content then goes into that one child.
                target = (com.renvolin.ui.v1.ContextMapType)get_store().add_element_user(TABLECONTEXT$18);
            }
            target.set(tableContext);
        }
    }
    
    /**
     * Appends and returns a new empty "tableContext" element
     */
    public com.renvolin.ui.v1.ContextMapType addNewTableContext()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.ui.v1.ContextMapType target = null;
            // Always appends without checking for an existing tableContext child.
            target = (com.renvolin.ui.v1.ContextMapType)get_store().add_element_user(TABLECONTEXT$18);
            return target;
        }
    }
    
    /**
     * Unsets the "tableContext" element
     */
    public void unsetTableContext()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(TABLECONTEXT$18, 0);
        }
    }
    
    /**
     * Gets the "maxRows" attribute
     */
    public java.math.BigInteger getMaxRows()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Attributes are found by name alone, with no index, since an element carries at most
            // one attribute of a given name.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(MAXROWS$20);
            if (target == null)
            {
                return null;
            }
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) the "maxRows" attribute
     */
    public org.apache.xmlbeans.XmlPositiveInteger xgetMaxRows()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlPositiveInteger target = null;
            target = (org.apache.xmlbeans.XmlPositiveInteger)get_store().find_attribute_user(MAXROWS$20);
            return target;
        }
    }
    
    /**
     * True if has "maxRows" attribute
     */
    public boolean isSetMaxRows()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence here is a null test on the attribute lookup rather than an element count.
            return get_store().find_attribute_user(MAXROWS$20) != null;
        }
    }
    
    /**
     * Sets the "maxRows" attribute
     */
    public void setMaxRows(java.math.BigInteger maxRows)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(MAXROWS$20);
            if (target == null)
            {
                // Creates the maxRows attribute on first set; later calls overwrite its value.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(MAXROWS$20);
            }
            target.setBigIntegerValue(maxRows);
        }
    }
    
    /**
     * Sets (as xml) the "maxRows" attribute
     */
    public void xsetMaxRows(org.apache.xmlbeans.XmlPositiveInteger maxRows)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlPositiveInteger target = null;
            target = (org.apache.xmlbeans.XmlPositiveInteger)get_store().find_attribute_user(MAXROWS$20);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlPositiveInteger)get_store().add_attribute_user(MAXROWS$20);
            }
            target.set(maxRows);
        }
    }
    
    /**
     * Unsets the "maxRows" attribute
     */
    public void unsetMaxRows()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the attribute by name; getMaxRows and xgetMaxRows then return null.
            get_store().remove_attribute(MAXROWS$20);
        }
    }
}
