package com.renvolin.admin.client;

import com.renvolin.admin.ContentCell;
import com.renvolin.admin.ErrorInfo;

import java.io.Serializable;

/**
 * Reply data returned via HTTP from the server.
 */

public class HttpReply implements Serializable {

  public String status;
  public UserInfo userInfo;
  public Object data;
  // may be null
  public ErrorInfo errorInfo;
  /**
   * These three fields are not set by either constructor; callers assign them directly.
   */
  public ContentCell defaultSelection;
  public String windowTitle;
  public String message;

  /**
   * Constructor just stashes incoming args into this instance's data fields.
   */
  public HttpReply(String status, UserInfo userInfo, Object data) {
    this.status = status;
    this.userInfo = userInfo;
    this.data = data;
  }

  /**
   * errorInfo may be null; the shorter constructor leaves it null.
   */
  public HttpReply(String status, UserInfo userInfo, Object data,
      ErrorInfo errorInfo) {
    this.status = status;
    this.userInfo = userInfo;
    this.data = data;
    this.errorInfo = errorInfo;
  }

  /**
   * Build and return a string that explains this object's content.
   */
  public String toString() {
    // Prints only status, userInfo and data; errorInfo, message, title and selection are left out.
    return new StringBuffer().append(getClass().getName()).append(
        " [status: ").append(status).append(", userInfo: ").append(userInfo)
        .append(", data: ").append(data).append("]").toString();
  }

  /**
   * Optional message from the server to the client.
   */
  public String getMessage() {
    return this.message;
  }

  public void setMessage(String message) {
    this.message = message;
  }
}
