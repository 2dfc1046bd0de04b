/*
 * Models a BPEL flow activity. It passes the type string "flow" and its position data to
 * BPELActivity, and keeps the join condition it is given.
 */
package com.renvolin.j2ee;

public class BPELFlow extends BPELActivity {
  private String _joinCondition;
  
  BPELFlow (String               name,
            BPELActivity         parent,
            int                  lineNo,
            String               id,
            String               pattern,
            String               joinCondition)
  {
    super ("flow",
           name,
           parent,
           lineNo,
           id,
           pattern);
           
    _joinCondition = joinCondition;
  }
}
