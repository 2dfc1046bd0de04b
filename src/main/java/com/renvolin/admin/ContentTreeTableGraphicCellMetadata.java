/*
 * Describes one graphic cell of a tree table by a label and a shape kind, keeping both the kind's
 * string name and its matching int code. The constructor is the only writer, so both are fixed
 * once it returns.
 */
package com.renvolin.admin;

import java.io.Serializable;

public class ContentTreeTableGraphicCellMetadata implements Serializable
{

    public static final int TYPE_OVAL        = 1; 
    public static final int TYPE_RECTANGLE   = 2;
    public static final int TYPE_THERMOMETER = 3;
    public static final int TYPE_GRAPH       = 4;
    
    public static final String TYPESTRING_OVAL        = "oval"; 
    public static final String TYPESTRING_RECTANGLE   = "rectangle";
    public static final String TYPESTRING_THERMOMETER = "thermometer";
    public static final String TYPESTRING_GRAPH       = "graph";

    private String _label;
    
    
    private int _type;
    
    
    private String _typeString;
    
    
    
    public ContentTreeTableGraphicCellMetadata(String label, String type)
    {
        _label = label;
        _typeString = type;
        
        // Matching uses case-sensitive equals, so "oval" gives TYPE_OVAL while "Oval" falls
        // through to the exception; a null type throws NullPointerException here.
        if (type.equals(TYPESTRING_OVAL))  
        {
            _type = TYPE_OVAL;
        }
        else if (type.equals(TYPESTRING_RECTANGLE))
        {
            _type = TYPE_RECTANGLE;
        }
        else if (type.equals(TYPESTRING_THERMOMETER))
        {
            _type = TYPE_THERMOMETER;
        }
        else if (type.equals(TYPESTRING_GRAPH))
        {
            _type = TYPE_GRAPH;
        }
        else 
        {
            // Any other name aborts construction, so no instance with an unset type code exists.
            throw new IllegalArgumentException ("Illegal type value: " + type);
        }
    }
    
    
    public String getLabel()
    {
        return _label;
    }
    
    
    public int getType()
    {
        return _type;
    }
    

    public String getTypeString()
    {
        return _typeString;
    }
    
}
