/*
 * Stand-in for com.ibm.websphere.management.filetransfer.client.FileTransferOptions of the WebSphere admin client library (not served by a public registry); members the monitoring code calls only.
 */
package com.ibm.websphere.management.filetransfer.client;

public interface FileTransferOptions {
    void setOverwrite(boolean overwrite);
    boolean isOverwrite();
}
