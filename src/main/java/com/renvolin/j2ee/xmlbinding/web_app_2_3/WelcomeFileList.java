/*
 * Holds an ordered list of welcome file entries and a string id.
 */
package com.renvolin.j2ee.xmlbinding.web_app_2_3;

import java.util.List;

public interface WelcomeFileList {

    List getWelcomeFile();

    java.lang.String getId();

    void setId(java.lang.String value);

}
