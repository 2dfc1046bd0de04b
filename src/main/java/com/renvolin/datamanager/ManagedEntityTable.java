/*
 * Declares a repository that assigns integer ids to property maps and lets callers look them up,
 * alias them, remove them and purge unused entries. It also supports predicate queries over the
 * maps and listeners for map additions.
 */
package com.renvolin.datamanager;

import com.renvolin.util.IIMap;
import com.renvolin.util.PropertyMapPredicate;
import com.renvolin.util.PropertyMapRepository;

import java.sql.SQLException;
import java.util.Collection;
import java.util.Map;

public interface ManagedEntityTable extends PropertyMapRepository {
    static final String ME_TABLE = "managed_entities";
    void createID(Map properties, int id) throws SQLException;

    int getID(Map properties);

    int[] getIDs(PropertyMapPredicate property);

    Map getMap(int id);

    Map getMap(int id, boolean copy);

    Collection getMaps(PropertyMapPredicate predicate);

    int getOrCreateID(Map properties);

    /**
     * Return the number of unique property maps in this table
     *
     * @return the number of unique property maps in this table
     */
    int size();

    void removeIDs(Collection ids) throws SQLException;

    /**
     * The existing id comes first and the alias second, the reverse of the order used by
     * KeyValueIndex.addAliasToExisting.
     */
    void createAliasToExisting(int existing, int newId) throws SQLException;

    int removeMap(Map map) throws SQLException;

    Map removeID(int id) throws SQLException;

    void purgeUnused();

    int[] getAllIDs();

    IIMap getDuplicateMappings();

    void addMapAdditionListener(MapAdditionListener listener);
}
