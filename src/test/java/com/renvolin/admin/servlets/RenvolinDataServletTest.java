/*
 * Feeds the data servlet a serialized javax.management ObjectName through a proxied ServletRequest
 * and expects readClientRequest to refuse it with InvalidClassException. The ObjectName is
 * serializable and from the JDK but outside its java packages.
 */
package com.renvolin.admin.servlets;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InvalidClassException;
import java.io.ObjectOutputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import javax.management.ObjectName;
import javax.servlet.ServletInputStream;
import javax.servlet.ServletRequest;

import org.junit.Test;

/**
 * The data servlet reads the console's WebDataRequest; a stream holding a class outside the
 * project's and the JDK's java packages is refused before it is built.
 */
public class RenvolinDataServletTest {

    @Test(expected = InvalidClassException.class)
    public void refusesARequestOfAnotherClass() throws Throwable {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bytes);
        out.writeObject(new ObjectName("Renvolin:type=Manager"));
        out.close();
        final ByteArrayInputStream in = new ByteArrayInputStream(bytes.toByteArray());
        // The proxy answers only getInputStream; every other ServletRequest method returns null.
        ServletRequest request = (ServletRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class[] {ServletRequest.class}, new InvocationHandler() {
                public Object invoke(Object proxy, Method method, Object[] args) {
                    if (method.getName().equals("getInputStream")) {
                        // Only read() is implemented, handing the serialized bytes over one at a
                        // time; -1 at the end ends the stream.
                        return new ServletInputStream() {
                            public int read() {
                                return in.read();
                            }
                        };
                    }
                    return null;
                }
            });

        // The test passes only if this call throws InvalidClassException; returning normally or
        // any other exception fails it.
        new RenvolinDataServlet().readClientRequest(request);
    }
}
