package com.renvolin.java;

import com.renvolin.util.Debug;

import java.util.Set;

import org.aspectj.acsera.apache.bcel.classfile.JavaClass;

/**
 * A kind of component a class can be (a servlet, an EJB, ...), known by the types such a class
 * extends or implements directly.
 */
public class ClassISA
{
    private static final String LOG_TAG = "ClassISA";

    private final String _name;
    private final String[] _superTypes;

    public ClassISA(String name, String[] superTypes)
    {
        _name = name;
        _superTypes = superTypes;
    }

    public String getName()
    {
        return _name;
    }

    /**
     * @param methods the ClassMethods the class declares
     * @return whether javaClass extends or implements one of the types of this kind
     */
    public boolean match(JavaClass javaClass, Set methods)
    {
        String[] interfaces = javaClass.getInterfaceNames();
        for (int k = 0; k < _superTypes.length; k++)
        {
            if (_superTypes[k].equals(javaClass.getSuperclassName()))
            {
                return true;
            }
            for (int i = 0; i < interfaces.length; i++)
            {
                if (_superTypes[k].equals(interfaces[i]))
                {
                    return true;
                }
            }
        }
        return false;
    }

    public void dump()
    {
        StringBuffer sb = new StringBuffer();
        for (int k = 0; k < _superTypes.length; k++)
        {
            sb.append(k > 0 ? ", " : "").append(_superTypes[k]);
        }
        Debug.info.msg(LOG_TAG, "ClassISA: ", _name, " (", sb.toString(), ")");
    }
}
