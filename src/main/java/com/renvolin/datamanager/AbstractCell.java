/*
 * Holds one typed value tagged by _type: 0 none, 1 int, 2 long, 3 String, 4 Object, 5 double,
 * where int and long share _lvalue. The set methods accept a value only when the cell is untyped
 * or already holds that type, so the first set fixes the type for the cell's life. Subclasses
 * expose values through the type-checked protected accessors, and getObject, hashCode, equals and
 * compareTo all branch on the same tag. Metadata and tooltip are optional overrides that fall back
 * to the string form of the value.
 */
package com.renvolin.datamanager;

import com.renvolin.dataprovider.Cell;

import java.io.Serializable;

public
abstract class AbstractCell implements Cell, Serializable
{
    /**
     * Type names indexed by _type, used only in the checkType error messages.
     */
    private static final String[] _types = {
        "none", "int", "long", "String", "Object", "double" };

    private long    _lvalue;
    private double  _dvalue;
    private String  _str;
    private Comparable _obj;
    private int     _type;
    private Serializable _metaData;
    private String _toolTipValue;

    protected AbstractCell()
    {
	_type = 0;
    }

    AbstractCell(int intValue)
    {
	setInt(intValue);
    }

    AbstractCell(long longValue)
    {
	setLong(longValue);
    }

    AbstractCell(String value)
    {
	setString(value);
    }

    AbstractCell(Comparable obj)
    {
	setObject(obj);
    }

    public void   setInt (int value) {
        // A cell already holding a long, String, object or double throws IllegalStateException
        // here; setting int on an int cell just replaces the value.
        checkType(0, 1);
        _lvalue = value;
        _type = 1;
    }

    public void setLong (long value) {
        checkType(0, 2);
        _lvalue = value;
	_type = 2;
    }

    public void setDouble (double value) {
        checkType(0, 5);
	_dvalue = value;
	_type = 5;
    }

    public void setString (String str) {
        checkType(0, 3);
        _str = str;
        _type = 3;
    }

    public void setObject (Comparable obj)
    {
	checkType(0, 4);
	_obj = obj;
	_type = 4;
    }

    public abstract int intValue();
    public abstract long longValue();
    public abstract double doubleValue();

    public String stringValue() {
        checkType(3);
        return _str;
    }

    protected final int _intValue() {
        checkType(1);
        checkInt(_lvalue);
        return (int)_lvalue;
    }

    protected final long _longValue() {
        checkType(2);
        return _lvalue;
    }

    protected final double _doubleValue() {
        checkType(5);
        return _dvalue;
    }

    public Object getObject()
    {
	switch (_type) {
	    case 0: return null;
	    // Boxes through the public accessors, so a subclass override decides the returned value.
	    case 1: return new Integer(intValue());
	    case 2: return new Long(longValue());
	    case 3: return _str;
	    case 4: return _obj;
	    case 5: return new Double(doubleValue());
	    default: 
		throw new IllegalStateException("Unknown cell type "+_type);
	}
    }

    public int getType() { return _type; }

    /** set metadata for this Cell, return previous metadata (if any)
     */
    public Serializable setMetadata(Serializable obj)
    {
	Serializable oldMeta = _metaData;
	_metaData = obj;
	return oldMeta;
    }

    /** get metadata for this cell, if set, else return value
     */
    public Serializable getMetadata()
    {
	if (_metaData != null) return _metaData;
	// stringValue throws IllegalStateException unless the cell is a String or a subclass overrides
	// it; the catch then falls back to _toString.
	try {
	    return stringValue();
	}
	catch (Exception ex) {
	    return _toString();
	}
    }

    /** set tooltip for this Cell, return previous tooltip value (if any)
     */
    public String setToolTipValue(String value)
    {
	String oldValue = _toolTipValue;
	_toolTipValue = value;
	return oldValue;
    }

    /** get tooltip for this cell, if set, else return value
     */
    public String getToolTipValue()
    {
	if (_toolTipValue != null)
	    return _toolTipValue;

	try {
	    return stringValue();
	}
	catch (Exception ex) {
	    return _toString();
	}
    }
  
    public String toString()
    {
	return _toString();
    }

    protected String _toString()
    {
        switch(_type) {
            case 0:  return "null";
            case 1:
            case 2:  return String.valueOf(_lvalue);
            case 3:  return _str;
            case 4:  return _obj.toString();
	    case 5:  return String.valueOf(_dvalue);
	    default: return "unknown";
        }
    }

    protected final void checkInt(long lvalue) {
        // For example, 2147483648, one above Integer.MAX_VALUE, throws ArithmeticException.
        if (lvalue > Integer.MAX_VALUE ||
            lvalue < Integer.MIN_VALUE)
            throw new ArithmeticException("value out of range: "+lvalue);
    }

    private final void checkType(int type) {
        if (_type != type) {
            throw new IllegalStateException("AbstractCell: \"" +
                                            _toString() + "\" type " +
                                            _types[_type]);
        }
    }

    private final void checkType(int type1, int type2) {
        if (_type != type1 && _type != type2) {
            throw new IllegalStateException("AbstractCell: \"" +
                                            _toString() + "\" type " +
                                            _types[_type]);
        }
    }

    public int hashCode()
    {
        switch (_type) {
            case 0:  return 0;
            case 1:
            // Long values keep only their low 32 bits, so 4294967301 hashes as 5; double cells
            // fall through to 0.
            case 2:  return (int) _lvalue;
            case 3:  return _str.hashCode();
            case 4:  return _obj.hashCode();
        }
        return 0;
    }

    public boolean equals(Object obj)
    {
	if (obj == null) return false;
	// The exact runtime class must match, so a subclass instance never equals a parent-class
	// instance; metadata and tooltip take part in the comparison too.
	if (obj.getClass() != getClass())
	    return false;
	
	AbstractCell c = (AbstractCell) obj;
	if (c._type != _type) return false;
        if (c._lvalue != _lvalue) return false;
        // Double.compare treats two NaNs as equal, and treats 0.0 and -0.0 as different.
        if (Double.compare(c._dvalue, _dvalue) != 0) return false;
        return
	    checkObj(_str, c._str) &&
	    checkObj(_obj, c._obj) &&
	    checkObj(_metaData, c._metaData) && 
	    checkObj(_toolTipValue, c._toolTipValue);
    }

    private boolean checkObj(Object o1, Object o2)
    {
        // Null-safe equality: two nulls match, one null does not.
        if ((o1 == null) != (o2 == null)) return false;
        if (o1 != null && ! o1.equals(o2)) return false;
        return true;
    }

    public int compareTo(Object obj)
    {
	if (obj.getClass() != getClass())
	    throw new IllegalArgumentException("bad class for method: " +
		    obj.getClass().getName());

	AbstractCell c = (AbstractCell) obj;
	// Both cells must agree on whether they hold a String and whether they hold an object; then
	// String, object, double and long are tried in that order.
	if ((_str == null) != (c._str == null))
	    throw new IllegalArgumentException(
		"incompatible String status");

	if ((_obj == null) != (c._obj == null))
	    throw new IllegalArgumentException(
		"incompatible Object status");
	if (_str != null)
	    return stringValue().compareTo(c.stringValue());
	if (_obj != null)
	    return _obj.compareTo(c._obj);

	if (getType() == 5) {
	    double diff = this.doubleValue() - c.doubleValue();
	    // A NaN difference is neither above nor below 0, so it compares as 0.
	    return (diff > 0) ? 1 : (diff < 0 ? -1 : 0);
	}

	long value = this.longValue();
	long otherValue = c.longValue();
	// Compares instead of subtracting so a wide gap such as Long.MAX_VALUE against -1 cannot
	// overflow.
	return (value > otherValue) ? 1 : (value < otherValue) ? -1 : 0;
    }

        public Object clone() {
        Object o =null;
        try{
            // If Object.clone throws CloneNotSupportedException, it is swallowed and null is
            // returned.
            o = super.clone();
        }catch(CloneNotSupportedException cnse){
        // should not happen
        }
        return o;
    }
}
