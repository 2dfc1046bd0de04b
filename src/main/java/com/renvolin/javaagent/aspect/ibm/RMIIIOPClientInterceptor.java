/*
 * Registers itself as a client request interceptor when the ORB calls post_init, using the IBM
 * ORB's extended init info, and then carries a trace context on RMI-IIOP calls. send_request
 * serializes the object from WASRMITrace.getContext into a service context with id TMTP_ID and
 * adds it to the outgoing request. receive_reply reads the same id from the reply, deserializes it
 * as a Map and stores it back through WASRMITrace.setContext. The remaining interceptor points
 * only log when tracing is on, and failures in registration, sending and receiving are swallowed.
 */
package com.renvolin.javaagent.aspect.ibm;

import com.renvolin.javaagent.aspect.SerializationHelper;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.ibm.CORBA.iiop.ExtendedClientRequestInfo;
import com.ibm.CORBA.iiop.ExtendedORBInitInfo;

import java.io.Serializable;
import java.util.Map;

import org.omg.CORBA.LocalObject;
import org.omg.IOP.ServiceContext;
import org.omg.PortableInterceptor.ClientRequestInfo;
import org.omg.PortableInterceptor.ClientRequestInterceptor;
import org.omg.PortableInterceptor.ForwardRequest;
import org.omg.PortableInterceptor.ORBInitInfo;
import org.omg.PortableInterceptor.ORBInitializer;

/**
 *  Interceptor to push tracing service context data when sending
 *  an RMI-IIOP request and to pull it from the response.
 */
public class RMIIIOPClientInterceptor extends LocalObject
implements ORBInitializer,
ClientRequestInterceptor {

    private static final String LOG_TAG ="RMIIIOPClientInterceptor";
    private static final boolean _trace = PropertyFile.getBoolean("RMIIIOPClientInterceptor.Trace",false );
    /**
     * Tracing context service ID
     */
    public static final int TMTP_ID = 410065009;

    public RMIIIOPClientInterceptor() {
        if (_trace)
            Log.info.msg(LOG_TAG,"RMIIIOPClientInterceptor starts");
    }

    /**
     * No need to implement.
     */
    public void pre_init(ORBInitInfo info) {
        if (_trace)
            Log.info.msg(LOG_TAG,"pre_init starts");
    }

    public void post_init(ORBInitInfo info) {
        if (_trace)
            Log.info.msg(LOG_TAG,"post_init starts");
        // The cast requires the IBM ORB's extended init info; on another ORB it throws, the
        // exception is swallowed, and the interceptor stays unregistered.
        try {
            ((ExtendedORBInitInfo) info).add_client_request_interceptor(this, false);
        } catch (Exception e){}
    }

    public String name() {
        return getClass().getName();
    }

    public void destroy() {
        if (_trace)
            Log.info.msg(LOG_TAG,"destroy starts");
    }

    public void send_request(ClientRequestInfo clientRequestInfo)
    throws ForwardRequest {
        if (_trace) {
            Log.info.msg(LOG_TAG,"send_request: " + clientRequestInfo.target().getClass().getName() + "->" + clientRequestInfo.operation());
        }
        try {
            ExtendedClientRequestInfo requestInfo = (ExtendedClientRequestInfo) clientRequestInfo;
            // The object read through WASRMITrace is serialized to bytes and sent under TMTP_ID;
            // the true flag tells the ORB to replace any service context already added with that
            // id.
            Object obj = WASRMITrace.getContext();
            byte[] data = SerializationHelper.serialize((Serializable)obj);
            ServiceContext context = new ServiceContext(TMTP_ID, data);
            requestInfo.add_request_service_context(context, true);
            if (_trace)
                Log.info.msg(LOG_TAG,"send_request: ServiceData: " + obj.toString());
        } catch (Exception e){}
    }

    public void send_poll(ClientRequestInfo clientRequestInfo) {
        if (_trace)
            Log.info.msg(LOG_TAG,"send_poll starts");
    }

    public void receive_reply(ClientRequestInfo clientRequestInfo) {
        if (_trace) {
            Log.info.msg(LOG_TAG,"receive_reply: " + clientRequestInfo.target().getClass().getName() + "->" + clientRequestInfo.operation());
        }
        try {
            ExtendedClientRequestInfo requestInfo = (ExtendedClientRequestInfo) clientRequestInfo;
            // Under the Portable Interceptor standard, a reply without this context raises
            // BAD_PARAM instead of returning null; the catch absorbs that exception, leaving the
            // current trace data unchanged.
            ServiceContext context = requestInfo.get_reply_service_context(TMTP_ID);
            if (context != null ) {
                byte[] data = context.context_data;
                if (data != null) {
                    // The reply's bytes must deserialize to a Map, otherwise the cast fails and
                    // nothing is stored; WASRMITrace.setContext serializes the map again before
                    // passing it to WASTrace.
                    Map m = (Map) SerializationHelper.deserialize(data);
                    WASRMITrace.setContext(m);
                    if (_trace)
                        Log.info.msg(LOG_TAG,"receive_reply ServiceData: " + m.toString());
                }
            }
            else {
                if (_trace)
                    Log.info.msg(LOG_TAG,"receive_reply ServiceData: null");
            }
        } catch (Exception e){}
    }

    public void receive_exception(ClientRequestInfo clientRequestInfo)
    throws ForwardRequest {
        if (_trace)
            Log.info.msg(LOG_TAG,"receive_exception starts");
    }

    public void receive_other(ClientRequestInfo clientRequestInfo)
    throws ForwardRequest {
        if (_trace)
            Log.info.msg(LOG_TAG,"receive_other starts");
    }
}
