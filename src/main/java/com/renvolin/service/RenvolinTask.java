package com.renvolin.service;

/**
 * A periodic task run by RenvolinTaskManager on its own thread: execute is called every
 * getFrequency() milliseconds.
 */
public interface RenvolinTask
{
    long getFrequency();

    void execute() throws Exception;
}
