/*
 * Models a switch activity, adding nothing beyond passing type "switch" and position data to
 * BPELActivity.
 */
package com.renvolin.j2ee;

public class BPELSwitch extends BPELActivity {
  BPELSwitch (String name,
              BPELActivity parent,
              int lineNo,
              String id,
              String pattern)
  {
    super ("switch",
           name,
           parent,
           lineNo,
           id,
           pattern);
  }
}
