package com.renvolin.service;

public class RangeFieldHandler extends NumberHandler implements PropertyValidator
{
	
	public RangeFieldHandler() {}

	/**
	 * Accepts an Integer or a numeric String from 0 to 1000 inclusive, after the parent check. A
	 * non-numeric String that gets past the parent surfaces as NumberFormatException.
	 */
	public void validateProperty(Object value) throws ValidationException
	{
		int intValue;

		super.validateProperty(value);
		if(value instanceof Integer)
		{
			intValue = ((Integer) value).intValue();
		}
		else
		if(value instanceof String)
		{
			intValue = Integer.valueOf((String) value).intValue();
		}
		else
		{
			throw new ValidationException("Invalid object type for numeric property.");
		}
		if(intValue < 0 || intValue > 1000)
		{
			throw new ValidationException((new StringBuffer()).append(value).append(" is not a valid property value.").toString());
		}
		else
		{
			return;
		}
	}
}
