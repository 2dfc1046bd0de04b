/*
 * Stand-in for com.ibm.ws.management.filetransfer.client.FileTransferOptionsImpl of the WebSphere admin runtime (not served by a public registry); members the monitoring code calls only.
 */
package com.ibm.ws.management.filetransfer.client;

import com.ibm.websphere.management.filetransfer.client.FileTransferOptions;

public class FileTransferOptionsImpl implements FileTransferOptions {
    private boolean overwrite;

    public void setOverwrite(boolean overwrite) {
        this.overwrite = overwrite;
    }

    public boolean isOverwrite() {
        return overwrite;
    }
}
