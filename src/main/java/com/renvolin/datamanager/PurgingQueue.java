/*
 * Runs purging tasks from a shared dispatch queue. Each dispatched task is checked with isNeeded,
 * then its preProcess, process and postProcess phases run in order, each after a three-second
 * pause, so a needed task takes at least nine seconds. Any throwable is logged rather than thrown
 * out of dispatch, and an exception in one phase skips the later ones.
 */
package com.renvolin.datamanager;

import com.renvolin.util.DispatchQueue;
import com.renvolin.util.Log;
import com.renvolin.util.Util;

import java.util.Date;

class PurgingQueue extends DispatchQueue {
    private static final String LOG_TAG = "PurgingQueue";

    // pause before each purge phase, in millis
    private static final long PURGE_DELAY_MILLIS = 3000L;

    private static PurgingQueue _purgingQueue;

    static PurgingQueue getInstance() {
        if (_purgingQueue == null) {
            _purgingQueue = new PurgingQueue();
        }
        return _purgingQueue;
    }

    /**
     * Shuts down without waiting for queued tasks and clears the instance, so a later getInstance
     * builds a new queue.
     */
    static void closeAll() {
        // We probably don't need to wait until all tasks complete.
        _purgingQueue.shutdown(false);
        _purgingQueue = null;
    }

    // singleton, private ctor
    private PurgingQueue() {
        super(LOG_TAG);
    }

    /**
     * Rejecting other types here lets dispatch cast without a check.
     */
    public void enqueue(Object obj) {
        if (obj instanceof PurgingTask) {
            super.enqueue(obj);
        } else {
            throw new IllegalArgumentException("expecting PurgingTask, got "
                                               + obj.getClass().getName());
        }
    }

    protected void dispatch(Object obj) {
        PurgingTask task = (PurgingTask) obj;
        Purging purging = task.getPurging();

        long expirationTimeMillis = task.getExpirationTimeMillis();
        Date when = new Date(expirationTimeMillis);
        Log.info.msg(LOG_TAG, task.getName(), " purging data before ", when.toString());

        // check if the purging is required now
        if (!purging.isNeeded(task)) {
            Log.info.msg(LOG_TAG, task.getName(), " no purging needed.");
            return;
        }

        try {
            Util.protectedSleep(PURGE_DELAY_MILLIS);
            purging.preProcess(task);

            Util.protectedSleep(PURGE_DELAY_MILLIS);
            purging.process(task);

            Util.protectedSleep(PURGE_DELAY_MILLIS);
            purging.postProcess(task);
        }
        // catch everything
        catch (Throwable ex) {
            Log.recordException(ex, task.getName());
        }
    }

}
