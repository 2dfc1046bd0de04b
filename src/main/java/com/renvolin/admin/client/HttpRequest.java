package com.renvolin.admin.client;

import java.io.Serializable;

/**
 *  Request data to be sent via HTTP to the server.
 * 
 */

public class HttpRequest implements Serializable {

  /**
   * Shared by every request in the JVM and advanced by each construction, including newInstance,
   * so numbers start at 1 and grow.
   */
  public static int GLOBAL_REQUEST_COUNT = 1;
  /**
   * The -1 is always overwritten in the constructor.
   */
  private int requestCount = -1;
  
  public UserInfo userInfo;
  public String requestName;
  public Object data;

  // how often the client has repeated this request
 private int clientRequestRepeatCount = 0;
  
  /**
   * Constructor just stashes incoming args into this instance data fields.
   */
  public HttpRequest(UserInfo userInfo, String reqName, Object data) {
  	requestCount =  GLOBAL_REQUEST_COUNT++;
    this.userInfo = userInfo;
    // String identifies operation or service to be called on the server.
    this.requestName = reqName;
    this.data = data;
  }

  public int getClientRequestRepeatCount() {
		return clientRequestRepeatCount;
	}

	public void setClientRequestRepeatCount(int clientRequestRepeatCount) {
		this.clientRequestRepeatCount = clientRequestRepeatCount;
	}

/**
   * Returns a new instance with the same user info, request name and data as
   * this one.
   */
  public HttpRequest newInstance() {
    // The copy gets a new request number and a repeat count of 0, while data is the same object,
    // not a copy.
    HttpRequest cloned = new HttpRequest(this.userInfo, this.requestName, 
        this.data);
    
    return cloned;
  }
  
  public int getRequestCount() {
  	return requestCount;	
  }
  
  /**
   * Build and return a string that explains this object's content.
   */
  public String toString() {
    return this.debugString();
  }

  /**
   * Builds the debug string; subclasses may override it to change the format.
   */
  public String debugString() {
    return new StringBuffer().append("HttpRequest: {Req No: ")
    .append(requestCount)
    .append(", request name: ").append(requestName)
        .append("; request data: [").append(this.data).append("]}").toString();
  }
}
