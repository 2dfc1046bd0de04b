/*
 * Holds one SLO blackout as read from a blackout XML file. Its ID joins the source ID and GUID
 * with "-", so source "a.xml" and GUID "g1" give "a.xml-g1". The entity and SLO selection lists
 * are created on first add, and its time period is stored as given.
 */
package com.renvolin.slo.blackout;

import com.renvolin.configuration.EntitySelection;
import com.renvolin.slo.TimePeriod;

import java.util.ArrayList;
import java.util.List;

public class SLOBlackout {

  private String _displayName;
  private String _description;
  private String _guid;
  private String _sourceID;
  /**
   * Stays null until addEntitySelection first runs, so the getter returns null rather than an
   * empty list for a blackout with no entity selections.
   */
  private List _entitySelectionList = null;
  /**
   * Same lazy rule as the entity list: null until addSLOSelection first runs.
   */
  private List _sloSelectionList = null;
  private TimePeriod _period = null;

  /**
   * The "-" join matches the key that SLOBlackoutManager.deleteBlackout builds, so both must
   * change together.
   */
  public String getID() {
    return  new StringBuffer().append(_sourceID).append("-").append(_guid).toString();
  }

  public void setSourceID(String sourceID) {
    _sourceID = sourceID;
  }

  public String getSourceID() {
    return  _sourceID;
  } 

  public void setGUID(String guid) {
    _guid = guid;
  }

  public String getGUID() {
    return  _guid;
  }

  public String getDisplayName() {
    return _displayName;
  }

  public void setDisplayName(String displayName) {
    _displayName = displayName;
  }

  public String getDescription() {
    return _description;
  }

  public void setDescription(String description) {
    _description = description;
  }

  public List getEntitySelectionList() {
    return _entitySelectionList;
  }

  public void addEntitySelection(EntitySelection selection) {
    if (_entitySelectionList == null) {
      _entitySelectionList = new ArrayList();
    }
    _entitySelectionList.add(selection);
  }

  public List getSLOSelectionList() {
    return _sloSelectionList;
  }

  public void addSLOSelection(SLOSelection selection) {
    if (_sloSelectionList == null) {
      _sloSelectionList = new ArrayList();
    }
    _sloSelectionList.add(selection);
  }

  public TimePeriod getBlackoutPeriod() {
    return _period;
  }

  public void setBlackoutPeriod(TimePeriod period) {
    _period = period;
  }

}
