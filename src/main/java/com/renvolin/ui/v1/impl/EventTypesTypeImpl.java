/*
 * Exposes the repeating eventType element, which holds simple text, in two forms. One form uses
 * plain Java strings; the x-prefixed form uses the live XmlToken objects in the XMLBeans store.
 * Both forms read and write the same children, so a value set through one is seen through the
 * other. Every method locks monitor() and calls check_orphaned() before it touches the store.
 */
package com.renvolin.ui.v1.impl;

import com.renvolin.ui.v1.EventTypesType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlToken;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML eventTypesType(@http://www.renvolin.com/ui/v1).
 *
 * This is a complex type.
 */
public class EventTypesTypeImpl extends XmlComplexContentImpl implements EventTypesType
{

	private static final QName EVENTTYPE$0 = new QName("http://www.renvolin.com/ui/v1", "eventType");

	public EventTypesTypeImpl(SchemaType sType)
	{
		super(sType);
	}

	/**
	 * Fetches the child objects and copies each one's text into a String array of the same length.
	 * With no children the result is zero-length, not null.
	 */
	public java.lang.String[] getEventTypeArray()
	{
		synchronized (monitor())
		{
			check_orphaned();
			List targetList = new ArrayList();
			get_store().find_all_element_users(EVENTTYPE$0, targetList);
			java.lang.String[] result = new java.lang.String[targetList.size()];
			for (int i = 0, len = targetList.size(); i < len; i++)
			{
				// Each stored child is cast to SimpleValue only to read its lexical text; the
				// returned strings are detached copies.
				result[i] = ((SimpleValue) targetList.get(i)).getStringValue();
			}
			return result;
		}
	}

	/**
	 * The index counts eventType children only, and a missing child becomes
	 * IndexOutOfBoundsException instead of null.
	 */
	public java.lang.String getEventTypeArray(int i)
	{
		synchronized (monitor())
		{
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(EVENTTYPE$0, i);
			if (target == null)
			{
				throw new IndexOutOfBoundsException();
			}
			return target.getStringValue();
		}
	}

	/**
	 * Returns the live token objects, so changes made through them write into the document, unlike
	 * the strings from getEventTypeArray.
	 */
	public XmlToken[] xgetEventTypeArray()
	{
		synchronized (monitor())
		{
			check_orphaned();
			XmlToken[] result = new XmlToken[0];
			List<XmlToken> list = new ArrayList<XmlToken>();
			get_store().find_all_element_users(EVENTTYPE$0, list);
			return list.toArray(result);
		}
	}

	public XmlToken xgetEventTypeArray(int i)
	{
		synchronized (monitor())
		{
			check_orphaned();
			XmlToken target = null;
			target = (XmlToken) get_store().find_element_user(EVENTTYPE$0, i);
			if (target == null)
			{
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	public int sizeOfEventTypeArray()
	{
		synchronized (monitor())
		{
			check_orphaned();
			return get_store().count_elements(EVENTTYPE$0);
		}
	}

	/**
	 * Replaces all eventType children with one child per string, leaving as many children as the
	 * array has entries.
	 */
	public void setEventTypeArray(java.lang.String[] eventTypeArray)
	{
		synchronized (monitor())
		{
			check_orphaned();
			arraySetterHelper(eventTypeArray, EVENTTYPE$0);
		}
	}

	/**
	 * Changes only the text of an existing child and never appends, so i equal to the size throws.
	 */
	public void setEventTypeArray(int i, java.lang.String eventType)
	{
		synchronized (monitor())
		{
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(EVENTTYPE$0, i);
			if (target == null)
			{
				throw new IndexOutOfBoundsException();
			}
			target.setStringValue(eventType);
		}
	}

	/**
	 * Same replacement as the String form, but copies the given token values instead.
	 */
	public void xsetEventTypeArray(XmlToken[] eventTypeArray)
	{
		synchronized (monitor())
		{
			check_orphaned();
			arraySetterHelper(eventTypeArray, EVENTTYPE$0);
		}
	}

	public void xsetEventTypeArray(int i, XmlToken eventType)
	{
		synchronized (monitor())
		{
			check_orphaned();
			XmlToken target = null;
			target = (XmlToken) get_store().find_element_user(EVENTTYPE$0, i);
			if (target == null)
			{
				throw new IndexOutOfBoundsException();
			}
			target.set(eventType);
		}
	}

	/**
	 * Creates an empty child at i, then sets its text, so one call both inserts and fills the
	 * entry.
	 */
	public void insertEventType(int i, java.lang.String eventType)
	{
		synchronized (monitor())
		{
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().insert_element_user(EVENTTYPE$0, i);
			target.setStringValue(eventType);
		}
	}

	public void addEventType(java.lang.String eventType)
	{
		synchronized (monitor())
		{
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().add_element_user(EVENTTYPE$0);
			target.setStringValue(eventType);
		}
	}

	/**
	 * Inserts an empty token and returns it, for callers that want to fill it in place.
	 */
	public XmlToken insertNewEventType(int i)
	{
		synchronized (monitor())
		{
			check_orphaned();
			XmlToken target = null;
			target = (XmlToken) get_store().insert_element_user(EVENTTYPE$0, i);
			return target;
		}
	}

	public XmlToken addNewEventType()
	{
		synchronized (monitor())
		{
			check_orphaned();
			XmlToken target = null;
			target = (XmlToken) get_store().add_element_user(EVENTTYPE$0);
			return target;
		}
	}

	/**
	 * Children after i move down one index.
	 */
	public void removeEventType(int i)
	{
		synchronized (monitor())
		{
			check_orphaned();
			get_store().remove_element(EVENTTYPE$0, i);
		}
	}
}
