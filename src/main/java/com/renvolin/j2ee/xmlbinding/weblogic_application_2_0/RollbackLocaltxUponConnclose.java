/*
 * Wraps one string value; a caller wanting a flag converts it itself.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_application_2_0;

public interface RollbackLocaltxUponConnclose{
  String  getContent();
  void setContent(String value);
}
