/*
 * Answers a client's web data request with a byte-encoded reply. getReplyData dispatches on the
 * request name. Server status and web version are answered locally, and every other request is
 * serialized whole and forwarded to the remote server obtained from ServiceLocator. Failures
 * during dispatch become replies with no data and a serialized stack-trace string in the error
 * field, so the caller gets a reply object instead of an exception.
 */
package com.renvolin.admin.commonclient;

import com.renvolin.common.ServiceStatus;
import com.renvolin.common.Version;
import com.renvolin.service.ByteEncodedServiceData;
import com.renvolin.service.ServiceIF;
import com.renvolin.service.ServiceLocator;
import com.renvolin.util.ByteUtil;
import com.renvolin.util.Log;

import java.io.PrintWriter;
import java.io.Serializable;
import java.io.StringWriter;

public class DataCom implements Serializable {

    public ByteEncodedServiceData getReplyData(WebDataRequest clientData) {
        ByteEncodedServiceData replyData = null;

        // This is read before the try, so a null clientData throws out of this method; a null
        // request name instead fails on equals inside the try and becomes an error reply.
        String clientRequestName = clientData.getRequestName();

        try {
            // Check for special commands
            if (clientRequestName.equals("serverStatus")) {
                replyData = getServerStatus();

            } else if (clientRequestName.equals("webVersion")) {
                replyData = getWebVersion();

            } else { // All non-special client requests

                replyData = getDataFromManager(clientData);
            }

        } // end of try
        catch (Throwable t) {
            Log.info.recordException(t, " (ERROR) ");
            replyData = new ByteEncodedServiceData();
            replyData.setData(null);
            String stack = DataCom.getStackTrace(t);
            byte[] stackBytes = ByteUtil.getByteFromObject(stack);
            replyData.setError(stackBytes);

        } // end of catch

        return replyData;

    } // End of getReplyData()

    private ByteEncodedServiceData getServerStatus() {
        ByteEncodedServiceData reply = new ByteEncodedServiceData(null);
        boolean isServerUp = false;
        ServiceStatus serviceStatus = null;

        try {

            // The status is fetched only when the service reports itself up; otherwise
            // serviceStatus stays null, and that null is what gets serialized as the reply data.
            isServerUp = ServiceLocator.getInstance().isServiceUp();

            if (isServerUp) {
                serviceStatus = ServiceLocator.getInstance().getStatus();
            }

            byte[] serviceStatusObjectInBytes = ByteUtil.getByteFromObject(serviceStatus);

            reply.setData(serviceStatusObjectInBytes);

        } // end of try
        catch (Throwable ex) {
            Log.info.msg("Got exception when trying to getRemoteServer() status.", "");
            Log.recordException(ex, "");

            String stack = DataCom.getStackTrace(ex);
            byte[] errorBytes = ByteUtil.getByteFromObject(stack);
            reply.setError(errorBytes);
        } // end of catch

        Log.info.msg("Server status is replied. Is server alive? " + isServerUp, "");

        return reply;

    } // end of getServerStatus()

    private ByteEncodedServiceData getWebVersion() {
        // Only the version string is filled in; the other two constructor arguments are null.
        JPulseVersionInfo versionInfo = new JPulseVersionInfo(Version.getInstance().toString(), null, null);
        byte[] serviceStatusObjectInBytes = ByteUtil.getByteFromObject(versionInfo);
        return new ByteEncodedServiceData(serviceStatusObjectInBytes);

    } // end of getWebVersion()

    private ByteEncodedServiceData getDataFromManager(WebDataRequest requestData) throws Throwable {

        // The whole request object is serialized, name included, and sent to executeBytePayload in
        // byte form.
        byte[] webDataReq = ByteUtil.getByteFromObject(requestData);

        ByteEncodedServiceData byteRequestData = new ByteEncodedServiceData(webDataReq);

        Log.info.msg("Just B4 calling executeBytePayload()", "");

        ServiceIF remoteServer = ServiceLocator.getInstance().getRemoteServer();

        // Use the Remote Server to retrieve data from the server side.
        ByteEncodedServiceData returnData = remoteServer.executeBytePayload(byteRequestData);
        Log.info.msg("Received returnData: " + returnData, "");
        return returnData;
    } // end of getDataFromManager()

    public static String getStackTrace(Throwable aThrowable) {
        final StringWriter result = new StringWriter();
        final PrintWriter printWriter = new PrintWriter(result);
        // Flushing the PrintWriter before reading the StringWriter's buffer makes sure all printed
        // frames are in the returned text.
        aThrowable.printStackTrace(printWriter);
        printWriter.flush();
        return result.getBuffer().toString();
    } // end of getStackTrace()

} // end of class
