/*
 * Fetches WSDL text over HTTP through a J2EEContainer, returning the response body or null after
 * logging an HTTP error or a RemoteException.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;
import com.renvolin.model.J2EEContainer;
import com.renvolin.util.HttpResponse;

import java.rmi.RemoteException;

public class RemoteWSDLURLHelper implements WSDLURLHelper{
    private static final String LOG_TAG="RemoteWSDLURLHelper";
    private J2EEContainer _container;
    // ---------------------- Class Methods, Constructors ------------------- //	
    RemoteWSDLURLHelper(J2EEContainer container) {
        _container = container;

    }
    // ---------------------- Interface and Class Implementation ---------------------- //
    public String getWSDLContent(String url) {
        try {

            // The request goes through the container, which can raise RemoteException; an error
            // response is logged with its code and messages and yields null.
            HttpResponse response = _container.getHttpResponse(url);
            if (response.hasError()) {
                AC.recorder().err.msg(LOG_TAG, "" + response.getResponseCode()+" ",response.getResponseMessage(),response.getErrorMessage());
                return null;
            }
            return response.getBody();
        } catch (RemoteException ex) {
            AC.recorder().err.recordException(ex, LOG_TAG);
        }
        return null;
    }
    /**
     * Every call builds a new helper bound to the given container; nothing is cached.
     */
    public static WSDLURLHelper getInstance(J2EEContainer container) {
        return new RemoteWSDLURLHelper(container);
    }
}
