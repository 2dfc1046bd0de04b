/*
 * Models the process element itself as an activity of type "process", with no fields of its own.
 */
package com.renvolin.j2ee;

public class BPELProcess extends BPELActivity {

  
  BPELProcess (String name,
                BPELActivity parent,
                int lineNo,
                String id,
                String pattern)
  {
    super ("process",
           name,
           parent,
           lineNo,
           id,
           pattern);
           
  }
}
