/*
 * Records what was learned about one descriptor file: whether it is a Spring document, whether it
 * uses a DTD, and its schema version. The package-private constructor starts from defaults (not
 * Spring, no DTD, version "n/a") and sets only the file name. The other fields are filled through
 * the setters.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;

public class SpringBeanDescriptorInfo {
    private static String LOG_TAG= "SpringBeanDescriptorInfo";

    private String  filename;
    private boolean isSpringDocument;
    private boolean isDTD;
    private String  schemaVersion;

    private SpringBeanDescriptorInfo() {
        isDTD = false;
        schemaVersion = "n/a";
        filename = "";
        isSpringDocument = false;
    }

    SpringBeanDescriptorInfo(String filename) {
        this();
        this.filename = filename;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public boolean isSpringDocument() {
        return isSpringDocument;
    }

     public void setSpringDocument(boolean springDocument) {
        isSpringDocument = springDocument;
    }


    public boolean isDTD() {
        return isDTD;
    }

    public void setDTD(boolean DTD) {
        isDTD = DTD;
    }

    public String getSchemaVersion() {
        return schemaVersion;
    }

    public void setSchemaVersion(String schemaVersion) {
        this.schemaVersion = schemaVersion;
    }

    /**
     * Writes all four fields to the recorder on one line for tracing.
     */
    public void dump()  {
        AC.recorder().msg(LOG_TAG, "filename:" + filename + " isSpringDocument:" + isSpringDocument + " isDTD:" + isDTD + " schemaVersion:" + schemaVersion);
    }

}
