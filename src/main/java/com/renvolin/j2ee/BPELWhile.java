/*
 * Models a while activity. It passes type "while" and position data to BPELActivity, and keeps the
 * loop condition as an unparsed string.
 */
package com.renvolin.j2ee;

public class BPELWhile extends BPELActivity {
  private String _condition;
  
  BPELWhile (String name,
             BPELActivity parent,
             int lineNo,
             String id,
             String pattern,
             String condition )
  {
    super ("while",
           name,
           parent,
           lineNo,
           id,
           pattern);
           
    _condition = condition;             
  }
}
