package com.renvolin.datamanager;

/**
 * A unit of work queued on a dispatch queue.
 */
interface Task
{
    void doTask();
}
