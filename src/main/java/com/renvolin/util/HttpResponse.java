package com.renvolin.util;

import java.io.Serializable;

/**
 * The result of an HTTP GET made for a caller on another machine (the deployer fetches WSDL
 * for the manager): status, content type and encoding, body, or the error that stopped it.
 */
public class HttpResponse implements Serializable {

  private final String _url;
  private int _responseCode = -1;
  private String _responseMessage;
  private String _contentType;
  private String _contentEncoding;
  private String _body;
  private String _errorMessage;

  public HttpResponse(String url) {
    _url = url;
  }

  public String getUrl() {
    return _url;
  }

  public int getResponseCode() {
    return _responseCode;
  }

  public void setResponseCode(int responseCode) {
    _responseCode = responseCode;
  }

  public String getResponseMessage() {
    return _responseMessage;
  }

  public void setResponseMessage(String responseMessage) {
    _responseMessage = responseMessage;
  }

  public String getContentType() {
    return _contentType;
  }

  public void setContentType(String contentType) {
    _contentType = contentType;
  }

  public String getContentEncoding() {
    return _contentEncoding;
  }

  public void setContentEncoding(String contentEncoding) {
    _contentEncoding = contentEncoding;
  }

  public String getBody() {
    return _body;
  }

  public void setBody(String body) {
    _body = body;
  }

  public String getErrorMessage() {
    return _errorMessage;
  }

  /**
   * null means the request succeeded.
   */
  public void setErrorMessage(String errorMessage) {
    _errorMessage = errorMessage;
  }

  public boolean hasError() {
    return _errorMessage != null;
  }

  public String toString() {
    return _url + " " + _responseCode + " " + _responseMessage
      + (_errorMessage != null ? " error: " + _errorMessage : "");
  }
}
