/*
 * Fetches WSDL text for a URL by handing it to SOAUtil, and is reached through one lazily created
 * shared instance.
 */
package com.renvolin.j2ee;

public class LocalWSDLURLHelper implements WSDLURLHelper {
    private static final String LOG_TAG = "LocalWSDLURLHelper";
    private static WSDLURLHelper _instance;

    LocalWSDLURLHelper() {
    }

    public String getWSDLContent(String urlString) {
        return SOAUtil.retrieveWSDLString(urlString);
    }

    /**
     * Builds the instance on the first call and returns that same object on every later call.
     */
    public static WSDLURLHelper getInstance() {
        if (_instance == null) {
            _instance = new LocalWSDLURLHelper();
        }
        return _instance;
    }
}
