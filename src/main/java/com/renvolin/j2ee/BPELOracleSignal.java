/*
 * Models an Oracle signal activity. It passes type "oracleSignal" and position data to
 * BPELActivity, and keeps the to target, label and join condition strings exactly as passed in.
 */
package com.renvolin.j2ee;

public class BPELOracleSignal extends BPELActivity {
  private String _to;
  private String _label;
  private String _joinCondition;
  
  BPELOracleSignal (String name,
                    BPELActivity parent,
                    int lineNo,
                    String id,
                    String pattern,
                    String to,
                    String label,
                    String joinCondition)
  {
    super ("oracleSignal",
           name,
           parent,
           lineNo,
           id,
           pattern);
           
    _to = to;
    _label = label;
    _joinCondition = joinCondition;           
  }
}
