package com.renvolin.javaagent.aspect.ibm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ibm.CORBA.iiop.ExtendedClientRequestInfo;
import com.renvolin.javaagent.aspect.SerializationHelper;
import com.renvolin.util.PropertyFile;

import java.lang.reflect.Proxy;
import java.util.HashMap;

import javax.management.ObjectName;

import org.junit.BeforeClass;
import org.junit.Test;
import org.omg.IOP.ServiceContext;
import org.omg.PortableInterceptor.ServerRequestInfo;

/**
 * The interceptors carry the trace context between client and server in a service context: a map
 * of the product's own values is taken over as the thread's trace, one holding another kind of
 * object is not.
 */
public class RMIIIOPInterceptorTest {

    /** the agent reads its trace switches from the product's properties */
    @BeforeClass
    public static void initProperties() throws Exception {
        PropertyFile.init(new HashMap());
    }

    /** request or reply info of the ORB whose service context holds the given trace context */
    private static Object requestInfo(Class infoClass, final String getter, HashMap context) {
        final byte[] data = SerializationHelper.serialize(context);
        return Proxy.newProxyInstance(infoClass.getClassLoader(), new Class[] { infoClass },
            (proxy, method, args) -> method.getName().equals(getter)
                ? new ServiceContext(RMIIIOPServerInterceptor.TMTP_ID, data) : null);
    }

    @Test
    public void serverTakesRequestContextOnlyWithTheProductsOwnValues() throws Exception {
        RMIIIOPServerInterceptor interceptor = new RMIIIOPServerInterceptor();
        HashMap context = new HashMap();
        context.put("transaction", "T1");
        WASTrace.propagateTrace(null);
        interceptor.receive_request((ServerRequestInfo)requestInfo(ServerRequestInfo.class,
            "get_request_service_context", context));
        assertEquals(context, WASRMITrace.getContext());

        context.put("server", new ObjectName("renvolin:type=Server,name=server1"));
        WASTrace.propagateTrace(null);
        interceptor.receive_request((ServerRequestInfo)requestInfo(ServerRequestInfo.class,
            "get_request_service_context", context));
        assertNull(WASTrace.currentTrace());
    }

    @Test
    public void clientTakesReplyContextOnlyWithTheProductsOwnValues() throws Exception {
        RMIIIOPClientInterceptor interceptor = new RMIIIOPClientInterceptor();
        HashMap context = new HashMap();
        context.put("transaction", "T1");
        WASTrace.propagateTrace(null);
        interceptor.receive_reply((ExtendedClientRequestInfo)requestInfo(ExtendedClientRequestInfo.class,
            "get_reply_service_context", context));
        assertEquals(context, WASRMITrace.getContext());

        context.put("server", new ObjectName("renvolin:type=Server,name=server1"));
        WASTrace.propagateTrace(null);
        interceptor.receive_reply((ExtendedClientRequestInfo)requestInfo(ExtendedClientRequestInfo.class,
            "get_reply_service_context", context));
        assertNull(WASTrace.currentTrace());
    }
}
