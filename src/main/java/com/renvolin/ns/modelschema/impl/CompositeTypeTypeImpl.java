/*
 * Maps one XML element type onto typed Java accessors, with every read and write going straight to
 * the underlying XMLBeans store, so this object holds no state of its own. Each child element is
 * found by a QName constant. Single-valued children are always read at index 0, and the repeating
 * matchPattern child is reached by index. Each property has two getters: a plain one that returns
 * a Java value (null, or false, when the element is absent) and an x-form that returns the live
 * XML object. Setters create the element on first write and overwrite it after that. Every
 * accessor takes the shared monitor and checks that the object is still attached before touching
 * the store, so each call is serialized but a sequence of calls is not.
 */
package com.renvolin.ns.modelschema.impl;

import com.renvolin.ns.modelschema.AggregationMethodType;
import com.renvolin.ns.modelschema.CompositeTypeType;
import com.renvolin.ns.modelschema.ContextKeyValuesType;
import com.renvolin.ns.modelschema.EventSemanticType;
import com.renvolin.ns.modelschema.MatchPatternType;
import com.renvolin.ns.modelschema.StorageTypeType;
import com.renvolin.ns.modelschema.UsageSemanticType;
import com.renvolin.ns.modelschema.ValueSemanticType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlID;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.XmlToken;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * Implements CompositeTypeType on top of XmlComplexContentImpl, which supplies the monitor(),
 * check_orphaned(), get_store() and arraySetterHelper() calls that every method below relies on.
 */
public class CompositeTypeTypeImpl extends XmlComplexContentImpl implements CompositeTypeType
{

	/**
	 * Passes the SchemaType to the superclass, which uses it to type the children that the store
	 * finds or creates for this element.
	 */
	public CompositeTypeTypeImpl(SchemaType sType)
	{
		super(sType);
	}

	/**
	 * The element names all share one namespace and are matched by exact QName, so a child written
	 * in another namespace is invisible to these accessors; editing a string here changes which
	 * XML children are read and written.
	 */
	private static final QName DISPLAYNAME$0 = new QName("http://www.renvolin.com/ns/modelschema", "displayName");
	private static final QName DESCRIPTION$2 = new QName("http://www.renvolin.com/ns/modelschema", "description");
	private static final QName USAGESEMANTIC$4 = new QName("http://www.renvolin.com/ns/modelschema", "usageSemantic");
	private static final QName AGGREGATIONMETHOD$6 = new QName("http://www.renvolin.com/ns/modelschema", "aggregationMethod");
	private static final QName VALUESEMANTIC$8 = new QName("http://www.renvolin.com/ns/modelschema", "valueSemantic");
	private static final QName EVENTSEMANTIC$10 = new QName("http://www.renvolin.com/ns/modelschema", "eventSemantic");
	private static final QName STORAGETYPE$12 = new QName("http://www.renvolin.com/ns/modelschema", "storageType");
	private static final QName REPORTZERO$14 = new QName("http://www.renvolin.com/ns/modelschema", "reportZero");
	private static final QName DERIVATIONRULE$16 = new QName("http://www.renvolin.com/ns/modelschema", "derivationRule");
	private static final QName DISPLAYNAMEIDKEY$18 = new QName("http://www.renvolin.com/ns/modelschema", "displayNameIDKey");
	private static final QName DISPLAYNAMEIDABSTRACTTYPE$20 = new QName("http://www.renvolin.com/ns/modelschema", "displayNameIDAbstractType");
	private static final QName MATCHPATTERN$22 = new QName("http://www.renvolin.com/ns/modelschema", "matchPattern");
	private static final QName UNITTYPE$24 = new QName("http://www.renvolin.com/ns/modelschema", "unitType");
	private static final QName UNIT$26 = new QName("http://www.renvolin.com/ns/modelschema", "unit");
	/**
	 * The name attribute uses the empty namespace, so it matches an unqualified name attribute,
	 * and it is reached through the attribute calls rather than the element calls.
	 */
	private static final QName NAME$28 = new QName("", "name");

	public String getDisplayName()
	{
		// Every accessor locks the same monitor that the superclass supplies, so a read here
		// cannot interleave with a write made through another accessor on the same tree.
		synchronized (monitor())
		{
			// check_orphaned throws if this object has been detached from its document, for
			// example after its element was removed, so stale references fail at once instead of
			// reading nothing.
			check_orphaned();
			SimpleValue target = null;
			// Only the first displayName child is consulted; any later duplicates in the XML are
			// ignored by this getter.
			target = (SimpleValue) get_store().find_element_user(DISPLAYNAME$0, 0);
			if (target == null)
			{
				// Null means no displayName element exists; an element that is present but empty
				// returns an empty string instead.
				return null;
			}
			return target.getStringValue();
		}
	}

	/**
	 * Returns the live XmlString held in the store, or null when absent; edits made through it
	 * change the document directly, unlike the String returned by getDisplayName.
	 */
	public XmlString xgetDisplayName()
	{
		synchronized (monitor())
		{
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(DISPLAYNAME$0, 0);
			return target;
		}
	}

	public boolean isSetDisplayName()
	{
		synchronized (monitor())
		{
			check_orphaned();
			// Counts every displayName child, so this is true whenever one or more exist.
			return get_store().count_elements(DISPLAYNAME$0) != 0;
		}
	}

	public void setDisplayName(String displayName)
	{
		synchronized (monitor())
		{
			check_orphaned();
			SimpleValue target = null;
			// Find-then-add means the first call creates the child and later calls reuse the one
			// at index 0, so repeated sets never create duplicates.
			target = (SimpleValue) get_store().find_element_user(DISPLAYNAME$0, 0);
			if (target == null)
			{
				target = (SimpleValue) get_store().add_element_user(DISPLAYNAME$0);
			}
			target.setStringValue(displayName);
		}
	}

	public void xsetDisplayName(XmlString displayName)
	{
		synchronized (monitor())
		{
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(DISPLAYNAME$0, 0);
			if (target == null)
			{
				target = (XmlString) get_store().add_element_user(DISPLAYNAME$0);
			}
			// set() gives the target the argument's value instead of storing the argument object
			// itself, so the caller's XmlString stays separate from the document.
			target.set(displayName);
		}
	}

	public void unsetDisplayName()
	{
		synchronized (monitor())
		{
			check_orphaned();
			// Removes only the first displayName child; if the document holds several, the rest
			// remain and isSetDisplayName stays true.
			get_store().remove_element(DISPLAYNAME$0, 0);
		}
	}

	public String getDescription()
	{
		synchronized (monitor())
		{
			check_orphaned();
			SimpleValue target = null;
			// Uses the same lookup as displayName: only the first description child is read, and
			// null is returned when there is none.
			target = (SimpleValue) get_store().find_element_user(DESCRIPTION$2, 0);
			if (target == null)
			{
				return null;
			}
			return target.getStringValue();
		}
	}

	public XmlString xgetDescription()
	{
		synchronized (monitor())
		{
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(DESCRIPTION$2, 0);
			return target;
		}
	}

	public boolean isSetDescription()
	{
		synchronized (monitor())
		{
			check_orphaned();
			return get_store().count_elements(DESCRIPTION$2) != 0;
		}
	}

	/**
	 * Overwrites an existing description in place, so its position among the sibling elements is
	 * kept.
	 */
	public void setDescription(String description)
	{
		synchronized (monitor())
		{
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(DESCRIPTION$2, 0);
			if (target == null)
			{
				target = (SimpleValue) get_store().add_element_user(DESCRIPTION$2);
			}
			target.setStringValue(description);
		}
	}

	public void xsetDescription(XmlString description)
	{
		synchronized (monitor())
		{
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(DESCRIPTION$2, 0);
			if (target == null)
			{
				target = (XmlString) get_store().add_element_user(DESCRIPTION$2);
			}
			target.set(description);
		}
	}

	public void unsetDescription()
	{
		synchronized (monitor())
		{
			check_orphaned();
			// After this call, getDescription and xgetDescription both return null, unless a
			// second description child existed.
			get_store().remove_element(DESCRIPTION$2, 0);
		}
	}

	/**
	 * Enumerated children are read as schema enum constants rather than strings. usageSemantic has
	 * no isSet or unset accessor, so its absence shows only as a null return.
	 */
	public UsageSemanticType.Enum getUsageSemantic()
	{
		synchronized (monitor())
		{
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(USAGESEMANTIC$4, 0);
			if (target == null)
			{
				return null;
			}
			// getEnumValue gives the enumeration constant that matches the element's text; the
			// cast holds because the element is typed as UsageSemanticType.
			return (UsageSemanticType.Enum) target.getEnumValue();
		}
	}

	public UsageSemanticType xgetUsageSemantic()
	{
		synchronized (monitor())
		{
			check_orphaned();
			UsageSemanticType target = null;
			// The x-form is typed as UsageSemanticType, so callers can inspect the raw XML value
			// as well as the enum.
			target = (UsageSemanticType) get_store().find_element_user(USAGESEMANTIC$4, 0);
			return target;
		}
	}

	public void setUsageSemantic(UsageSemanticType.Enum usageSemantic)
	{
		synchronized (monitor())
		{
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(USAGESEMANTIC$4, 0);
			if (target == null)
			{
				target = (SimpleValue) get_store().add_element_user(USAGESEMANTIC$4);
			}
			// setEnumValue stores the constant's string form as the element text, so reading it
			// back with getUsageSemantic yields the same constant.
			target.setEnumValue(usageSemantic);
		}
	}

	public void xsetUsageSemantic(UsageSemanticType usageSemantic)
	{
		synchronized (monitor())
		{
			check_orphaned();
			UsageSemanticType target = null;
			target = (UsageSemanticType) get_store().find_element_user(USAGESEMANTIC$4, 0);
			if (target == null)
			{
				target = (UsageSemanticType) get_store().add_element_user(USAGESEMANTIC$4);
			}
			target.set(usageSemantic);
		}
	}

	/**
	 * Mirrors usageSemantic: enum in, enum out, null when the element is missing, and no accessor
	 * here to remove it once it is written.
	 */
	public AggregationMethodType.Enum getAggregationMethod()
	{
		synchronized (monitor())
		{
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(AGGREGATIONMETHOD$6, 0);
			if (target == null)
			{
				return null;
			}
			return (AggregationMethodType.Enum) target.getEnumValue();
		}
	}

	public AggregationMethodType xgetAggregationMethod()
	{
		synchronized (monitor())
		{
			check_orphaned();
			AggregationMethodType target = null;
			target = (AggregationMethodType) get_store().find_element_user(AGGREGATIONMETHOD$6, 0);
			return target;
		}
	}

	public void setAggregationMethod(AggregationMethodType.Enum aggregationMethod)
	{
		synchronized (monitor())
		{
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(AGGREGATIONMETHOD$6, 0);
			if (target == null)
			{
				target = (SimpleValue) get_store().add_element_user(AGGREGATIONMETHOD$6);
			}
			// Writing a different constant replaces the text of the existing element, so this
			// class never leaves more than the one aggregationMethod it created.
			target.setEnumValue(aggregationMethod);
		}
	}

	public void xsetAggregationMethod(AggregationMethodType aggregationMethod)
	{
		synchronized (monitor())
		{
			check_orphaned();
			AggregationMethodType target = null;
			target = (AggregationMethodType) get_store().find_element_user(AGGREGATIONMETHOD$6, 0);
			if (target == null)
			{
				target = (AggregationMethodType) get_store().add_element_user(AGGREGATIONMETHOD$6);
			}
			target.set(aggregationMethod);
		}
	}

	/**
	 * Uses the same enum handling as aggregationMethod, keyed by VALUESEMANTIC$8.
	 */
	public ValueSemanticType.Enum getValueSemantic()
	{
		synchronized (monitor())
		{
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(VALUESEMANTIC$8, 0);
			if (target == null)
			{
				return null;
			}
			return (ValueSemanticType.Enum) target.getEnumValue();
		}
	}

	public ValueSemanticType xgetValueSemantic()
	{
		synchronized (monitor())
		{
			check_orphaned();
			ValueSemanticType target = null;
			target = (ValueSemanticType) get_store().find_element_user(VALUESEMANTIC$8, 0);
			return target;
		}
	}

	public void setValueSemantic(ValueSemanticType.Enum valueSemantic)
	{
		synchronized (monitor())
		{
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(VALUESEMANTIC$8, 0);
			if (target == null)
			{
				target = (SimpleValue) get_store().add_element_user(VALUESEMANTIC$8);
			}
			target.setEnumValue(valueSemantic);
		}
	}

	public void xsetValueSemantic(ValueSemanticType valueSemantic)
	{
		synchronized (monitor())
		{
			check_orphaned();
			ValueSemanticType target = null;
			target = (ValueSemanticType) get_store().find_element_user(VALUESEMANTIC$8, 0);
			if (target == null)
			{
				target = (ValueSemanticType) get_store().add_element_user(VALUESEMANTIC$8);
			}
			// The argument is a whole ValueSemanticType object, so the stored value comes from
			// that object's content rather than from a Java constant.
			target.set(valueSemantic);
		}
	}

	/**
	 * Unlike the enum fields above, eventSemantic has isSet and unset accessors, so it can be
	 * removed again after being written.
	 */
	public EventSemanticType.Enum getEventSemantic()
	{
		synchronized (monitor())
		{
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(EVENTSEMANTIC$10, 0);
			if (target == null)
			{
				return null;
			}
			return (EventSemanticType.Enum) target.getEnumValue();
		}
	}

	public EventSemanticType xgetEventSemantic()
	{
		synchronized (monitor())
		{
			check_orphaned();
			EventSemanticType target = null;
			target = (EventSemanticType) get_store().find_element_user(EVENTSEMANTIC$10, 0);
			return target;
		}
	}

	public boolean isSetEventSemantic()
	{
		synchronized (monitor())
		{
			check_orphaned();
			return get_store().count_elements(EVENTSEMANTIC$10) != 0;
		}
	}

	public void setEventSemantic(EventSemanticType.Enum eventSemantic)
	{
		synchronized (monitor())
		{
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(EVENTSEMANTIC$10, 0);
			if (target == null)
			{
				target = (SimpleValue) get_store().add_element_user(EVENTSEMANTIC$10);
			}
			target.setEnumValue(eventSemantic);
		}
	}

	public void xsetEventSemantic(EventSemanticType eventSemantic)
	{
		synchronized (monitor())
		{
			check_orphaned();
			EventSemanticType target = null;
			target = (EventSemanticType) get_store().find_element_user(EVENTSEMANTIC$10, 0);
			if (target == null)
			{
				target = (EventSemanticType) get_store().add_element_user(EVENTSEMANTIC$10);
			}
			target.set(eventSemantic);
		}
	}

	public void unsetEventSemantic()
	{
		synchronized (monitor())
		{
			check_orphaned();
			// Deleting the first eventSemantic child puts the object back in the state where
			// getEventSemantic returns null.
			get_store().remove_element(EVENTSEMANTIC$10, 0);
		}
	}

	/**
	 * storageType offers get, set and their x-forms, but no isSet or removal, so a null return is
	 * the only sign that it is absent.
	 */
	public StorageTypeType.Enum getStorageType()
	{
		synchronized (monitor())
		{
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(STORAGETYPE$12, 0);
			if (target == null)
			{
				return null;
			}
			return (StorageTypeType.Enum) target.getEnumValue();
		}
	}

	public StorageTypeType xgetStorageType()
	{
		synchronized (monitor())
		{
			check_orphaned();
			StorageTypeType target = null;
			target = (StorageTypeType) get_store().find_element_user(STORAGETYPE$12, 0);
			return target;
		}
	}

	public void setStorageType(StorageTypeType.Enum storageType)
	{
		synchronized (monitor())
		{
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(STORAGETYPE$12, 0);
			if (target == null)
			{
				target = (SimpleValue) get_store().add_element_user(STORAGETYPE$12);
			}
			target.setEnumValue(storageType);
		}
	}

	public void xsetStorageType(StorageTypeType storageType)
	{
		synchronized (monitor())
		{
			check_orphaned();
			StorageTypeType target = null;
			target = (StorageTypeType) get_store().find_element_user(STORAGETYPE$12, 0);
			if (target == null)
			{
				target = (StorageTypeType) get_store().add_element_user(STORAGETYPE$12);
			}
			target.set(storageType);
		}
	}

	/**
	 * A boolean getter cannot return null, so a missing reportZero reads as false.
	 */
	public boolean getReportZero()
	{
		synchronized (monitor())
		{
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(REPORTZERO$14, 0);
			if (target == null)
			{
				// Example: with no reportZero child, getReportZero() and isSetReportZero() are
				// both false. After setReportZero(false), the getter is still false but
				// isSetReportZero() is true, so use isSet to tell an explicit false from absence.
				return false;
			}
			// getBooleanValue reads the element text as an xs:boolean, so both the lexical forms
			// true and 1 read as true.
			return target.getBooleanValue();
		}
	}

	public XmlBoolean xgetReportZero()
	{
		synchronized (monitor())
		{
			check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean) get_store().find_element_user(REPORTZERO$14, 0);
			return target;
		}
	}

	public boolean isSetReportZero()
	{
		synchronized (monitor())
		{
			check_orphaned();
			return get_store().count_elements(REPORTZERO$14) != 0;
		}
	}

	public void setReportZero(boolean reportZero)
	{
		synchronized (monitor())
		{
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(REPORTZERO$14, 0);
			if (target == null)
			{
				target = (SimpleValue) get_store().add_element_user(REPORTZERO$14);
			}
			// setBooleanValue writes the boolean as the element's text, replacing whatever lexical
			// form was there before.
			target.setBooleanValue(reportZero);
		}
	}

	public void xsetReportZero(XmlBoolean reportZero)
	{
		synchronized (monitor())
		{
			check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean) get_store().find_element_user(REPORTZERO$14, 0);
			if (target == null)
			{
				target = (XmlBoolean) get_store().add_element_user(REPORTZERO$14);
			}
			target.set(reportZero);
		}
	}

	public void unsetReportZero()
	{
		synchronized (monitor())
		{
			check_orphaned();
			// Once the element is removed, getReportZero falls back to its default of false.
			get_store().remove_element(REPORTZERO$14, 0);
		}
	}

	/**
	 * Free text held as a plain string. The getter returns null when the element is absent, and
	 * the isSet and unset pair allows it to be checked and cleared.
	 */
	public String getDerivationRule()
	{
		synchronized (monitor())
		{
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(DERIVATIONRULE$16, 0);
			if (target == null)
			{
				return null;
			}
			return target.getStringValue();
		}
	}

	public XmlString xgetDerivationRule()
	{
		synchronized (monitor())
		{
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(DERIVATIONRULE$16, 0);
			return target;
		}
	}

	public boolean isSetDerivationRule()
	{
		synchronized (monitor())
		{
			check_orphaned();
			return get_store().count_elements(DERIVATIONRULE$16) != 0;
		}
	}

	public void setDerivationRule(String derivationRule)
	{
		synchronized (monitor())
		{
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(DERIVATIONRULE$16, 0);
			if (target == null)
			{
				target = (SimpleValue) get_store().add_element_user(DERIVATIONRULE$16);
			}
			target.setStringValue(derivationRule);
		}
	}

	public void xsetDerivationRule(XmlString derivationRule)
	{
		synchronized (monitor())
		{
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(DERIVATIONRULE$16, 0);
			if (target == null)
			{
				target = (XmlString) get_store().add_element_user(DERIVATIONRULE$16);
			}
			target.set(derivationRule);
		}
	}

	public void unsetDerivationRule()
	{
		synchronized (monitor())
		{
			check_orphaned();
			get_store().remove_element(DERIVATIONRULE$16, 0);
		}
	}

	/**
	 * Read as a ContextKeyValuesType enum constant; no removal accessor exists for this child.
	 */
	public ContextKeyValuesType.Enum getDisplayNameIDKey()
	{
		synchronized (monitor())
		{
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(DISPLAYNAMEIDKEY$18, 0);
			if (target == null)
			{
				return null;
			}
			return (ContextKeyValuesType.Enum) target.getEnumValue();
		}
	}

	public ContextKeyValuesType xgetDisplayNameIDKey()
	{
		synchronized (monitor())
		{
			check_orphaned();
			ContextKeyValuesType target = null;
			target = (ContextKeyValuesType) get_store().find_element_user(DISPLAYNAMEIDKEY$18, 0);
			return target;
		}
	}

	public void setDisplayNameIDKey(ContextKeyValuesType.Enum displayNameIDKey)
	{
		synchronized (monitor())
		{
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(DISPLAYNAMEIDKEY$18, 0);
			if (target == null)
			{
				target = (SimpleValue) get_store().add_element_user(DISPLAYNAMEIDKEY$18);
			}
			target.setEnumValue(displayNameIDKey);
		}
	}

	public void xsetDisplayNameIDKey(ContextKeyValuesType displayNameIDKey)
	{
		synchronized (monitor())
		{
			check_orphaned();
			ContextKeyValuesType target = null;
			target = (ContextKeyValuesType) get_store().find_element_user(DISPLAYNAMEIDKEY$18, 0);
			if (target == null)
			{
				target = (ContextKeyValuesType) get_store().add_element_user(DISPLAYNAMEIDKEY$18);
			}
			target.set(displayNameIDKey);
		}
	}

	/**
	 * The x-accessors show that this child is typed as an XmlToken, while the plain getter and
	 * setter exchange a String.
	 */
	public String getDisplayNameIDAbstractType()
	{
		synchronized (monitor())
		{
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(DISPLAYNAMEIDABSTRACTTYPE$20, 0);
			if (target == null)
			{
				return null;
			}
			return target.getStringValue();
		}
	}

	public XmlToken xgetDisplayNameIDAbstractType()
	{
		synchronized (monitor())
		{
			check_orphaned();
			XmlToken target = null;
			target = (XmlToken) get_store().find_element_user(DISPLAYNAMEIDABSTRACTTYPE$20, 0);
			return target;
		}
	}

	public void setDisplayNameIDAbstractType(String displayNameIDAbstractType)
	{
		synchronized (monitor())
		{
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(DISPLAYNAMEIDABSTRACTTYPE$20, 0);
			if (target == null)
			{
				target = (SimpleValue) get_store().add_element_user(DISPLAYNAMEIDABSTRACTTYPE$20);
			}
			target.setStringValue(displayNameIDAbstractType);
		}
	}

	public void xsetDisplayNameIDAbstractType(XmlToken displayNameIDAbstractType)
	{
		synchronized (monitor())
		{
			check_orphaned();
			XmlToken target = null;
			target = (XmlToken) get_store().find_element_user(DISPLAYNAMEIDABSTRACTTYPE$20, 0);
			if (target == null)
			{
				target = (XmlToken) get_store().add_element_user(DISPLAYNAMEIDABSTRACTTYPE$20);
			}
			target.set(displayNameIDAbstractType);
		}
	}

	/**
	 * Builds a new array of every matchPattern child in document order. The array is a snapshot,
	 * but its elements are live store objects: editing an element changes the XML, while replacing
	 * an array slot does not.
	 */
	public MatchPatternType[] getMatchPatternArray()
	{
		synchronized (monitor())
		{
			check_orphaned();
			List<MatchPatternType> targetList = new ArrayList<MatchPatternType>();
			get_store().find_all_element_users(MATCHPATTERN$22, targetList);
			// The array is sized from the list, so an element with no matchPattern children yields
			// a zero-length array, never null.
			MatchPatternType[] result = new MatchPatternType[targetList.size()];
			targetList.toArray(result);
			return result;
		}
	}

	/**
	 * The index is zero-based and counts matchPattern children only. A null from the store means
	 * there is no child at that index, and it becomes an IndexOutOfBoundsException; for example,
	 * with two patterns, i = 2 throws.
	 */
	public MatchPatternType getMatchPatternArray(int i)
	{
		synchronized (monitor())
		{
			check_orphaned();
			MatchPatternType target = null;
			target = (MatchPatternType) get_store().find_element_user(MATCHPATTERN$22, i);
			if (target == null)
			{
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	/**
	 * Each call locks separately, so a loop that reads the count and then indexes can see the tree
	 * change between calls unless the caller holds the monitor.
	 */
	public int sizeOfMatchPatternArray()
	{
		synchronized (monitor())
		{
			check_orphaned();
			return get_store().count_elements(MATCHPATTERN$22);
		}
	}

	/**
	 * arraySetterHelper makes the matchPattern children match the given array, adding or removing
	 * elements so that the count equals the array length afterwards.
	 */
	public void setMatchPatternArray(MatchPatternType[] matchPattern)
	{
		synchronized (monitor())
		{
			check_orphaned();
			arraySetterHelper(matchPattern, MATCHPATTERN$22);
		}
	}

	/**
	 * Replaces the contents of an existing pattern and never appends, so i must be below
	 * sizeOfMatchPatternArray.
	 */
	public void setMatchPatternArray(int i, MatchPatternType matchPattern)
	{
		synchronized (monitor())
		{
			check_orphaned();
			MatchPatternType target = null;
			target = (MatchPatternType) get_store().find_element_user(MATCHPATTERN$22, i);
			if (target == null)
			{
				throw new IndexOutOfBoundsException();
			}
			// set() writes the argument's content into the existing child, so the child keeps its
			// position among its siblings.
			target.set(matchPattern);
		}
	}

	/**
	 * Inserts a new empty pattern at position i. Example: with patterns at 0, 1 and 2,
	 * insertNewMatchPattern(1) returns the new one at index 1, and the old 1 and 2 move to 2 and
	 * 3.
	 */
	public MatchPatternType insertNewMatchPattern(int i)
	{
		synchronized (monitor())
		{
			check_orphaned();
			MatchPatternType target = null;
			target = (MatchPatternType) get_store().insert_element_user(MATCHPATTERN$22, i);
			return target;
		}
	}

	/**
	 * Adds a new empty pattern after the existing ones and returns the object held in the
	 * document, for the caller to fill in.
	 */
	public MatchPatternType addNewMatchPattern()
	{
		synchronized (monitor())
		{
			check_orphaned();
			MatchPatternType target = null;
			target = (MatchPatternType) get_store().add_element_user(MATCHPATTERN$22);
			return target;
		}
	}

	public void removeMatchPattern(int i)
	{
		synchronized (monitor())
		{
			check_orphaned();
			// Removing index i shifts every later pattern down by one, so a loop that removes
			// several should run from the highest index down.
			get_store().remove_element(MATCHPATTERN$22, i);
		}
	}

	/**
	 * unitType and unit are both token-typed children with full get, set, isSet and unset support.
	 */
	public String getUnitType()
	{
		synchronized (monitor())
		{
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(UNITTYPE$24, 0);
			if (target == null)
			{
				return null;
			}
			return target.getStringValue();
		}
	}

	public XmlToken xgetUnitType()
	{
		synchronized (monitor())
		{
			check_orphaned();
			XmlToken target = null;
			target = (XmlToken) get_store().find_element_user(UNITTYPE$24, 0);
			return target;
		}
	}

	public boolean isSetUnitType()
	{
		synchronized (monitor())
		{
			check_orphaned();
			return get_store().count_elements(UNITTYPE$24) != 0;
		}
	}

	public void setUnitType(String unitType)
	{
		synchronized (monitor())
		{
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(UNITTYPE$24, 0);
			if (target == null)
			{
				target = (SimpleValue) get_store().add_element_user(UNITTYPE$24);
			}
			// As with the other setters, an existing unitType is overwritten in place rather than
			// duplicated.
			target.setStringValue(unitType);
		}
	}

	public void xsetUnitType(XmlToken unitType)
	{
		synchronized (monitor())
		{
			check_orphaned();
			XmlToken target = null;
			target = (XmlToken) get_store().find_element_user(UNITTYPE$24, 0);
			if (target == null)
			{
				target = (XmlToken) get_store().add_element_user(UNITTYPE$24);
			}
			target.set(unitType);
		}
	}

	public void unsetUnitType()
	{
		synchronized (monitor())
		{
			check_orphaned();
			get_store().remove_element(UNITTYPE$24, 0);
		}
	}

	/**
	 * Has the same shape as unitType but is a separate child keyed by UNIT$26, so setting one does
	 * not affect the other.
	 */
	public String getUnit()
	{
		synchronized (monitor())
		{
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(UNIT$26, 0);
			if (target == null)
			{
				return null;
			}
			return target.getStringValue();
		}
	}

	public XmlToken xgetUnit()
	{
		synchronized (monitor())
		{
			check_orphaned();
			XmlToken target = null;
			target = (XmlToken) get_store().find_element_user(UNIT$26, 0);
			return target;
		}
	}

	public boolean isSetUnit()
	{
		synchronized (monitor())
		{
			check_orphaned();
			return get_store().count_elements(UNIT$26) != 0;
		}
	}

	public void setUnit(String unit)
	{
		synchronized (monitor())
		{
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(UNIT$26, 0);
			if (target == null)
			{
				target = (SimpleValue) get_store().add_element_user(UNIT$26);
			}
			target.setStringValue(unit);
		}
	}

	public void xsetUnit(XmlToken unit)
	{
		synchronized (monitor())
		{
			check_orphaned();
			XmlToken target = null;
			target = (XmlToken) get_store().find_element_user(UNIT$26, 0);
			if (target == null)
			{
				target = (XmlToken) get_store().add_element_user(UNIT$26);
			}
			target.set(unit);
		}
	}

	public void unsetUnit()
	{
		synchronized (monitor())
		{
			check_orphaned();
			// Only the first unit child is removed, in line with the index-0 reads used everywhere
			// else.
			get_store().remove_element(UNIT$26, 0);
		}
	}

	/**
	 * name is an attribute, not a child element, so it is looked up with find_attribute_user and
	 * takes no index; an element carries at most one name attribute.
	 */
	public String getName()
	{
		synchronized (monitor())
		{
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(NAME$28);
			if (target == null)
			{
				return null;
			}
			return target.getStringValue();
		}
	}

	/**
	 * The attribute is typed as XmlID, and schema validation requires an xs:ID value to be unique
	 * within its document.
	 */
	public XmlID xgetName()
	{
		synchronized (monitor())
		{
			check_orphaned();
			XmlID target = null;
			target = (XmlID) get_store().find_attribute_user(NAME$28);
			return target;
		}
	}

	/**
	 * Creates the attribute on first use and overwrites it afterwards; no unset accessor is
	 * offered here, so once added it stays on the element.
	 */
	public void setName(String name)
	{
		synchronized (monitor())
		{
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(NAME$28);
			if (target == null)
			{
				target = (SimpleValue) get_store().add_attribute_user(NAME$28);
			}
			target.setStringValue(name);
		}
	}

	public void xsetName(XmlID name)
	{
		synchronized (monitor())
		{
			check_orphaned();
			XmlID target = null;
			target = (XmlID) get_store().find_attribute_user(NAME$28);
			if (target == null)
			{
				target = (XmlID) get_store().add_attribute_user(NAME$28);
			}
			// set() gives the stored attribute the argument's value, leaving the caller's XmlID
			// separate from the document.
			target.set(name);
		}
	}
}
