package com.renvolin.xpath;

/**
 * Thrown when a property or field of an object cannot be accessed.  It can wrap another exception to provide
 * more info.
 */
public class PropertyException extends RuntimeException {

    private String _objClassName;

    private String _propName;

    private String _valueClassName;

    /**
     * Creates a <code>PropertyException</code>.
     *
     * @param obj the object on which the property is being set.
     * @param propName the property name on the object.
     * @param message the message.
     */
    public PropertyException(Object obj, String propName, String message) {
        this(obj, propName, null, message, null);
    }

    /**
     * Creates a <code>PropertyException</code>.
     *
     * @param obj the object on which the property is being set.
     * @param propName the property name on the object.
     * @param value the value to set as the property value.
     * @param message the message.
     */
    public PropertyException(Object obj, String propName, Object value, String message) {
        this(obj, propName, value, message, null);
    }

    /**
     * Creates a <code>PropertyException</code>.
     *
     * @param obj the object on which the property is being set.
     * @param propName the property name on the object.
     * @param cause the <code>Throwable</code> that will cause this exception to be thrown.
     */
    public PropertyException(Object obj, String propName, Throwable cause) {
        this(obj, propName, null, cause);
    }

    /**
     * Creates a <code>PropertyException</code>.
     *
     * @param obj the object on which the property is being set.
     * @param propName the property name on the object.
     * @param value the value to set as the property value.
     * @param cause the <code>Throwable</code> that will cause this exception to be thrown.
     */
    public PropertyException(Object obj, String propName, Object value, Throwable cause) {
        // The message is taken from the cause, and it is null when the cause is null.
        this(obj, propName, value, (cause == null) ? null : cause.getMessage(), cause);
    }

    /**
     * Creates a <code>PropertyException</code>.
     *
     * @param obj the object on which the property is being set.
     * @param propName the property name on the object.
     * @param value the value to set as the property value.
     * @param message the exception message.
     * @param cause the <code>Throwable</code> that will cause this exception to be thrown.
     */
    public PropertyException(Object obj, String propName, Object value, String message, Throwable cause) {
        super(message, cause);
        // A Class is reported by its own name when no instance is at hand. A null object is
        // reported as "void".
        if (obj instanceof Class) {
            _objClassName = ((Class)obj).getName();
        } else {
            _objClassName = (obj == null) ? void.class.getName() : obj.getClass().getName();
        }

        _propName = propName;
        // Only the value's class name is kept, not the value itself.
        _valueClassName = (value == null) ? null : value.getClass().getName();
    }

    /**
     * @see java.lang.Throwable#getMessage()
     */
    public String getMessage() {
        // A String value rejected for property count on Bean gives "Bean.count(java.lang.String):
        // " followed by the message. Without a value the parentheses are omitted, and a null
        // message prints as "null". Throwable.toString shows this format too.
        StringBuffer sb = new StringBuffer();
        sb.append(_objClassName);
        sb.append('.');
        sb.append(_propName);

        if (_valueClassName != null) {
            sb.append("(");
            sb.append(_valueClassName);
            sb.append(")");
        }

        sb.append(": ");

        sb.append(super.getMessage());

        return sb.toString();
    }
}
