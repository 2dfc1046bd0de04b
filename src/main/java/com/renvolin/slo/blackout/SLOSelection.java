package com.renvolin.slo.blackout;

import com.renvolin.slo.SLOMetaData;

/**
 * Selects one SLO of a blackout by the SLO file it is defined in and its name.
 */
public class SLOSelection {

  private final String _file;
  private final String _name;

  public SLOSelection(String file, String name) {
    _file = file;
    _name = name;
  }

  /**
   * True when the SLO comes from the selected file (any file when none is given) and has the
   * selected name. A null SLO matches nothing.
   */
  public boolean match(SLOMetaData sloMetaData) {
    if (sloMetaData == null) {
      return false;
    }
    if (_file != null && _file.length() > 0 && !_file.equals(sloMetaData.getSourceID())) {
      return false;
    }
    return _name != null && _name.equals(sloMetaData.getDisplayName());
  }
}
