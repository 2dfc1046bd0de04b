/*
 * Buffers writes to a work file so the target file changes only when a transaction ends. The
 * constructors open the work file, which is the target's path with the "acs_commit" extension.
 * Callers write through the inherited stream methods. They then end with exactly one call to
 * commit() or rollback(). commit() hands the work file to FileUtil to overwrite the target.
 * rollback() deletes the work file instead.
 */
package com.renvolin.util;

import com.renvolin.common.Constants;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/** FileOutputStream-like class that implements transaction semantics.
 * Output is written to a work file named after the target file with the
 * "acs_commit" extension; the target file is left intact until commit()
 * replaces it with the work file. rollback() deletes the work file.
 */
public class TransactionalFileOutputStream extends FileOutputStream implements Constants {
    private static final String LOG_TAG = TransactionalFileOutputStream.class.getName();
    boolean _closed = false;
    boolean _transactionDone = false;
    File _file;
    File _workFile;
    
    public TransactionalFileOutputStream(String name) throws FileNotFoundException {
        this((name != null) ? new File(name) : null);
    }

    public TransactionalFileOutputStream(File file) throws FileNotFoundException {
        // The stream opened here is the work file, so writing never touches the target before
        // commit.
        super(FileUtil.createFileObjAppendExt(file, "acs_commit"));
        constructorCommon(file);
    }
    
    private void constructorCommon(File file) {
        _file = file;
        _workFile = FileUtil.createFileObjAppendExt(file, "acs_commit");
    }

    /**
     * The _closed flag lets commit() and rollback() call close() even after the caller has already
     * closed the stream.
     */
    public void close() throws IOException {
        if (!_closed) {
            super.close();
            _closed = true;
        }
    }

    public void commit() throws IOException {
        close();
        if (!_transactionDone) {
            // If this call throws, _transactionDone stays false, so rollback() can still be called
            // afterwards.
            FileUtil.transactedOverwriteFile(_workFile, _file, "acs_rollback", false);
            _transactionDone = true;
        } else {
            throw new IllegalStateException("Attempt to end transaction again on file \"" + _file.getPath() + "\"");
        }
    }
    
    public void rollback() {
        try {
            close();
        } catch (IOException e) {
            Log.recordException(e, LOG_TAG);
        }
        // _transactionDone is set even when the delete fails, so a second commit or rollback still
        // throws.
        if (!_transactionDone) {
            if (!_workFile.delete()) {
                Log.err.msg(LOG_TAG, "Could not delete temporary work file \"" + _workFile.getPath() + "\"");
            }
            _transactionDone = true;
        } else {
            throw new IllegalStateException("Attempt to end transaction again on file \"" + _file.getPath() + "\"");
        }
    }
    
    public boolean isTransactionDone() {
        return _transactionDone;
    }
}
