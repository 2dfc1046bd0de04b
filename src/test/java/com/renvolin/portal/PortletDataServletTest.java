/*
 * Drives PortletDataServlet without a container. Dynamic proxies implement the servlet config,
 * context, request and response, and every context proxy shares one attribute map, so the test and
 * the servlet see the same attributes. A request is a serialized WebDataRequest sent as the body;
 * the reply bytes are read back as a WebDataReply whose data is itself a serialized object. The
 * last test calls PortletDataCom's HTML table writer directly.
 */
package com.renvolin.portal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.renvolin.admin.AuthenticationResponse;
import com.renvolin.admin.client.UserInfo;
import com.renvolin.admin.commonclient.WebDataReply;
import com.renvolin.admin.commonclient.WebDataRequest;
import com.renvolin.util.ByteUtil;
import com.renvolin.util.PropertyFile;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StringWriter;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletInputStream;
import javax.servlet.ServletOutputStream;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.swing.JTable;

import org.junit.Before;
import org.junit.Test;

/**
 * The console in a portal page asks the data servlet for the portal user the content view
 * portlet logged on with; the portlet leaves both in the web application's context.
 */
public class PortletDataServletTest {

    /**
     * Shared by every proxy host() builds, so values the test puts here are what the servlet finds
     * in its context.
     */
    private final Map _attributes = new HashMap();
    private PortletDataServlet _servlet;

    /** a host object that keeps the attributes it is given */
    private Object host(Class type) {
        // Each call builds a fresh proxy, but all of them read and write _attributes;
        // getServletContext answers with another such proxy, and other methods answer null.
        return Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {type}, new InvocationHandler() {
            public Object invoke(Object proxy, Method method, Object[] args) {
                String name = method.getName();
                if (name.equals("getServletContext")) {
                    return host(ServletContext.class);
                } else if (name.equals("getAttribute")) {
                    return _attributes.get(args[0]);
                } else if (name.equals("setAttribute")) {
                    _attributes.put(args[0], args[1]);
                }
                return null;
            }
        });
    }

    @Before
    public void setUp() throws Exception {
        // PropertyFile is initialized with an empty property map before the servlet is created.
        PropertyFile.init(new HashMap());
        _servlet = new PortletDataServlet();
        // init gets the config proxy, so any context the servlet reaches through it is backed by
        // _attributes.
        _servlet.init((ServletConfig) host(ServletConfig.class));
    }

    private Object ask(String requestName) throws Exception {
        ByteArrayOutputStream requestBytes = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(requestBytes);
        out.writeObject(new WebDataRequest(requestName, 1, null));
        out.close();
        // The reply carries its payload as bytes, so it is deserialized a second time to get the
        // answered object.
        return ByteUtil.getObjectFromBytes(send(requestBytes.toByteArray()).getData());
    }

    private WebDataReply send(byte[] body) throws Exception {
        // The body is held in memory; read() returns -1 at its end, which the servlet sees as end
        // of stream.
        final ByteArrayInputStream in = new ByteArrayInputStream(body);
        final ByteArrayOutputStream replyBytes = new ByteArrayOutputStream();
        ServletRequest request = (ServletRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class[] {ServletRequest.class}, new InvocationHandler() {
                public Object invoke(Object proxy, Method method, Object[] args) {
                    if (method.getName().equals("getInputStream")) {
                        return new ServletInputStream() {
                            public int read() {
                                return in.read();
                            }
                        };
                    }
                    // Only getInputStream is answered; every other request method returns null.
                    return null;
                }
            });
        ServletResponse response = (ServletResponse) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class[] {ServletResponse.class}, new InvocationHandler() {
                public Object invoke(Object proxy, Method method, Object[] args) {
                    if (method.getName().equals("getOutputStream")) {
                        return new ServletOutputStream() {
                            public void write(int b) {
                                // Bytes the servlet writes are collected here and deserialized
                                // once service returns.
                                replyBytes.write(b);
                            }
                        };
                    }
                    return null;
                }
            });

        // service runs on this thread, so replyBytes is complete when it returns.
        _servlet.service(request, response);

        // The servlet must write one serialized WebDataReply, even for a request it cannot read.
        return (WebDataReply) new ObjectInputStream(new ByteArrayInputStream(replyBytes.toByteArray())).readObject();
    }

    @Test
    public void answersPortalUserTheContentViewPortletLoggedOnWith() throws Exception {
        // Nothing is in the context yet, so the reply data is null.
        assertNull(ask("Portal User Information"));

        UserInfo user = new UserInfo("portal", "s1", "jpulsePortlet", false);
        AuthenticationResponse auth = new AuthenticationResponse("server-session", 30, "default");
        // The same attribute keys ContentViewPortlet uses, so the servlet answers with these
        // objects.
        _attributes.put(ContentViewPortlet.USER_INFO_ATTRIBUTE, user);
        _attributes.put(ContentViewPortlet.AUTH_INFO_ATTRIBUTE, auth);

        assertEquals("portal", ((UserInfo) ask("Portal User Information")).getUserID());
        // A different request name selects the authentication object instead of the user.
        assertEquals("server-session", ((AuthenticationResponse) ask("Portal User Authentication Infomation")).getSessionID());
    }

    @Test
    public void answersAnUnreadableRequestWithAnError() throws Exception {
        // An empty body cannot be deserialized as a request; the reply then has no data and an
        // error set.
        WebDataReply reply = send(new byte[0]);
        assertNull(reply.getData());
        assertNotNull(reply.getError());
    }

    @Test
    public void portletWritesAnEmptyCellForAMissingTableValue() {
        StringWriter html = new StringWriter();
        Hashtable tables = new Hashtable();
        // A one-row table whose Load cell is null.
        tables.put("Servers", new JTable(new Object[][] {{"web1", null}}, new Object[] {"Name", "Load"}));
        PortletDataCom.writeTableData(tables, html, null, null);
        // The null cell must come out as an empty td right after the web1 cell.
        assertTrue(html.toString().contains("<td>web1</td>\n<td></td>"));
    }
}
