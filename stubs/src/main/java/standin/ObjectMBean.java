/*
 * Stand-in host core (see standin.Host): a plain object of an application-server stand-in seen as
 * an MBean. Its getters are the attributes (getNodeName or isAdminServer answer "nodeName",
 * "NodeName" or "AdminServer"), its setters the writable ones and its other public methods the
 * operations. An attribute or result that is itself a registered object of the server is given
 * as that object's ObjectName, the way application servers link their MBeans; an ObjectName
 * passed for a parameter of such a type is turned back into the object. Notifications the object
 * sends (when it extends NotificationBroadcasterSupport) reach the listeners of the MBean.
 */
package standin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.DynamicMBean;
import javax.management.ListenerNotFoundException;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanException;
import javax.management.MBeanInfo;
import javax.management.MBeanNotificationInfo;
import javax.management.MBeanOperationInfo;
import javax.management.NotificationBroadcasterSupport;
import javax.management.NotificationEmitter;
import javax.management.NotificationFilter;
import javax.management.NotificationListener;
import javax.management.ObjectName;
import javax.management.ReflectionException;

/**
 * Wraps one plain object as a dynamic MBean by reflection: attribute and operation names are
 * matched to public methods by name and parameter count, results that are registered objects go
 * out as their ObjectNames, and ObjectName arguments come back in as the objects the Host holds
 * for them.
 */
final class ObjectMBean implements DynamicMBean, NotificationEmitter {

    private final Host host;
    private final Object bean;
    private final NotificationBroadcasterSupport broadcaster;

    ObjectMBean(Host host, Object bean) {
        this.host = host;
        this.bean = bean;
        broadcaster = bean instanceof NotificationBroadcasterSupport ? (NotificationBroadcasterSupport) bean : new NotificationBroadcasterSupport();
    }

    private static String cap(String s) {
        return Character.toUpperCase(s.charAt(0)) + s.substring(1);
    }

    private Method method(String name, int params) {
        for (Method m : bean.getClass().getMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == params && m.getDeclaringClass() != Object.class) {
                return m;
            }
        }
        for (Method m : bean.getClass().getMethods()) {
            if (m.getName().equalsIgnoreCase(name) && m.getParameterCount() == params && m.getDeclaringClass() != Object.class) {
                return m;
            }
        }
        return null;
    }

    private Object call(Method m, Object[] args) throws MBeanException, ReflectionException {
        try {
            m.setAccessible(true);
            return m.invoke(bean, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            throw new MBeanException(cause instanceof Exception ? (Exception) cause : e, String.valueOf(cause.getMessage()));
        } catch (Exception e) {
            throw new ReflectionException(e);
        }
    }

    private Object toName(Object value) {
        if (value instanceof Object[] && !(value instanceof String[]) && !(value instanceof ObjectName[])) {
            Object[] values = (Object[]) value;
            if (values.length > 0 && host.nameOf(values[0]) != null) {
                ObjectName[] on = new ObjectName[values.length];
                for (int i = 0; i < values.length; i++) {
                    on[i] = host.nameOf(values[i]);
                }
                return on;
            }
            return value;
        }
        ObjectName on = value == null ? null : host.nameOf(value);
        return on != null ? on : value;
    }

    private Object[] fromNames(Method m, Object[] args) {
        Object[] in = args == null ? new Object[0] : args.clone();
        Class[] types = m.getParameterTypes();
        for (int i = 0; i < in.length; i++) {
            if (in[i] instanceof ObjectName && !types[i].isInstance(in[i])) {
                in[i] = host.beanOf((ObjectName) in[i]);
            }
        }
        return in;
    }

    public Object getAttribute(String attribute) throws AttributeNotFoundException, MBeanException, ReflectionException {
        Method m = method("get" + cap(attribute), 0);
        if (m == null) {
            m = method("is" + cap(attribute), 0);
        }
        if (m == null) {
            throw new AttributeNotFoundException(attribute);
        }
        return toName(call(m, null));
    }

    public void setAttribute(Attribute attribute) throws AttributeNotFoundException, MBeanException, ReflectionException {
        Method m = method("set" + cap(attribute.getName()), 1);
        if (m == null) {
            throw new AttributeNotFoundException(attribute.getName());
        }
        call(m, fromNames(m, new Object[] {attribute.getValue()}));
    }

    public AttributeList getAttributes(String[] attributes) {
        AttributeList list = new AttributeList();
        for (String a : attributes) {
            try {
                list.add(new Attribute(a, getAttribute(a)));
            } catch (Exception e) {
                // left out, as an MBean server does with attributes it cannot read
            }
        }
        return list;
    }

    public AttributeList setAttributes(AttributeList attributes) {
        AttributeList set = new AttributeList();
        for (Object o : attributes) {
            try {
                setAttribute((Attribute) o);
                set.add(o);
            } catch (Exception e) {
                // left out
            }
        }
        return set;
    }

    public Object invoke(String actionName, Object[] params, String[] signature) throws MBeanException, ReflectionException {
        // The signature argument is ignored here: the operation is picked by name and argument
        // count alone, first by exact name and then case-insensitively, so of two overloads with
        // the same count whichever getMethods lists first is called. A standard MBean's invoke
        // instead uses the signature to choose among overloads.
        Method m = method(actionName, params == null ? 0 : params.length);
        if (m == null) {
            throw new ReflectionException(new NoSuchMethodException(actionName));
        }
        return toName(call(m, fromNames(m, params)));
    }

    public MBeanInfo getMBeanInfo() {
        List attributes = new ArrayList();
        List operations = new ArrayList();
        for (Method m : bean.getClass().getMethods()) {
            if (m.getDeclaringClass() == Object.class || Modifier.isStatic(m.getModifiers())) {
                continue;
            }
            String n = m.getName();
            if (m.getParameterCount() == 0 && n.startsWith("get") && n.length() > 3) {
                attributes.add(new MBeanAttributeInfo(n.substring(3), m.getReturnType().getName(), n, true, method("set" + n.substring(3), 1) != null, false));
            } else if (m.getParameterCount() == 0 && n.startsWith("is") && n.length() > 2 && m.getReturnType() == boolean.class) {
                attributes.add(new MBeanAttributeInfo(n.substring(2), "boolean", n, true, false, true));
            } else if (!n.startsWith("set") || m.getParameterCount() != 1) {
                operations.add(new MBeanOperationInfo(n, m));
            }
        }
        return new MBeanInfo(bean.getClass().getName(), "stand-in " + bean.getClass().getSimpleName(),
            (MBeanAttributeInfo[]) attributes.toArray(new MBeanAttributeInfo[0]), null,
            (MBeanOperationInfo[]) operations.toArray(new MBeanOperationInfo[0]), getNotificationInfo());
    }

    public void addNotificationListener(NotificationListener listener, NotificationFilter filter, Object handback) {
        broadcaster.addNotificationListener(listener, filter, handback);
    }

    public void removeNotificationListener(NotificationListener listener) throws ListenerNotFoundException {
        broadcaster.removeNotificationListener(listener);
    }

    public void removeNotificationListener(NotificationListener listener, NotificationFilter filter, Object handback) throws ListenerNotFoundException {
        broadcaster.removeNotificationListener(listener, filter, handback);
    }

    public MBeanNotificationInfo[] getNotificationInfo() {
        return broadcaster.getNotificationInfo();
    }
}
