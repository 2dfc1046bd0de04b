package com.renvolin.model.meta;

import com.renvolin.datamanager.ManagedEntityTableFactory;
import com.renvolin.util.Debug;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyMap;
import com.renvolin.util.PropertyMapFactory;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * One entity of the managed environment: its type and the identity (key/value) map that tells it
 * apart from every other entity of that type. Entities are compared by value (type, ID and ID map),
 * so the Repository can intern them.
 */
public class ManagedEntity
{
    private static final String LOG_TAG = "ManagedEntity";
    private static final String ENTITY_TYPE_KEY = "entityTypeID";
    private static final String DISPLAY_NAME_KEY = "displayNameID";

    /** The data store's factory: its tables match their stored maps to these by the factory's shared entries. */
    private static final PropertyMapFactory MAP_FACTORY = PropertyMapFactory.getInstance(ManagedEntityTableFactory.ME_TABLE);

    private final String _id;
    private final PropertyMap _idMap;
    private final MetaClass _type;
    /** 0 unknown, 1 available (up), 2 unavailable (down) */
    private int _available;
    private String _signature;
    private int _hashCode;

    public ManagedEntity(String id, MetaClass type)
    {
        _id = id;
        _type = type;
        _idMap = MAP_FACTORY.newUnmodifiableMap(new HashMap());
    }

    public ManagedEntity(Map idMap, MetaClass type)
    {
        _type = type;
        Map ids = idMap == null ? new HashMap() : new HashMap(idMap);
        if (type != null)
        {
            ids.put(ENTITY_TYPE_KEY, type.getName());
        }
        _idMap = MAP_FACTORY.newUnmodifiableMap(ids);
        _id = getSignature();
    }

    public static PropertyMapFactory getPropertyMapFactory()
    {
        return MAP_FACTORY;
    }

    public MetaClass getType()
    {
        return _type;
    }

    public String getID()
    {
        return _id;
    }

    /**
     * The identity of the entity as a map key; equal for entities with the same ID.
     */
    public Object getEntityID()
    {
        return _id;
    }

    public Map getPropertyMap()
    {
        return _idMap;
    }

    public String getIDProperty(String key)
    {
        return (String) getPropertyMap().get(key);
    }

    /**
     * The displayNameID key, or the ID when the entity has none.
     */
    public String getDisplayName()
    {
        String displayName = getIDProperty(DISPLAY_NAME_KEY);
        return displayName != null ? displayName : _id;
    }

    /**
     * Type name followed by the ID keys in sorted order, e.g. "EJB{appID=a, entityTypeID=EJB}".
     */
    public String getSignature()
    {
        if (_signature == null)
        {
            StringBuffer sb = new StringBuffer();
            sb.append(_type == null ? null : _type.getName());
            if (_idMap.isEmpty())
            {
                sb.append(':').append(_id);
            }
            else
            {
                sb.append(new TreeMap(_idMap));
            }
            _signature = sb.toString();
        }
        return _signature;
    }

    /**
     * The availability the model last saw: 1 after an Up event, 2 after a Down event, 0 before
     * either.
     */
    public void setAvailable(int available)
    {
        _available = available;
    }

    public int getAvailable()
    {
        return _available;
    }

    public int hashCode()
    {
        if (_hashCode == 0)
        {
            _hashCode = (_id == null ? 0 : _id.hashCode()) ^ _idMap.hashCode()
                ^ (_type == null ? 0 : _type.hashCode());
        }
        return _hashCode;
    }

    public boolean equals(Object o)
    {
        if (o == this)
        {
            return true;
        }
        if (!(o instanceof ManagedEntity))
        {
            return false;
        }
        ManagedEntity other = (ManagedEntity) o;
        return (_id == null ? other._id == null : _id.equals(other._id))
            && _idMap.equals(other._idMap)
            && (_type == null ? other._type == null : _type.equals(other._type));
    }

    public String toString()
    {
        return "ManagedEntity::" + getSignature();
    }

    /*========================================================
     * keys
     *========================================================*/

    /**
     * All keys an ID map may hold: the entity type key, the context keys and the meta keys of the
     * model schema.
     */
    public static Iterator getKeys()
    {
        return getKeySet().iterator();
    }

    public static boolean isValidKey(String keyName)
    {
        return getKeySet().contains(keyName);
    }

    private static Set getKeySet()
    {
        Set keys = new LinkedHashSet();
        keys.add(ENTITY_TYPE_KEY);
        Repository repository = Repository.getInstance();
        String[] contextKeys = repository.getContextKeys();
        if (contextKeys != null)
        {
            for (int i = 0; i < contextKeys.length; i++)
            {
                keys.add(contextKeys[i]);
            }
        }
        Set metaKeys = repository.getMetaKeys();
        if (metaKeys != null)
        {
            keys.addAll(metaKeys);
        }
        return keys;
    }

    /**
     * The entries of idMap whose keys are in the mask's key set.
     */
    public static Map contextKeyMask(Map idMap, Map mask)
    {
        Map masked = new HashMap();
        for (Iterator iter = idMap.entrySet().iterator(); iter.hasNext();)
        {
            Map.Entry entry = (Map.Entry) iter.next();
            if (mask.containsKey(entry.getKey()))
            {
                masked.put(entry.getKey(), entry.getValue());
            }
        }
        return masked;
    }

    /**
     * Masks idMap by the context keys of its own entity type (the SLO mask when sloOnly). The
     * entity type key is kept. A map without a known type comes back as an unmasked copy.
     */
    public static Map contextKeyMask(Map idMap, boolean sloOnly)
    {
        Object entityType = idMap.get(ENTITY_TYPE_KEY);
        Map mask = null;
        if (entityType instanceof String)
        {
            Repository repository = Repository.getInstance();
            mask = sloOnly
                ? repository.getSLOContextKeyMaskByEntityType((String) entityType)
                : repository.getContextKeyMaskByEntityType((String) entityType);
        }
        if (mask == null)
        {
            return new HashMap(idMap);
        }
        Map masked = contextKeyMask(idMap, mask);
        masked.put(ENTITY_TYPE_KEY, entityType);
        return masked;
    }

    public static Map contextKeyMask(Map idMap)
    {
        return contextKeyMask(idMap, false);
    }

    /*========================================================
     * logging
     *========================================================*/

    public static void dumpIDMap(String tag, Map idMap)
    {
        Log.info.msg(tag, mapToString(idMap));
    }

    public void dumpIDMap()
    {
        dumpIDMap(LOG_TAG, getPropertyMap());
    }

    public static void dumpIDMapDebug(String tag, Map idMap)
    {
        Debug.info.msg(tag, mapToString(idMap));
    }

    private static String mapToString(Map idMap)
    {
        if (idMap == null)
        {
            return "null";
        }
        return new TreeMap(idMap).toString();
    }
}
