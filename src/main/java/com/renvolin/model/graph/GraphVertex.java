/*
 * Holds a named, typed vertex that may wrap a managed entity, with a hash cached at construction
 * and equality based on name, type and entity. It can also write itself as a text line, optionally
 * indented by depth.
 */
package com.renvolin.model.graph;

import com.renvolin.model.meta.ManagedEntity;

import java.io.FileWriter;
import java.io.IOException;
import java.io.Serializable;

public class GraphVertex
        implements Serializable
{
    private String _name;
    private String _type;
    protected ManagedEntity _managedEntity;
    private int _hashCode;

    protected GraphVertex()
    {
    }

    public GraphVertex(String name, String type, ManagedEntity managedEntity)
    {
        _name = name;
        _type = type;
        _managedEntity = managedEntity;
        // Name and type must be non-null here; the entity adds to the hash only when present,
        // which keeps equal vertices at equal hashes as long as equal entities hash alike.
        _hashCode = _name.hashCode() ^ _type.hashCode();
        if (managedEntity != null)
            _hashCode = _hashCode ^ _managedEntity.hashCode();
    }

    public String getName()
    {
        return _name;
    }

    public String getType()
    {
        return _type;
    }

    public int hashCode()
    {
        return _hashCode;
    }

    public ManagedEntity getManagedEntity()
    {
        return _managedEntity;
    }

    public boolean equals(Object o)
    {
        if (o instanceof GraphVertex)
        {
            GraphVertex other = (GraphVertex)o;
            if (_name.equals(other._name) && _type.equals(other._type))
            {
                // A vertex without a managed entity equals only a vertex with the same name and type
                // that also has no entity. A vertex with an entity needs an equal entity on
                // the other side.
                if (_managedEntity == null && other._managedEntity == null)
                {
                    return true;
                }
                else if (_managedEntity != null && other._managedEntity != null &&
                        _managedEntity.equals(other._managedEntity))
                {
                    return true;
                }
            }
        }
        return false;
    }

    public void dump(FileWriter fw)
    {
        try
        {
            fw.write(this.toString() + "\n");
        }
        catch (IOException e)
        {
            // Write failures are printed and swallowed, so callers never see an IOException.
            e.printStackTrace();
        }
    }

    /**
     * Prefixes the level and a comma, then one tab per level: level 2 writes "2," then two tabs,
     * then the toString text and a newline, while zero or negative levels add no tabs.
     */
    public void dump(FileWriter fw, int level)
    {
        StringBuffer str = new StringBuffer(150);
        str.append(level).append(",");

        for (int i = 0; i < level; i++)
            str.append("\t");
        try
        {
            str.append(this.toString());
            str.append("\n");
            fw.write(str.toString());
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
    }

    public String toString()
    {
        return "Type: " + _type + " :: Name: " + _name;
    }
}
