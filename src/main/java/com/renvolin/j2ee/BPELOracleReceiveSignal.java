/*
 * Models an Oracle receiveSignal activity. It passes type "oracleReceiveSignal" and position data
 * to BPELActivity, and stores the from, label and join condition strings from the constructor
 * without checking any of them.
 */
package com.renvolin.j2ee;

public class BPELOracleReceiveSignal extends BPELActivity {
  private String _n;
  private String _from;
  private String _label;
  private String _joinCondition;
  
  BPELOracleReceiveSignal (String name,
                           BPELActivity parent,
                           int lineNo,
                           String id,
                           String pattern,
                           String from,
                           String label,
                           String joinCondition)
  {
    super ("oracleReceiveSignal",
           name,
           parent,
           lineNo,
           id,
           pattern);
           
    _from = from;
    _label = label;
    _joinCondition = joinCondition;
  }
}
