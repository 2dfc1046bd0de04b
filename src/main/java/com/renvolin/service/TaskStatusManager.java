package com.renvolin.service;

import java.util.HashMap;

/**
 * The status of the task each thread is running: addTaskStatus makes and holds the status for
 * the calling thread, removeTaskStatus drops the calling thread's status when its task ends.
 */
public class TaskStatusManager
{
    private static TaskStatusManager _instance;

    private HashMap _statusByThread = new HashMap();

    private TaskStatusManager()
    {
    }

    public static synchronized TaskStatusManager getInstance()
    {
        if (_instance == null)
            _instance = new TaskStatusManager();
        return _instance;
    }

    public synchronized TaskStatus addTaskStatus(String name)
    {
        TaskStatus status = new TaskStatus(name);
        _statusByThread.put(Thread.currentThread(), status);
        return status;
    }

    public synchronized void removeTaskStatus()
    {
        _statusByThread.remove(Thread.currentThread());
    }
}
