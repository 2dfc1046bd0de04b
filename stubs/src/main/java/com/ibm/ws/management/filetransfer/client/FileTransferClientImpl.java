/*
 * Stand-in for com.ibm.ws.management.filetransfer.client.FileTransferClientImpl of the WebSphere admin runtime (not served by a public registry); members the monitoring code calls only.
 */
package com.ibm.ws.management.filetransfer.client;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.rmi.NotBoundException;
import java.rmi.registry.LocateRegistry;

import com.ibm.websphere.management.filetransfer.FileTransferConfig;
import com.ibm.websphere.management.filetransfer.client.FileTransferClient;
import com.ibm.websphere.management.filetransfer.client.FileTransferOptions;

import standin.WebSphereServer;

/**
 * Sends a file to the file transfer service of the server at the host and port of its
 * configuration, as the WebSphere stand-in (standin.WebSphereServer) serves it; a relative remote
 * path lands in the server's temporary repository. An upload over an existing file needs the
 * overwrite option.
 */
public class FileTransferClientImpl implements FileTransferClient {

    private FileTransferConfig config;

    public void setFileTransferConfig(FileTransferConfig config) {
        this.config = config;
    }

    public void uploadFile(InputStream source, String remotePath, FileTransferOptions options) throws Exception {
        if (config == null) {
            throw new IllegalStateException("no file transfer configuration set");
        }
        String host = config.getProperties().getProperty("host");
        int port = Integer.parseInt(config.getProperties().getProperty("port"));
        ByteArrayOutputStream content = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = source.read(buf)) > 0;) {
            content.write(buf, 0, n);
        }
        WebSphereServer.FileTransfer service;
        try {
            service = (WebSphereServer.FileTransfer) LocateRegistry.getRegistry(host, port).lookup(WebSphereServer.FILE_TRANSFER);
        } catch (NotBoundException e) {
            throw new IOException("No file transfer service at " + host + ":" + port);
        }
        service.upload(remotePath, content.toByteArray(), options.isOverwrite());
    }
}
