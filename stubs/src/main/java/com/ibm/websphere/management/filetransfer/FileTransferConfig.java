/*
 * Stand-in for com.ibm.websphere.management.filetransfer.FileTransferConfig of the WebSphere admin client library (not served by a public registry); members the monitoring code calls only.
 */
package com.ibm.websphere.management.filetransfer;

import java.util.Properties;

/**
 * Where the file transfer service is (host, port), as properties.
 */
public interface FileTransferConfig {
    Properties getProperties();
}
