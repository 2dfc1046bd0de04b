/*
 * Models a container element holding two independent repeating lists, chart and customChart
 * children, with array-style accessors for each. Every method locks the shared monitor, rejects
 * detached objects, and works on the store by element name and zero-based index among elements of
 * that name. Indexed getters and setters throw IndexOutOfBoundsException when no element exists at
 * that index. Insert, add and remove change the list directly. Whole-array setters replace all
 * children of one name with copies of the given array.
 */
package com.renvolin.ui.v1.impl;

import com.renvolin.ui.v1.ChartDefType;
import com.renvolin.ui.v1.ChartsType;
import com.renvolin.ui.v1.CustomChartDefType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class ChartsTypeImpl extends XmlComplexContentImpl implements ChartsType {
    private static final QName CHART = new QName("http://www.renvolin.com/ui/v1", "chart");
    private static final QName CUSTOMCHART = new QName("http://www.renvolin.com/ui/v1", "customChart");

    public ChartsTypeImpl(SchemaType sType) {
        super(sType);
    }

    public ChartDefType[] getChartArray() {
        synchronized (monitor()) {
            check_orphaned();
            // Collects every chart child in document order and copies them into an array of exact
            // size; with no charts the result is an empty array, not null.
            List<ChartDefType> targetList = new ArrayList<ChartDefType>();
            get_store().find_all_element_users(CHART, targetList);
            ChartDefType[] result = new ChartDefType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    public ChartDefType getChartArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            ChartDefType target = null;
            target = (ChartDefType) get_store().find_element_user(CHART, i);
            // A null lookup means i is not a valid position: with 2 charts only indices 0 and 1
            // succeed, and i = 2 finds nothing and throws.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    public int sizeOfChartArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(CHART);
        }
    }

    public void setChartArray(ChartDefType[] chartArray) {
        synchronized (monitor()) {
            check_orphaned();
            // arraySetterHelper makes the chart children match the array, adding or removing
            // elements when the lengths differ, so afterwards sizeOfChartArray equals
            // chartArray.length.
            arraySetterHelper(chartArray, CHART);
        }
    }

    public void setChartArray(int i, ChartDefType chart) {
        synchronized (monitor()) {
            check_orphaned();
            ChartDefType target = null;
            target = (ChartDefType) get_store().find_element_user(CHART, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // Overwrites the existing element's contents with a copy of chart, leaving its
            // position and the other charts unchanged.
            target.set(chart);
        }
    }

    public ChartDefType insertNewChart(int i) {
        synchronized (monitor()) {
            check_orphaned();
            ChartDefType target = null;
            // The new, empty chart takes index i and later charts shift up by one; the returned
            // object is live, so edits to it go straight into the document.
            target = (ChartDefType) get_store().insert_element_user(CHART, i);
            return target;
        }
    }

    public ChartDefType addNewChart() {
        synchronized (monitor()) {
            check_orphaned();
            ChartDefType target = null;
            // Appends after the last chart and returns the empty element for the caller to fill.
            target = (ChartDefType) get_store().add_element_user(CHART);
            return target;
        }
    }

    public void removeChart(int i) {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(CHART, i);
        }
    }

    public CustomChartDefType[] getCustomChartArray() {
        synchronized (monitor()) {
            check_orphaned();
            // Works like getChartArray but for customChart children; the two lists are counted and
            // indexed separately, so index 0 here is the first customChart even if charts come
            // before it.
            List<CustomChartDefType> targetList = new ArrayList<CustomChartDefType>();
            get_store().find_all_element_users(CUSTOMCHART, targetList);
            CustomChartDefType[] result = new CustomChartDefType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    public CustomChartDefType getCustomChartArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            CustomChartDefType target = null;
            target = (CustomChartDefType) get_store().find_element_user(CUSTOMCHART, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    public int sizeOfCustomChartArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(CUSTOMCHART);
        }
    }

    public void setCustomChartArray(CustomChartDefType[] customChartArray) {
        synchronized (monitor()) {
            check_orphaned();
            arraySetterHelper(customChartArray, CUSTOMCHART);
        }
    }

    public void setCustomChartArray(int i, CustomChartDefType customChart) {
        synchronized (monitor()) {
            check_orphaned();
            CustomChartDefType target = null;
            target = (CustomChartDefType) get_store().find_element_user(CUSTOMCHART, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.set(customChart);
        }
    }

    public CustomChartDefType insertNewCustomChart(int i) {
        synchronized (monitor()) {
            check_orphaned();
            CustomChartDefType target = null;
            target = (CustomChartDefType) get_store().insert_element_user(CUSTOMCHART, i);
            return target;
        }
    }

    public CustomChartDefType addNewCustomChart() {
        synchronized (monitor()) {
            check_orphaned();
            CustomChartDefType target = null;
            target = (CustomChartDefType) get_store().add_element_user(CUSTOMCHART);
            return target;
        }
    }

    public void removeCustomChart(int i) {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(CUSTOMCHART, i);
        }
    }
}
