/*
 * Binds one XML table-definition element to typed Java accessors, reading and writing straight
 * through the XMLBeans store behind this object instead of keeping any field values of its own.
 * Single child elements in the ui namespace are looked up by QName at index 0, the repeated column
 * element is reached by position, and three unqualified attributes are reached by name alone. Most
 * properties come as get, xget, isSet, set, xset and unset: the plain forms convert to Java
 * values, while the x forms work on the live XMLBeans value objects. Every method takes the shared
 * monitor() lock and calls check_orphaned() first, so concurrent callers see the store change one
 * whole step at a time.
 */
package com.renvolin.ui.v1.impl;

import com.renvolin.ui.v1.CalculationListType;
import com.renvolin.ui.v1.ColumnDefType;
import com.renvolin.ui.v1.ContextMapType;
import com.renvolin.ui.v1.EntityOperationListType;
import com.renvolin.ui.v1.TableSelectionType;
import com.renvolin.ui.v1.TableStyleType;
import com.renvolin.ui.v1.TableViewType;

import java.math.BigInteger;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlID;
import org.apache.xmlbeans.XmlPositiveInteger;
import org.apache.xmlbeans.XmlString;

/**
 * An XML tableDefType(@http://www.renvolin.com/ui/v1).
 *
 * This is a complex type.
 */
public class TableDefTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.renvolin.ui.v1.TableDefType
{
    /**
     * Each QName below is the key for one child element; every store call for that property passes
     * it, so a wrong namespace or local name makes the getters return null and the setters create
     * a differently named element.
     */
    private static final QName REFERENCE$0 = 
        new QName("http://www.renvolin.com/ui/v1", "reference");
    private static final QName QUERYNAME$2 = 
        new QName("http://www.renvolin.com/ui/v1", "queryName");
    private static final QName TABLESTYLE$4 = 
        new QName("http://www.renvolin.com/ui/v1", "tableStyle");
    private static final QName COLUMN$6 = 
        new QName("http://www.renvolin.com/ui/v1", "column");
    private static final QName CALCULATIONS$8 = 
        new QName("http://www.renvolin.com/ui/v1", "calculations");
    private static final QName CONTEXTKEY$10 = 
        new QName("http://www.renvolin.com/ui/v1", "contextKey");
    private static final QName HEIGHT$12 = 
        new QName("http://www.renvolin.com/ui/v1", "height");
    private static final QName SELECTIONTYPE$14 = 
        new QName("http://www.renvolin.com/ui/v1", "selectionType");
    private static final QName COLUMNAUTORESIZE$16 = 
        new QName("http://www.renvolin.com/ui/v1", "columnAutoResize");
    private static final QName OPERATIONLIST$18 = 
        new QName("http://www.renvolin.com/ui/v1", "operationList");
    private static final QName NODATAMESSAGE$20 = 
        new QName("http://www.renvolin.com/ui/v1", "noDataMessage");
    private static final QName NODATAMESSAGE2$22 = 
        new QName("http://www.renvolin.com/ui/v1", "noDataMessage2");
    private static final QName TABLECONTEXT$24 = 
        new QName("http://www.renvolin.com/ui/v1", "tableContext");
    private static final QName TABLEVIEWTYPE$26 = 
        new QName("http://www.renvolin.com/ui/v1", "tableViewType");
    /**
     * The attribute names use the empty namespace, matching attributes written without a prefix;
     * giving them the ui namespace would no longer find attributes written without one.
     */
    private static final QName MAXROWS$28 = 
        new QName("", "maxRows");
    private static final QName NAME$30 = 
        new QName("", "name");
    private static final QName ID$32 = 
        new QName("", "id");

    /**
     * The schema type passed in tells the XMLBeans base class which content model this instance
     * follows; there is no other state to initialise because all values live in the store.
     */
    public TableDefTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }

    /**
     * Returns the text of the first reference element, converted through SimpleValue, or null when
     * the element is absent, so null means "not present" rather than "empty".
     */
    @Override
    public String getReference()
    {
        // The lock is the monitor shared by the whole XML tree, so the find and the read happen
        // without another thread changing the store in between.
        synchronized (monitor())
        {
            // check_orphaned stops use of this object once it has been detached from its tree,
            // before any store access is attempted.
            check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			// Index 0 picks the first matching child; any later reference elements are ignored by
			// this getter.
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(REFERENCE$0, 0);
			if (target == null)
			{
				return null;
			}
			return target.getStringValue();
        }
    }

    /**
     * Hands back the live XmlToken for the element, or null when absent; changing the returned
     * object changes the document directly.
     */
    @Override
    public org.apache.xmlbeans.XmlToken xgetReference()
    {
        synchronized (monitor())
        {
            check_orphaned();
			org.apache.xmlbeans.XmlToken target = null;
			target = (org.apache.xmlbeans.XmlToken) get_store().find_element_user(REFERENCE$0, 0);
			return target;
        }
    }

    /**
     * Presence is tested by counting matching elements, so a reference element with empty text
     * still counts as set.
     */
    @Override
    public boolean isSetReference()
    {
        synchronized (monitor())
        {
            check_orphaned();
			return get_store().count_elements(REFERENCE$0) != 0;
        }
    }

    /**
     * Find-or-create: the first reference element is reused if present, otherwise a new one is
     * appended, so repeated calls overwrite one element instead of adding more.
     */
    @Override
    public void setReference(String reference)
    {
        synchronized (monitor())
        {
            check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(REFERENCE$0, 0);
			if (target == null)
			{
				// add_element_user appends the new child after any existing ones of the same name.
				target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(REFERENCE$0);
			}
			target.setStringValue(reference);
        }
    }

    /**
     * Same find-or-create step as setReference, but the value goes in as an XmlToken through set()
     * instead of as plain text.
     */
    @Override
    public void xsetReference(org.apache.xmlbeans.XmlToken reference)
    {
        synchronized (monitor())
        {
            check_orphaned();
			org.apache.xmlbeans.XmlToken target = null;
			target = (org.apache.xmlbeans.XmlToken) get_store().find_element_user(REFERENCE$0, 0);
			if (target == null)
			{
				target = (org.apache.xmlbeans.XmlToken) get_store().add_element_user(REFERENCE$0);
			}
			target.set(reference);
        }
    }

    /**
     * Removes only the first reference element, the same one the getters read.
     */
    @Override
    public void unsetReference()
    {
        synchronized (monitor())
        {
            check_orphaned();
			get_store().remove_element(REFERENCE$0, 0);
        }
    }

    /**
     * Query name follows the reference pattern exactly: text of the first queryName element, or
     * null when it is absent.
     */
    @Override
    public String getQueryName()
    {
        synchronized (monitor())
        {
            check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(QUERYNAME$2, 0);
			if (target == null)
			{
				return null;
			}
			return target.getStringValue();
        }
    }

    /**
     * Returns the live XmlToken for queryName, or null; XML Schema token values have their
     * whitespace collapsed.
     */
    @Override
    public org.apache.xmlbeans.XmlToken xgetQueryName()
    {
        synchronized (monitor())
        {
            check_orphaned();
			org.apache.xmlbeans.XmlToken target = null;
			target = (org.apache.xmlbeans.XmlToken) get_store().find_element_user(QUERYNAME$2, 0);
			return target;
        }
    }

    /**
     * True when at least one queryName element exists, whatever its text.
     */
    @Override
    public boolean isSetQueryName()
    {
        synchronized (monitor())
        {
            check_orphaned();
			return get_store().count_elements(QUERYNAME$2) != 0;
        }
    }

    /**
     * Reuses the first queryName element when present and appends one otherwise, then stores the
     * text.
     */
    @Override
    public void setQueryName(String queryName)
    {
        synchronized (monitor())
        {
            check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(QUERYNAME$2, 0);
			if (target == null)
			{
				target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(QUERYNAME$2);
			}
			target.setStringValue(queryName);
        }
    }

    /**
     * Typed counterpart of setQueryName, assigning an XmlToken through set() after the same
     * find-or-create step.
     */
    @Override
    public void xsetQueryName(org.apache.xmlbeans.XmlToken queryName)
    {
        synchronized (monitor())
        {
            check_orphaned();
			org.apache.xmlbeans.XmlToken target = null;
			target = (org.apache.xmlbeans.XmlToken) get_store().find_element_user(QUERYNAME$2, 0);
			if (target == null)
			{
				target = (org.apache.xmlbeans.XmlToken) get_store().add_element_user(QUERYNAME$2);
			}
			target.set(queryName);
        }
    }

    /**
     * Drops the first queryName element.
     */
    @Override
    public void unsetQueryName()
    {
        synchronized (monitor())
        {
            check_orphaned();
			get_store().remove_element(QUERYNAME$2, 0);
        }
    }

    /**
     * Style is an enumerated element: getEnumValue maps the stored text to its TableStyleType.Enum
     * constant, and null comes back when the element is missing.
     */
    @Override
    public TableStyleType.Enum getTableStyle()
    {
        synchronized (monitor())
        {
            check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(TABLESTYLE$4, 0);
			if (target == null)
			{
				return null;
			}
			// The cast is to the enum class of this property; getEnumValue returns the general
			// StringEnumAbstractBase type.
			return (TableStyleType.Enum) target.getEnumValue();
        }
    }

    /**
     * Returns the element itself as a TableStyleType, which gives access to the enum and the raw
     * text, or null when missing.
     */
    @Override
    public TableStyleType xgetTableStyle()
    {
        synchronized (monitor())
        {
            check_orphaned();
			TableStyleType target = null;
			target = (TableStyleType) get_store().find_element_user(TABLESTYLE$4, 0);
			return target;
        }
    }

    /**
     * Counts tableStyle elements; any count above zero means set.
     */
    @Override
    public boolean isSetTableStyle()
    {
        synchronized (monitor())
        {
            check_orphaned();
			return get_store().count_elements(TABLESTYLE$4) != 0;
        }
    }

    /**
     * setEnumValue writes the constant's text into the first tableStyle element, creating it first
     * when there is none.
     */
    @Override
    public void setTableStyle(TableStyleType.Enum tableStyle)
    {
        synchronized (monitor())
        {
            check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(TABLESTYLE$4, 0);
			if (target == null)
			{
				target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(TABLESTYLE$4);
			}
			target.setEnumValue(tableStyle);
        }
    }

    /**
     * Assigns a whole TableStyleType value into the first tableStyle element, creating it first if
     * needed.
     */
    @Override
    public void xsetTableStyle(TableStyleType tableStyle)
    {
        synchronized (monitor())
        {
            check_orphaned();
			TableStyleType target = null;
			target = (TableStyleType) get_store().find_element_user(TABLESTYLE$4, 0);
			if (target == null)
			{
				target = (TableStyleType) get_store().add_element_user(TABLESTYLE$4);
			}
			target.set(tableStyle);
        }
    }

    /**
     * Removes the first tableStyle element.
     */
    @Override
    public void unsetTableStyle()
    {
        synchronized (monitor())
        {
            check_orphaned();
			get_store().remove_element(TABLESTYLE$4, 0);
        }
    }

    /**
     * Gathers every column element in document order into a new array; with no columns the result
     * is an empty array, never null.
     */
    @Override
    public ColumnDefType[] getColumnArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
			java.util.List<ColumnDefType> targetList = new java.util.ArrayList<ColumnDefType>();
			get_store().find_all_element_users(COLUMN$6, targetList);
			// The array is sized from the collected list so toArray fills it in place instead of
			// allocating another.
			ColumnDefType[] result = new ColumnDefType[targetList.size()];
			targetList.toArray(result);
			return result;
        }
    }

    /**
     * Returns the column at position i; find_element_user gives null past the end, which becomes
     * IndexOutOfBoundsException, e.g. with three columns, i = 3 throws.
     */
    @Override
    public ColumnDefType getColumnArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
			ColumnDefType target = null;
			target = (ColumnDefType) get_store().find_element_user(COLUMN$6, i);
			if (target == null)
			{
				throw new IndexOutOfBoundsException();
			}
			return target;
        }
    }

    /**
     * Count of column elements, the upper bound (exclusive) for the indexed column methods.
     */
    @Override
    public int sizeOfColumnArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
			return get_store().count_elements(COLUMN$6);
        }
    }

    /**
     * arraySetterHelper makes the column elements match the given array, so afterwards there are
     * exactly as many columns as entries.
     */
    @Override
    public void setColumnArray(ColumnDefType[] columnArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
			arraySetterHelper(columnArray, COLUMN$6);
        }
    }

    /**
     * Overwrites an existing column only; it never appends, so i must already be below
     * sizeOfColumnArray or IndexOutOfBoundsException is thrown.
     */
    @Override
    public void setColumnArray(int i, ColumnDefType column)
    {
        synchronized (monitor())
        {
            check_orphaned();
			ColumnDefType target = null;
			target = (ColumnDefType) get_store().find_element_user(COLUMN$6, i);
			if (target == null)
			{
				throw new IndexOutOfBoundsException();
			}
			target.set(column);
        }
    }

    /**
     * Inserts an empty column element at position i and returns it for filling in; with columns A
     * and B, inserting at 1 gives A, new, B.
     */
    @Override
    public ColumnDefType insertNewColumn(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
			ColumnDefType target = null;
			target = (ColumnDefType) get_store().insert_element_user(COLUMN$6, i);
			return target;
        }
    }

    /**
     * Appends an empty column after the last one and returns it so the caller can fill its
     * content.
     */
    @Override
    public ColumnDefType addNewColumn()
    {
        synchronized (monitor())
        {
            check_orphaned();
			ColumnDefType target = null;
			target = (ColumnDefType) get_store().add_element_user(COLUMN$6);
			return target;
        }
    }

    /**
     * Removes the column at i; later columns shift down one place, so indexes held from before the
     * call move.
     */
    @Override
    public void removeColumn(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
			get_store().remove_element(COLUMN$6, i);
        }
    }

    /**
     * Returns the live CalculationListType element or null; edits to the returned object go
     * straight into this table's XML.
     */
    @Override
    public CalculationListType getCalculations()
    {
        synchronized (monitor())
        {
            check_orphaned();
			CalculationListType target = null;
			target = (CalculationListType) get_store().find_element_user(CALCULATIONS$8, 0);
			if (target == null)
			{
				return null;
			}
			return target;
        }
    }

    /**
     * True when a calculations element exists, even an empty one.
     */
    @Override
    public boolean isSetCalculations()
    {
        synchronized (monitor())
        {
            check_orphaned();
			return get_store().count_elements(CALCULATIONS$8) != 0;
        }
    }

    /**
     * Reuses the first calculations element if there is one, otherwise appends one, then assigns
     * the given list's content into it.
     */
    @Override
    public void setCalculations(CalculationListType calculations)
    {
        synchronized (monitor())
        {
            check_orphaned();
			CalculationListType target = null;
			target = (CalculationListType) get_store().find_element_user(CALCULATIONS$8, 0);
			if (target == null)
			{
				target = (CalculationListType) get_store().add_element_user(CALCULATIONS$8);
			}
			target.set(calculations);
        }
    }

    /**
     * Always appends a fresh empty calculations element without looking for an existing one, while
     * getCalculations reads only index 0.
     */
    @Override
    public CalculationListType addNewCalculations()
    {
        synchronized (monitor())
        {
            check_orphaned();
			CalculationListType target = null;
			target = (CalculationListType) get_store().add_element_user(CALCULATIONS$8);
			return target;
        }
    }

    /**
     * Removes the first calculations element.
     */
    @Override
    public void unsetCalculations()
    {
        synchronized (monitor())
        {
            check_orphaned();
			get_store().remove_element(CALCULATIONS$8, 0);
        }
    }

    /**
     * Text of the first contextKey element, or null when there is none.
     */
    @Override
    public String getContextKey()
    {
        synchronized (monitor())
        {
            check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(CONTEXTKEY$10, 0);
			if (target == null)
			{
				return null;
			}
			return target.getStringValue();
        }
    }

    /**
     * Live XmlToken for contextKey, or null.
     */
    @Override
    public org.apache.xmlbeans.XmlToken xgetContextKey()
    {
        synchronized (monitor())
        {
            check_orphaned();
			org.apache.xmlbeans.XmlToken target = null;
			target = (org.apache.xmlbeans.XmlToken) get_store().find_element_user(CONTEXTKEY$10, 0);
			return target;
        }
    }

    /**
     * Counts contextKey elements; zero means unset.
     */
    @Override
    public boolean isSetContextKey()
    {
        synchronized (monitor())
        {
            check_orphaned();
			return get_store().count_elements(CONTEXTKEY$10) != 0;
        }
    }

    /**
     * Find-or-create on the first contextKey element, then writes the text.
     */
    @Override
    public void setContextKey(String contextKey)
    {
        synchronized (monitor())
        {
            check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(CONTEXTKEY$10, 0);
			if (target == null)
			{
				target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(CONTEXTKEY$10);
			}
			target.setStringValue(contextKey);
        }
    }

    /**
     * Typed form of setContextKey, assigning an XmlToken after the same find-or-create step.
     */
    @Override
    public void xsetContextKey(org.apache.xmlbeans.XmlToken contextKey)
    {
        synchronized (monitor())
        {
            check_orphaned();
			org.apache.xmlbeans.XmlToken target = null;
			target = (org.apache.xmlbeans.XmlToken) get_store().find_element_user(CONTEXTKEY$10, 0);
			if (target == null)
			{
				target = (org.apache.xmlbeans.XmlToken) get_store().add_element_user(CONTEXTKEY$10);
			}
			target.set(contextKey);
        }
    }

    /**
     * Removes the first contextKey element.
     */
    @Override
    public void unsetContextKey()
    {
        synchronized (monitor())
        {
            check_orphaned();
			get_store().remove_element(CONTEXTKEY$10, 0);
        }
    }

    /**
     * Height is read as a BigInteger so values beyond the long range survive; null means no height
     * element.
     */
    @Override
    public BigInteger getHeight()
    {
        synchronized (monitor())
        {
            check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(HEIGHT$12, 0);
			if (target == null)
			{
				return null;
			}
			return target.getBigIntegerValue();
        }
    }

    /**
     * The typed view is XmlPositiveInteger, the schema type for integers of 1 and above.
     */
    @Override
    public XmlPositiveInteger xgetHeight()
    {
        synchronized (monitor())
        {
            check_orphaned();
			XmlPositiveInteger target = null;
			target = (XmlPositiveInteger) get_store().find_element_user(HEIGHT$12, 0);
			return target;
        }
    }

    /**
     * True when a height element exists.
     */
    @Override
    public boolean isSetHeight()
    {
        synchronized (monitor())
        {
            check_orphaned();
			return get_store().count_elements(HEIGHT$12) != 0;
        }
    }

    /**
     * Writes the BigInteger into the first height element, appending that element first if it is
     * missing.
     */
    @Override
    public void setHeight(BigInteger height)
    {
        synchronized (monitor())
        {
            check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(HEIGHT$12, 0);
			if (target == null)
			{
				target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(HEIGHT$12);
			}
			target.setBigIntegerValue(height);
        }
    }

    /**
     * Typed form of setHeight, taking an XmlPositiveInteger.
     */
    @Override
    public void xsetHeight(XmlPositiveInteger height)
    {
        synchronized (monitor())
        {
            check_orphaned();
			XmlPositiveInteger target = null;
			target = (XmlPositiveInteger) get_store().find_element_user(HEIGHT$12, 0);
			if (target == null)
			{
				target = (XmlPositiveInteger) get_store().add_element_user(HEIGHT$12);
			}
			target.set(height);
        }
    }

    /**
     * Removes the first height element.
     */
    @Override
    public void unsetHeight()
    {
        synchronized (monitor())
        {
            check_orphaned();
			get_store().remove_element(HEIGHT$12, 0);
        }
    }

    /**
     * Selection type is read like table style: enum constant from the first selectionType element,
     * or null when absent.
     */
    @Override
    public TableSelectionType.Enum getSelectionType()
    {
        synchronized (monitor())
        {
            check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(SELECTIONTYPE$14, 0);
			if (target == null)
			{
				return null;
			}
			return (TableSelectionType.Enum) target.getEnumValue();
        }
    }

    /**
     * Returns the selectionType element as a TableSelectionType, or null.
     */
    @Override
    public TableSelectionType xgetSelectionType()
    {
        synchronized (monitor())
        {
            check_orphaned();
			TableSelectionType target = null;
			target = (TableSelectionType) get_store().find_element_user(SELECTIONTYPE$14, 0);
			return target;
        }
    }

    /**
     * True when at least one selectionType element exists.
     */
    @Override
    public boolean isSetSelectionType()
    {
        synchronized (monitor())
        {
            check_orphaned();
			return get_store().count_elements(SELECTIONTYPE$14) != 0;
        }
    }

    /**
     * Stores the enum constant in the first selectionType element, creating it when there is none.
     */
    @Override
    public void setSelectionType(TableSelectionType.Enum selectionType)
    {
        synchronized (monitor())
        {
            check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(SELECTIONTYPE$14, 0);
			if (target == null)
			{
				target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(SELECTIONTYPE$14);
			}
			target.setEnumValue(selectionType);
        }
    }

    /**
     * Typed form, assigning a whole TableSelectionType value.
     */
    @Override
    public void xsetSelectionType(TableSelectionType selectionType)
    {
        synchronized (monitor())
        {
            check_orphaned();
			TableSelectionType target = null;
			target = (TableSelectionType) get_store().find_element_user(SELECTIONTYPE$14, 0);
			if (target == null)
			{
				target = (TableSelectionType) get_store().add_element_user(SELECTIONTYPE$14);
			}
			target.set(selectionType);
        }
    }

    /**
     * Removes the first selectionType element.
     */
    @Override
    public void unsetSelectionType()
    {
        synchronized (monitor())
        {
            check_orphaned();
			get_store().remove_element(SELECTIONTYPE$14, 0);
        }
    }

    /**
     * Unlike the object-valued getters this returns a primitive, so a missing columnAutoResize
     * element reads as false; use isSetColumnAutoResize to tell absent from an explicit false.
     */
    @Override
    public boolean getColumnAutoResize()
    {
        synchronized (monitor())
        {
            check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(COLUMNAUTORESIZE$16, 0);
			if (target == null)
			{
				return false;
			}
			return target.getBooleanValue();
        }
    }

    /**
     * Live XmlBoolean for the element, or null; this is the only accessor here that can show
     * absence as null.
     */
    @Override
    public XmlBoolean xgetColumnAutoResize()
    {
        synchronized (monitor())
        {
            check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean) get_store().find_element_user(COLUMNAUTORESIZE$16, 0);
			return target;
        }
    }

    /**
     * Counts columnAutoResize elements, independent of their true/false value.
     */
    @Override
    public boolean isSetColumnAutoResize()
    {
        synchronized (monitor())
        {
            check_orphaned();
			return get_store().count_elements(COLUMNAUTORESIZE$16) != 0;
        }
    }

    /**
     * Writes the boolean into the first columnAutoResize element, creating it when missing.
     */
    @Override
    public void setColumnAutoResize(boolean columnAutoResize)
    {
        synchronized (monitor())
        {
            check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(COLUMNAUTORESIZE$16, 0);
			if (target == null)
			{
				target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(COLUMNAUTORESIZE$16);
			}
			target.setBooleanValue(columnAutoResize);
        }
    }

    /**
     * Typed form of setColumnAutoResize, assigning an XmlBoolean.
     */
    @Override
    public void xsetColumnAutoResize(XmlBoolean columnAutoResize)
    {
        synchronized (monitor())
        {
            check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean) get_store().find_element_user(COLUMNAUTORESIZE$16, 0);
			if (target == null)
			{
				target = (XmlBoolean) get_store().add_element_user(COLUMNAUTORESIZE$16);
			}
			target.set(columnAutoResize);
        }
    }

    /**
     * Removes the element, after which getColumnAutoResize reads false again.
     */
    @Override
    public void unsetColumnAutoResize()
    {
        synchronized (monitor())
        {
            check_orphaned();
			get_store().remove_element(COLUMNAUTORESIZE$16, 0);
        }
    }

    /**
     * Returns the live EntityOperationListType for operationList, or null when none exists.
     */
    @Override
    public EntityOperationListType getOperationList()
    {
        synchronized (monitor())
        {
            check_orphaned();
			EntityOperationListType target = null;
			target = (EntityOperationListType) get_store().find_element_user(OPERATIONLIST$18, 0);
			if (target == null)
			{
				return null;
			}
			return target;
        }
    }

    /**
     * True when an operationList element exists.
     */
    @Override
    public boolean isSetOperationList()
    {
        synchronized (monitor())
        {
            check_orphaned();
			return get_store().count_elements(OPERATIONLIST$18) != 0;
        }
    }

    /**
     * Reuses or appends the first operationList element, then assigns the given value into it.
     */
    @Override
    public void setOperationList(EntityOperationListType operationList)
    {
        synchronized (monitor())
        {
            check_orphaned();
			EntityOperationListType target = null;
			target = (EntityOperationListType) get_store().find_element_user(OPERATIONLIST$18, 0);
			if (target == null)
			{
				target = (EntityOperationListType) get_store().add_element_user(OPERATIONLIST$18);
			}
			target.set(operationList);
        }
    }

    /**
     * Appends a new empty operationList element every time, without checking for one already
     * present.
     */
    @Override
    public EntityOperationListType addNewOperationList()
    {
        synchronized (monitor())
        {
            check_orphaned();
			EntityOperationListType target = null;
			target = (EntityOperationListType) get_store().add_element_user(OPERATIONLIST$18);
			return target;
        }
    }

    /**
     * Removes the first operationList element.
     */
    @Override
    public void unsetOperationList()
    {
        synchronized (monitor())
        {
            check_orphaned();
			get_store().remove_element(OPERATIONLIST$18, 0);
        }
    }

    /**
     * The no-data message uses XmlString, which keeps whitespace as written, unlike the
     * XmlToken-typed fields whose whitespace is collapsed.
     */
    @Override
    public String getNoDataMessage()
    {
        synchronized (monitor())
        {
            check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(NODATAMESSAGE$20, 0);
			if (target == null)
			{
				return null;
			}
			return target.getStringValue();
        }
    }

    /**
     * Live XmlString for noDataMessage, or null.
     */
    @Override
    public XmlString xgetNoDataMessage()
    {
        synchronized (monitor())
        {
            check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(NODATAMESSAGE$20, 0);
			return target;
        }
    }

    /**
     * True when a noDataMessage element exists, even with empty text.
     */
    @Override
    public boolean isSetNoDataMessage()
    {
        synchronized (monitor())
        {
            check_orphaned();
			return get_store().count_elements(NODATAMESSAGE$20) != 0;
        }
    }

    /**
     * Find-or-create on the first noDataMessage element, then stores the text.
     */
    @Override
    public void setNoDataMessage(String noDataMessage)
    {
        synchronized (monitor())
        {
            check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(NODATAMESSAGE$20, 0);
			if (target == null)
			{
				target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(NODATAMESSAGE$20);
			}
			target.setStringValue(noDataMessage);
        }
    }

    /**
     * Typed form of setNoDataMessage taking an XmlString.
     */
    @Override
    public void xsetNoDataMessage(XmlString noDataMessage)
    {
        synchronized (monitor())
        {
            check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(NODATAMESSAGE$20, 0);
			if (target == null)
			{
				target = (XmlString) get_store().add_element_user(NODATAMESSAGE$20);
			}
			target.set(noDataMessage);
        }
    }

    /**
     * Removes the first noDataMessage element.
     */
    @Override
    public void unsetNoDataMessage()
    {
        synchronized (monitor())
        {
            check_orphaned();
			get_store().remove_element(NODATAMESSAGE$20, 0);
        }
    }

    /**
     * noDataMessage2 is a separate element with its own QName; reading or writing it never touches
     * noDataMessage.
     */
    @Override
    public String getNoDataMessage2()
    {
        synchronized (monitor())
        {
            check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(NODATAMESSAGE2$22, 0);
			if (target == null)
			{
				return null;
			}
			return target.getStringValue();
        }
    }

    /**
     * Live XmlString for noDataMessage2, or null.
     */
    @Override
    public XmlString xgetNoDataMessage2()
    {
        synchronized (monitor())
        {
            check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(NODATAMESSAGE2$22, 0);
			return target;
        }
    }

    /**
     * True when a noDataMessage2 element exists.
     */
    @Override
    public boolean isSetNoDataMessage2()
    {
        synchronized (monitor())
        {
            check_orphaned();
			return get_store().count_elements(NODATAMESSAGE2$22) != 0;
        }
    }

    /**
     * Find-or-create on the first noDataMessage2 element, then stores the text.
     */
    @Override
    public void setNoDataMessage2(String noDataMessage2)
    {
        synchronized (monitor())
        {
            check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(NODATAMESSAGE2$22, 0);
			if (target == null)
			{
				target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(NODATAMESSAGE2$22);
			}
			target.setStringValue(noDataMessage2);
        }
    }

    /**
     * Typed form taking an XmlString.
     */
    @Override
    public void xsetNoDataMessage2(XmlString noDataMessage2)
    {
        synchronized (monitor())
        {
            check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(NODATAMESSAGE2$22, 0);
			if (target == null)
			{
				target = (XmlString) get_store().add_element_user(NODATAMESSAGE2$22);
			}
			target.set(noDataMessage2);
        }
    }

    /**
     * Removes the first noDataMessage2 element.
     */
    @Override
    public void unsetNoDataMessage2()
    {
        synchronized (monitor())
        {
            check_orphaned();
			get_store().remove_element(NODATAMESSAGE2$22, 0);
        }
    }

    /**
     * Returns the live ContextMapType held in tableContext, or null when absent.
     */
    @Override
    public ContextMapType getTableContext()
    {
        synchronized (monitor())
        {
            check_orphaned();
			ContextMapType target = null;
			target = (ContextMapType) get_store().find_element_user(TABLECONTEXT$24, 0);
			if (target == null)
			{
				return null;
			}
			return target;
        }
    }

    /**
     * True when a tableContext element exists.
     */
    @Override
    public boolean isSetTableContext()
    {
        synchronized (monitor())
        {
            check_orphaned();
			return get_store().count_elements(TABLECONTEXT$24) != 0;
        }
    }

    /**
     * Reuses or appends the first tableContext element, then assigns the given map into it.
     */
    @Override
    public void setTableContext(ContextMapType tableContext)
    {
        synchronized (monitor())
        {
            check_orphaned();
			ContextMapType target = null;
			target = (ContextMapType) get_store().find_element_user(TABLECONTEXT$24, 0);
			if (target == null)
			{
				target = (ContextMapType) get_store().add_element_user(TABLECONTEXT$24);
			}
			target.set(tableContext);
        }
    }

    /**
     * Appends an empty tableContext element on every call and returns it.
     */
    @Override
    public ContextMapType addNewTableContext()
    {
        synchronized (monitor())
        {
            check_orphaned();
			ContextMapType target = null;
			target = (ContextMapType) get_store().add_element_user(TABLECONTEXT$24);
			return target;
        }
    }

    /**
     * Removes the first tableContext element.
     */
    @Override
    public void unsetTableContext()
    {
        synchronized (monitor())
        {
            check_orphaned();
			get_store().remove_element(TABLECONTEXT$24, 0);
        }
    }

    /**
     * View type is an enumerated element read like table style; null when missing.
     */
    @Override
    public TableViewType.Enum getTableViewType()
    {
        synchronized (monitor())
        {
            check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(TABLEVIEWTYPE$26, 0);
			if (target == null)
			{
				return null;
			}
			return (TableViewType.Enum) target.getEnumValue();
        }
    }

    /**
     * Returns the tableViewType element typed as TableViewType, or null.
     */
    @Override
    public TableViewType xgetTableViewType()
    {
        synchronized (monitor())
        {
            check_orphaned();
			TableViewType target = null;
			target = (TableViewType) get_store().find_element_user(TABLEVIEWTYPE$26, 0);
			return target;
        }
    }

    /**
     * True when a tableViewType element exists.
     */
    @Override
    public boolean isSetTableViewType()
    {
        synchronized (monitor())
        {
            check_orphaned();
			return get_store().count_elements(TABLEVIEWTYPE$26) != 0;
        }
    }

    /**
     * Stores the enum constant in the first tableViewType element, creating it if needed.
     */
    @Override
    public void setTableViewType(TableViewType.Enum tableViewType)
    {
        synchronized (monitor())
        {
            check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(TABLEVIEWTYPE$26, 0);
			if (target == null)
			{
				target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(TABLEVIEWTYPE$26);
			}
			target.setEnumValue(tableViewType);
        }
    }

    /**
     * Typed form assigning a whole TableViewType value.
     */
    @Override
    public void xsetTableViewType(TableViewType tableViewType)
    {
        synchronized (monitor())
        {
            check_orphaned();
			TableViewType target = null;
			target = (TableViewType) get_store().find_element_user(TABLEVIEWTYPE$26, 0);
			if (target == null)
			{
				target = (TableViewType) get_store().add_element_user(TABLEVIEWTYPE$26);
			}
			target.set(tableViewType);
        }
    }

    /**
     * Removes the first tableViewType element.
     */
    @Override
    public void unsetTableViewType()
    {
        synchronized (monitor())
        {
            check_orphaned();
			get_store().remove_element(TABLEVIEWTYPE$26, 0);
        }
    }

    /**
     * maxRows is an attribute, so it is looked up by name with no index; null when the attribute
     * is absent.
     */
    @Override
    public BigInteger getMaxRows()
    {
        synchronized (monitor())
        {
            check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(MAXROWS$28);
			if (target == null)
			{
				return null;
			}
			return target.getBigIntegerValue();
        }
    }

    /**
     * Typed view of maxRows as XmlPositiveInteger, or null.
     */
    @Override
    public XmlPositiveInteger xgetMaxRows()
    {
        synchronized (monitor())
        {
            check_orphaned();
			XmlPositiveInteger target = null;
			target = (XmlPositiveInteger) get_store().find_attribute_user(MAXROWS$28);
			return target;
        }
    }

    /**
     * An attribute occurs at most once on an element, so presence is a null check instead of a
     * count.
     */
    @Override
    public boolean isSetMaxRows()
    {
        synchronized (monitor())
        {
            check_orphaned();
			return get_store().find_attribute_user(MAXROWS$28) != null;
        }
    }

    /**
     * Finds the maxRows attribute or adds it, then writes the BigInteger value.
     */
    @Override
    public void setMaxRows(BigInteger maxRows)
    {
        synchronized (monitor())
        {
            check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(MAXROWS$28);
			if (target == null)
			{
				target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(MAXROWS$28);
			}
			target.setBigIntegerValue(maxRows);
        }
    }

    /**
     * Typed form of setMaxRows.
     */
    @Override
    public void xsetMaxRows(XmlPositiveInteger maxRows)
    {
        synchronized (monitor())
        {
            check_orphaned();
			XmlPositiveInteger target = null;
			target = (XmlPositiveInteger) get_store().find_attribute_user(MAXROWS$28);
			if (target == null)
			{
				target = (XmlPositiveInteger) get_store().add_attribute_user(MAXROWS$28);
			}
			target.set(maxRows);
        }
    }

    /**
     * Removes the maxRows attribute, after which getMaxRows returns null.
     */
    @Override
    public void unsetMaxRows()
    {
        synchronized (monitor())
        {
            check_orphaned();
			get_store().remove_attribute(MAXROWS$28);
        }
    }

    /**
     * The name attribute's text, or null when it is not present.
     */
    @Override
    public String getName()
    {
        synchronized (monitor())
        {
            check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(NAME$30);
			if (target == null)
			{
				return null;
			}
			return target.getStringValue();
        }
    }

    /**
     * The name attribute is typed XmlID, the schema ID type whose values must be unique within a
     * document.
     */
    @Override
    public XmlID xgetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
			XmlID target = null;
			target = (XmlID) get_store().find_attribute_user(NAME$30);
			return target;
        }
    }

    /**
     * True when the name attribute is present.
     */
    @Override
    public boolean isSetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
			return get_store().find_attribute_user(NAME$30) != null;
        }
    }

    /**
     * Finds or adds the name attribute, then writes the text.
     */
    @Override
    public void setName(String name)
    {
        synchronized (monitor())
        {
            check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(NAME$30);
			if (target == null)
			{
				target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(NAME$30);
			}
			target.setStringValue(name);
        }
    }

    /**
     * Typed form taking an XmlID.
     */
    @Override
    public void xsetName(XmlID name)
    {
        synchronized (monitor())
        {
            check_orphaned();
			XmlID target = null;
			target = (XmlID) get_store().find_attribute_user(NAME$30);
			if (target == null)
			{
				target = (XmlID) get_store().add_attribute_user(NAME$30);
			}
			target.set(name);
        }
    }

    /**
     * Removes the name attribute.
     */
    @Override
    public void unsetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
			get_store().remove_attribute(NAME$30);
        }
    }

    /**
     * The id attribute's text, or null when absent; note that id is token-typed while name carries
     * the ID type.
     */
    @Override
    public String getId()
    {
        synchronized (monitor())
        {
            check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(ID$32);
			if (target == null)
			{
				return null;
			}
			return target.getStringValue();
        }
    }

    /**
     * Live XmlToken for the id attribute, or null.
     */
    @Override
    public org.apache.xmlbeans.XmlToken xgetId()
    {
        synchronized (monitor())
        {
            check_orphaned();
			org.apache.xmlbeans.XmlToken target = null;
			target = (org.apache.xmlbeans.XmlToken) get_store().find_attribute_user(ID$32);
			return target;
        }
    }

    /**
     * True when the id attribute is present.
     */
    @Override
    public boolean isSetId()
    {
        synchronized (monitor())
        {
            check_orphaned();
			return get_store().find_attribute_user(ID$32) != null;
        }
    }

    /**
     * Finds or adds the id attribute, then writes the text.
     */
    @Override
    public void setId(String id)
    {
        synchronized (monitor())
        {
            check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(ID$32);
			if (target == null)
			{
				target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(ID$32);
			}
			target.setStringValue(id);
        }
    }

    /**
     * Typed form of setId taking an XmlToken.
     */
    @Override
    public void xsetId(org.apache.xmlbeans.XmlToken id)
    {
        synchronized (monitor())
        {
            check_orphaned();
			org.apache.xmlbeans.XmlToken target = null;
			target = (org.apache.xmlbeans.XmlToken) get_store().find_attribute_user(ID$32);
			if (target == null)
			{
				target = (org.apache.xmlbeans.XmlToken) get_store().add_attribute_user(ID$32);
			}
			target.set(id);
        }
    }

    /**
     * Removes the id attribute; getId then returns null.
     */
    @Override
    public void unsetId()
    {
        synchronized (monitor())
        {
            check_orphaned();
			get_store().remove_attribute(ID$32);
        }
    }
}
