/*
 * Mirrors the client interceptor on the server side of RMI-IIOP. post_init registers it as a
 * server request interceptor. receive_request deserializes the TMTP_ID service context of an
 * incoming request as a Map and stores it through WASRMITrace.setContext. send_reply reads the
 * trace context back and attaches it, serialized, to the reply under the same id. Exceptions in
 * registration and in both steps are swallowed, and the remaining interceptor points only log when
 * tracing is on.
 */
package com.renvolin.javaagent.aspect.ibm;

import com.renvolin.javaagent.aspect.SerializationHelper;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;

import java.io.Serializable;
import java.util.Map;

import org.omg.CORBA.LocalObject;
import org.omg.IOP.ServiceContext;
import org.omg.PortableInterceptor.ORBInitInfo;
import org.omg.PortableInterceptor.ORBInitializer;
import org.omg.PortableInterceptor.ServerRequestInfo;
import org.omg.PortableInterceptor.ServerRequestInterceptor;

/**
 *  Interceptor to grab tracing service context data from an RMI-IIOP
 *  request and to add it to the response.
 */
public class RMIIIOPServerInterceptor extends LocalObject
implements ORBInitializer,
ServerRequestInterceptor {

    private static final String LOG_TAG = "RMIIIOPServerInterceptor";
    private static final boolean _trace = PropertyFile.getBoolean("RMIIIOPServerInterceptor.Trace",false );
    /**
     * Tracing context service ID
     */
    public static final int TMTP_ID = 410065009;

    public RMIIIOPServerInterceptor() {
        if (_trace)
            Log.info.msg(LOG_TAG,"RMIIIOPServerInterceptor starts");
    }

    public void pre_init(ORBInitInfo info) {
        if (_trace)
            Log.info.msg(LOG_TAG,"pre_init starts");
    }

    public void post_init(ORBInitInfo info){
        try {
            if (_trace)
                Log.info.msg(LOG_TAG,"post_init starts");
            // Uses the standard add_server_request_interceptor, so no IBM-specific cast is needed
            // here.
            info.add_server_request_interceptor(this);
        }
        catch (Exception e){}
    }

    /**
     * No need to implement.
     */
    public void receive_request_service_contexts(ServerRequestInfo requestInfo) {
        if (_trace)
            Log.info.msg(LOG_TAG,"receive_request_service_contexts starts");
    }

    public void receive_request(ServerRequestInfo requestInfo) {
        if (_trace) {
            Log.info.msg(LOG_TAG,"receive_request: " + requestInfo.target_most_derived_interface() + "->" + requestInfo.operation());
        }
        try {
            // A request without this context raises BAD_PARAM under the Portable Interceptor
            // standard; the catch swallows it before setContext runs, so the current trace data is
            // left unchanged.
            ServiceContext context = requestInfo.get_request_service_context(TMTP_ID);
            byte[] data = context.context_data;
            // The data must be a serialized Map; any other type fails the cast and the data is
            // dropped.
            Map m = (Map) SerializationHelper.deserialize(data);
            WASRMITrace.setContext(m);
            if (_trace)
            Log.info.msg(LOG_TAG,"receive_request ServiceData: " + m.toString());
        } catch (Exception e){}
    }

    public void send_exception(ServerRequestInfo requestInfo) {
        if (_trace)
            Log.info.msg(LOG_TAG,"send_exception starts");
    }

    public void send_other(ServerRequestInfo requestInfo) {
        if (_trace)
            Log.info.msg(LOG_TAG,"send_other starts");
    }

    public void send_reply(ServerRequestInfo requestInfo) {
        if (_trace) {
            Log.info.msg(LOG_TAG,"send_reply: " + requestInfo.target_most_derived_interface() + "->" + requestInfo.operation());
        }
        try {
            Object context =WASRMITrace.getContext();
            // With no current trace data, no service context is added to the reply and only a
            // trace message is logged.
            if (context != null) {
                byte[] data = SerializationHelper.serialize((Serializable)context);
                ServiceContext serviceContext = new ServiceContext(TMTP_ID, data);
                // The true flag replaces any reply service context already added under TMTP_ID.
                requestInfo.add_reply_service_context(serviceContext, true);
                if (_trace)
                    Log.info.msg(LOG_TAG,"send_reply ServiceData: " + context.toString());
            }
            else {
                if (_trace)
                    Log.info.msg(LOG_TAG,"send_reply ServiceData: null");
            }
        } catch (Exception e){}
    }

    public void destroy() {
        if (_trace)
            Log.info.msg(LOG_TAG,"destroy starts");
    }

    public String name() {
        return getClass().getName();
    }
}
