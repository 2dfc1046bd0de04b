package com.renvolin.dataprovider;

import java.io.Serializable;

/**
 * One value of a result table (see {@link ResultData}). A cell holds nothing, an int, a long, a
 * double, a String or a Comparable object; the basic implementation is
 * {@link com.renvolin.datamanager.AbstractCell}. Cells of one class compare and sort by their
 * value. A cell may carry metadata and a tooltip text shown in place of its value.
 */
public interface Cell extends Comparable, Cloneable, Serializable
{
    void setInt(int value);
    void setLong(long value);
    void setString(String str);

    int intValue();
    long longValue();
    String stringValue();

    /** the value boxed, or null for an unset cell */
    Object getObject();

    /** type code: 0 none, 1 int, 2 long, 3 String, 4 Object, 5 double */
    int getType();

    /** set metadata for this Cell, return previous metadata (if any) */
    Serializable setMetadata(Serializable obj);

    /** get metadata for this cell, if set, else its value */
    Serializable getMetadata();

    /** set tooltip for this Cell, return previous tooltip value (if any) */
    String setToolTipValue(String value);

    int compareTo(Object obj);

    Object clone();
}
