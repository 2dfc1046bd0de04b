/*
 * Checks the console's request path end to end: the translator turns an HttpRequest into a
 * WebDataRequest, the test plays the manager by unpacking its ServiceData and filling in the
 * answer, and the translator turns the WebDataReply back into an HttpReply. Each test builds its
 * request from a fresh user with session S-1 and password secret. Some tests push the request and
 * the reply through Java serialization, as the wire would. Error cases check that manager errors
 * and errors in the service's answer both give a FAILED reply.
 */
package com.renvolin.admin.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.renvolin.admin.AuthenticationResponse;
import com.renvolin.admin.KeyValue;
import com.renvolin.admin.UIProviderRequestResponse;
import com.renvolin.admin.UserDataRequestResponse;
import com.renvolin.admin.commonclient.WebDataReply;
import com.renvolin.admin.commonclient.WebDataRequest;
import com.renvolin.service.ServiceData;
import com.renvolin.util.ByteUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Hashtable;

import org.junit.Test;

/**
 * The console's request path: HttpRequest -> WebDataRequest (serialized over the wire as the
 * client and the data servlet do) -> ServiceData executed by the manager -> WebDataReply ->
 * HttpReply.
 */
public class RequestDataTranslatorTest {

    /**
     * JUnit builds a new test instance for each test method, so every test gets its own
     * translator.
     */
    private final RequestDataTranslator translator = new RequestDataTranslator();

    /**
     * Serializing and then deserializing fails if anything the object holds is not Serializable,
     * and it returns a separate copy. Assertions on the result therefore see only what survived
     * the trip.
     */
    private static Object throughWire(Object o) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bytes);
        out.writeObject(o);
        out.close();
        return new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
    }

    /** What the manager does with the request bytes (ServiceController.executeBytePayload). */
    private static ServiceData unpack(WebDataRequest req) {
        // The request carries its ServiceData as bytes; the cast checks that these bytes hold a
        // ServiceData.
        return (ServiceData) ByteUtil.getObjectFromBytes(req.getServiceData());
    }

    private static WebDataReply reply(ServiceData answered) {
        // Wraps the answered ServiceData as a serialized payload, the form in which the manager's
        // answer reaches the translator.
        return new WebDataReply(ByteUtil.getByteFromObject(answered));
    }

    private static UserInfo user() {
        // Session S-1 and the password are checked later against the argument list and the session
        // the translator sends.
        UserInfo info = new UserInfo("admin", "S-1", "client", true);
        info.setPassword("secret");
        return info;
    }

    @Test
    public void readUserDataRoundTrip() throws Throwable {
        HttpRequest request = new HttpRequest(user(), "readUserData", "console_userpref.ser");
        WebDataRequest sent = (WebDataRequest) throughWire(translator.createRequestServiceData(request));
        assertEquals("readUserData", sent.getRequestName());
        // The wire request carries the HttpRequest's own counter, so a reply can be matched to its
        // request.
        assertEquals(request.getRequestCount(), sent.getClientRequestNumber());

        ServiceData serviceData = unpack(sent);
        assertEquals("UserData", serviceData.getServiceName());
        assertEquals("UserData.Read", serviceData.getArgumentList().getProperty("Command"));
        assertEquals("S-1", serviceData.getSessionID());
        UserDataRequestResponse r = (UserDataRequestResponse) serviceData.getInputData(0);
        assertEquals("console_userpref.ser", r.getDataName());
        // Here the test acts as the UserData service: it fills the request object with preferences
        // and adds it as output data.
        Hashtable prefs = new Hashtable();
        prefs.put("TreeView", "<tree/>");
        r.setUserData(prefs);
        serviceData.addOutputData(r);

        // The reply also crosses the wire, so the Hashtable of preferences must survive
        // serialization to compare equal.
        HttpReply httpReply = translator.createResponseServiceData(request, (WebDataReply) throughWire(reply(serviceData)));
        assertEquals("SUCCESS", httpReply.status);
        assertEquals(prefs, ((UserDataRequestResponse) httpReply.data).getUserData());
    }

    @Test
    public void saveUserDataSendsNameAndData() throws Throwable {
        Hashtable prefs = new Hashtable();
        prefs.put("k", "v");
        // For a save, the payload is a KeyValue of data name and data; both end up in the one
        // UserDataRequestResponse.
        HttpRequest request = new HttpRequest(user(), "saveUserData", new KeyValue("prefs.ser", prefs));
        ServiceData serviceData = unpack(translator.createRequestServiceData(request));
        assertEquals("UserData.Save", serviceData.getArgumentList().getProperty("Command"));
        UserDataRequestResponse r = (UserDataRequestResponse) serviceData.getInputData(0);
        assertEquals("prefs.ser", r.getDataName());
        assertEquals(prefs, r.getUserData());
    }

    @Test
    public void viewRequestGoesToUIProviderAndResultComesBack() throws Throwable {
        HttpRequest request = new HttpRequest(user(), "WindowView", new KeyValue("windowName", "default"));
        ServiceData serviceData = unpack(translator.createRequestServiceData(request));
        assertEquals("UIProvider", serviceData.getServiceName());
        assertEquals("WindowView", serviceData.getArgumentList().getProperty("Command"));
        UIProviderRequestResponse r = (UIProviderRequestResponse) serviceData.getInputData(0);
        // The KeyValue payload is passed unchanged as the UIProvider's request data, and the
        // request's user rides along with it.
        assertEquals("default", ((KeyValue) r.getRequestData()).getValue());
        assertEquals("admin", r.getUserInfo().getUserID());

        // The result, window title and message set here come back as the HttpReply's data,
        // windowTitle and message.
        r.setResult("the pane");
        r.setWindowTitle("Console");
        r.setMsg("done");
        serviceData.addOutputData(r);
        HttpReply httpReply = translator.createResponseServiceData(request, reply(serviceData));
        assertEquals("SUCCESS", httpReply.status);
        assertEquals("the pane", httpReply.data);
        assertEquals("Console", httpReply.windowTitle);
        assertEquals("done", httpReply.message);
    }

    @Test
    public void logonAnswerCarriesTheNewSession() throws Throwable {
        UserInfo info = user();
        // Clearing the session means the session checked at the end can only come from the ACL
        // answer.
        info.setSessionID(null);
        HttpRequest request = new HttpRequest(info, "logon", null);
        ServiceData serviceData = unpack(translator.createRequestServiceData(request));
        assertEquals("ACL", serviceData.getServiceName());
        assertEquals("User.Logon", serviceData.getArgumentList().getProperty("Command"));
        assertEquals("admin", serviceData.getArgumentList().getProperty("userid"));
        assertEquals("secret", serviceData.getArgumentList().getProperty("password"));

        // The ACL service answers with the session it opened.
        serviceData.setSessionID("S-42");
        HttpReply httpReply = translator.createResponseServiceData(request, reply(serviceData));
        assertEquals("SUCCESS", httpReply.status);
        assertEquals("S-42", ((AuthenticationResponse) httpReply.data).getSessionID());
        assertEquals("S-42", info.getSessionID());
    }

    @Test
    public void logonWithoutSessionFails() throws Throwable {
        HttpRequest request = new HttpRequest(user(), "logon", null);
        ServiceData serviceData = unpack(translator.createRequestServiceData(request));
        // A logon answer with no session counts as failed, even though the answer holds no errors.
        serviceData.setSessionID(null);
        HttpReply httpReply = translator.createResponseServiceData(request, reply(serviceData));
        assertEquals("FAILED", httpReply.status);
    }

    @Test
    public void managerErrorBecomesFailedReplyWithItsText() throws Throwable {
        HttpRequest request = new HttpRequest(user(), "ContentView", null);
        // A reply with no data but with error bytes stands for a failure in the manager itself.
        WebDataReply failed = new WebDataReply(null);
        failed.setError(ByteUtil.getByteFromObject("java.lang.IllegalStateException: no view X\n\tat a.b.C(C.java:1)"));
        HttpReply httpReply = translator.createResponseServiceData(request, failed);
        assertEquals("FAILED", httpReply.status);
        assertNull(httpReply.data);
        // The error message keeps only the first line of the error text; the trace lines stay in
        // the stack trace.
        assertEquals("java.lang.IllegalStateException: no view X", httpReply.errorInfo.errorMessage);
        assertTrue(httpReply.errorInfo.stackTrace.contains("C.java:1"));
    }

    @Test
    public void serviceErrorsInTheAnswerFailTheReply() throws Throwable {
        HttpRequest request = new HttpRequest(user(), "ContentView", null);
        ServiceData serviceData = unpack(translator.createRequestServiceData(request));
        // An entry in the answer's error list alone makes the reply FAILED, and the error's text
        // appears in the message.
        serviceData.getErrorList().addError("Invalid SessionID");
        HttpReply httpReply = translator.createResponseServiceData(request, reply(serviceData));
        assertEquals("FAILED", httpReply.status);
        assertTrue(httpReply.errorInfo.errorMessage.contains("Invalid SessionID"));
    }

    @Test
    public void webTierAnswersAreHandedOverAsTheyAre() throws Throwable {
        HttpRequest request = new HttpRequest(user(), "serverStatus", null);
        // serverStatus is answered in the web tier, so its payload is a plain object and not a
        // ServiceData. The translator passes it on as the data.
        HttpReply httpReply = translator.createResponseServiceData(request,
                new WebDataReply(ByteUtil.getByteFromObject("status object")));
        assertEquals("SUCCESS", httpReply.status);
        assertEquals("status object", httpReply.data);
    }
}
