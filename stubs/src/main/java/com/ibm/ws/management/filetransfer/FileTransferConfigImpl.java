/*
 * Stand-in for com.ibm.ws.management.filetransfer.FileTransferConfigImpl of the WebSphere admin runtime (not served by a public registry); members the monitoring code calls only.
 */
package com.ibm.ws.management.filetransfer;

import java.util.Properties;

import com.ibm.websphere.management.filetransfer.FileTransferConfig;

public class FileTransferConfigImpl implements FileTransferConfig {
    private final Properties properties = new Properties();

    public Properties getProperties() {
        return properties;
    }

    public String toString() {
        return "FileTransferConfig" + properties;
    }
}
