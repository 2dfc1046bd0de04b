/*
 * Gives typed, synchronized read and write access to one XML banner pane element: integer children
 * x, y, width and height, a className token child, a repeatable keyValues list, and the
 * unqualified attributes name and mode. Every accessor locks the shared monitor and calls
 * check_orphaned before it touches the backing store, which it reaches through get_store() using
 * the QName constants. Single-valued setters reuse the first existing node and append a new one
 * only when none exists, so setting a value again overwrites it instead of adding a duplicate.
 * Reading an absent child returns null, except mode, which falls back to the schema default.
 */
package com.renvolin.ui.v1.impl;

import com.renvolin.ui.v1.BannerViewPaneType;
import com.renvolin.ui.v1.KeyValueType;
import com.renvolin.ui.v1.ModeType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlNonNegativeInteger;
import org.apache.xmlbeans.XmlPositiveInteger;
import org.apache.xmlbeans.XmlToken;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML BannerViewPaneType.
 *
 * This is a complex type.
 */
public class BannerViewPaneTypeImpl extends XmlComplexContentImpl implements BannerViewPaneType
{
	/**
	 * Only records the schema type. The class has no instance fields, so all of its data lives in
	 * the store returned by get_store().
	 */
	public BannerViewPaneTypeImpl(SchemaType sType)
	{
		super(sType);
	}

	/**
	 * Child element names share the pane's namespace, so a child written under any other namespace
	 * URI is not matched and its getter returns null.
	 */
	private static final QName X_QNAME = new QName("http://www.renvolin.com/ui/v1", "x");
	private static final QName Y_QNAME = new QName("http://www.renvolin.com/ui/v1", "y");
	private static final QName WIDTH_QNAME = new QName("http://www.renvolin.com/ui/v1", "width");
	private static final QName HEIGHT_QNAME = new QName("http://www.renvolin.com/ui/v1", "height");
	private static final QName CLASSNAME_QNAME = new QName("http://www.renvolin.com/ui/v1", "className");
	private static final QName KEYVALUES_QNAME = new QName("http://www.renvolin.com/ui/v1", "keyValues");
	/**
	 * The attribute names use the empty namespace, so name and mode match only unqualified
	 * attributes on the element.
	 */
	private static final QName NAME_QNAME = new QName("", "name");
	private static final QName MODE_QNAME = new QName("", "mode");

	/**
	 * Reads only the first x child (index 0), so any later x children are ignored. A missing child
	 * yields null, not zero.
	 */
	public java.math.BigInteger getX()
	{
		synchronized (monitor())
		{
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(X_QNAME, 0);

			if (target == null)
			{
				return null;
			}

			return target.getBigIntegerValue();
		}
	}

	/**
	 * Returns the stored typed node itself, or null when x is absent. Unlike getX, it does not
	 * convert the value to a BigInteger.
	 */
	public XmlNonNegativeInteger xgetX()
	{
		synchronized (monitor())
		{
			check_orphaned();
			XmlNonNegativeInteger target = null;
			target = (XmlNonNegativeInteger) get_store().find_element_user(X_QNAME, 0);

			return target;
		}
	}

	/**
	 * The find-then-add order keeps a single x child. setX(5) on a pane with no x appends one
	 * element holding 5, and a later setX(7) rewrites that same element.
	 */
	public void setX(java.math.BigInteger x)
	{
		synchronized (monitor())
		{
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(X_QNAME, 0);

			if (target == null)
			{
				target = (SimpleValue) get_store().add_element_user(X_QNAME);
			}

			target.setBigIntegerValue(x);
		}
	}

	/**
	 * Copies the value of the argument into the existing or newly appended x node, so the argument
	 * object itself is not placed in the document.
	 */
	public void xsetX(XmlNonNegativeInteger x)
	{
		synchronized (monitor())
		{
			check_orphaned();
			XmlNonNegativeInteger target = null;
			target = (XmlNonNegativeInteger) get_store().find_element_user(X_QNAME, 0);

			if (target == null)
			{
				target = (XmlNonNegativeInteger) get_store().add_element_user(X_QNAME);
			}

			target.set(x);
		}
	}

	public java.math.BigInteger getY()
	{
		synchronized (monitor())
		{
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(Y_QNAME, 0);

			if (target == null)
			{
				return null;
			}

			return target.getBigIntegerValue();
		}
	}

	public XmlNonNegativeInteger xgetY()
	{
		synchronized (monitor())
		{
			check_orphaned();
			XmlNonNegativeInteger target = null;
			target = (XmlNonNegativeInteger) get_store().find_element_user(Y_QNAME, 0);

			return target;
		}
	}

	public void setY(java.math.BigInteger y)
	{
		synchronized (monitor())
		{
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(Y_QNAME, 0);

			if (target == null)
			{
				target = (SimpleValue) get_store().add_element_user(Y_QNAME);
			}

			target.setBigIntegerValue(y);
		}
	}

	public void xsetY(XmlNonNegativeInteger y)
	{
		synchronized (monitor())
		{
			check_orphaned();
			XmlNonNegativeInteger target = null;
			target = (XmlNonNegativeInteger) get_store().find_element_user(Y_QNAME, 0);

			if (target == null)
			{
				target = (XmlNonNegativeInteger) get_store().add_element_user(Y_QNAME);
			}
			target.set(y);
		}
	}

	/**
	 * Width and height follow the same pattern as x and y. Only their typed accessors differ,
	 * exposing XmlPositiveInteger instead of XmlNonNegativeInteger.
	 */
	public java.math.BigInteger getWidth()
	{
		synchronized (monitor())
		{
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(WIDTH_QNAME, 0);
			if (target == null)
			{
				return null;
			}
			return target.getBigIntegerValue();
		}
	}

	public XmlPositiveInteger xgetWidth()
	{
		synchronized (monitor())
		{
			check_orphaned();
			XmlPositiveInteger target = null;
			target = (XmlPositiveInteger) get_store().find_element_user(WIDTH_QNAME, 0);
			return target;
		}
	}

	public void setWidth(java.math.BigInteger width)
	{
		synchronized (monitor())
		{
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(WIDTH_QNAME, 0);
			if (target == null)
			{
				target = (SimpleValue) get_store().add_element_user(WIDTH_QNAME);
			}
			target.setBigIntegerValue(width);
		}
	}

	public void xsetWidth(XmlPositiveInteger width)
	{
		synchronized (monitor())
		{
			check_orphaned();
			XmlPositiveInteger target = null;
			target = (XmlPositiveInteger) get_store().find_element_user(WIDTH_QNAME, 0);
			if (target == null)
			{
				target = (XmlPositiveInteger) get_store().add_element_user(WIDTH_QNAME);
			}
			target.set(width);
		}
	}

	public java.math.BigInteger getHeight()
	{
		synchronized (monitor())
		{
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(HEIGHT_QNAME, 0);
			if (target == null)
			{
				return null;
			}
			return target.getBigIntegerValue();
		}
	}

	public XmlPositiveInteger xgetHeight()
	{
		synchronized (monitor())
		{
			check_orphaned();
			XmlPositiveInteger target = null;
			target = (XmlPositiveInteger) get_store().find_element_user(HEIGHT_QNAME, 0);
			return target;
		}
	}

	public void setHeight(java.math.BigInteger height)
	{
		synchronized (monitor())
		{
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(HEIGHT_QNAME, 0);
			if (target == null)
			{
				target = (SimpleValue) get_store().add_element_user(HEIGHT_QNAME);
			}
			target.setBigIntegerValue(height);
		}
	}

	public void xsetHeight(XmlPositiveInteger height)
	{
		synchronized (monitor())
		{
			check_orphaned();
			XmlPositiveInteger target = null;
			target = (XmlPositiveInteger) get_store().find_element_user(HEIGHT_QNAME, 0);
			if (target == null)
			{
				target = (XmlPositiveInteger) get_store().add_element_user(HEIGHT_QNAME);
			}
			target.set(height);
		}
	}

	/**
	 * Returns the element's text as a string, or null when className is absent, so callers can
	 * tell a missing element from a present one.
	 */
	public java.lang.String getClassName()
	{
		synchronized (monitor())
		{
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(CLASSNAME_QNAME, 0);
			if (target == null)
			{
				return null;
			}
			return target.getStringValue();
		}
	}

	public XmlToken xgetClassName()
	{
		synchronized (monitor())
		{
			check_orphaned();
			XmlToken target = null;
			target = (XmlToken) get_store().find_element_user(CLASSNAME_QNAME, 0);
			return target;
		}
	}

	public void setClassName(java.lang.String className)
	{
		synchronized (monitor())
		{
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(CLASSNAME_QNAME, 0);
			if (target == null)
			{
				target = (SimpleValue) get_store().add_element_user(CLASSNAME_QNAME);
			}
			target.setStringValue(className);
		}
	}

	public void xsetClassName(XmlToken className)
	{
		synchronized (monitor())
		{
			check_orphaned();
			XmlToken target = null;
			target = (XmlToken) get_store().find_element_user(CLASSNAME_QNAME, 0);
			if (target == null)
			{
				target = (XmlToken) get_store().add_element_user(CLASSNAME_QNAME);
			}
			target.set(className);
		}
	}

	/**
	 * Collects every keyValues child, in document order, into a new array. With no children it
	 * returns an empty array, never null, and changing the array does not change the document.
	 */
	public KeyValueType[] getKeyValuesArray()
	{
		synchronized (monitor())
		{
			check_orphaned();
			java.util.List targetList = new java.util.ArrayList();
			get_store().find_all_element_users(KEYVALUES_QNAME, targetList);
			// Sizing the array from the list lets toArray fill it in place, which yields a typed
			// KeyValueType[] rather than Object[].
			KeyValueType[] result = new KeyValueType[targetList.size()];
			targetList.toArray(result);
			return result;
		}
	}

	/**
	 * The store gives null for an index past the end, and this method turns that into
	 * IndexOutOfBoundsException. With two entries, index 1 returns the second entry and index 2
	 * throws.
	 */
	public KeyValueType getKeyValuesArray(int i)
	{
		synchronized (monitor())
		{
			check_orphaned();
			KeyValueType target = null;
			target = (KeyValueType) get_store().find_element_user(KEYVALUES_QNAME, i);
			if (target == null)
			{
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	/**
	 * Counts the matching children in the store directly, without building the array.
	 */
	public int sizeOfKeyValuesArray()
	{
		synchronized (monitor())
		{
			check_orphaned();
			return get_store().count_elements(KEYVALUES_QNAME);
		}
	}

	/**
	 * Replaces the whole keyValues list with the contents of the array through the inherited
	 * helper. The lock is held the whole time, so other locked accessors never see a half-replaced
	 * list.
	 */
	public void setKeyValuesArray(KeyValueType[] keyValuesArray)
	{
		synchronized (monitor())
		{
			check_orphaned();
			arraySetterHelper(keyValuesArray, KEYVALUES_QNAME);
		}
	}

	/**
	 * Overwrites the entry at index i with a copy of keyValues. It never grows the list, so an
	 * index equal to the current size throws.
	 */
	public void setKeyValuesArray(int i, KeyValueType keyValues)
	{
		synchronized (monitor())
		{
			check_orphaned();
			KeyValueType target = null;
			target = (KeyValueType) get_store().find_element_user(KEYVALUES_QNAME, i);
			if (target == null)
			{
				throw new IndexOutOfBoundsException();
			}
			target.set(keyValues);
		}
	}

	/**
	 * Creates an empty keyValues child at position i and returns it for the caller to fill.
	 * Inserting at 0 into a list of three moves the old first entry to index 1.
	 */
	public KeyValueType insertNewKeyValues(int i)
	{
		synchronized (monitor())
		{
			check_orphaned();
			KeyValueType target = null;
			target = (KeyValueType) get_store().insert_element_user(KEYVALUES_QNAME, i);
			return target;
		}
	}

	public KeyValueType addNewKeyValues()
	{
		synchronized (monitor())
		{
			check_orphaned();
			KeyValueType target = null;
			target = (KeyValueType) get_store().add_element_user(KEYVALUES_QNAME);
			return target;
		}
	}

	/**
	 * Deletes the entry at index i, and the later entries shift down. Calling removeKeyValues(0)
	 * twice therefore deletes the first two original entries.
	 */
	public void removeKeyValues(int i)
	{
		synchronized (monitor())
		{
			check_orphaned();
			get_store().remove_element(KEYVALUES_QNAME, i);
		}
	}

	/**
	 * Reads name from an attribute, not a child element, and returns null when the attribute is
	 * absent.
	 */
	public java.lang.String getName()
	{
		synchronized (monitor())
		{
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(NAME_QNAME);
			if (target == null)
			{
				return null;
			}
			return target.getStringValue();
		}
	}

	public org.apache.xmlbeans.XmlID xgetName()
	{
		synchronized (monitor())
		{
			check_orphaned();
			org.apache.xmlbeans.XmlID target = null;
			target = (org.apache.xmlbeans.XmlID) get_store().find_attribute_user(NAME_QNAME);
			return target;
		}
	}

	/**
	 * Adds the name attribute only when it is missing, so the same call both creates the attribute
	 * and later updates it.
	 */
	public void setName(java.lang.String name)
	{
		synchronized (monitor())
		{
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(NAME_QNAME);
			if (target == null)
			{
				target = (SimpleValue) get_store().add_attribute_user(NAME_QNAME);
			}
			target.setStringValue(name);
		}
	}

	public void xsetName(org.apache.xmlbeans.XmlID name)
	{
		synchronized (monitor())
		{
			check_orphaned();
			org.apache.xmlbeans.XmlID target = null;
			target = (org.apache.xmlbeans.XmlID) get_store().find_attribute_user(NAME_QNAME);
			if (target == null)
			{
				target = (org.apache.xmlbeans.XmlID) get_store().add_attribute_user(NAME_QNAME);
			}
			target.set(name);
		}
	}

	/**
	 * A missing mode attribute does not give null at once. The schema's default attribute value is
	 * tried next, and null is returned only when neither exists.
	 */
	public ModeType.Enum getMode()
	{
		synchronized (monitor())
		{
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(MODE_QNAME);

			if (target == null)
			{
				target = (SimpleValue) get_default_attribute_value(MODE_QNAME);
			}

			if (target == null)
			{
				return null;
			}

			// The stored value is exposed as a ModeType.Enum constant, so callers compare against
			// the enum rather than text.
			return (ModeType.Enum) target.getEnumValue();
		}
	}

	/**
	 * Uses the same fallback as getMode, so the node returned may be the schema default rather
	 * than an attribute present in the document.
	 */
	public ModeType xgetMode()
	{
		synchronized (monitor())
		{
			check_orphaned();
			ModeType target = null;
			target = (ModeType) get_store().find_attribute_user(MODE_QNAME);

			if (target == null)
			{
				target = (ModeType) get_default_attribute_value(MODE_QNAME);
			}

			return target;
		}
	}

	/**
	 * Checks only the document and ignores the schema default, so isSetMode can be false while
	 * getMode still returns a value.
	 */
	public boolean isSetMode()
	{
		synchronized (monitor())
		{
			check_orphaned();
			return get_store().find_attribute_user(MODE_QNAME) != null;
		}
	}

	/**
	 * Creates the attribute on first use. After that, isSetMode is true even when the chosen value
	 * equals the default.
	 */
	public void setMode(ModeType.Enum mode)
	{
		synchronized (monitor())
		{
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(MODE_QNAME);

			if (target == null)
			{
				target = (SimpleValue) get_store().add_attribute_user(MODE_QNAME);
			}

			target.setEnumValue(mode);
		}
	}

	public void xsetMode(ModeType mode)
	{
		synchronized (monitor())
		{
			check_orphaned();
			ModeType target = null;
			target = (ModeType) get_store().find_attribute_user(MODE_QNAME);

			if (target == null)
			{
				target = (ModeType) get_store().add_attribute_user(MODE_QNAME);
			}

			target.set(mode);
		}
	}

	/**
	 * After the attribute is removed, isSetMode is false and getMode reports the schema default
	 * again.
	 */
	public void unsetMode()
	{
		synchronized (monitor())
		{
			check_orphaned();
			get_store().remove_attribute(MODE_QNAME);
		}
	}
}
