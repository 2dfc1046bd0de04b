/*
 * Models a view summary as an ordered list of cell children plus an optional name attribute. Cells
 * are addressed by position in the store: whole-array get and set, index get and set that throw
 * IndexOutOfBoundsException for a missing position, and insert, append and remove that change the
 * count. The name attribute has plain string and typed XmlString accessors along with isSet and
 * unset. Every method locks the shared monitor and checks attachment before touching the store, so
 * each call sees and leaves a consistent child list.
 */
package com.renvolin.vs.v1.impl;

import com.renvolin.vs.v1.CellType;
import com.renvolin.vs.v1.ViewSummaryType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML viewSummary.
 *
 * This is a complex type.
 */
public class ViewSummaryTypeImpl extends XmlComplexContentImpl
    implements ViewSummaryType {
    /**
     * cell is a child element name, while NAME$2 names an attribute and is used only with
     * attribute store calls.
     */
    private static final javax.xml.namespace.QName CELL$0 =
        new javax.xml.namespace.QName("http://www.renvolin.com/vs/v1", "cell");
    private static final javax.xml.namespace.QName NAME$2 =
        new javax.xml.namespace.QName("", "name");

    public ViewSummaryTypeImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Gets array of all "cell" elements
     */
    public CellType[] getCellArray() {
        synchronized (monitor()) {
            check_orphaned();

            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(CELL$0, targetList);

            // The array is sized from the collected list, so a summary with no cells gives an
            // empty array.
            CellType[] result = new CellType[targetList.size()];
            targetList.toArray(result);

            return result;
        }
    }

    /**
     * Gets ith "cell" element
     */
    public CellType getCellArray(int i) {
        synchronized (monitor()) {
            check_orphaned();

            CellType target = null;
            target = (CellType)get_store().find_element_user(CELL$0, i);

            if (target == null) {
                // Example: three cells occupy 0 to 2; asking for 3 gets null from the store and
                // ends here.
                throw new IndexOutOfBoundsException();
            }

            return target;
        }
    }

    /**
     * Returns number of "cell" element
     */
    public int sizeOfCellArray() {
        synchronized (monitor()) {
            check_orphaned();

            return get_store().count_elements(CELL$0);
        }
    }

    /**
     * Sets array of all "cell" element
     */
    public void setCellArray(CellType[] cellArray) {
        synchronized (monitor()) {
            check_orphaned();
            // Installs the given array as the complete cell list in one call, under the same lock.
            arraySetterHelper(cellArray, CELL$0);
        }
    }

    /**
     * Sets ith "cell" element
     */
    public void setCellArray(int i, CellType cell) {
        synchronized (monitor()) {
            check_orphaned();

            CellType target = null;
            target = (CellType)get_store().find_element_user(CELL$0, i);

            // The index must already exist; use insertNewCell or addNewCell to grow the list.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }

            target.set(cell);
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "cell" element
     */
    public CellType insertNewCell(int i) {
        synchronized (monitor()) {
            check_orphaned();

            CellType target = null;
            // Example: with cells X and Y, i = 0 gives new, X, Y, and the returned cell is empty
            // until filled.
            target = (CellType)get_store().insert_element_user(CELL$0, i);

            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "cell" element
     */
    public CellType addNewCell() {
        synchronized (monitor()) {
            check_orphaned();

            CellType target = null;
            target = (CellType)get_store().add_element_user(CELL$0);

            return target;
        }
    }

    /**
     * Removes the ith "cell" element
     */
    public void removeCell(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Removing shifts later cells one place toward the front.
            get_store().remove_element(CELL$0, i);
        }
    }

    /**
     * Gets the "name" attribute
     */
    public java.lang.String getName() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(NAME$2);

            // No name attribute means null, matching isSetName returning false.
            if (target == null) {
                return null;
            }

            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "name" attribute
     */
    public XmlString xgetName() {
        synchronized (monitor()) {
            check_orphaned();

            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(NAME$2);

            return target;
        }
    }

    /**
     * True if has "name" attribute
     */
    public boolean isSetName() {
        synchronized (monitor()) {
            check_orphaned();

            return get_store().find_attribute_user(NAME$2) != null;
        }
    }

    /**
     * Sets the "name" attribute
     */
    public void setName(String name) {
        synchronized (monitor()) {
            check_orphaned();

            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(NAME$2);

            if (target == null) {
                // The attribute is created on the first set only, because an attribute of one name
                // cannot repeat.
                target = (SimpleValue)get_store().add_attribute_user(NAME$2);
            }

            target.setStringValue(name);
        }
    }

    /**
     * Sets (as xml) the "name" attribute
     */
    public void xsetName(XmlString name) {
        synchronized (monitor()) {
            check_orphaned();

            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(NAME$2);

            if (target == null) {
                // Same attribute creation step before the typed value is applied with set.
                target = (XmlString)get_store().add_attribute_user(NAME$2);
            }

            target.set(name);
        }
    }

    /**
     * Unsets the "name" attribute
     */
    public void unsetName() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the name attribute entirely, after which getName returns null and isSetName
            // returns false.
            get_store().remove_attribute(NAME$2);
        }
    }
}
