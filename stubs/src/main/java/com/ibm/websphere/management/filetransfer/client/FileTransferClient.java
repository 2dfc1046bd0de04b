/*
 * Stand-in for com.ibm.websphere.management.filetransfer.client.FileTransferClient of the WebSphere admin client library (not served by a public registry); members the monitoring code calls only.
 */
package com.ibm.websphere.management.filetransfer.client;

import java.io.InputStream;

import com.ibm.websphere.management.filetransfer.FileTransferConfig;

/**
 * Moves files to the server's file transfer service.
 */
public interface FileTransferClient {
    void setFileTransferConfig(FileTransferConfig config);
    void uploadFile(InputStream source, String remotePath, FileTransferOptions options) throws Exception;
}
