package com.renvolin.event;

import com.renvolin.action.ActionManager;
import com.renvolin.slo.SLOConfigDataHandler;
import com.renvolin.xmlbinding.xsd.EntityEventType;
import com.renvolin.xmlbinding.xsd.EventListType;
import com.renvolin.xpath.DataRoot;
import com.renvolin.xpath.VariablesMap;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.bind.JAXBException;

import org.apache.commons.jxpath.JXPathContext;

/**
 * EventConfigManager - Loads and stores event definitions within the SLO configuration
 * @see ActionManager
 */

public class EventConfigManager
{

    private final static String  LOG_TAG        = EventConfigManager.class.getName();
  
    private static final String  ACTION_NAME_VAR        = "actionName";
    /**
     * Created lazily on the first getInstance call and then reused.
     */
    private static EventConfigManager     _instance;
    
    /**
     * Get static instance of EventConfigManager
     * @return EventConfigManager
     */
    
    public static EventConfigManager getInstance()
    {
        if (_instance == null)
        {
            // Initialize the EventConfigManager
            _instance = new EventConfigManager();
            _instance.init();
        }
        return _instance;
    }

    /**
     * Initialize the singleton instance
     */
    
    private void init()
    {
        // do nothing for now
    }

    /**
     * Create EventDef object
     * @return RenvolinEventDef
     */

    public RenvolinEventDef createEventDef(String eventType)
    {
        RenvolinEventDef eventDef = new RenvolinEventDef();
        // Only the event type is set. The GUID and source ID stay null, and the def remains
        // mutable.
        eventDef.setEventType(eventType);
        return eventDef;
    }

    /**
     * Load up Renvolin Event Definition by GUID.
     * @param sourceID SLO Source ID where Event GUID is located
     * @param guid Renvolin Event GUID that uniquely identifies its location in system.
     * @return RenvolinEventDef with its subordinate Actions if any exists; null otherwise
     * @throws IOException
     */

    public RenvolinEventDef loadEventDefByGUID(String sourceID, String guid) throws IOException
    {
        // Load the matching JAXB event type
        EntityEventType entityEventType = loadJAXBEventType(sourceID, guid);
        RenvolinEventDef eventDef;
        // No event with that GUID exists in this source.
        if (entityEventType == null)
        {
            eventDef = null;
        }
        else
        {
            eventDef = new RenvolinEventDef();
            fillEventDefFromJAXB(eventDef, entityEventType);
            eventDef.setSourceID(sourceID);
        }
        return eventDef;
    }


    /**
     * Store the EventDef into SLO file.  The action references of the event are replaced by
     * those of the EventDef and the reference counts of the actions are updated.
     *
     * @param sourceID Installation customer id where SLO configuration lives
     * @param eventDef
     * @throws IOException
     */

    public void storeEventDef(String sourceID, RenvolinEventDef eventDef) throws IOException
    {
        // An existing event is matched by GUID within the source; otherwise a new one is appended
        // to that source's eventList. A JAXBException is rethrown unchecked.
        try
        {
            // Attempt to load Event type
            String guid = eventDef.getGUID();
            EntityEventType eventType = loadJAXBEventType(sourceID, guid);
            if (eventType != null)
            {
                // Event type exists, fill up JAXB with this new values
                fillJAXBFromEventDef(eventType, eventDef);
            }
            else
            {
                // create a brand-spanking new event type
                eventType = SLOConfigDataHandler.getObjectFactory().createEntityEventType();
                // create EventActionsType and Add actions as indicated by event def
                eventType.setActions(SLOConfigDataHandler.getObjectFactory().createEventActionsType());
                // The actions container must exist first, because fillJAXBFromEventDef reads
                // getActions().getAction().
                fillJAXBFromEventDef(eventType, eventDef);
                // attach this event type to the eventList in slo
                JXPathContext context = DataRoot.getContext(null);
                // The source's eventList must already exist, or the add below fails.
                EventListType events = (EventListType)context.getValue(getEventRootPath(sourceID));
                events.getEvent().add(eventType);
            }
        }
        catch (JAXBException e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * Remove the EventDef of the GUID from the SLO file in memory (the caller stores the file);
     * the reference counts of its actions are decreased.
     *
     * @param sourceID slo filename
     * @param guid event guid
     */

    public void removeEventDef(String sourceID, String guid)
    {
        EntityEventType eventType = loadJAXBEventType(sourceID, guid);
        if (eventType != null)
        {
            for (Iterator iter = eventType.getActions().getAction().iterator(); iter.hasNext(); )
            {
                String actionID = (String) iter.next();
                ActionManager.getInstance().decreaseReferenceCount(actionID);
            }
            JXPathContext context = DataRoot.getContext(null);
            EventListType events = (EventListType)context.getValue(getEventRootPath(sourceID));
            events.getEvent().remove(eventType);
        }
    }

    /**
     * This method uses the source ID (SLO Filename) and guid to query the entity in memory JXPath
     * tree.  Note that it does not attempt to dig through any action tag inside Entity to perform
     * xpath query.
     *
     * @param sourceID slo filename
     * @param guid entity uuid
     * @return EventEventType if found; null otherwise
     */

    private EntityEventType loadJAXBEventType(String sourceID, String guid)
    {
        // call xpath with filter on attribute to get the collection for the guid
        JXPathContext context = DataRoot.getContext(null);
        // If getFileID returns F and guid is "g1", the path is "slo-F/eventList/event[guid='g1']".
        String eventPath = createEventPath(sourceID, guid);

        EntityEventType eventType;
        // Iterates instead of calling getValue so duplicates are caught. More than one event with
        // the same GUID throws IllegalStateException.
        Iterator it = context.iterate(eventPath);
        if (it.hasNext())
        {
            eventType = (EntityEventType) it.next();
            // check if another result is found
            if (it.hasNext())
                throw new IllegalStateException("xpath returned more than one result: " + eventPath);
        }
        else
        {
            eventType = null;
        }
        return eventType;
    }

    /**
     * Returns the number of events reference by the action name within this slo file
     * @param sourceID Installation Customer ID (SLO filename)
     * @param actionName Action name to do reference count
     * @return The number of references
     */

    public int actionReferenceCount(String sourceID, String actionName)
    {
        // select the events whose actions contain the action name
        String eventPath = new StringBuffer().append(getEventRootPath(sourceID))
                        .append("/event[actions/action='")
                        .append(actionName)
                        .append("']")
                        .toString();

        // The predicate is true if any action child equals the name, so each event counts once
        // even if it lists the action twice.
        List eventTypeList = loadEventTypeListByXPath(eventPath);
        return eventTypeList.size();
    }

    private List loadEventTypeListByXPath(String eventPath)
    {
        List eventTypeList = new ArrayList();
        VariablesMap vars = new VariablesMap();
        JXPathContext context = DataRoot.getContext(vars);

        for (Iterator it = context.iterate(eventPath); it.hasNext(); )
        {
            Object val = it.next();
            eventTypeList.add(val);
        }

        return eventTypeList;
    }

    /**
     * Create the xpath to this particular GUID for the event
     * @param guid event guid identifier
     * @return the xpath for the EntityEventType
     */

    private String createEventPath(String sourceID, String guid)
    {
        StringBuffer sb = new StringBuffer();
        sb.append("slo");
        sb.append("-");
        sb.append(SLOConfigDataHandler.getFileID(sourceID));
        sb.append("/eventList/event");
        sb.append("[");
        sb.append("guid='");
        sb.append(guid);
        sb.append("'");
        sb.append("]");

        return sb.toString();
    }

    /**
     * Populate RenvolinEventDef object from dto object
     * @param eventDef
     * @param eventType
     */

    private RenvolinEventDef fillEventDefFromJAXB(RenvolinEventDef eventDef, EntityEventType eventType) throws IOException
    {
        eventDef.setGUID(eventType.getGuid());
        eventDef.setEventType(eventType.getEventType());

        // actions
        List actions = new ArrayList(eventType.getActions().getAction()); // copy of the JAXB action list
        // Copying matters. If the def viewed the JAXB list, the clear in fillJAXBFromEventDef
        // would also empty the def's actions before addAll, so storing the def loaded from the
        // same event would drop every action.
        eventDef.setActions(actions);

        return eventDef;
    }

    private EntityEventType fillJAXBFromEventDef(EntityEventType eventType, RenvolinEventDef eventDef)
            throws JAXBException
    {
        // The GUID written back is the same one used for the lookup in storeEventDef.
        eventType.setGuid(eventDef.getGUID());
        eventType.setEventType(eventDef.getEventType());

        // decrease reference count of the old actions first
        for (Iterator iter = eventType.getActions().getAction().iterator(); iter.hasNext(); )
        {
            // Old references are released before new ones are taken. An action kept across the
            // update drops by one and returns, so its count is unchanged. A new event has no old
            // actions.
            String actionID = (String) iter.next();
            ActionManager.getInstance().decreaseReferenceCount(actionID);
        }

        // then we clear reference and restore with uuid reference ids
        eventType.getActions().getAction().clear();
        // The def's actions replace the old ones in order. Duplicates are kept and counted once
        // each.
        eventType.getActions().getAction().addAll(eventDef.getActions());

        // now increase back the reference count
        for (Iterator iter = eventType.getActions().getAction().iterator(); iter.hasNext(); )
        {
            // Every listed action is incremented, including duplicates.
            String actionID = (String) iter.next();
            ActionManager.getInstance().increaseReferenceCount(actionID);
        }

        return eventType;
    }

    /**
     * Get the root path to the list of event within the file slo-&lt;filename&gt;
     * @param fileName SLO File Name
     * @return the xpath for the EventList
     */

    public String getEventRootPath(String fileName)
    {
        // If getFileID returns F, the path is "slo-F/eventList".
        String path = new StringBuffer().append("slo").append("-")
                        .append(SLOConfigDataHandler.getFileID(fileName))
                        .append("/eventList")
                        .toString();

        return path;

    }

    public String getActionRootPath(String fileName)
    {
        return new StringBuffer().append("slo").append("-")
                        .append(SLOConfigDataHandler.getFileID(fileName))
                        .append("/actionList")
                        .toString();

    }
}
