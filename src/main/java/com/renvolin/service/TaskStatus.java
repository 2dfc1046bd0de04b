package com.renvolin.service;

/**
 * Progress of a long-running task (e.g. building a component model): its name, status and the
 * current step, as texts for display.
 */
public class TaskStatus
{
    private String name;
    private String status;
    private String step;

    public TaskStatus(String name)
    {
        this.name = name;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }

    public void setStep(String step)
    {
        this.step = step;
    }

    public String toString()
    {
        return name + ": " + status + " (" + step + ")";
    }
}
