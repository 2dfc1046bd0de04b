/*
 * Describes the event table: its name prefix, each column with its storage type, and the columns
 * to index. One shared instance is created when the class loads and is returned by getInstance.
 * EventQueryAdaptorImpl asks it for column JDBC types when it renders predicate literals.
 */
package com.renvolin.datamanager;

public class EventTableDescriptor extends TableDescriptor {

    static final String EVENT_TBL_PREFIX = "event_j2ee";
    public static final String EVENT_ID_COLNAME = "ev_id";
    public static final String ENTITY_INSTANCE_ID_COLNAME = "ev_entity_instance_id_type";
    public static final String PARENT_EVENT_ID_COLNAME = "ev_parent_event_id";
    public static final String PARENT_EVENT_TYPE_ID_COLNAME = "ev_parent_event_type";
    public static final String EVENT_START_COLNAME = "ev_start";
    public static final String EVENT_ENDTS_COLNAME = "ev_complete";
    public static final String EVENT_DURA_COLNAME = "ev_duration";
    public static final String EVENT_EXPIR_COLNAME = "ev_expiration";
    public static final String EVENT_ME_ID_COLNAME = "ev_me_id";
    public static final String EVENT_TYPE_COLNAME = "ev_type";
    public static final String EVENT_ATTR_COLNAME = "ev_attributes";
    public static final String EVENT_ROOT_TRANS_COLNAME = "ev_root_trans_id";
    static final long EVENT_DEFAULT_EXPIRATION = Long.MAX_VALUE - 1;

    /**
     * This array is empty, so the loop at the end of the constructor adds no extra indexes.
     */
    private final static String[] _indexes = new String[0];

    /**
     * Created eagerly at class load, so it exists before any call to getInstance.
     */
    private static final EventTableDescriptor _etd = new EventTableDescriptor();
		
    static EventTableDescriptor getInstance() {
	return _etd;
    }

    EventTableDescriptor() {
	super(EVENT_TBL_PREFIX); 
	addColumn(EVENT_ID_COLNAME, STORAGE_TYPE_STRING);
	addColumn(EVENT_ROOT_TRANS_COLNAME, STORAGE_TYPE_STRING);
	addColumn(ENTITY_INSTANCE_ID_COLNAME, STORAGE_TYPE_STRING);
	addColumn(PARENT_EVENT_ID_COLNAME, STORAGE_TYPE_STRING);
	addColumn(PARENT_EVENT_TYPE_ID_COLNAME, STORAGE_TYPE_STRING);
	// getMeColumnName reports this column.
	addColumn(EVENT_ME_ID_COLNAME, TYPE_ID);
	addColumn(EVENT_START_COLNAME, STORAGE_TYPE_LONG);
	addColumn(EVENT_ENDTS_COLNAME, STORAGE_TYPE_LONG);
	addColumn(EVENT_DURA_COLNAME, STORAGE_TYPE_INT);
	addColumn(EVENT_EXPIR_COLNAME, STORAGE_TYPE_LONG);
	addColumn(EVENT_TYPE_COLNAME, STORAGE_TYPE_STRING);
	// Holds the comma-separated key=value text that EventQueryAdaptorImpl matches with LIKE and
	// EventRowGenerator parses into a map.
	addColumn(EVENT_ATTR_COLNAME, TYPE_LONGTEXT);
	addIndex(EventTableDescriptor.EVENT_START_COLNAME);
	addIndex(EventTableDescriptor.EVENT_ENDTS_COLNAME);
	addIndex(EventTableDescriptor.EVENT_EXPIR_COLNAME);
	addIndex(EventTableDescriptor.PARENT_EVENT_ID_COLNAME);
	addIndex(EventTableDescriptor.EVENT_ROOT_TRANS_COLNAME);
	addIndex(EventTableDescriptor.EVENT_ID_COLNAME);
	addIndex(EventTableDescriptor.EVENT_TYPE_COLNAME);
	for (int k = 0; k < _indexes.length; k++) {
	    addIndex(_indexes[k]);
	}
    }

    String getMeColumnName() {
	return EVENT_ME_ID_COLNAME;
    }

    /**
     * Purging is delegated to EventPurging for this descriptor's table prefix.
     */
    Purging getPurging() {
	String tblPrefix = super.getPrefix();
	return EventPurging.getInstance(tblPrefix);
    }
}
