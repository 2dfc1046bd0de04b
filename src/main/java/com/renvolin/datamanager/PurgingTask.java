package com.renvolin.datamanager;

/**
 * One purge run queued on the PurgingQueue: which Purging to run and the expiration time it
 * purges against.
 */
interface PurgingTask
{
    /** name of the purged table (for logs) */
    String getName();

    /** data older than this time is purged */
    long getExpirationTimeMillis();

    Purging getPurging();
}
