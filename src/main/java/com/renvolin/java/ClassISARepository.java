package com.renvolin.java;

import java.util.Set;

import org.aspectj.acsera.apache.bcel.classfile.JavaClass;

/**
 * The kinds of J2EE component a class is recognised as.
 */
public class ClassISARepository
{
    private static final ClassISA[] KINDS = {
        new ClassISA("Servlet", new String[] {"javax.servlet.http.HttpServlet",
                                              "javax.servlet.GenericServlet", "javax.servlet.Servlet"}),
        new ClassISA("JSP", new String[] {"javax.servlet.jsp.HttpJspPage", "javax.servlet.jsp.JspPage"}),
        new ClassISA("SessionBean", new String[] {"javax.ejb.SessionBean"}),
        new ClassISA("EntityBean", new String[] {"javax.ejb.EntityBean"}),
        new ClassISA("MessageDrivenBean", new String[] {"javax.ejb.MessageDrivenBean"}),
        new ClassISA("Filter", new String[] {"javax.servlet.Filter"}),
    };

    private ClassISARepository()
    {
    }

    /**
     * @param methods the ClassMethods the class declares
     * @return the kind of component javaClass is, or null
     */
    public static ClassISA match(JavaClass javaClass, Set methods)
    {
        for (int k = 0; k < KINDS.length; k++)
        {
            if (KINDS[k].match(javaClass, methods))
            {
                return KINDS[k];
            }
        }
        return null;
    }
}
