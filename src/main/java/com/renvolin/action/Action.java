/*
 * Holds one action definition: its name, description, plugin class name, a key/value attribute
 * map, and the source file name and GUID that together form its ID.
 */
package com.renvolin.action;

import java.util.HashMap;
import java.util.Map;

public class Action {
    private String _guid;

    private String _name;

    private String _description;

    private String _plugin;

    private Map _map = new HashMap();

    private String _sourceID;

    private String _id;

    public void setName(String name) {
        _name = name;
    }

    public String getName() {
        return _name;
    }

    public void setSourceID(String sourceID) {
        _sourceID = sourceID;
    }

    public String getSourceID() {
        return _sourceID;
    }

    public void setGUID(String guid) {
        _guid = guid;
    }

    public String getGUID() {
        return _guid;
    }

    public void setDescription(String description) {
        _description = description;
    }

    public String getDescription() {
        return _description;
    }

    public void setPlugin(String plugin) {
        _plugin = plugin;
    }

    public String getPlugin() {
        return _plugin;
    }

    public void setMap(Map map) {
        _map = map;
    }

    public Map getMap() {
        return _map;
    }

    /**
     * Built once as sourceID + "-" + GUID, so "action.xml" and "a1" give "action.xml-a1", then
     * cached. Later setSourceID or setGUID calls do not change it. ActionManager rebuilds this
     * same format to find entries.
     */
    public String getID() {
        if (_id == null) {
            _id = new StringBuffer().append(_sourceID).append("-").append(_guid).toString();
        }
        return _id;
    }
}
