package com.renvolin.service;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Base DTO object.
 * <p>
 * The method getAttributeMap() is provided to retrieve the data as a HashMap.
 *
 */
public class BaseValueObject implements ValueObject, Serializable
{
	/** Window title. */
	protected String windowTitle;

	/** Map of the attributes of the object. If this map is set from outside the family of
	 * objects that uses this class, the results are undefined. */
	protected HashMap attributes;

	/** Map of the property metadata of the object, keyed by property name. This is the
	 *  HashMap returned by getAttributeMetadata. If this map is set from outside
	 *  the family of objects that uses this class, the results are undefined.
	 *  */
	protected HashMap attributeMetadata;

	/** Name of the object. */
	protected String objectName;

	/** List of the modified properties of the object. */
	protected ArrayList modifiedProperties;

	/** List to store errors. */
	protected ErrorList errorList;

	private String _msg;

	/**
	 * Constructor requires the object name.
	 */
	public BaseValueObject(String objectName)
	{
		// attributeMetadata is not set here; a subclass must fill it before any property call,
		// since getPropertyMetadata dereferences it.
		try
		{
			attributes = new HashMap();
			this.objectName = objectName;
			modifiedProperties = new ArrayList();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Method to get the window title for the class.
	 *
	 */
	public String getWindowTitle()
	{
		return windowTitle;
	}

	/**
	 * Method to set the window title for the class.
	 *
	 */
	public void setWindowTitle(String windowTitle)
	{
		this.windowTitle = windowTitle;
	}

	/**
	 * This method gets the name of the object for checks if it is of right type etc.
	 *
	 */
	public String getObjectName()
	{
		return objectName;
	}

	/**
	 * Method to get the metadata from this instance
	 */
	public HashMap getAttributeMetadata()
	{
		return attributeMetadata;
	}

	/**
	 * Method to allow client to retrieve this instances attributes map
	 */
	public HashMap getAttributeMap()
	{
		return attributes;
	}

	/**
	 * Validates the object.
	 */
	public void validate() throws ServiceExecutionException
	{
		// Order: the list is cleared, then required fields, datatype checks and blfValidate all
		// add to it, and it throws once at the end with every error gathered.
		errorList = getErrorList();

		errorList.clear();
		validateRequiredFields();
		validatePropertyValues();

		blfValidate();

		errorList.throwExceptionIfErrors();
	}

	/**
	 * Place for BLF-specific custom validation code.
	 */
	public void blfValidate() throws ServiceExecutionException
	{
		// custom business-logic code in derived classes
	}

	/**
	 * This method validates whether the required fields are filled. If any required field is
	 * blank a new error is added to the error list.
	 */
	public void validateRequiredFields() throws ServiceExecutionException
	{
		// Only properties set through setProperty are checked, so a required property that was
		// never set is not reported.
		Iterator iter = modifiedProperties.iterator();

		while (iter.hasNext())
		{
			String propName = (String) iter.next();
			PropertyMetadata prop = getPropertyMetadata(propName);

			if (prop.isRequired())
			{
				String value = null;
				try
				{
					// A conversion failure leaves value null and is reported as REQ_FIELD.
					value = getProperty(prop.getName());
				}
				catch (PropertyException pex)
				{
					//ignore
				}
				if (value == null || value.equals(""))
				{
					errorList.addError("REQ_FIELD", prop.getName());
				}
			}
		}
	}

	/**
	 * This method validates whether the values of the modified properties are valid. If
	 * any validation error is encountered, an error for the value is added to the error list.
	 */
	public void validatePropertyValues() throws ServiceExecutionException
	{
		Iterator iter = modifiedProperties.iterator();
		while (iter.hasNext())
		{
			String propName = (String) iter.next();
			PropertyMetadata pmd = getPropertyMetadata(propName);
			// Reads the raw stored string; a failed datatype check adds INVALID_VALUE with that
			// string as its substitution value.
			String propValue = (String) attributes.get(pmd.getName());

			try
			{
				validatePropertyDataType(pmd.getType(), propValue);
			}
			catch (ServiceExecutionException be)
			{
				getErrorList().addError("INVALID_VALUE", propValue);
			}
		}
	}

	/**
	 * This is a generic method to set a property in this instance of the business object.
	 * It finds the property from the metadata structure for this object, gets its type,
	 * and stores the value converted to its string format. If the property is not found
	 * in the structure then a PropertyException is thrown to the client app.
	 */
	public void setProperty(String propertyName, Object value) throws PropertyException
	{
		// The name is recorded before the metadata lookup, so it stays in modifiedProperties even
		// when the lookup or conversion throws.
		if (!modifiedProperties.contains(propertyName))
		{
			modifiedProperties.add(propertyName);
		}

		PropertyMetadata prop = getPropertyMetadata(propertyName);
		String propType = prop.getType();

		try
		{
			// Values are held in string form; a null value stores null.
			attributes.put(propertyName, convertToStringFormat(propType, value));
		}
		catch (ServiceExecutionException ex)
		{
			// Keeps the error list of a conversion failure; other exceptions keep only their
			// message.
			throw new PropertyException(ex.getMessage(), ex.getErrorList());
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			throw new PropertyException(ex.getMessage());
		}
	}

	/**
	 * This is a generic method to get a property in this instance of the business object.
	 * It finds the property from the metadata structure for this object, gets its type,
	 * returns that type casted to String. If the property is not found in the structure
	 * then a PropertyException is thrown to the client app.
	 */
	public String getProperty(String propertyName) throws PropertyException
	{
		Object obj = null;
		try
		{
			PropertyMetadata prop = getPropertyMetadata(propertyName);
			String type = prop.getType();
			String value = (String) attributes.get(propertyName);

			// The stored string goes back through the handler's string conversion, so the result
			// is in that handler's string format.
			obj = convertToStringFormat(type, value);
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			throw new PropertyException(ex.getMessage());
		}
		if (obj == null)
		{
			return null;
		}

		return obj.toString();
	}

	/**
	 * Retrieves a property that has Integer datatype.
	 */
	public int getIntProperty(String propertyName) throws PropertyException
	{
		// These typed getters skip the metadata lookup and use fixed type names (int, Decimal,
		// Date), whatever type the property declares. An unset property converts to null, so an
		// int must be set before this call.
		String value = (String) attributes.get(propertyName);
		Integer number = (Integer) convertToObjectFormat("int", value);
		return number.intValue();
	}

	/**
	 * Retrieves a property that has Decimal type.
	 */
	public BigDecimal getDecimalProperty(String propertyName) throws PropertyException
	{
		String value = (String) attributes.get(propertyName);
		return (BigDecimal) convertToObjectFormat("Decimal", value);
	}

	/**
	 * Retrieves a property that has Date datatype.
	 */
	public Date getDateProperty(String propertyName) throws PropertyException
	{
		String value = (String) attributes.get(propertyName);
		return (Date) convertToObjectFormat("Date", value);
	}

	/**
	 * This method gets the text that can be directly shown in the presentation layer.
	 * It finds the property from the metadata structure for this object, gets its type,
	 * and converts the value to its display format. If the property is not found in the
	 * structure then a PropertyException is thrown to the client app.
	 */
	public String getDisplayProperty(String propertyName) throws PropertyException
	{
		String displayValue = null;

		try
		{
			// Metadata is checked first, so an unknown name throws even with no stored value; a
			// known but unset property shows as an empty string.
			PropertyMetadata prop = getPropertyMetadata(propertyName);
			String type = prop.getType();

			String value = (String) attributes.get(propertyName);
			if (value == null) {
				return "";
			}

			displayValue = convertToDisplayFormat(type, value);
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			throw new PropertyException(ex.getMessage());
		}

		return displayValue;
	}

	/**
	 * Generic Get property method. Given a property name and a property type, returns
	 * the property converted to the object format of the specified type.
	 */
	public Object getObjectProperty(String propertyName, String type) throws PropertyException
	{
		return convertToObjectFormat(type, getProperty(propertyName));
	}

	/**
	 * Validates a property's datatype.
	 */
	public void validatePropertyDataType(String type, String value) throws ValidationException
	{
		// Null and empty values always pass; required fields are checked separately in
		// validateRequiredFields.
		if (value == null || value.equals("")) //no value
		{
			return;
		}

		PropertyValidator validator = null;
		try
		{
			// The same PropertyTypeCache entry is cast to PropertyHandler in the conversions, so
			// each registered type must implement both interfaces.
			validator = (PropertyValidator) CacheList.getInstance().getObject("PropertyTypeCache", type);
		}
		catch (ServiceExecutionException ignoreForNow){} //handled below

		if (validator == null)
		{
			throw new ValidationException("Property type " + type + " is not a defined type in the metadata.");
		}

		validator.validateProperty(value);
	}

	/**
     * This method gets the PropertyMetadata from the attribute metadata.
    */
    public PropertyMetadata getPropertyMetadata(String propertyName) throws PropertyException
    {
        PropertyMetadata prop = (PropertyMetadata) attributeMetadata.get(propertyName);
		if (prop == null)
		{
			throw new PropertyException("The property " + propertyName + " does not exist on this business object.");
		}

        return prop;
    }

	/**
	 * This is a generic method to convert the property to its specified object format.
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
	 * This is a generic method that returns the string representation of
	 * an object of the given type.
	 */
	public Object convertToStringFormat(String type, Object value) throws PropertyException
	{
		if (value == null)
		{
			return null;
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

		return handler.convertToStringFormat(value);
	}

	/**
	 * This is a generic method to convert the property to its specified display format,
	 * which can be displayed directly to the user in a view.
	 */
	public String convertToDisplayFormat(String type, Object value) throws PropertyException
	{
		if (value == null)
		{
			return null;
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

		return handler.convertToDisplayFormat(value);
	}

    /**
     * Created lazily and then reused; validate clears it rather than replacing it.
     */
    protected ErrorList getErrorList()
    {
        if (errorList == null)
        {
            errorList = new ErrorList();
        }
        return errorList;
    }

	/**
	 * Gets the message.
	 */
	public String getMsg() {
		return _msg;
	}

	/**
	 * Sets the message.
	 */
	public void setMsg(String msg) {
		_msg = msg;
	}

}
