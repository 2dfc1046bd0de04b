package com.renvolin.admin.client;

import com.renvolin.admin.AuthenticationResponse;
import com.renvolin.admin.ErrorInfo;
import com.renvolin.admin.KeyValue;
import com.renvolin.admin.UIProviderRequestResponse;
import com.renvolin.admin.UserDataRequestResponse;
import com.renvolin.admin.commonclient.WebDataReply;
import com.renvolin.admin.commonclient.WebDataRequest;
import com.renvolin.admin.resource.ResourceManager;
import com.renvolin.service.ArgumentList;
import com.renvolin.service.ServiceData;
import com.renvolin.service.ValueObject;
import com.renvolin.util.ByteUtil;

import java.util.List;

/**
 * Turns a client HttpRequest into the compact WebDataRequest the web tier forwards to the manager,
 * and the manager's WebDataReply back into an HttpReply.
 * <p>
 * The request becomes a serialized ServiceData:
 * "logon"/"LogonAsApplication"/"logout" go to the "ACL" service (Command User.Logon/User.Logout with
 * userid and password of the request's UserInfo); "readUserData"/"saveUserData" go to the
 * "UserData" service (UserData.Read/UserData.Save with a UserDataRequestResponse: the data name, or
 * the KeyValue(data name, data)); every other request goes to the "UIProvider" service with the
 * request name as Command and a UIProviderRequestResponse holding the UserInfo and the request
 * data, and the reply data is that object's result. "serverStatus" and "webVersion" are answered
 * by the web tier itself with the status / version object as the reply data, and so are the portal
 * user requests ("Portal User Authentication Infomation", "Portal User Information") by
 * portal.PortletDataServlet.
 */
public class RequestDataTranslator {

    private static final String CHECK_MANAGER_LOG = "See the manager log for details.";

    /** Message for a logon refused because of the password. */
    public static final String INVALID_PASSWORD = ResourceManager.MESSAGE_RESOURCE.getText("CODE.RequestDataTranslator.InvalidPassword");

    /** Message for a logon refused because the user is unknown. */
    public static final String UNKNOWN_USERNAME = ResourceManager.MESSAGE_RESOURCE.getText("CODE.RequestDataTranslator.UnknownUsername");

    public WebDataRequest createRequestServiceData(HttpRequest request) throws Throwable {
        String name = request.requestName;
        UserInfo userInfo = request.userInfo;
        ServiceData serviceData;
        ArgumentList argList = new ArgumentList();
        if (isLogon(name) || name.equals("logout")) {
            serviceData = new ServiceData("ACL");
            argList.setProperty("Command", isLogon(name) ? "User.Logon" : "User.Logout");
            if (userInfo != null) {
                argList.setProperty("userid", userInfo.getUserID());
                if (isLogon(name)) {
                    argList.setProperty("password", userInfo.getPassword());
                }
            }
        } else if (name.equals("readUserData") || name.equals("saveUserData")) {
            serviceData = new ServiceData("UserData");
            UserDataRequestResponse r;
            if (name.equals("readUserData")) {
                argList.setProperty("Command", "UserData.Read");
                r = new UserDataRequestResponse((String) request.data, null);
            } else {
                argList.setProperty("Command", "UserData.Save");
                KeyValue kv = (KeyValue) request.data;
                r = new UserDataRequestResponse((String) kv.getKey(), kv.getValue());
            }
            serviceData.addInputData(r);
        } else {
            serviceData = new ServiceData("UIProvider");
            argList.setProperty("Command", name);
            UIProviderRequestResponse r = new UIProviderRequestResponse();
            r.setUserInfo(userInfo);
            r.setRequestData(request.data);
            serviceData.addInputData(r);
        }
        serviceData.setArgumentList(argList);
        if (userInfo != null) {
            serviceData.setSessionID(userInfo.getSessionID());
        }
        byte[] serviceBytes = ByteUtil.getByteFromObject(serviceData);
        return new WebDataRequest(name, request.getRequestCount(), serviceBytes);
    }

    public HttpReply createResponseServiceData(HttpRequest request, WebDataReply reply) throws Throwable {
        String name = request.requestName;
        UserInfo userInfo = request.userInfo;
        if (reply.getError() != null) {
            String stack = (String) ByteUtil.getObjectFromBytes(reply.getError());
            String message = stack;
            if (stack != null && stack.indexOf('\n') > 0) {
                message = stack.substring(0, stack.indexOf('\n')).trim();
            }
            ErrorInfo errorInfo = new ErrorInfo("Manager", "Request Failed", message, stack,
                    CHECK_MANAGER_LOG);
            return new HttpReply("FAILED", userInfo, null, errorInfo);
        }
        if (reply.getData() == null) {
            return new HttpReply("FAILED", userInfo, null);
        }
        Object data = ByteUtil.getObjectFromBytes(reply.getData());
        if (name.equals("serverStatus") || name.equals("webVersion")
                || name.equals("Portal User Authentication Infomation") || name.equals("Portal User Information")) {
            return new HttpReply("SUCCESS", userInfo, data);
        }
        ServiceData serviceData = (ServiceData) data;
        if (!serviceData.getErrorList().isTransactionSuccess()) {
            ErrorInfo errorInfo = new ErrorInfo("Manager", "Request Failed",
                    String.valueOf(serviceData.getErrorList().getErrorList()), null,
                    CHECK_MANAGER_LOG);
            return new HttpReply("FAILED", userInfo, null, errorInfo);
        }
        ValueObject output = firstOutput(serviceData);
        if (isLogon(name)) {
            AuthenticationResponse auth;
            if (output instanceof AuthenticationResponse) {
                auth = (AuthenticationResponse) output;
            } else {
                // The ACL service answers with the new session only.
                auth = new AuthenticationResponse(serviceData.getSessionID(), 0, null);
            }
            if (auth.getSessionID() == null) {
                return new HttpReply("FAILED", userInfo, null);
            }
            if (userInfo != null) {
                userInfo.setSessionID(auth.getSessionID());
            }
            return new HttpReply("SUCCESS", userInfo, auth);
        }
        if (output instanceof UIProviderRequestResponse) {
            UIProviderRequestResponse r = (UIProviderRequestResponse) output;
            HttpReply httpReply = new HttpReply("SUCCESS", userInfo, r.getResult());
            httpReply.message = r.getMsg();
            httpReply.windowTitle = r.getWindowTitle();
            return httpReply;
        }
        return new HttpReply("SUCCESS", userInfo, output);
    }

    private static boolean isLogon(String name) {
        return name.equals("logon") || name.equals("LogonAsApplication");
    }

    private static ValueObject firstOutput(ServiceData serviceData) {
        List outputs = serviceData.getOutputData();
        return outputs.isEmpty() ? null : (ValueObject) outputs.get(0);
    }
}
