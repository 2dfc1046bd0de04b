/*
 * Serialises EventData and AgentID to bytes with ByteUtil, reads them back, and checks that the
 * fields the provider needs survive the round trip.
 */
package com.renvolin.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.renvolin.util.ByteUtil;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/**
 * Agent data travels to the provider serialized (RMI): the events of an EventData must arrive
 * with their type, attributes and metric row.
 */
public class AgentDataTransferTest {

  @Test
  public void eventDataArrivesWithItsEvents() {
    Map attrs = new HashMap();
    attrs.put("url", "/orders");
    // The asserts below read this event back with id "e1", root transaction "t1", type "Stall",
    // parent "p0", the metric row 1, 2, 3, 42 and end time 2500.
    AgentEvent event = new AgentEvent("e1", "t1", "Stall", "inst", "p0", "Event.P", attrs,
                                      new int[] {1, 2, 3, 42}, 1000L, 2500L);
    // An attribute added after construction must travel too, next to those from the map.
    event.addEventAttribute("commitCause", "depth");
    EventData data = new EventData(new AgentEvent[] {event});
    assertEquals(AgentData.AD_EVENT, data.getType());

    EventData copy = (EventData) ByteUtil.getObjectFromBytes(ByteUtil.getByteFromObject(data));
    AgentEvent got = copy.getEventData()[0];
    assertEquals("e1", got.getEventID());
    assertEquals("t1", got.getRootTransId());
    assertEquals("p0", got.getParentEventId());
    assertEquals("Stall", got.getEventType());
    assertEquals("/orders", got.getEventAttributes().get("url"));
    assertEquals("depth", got.getEventAttributes().get("commitCause"));
    assertEquals(42, got.metricRow[3]);
    assertEquals(2500L, got.getEventEndTimeMillis());
    // The copy's summary ends with its row count, one event here.
    assertTrue(copy.toString().endsWith("rows: 1"));
  }

  @Test
  public void agentIdsTellTheirProviderRun() {
    Map props = new HashMap();
    props.put("nodeID", "127.0.0.1");
    props.put("containerID", "c1");
    // 77 is the value isSource accepts; 78 must be refused.
    AgentID id = new AgentID("127.0.0.1:c1", props, 77L);
    AgentID copy = (AgentID) ByteUtil.getObjectFromBytes(ByteUtil.getByteFromObject(id));
    // Equality must hold between the original and the copy read back from bytes.
    assertEquals(id, copy);
    assertTrue(copy.isSource(77L));
    assertTrue(!copy.isSource(78L));
    assertEquals("127.0.0.1", copy.getNodeName());
    assertEquals("127.0.0.1", copy.getNodeIP());
  }
}
