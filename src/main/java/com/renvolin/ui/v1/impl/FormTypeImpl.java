/*
 * Binds a form node of the ui/v1 schema: an ordered list of row elements in the ui/v1 namespace,
 * plus three unqualified attributes. The name attribute is a token, and rows and columns are
 * positive integers. Each accessor locks the object's monitor, checks that the node is still
 * attached, and then works on the backing store, so edits from several threads on one document are
 * serialized. Row methods address rows by zero-based position among the row children, while
 * attribute methods create the attribute on first set and remove it on unset. Only name falls back
 * to a schema default when absent.
 */
package com.renvolin.ui.v1.impl;

import com.renvolin.ui.v1.FormRowType;
import com.renvolin.ui.v1.FormType;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlPositiveInteger;
import org.apache.xmlbeans.XmlToken;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML FormType.
 *
 * This is a complex type.
 */
public class FormTypeImpl extends XmlComplexContentImpl implements FormType
{
    private static final QName ROW = new QName("http://www.renvolin.com/ui/v1", "row");
    /**
     * The empty namespace URI matches attributes written without a prefix, unlike ROW, which must
     * carry the ui/v1 namespace.
     */
    private static final QName NAME = new QName("", "name");
    private static final QName ROWS = new QName("", "rows");
    private static final QName COLUMNS = new QName("", "columns");

    public FormTypeImpl(SchemaType sType)
    {
        super(sType);
    }

    public FormRowType[] getRowArray()
    {
        synchronized (monitor()) {
            check_orphaned();
            FormRowType[] result;
            List targetList = new ArrayList();
            // Collects every row element in document order, and the array built from it is a
            // snapshot: later inserts or removals do not change an array already returned.
            get_store().find_all_element_users(ROW, targetList);
            result = new FormRowType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    public FormRowType getRowArray(int i)
    {
        synchronized (monitor()) {
            check_orphaned();
            FormRowType target = null;
            target = (FormRowType) get_store().find_element_user(ROW, i);
            if (target == null) {
                // A missing index, for example 3 when there are three rows at 0 to 2, raises
                // IndexOutOfBoundsException rather than returning null, unlike the attribute
                // getters below.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    public int sizeOfRowArray()
    {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(ROW);
        }
    }

    public void setRowArray(FormRowType[] rowArray)
    {
        synchronized (monitor()) {
            check_orphaned();
            // Passes the whole array to arraySetterHelper under the ROW name, so one call replaces
            // the full row sequence rather than editing single positions.
            arraySetterHelper(rowArray, ROW);
        }
    }

    public void setRowArray(int i, FormRowType row)
    {
        synchronized (monitor()) {
            check_orphaned();
            FormRowType target = null;
            target = (FormRowType) get_store().find_element_user(ROW, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // Copies the given row's content into the existing element at i, so this cannot
            // append; addNewRow or insertNewRow must be used to grow the list.
            target.set(row);
        }
    }

    public FormRowType insertNewRow(int i)
    {
        synchronized (monitor()) {
            check_orphaned();
            FormRowType target = null;
            // Inserts an empty row at position i, so the row previously at i and every later one
            // move up by one index.
            target = (FormRowType) get_store().insert_element_user(ROW, i);
            return target;
        }
    }

    public FormRowType addNewRow()
    {
        synchronized (monitor()) {
            check_orphaned();
            FormRowType target = null;
            target = (FormRowType) get_store().add_element_user(ROW);
            return target;
        }
    }

    public void removeRow(int i)
    {
        synchronized (monitor()) {
            check_orphaned();
            // Later rows shift down by one, so an index saved before the call refers to a
            // different row afterwards.
            get_store().remove_element(ROW, i);
        }
    }

    public String getName()
    {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(NAME);
            if (target == null) {
                // When the attribute is absent, the schema's default for name, if it has one, is
                // used instead, so getName can be non-null while isSetName is false.
                target = (SimpleValue) get_default_attribute_value(NAME);
            }
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    public XmlToken xgetName()
    {
        synchronized (monitor()) {
            check_orphaned();
            XmlToken target = null;
            target = (XmlToken) get_store().find_attribute_user(NAME);
            if (target == null) {
                target = (XmlToken) get_default_attribute_value(NAME);
            }
            return target;
        }
    }

    public boolean isSetName()
    {
        synchronized (monitor()) {
            check_orphaned();
            // Reports only an attribute actually present in the document; a schema default does
            // not count.
            return get_store().find_attribute_user(NAME) != null;
        }
    }

    public void setName(String name)
    {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(NAME);
            if (target == null) {
                // The attribute is added on the first set and reused afterwards, so repeated calls
                // just overwrite its value.
                target = (SimpleValue) get_store().add_attribute_user(NAME);
            }
            target.setStringValue(name);
        }
    }

    public void xsetName(XmlToken name)
    {
        synchronized (monitor()) {
            check_orphaned();
            XmlToken target = null;
            target = (XmlToken) get_store().find_attribute_user(NAME);
            if (target == null) {
                target = (XmlToken) get_store().add_attribute_user(NAME);
            }
            target.set(name);
        }
    }

    public void unsetName()
    {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_attribute(NAME);
        }
    }

    public BigInteger getRows()
    {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(ROWS);
            if (target == null) {
                // Unlike name, rows has no default fallback, so an absent attribute gives null,
                // not zero.
                return null;
            }
            // The attribute text is read as a BigInteger, so large row counts are not limited to
            // the int or long range.
            return target.getBigIntegerValue();
        }
    }

    public XmlPositiveInteger xgetRows()
    {
        synchronized (monitor()) {
            check_orphaned();
            XmlPositiveInteger target = null;
            // Returns the typed attribute object, or null when absent, with no schema default
            // substituted.
            target = (XmlPositiveInteger) get_store().find_attribute_user(ROWS);
            return target;
        }
    }

    public boolean isSetRows()
    {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().find_attribute_user(ROWS) != null;
        }
    }

    public void setRows(BigInteger rows)
    {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(ROWS);
            if (target == null) {
                // Same create-on-first-set pattern as setName, so a form without rows gains the
                // attribute here.
                target = (SimpleValue) get_store().add_attribute_user(ROWS);
            }
            target.setBigIntegerValue(rows);
        }
    }

    public void xsetRows(XmlPositiveInteger rows)
    {
        synchronized (monitor()) {
            check_orphaned();
            XmlPositiveInteger target = null;
            target = (XmlPositiveInteger) get_store().find_attribute_user(ROWS);
            if (target == null) {
                target = (XmlPositiveInteger) get_store().add_attribute_user(ROWS);
            }
            target.set(rows);
        }
    }

    public void unsetRows()
    {
        synchronized (monitor()) {
            check_orphaned();
            // After removal getRows returns null and isSetRows returns false.
            get_store().remove_attribute(ROWS);
        }
    }

    public BigInteger getColumns()
    {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(COLUMNS);
            if (target == null) {
                return null;
            }
            // Columns follow the same rules as rows: null when absent, no default fallback, and a
            // BigInteger read from the attribute text.
            return target.getBigIntegerValue();
        }
    }

    public XmlPositiveInteger xgetColumns()
    {
        synchronized (monitor()) {
            check_orphaned();
            XmlPositiveInteger target = null;
            target = (XmlPositiveInteger) get_store().find_attribute_user(COLUMNS);
            return target;
        }
    }

    public boolean isSetColumns()
    {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().find_attribute_user(COLUMNS) != null;
        }
    }

    public void setColumns(BigInteger columns)
    {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(COLUMNS);
            if (target == null) {
                // The columns attribute is created only when missing, so a later call replaces the
                // stored number in place.
                target = (SimpleValue) get_store().add_attribute_user(COLUMNS);
            }
            target.setBigIntegerValue(columns);
        }
    }

    public void xsetColumns(XmlPositiveInteger columns)
    {
        synchronized (monitor()) {
            check_orphaned();
            XmlPositiveInteger target = null;
            target = (XmlPositiveInteger) get_store().find_attribute_user(COLUMNS);
            if (target == null) {
                target = (XmlPositiveInteger) get_store().add_attribute_user(COLUMNS);
            }
            target.set(columns);
        }
    }

    public void unsetColumns()
    {
        synchronized (monitor()) {
            check_orphaned();
            // After removal getColumns returns null, since columns has no default to fall back to.
            get_store().remove_attribute(COLUMNS);
        }
    }
}
