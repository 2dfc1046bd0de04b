package com.renvolin.service;

import java.io.Serializable;

/**
 * Describes one property of a BaseValueObject: its name, its type (the key of its handler in
 * the "PropertyTypeCache") and whether a value is required.
 */
public class PropertyMetadata implements Serializable
{
    private String name;
    private String type;
    private boolean required;

    public PropertyMetadata(String name, String type, boolean required)
    {
        this.name = name;
        this.type = type;
        this.required = required;
    }

    public String getName()
    {
        return name;
    }

    public String getType()
    {
        return type;
    }

    public boolean isRequired()
    {
        return required;
    }
}
