package com.renvolin.event;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * RenvolinEventDef - Data objects which grab relevant data from an EntityEventType XML element
 * @see EntityEventType
 */

public class RenvolinEventDef
{
    private final static String  LOG_TAG        = RenvolinEventDef.class.getName();

    /**
     * Once set by markImmutable it is never cleared. Every setter then throws
     * IllegalStateException.
     */
    private boolean _immutable = false;

    private String _guid;
    private String _eventType;
    /**
     * Starts as a modifiable empty list. setActions replaces it with an unmodifiable view.
     */
    private List _actions = new ArrayList();
    private List _actionDefs;
    private String _sourceID;

    /**
     * Set GUID for this event def
     * @param guid
     */

    public void setGUID(String guid)
    {
        checkImmutable();
        _guid = guid;
    }

    /**
     * Get GUID for this event def
     * @return GUID
     */

    public String getGUID()
    {
        return _guid;
    }

    /**
     * SLO Source where this event resides
     * @param sourceID
     */

    public void setSourceID(String sourceID)
    {
        checkImmutable();
        _sourceID = sourceID;
    }

    /**
     * Get SLO Source ID where this event resides
     * @return
     */

    public String getSourceID()
    {
        return _sourceID;
    }

    /**
     * Set Event Type
     * @param eventType
     */

    public void setEventType(String eventType)
    {
        checkImmutable();
        _eventType = eventType;
    }

    /**
     * Get event type
     * @return
     */

    public String getEventType()
    {
        return _eventType;
    }

    /**
     * Set Actions which points to GUID
     * @param actions
     */

    public void setActions(List actions)
    {
        checkImmutable();
        _actionDefs = null;
        // Wraps the caller's list without copying it, so later changes the caller makes show
        // through getActions, even after markImmutable.
        _actions = Collections.unmodifiableList(actions);
    }

    /**
     * Returns a list of Actions GUIDs which pertain to this event
     * @return List of action GUIDs
     */

    public List getActions()
    {
        // Before setActions runs, this is the initial modifiable list.
        return _actions;
    }

    /**
     * This event def is immutable after calling this method.
     */

    public void markImmutable()
    {
        // Cannot be undone. Getters keep working.
        _immutable = true;
    }

    private void checkImmutable()
    {
        if (_immutable)
            throw new IllegalStateException("Attempt to modify an immutable instance");
    }

}
