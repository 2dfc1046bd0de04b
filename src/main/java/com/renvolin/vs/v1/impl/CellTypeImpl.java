/*
 * Binds a cell element to two optional child elements, table and chart, each reached through the
 * backing XML store by its qualified name. Every accessor takes the shared monitor lock and checks
 * the object is still attached before it touches the store, so each lookup or find-then-create
 * step runs as one unit. Getters return null when the child is absent, setters reuse the first
 * existing child or create one, and the addNew methods always append.
 */
package com.renvolin.vs.v1.impl;

import com.renvolin.vs.v1.CellType;
import com.renvolin.vs.v1.ChartType;
import com.renvolin.vs.v1.TableType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML cell.
 *
 * This is a complex type.
 */
public class CellTypeImpl extends XmlComplexContentImpl implements CellType {
    /**
     * Qualified name used for every table lookup, count, add and removal; together with CHART$2 it
     * must match the schema's element names, or the store finds nothing.
     */
    private static final javax.xml.namespace.QName TABLE$0 =
        new javax.xml.namespace.QName("http://www.renvolin.com/vs/v1", "table");
    private static final javax.xml.namespace.QName CHART$2 =
        new javax.xml.namespace.QName("http://www.renvolin.com/vs/v1", "chart");

    public CellTypeImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Gets the "table" element
     */
    public TableType getTable() {
        synchronized (monitor()) {
            check_orphaned();
            TableType target = null;
            target = (TableType)get_store().find_element_user(TABLE$0, 0);

            if (target == null) {
                return null;
            }

            return target;
        }
    }

    /**
     * True if has "table" element
     */
    public boolean isSetTable() {
        synchronized (monitor()) {
            check_orphaned();

            // Counting instead of finding makes this true however many table children exist; only
            // a count of zero means absent.
            return get_store().count_elements(TABLE$0) != 0;
        }
    }

    /**
     * Sets the "table" element
     */
    public void setTable(TableType table) {
        synchronized (monitor()) {
            check_orphaned();

            TableType target = null;
            target = (TableType)get_store().find_element_user(TABLE$0, 0);

            // The child is created only when none exists, so repeated setTable calls keep a single
            // table element instead of appending more.
            if (target == null) {
                target = (TableType)get_store().add_element_user(TABLE$0);
            }

            // The value is written into target through set rather than by attaching the argument
            // object to the tree.
            target.set(table);
        }
    }

    /**
     * Appends and returns a new empty "table" element
     */
    public TableType addNewTable() {
        synchronized (monitor()) {
            check_orphaned();

            TableType target = null;
            // Appends unconditionally; if a table already exists, there are now two, and the
            // getter and setter act only on the first, at index 0.
            target = (TableType)get_store().add_element_user(TABLE$0);

            return target;
        }
    }

    /**
     * Unsets the "table" element
     */
    public void unsetTable() {
        synchronized (monitor()) {
            check_orphaned();
            // Only the first table child, at index 0, is removed.
            get_store().remove_element(TABLE$0, 0);
        }
    }

    /**
     * Gets the "chart" element
     */
    public ChartType getChart() {
        synchronized (monitor()) {
            check_orphaned();

            ChartType target = null;
            target = (ChartType)get_store().find_element_user(CHART$2, 0);

            if (target == null) {
                return null;
            }

            return target;
        }
    }

    /**
     * True if has "chart" element
     */
    public boolean isSetChart() {
        synchronized (monitor()) {
            check_orphaned();

            return get_store().count_elements(CHART$2) != 0;
        }
    }

    /**
     * Sets the "chart" element
     */
    public void setChart(ChartType chart) {
        synchronized (monitor()) {
            check_orphaned();

            ChartType target = null;
            target = (ChartType)get_store().find_element_user(CHART$2, 0);

            if (target == null) {
                // Same find-then-create step as setTable, keeping one chart element across
                // repeated calls.
                target = (ChartType)get_store().add_element_user(CHART$2);
            }

            target.set(chart);
        }
    }

    /**
     * Appends and returns a new empty "chart" element
     */
    public ChartType addNewChart() {
        synchronized (monitor()) {
            check_orphaned();

            ChartType target = null;
            // Like addNewTable, this appends even when a chart is present, and getChart still
            // returns the first one.
            target = (ChartType)get_store().add_element_user(CHART$2);

            return target;
        }
    }

    /**
     * Unsets the "chart" element
     */
    public void unsetChart() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(CHART$2, 0);
        }
    }
}
