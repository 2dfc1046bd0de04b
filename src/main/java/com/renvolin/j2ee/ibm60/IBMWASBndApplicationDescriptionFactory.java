/*
 * Finds the application binding descriptor at a fixed path inside an application's archive and
 * parses it. On success it returns an IBMWASBndApplicationDescription that carries that path and
 * the application description. processApplication returns null when the file is missing or cannot
 * be parsed or read. create logs the attempt and its outcome through the recorder.
 */
package com.renvolin.j2ee.ibm60;

import com.renvolin.model.AC;
import com.renvolin.model.J2EEApplicationDescriptionIF;
import com.renvolin.util.Recorder;

import java.io.File;
import java.io.IOException;

import org.apache.xmlbeans.XmlException;

import xmi.applicationbnd.ApplicationBindingDocument;

public class IBMWASBndApplicationDescriptionFactory {

  private static final String LOG_TAG = "IBMWASBndApplicationDescriptionFactory";

  private static final String WAS_DESCRIPTOR_PATH = "/META-INF/ibm-application-bnd.xmi";

  private IBMWASBndApplicationDescriptionFactory() {
  }

  private static IBMWASBndApplicationDescription processApplication(J2EEApplicationDescriptionIF j2eeApplicationDescription) {
    // The path is the archive path with the constant appended, so archive "app.ear" gives
    // "app.ear/META-INF/ibm-application-bnd.xmi"; that file exists only when the archive path
    // names a directory.
    String fileName = j2eeApplicationDescription.getArchiveFile().getPath() + WAS_DESCRIPTOR_PATH;
    File file = new File(fileName);
    // A missing descriptor returns null without a specific log message, and create then logs the
    // generic failure.
    if (file == null || !file.exists()) {
      return null;
    }

    ApplicationBindingDocument rootDocument = null;
    try {
      rootDocument = ApplicationBindingDocument.Factory.parse(file);
    } catch (XmlException e) {
      AC.recorder();
      Recorder.err.msg(LOG_TAG,
              "Failed to parse: " + file.getAbsolutePath() + " XmlException: " + e.getMessage());
      return null;
    } catch (IOException e) {
      AC.recorder();
      Recorder.err.msg(LOG_TAG,
              "Failed to parse: " + file.getAbsolutePath() + " IOException: " + e.getMessage());
      return null;
    }
    IBMWASBndApplicationDescription appDescription = new IBMWASBndApplicationDescription(fileName, j2eeApplicationDescription);
    rootDocument.getApplicationBinding();
    return appDescription;
  }

  public static IBMWASBndApplicationDescription create(J2EEApplicationDescriptionIF j2eeApplicationDescription) {
    IBMWASBndApplicationDescription appDescription = null;
    // The logged path joins the archive and the constant with File.separator, and the constant
    // already starts with "/", so the text can differ from the path actually checked.
    AC.recorder().msg(LOG_TAG,
            "Parsing XML for: " + j2eeApplicationDescription.getArchiveFile() + File.separator + WAS_DESCRIPTOR_PATH);
    appDescription = processApplication(j2eeApplicationDescription);
    if (appDescription != null) {
      AC.recorder().msg(LOG_TAG,
              "Parsing XML successful for: " + j2eeApplicationDescription.getArchiveFile()
                      + File.separator + WAS_DESCRIPTOR_PATH);
    } else {
      AC.recorder().msg(LOG_TAG,
              "Parsing XML failed for: " + j2eeApplicationDescription.getArchiveFile()
                      + File.separator + WAS_DESCRIPTOR_PATH);
    }
    return appDescription;
  }
}
