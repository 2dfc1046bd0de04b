/*
 * Maps an XML complex type for a custom table onto Java accessors, and reads and writes a live
 * XmlBeans tree instead of keeping any values in fields. Each accessor takes the document-wide
 * lock from monitor() and calls check_orphaned() so that a detached object fails at once. It then
 * asks the TypeStore from get_store() to find, count, add, insert or remove the child element or
 * attribute named by one of the static QName constants. The repeated column children are reached
 * by index. Every other element, and the maxRows, name and id attributes, is treated as
 * single-valued and read at position 0. Typed getters convert the stored text to Java values,
 * while the x-prefixed variants return the live XmlBeans value objects.
 */
package com.renvolin.ui.v1.impl;

import com.renvolin.ui.v1.ColumnDefType;
import com.renvolin.ui.v1.CustomTableDefType;
import com.renvolin.ui.v1.EntityOperationListType;
import com.renvolin.ui.v1.EntitySelectionListType;
import com.renvolin.ui.v1.TableSelectionType;
import com.renvolin.ui.v1.UIKeyListType;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlID;
import org.apache.xmlbeans.XmlPositiveInteger;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.XmlToken;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML CustomTableDefType.
 *
 * This is a complex type.
 */
public class CustomTableDefTypeImpl extends XmlComplexContentImpl implements CustomTableDefType
{
    /**
     * All element constants share one schema namespace, so a child element that sits in another
     * namespace, or is unqualified, is never matched by the lookups below.
     */
    private static final QName COLUMN$0 = new QName("http://www.renvolin.com/ui/v1", "column");
    private static final QName CONTENTVIEW$2 = new QName("http://www.renvolin.com/ui/v1", "contentView");
    private static final QName ENTITYSELECTIONS$4 = new QName("http://www.renvolin.com/ui/v1", "entitySelections");
    private static final QName AGGREGATIONKEYS$6 = new QName("http://www.renvolin.com/ui/v1", "aggregationKeys");
    private static final QName HEIGHT$8 = new QName("http://www.renvolin.com/ui/v1", "height");
    private static final QName SELECTIONTYPE$10 = new QName("http://www.renvolin.com/ui/v1", "selectionType");
    private static final QName COLUMNAUTORESIZE$12 = new QName("http://www.renvolin.com/ui/v1", "columnAutoResize");
    private static final QName OPERATIONLIST$14 = new QName("http://www.renvolin.com/ui/v1", "operationList");
    private static final QName NODATAMESSAGE$16 = new QName("http://www.renvolin.com/ui/v1", "noDataMessage");
    private static final QName NODATAMESSAGE2$18 = new QName("http://www.renvolin.com/ui/v1", "noDataMessage2");
    /**
     * Attribute constants use the empty namespace, so maxRows, name and id match only unqualified
     * attributes; a prefixed attribute with the same local name is not seen.
     */
    private static final QName MAXROWS$20 = new QName("", "maxRows");
    private static final QName NAME$22 = new QName("", "name");
    private static final QName ID$24 = new QName("", "id");

    /**
     * The SchemaType goes to XmlComplexContentImpl, and the class keeps no state of its own: every
     * value lives in the store reached through get_store().
     */
    public CustomTableDefTypeImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Gets array of all "column" elements
     */
    public ColumnDefType[] getColumnArray()
    {
        // Every method locks monitor(), the lock shared by the whole document, so a lookup
        // followed by an add or a write is not interleaved with another thread that works on the
        // same document under that lock.
        synchronized(monitor())
        {
            // check_orphaned() throws if this object has been detached from its tree, so no method
            // reads or writes a disconnected store.
            check_orphaned();
            List<ColumnDefType> targetList = new ArrayList<ColumnDefType>();
            // find_all_element_users fills the list with every column child in document order.
            get_store().find_all_element_users(COLUMN$0, targetList);
            // The returned array is a snapshot: adding or removing columns later does not change
            // its length, though each entry is the live element and edits to it show in the
            // document.
            ColumnDefType[] result = new ColumnDefType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "column" element
     */
    public ColumnDefType getColumnArray(int i)
    {
        synchronized(monitor())
        {
            check_orphaned();
            ColumnDefType target = null;
            // find_element_user returns null for a position past the end, which becomes an
            // IndexOutOfBoundsException; with three columns the valid indexes are 0 to 2, so index
            // 3 throws.
            target = (ColumnDefType)get_store().find_element_user(COLUMN$0, i);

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
        synchronized(monitor())
        {
            check_orphaned();
            // Only column children are counted; the indexed column methods accept 0 up to this
            // value minus one.
            return get_store().count_elements(COLUMN$0);
        }
    }

    /**
     * Sets array of all "column" element
     */
    public void setColumnArray(ColumnDefType[] columnArray)
    {
        synchronized(monitor())
        {
            check_orphaned();
            // arraySetterHelper makes the sequence of column children match the given array, so
            // afterwards the count equals the array length and columns beyond it are gone.
            arraySetterHelper(columnArray, COLUMN$0);
        }
    }

    /**
     * Sets ith "column" element
     */
    public void setColumnArray(int i, ColumnDefType column)
    {
        synchronized(monitor())
        {
            check_orphaned();
            ColumnDefType target = null;
            // Only an existing position can be overwritten; to grow the list, use addNewColumn or
            // insertNewColumn instead.
            target = (ColumnDefType)get_store().find_element_user(COLUMN$0, i);

            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }

            // The element already at position i stays in the tree and takes its content from the
            // argument.
            target.set(column);
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "column" element
     */
    public ColumnDefType insertNewColumn(int i)
    {
        synchronized(monitor())
        {
            check_orphaned();
            ColumnDefType target = null;
            // The new empty column goes before the one now at i: with three columns,
            // insertNewColumn(1) puts it at 1 and moves the old 1 and 2 to positions 2 and 3. The
            // returned object is live and is filled in place.
            target = (ColumnDefType)get_store().insert_element_user(COLUMN$0, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "column" element
     */
    public ColumnDefType addNewColumn()
    {
        synchronized(monitor())
        {
            check_orphaned();
            ColumnDefType target = null;
            // Always appends after the last column, so the new element's index equals
            // sizeOfColumnArray() taken before the call.
            target = (ColumnDefType)get_store().add_element_user(COLUMN$0);
            return target;
        }
    }

    /**
     * Removes the ith "column" element
     */
    public void removeColumn(int i)
    {
        synchronized(monitor())
        {
            check_orphaned();
            // Later columns shift down by one, so remove several by going from the highest index
            // down; removing 0 and then 1 from columns A, B, C deletes A and C, not A and B.
            get_store().remove_element(COLUMN$0, i);
        }
    }

    /**
     * Gets the "contentView" element
     */
    public String getContentView()
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Single-valued elements are always read at index 0, so if the tree holds more than
            // one contentView only the first is seen; an absent element yields null.
            target = (SimpleValue)get_store().find_element_user(CONTENTVIEW$2, 0);

            if (target == null)
            {
                return null;
            }

            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "contentView" element
     */
    public XmlToken xgetContentView()
    {
        synchronized(monitor())
        {
            check_orphaned();
            XmlToken target = null;
            // Returns the live XmlToken, or null when absent; its schema type is xs:token, whose
            // whitespace rule is collapse.
            target = (XmlToken)get_store().find_element_user(CONTENTVIEW$2, 0);
            return target;
        }
    }

    /**
     * True if has "contentView" element
     */
    public boolean isSetContentView()
    {
        synchronized(monitor())
        {
            check_orphaned();
            // Same answer as getContentView() != null, without converting the text.
            return get_store().count_elements(CONTENTVIEW$2) != 0;
        }
    }

    /**
     * Sets the "contentView" element
     */
    public void setContentView(String contentView)
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // The first contentView is looked up before one is added, so repeated calls overwrite
            // one element instead of appending duplicates; the lookup and the add run under the
            // same lock.
            target = (SimpleValue)get_store().find_element_user(CONTENTVIEW$2, 0);

            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(CONTENTVIEW$2);
            }

            target.setStringValue(contentView);
        }
    }

    /**
     * Sets (as xml) the "contentView" element
     */
    public void xsetContentView(XmlToken contentView)
    {
        synchronized(monitor())
        {
            check_orphaned();
            XmlToken target = null;
            // Same find-or-create step as setContentView, but the new content comes from an
            // XmlToken value rather than a Java string.
            target = (XmlToken)get_store().find_element_user(CONTENTVIEW$2, 0);

            if (target == null)
            {
                target = (XmlToken)get_store().add_element_user(CONTENTVIEW$2);
            }

            target.set(contentView);
        }
    }

    /**
     * Unsets the "contentView" element
     */
    public void unsetContentView()
    {
        synchronized(monitor())
        {
            check_orphaned();
            // Removes only the element at position 0, the one the getters read.
            get_store().remove_element(CONTENTVIEW$2, 0);
        }
    }

    /**
     * Gets the "entitySelections" element
     */
    public EntitySelectionListType getEntitySelections()
    {
        synchronized(monitor())
        {
            check_orphaned();
            EntitySelectionListType target = null;
            // Returns the live child or null; a complex child like this is edited in place through
            // the returned object.
            target = (EntitySelectionListType)get_store().find_element_user(ENTITYSELECTIONS$4, 0);

            if (target == null)
            {
                return null;
            }

            return target;
        }
    }

    /**
     * Sets the "entitySelections" element
     */
    public void setEntitySelections(EntitySelectionListType entitySelections)
    {
        synchronized(monitor())
        {
            check_orphaned();
            EntitySelectionListType target = null;
            // Find-or-create as for the simple elements, after which set overwrites the first
            // entitySelections with the argument's content.
            target = (EntitySelectionListType)get_store().find_element_user(ENTITYSELECTIONS$4, 0);

            if (target == null)
            {
                target = (EntitySelectionListType)get_store().add_element_user(ENTITYSELECTIONS$4);
            }

            target.set(entitySelections);
        }
    }

    /**
     * Appends and returns a new empty "entitySelections" element
     */
    public EntitySelectionListType addNewEntitySelections()
    {
        synchronized(monitor())
        {
            check_orphaned();
            EntitySelectionListType target = null;
            // Appends without looking for an existing entitySelections, while getEntitySelections
            // and setEntitySelections work on index 0; a second call therefore adds an element
            // those two methods do not reach.
            target = (EntitySelectionListType)get_store().add_element_user(ENTITYSELECTIONS$4);
            return target;
        }
    }

    /**
     * Gets the "aggregationKeys" element
     */
    public UIKeyListType getAggregationKeys()
    {
        synchronized(monitor())
        {
            check_orphaned();
            UIKeyListType target = null;
            // Reads only the first aggregationKeys child and returns it live, or null when there
            // is none.
            target = (UIKeyListType)get_store().find_element_user(AGGREGATIONKEYS$6, 0);

            if (target == null)
            {
                return null;
            }

            return target;
        }
    }

    /**
     * True if has "aggregationKeys" element
     */
    public boolean isSetAggregationKeys()
    {
        synchronized(monitor())
        {
            check_orphaned();
            // Any count above zero reports true.
            return get_store().count_elements(AGGREGATIONKEYS$6) != 0;
        }
    }

    /**
     * Sets the "aggregationKeys" element
     */
    public void setAggregationKeys(UIKeyListType aggregationKeys)
    {
        synchronized(monitor())
        {
            check_orphaned();
            UIKeyListType target = null;
            // Looks up before adding, so an existing aggregationKeys element is reused and
            // overwritten by the set below rather than duplicated.
            target = (UIKeyListType)get_store().find_element_user(AGGREGATIONKEYS$6, 0);

            if (target == null)
            {
                target = (UIKeyListType)get_store().add_element_user(AGGREGATIONKEYS$6);
            }

            target.set(aggregationKeys);
        }
    }

    /**
     * Appends and returns a new empty "aggregationKeys" element
     */
    public UIKeyListType addNewAggregationKeys()
    {
        synchronized(monitor())
        {
            check_orphaned();
            UIKeyListType target = null;
            // Appends unconditionally; the other aggregationKeys accessors see this element only
            // while it is the first one.
            target = (UIKeyListType)get_store().add_element_user(AGGREGATIONKEYS$6);
            return target;
        }
    }

    /**
     * Unsets the "aggregationKeys" element
     */
    public void unsetAggregationKeys()
    {
        synchronized(monitor())
        {
            check_orphaned();
            // Removes the element at position 0 only.
            get_store().remove_element(AGGREGATIONKEYS$6, 0);
        }
    }

    /**
     * Gets the "height" element
     */
    public BigInteger getHeight()
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Absent height yields null rather than a number, so callers must check before
            // unboxing or doing arithmetic.
            target = (SimpleValue)get_store().find_element_user(HEIGHT$8, 0);

            if (target == null)
            {
                return null;
            }

            // getBigIntegerValue converts the element text, so large values keep full precision
            // instead of being cut to int or long.
            return target.getBigIntegerValue();
        }
    }

    /**
     * Gets (as xml) the "height" element
     */
    public XmlPositiveInteger xgetHeight()
    {
        synchronized(monitor())
        {
            check_orphaned();
            XmlPositiveInteger target = null;
            // Exposes the stored value as XmlPositiveInteger, or null when absent.
            target = (XmlPositiveInteger)get_store().find_element_user(HEIGHT$8, 0);
            return target;
        }
    }

    /**
     * True if has "height" element
     */
    public boolean isSetHeight()
    {
        synchronized(monitor())
        {
            check_orphaned();
            // Reports whether the element is present, whatever its text.
            return get_store().count_elements(HEIGHT$8) != 0;
        }
    }

    /**
     * Sets the "height" element
     */
    public void setHeight(BigInteger height)
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reuses the first height element when present; a new one is appended only when none
            // exists.
            target = (SimpleValue)get_store().find_element_user(HEIGHT$8, 0);

            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(HEIGHT$8);
            }

            // The declared type is xs:positiveInteger, whose range starts at 1, so writing 0 or a
            // negative value leaves content that does not conform to that type.
            target.setBigIntegerValue(height);
        }
    }

    /**
     * Sets (as xml) the "height" element
     */
    public void xsetHeight(XmlPositiveInteger height)
    {
        synchronized(monitor())
        {
            check_orphaned();
            XmlPositiveInteger target = null;
            // Same find-or-create as setHeight, taking the value from an XmlPositiveInteger.
            target = (XmlPositiveInteger)get_store().find_element_user(HEIGHT$8, 0);

            if (target == null)
            {
                target = (XmlPositiveInteger)get_store().add_element_user(HEIGHT$8);
            }

            target.set(height);
        }
    }

    /**
     * Unsets the "height" element
     */
    public void unsetHeight()
    {
        synchronized(monitor())
        {
            check_orphaned();
            // Removes the first height element only.
            get_store().remove_element(HEIGHT$8, 0);
        }
    }

    /**
     * Gets the "selectionType" element
     */
    public TableSelectionType.Enum getSelectionType()
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reads the first selectionType element; none present gives null.
            target = (SimpleValue)get_store().find_element_user(SELECTIONTYPE$10, 0);

            if (target == null)
            {
                return null;
            }

            // getEnumValue returns the enumeration constant matching the element text; the cast
            // holds because the element's schema type is TableSelectionType, as
            // xgetSelectionType's cast shows.
            return (TableSelectionType.Enum)target.getEnumValue();
        }
    }

    /**
     * Gets (as xml) the "selectionType" element
     */
    public TableSelectionType xgetSelectionType()
    {
        synchronized(monitor())
        {
            check_orphaned();
            TableSelectionType target = null;
            // The live typed value, or null when absent.
            target = (TableSelectionType)get_store().find_element_user(SELECTIONTYPE$10, 0);
            return target;
        }
    }

    /**
     * True if has "selectionType" element
     */
    public boolean isSetSelectionType()
    {
        synchronized(monitor())
        {
            check_orphaned();
            // True when at least one selectionType child is present.
            return get_store().count_elements(SELECTIONTYPE$10) != 0;
        }
    }

    /**
     * Sets the "selectionType" element
     */
    public void setSelectionType(TableSelectionType.Enum selectionType)
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reuses an existing element before adding one, as in the other single-valued setters.
            target = (SimpleValue)get_store().find_element_user(SELECTIONTYPE$10, 0);

            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(SELECTIONTYPE$10);
            }

            // setEnumValue stores the constant's string form as the element text.
            target.setEnumValue(selectionType);
        }
    }

    /**
     * Sets (as xml) the "selectionType" element
     */
    public void xsetSelectionType(TableSelectionType selectionType)
    {
        synchronized(monitor())
        {
            check_orphaned();
            TableSelectionType target = null;
            target = (TableSelectionType)get_store().find_element_user(SELECTIONTYPE$10, 0);

            // Creates the element when missing, then takes the value from the given
            // TableSelectionType.
            if (target == null)
            {
                target = (TableSelectionType)get_store().add_element_user(SELECTIONTYPE$10);
            }

            target.set(selectionType);
        }
    }

    /**
     * Unsets the "selectionType" element
     */
    public void unsetSelectionType()
    {
        synchronized(monitor())
        {
            check_orphaned();
            // Removes only the first selectionType.
            get_store().remove_element(SELECTIONTYPE$10, 0);
        }
    }

    /**
     * Gets the "columnAutoResize" element
     */
    public boolean getColumnAutoResize()
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Looks up the first columnAutoResize child.
            target = (SimpleValue)get_store().find_element_user(COLUMNAUTORESIZE$12, 0);

            if (target == null)
            {
                // An absent columnAutoResize reads as false, the same as an explicit false; use
                // isSetColumnAutoResize to tell the two apart.
                return false;
            }

            // getBooleanValue reads xs:boolean text, where true and 1 mean true and false and 0
            // mean false.
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "columnAutoResize" element
     */
    public XmlBoolean xgetColumnAutoResize()
    {
        synchronized(monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            // Returns the live XmlBoolean, or null when absent.
            target = (XmlBoolean)get_store().find_element_user(COLUMNAUTORESIZE$12, 0);
            return target;
        }
    }

    /**
     * True if has "columnAutoResize" element
     */
    public boolean isSetColumnAutoResize()
    {
        synchronized(monitor())
        {
            check_orphaned();
            // The only way to see whether the flag was written at all, since the getter returns
            // false either way.
            return get_store().count_elements(COLUMNAUTORESIZE$12) != 0;
        }
    }

    /**
     * Sets the "columnAutoResize" element
     */
    public void setColumnAutoResize(boolean columnAutoResize)
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Creates the element when absent, so even setColumnAutoResize(false) leaves an
            // element in the tree and isSetColumnAutoResize then returns true.
            target = (SimpleValue)get_store().find_element_user(COLUMNAUTORESIZE$12, 0);

            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(COLUMNAUTORESIZE$12);
            }

            target.setBooleanValue(columnAutoResize);
        }
    }

    /**
     * Sets (as xml) the "columnAutoResize" element
     */
    public void xsetColumnAutoResize(XmlBoolean columnAutoResize)
    {
        synchronized(monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(COLUMNAUTORESIZE$12, 0);

            // Same find-or-create, taking the value from an XmlBoolean.
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_element_user(COLUMNAUTORESIZE$12);
            }

            target.set(columnAutoResize);
        }
    }

    /**
     * Unsets the "columnAutoResize" element
     */
    public void unsetColumnAutoResize()
    {
        synchronized(monitor())
        {
            check_orphaned();
            // After removal the getter falls back to false.
            get_store().remove_element(COLUMNAUTORESIZE$12, 0);
        }
    }

    /**
     * Gets the "operationList" element
     */
    public EntityOperationListType getOperationList()
    {
        synchronized(monitor())
        {
            check_orphaned();
            EntityOperationListType target = null;
            // Returns the first operationList child live, or null when absent.
            target = (EntityOperationListType)get_store().find_element_user(OPERATIONLIST$14, 0);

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
        synchronized(monitor())
        {
            check_orphaned();
            // Counts operationList children; any count above zero reports true.
            return get_store().count_elements(OPERATIONLIST$14) != 0;
        }
    }

    /**
     * Sets the "operationList" element
     */
    public void setOperationList(EntityOperationListType operationList)
    {
        synchronized(monitor())
        {
            check_orphaned();
            EntityOperationListType target = null;
            // Finds the first operationList before creating one, so repeated calls keep a single
            // element.
            target = (EntityOperationListType)get_store().find_element_user(OPERATIONLIST$14, 0);

            if (target == null)
            {
                target = (EntityOperationListType)get_store().add_element_user(OPERATIONLIST$14);
            }

            // The element in the tree takes its content from the argument.
            target.set(operationList);
        }
    }

    /**
     * Appends and returns a new empty "operationList" element
     */
    public EntityOperationListType addNewOperationList()
    {
        synchronized(monitor())
        {
            check_orphaned();
            EntityOperationListType target = null;
            // Appends unconditionally; the other operationList accessors use position 0, so only
            // the first such element is reached through them.
            target = (EntityOperationListType)get_store().add_element_user(OPERATIONLIST$14);
            return target;
        }
    }

    /**
     * Unsets the "operationList" element
     */
    public void unsetOperationList()
    {
        synchronized(monitor())
        {
            check_orphaned();
            // Removes the first operationList only.
            get_store().remove_element(OPERATIONLIST$14, 0);
        }
    }

    /**
     * Gets the "noDataMessage" element
     */
    public String getNoDataMessage()
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Absent noDataMessage yields null, while an empty element yields an empty string.
            target = (SimpleValue)get_store().find_element_user(NODATAMESSAGE$16, 0);

            if (target == null)
            {
                return null;
            }

            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "noDataMessage" element
     */
    public XmlString xgetNoDataMessage()
    {
        synchronized(monitor())
        {
            check_orphaned();
            XmlString target = null;
            // The live value is typed xs:string, whose whitespace is preserved, unlike the
            // token-typed contentView.
            target = (XmlString)get_store().find_element_user(NODATAMESSAGE$16, 0);
            return target;
        }
    }

    /**
     * True if has "noDataMessage" element
     */
    public boolean isSetNoDataMessage()
    {
        synchronized(monitor())
        {
            check_orphaned();
            // True when at least one noDataMessage child exists.
            return get_store().count_elements(NODATAMESSAGE$16) != 0;
        }
    }

    /**
     * Sets the "noDataMessage" element
     */
    public void setNoDataMessage(String noDataMessage)
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reuses the first noDataMessage when present; appends one otherwise.
            target = (SimpleValue)get_store().find_element_user(NODATAMESSAGE$16, 0);

            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(NODATAMESSAGE$16);
            }

            target.setStringValue(noDataMessage);
        }
    }

    /**
     * Sets (as xml) the "noDataMessage" element
     */
    public void xsetNoDataMessage(XmlString noDataMessage)
    {
        synchronized(monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Same find-or-create as setNoDataMessage, taking the value from an XmlString.
            target = (XmlString)get_store().find_element_user(NODATAMESSAGE$16, 0);

            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(NODATAMESSAGE$16);
            }

            target.set(noDataMessage);
        }
    }

    /**
     * Unsets the "noDataMessage" element
     */
    public void unsetNoDataMessage()
    {
        synchronized(monitor())
        {
            check_orphaned();
            // Removes the first noDataMessage only.
            get_store().remove_element(NODATAMESSAGE$16, 0);
        }
    }

    /**
     * Gets the "noDataMessage2" element
     */
    public String getNoDataMessage2()
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // noDataMessage2 has its own QName and element, so it is read and written
            // independently of noDataMessage.
            target = (SimpleValue)get_store().find_element_user(NODATAMESSAGE2$18, 0);

            if (target == null)
            {
                return null;
            }

            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "noDataMessage2" element
     */
    public XmlString xgetNoDataMessage2()
    {
        synchronized(monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Live XmlString or null, typed like noDataMessage.
            target = (XmlString)get_store().find_element_user(NODATAMESSAGE2$18, 0);
            return target;
        }
    }

    /**
     * True if has "noDataMessage2" element
     */
    public boolean isSetNoDataMessage2()
    {
        synchronized(monitor())
        {
            check_orphaned();
            // Presence test for the separate noDataMessage2 element.
            return get_store().count_elements(NODATAMESSAGE2$18) != 0;
        }
    }

    /**
     * Sets the "noDataMessage2" element
     */
    public void setNoDataMessage2(String noDataMessage2)
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(NODATAMESSAGE2$18, 0);

            // Find-or-create keeps a single noDataMessage2 element across repeated calls.
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(NODATAMESSAGE2$18);
            }

            target.setStringValue(noDataMessage2);
        }
    }

    /**
     * Sets (as xml) the "noDataMessage2" element
     */
    public void xsetNoDataMessage2(XmlString noDataMessage2)
    {
        synchronized(monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(NODATAMESSAGE2$18, 0);

            // Same pattern, taking the value from an XmlString.
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(NODATAMESSAGE2$18);
            }

            target.set(noDataMessage2);
        }
    }

    /**
     * Unsets the "noDataMessage2" element
     */
    public void unsetNoDataMessage2()
    {
        synchronized(monitor())
        {
            check_orphaned();
            // Removes the first noDataMessage2 only.
            get_store().remove_element(NODATAMESSAGE2$18, 0);
        }
    }

    /**
     * Gets the "maxRows" attribute
     */
    public BigInteger getMaxRows()
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Attributes are looked up with find_attribute_user, which takes no index because an
            // element carries at most one attribute of a given name; an absent attribute yields
            // null.
            target = (SimpleValue)get_store().find_attribute_user(MAXROWS$20);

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
    public XmlPositiveInteger xgetMaxRows()
    {
        synchronized(monitor())
        {
            check_orphaned();
            XmlPositiveInteger target = null;
            // Returns the live XmlPositiveInteger for the attribute, or null.
            target = (XmlPositiveInteger)get_store().find_attribute_user(MAXROWS$20);
            return target;
        }
    }

    /**
     * True if has "maxRows" attribute
     */
    public boolean isSetMaxRows()
    {
        synchronized(monitor())
        {
            check_orphaned();
            // Presence is a null check rather than a count, since an attribute cannot repeat.
            return get_store().find_attribute_user(MAXROWS$20) != null;
        }
    }

    /**
     * Sets the "maxRows" attribute
     */
    public void setMaxRows(BigInteger maxRows)
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // add_attribute_user runs only when the attribute is missing, so an existing maxRows
            // is overwritten in place.
            target = (SimpleValue)get_store().find_attribute_user(MAXROWS$20);

            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(MAXROWS$20);
            }

            // The number is stored as attribute text, so 500 becomes the value 500; as with
            // height, the positiveInteger type excludes 0 and negatives.
            target.setBigIntegerValue(maxRows);
        }
    }

    /**
     * Sets (as xml) the "maxRows" attribute
     */
    public void xsetMaxRows(XmlPositiveInteger maxRows)
    {
        synchronized(monitor())
        {
            check_orphaned();
            XmlPositiveInteger target = null;
            target = (XmlPositiveInteger)get_store().find_attribute_user(MAXROWS$20);

            if (target == null)
            {
                // Creates the attribute when missing, then takes the value from an
                // XmlPositiveInteger.
                target = (XmlPositiveInteger)get_store().add_attribute_user(MAXROWS$20);
            }

            target.set(maxRows);
        }
    }

    /**
     * Unsets the "maxRows" attribute
     */
    public void unsetMaxRows()
    {
        synchronized(monitor())
        {
            check_orphaned();
            // Removes the maxRows attribute from this element.
            get_store().remove_attribute(MAXROWS$20);
        }
    }

    /**
     * Gets the "name" attribute
     */
    public String getName()
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Absent name yields null.
            target = (SimpleValue)get_store().find_attribute_user(NAME$22);

            if (target == null)
            {
                return null;
            }

            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "name" attribute
     */
    public XmlID xgetName()
    {
        synchronized(monitor())
        {
            check_orphaned();
            XmlID target = null;
            // name is typed xs:ID, so its value must be an NCName and unique among ID values in
            // the document; a value with a space or one starting with a digit does not conform.
            target = (XmlID)get_store().find_attribute_user(NAME$22);
            return target;
        }
    }

    /**
     * True if has "name" attribute
     */
    public boolean isSetName()
    {
        synchronized(monitor())
        {
            check_orphaned();
            // Null check, as for the other attributes.
            return get_store().find_attribute_user(NAME$22) != null;
        }
    }

    /**
     * Sets the "name" attribute
     */
    public void setName(String name)
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Creates the name attribute only when it is missing, then overwrites its text.
            target = (SimpleValue)get_store().find_attribute_user(NAME$22);

            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(NAME$22);
            }

            target.setStringValue(name);
        }
    }

    /**
     * Sets (as xml) the "name" attribute
     */
    public void xsetName(XmlID name)
    {
        synchronized(monitor())
        {
            check_orphaned();
            XmlID target = null;
            target = (XmlID)get_store().find_attribute_user(NAME$22);

            if (target == null)
            {
                // Same find-or-create, taking the value from an XmlID.
                target = (XmlID)get_store().add_attribute_user(NAME$22);
            }

            target.set(name);
        }
    }

    /**
     * Unsets the "name" attribute
     */
    public void unsetName()
    {
        synchronized(monitor())
        {
            check_orphaned();
            // Removes the name attribute.
            get_store().remove_attribute(NAME$22);
        }
    }

    /**
     * Gets the "id" attribute
     */
    public String getId()
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Absent id yields null.
            target = (SimpleValue)get_store().find_attribute_user(ID$24);

            if (target == null)
            {
                return null;
            }

            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "id" attribute
     */
    public XmlToken xgetId()
    {
        synchronized(monitor())
        {
            check_orphaned();
            XmlToken target = null;
            // id is typed xs:token, not xs:ID, so its type imposes no uniqueness across the
            // document; only name carries that rule.
            target = (XmlToken)get_store().find_attribute_user(ID$24);
            return target;
        }
    }

    /**
     * True if has "id" attribute
     */
    public boolean isSetId()
    {
        synchronized(monitor())
        {
            check_orphaned();
            // Null check, as for the other attributes.
            return get_store().find_attribute_user(ID$24) != null;
        }
    }

    /**
     * Sets the "id" attribute
     */
    public void setId(String id)
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(ID$24);

            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(ID$24);
            }

            // Overwrites an existing id in place, or creates it first when missing.
            target.setStringValue(id);
        }
    }

    /**
     * Sets (as xml) the "id" attribute
     */
    public void xsetId(XmlToken id)
    {
        synchronized(monitor())
        {
            check_orphaned();
            XmlToken target = null;
            target = (XmlToken)get_store().find_attribute_user(ID$24);

            if (target == null)
            {
                target = (XmlToken)get_store().add_attribute_user(ID$24);
            }

            // Same find-or-create, taking the value from an XmlToken.
            target.set(id);
        }
    }

    /**
     * Unsets the "id" attribute
     */
    public void unsetId()
    {
        synchronized(monitor())
        {
            check_orphaned();
            // Removes the id attribute from this element.
            get_store().remove_attribute(ID$24);
        }
    }
}
