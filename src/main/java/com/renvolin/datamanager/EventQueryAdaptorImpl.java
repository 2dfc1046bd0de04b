/*
 * Builds and runs SQL queries that fetch events from the event table within a time window,
 * filtered by managed entity, event type, caller predicates and attribute matches, sorted by a
 * list of order keys and optionally paged. Setters fill the filter fields and _ordKeyList. query
 * then adds each required order key the caller did not choose, delegates to the QueryAdaptorImpl
 * superclass, and tags the ResultData with key column names, start row and total count.
 * getQueryKeys, buildSelectSQL, buildCountSQL and createRowGenerator are protected hooks that
 * share the same per-instance order keys and filters, and EventRowGenerator turns each fetched row
 * into a ResultData row.
 */
package com.renvolin.datamanager;

import com.renvolin.dataprovider.Cell;
import com.renvolin.dataprovider.EventQueryAdaptor;
import com.renvolin.dataprovider.QueryKey;
import com.renvolin.dataprovider.ResultData;
import com.renvolin.util.Debug;
import com.renvolin.util.Log;
import com.renvolin.util.OrMapPredicate;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.PropertyMapPredicate;
import com.renvolin.util.SimpleMapPredicate;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

class EventQueryAdaptorImpl extends QueryAdaptorImpl
    implements EventQueryAdaptor {

    /**
     * Read once from the property file when the class loads; when true, query logs the returned
     * ResultData.
     */
    public static boolean debug =
        PropertyFile.getBoolean("EventQueryAdaptorImpl.debug", false);
    private final static String LOG_TAG = "EventQueryAdaptorImpl";

    private final static String EVENT_ATTR_COLNAME =
        EventTableDescriptor.EVENT_ATTR_COLNAME;
    private final static String EVENT_ME_ID_COLNAME =
        EventTableDescriptor.EVENT_ME_ID_COLNAME;
    private final static String EVENT_DURA_COLNAME =
        EventTableDescriptor.EVENT_DURA_COLNAME;    

    /**
     * Names of the two data cells each row carries. getDataCells sizes its array from this, and
     * EventRowGenerator fills exactly two cells in this order: the attribute map, then the managed
     * entity map.
     */
    private final static String[] _dataColumnNames =
        { "event_attributes", 
          "managed_entity", };
    /**
     * appendEventPredicateConstraint accepts either a key of this map or one of its values, which
     * is a raw column name.
     */
    private final static HashMap _extToIntNameMap = new HashMap();
    /**
     * Indexed by order key constant. A non-null slot marks a key that query always orders by.
     * Slots 0, 2, 6 and 7 stay null, so _setRequiredOrdering never calls setOrdering(6) or
     * setOrdering(7), both of which would throw.
     */
    private final String[] REQUIRED_KEY_COLNAMES;
    private final Collection _ordKeyList = new ArrayList();
    /**
     * For each order key constant, its position in _ordKeyList, or -1 while that key has not been
     * chosen. Example: setOrdering(4) followed by setOrdering(1) leaves _keyColNums[4]=0 and
     * _keyColNums[1]=1.
     */
    private final int[] _keyColNums;
    private Map _eventPropMap;
    /**
     * Only getQueryKeys fills this snapshot, and appendSelectFields reads it, so getQueryKeys must
     * run before buildSelectSQL.
     */
    private QueryKey[] _ordKeys;
    /**
     * The default starts empty and adds no clause. setEventPredicate(null) also adds nothing,
     * because neither instanceof test in appendEventPredicateConstraint matches null.
     */
    private PropertyMapPredicate _eventPredicate = new SimpleMapPredicate();
    private SimpleMapPredicate _eventTypePredicate = new SimpleMapPredicate();
    /**
     * A value of 0 turns paging off: no LIMIT or ROWNUM clause is built and no total count is
     * fetched.
     */
    private int _limit = 0;
    private int _start = 0;

    // Maps external predicate keys to database column names
    static {
	_extToIntNameMap.put("managed_entity",
			     EVENT_ME_ID_COLNAME);
	_extToIntNameMap.put("event_root_transaction",
			     EventTableDescriptor.EVENT_ROOT_TRANS_COLNAME);
	_extToIntNameMap.put("event_id",
			     EventTableDescriptor.EVENT_ID_COLNAME);
	_extToIntNameMap.put("event_entity_instance",
			     EventTableDescriptor.ENTITY_INSTANCE_ID_COLNAME);
	_extToIntNameMap.put("event_parent",
			     EventTableDescriptor.PARENT_EVENT_ID_COLNAME);
	_extToIntNameMap.put("event_parent_type",
			     EventTableDescriptor.PARENT_EVENT_TYPE_ID_COLNAME);	
	_extToIntNameMap.put("event_attributes",
			     EVENT_ATTR_COLNAME);
	_extToIntNameMap.put("event_start_time",
			     EventTableDescriptor.EVENT_START_COLNAME);	
	_extToIntNameMap.put("event_duration",
			     EVENT_DURA_COLNAME);
	_extToIntNameMap.put("event_type",
			     EventTableDescriptor.EVENT_TYPE_COLNAME);	
    }

    EventQueryAdaptorImpl(TableDescriptor td,
			  long startTimeMillis,
			  long endTimeMillis, int start, int limit) throws SQLException {
	
	super(td, startTimeMillis, endTimeMillis, 15000L);
	_keyColNums = new int[14];
	// A value of -1 marks every order key as not yet chosen, and _setRequiredOrdering relies on
	// this.
	Arrays.fill(_keyColNums, -1);

	REQUIRED_KEY_COLNAMES =
	    new String[14];
	// We need this internally
        REQUIRED_KEY_COLNAMES[1] =
            "event_start_time";
        REQUIRED_KEY_COLNAMES[4] =
            "event_type";
        REQUIRED_KEY_COLNAMES[5] =
            EVENT_ME_ID_COLNAME;
        REQUIRED_KEY_COLNAMES[8] =
            EventTableDescriptor.EVENT_ID_COLNAME;
        REQUIRED_KEY_COLNAMES[9] =
            EventTableDescriptor.EVENT_ROOT_TRANS_COLNAME;
        REQUIRED_KEY_COLNAMES[10] =
            EventTableDescriptor.ENTITY_INSTANCE_ID_COLNAME;
        REQUIRED_KEY_COLNAMES[11] =
            EventTableDescriptor.PARENT_EVENT_ID_COLNAME;
        REQUIRED_KEY_COLNAMES[12] =
            EventTableDescriptor.PARENT_EVENT_TYPE_ID_COLNAME;
        REQUIRED_KEY_COLNAMES[13] =
            EVENT_ATTR_COLNAME;
        REQUIRED_KEY_COLNAMES[3] =
            EVENT_DURA_COLNAME;
	_start = start;
	_limit = limit;
    }

    public void setEventTypes(String[] types) {
	setEventTypes(Arrays.asList(types));
    }
    
    /**
     * Replaces any earlier event_type set; the HashSet drops duplicate types. An empty collection
     * means events of every type.
     */
    public void setEventTypes(Collection types) {
	if (types.isEmpty()) {
	    _eventTypePredicate.removePredicate("event_type");
	    return;
	}
	_eventTypePredicate.setPredicate("event_type",
					 new HashSet(types));
    }

    public void setEventPredicate(PropertyMapPredicate eventPredicate) {
	_eventPredicate = eventPredicate;
    }

    /**
     * Appends the factory key for orderKey and records its position. Keys 6 and 7 need a property
     * name and are rejected here. Calling twice with the same constant appends the key again;
     * ORDER BY then lists it twice, and _keyColNums keeps the later position.
     */
    public void setOrdering(int orderKey) {

	if (orderKey == 6) {
	    throw new IllegalArgumentException
		("order BY_ME_KEY needs key name");
	} else if (orderKey == 7) {
	    throw new IllegalArgumentException
		("order BY_EVENT_KEY needs key name");
	}

	QueryKey ordKey = OrderKeyFactory.getKey(orderKey);
	Log.info.msg(LOG_TAG, "setOrdering by ", ordKey.getKeyName());
	// The position is recorded before the add, so it equals the new key's index in the list.
	_keyColNums[orderKey] = _ordKeyList.size();
	_ordKeyList.add(ordKey);
    }

    /**
     * Set one of OrderKeys.BY_ME_KEY or OrderKeys.BY_EVENT_KEY with key name
     * @param orderKey one of OrderKeys.BY_ME_KEY or OrderKeys.BY_EVENT_KEY
     * @param keyName the name of the property for the key
     */
    public void setOrdering(int orderKey, String keyName) {
	setOrdering(orderKey, keyName, null);
    }

    /**
     * Set one of OrderKeys.BY_ME_KEY or OrderKeys.BY_EVENT_KEY with key name + default
     * @param orderKey one of OrderKeys.BY_ME_KEY or OrderKeys.BY_EVENT_KEY
     * @param keyName the name of the property for the key
     * @param defValue the default value to group entries having empty/null key
     */
    public void setOrdering(int orderKey, String keyName, String defValue) {
	QueryKey ordKey = null;
	String colName = null;

	switch (orderKey) {
	case 6: // BY_ME_KEY
	    colName = EVENT_ME_ID_COLNAME;
	    ordKey = OrderKeyFactory.getManagedEntityKey(keyName, defValue);
	    break;
	case 7: // BY_EVENT_KEY
	    colName = EVENT_ATTR_COLNAME;
	    ordKey = OrderKeyFactory.getMapKey(keyName, colName, defValue);
	    break;
	default:
	    throw new IllegalArgumentException("orderBy with name must be either BY_ME_KEY or BY_EVENT_KEY");
	}
	Log.info.msg(LOG_TAG, "setOrdering by ", colName, " \"",
		     ordKey.getKeyName(), "\"");
	_keyColNums[orderKey] = _ordKeyList.size();    
	_ordKeyList.add(ordKey);
    }

    /**
     * Specify property values which must be present in the events
     * in order for them to be returned. 
     *
     * A non-null value which is not '*' or '$' is matched in the
     * event attributes column of the SQL query.
     *
     * @param attributeMap the map of properties to be matched.
     */
    public void setEventAttributes(Map attributeMap) {
	// Copied into a new HashMap, so later changes to the caller's map do not reach the query.
	// Values must be Strings or null, because appendEventConstraint casts them.
	_eventPropMap = new HashMap(attributeMap);
    }

    /**
     * Queries the database and returns the resulting events.
     * 
     * @param qName the name to assign to the query
     * @return a ResultData object containing rows corresponding to
     * the events.
     *
     * @see com.renvolin.dataprovider.ResultData
     */
    public ResultData query(String qName) {
	// This must run first so that every required key has a position in _keyColNums before the key
	// column names are set below.
	_setRequiredOrdering();
	
	ResultData rd = super.query(qName, LOG_TAG);
	
	rd.setLimit(_limit, false);
	if (rd != null) {
	    if (debug) {
		Debug.info.msg(LOG_TAG, "query: ", rd.toString());
	    }

	    // Another hack in order to get the ordering
	    for (int k = 0; k < REQUIRED_KEY_COLNAMES.length; k++) {
		String colName = REQUIRED_KEY_COLNAMES[k];
		
		if (colName != null) {
		    rd.setKeyColumnName(_keyColNums[k], colName);
		}
	    }
	}
	rd.setStart(_start);
	// The total comes from a separate COUNT(*) query and is fetched only when paging. The long
	// result is cast to int.
	if(_limit > 0){
	   rd.setTotalCount((int) getResultTotal(qName));
	}
	return rd;
    }
	
    /**
     * Set max number of rows to be returned.
     *
     * @param limit the maximum number of rows.
     */
    public void setRowLimit(int limit) {
	// Zero is allowed and turns paging off.
	if (limit < 0) {
	    throw new IllegalArgumentException ("limit must be positive");
	}
	_limit = limit;
    }

    /**
     * Set the start of the first row in the result set.
     *
     * @param start the index of the first row.
     */
    public void setRowStart(int start) {
	// No check is made here; EventRowGenerator rejects a negative start when createRowGenerator
	// builds it.
	_start = start;
    }

    /**
     * Return the total number of rows for a query
     */

    public long getResultTotal (String queryName) {
	return super.getResultTotal (queryName, LOG_TAG);
    }

    protected QueryKey[] getQueryKeys() {
	// A fresh snapshot is taken on each call, so keys added later are missing until this is called
	// again.
	_ordKeys = (QueryKey[]) _ordKeyList.toArray
	    (new QueryKey[_ordKeyList.size()]);
	return _ordKeys;
    }

    protected Cell[] getDataCells() {
	return new Cell[_dataColumnNames.length];
    }

    protected String[] getDataColumnNames() {
	return _dataColumnNames;
    }

    protected RowGenerator createRowGenerator(ResultSet rs,
					      QueryKey[] ordKeys)
	throws SQLException {
	// _start and _limit are passed so the generator can set the page flags and stop after _limit
	// rows.
	return new EventRowGenerator(getTableDescriptor(), rs,
				     ordKeys, _meTable, _start, _limit);
    }


    protected String buildSelectSQL(QueryMeta meta) {
	StringBuffer sb = new StringBuffer();

	sb.append("SELECT ");
	appendSelectFields(sb, meta);
	sb.append(" FROM ");
	sb.append(DataManager.enquoteName(meta.getName()));
	sb.append(" WHERE ");
	appendAllConstraint(sb, meta);
	_appendSqlOrdering(sb);
	//IMP. The +1 is VERY important to check the existence of next page..
	if (_limit > 0){
	    if(DataManager.getDBMSMode() == DataManager.DBMS_MYSQL){
		// Example: start 20 and limit 10 give LIMIT 20,11, which returns rows 21 to 31. The
		// eleventh row only tells EventRowGenerator that a next page exists.
		sb.append(" LIMIT ").append(_start).append(",").append(_limit + 1);
	    }else if(DataManager.getDBMSMode() == DataManager.DBMS_ORACLE){
		String sql = sb.toString();
		// Oracle has no LIMIT, so the query is wrapped. The inner ROWNUM caps rows at
		// start+limit+1 and the outer RNUM drops the first start rows. Start 20 and limit 10 give
		// ROWNUM <= 31 and RNUM >= 21, again 11 rows. The result also carries an extra RNUM
		// column.
		sb = new StringBuffer("SELECT * FROM (SELECT A.*,ROWNUM RNUM FROM (");
		sb.append(sql);
		sb.append(") A WHERE ROWNUM <= ");
		sb.append(_start + _limit +1);
		sb.append(") WHERE RNUM >=");
		// ROWNUM starts from 1 instead of 0
		sb.append(_start + 1);
	    }else if(DataManager.getDBMSMode() == DataManager.DBMS_MSSQL){
	    }
	}
	// For MSSQL or any other mode, no paging clause is added, so the whole ordered result is
	// returned.
	return sb.toString();
    }

    /**
     * Uses the same WHERE clause as buildSelectSQL but has no ORDER BY or paging, so the count
     * covers every matching row.
     */
    protected String buildCountSQL(QueryMeta meta) {
	StringBuffer sb = new StringBuffer();
	sb.append("SELECT COUNT(*) FROM ");
	sb.append(DataManager.enquoteName(meta.getName()));
	sb.append(" WHERE ");
	appendAllConstraint(sb, meta);
	return sb.toString();
    }
	
    protected void appendAllConstraint (StringBuffer sb, QueryMeta meta) {
	// The time constraint goes first because it is the only clause written without a leading AND;
	// every later clause starts with " AND ".
	appendTimeConstraint(sb);
	String mec = super.getManagedEntityConstraint();
	boolean needAnd = true;
	if(mec != null && mec.length() > 0){
	    sb.append(" AND ").append(mec);
	}
	appendEventPredicateConstraint(sb, _eventTypePredicate, needAnd);
	appendEventPredicateConstraint(sb, _eventPredicate, needAnd);			    			    	
	appendEventConstraint(sb);
    }

    /**
     * Selects each distinct order key column once, in order-key order, then adds ev_attributes if
     * no order key already uses it, because EventRowGenerator parses that column on every row.
     */
    private void appendSelectFields(StringBuffer sb, QueryMeta meta) {
	// Avoid duplicates.

	ArrayList columnList = new ArrayList();

	for (int k = 0; k < _ordKeys.length; k++) {
	    String colName = _ordKeys[k].getColumnName();
	    if (!columnList.contains(colName)) {
		columnList.add(colName);
	    }
	}
	String[] columns = (String[])
	    columnList.toArray(new String[columnList.size()]);

	for (int k = 0; k < columns.length; k++) {
	    if (k > 0) {
		sb.append(",");
	    }
	    sb.append(columns[k]);
	}

	String dataColName = EVENT_ATTR_COLNAME;

	if (!columnList.contains(dataColName)) {
	    sb.append(",").append(dataColName);
	}
    }

    private void appendTimeConstraint(StringBuffer sb) {
	Collection types = (Collection)
	    _eventTypePredicate.getPredicateMap().get("event_type");
	// If "Event.Execution.Incomplete" is among the types, only events that start strictly inside
	// the window match. Otherwise an event matches when it overlaps the window and has not expired
	// by now. Example: for window 1000..2000, an event from 900 to 1100 matches, since ev_complete
	// > 1000 and ev_start < 2000.
	if (types != null &&
	    types.contains("Event.Execution.Incomplete")) {
	    sb.append (EventTableDescriptor.EVENT_START_COLNAME)
		.append(" > ").append(_startTimeMillis)
		.append(" AND ")
		.append (EventTableDescriptor.EVENT_START_COLNAME)
		.append(" < ").append(_endTimeMillis);
	} else {
	    sb.append (EventTableDescriptor.EVENT_ENDTS_COLNAME)
		.append(" > ").append(_startTimeMillis)
		.append(" AND ")
		.append (EventTableDescriptor.EVENT_START_COLNAME)
		.append(" < ").append(_endTimeMillis)
		.append(" AND ")
		.append (EventTableDescriptor.EVENT_EXPIR_COLNAME)
		.append(" >= ").append(System.currentTimeMillis());
	}
    }

    private void appendEventPredicateConstraint(StringBuffer sb,
						PropertyMapPredicate
						predicate,
						boolean needAnd) {

	// An OrMapPredicate becomes " AND (a) OR (b)...". Each sub-predicate is rendered with needAnd
	// false, so its first clause has no leading AND. A predicate of any other type adds nothing.
	if (predicate instanceof OrMapPredicate) {

	    OrMapPredicate orPredicate = (OrMapPredicate) predicate;
	    Iterator it = orPredicate.getPredicates().iterator();

	    sb.append(" AND ");
	    while (it.hasNext()) {
		sb.append("(");
		PropertyMapPredicate subPredicate = (PropertyMapPredicate)
		    it.next();
		appendEventPredicateConstraint(sb, subPredicate, false);
		sb.append(")");
		if (it.hasNext()) {
		    sb.append(" OR ");
		}
	    }

	} else if (predicate instanceof SimpleMapPredicate) {
	    appendEventPredicateConstraint(sb, (SimpleMapPredicate) predicate,
					   needAnd);
	}

    }

    private void appendEventPredicateConstraint(StringBuffer sb,
						SimpleMapPredicate
						predicate,
						boolean needAnd) {

	// Each map entry becomes one IN or NOT IN clause on its column.
	Iterator it = predicate.getPredicateMap().entrySet().iterator();

	while (it.hasNext()) {
	    Map.Entry entry = (Map.Entry) it.next();
	    String dbColName = (String)
		_extToIntNameMap.get(entry.getKey());
	    if (dbColName == null) {
		// A key that is already a mapped column name is used as it stands; any other key is
		// rejected.
		if ((_extToIntNameMap.containsValue(entry.getKey()))) {
		    dbColName = (String) entry.getKey();
		} else {
		    throw new IllegalArgumentException("Invalid predicate key "
						       + entry.getKey());
		}
	    }
	    Collection values = (Collection) entry.getValue();
	    // A "*" anywhere in the values makes the entry a wildcard that adds no clause.
	    if (!values.contains("*")) {
			
		// The "!" marker only selects NOT IN and is not itself a value.
		Collection literals = new ArrayList(values);
		literals.removeAll(Arrays.asList(new Object[] {"!"}));
		Iterator valueIt = literals.iterator();
		// The column's JDBC type, taken from the shared EventTableDescriptor, decides between
		// numeric and quoted literals.
		int type = 
		    EventTableDescriptor.getInstance().getColumnJdbcType(dbColName);
		boolean anded = false;

		while (valueIt.hasNext()) {

		    Object value = valueIt.next();
		    // The column name and IN prefix are written only with the first literal, so an empty
		    // value set, or one holding only "!", emits nothing. Example: event_type values
		    // {"!","A","B"} produce a NOT IN list ('A','B') on ev_type.
		    if (!anded) {
			if (needAnd) {
			    sb.append(" AND ");
			}
			sb.append(dbColName);
			if (values.contains("!")) {
			    sb.append(" NOT ");
			}
			sb.append(" IN (");
						
			anded = true;
		    }
		    switch (type) {
		    case Types.BIGINT:
		    case Types.INTEGER:
		    case Types.DOUBLE:
			sb.append(numericSqlLiteral(value, type));
			break;
		    default:
			sb.append("'" + escapeSqlLiteral(value) + "'");
		    }
		    if (valueIt.hasNext()) {
			sb.append(",");
		    }
		}
		if (anded) {
		    sb.append(")");
		}
		// This is set even when the entry appended nothing, so a later entry still gets its AND.
		needAnd = true;
	    }
	}
    }

    private void appendEventConstraint(StringBuffer sb) {
	// The map stays null until setEventAttributes is called, and then no attribute clauses are
	// added.
	if (_eventPropMap == null) {
	    return;
	}

	String evColName = EVENT_ATTR_COLNAME;

	Iterator it = _eventPropMap.entrySet().iterator();
	while (it.hasNext()) {
	    Map.Entry entry = (Map.Entry) it.next();
	    String key = (String) entry.getKey();
	    String value = (String) entry.getValue();
	    if (value != null && value.equals("*")) {
		value = null;
	    }

	    sb.append(" AND ");

	    // This magically extracts the property from
	    // string which looks like
	    // ,xxx=aa,yyy=bbb,zzz="aaa bbb ccc",123=ddd,

	    sb.append(evColName).append(" LIKE ").append("'%,")
		.append(escapeSqlLiteral(key)).append("=");

	    // A null, "*" or "$" value leaves the pattern as '%,key=%', which matches any event that
	    // has the key. Otherwise key=v becomes '%,key=v,%', and the trailing comma stops v from
	    // matching a longer value such as vx.
	    if (value == null || value.equals("$")) {
		;
	    } else {
		sb.append(escapeSqlLiteral(value));
		sb.append(',');
	    }
	    sb.append("%'");
	}
    }

    // Doubles single quotes (and backslashes on MySQL) so the value
    // cannot end the SQL string literal
    private static String escapeSqlLiteral(Object value) {
	String s = String.valueOf(value);
	if (DataManager.getDBMSMode() == DataManager.DBMS_MYSQL) {
	    s = s.replace("\\", "\\\\");
	}
	// Example: O'Brien becomes O''Brien.
	return s.replace("'", "''");
    }

    // Renders a predicate value for a numeric column as a SQL number
    private static String numericSqlLiteral(Object value, int type) {
	// Parsing and re-rendering means only a number reaches the SQL. " 42 " becomes 42, "1e3" on a
	// DOUBLE column becomes 1000.0, and "4.2" on an integer column throws NumberFormatException.
	String s = String.valueOf(value).trim();
	if (type == Types.DOUBLE) {
	    double d = Double.parseDouble(s);
	    if (Double.isNaN(d) || Double.isInfinite(d)) {
		throw new IllegalArgumentException("Invalid numeric predicate value "
						   + value);
	    }
	    return String.valueOf(d);
	}
	return String.valueOf(Long.parseLong(s));
    }

    private void _appendSqlOrdering(StringBuffer sb) {
	_appendSqlOrdering(sb, false);
    }

    /**
     * The one-argument form always passes false, so every column sorts ascending. Columns follow
     * _ordKeyList order, so the first chosen key is the primary sort.
     */
    private void _appendSqlOrdering(StringBuffer sb, boolean reverse) {
	sb.append(" ORDER BY ");
	Iterator it = _ordKeyList.iterator();
	String order = reverse ? " DESC " : " ASC ";

	while (it.hasNext()) {
	    QueryKey key = (QueryKey) it.next();
	    sb.append(key.getColumnName());
	    sb.append(order);
	    if (it.hasNext()) {
		sb.append(", ");
	    }
	}
    }

    /**
     * Adds, in slot order, each required key the caller has not chosen. Keys the caller chose keep
     * their earlier positions and sort first. Example: after setOrdering(4) alone, the list order
     * is 4, 1, 3, 5, 8 to 13.
     */
    private void _setRequiredOrdering() {
	for (int k = 0; k < REQUIRED_KEY_COLNAMES.length; k++) {
	    if (REQUIRED_KEY_COLNAMES[k] != null &&
		_keyColNums[k] < 0) {
		setOrdering(k);
	    }
	}
    }
}
