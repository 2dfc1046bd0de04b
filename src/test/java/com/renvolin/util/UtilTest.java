package com.renvolin.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Conversions of Util that other parts store, send or compute with.
 */
public class UtilTest {

  @BeforeClass
  public static void properties() throws IOException {
    PropertyFile.init(new HashMap());
  }

  @Test
  public void encodedMapsComeBackEqualAndRejectTheReservedCharacter() {
    Map map = new HashMap();
    map.put("colors", "red,green,blue");
    map.put("ops", "+,-,=,!=,<,>,<=,>=");
    map.put("punctuation", "!@#$%^&*()-_`\"':;,.");
    map.put("a;b=c%", "");
    assertEquals(map, Util.encodedStringToMap(Util.mapToEncodedString(map)));
    assertEquals(new HashMap(), Util.encodedStringToMap(null));

    map.put("null", "\u0000");
    try {
      Util.mapToEncodedString(map);
      fail("\\u0000 value accepted");
    } catch (IllegalArgumentException expected) {
    }
    map.remove("null");
    map.put("\u0000", "null");
    try {
      Util.mapToEncodedString(map);
      fail("\\u0000 key accepted");
    } catch (IllegalArgumentException expected) {
    }
  }

  @Test
  public void eventAttributesAreStoredSearchablyAndReadBackByOrderedMap() {
    Map attrs = new HashMap();
    attrs.put("user", "bob");
    attrs.put("msg", "aaa bbb, \"ccc\"");
    attrs.put("eq", "x=y");
    String stored = Util.mapToEscapedString(attrs);
    // the event query finds plain values with LIKE '%,key=value,%'
    assertTrue(stored, stored.indexOf(",user=bob,") >= 0);
    assertTrue(stored.startsWith(",") && stored.endsWith(","));
    assertEquals(attrs, new OrderedMap(stored));
    assertEquals(0, new OrderedMap(stored).compareTo(new OrderedMap(attrs)));
    assertEquals(new HashMap(), new OrderedMap(Util.mapToEscapedString(new HashMap())));
  }

  @Test
  public void wrappedViewStateComesBackButNoClassOutsideTheViews() throws Exception {
    Map state = new HashMap();
    state.put("view", "Overview");
    DelayedDeserializationWrapper read = (DelayedDeserializationWrapper) ByteUtil.getObjectFromBytes(
        ByteUtil.getByteFromObject(new DelayedDeserializationWrapper(state)));
    assertEquals(state, read.get());

    state.put("name", new javax.management.ObjectName("domain:key=value"));
    read = (DelayedDeserializationWrapper) ByteUtil.getObjectFromBytes(
        ByteUtil.getByteFromObject(new DelayedDeserializationWrapper(state)));
    try {
      read.get();
      fail("a class outside a view's state was read");
    } catch (IllegalStateException expected) {
    }
  }

  @Test
  public void bytesOfAClassOutsideTheManagersRepliesAreRefused() throws Exception {
    assertEquals("node", ByteUtil.getObjectFromBytes(
        ByteUtil.getByteFromObject(new javax.swing.tree.DefaultMutableTreeNode("node"))).toString());
    try {
      ByteUtil.getObjectFromBytes(ByteUtil.getByteFromObject(new javax.management.ObjectName("domain:key=value")));
      fail("a class outside the manager's replies was read");
    } catch (IllegalArgumentException expected) {
    }
  }

  @Test
  public void timesRoundToIntervals() {
    assertEquals(60000L, Util.roundUp(1L, 60000L));
    assertEquals(60000L, Util.roundUp(60000L, 60000L));
    assertEquals(0L, Util.roundDown(59999L, 60000L));
    assertEquals(-60000L, Util.roundDown(-1L, 60000L));
    assertEquals(500L, Util.alignOffset(30500L, 15000L));
    assertEquals(0L, Util.alignOffset(30000L, 15000L));
  }

  @Test
  public void numbersAndTextFormatAndParse() {
    assertEquals("0.00%", Util.asPercentage(0, 10000, 2));
    assertEquals("0.01%", Util.asPercentage(1, 10000, 2));
    assertEquals("99.01%", Util.asPercentage(9901, 10000, 2));
    assertEquals("   42", Util.numericField(42, 5, ' '));
    assertEquals("07", Util.numericField(7, 2, '0'));
    // PropertyFile.getInt and the date parsers take -1 as "not a number"
    assertEquals(-1, Util.atoi("x1"));
    assertEquals(12, Util.atoi(" 12 "));
    assertEquals("[a, b]", Util.stringToList(" a,,b ", ",").toString());
    assertEquals("a,b", Util.collectionToString(Util.stringToList("a, b", ","), ","));
  }

  @Test
  public void variablesResolveFromEitherMapAndUnknownOnesStay() {
    Map me = new HashMap();
    me.put("name", "orders");
    Map keys = new HashMap();
    keys.put("name", "ignored");
    keys.put("id", "7");
    assertEquals("orders #7 ${missing}",
                 Util.resolveVariables("${name} #${id} ${missing}", me, keys));
  }

  @Test
  public void checksumDependsOnContentNotOrder() {
    Map a = new HashMap();
    a.put("k1", "v1");
    a.put("k2", "v2");
    Map b = new java.util.LinkedHashMap();
    b.put("k2", "v2");
    b.put("k1", "v1");
    assertEquals(Util.getChecksum(a), Util.getChecksum(b));
    b.put("k1", "other");
    assertTrue(!Util.getChecksum(a).equals(Util.getChecksum(b)));
    assertEquals(32, Util.getChecksum(a).length());
  }

  @Test
  public void predicateAddedAfterAMatchCountsToo() {
    SimpleMapPredicate pred = new SimpleMapPredicate();
    pred.setPredicate("os", "linux");
    Map record = new HashMap();
    record.put("os", "linux");
    record.put("type", "server");
    assertTrue(pred.matches(record));
    pred.addPredicate("type", "server");
    assertTrue(pred.matches(record));
  }

  @Test
  public void cachedMapsWithMoreKeysMatchTooWhenOneEqualsThePredicate() {
    KeySchemaCache cache = new KeySchemaCache();
    Map server = new HashMap();
    server.put("nodeID", "n1");
    Map app = new HashMap(server);
    app.put("appID", "a1");
    cache.addMap(server);
    cache.addMap(app);
    assertEquals(2, cache.findMatches(new SimpleMapPredicate(server)).size());
  }

  @Test
  public void iteratorRemovesItsKeyAfterAGetSortedTheMap() {
    PropertyMap map = PropertyMapFactory.getInstance("UtilTest").newMap();
    map.put("c", "3");
    map.put("a", "1");
    map.put("b", "2");
    Iterator it = map.keySet().iterator();
    assertEquals("c", it.next());
    map.get("a");
    it.remove();
    assertEquals(null, map.get("c"));
    assertEquals(2, map.size());
  }

  @Test
  public void aClonedMapChangesApartFromItsOriginal() {
    PropertyMap map = PropertyMapFactory.getInstance("UtilTest").newMap();
    map.put("a", "1");
    map.put("b", "2");
    map.entrySet();
    PropertyMap copy = (PropertyMap) map.clone();
    copy.remove("a");
    assertEquals("1", map.get("a"));
    assertEquals(1, copy.entrySet().size());
  }

  @Test
  public void aMapMadeWithNoRoomTakesItsFirstEntry() {
    PropertyMap map = PropertyMapFactory.getInstance("UtilTest").newMap(0);
    map.put("a", "1");
    assertEquals("1", map.get("a"));
  }

  @Test
  public void aDeserializedMapEqualsTheMapItWasWrittenFrom() throws Exception {
    PropertyMap map = PropertyMapFactory.getInstance("UtilTest").newMap();
    map.put("a", "1");
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    new ObjectOutputStream(bytes).writeObject(map);
    Object read = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
    assertEquals(map, read);
    assertEquals(read, map);
  }

  @Test
  public void twoWayMapPutAllReplacesAChangedValue() {
    TwoWayMap map = new TwoWayMap();
    map.put("old", 1);
    TwoWayMap update = new TwoWayMap();
    update.put("new", 1);
    map.putAll(update);
    assertEquals(1, map.size());
    assertEquals("new", map.getObject(1));
    assertEquals(-1, map.getInt("old"));
    assertEquals(1, map.getObjects().length);
  }
}
