package com.renvolin.service;

public class RangeFieldHandler extends NumberHandler implements PropertyValidator
{
	
	public RangeFieldHandler() {}

	/**
	 * Accepts an Integer or a numeric String from 0 to 1000 inclusive, after the parent check. A
	 * digit String that gets past the parent but is no int, such as "3000000000", fails the same way.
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
			try
			{
				intValue = Integer.valueOf((String) value).intValue();
			}
			catch(NumberFormatException e)
			{
				throw new ValidationException((new StringBuffer()).append(value).append(" is not a valid property value.").toString());
			}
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
