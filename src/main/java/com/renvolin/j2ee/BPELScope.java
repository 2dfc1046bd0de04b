/*
 * Models a scope activity, passing only the type string "scope" and position data to BPELActivity.
 */
package com.renvolin.j2ee;

public class BPELScope extends BPELActivity {
  
  BPELScope (String name,
             BPELActivity parent,
             int lineNo,
             String id,
             String pattern)
  {
    super ("scope",
           name,
           parent,
           lineNo,
           id,
           pattern);
  }
}
