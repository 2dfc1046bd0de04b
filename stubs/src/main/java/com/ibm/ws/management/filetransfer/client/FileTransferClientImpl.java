/*
 * Stand-in for com.ibm.ws.management.filetransfer.client.FileTransferClientImpl of the WebSphere admin runtime (not served by a public registry); members the monitoring code calls only.
 */
package com.ibm.ws.management.filetransfer.client;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import com.ibm.websphere.management.filetransfer.FileTransferConfig;
import com.ibm.websphere.management.filetransfer.client.FileTransferClient;
import com.ibm.websphere.management.filetransfer.client.FileTransferOptions;

/**
 * A plain host stand-in for the server's file transfer service: it holds the files uploaded to
 * each host:port under their remote paths. An upload over an existing file needs the overwrite
 * option.
 */
public class FileTransferClientImpl implements FileTransferClient {

    /** "host:port" -> (remote path -> content) */
    private static final Map servers = new HashMap();

    private FileTransferConfig config;

    public void setFileTransferConfig(FileTransferConfig config) {
        this.config = config;
    }

    public void uploadFile(InputStream source, String remotePath, FileTransferOptions options) throws Exception {
        if (config == null) {
            throw new IllegalStateException("no file transfer configuration set");
        }
        String server = config.getProperties().getProperty("host") + ":" + config.getProperties().getProperty("port");
        ByteArrayOutputStream content = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = source.read(buf)) > 0;) {
            content.write(buf, 0, n);
        }
        synchronized (servers) {
            Map files = (Map) servers.get(server);
            if (files == null) {
                files = new HashMap();
                servers.put(server, files);
            }
            if (files.containsKey(remotePath) && !options.isOverwrite()) {
                throw new IOException(remotePath + " exists on " + server);
            }
            files.put(remotePath, content.toByteArray());
        }
    }
}
