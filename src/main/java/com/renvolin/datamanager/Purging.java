package com.renvolin.datamanager;

import java.sql.SQLException;

/**
 * Removes expired data of one table. The PurgingQueue runs each PurgingTask through
 * isNeeded, then preProcess, process and postProcess of the task's Purging.
 */
interface Purging
{
    /** false when there is nothing to purge for this task */
    boolean isNeeded(PurgingTask task);

    void preProcess(PurgingTask task) throws SQLException;

    /** deletes the data that expired before task.getExpirationTimeMillis() */
    void process(PurgingTask task) throws SQLException;

    void postProcess(PurgingTask task);
}
