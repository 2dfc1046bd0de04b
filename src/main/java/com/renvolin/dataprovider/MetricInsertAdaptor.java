package com.renvolin.dataprovider;

import com.renvolin.model.meta.MetaClass;
import com.renvolin.model.meta.MetaObject;

import java.sql.SQLException;
import java.util.Map;

/**
 * A <code>MetricInsertAdaptor</code> is a specialization of
 * {@link com.renvolin.dataprovider.DataInsertAdaptor DataInsertAdaptor}.
 */
public interface MetricInsertAdaptor extends DataInsertAdaptor {
    
    /**
     * Sets a timestamp in agregation object.
     * @param aggObj The aggregation object where timestamp is set.
     * @return The current timestamp.
     */
    long setTimeStamp(Object aggObj);
    /**
     * Checks timestamp in agregation object.
     * @param aggObj The aggregation object with the timestamp.
     * @return The timestamp in aggregation object.
     */
    long getTimeStamp(Object aggObj);
    /**
     * Clears timestamp in agregation object.
     * @param aggObj The aggregation object with the timestamp.
     * @return The former timestamp in aggregation object.
     */
    long clearTimeStamp(Object aggObj);
  /**
   * Get the ID for a specific type name.
   * Since a statistical data manager implementation will most likely
   * map type name to an integer id to save space in a database table
   * the ID of the type need to be known for insertion of actual metrics.
   *
   * @param typeName E.g. LoginAttemptFailed
   *
   * @return The integer id. Note that there maybe implementations
   *         which use a different range than java.lang.Integer.MIN_VALUE..java.lang.Integer.MAX_VALUE
   *
   * @throws SQLException If an error occurs while accessing JDBC connection
   */
  public int getIdForType(String typeName) throws SQLException;
    /**
     * Get the Name for a specific type id.
     * Since a mapping exists between a type name and a integer id to save space in a database table
     * the type name of the id needs to be known.
     *
     * @param typeID ID of type. See {@link #getIdForType getIdForType}
     *
     * @return The name of the Object referred by the id.
     *
     */
    public String getTypeForId(int typeID);
    
    /**
     * Gives an int id for an entity from a map of attributes and a name; the insert methods below
     * take the entity as an int id.
     */
    public int getManagedEntityID(Map instrAttr, String entityName);
    
    /**
   * Informs the receiver, that a new Metaclass should be added to
   * the internal data representation.
   *
   * @param mc The new MetaClass.
   *
   * @throws SQLException If an error occurs while accessing JDBC connection
   */
  public void addMetaClass(MetaClass mc)
                    throws SQLException;
  
  /**
   * Inserts a value for specific metric and managed entity.
   * The {@link com.renvolin.model.meta.MetaObject} and its id
   * have to be known at this point.
   *
   * @param time The time since 01-01-1970 (System.currentTimeMillis() on java platforms)
   * @param managedEntityId Is the internal id of the managed entity to store data for.
   * @param metaObject Is the full metric specification. Note that this metaobject must be either complete, or
   *                   that the receiver can deal with partial definitions. Otherwise, internal id
   *                   will not match the one found during previous call to
   *                   {@link #addMetaClass(com.renvolin.model.meta.MetaClass mc)}
   * @param id The id of the metric.
   *
   * @throws SQLException If an error occurs while accessing JDBC connection
   */
  public void insertMetric(long time,
                           int managedEntityId, MetaObject metaObject, int id)
                    throws SQLException;
  
  /**
   * Inserts a value for specific metric and managed entity.
   *
   * @param time The time since 01-01-1970 (System.currentTimeMillis() on java platforms)
   * @param managedEntityId Is the internal id of the managed entity to store data for.
   * @param id The id of the metric.
   * @param fname The id of the metric field.
   * @param value The new value for metric.
   *
   * @throws SQLException If an error occurs while accessing JDBC connection
   */
    public void insertMetric(long time,
            int managedEntityId, int id, int fname, int value)
            throws SQLException;

    /**
     * Same parameters as the five-argument insertMetric, declared as its own operation for SLO
     * metrics.
     */
    public void insertSLOMetric(long time,
            int managedEntityId, int id, int fname, int value)
            throws SQLException;
    
    /**
     * Same as the five-argument insertMetric, plus a con argument typed as Object, so this
     * interface names no connection class.
     */
    public void insertMetric(Object con, long time,
            int managedEntityId, int id, int fname, int value)
            throws SQLException;
    
    /**
     * Stores one aggregated value over intervalSize as sum, min and max. These are int while time
     * and intervalSize are long, so sums beyond the int range cannot be passed.
     */
    public void insertAggregatedMetric(long time, 
            int managedEntityId, int id, long intervalSize, int sum, int min, int max) 
            throws SQLException ;
    
  /**
   * Informs the receiver that it's been used for the last time.
   * Implementations will do cleanup like flush to disk, close files
   * or discard the current session.
   *
   */
  public void close();
}
