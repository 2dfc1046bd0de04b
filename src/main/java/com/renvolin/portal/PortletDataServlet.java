/*
 * Runs as a servlet that talks to a Java client using Java serialization over the request and
 * response bodies. service() reads one WebDataRequest through a stream that checks class names,
 * answers two named requests from servlet context attributes, and hands every other request to a
 * shared DataCom. It always tries to write a WebDataReply back. If the request could not be read,
 * the reply carries null data and the stack trace of the read failure as its error. The userInfo
 * and authInfo fields are overwritten by each request that matches their name.
 */
package com.renvolin.portal;

import com.renvolin.admin.AuthenticationResponse;
import com.renvolin.admin.client.UserInfo;
import com.renvolin.admin.commonclient.DataCom;
import com.renvolin.admin.commonclient.WebDataReply;
import com.renvolin.admin.commonclient.WebDataRequest;
import com.renvolin.service.ByteEncodedServiceData;
import com.renvolin.util.ByteUtil;
import com.renvolin.util.Log;

import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;

import javax.servlet.GenericServlet;
import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

public class PortletDataServlet extends GenericServlet {
    /**
     * One DataCom per servlet instance, shared by every request that is not one of the two portal
     * lookups below.
     */
    private DataCom dataCom = new DataCom();
    UserInfo userInfo;
    AuthenticationResponse authInfo;
    
    public void init(ServletConfig config) throws ServletException
    {
        super.init(config);
    }

    public void service(ServletRequest req, ServletResponse res) throws ServletException, IOException
    {
        Log.info.msg("##########  START RenvolinDataServlet.service() ##########", "");
        WebDataRequest clientRequest=null;
        byte[] error=null;
        try {
            // Any Throwable from reading is caught here so that the client still gets a reply.
            // This covers stream errors, a rejected class and a failed cast.
            clientRequest = readClientRequest(req);
        }
        catch (Throwable t) {
            Log.info.recordException(t, " (ERROR) ");
            // The stack trace text becomes bytes that are later set as the reply's error, and
            // clientRequest stays null.
            error = ByteUtil.getByteFromObject(DataCom.getStackTrace(t));
        }
        
        // Timing starts after the request has been read, so the logged processing time does not
        // include deserialization.
        long timeRequestCameIn = System.currentTimeMillis();
        if (clientRequest != null) {
        int clientReqNumber = clientRequest.getClientRequestNumber();
        Log.info.msg("##########  START RenvolinDataServlet.service() ########## ...requestNumber="+clientReqNumber, "");
        Log.info.msg("Request name: "+clientRequest.getRequestName()+", Request Number: "+clientRequest.getClientRequestNumber(), "");
        }
        
        ByteEncodedServiceData replyData=null;
        // On a read failure replyData stays null, which the reply code below uses to send the
        // stored error instead.
        if (error != null || clientRequest == null)    { /** had an error while trying to read client inputstream */
        	
        }
        else { 
            String clientReqName = clientRequest.getRequestName();
            // The name is compared ignoring case, so the client must send exactly this text,
            // including its spelling.
            if (clientReqName.equalsIgnoreCase("Portal User Authentication Infomation")) {
                authInfo = (AuthenticationResponse) getServletContext().getAttribute(ContentViewPortlet.AUTH_INFO_ATTRIBUTE);
                byte[] authData = ByteUtil.getByteFromObject(authInfo);
                replyData  = new ByteEncodedServiceData(authData);
            }
            else if (clientReqName.equalsIgnoreCase("Portal User Information")) {
                userInfo = (UserInfo) getServletContext().getAttribute(ContentViewPortlet.USER_INFO_ATTRIBUTE);
                byte[] userData = ByteUtil.getByteFromObject(userInfo);
                replyData  = new ByteEncodedServiceData(userData);
            }
            else {
                // Every other request name is delegated to DataCom, which supplies both the data
                // and the error for the reply.
                replyData = dataCom.getReplyData(clientRequest);
            }
        }
        
        // now send the reply back to the client
        try {
        	// A null replyData happens only on the read-failure path, giving a reply with null
        	// data and the stack-trace bytes. Otherwise both data and error come from replyData.
        	WebDataReply reply = new WebDataReply(replyData == null ? null : replyData.getData());
        	reply.setError(replyData == null ? error : replyData.getError());
        	sendReplyToClient(res, reply);
        }
        catch (Throwable t) {
            Log.info.recordException(t, " (ERROR) ");
            // Returning here skips the end-of-request log, since the client got no reply.
            return;
        }
        long timeRequestProcessed = System.currentTimeMillis(); 
        long processingTime = timeRequestProcessed - timeRequestCameIn; 
        if (clientRequest != null) {
        Log.info.msg("------  END RenvolinDataServlet.service() ------- Request Number: "+clientRequest.getClientRequestNumber()+" (processing time="+processingTime+")", "");
        }
    }
   
    /**
     * Read a userInput from the Java Client
     *
     */
    protected WebDataRequest readClientRequest(ServletRequest req) throws Exception {
        WebDataRequest clientRequest = null;
        ObjectInputStream in = null;
        try {
            in = new ObjectInputStream(req.getInputStream()) {
                protected Class resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                    if (!isAcceptedClassName(desc.getName())) {
                        throw new InvalidClassException(desc.getName(), "Class not accepted in client request");
                    }
                    return super.resolveClass(desc);
                }
            };
            Object clientReqObject = in.readObject();
            // If the top-level object is some other accepted class, the cast throws
            // ClassCastException, which also goes through the catch.
            clientRequest = (WebDataRequest)clientReqObject;
            in.close();
        }
        catch (Exception ex) {
            // in is null when the ObjectInputStream constructor itself failed while reading the
            // stream header.
            if (in != null) {
            try {
                in.close();
            }
            catch (Exception ex1) {
            }
          }
          // A failure during close is ignored so that the original exception is the one rethrown.
          throw ex;
        }
        return clientRequest;
    }

    /**
     * Names arrive in JVM descriptor form, with arrays prefixed by "[", for example "[[I" for
     * int[][] or "[Ljava.lang.String;" for String[].
     */
    private static boolean isAcceptedClassName(String name) {
        String element = name;
        boolean isArray = false;
        // Strips every leading "[", so "[[Ljava.lang.String;" becomes "Ljava.lang.String;".
        while (element.startsWith("[")) {
            element = element.substring(1);
            isArray = true;
        }
        if (isArray) {
            // A single remaining character is a primitive element code such as "I" or "B", so
            // primitive arrays are accepted.
            if (element.length() == 1) return true;
            // Unwraps an object element type, so "Lcom.renvolin.X;" becomes "com.renvolin.X". A
            // form without the trailing ";" keeps its leading "L" and fails the prefix test.
            if (element.startsWith("L") && element.endsWith(";")) {
                element = element.substring(1, element.length() - 1);
            }
        }
        // For example, "java.util.HashMap" and "com.renvolin.admin.commonclient.WebDataRequest"
        // pass, while "org.example.Foo" is rejected.
        return element.startsWith("java.") || element.startsWith("com.renvolin.");
    }
 
    /**
     * Send a reply to the Java Client
     *
     */
    protected void sendReplyToClient(ServletResponse res, Object replyData) throws Throwable {
        try {
            // The client must read this with an ObjectInputStream. A failure is logged and
            // rethrown, so service() records it and skips its end log.
            ObjectOutputStream out = new ObjectOutputStream(res.getOutputStream());
            out.writeObject(replyData);
            out.flush();
            out.close();
        }
        catch (Throwable ex) {
            Log.info.msg("WARNING! Could not send the reply to the client.", "");
            throw ex;
        }
    }

}
