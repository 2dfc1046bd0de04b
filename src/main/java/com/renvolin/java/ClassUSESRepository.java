package com.renvolin.java;

import com.renvolin.util.ClassMethod;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * The classes whose use is recorded (ClassUSES.Classes: comma-separated class names, all their
 * methods; by default the JDBC, JNDI and JMS interfaces), and the packages whose calls are not
 * reported as unresolved (ClassUSES.IgnorePackages; by default the core JDK packages).
 */
public class ClassUSESRepository
{
    private static final String DEFAULT_CLASSES =
        "java.sql.Connection,java.sql.Statement,java.sql.PreparedStatement,java.sql.CallableStatement,"
        + "javax.sql.DataSource,javax.naming.Context,javax.naming.InitialContext,"
        + "javax.jms.MessageProducer,javax.jms.QueueSender,javax.jms.TopicPublisher";

    private static final String DEFAULT_IGNORE_PACKAGES =
        "java.lang.,java.util.,java.io.,java.text.,java.math.,java.net.,java.security.";

    private static final List _uses = new ArrayList();

    private static final List _ignorePackages;

    static
    {
        List classes = Util.stringToList(PropertyFile.getString("ClassUSES.Classes", DEFAULT_CLASSES), ",");
        for (int k = 0; k < classes.size(); k++)
        {
            _uses.add(new ClassUSES((String) classes.get(k), "*", "*"));
        }
        _ignorePackages = Util.stringToList(PropertyFile.getString("ClassUSES.IgnorePackages",
                                                                   DEFAULT_IGNORE_PACKAGES), ",");
    }

    private ClassUSESRepository()
    {
    }

    /**
     * @return the first ClassUSES that method is a use of, or null
     */
    public static ClassUSES match(ClassMethod method)
    {
        for (int k = 0; k < _uses.size(); k++)
        {
            ClassUSES uses = (ClassUSES) _uses.get(k);
            if (uses.match(method))
            {
                return uses;
            }
        }
        return null;
    }

    /**
     * @return whether a call to method is not worth reporting (it is in an ignored package)
     */
    public static boolean ignoreMethodReference(ClassMethod method)
    {
        String className = method.getClassName();
        for (int k = 0; k < _ignorePackages.size(); k++)
        {
            if (className.startsWith((String) _ignorePackages.get(k)))
            {
                return true;
            }
        }
        return false;
    }
}
