// Stand-in for com.bea.compiler.classfile.ClassFileAnnotation (WebLogic Workshop compiler, not
// served by any registry): one annotation as the workshop compiler serializes it into a class
// file attribute, with its attribute names and values. Holds what it is given.
package com.bea.compiler.classfile;

import java.io.Serializable;

public class ClassFileAnnotation implements Serializable {
    private static final long serialVersionUID = 1L;

    private String name;
    private String[] attributeNames;
    private Object[] attributeValues;

    public String getName() { return name; }
    public String[] getAttributeNames() { return attributeNames; }
    public Object[] getAttributeValues() { return attributeValues; }
}
