/*
 * Validates and converts numeric property values that arrive as an Integer or a String, rejecting
 * any other type, including null, with an exception. A String passes validation only if every
 * character is a digit, so "-5" and "1.5" fail. The convert methods turn an Integer into a String
 * and a String into an Integer, and the display form is the string form.
 */
package com.renvolin.service;

/**
 * Handler of a property with a Number as its value.
 *
 */

public class NumberHandler implements PropertyValidator, PropertyHandler {
    public void validateProperty(Object value) throws ValidationException {
        if (value instanceof Integer) {
            return;
        }

        if (value instanceof String) {
            String strValue = (String)value;
            int size = strValue.length();

            for (int loop = 0; loop < size; loop++) {
                // Character.isDigit accepts Unicode digits from other scripts, not only 0 to 9.
                if (Character.isDigit(strValue.charAt(loop)) == false) {
                    throw new ValidationException(strValue + " is not a valid property value.");
                }
            }

            return;
        }

        throw new ValidationException("Invalid object type for numeric property.");
    }

    public Object convertToStringFormat(Object value) throws PropertyException {
        if (value instanceof String) {
            return value;
        }

        if (value instanceof Integer) {
            return value.toString();
        }

        throw new PropertyException("Invalid object type for numeric property.");
    }

    public Object convertToObjectFormat(Object value) throws PropertyException {
        if (value instanceof Integer) {
            return value;
        }

        if (value instanceof String) {
            // The empty string or digits beyond int range, such as "3000000000", pass validation
            // but cannot be converted; they are reported as PropertyException.
            try {
                return new Integer((String)value);
            } catch (NumberFormatException e) {
                throw new PropertyException(value + " is not a valid numeric property value.");
            }
        }

        throw new PropertyException("Invalid object type for numeric property.");
    }

    public String convertToDisplayFormat(Object value) throws PropertyException {
        // convertToStringFormat returns the String itself, so toString just hands it back.
        return convertToStringFormat(value).toString();
    }
}
