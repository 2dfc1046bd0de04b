package com.renvolin.model;

/**
 * Base of the objects the manager registers as model MBeans; the model MBean (from the MBean
 * descriptors) delegates attribute reads and writes to the subclass's getters and setters.
 */
public abstract class RenvolinMBean
{
}
