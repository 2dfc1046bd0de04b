package com.renvolin.dataprovider;

import com.renvolin.model.meta.ManagedEntity;

import java.sql.SQLException;
import java.util.Map;

/**
 * Writes rows into one kind of data table (metrics, events). The managed entity a row belongs to
 * is set first, either as an entity, as its property map or as its int id; the table maps
 * property maps to ids and creates ids for new entities.
 */
public interface DataInsertAdaptor
{
    /** grain of the table the adaptor writes, in millis */
    long getDefaultTimeGrainMillis();

    /** property map of the managed entity with this id, or null */
    Map getManagedEntityMap(int meID);

    /** id of the managed entity with these properties, created if new */
    int getManagedEntityID(Map meProps);

    /** sets the managed entity of the next rows; returns its id */
    int setManagedEntity(ManagedEntity me) throws SQLException;

    /** sets the managed entity of the next rows by its properties; returns its id */
    int setManagedEntity(Map meProps) throws SQLException;

    /** sets the managed entity of the next rows by its id */
    void setManagedEntityID(int meID) throws SQLException;

    /** releases connection and statements; the adaptor is not used afterwards */
    void close();
}
