/*
 * Builds an event tree from a flat list of EventTreeNode objects with dotted ids and prints the
 * result through getTree().asList(), as a manual check of EventTreeBuilder.
 */
package com.renvolin.util;

import java.util.ArrayList;
import java.util.List;

//----------------------------------------------------------------------------------------
/**
 * Event tree test.
 *
 */
//----------------------------------------------------------------------------------------
public class EventTreeBuilderTest
  {

//----------------------------------------------------------------------------------------
/**
 *
 * @param args Not used.
 */
//----------------------------------------------------------------------------------------
public static void main(String[] args) throws Exception
  {
  PropertyFile.init();
  
  List l = new ArrayList();
  
  l.add(new EventTreeNode("1", "first"));
  l.add(new EventTreeNode("2", "second"));
  l.add(new EventTreeNode("3", "third"));
  l.add(new EventTreeNode("4", "fourth"));
  l.add(new EventTreeNode("5", "fifth"));
  l.add(new EventTreeNode("6", "sixth"));

  // The dotted ids "1.1" and "1.2" extend id "1" but are added after all top-level ids, so the
  // input list is not in tree order.
  l.add(new EventTreeNode("1.1", "first_first"));
  l.add(new EventTreeNode("1.2", "first_second"));

  l.add(new EventTreeNode("3.1", "third_first"));
  l.add(new EventTreeNode("3.2", "third_second"));

  // Id "6" is added a second time with a different label, so the printed list shows how the
  // builder handles a repeated id.
  l.add(new EventTreeNode("6", "sixth_first"));

  EventTreeBuilder etb = new EventTreeBuilder(l);

  System.out.println(etb.getTree().asList());
  
  }

//----------------------------------------------------------------------------------------
}
//----------------------------------------------------------------------------------------
