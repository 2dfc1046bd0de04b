/*
 * Models a sequence activity. It passes type "sequence" and position data to BPELActivity, and
 * keeps the join condition string as given.
 */
package com.renvolin.j2ee;

public class BPELSequence extends BPELActivity {
  private String _joinCondition;
  
  BPELSequence (String name,
                 BPELActivity parent,
                 int lineNo,
                 String id,
                 String pattern,
                 String joinCondition)
  {
    super ("sequence",
           name,
           parent,
           lineNo,
           id,
           pattern);
           
    _joinCondition = joinCondition;
  }
}
