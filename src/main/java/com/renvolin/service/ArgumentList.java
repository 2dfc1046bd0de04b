/*
 * Holds named arguments as text in a map, with no per-property metadata: each value is stored as
 * its toString form, and the typed getters turn the stored text back into objects through a
 * PropertyHandler looked up by type name in the shared PropertyTypeCache of CacheList.
 */
package com.renvolin.service;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;

public class ArgumentList implements ValueObject, Serializable
{
	/**
	 * Every value put here by setProperty is a String, so the String casts in the getters rely on
	 * values only ever entering through that method.
	 */
	protected HashMap attributes;

	public ArgumentList()
	{
		attributes = new HashMap();
	}
	
	public String getObjectName()
	{
		return "ArgumentList";
	}

	/**
	 * A new empty map is built on each call, so callers never see any metadata for an argument
	 * list.
	 */
	public HashMap getAttributeMetadata()
	{
		return new HashMap();
	}

	/**
	 * The value is stored as its toString result, so a null value throws NullPointerException, and
	 * a later put under the same name replaces the earlier one.
	 */
	public void setProperty(String propertyName, Object value) throws PropertyException
	{
		attributes.put(propertyName, value.toString());
	}

	public String getProperty(String propertyName) throws PropertyException
	{
		return (String)attributes.get(propertyName);
	}

	public BigDecimal getDecimalProperty(String propertyName) throws PropertyException
	{
		String value = (String)attributes.get(propertyName);
		return (BigDecimal) convertToObjectFormat("Decimal", value);
	}

	public Date getDateProperty(String propertyName) throws PropertyException
	{
		String value = (String)attributes.get(propertyName);
		return (Date) convertToObjectFormat("Date", value);
	}

	public int getIntProperty(String propertyName) throws PropertyException
	{
		return 0;
	}

	/**
	 * A missing argument is shown as an empty string rather than null.
	 */
	public String getDisplayProperty(String propertyName) throws PropertyException
	{
		String value = getProperty(propertyName);
		if (value == null) {
			return "";
		} else {
			return value;
		}
	}

	public Object getObjectProperty(String propertyName, String type) throws PropertyException
	{
		return convertToObjectFormat(type, getProperty(propertyName));
	}

	public Object getPropertyAsObject(String propertyName) throws PropertyException
	{
		return attributes.get(propertyName);
	}

	/**
	 * A null value comes back as null without a handler lookup. A ServiceExecutionException from
	 * the cache is swallowed, and like an unknown type it ends in the PropertyException below, so
	 * a type such as "Date" needs a handler registered under that exact name.
	 */
	public Object convertToObjectFormat(String type, Object value) throws PropertyException
	{
		if (value == null)
		{
			return value;
		}

		PropertyHandler handler = null;

		try
		{
			handler = (PropertyHandler) CacheList.getInstance().getObject("PropertyTypeCache", type);
		}
		catch (ServiceExecutionException ignoreForNow){} //handled below


		if (handler == null)
		{
			throw new PropertyException("Property type " + type + " is not a defined type in the metadata.");
		}

		return handler.convertToObjectFormat(value);
	}

	/**
	 * Validates the object.
	 */
	public void validate() throws ServiceExecutionException
	{
	}

}
