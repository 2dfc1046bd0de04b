package com.renvolin.xpath;

import java.beans.Introspector;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * <code>ObjectDescriptor</code> caches fields and property descriptor information and provides a means
 * to dynamically get and set named properties and fields on an object.
 */
public class ObjectDescriptor {

    private static final String IS_PREFIX = "is";

    private static final String GET_PREFIX = "get";

    private static final String SET_PREFIX = "set";

    private static final Class[] EMPTY_CLASS_ARRAY = new Class[0];

    /**
     * Class this descriptor is describing.
     */
    private Class _objectClass;

    /**
     * Property name to <code>AttributeDescriptor</code> map.  Keys are Strings and values are <code>
     * AttributeDescriptor</code>s.
     */
    private Map _attributes;

    /**
     * Field name to <code>Field</code> map.  Keys are Strings and values <code>Field</code>s.
     */
    private Map _fields;

    /**
     * Creates an <code>ObjectDescriptor</code> describing the specified class.
     */
    protected ObjectDescriptor(Class klass) {
        // _objectClass must be set before the two init calls, which read it. Both init methods can
        // be overridden, and an override runs before the subclass's own field initializers.
        _objectClass = klass;
        initAttributes();
        // Builds the superclass descriptor first through ReflectionHelper, so describing one class
        // also caches all of its ancestors.
        initFields();
    }

    /**
     * Gets the class this ObjectDescriptor describes.
     */
    public Class getObjectClass() {
        return _objectClass;
    }

    /**
     * Gets an array of the property names on the described object.  <br><br> <strong>Note:</strong> field names
     * are not included <br><br>
     * @return an array of property names.
     */
    public String[] getNames() {
        // Names come out in HashMap order, not declaration order. Every class has a "class" entry,
        // because getClass() is a public getter with no arguments.
        int size = _attributes.size();
        String[] attributeNames = new String[size];
        int i = 0;
        for (Iterator it = _attributes.values().iterator(); it.hasNext(); i++) {
            AttributeDescriptor desc = (AttributeDescriptor)it.next();
            attributeNames[i] = desc.getName();
        }

        return attributeNames;
    }

    /**
     * Determines if the named property is writeable on described object.
     *
     * @param attrName the name of the property to test.
     *
     * @return <code>true</code> if the property is writeable; otherwise <code>false.</code>
     */
    public boolean isWritable(String attrName) {
        // Only a setter whose parameter type equals the getter's return type counts. A property
        // with just a String-typed setter reports false. An unknown name throws
        // NoSuchPropertyException.
        AttributeDescriptor desc = getAttributeDescriptor(attrName);
        return desc.getWriteMethod() != null;
    }

    /**
     * Gets the type of the named property on the described object.
     *
     * @param attrName the name of the property whose type is going to be retrieved.
     *
     * @return the type of the specified property on the described object.
     */
    public Class getAttributeType(String attrName) {
        AttributeDescriptor desc = getAttributeDescriptor(attrName);
        // The read method is never null here, because a descriptor is only created from a getter.
        return desc.getReadMethod().getReturnType();
    }

    /**
     * Gets the value of the named property on the object.
     *
     * @param bean the object to retrieve the property from.
     * @param attrName the name of the property to retrieve.
     *
     * @return the value of the aspecified property on the object.
     */
    public Object get(Object bean, String attrName) {
        AttributeDescriptor desc = getAttributeDescriptor(attrName);
        Method method = desc.getReadMethod();
        if (method == null) {
            throw new NoSuchMethodPropertyException(bean, attrName, "No read method");
        }

        try {
            // A null argument array invokes the getter with no arguments. Any failure, including
            // an exception thrown by the getter itself, is wrapped in PropertyException.
            Object returnVal = method.invoke(bean, null);
            return returnVal;
        } catch (Throwable t) {
            throw new PropertyException(bean, attrName, t);
        }
    }

    /**
     * Sets the value of the named property on the object.
     *
     * @param bean the object to set the property on.
     * @param attrName the name of the property to set the value on.
     * @param value the value to set on the named property.
     */
    public void set(Object bean, String attrName, Object value) {
        AttributeDescriptor desc = getAttributeDescriptor(attrName);

        // The setter is chosen by the value. A null value prefers the typed setter. A String
        // prefers the String setter, and otherwise is converted to the typed setter's parameter
        // type. Any other object prefers the typed setter and falls back to the String setter with
        // toString().
        Method method;
        if (value == null) {
            method = desc.getWriteMethod();
            if (method == null) {
                method = desc.getStringWriteMethod();
            }
        } else if (value instanceof String) {
            method = desc.getStringWriteMethod();
            if (method == null) {
                Method writeMethod = desc.getWriteMethod();
                if (writeMethod != null) {
                    if (desc.getWriteParameterType().isAssignableFrom(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")))) {
                        method = writeMethod;
                    } else {
                        // An unsupported target type yields null and falls through to the
                        // exception below. A malformed number, such as "1.5" for an int property,
                        // throws NumberFormatException here rather than PropertyException.
                        Object convertedValue = attemptConvertStringToType((String)value, desc.getWriteParameterType());
                        if (convertedValue != null) {
                            value = convertedValue;
                            method = writeMethod;
                        }
                    }
                }
            }
        } else {
            method = desc.getWriteMethod();

            if (method == null && desc.getStringWriteMethod() != null) {
                // if no other method is available fall back to the String write method.
                method = desc.getStringWriteMethod();
                value = (value == null) ? value : value.toString();
            }
        }

        // For property "count" and an Integer value the message is "setCount(java.lang.Integer)
        // does not exist in class Bean". When a setter of another type was seen, " is not
        // supported or" is inserted before "does not exist".
        if (method == null) {
            // method was not found - throw an exception.
            String setMethodName = new StringBuffer().append(SET_PREFIX)
                                                     .append(Character.toUpperCase(desc.getName().charAt(0)))
                                                     .append(desc.getName().substring(1))
                                                     .toString();

            StringBuffer msg = new StringBuffer();
            msg.append(setMethodName);
            msg.append("(");
            Class valueType;
            if (value == null) {
                // A null value is reported as java.lang.Object.
                valueType = objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object"));
            } else {
                valueType = value.getClass();
            }
            msg.append(valueType.getName());
            msg.append(")");

            if (desc.isMismatchedWriteMethodFound()) {
                msg.append(" is not supported or");
            }

            msg.append(" does not exist in class ");
            msg.append(getObjectClass().getName());

            throw new NoSuchMethodPropertyException(bean, attrName, msg.toString());
        }

        try {
            // Method.invoke unboxes wrapper values for primitive parameters. A null value for a
            // primitive parameter fails and is wrapped as PropertyException.
            method.invoke(bean, value);
        } catch (Throwable t) {
            throw new PropertyException(bean, attrName, value, t);
        }
    }

    /**
     * Gets an array of the field names on the described object.  <br><br> <strong>Note:</strong> property names
     * are not included <br><br>
     * @return an array of field names.
     */
    public String[] getFieldNames() {
        // The names include inherited and private instance fields. A subclass field hides an
        // inherited field of the same name.
        int size = _fields.size();
        String[] fieldNames = new String[size];
        int i = 0;
        for (Iterator it = _fields.values().iterator(); it.hasNext(); i++) {
            Field field = (Field)it.next();
            fieldNames[i] = field.getName();
        }

        return fieldNames;
    }

    /**
     * Gets the value of the named field on the object.
     *
     * @param bean the object to retrieve the field from.
     * @param fieldName the name of the field to retrieve.
     *
     * @return the value of the aspecified field on the object.
     * @throws NoSuchPropertyException if the field does not exist on the object.
     */
    public Object getField(Object bean, String fieldName) {
        Field field = (Field)_fields.get(fieldName);
        if (field == null) {
            throw new NoSuchPropertyException(bean, fieldName, "No such field");
        }

        try {
            // Private fields can be read because initFields made them accessible.
            Object returnVal = field.get(bean);
            return returnVal;
        } catch (Throwable t) {
            throw new PropertyException(bean, fieldName, t);
        }
    }

    /**
     * Sets the value of the named field on the object.
     *
     * @param bean the object to set the field on.
     * @param fieldName the name of the field to set the value on.
     * @param value the value to set on the named field.
     */
    public void setField(Object bean, String fieldName, Object value) {
        Field field = (Field)_fields.get(fieldName);
        if (field == null) {
            throw new NoSuchPropertyException(bean, fieldName, "No such field");
        }

        try {
            field.set(bean, value);
        } catch (Throwable t) {
            throw new PropertyException(bean, fieldName, value, t);
        }
    }

    /**
     * Initializes the property descriptor attributes.
     */
    protected void initAttributes() {
        Map newAttributes = new HashMap();

        // Look for public getters first
        Method[] methods = _objectClass.getMethods();
        // getMethods returns public methods, including inherited ones, in no fixed order, so the
        // rules below must not depend on that order.
        for (int i = 0, length = methods.length; i < length; i++) {
            Method currMethod = methods[i];

            String methodName = currMethod.getName();

            // Filter out the void return and methods that take arguments.
            if (void.class.equals(currMethod.getReturnType()) || currMethod.getParameterTypes().length >= 1) {
                continue;
            }

            String attrName = null;
            // Prefixes match without checking the next character. issue() becomes property "sue",
            // getaway() becomes "away", and getURL() stays "URL" after decapitalize. A method
            // named exactly get or is gives an empty name. The return type of an is-method is not
            // checked.
            if (methodName.startsWith(IS_PREFIX)) {
                attrName = methodName.substring(IS_PREFIX.length());
            } else if (methodName.startsWith(GET_PREFIX)) {
                attrName = methodName.substring(GET_PREFIX.length());
            }

            if (attrName != null) {
                // initialize the attr name
                attrName = Introspector.decapitalize(attrName);

                AttributeDescriptor newDesc = null;
                AttributeDescriptor oldDesc = (AttributeDescriptor)newAttributes.get(attrName);
                // An is-method always replaces an earlier entry and a get-method never does, so
                // isFoo() wins over getFoo() whatever the method order.
                if (oldDesc == null || oldDesc.getReadMethod() == null || methodName.startsWith(IS_PREFIX)) {
                    // This lets public methods declared in non-public classes of other packages be
                    // invoked.
                    currMethod.setAccessible(true);
                    newDesc = new AttributeDescriptor(attrName, currMethod);
                    newAttributes.put(attrName, newDesc);
                }
            }
        }

        // look for any setters
        for (int i = 0, length = methods.length; i < length; i++) {
            Method currMethod = methods[i];
            String methodName = currMethod.getName();

            // Only void, single-argument set methods count. A setter without a matching getter is
            // dropped, so write-only properties never appear.
            if (!void.class.equals(currMethod.getReturnType()) || currMethod.getParameterTypes().length != 1 || !methodName.startsWith(SET_PREFIX)) {
                continue;
            }

            String attrName = methodName.substring(SET_PREFIX.length());
            Class paramType = currMethod.getParameterTypes()[0];

            attrName = Introspector.decapitalize(attrName);
            AttributeDescriptor desc = (AttributeDescriptor)newAttributes.get(attrName);
            if (desc != null) {
                // Each overload is passed here and sorted by parameter type. A later overload of
                // the same kind replaces an earlier one.
                desc.setWriteMethod(currMethod);
            }
        }

        _attributes = newAttributes;
    }

    /**
     * Initializes the fields on the object.
     */
    protected void initFields() {
        Map newFieldMap;
        Class superClass = _objectClass.getSuperclass();
        // Interfaces, primitives and Object have no superclass, so they start with an empty field
        // map.
        if (superClass != null) {
            // This runs while ReflectionHelper holds its class lock. The monitor is reentrant, so
            // this nested lookup does not block.
            ObjectDescriptor superDescriptor = ReflectionHelper.getObjectDescriptor(_objectClass.getSuperclass());
            // The map is copied so that own fields can be added without touching the superclass
            // map. Own fields are put afterwards, so they hide inherited fields of the same name.
            newFieldMap = new HashMap(superDescriptor.getFields());
        } else {
            newFieldMap = new HashMap();
        }

        // getDeclaredFields includes private fields; static ones are skipped below.
        Field[] fieldArray = _objectClass.getDeclaredFields();
        for (int i = 0, length = fieldArray.length; i < length; i++) {
            Field currField = fieldArray[i];

            // Filter out static
            if (Modifier.isStatic(currField.getModifiers())) {
                continue;
            }

            currField.setAccessible(true);
            newFieldMap.put(currField.getName(), currField);
        }

        _fields = newFieldMap;
    }

    /**
     * Gets the field map for use by the calling object descriptor.
     *
     * @return the field map for the calling object descriptor.
     */
    protected Map getFields() {
        // This is a read-only view; callers copy it before adding to it.
        return Collections.unmodifiableMap(_fields);
    }

    // Lazily resolved class references.
    static Class stringClass;

    static Class objectClass;

    /**
     * The checks run in this order and the first match wins. The method returns null when no type
     * matches.
     */
    private Object attemptConvertStringToType(String value, Class targetType) {
        Object convertedValue = null;
        // A parameter declared as Number receives a Double. isAssignableFrom(int.class) and the
        // like are true only for that exact primitive.
        if (targetType.isAssignableFrom(numberClass != null ? numberClass : (numberClass = classForName("java.lang.Number")))) {
            convertedValue = Double.valueOf(value);
        } else if (targetType.isAssignableFrom(integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer"))) || targetType.isAssignableFrom(int.class)) {
            convertedValue = Integer.valueOf(value);
        } else if (targetType.isAssignableFrom(booleanClass != null ? booleanClass : (booleanClass = classForName("java.lang.Boolean"))) || targetType.isAssignableFrom(boolean.class)) {
            // Boolean.valueOf never fails: anything but "true" in any letter case gives false, so
            // "yes" becomes false.
            convertedValue = Boolean.valueOf(value);
        } else if (targetType.isAssignableFrom(longClass != null ? longClass : (longClass = classForName("java.lang.Long"))) || targetType.isAssignableFrom(long.class)) {
            convertedValue = Long.valueOf(value);
        } else if (targetType.isAssignableFrom(shortClass != null ? shortClass : (shortClass = classForName("java.lang.Short"))) || targetType.isAssignableFrom(short.class)) {
            convertedValue = Short.valueOf(value);
        } else if (targetType.isAssignableFrom(floatClass != null ? floatClass : (floatClass = classForName("java.lang.Float"))) || targetType.isAssignableFrom(float.class)) {
            convertedValue = Float.valueOf(value);
        } else if (targetType.isAssignableFrom(doubleClass != null ? doubleClass : (doubleClass = classForName("java.lang.Double"))) || targetType.isAssignableFrom(double.class)) {
            convertedValue = Double.valueOf(value);
        } else if (targetType.isAssignableFrom(characterClass != null ? characterClass : (characterClass = classForName("java.lang.Character"))) || targetType.isAssignableFrom(char.class)) {
            // Only a one-character string converts. Any other length leaves null, so the set
            // fails.
            if (value.length() == 1) {
                convertedValue = new Character(value.charAt(0));
            }
        } else if (targetType.isAssignableFrom(byteClass != null ? byteClass : (byteClass = classForName("java.lang.Byte"))) || targetType.isAssignableFrom(byte.class)) {
            convertedValue = Byte.valueOf(value);
        } else if (targetType.isAssignableFrom(bigDecimalClass != null ? bigDecimalClass : (bigDecimalClass = classForName("java.math.BigDecimal")))) {
            convertedValue = new BigDecimal(value);
        } else if (targetType.isAssignableFrom(bigIntegerClass != null ? bigIntegerClass : (bigIntegerClass = classForName("java.math.BigInteger")))) {
            convertedValue = new BigInteger(value);
        }

        return convertedValue;
    }

    /**
     * The class is passed rather than a bean, and PropertyException reports it by its class name.
     */
    private AttributeDescriptor getAttributeDescriptor(String attrName) {
        AttributeDescriptor desc = (AttributeDescriptor)_attributes.get(attrName);
        if (desc == null) {
            throw new NoSuchPropertyException(getObjectClass(), attrName, "Property not found");
        }

        return desc;
    }

    /**
     * These are resolved on first use without locking. A concurrent resolution only assigns the
     * same Class again.
     */
    static Class numberClass;

    static Class integerClass;

    static Class booleanClass;

    static Class longClass;

    static Class shortClass;

    static Class floatClass;

    static Class doubleClass;

    static Class characterClass;

    static Class byteClass;

    static Class bigDecimalClass;

    static Class bigIntegerClass;

    /**
     * Information about an attribute (field or property).
     */
    protected static class AttributeDescriptor {

        private String _name;

        /**
         * Method used for reading the attribute.
         */
        private Method _readMethod;

        /**
         * Method used for writing the attribute.
         */
        private Method _writeMethod;

        /**
         * The parameter type for the _writeMethod property.
         */
        private Class _writeParameterType;

        private Method _stringWriteMethod;

        private boolean _mismatchedWriteMethodFound = false;

        public AttributeDescriptor(String name, Method readMethod) {
            _name = name;
            _readMethod = readMethod;
        }

        /**
         * Gets the name of the attribute this descriptor describes.
         *
         * @return the name of the attribute this descriptor describes.
         */
        public String getName() {
            return _name;
        }

        /**
         * Gets the read method for this attribute.
         *
         * @return the Method for reading this attribute.
         */
        public Method getReadMethod() {
            return _readMethod;
        }

        /**
         * Sets the write method for this attribute.
         *
         * @param writeMethod the write method for this attribute.
         */
        public void setWriteMethod(Method writeMethod) {
            Class paramType = writeMethod.getParameterTypes()[0];
            // String and its supertypes, such as Object or CharSequence, count as the String
            // setter. Any other parameter must equal the getter's return type exactly. A getter
            // returning int with setFoo(Integer) is only recorded as mismatched.
            if ((stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))).isAssignableFrom(paramType)) {
                _stringWriteMethod = writeMethod;
            } else {
                if (paramType.equals(getReadMethod().getReturnType())) {
                    _writeMethod = writeMethod;
                    _writeParameterType = paramType;
                } else {
                    _mismatchedWriteMethodFound = true;
                }
            }
        }

        /**
         * Gets the write method for this attribute.
         *
         * @return the write method for this attribute.
         */
        public Method getWriteMethod() {
            return _writeMethod;
        }

        /**
         * Gets the parameter type for the write method.
         *
         * @return the parameter type for the write method.
         */
        public Class getWriteParameterType() {
            return _writeParameterType;
        }

        public boolean isMismatchedWriteMethodFound() {
            return _mismatchedWriteMethodFound;
        }

        /**
         * Gets the String write method.  This can be used if all other write method options are exhausted.
         *
         * @return the String write method.
         */
        public Method getStringWriteMethod() {
            return _stringWriteMethod;
        }
    }

    /**
     * Rethrows ClassNotFoundException as an unchecked NoClassDefFoundError, keeping the cause.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
