/*
 * Lists the entries of the ManagedEntityTable named "things", then adds a batch of entries for a
 * shape that no entry uses yet. main prints every entry's ID, mood, color and shape in ascending
 * ID order. It picks the first unused shape with findUnusedKey and calls getOrCreateID for every
 * color and mood pair with that shape, printing each returned ID. If every shape is already used,
 * it prints a message and exits with status 0.
 */
package com.renvolin.datamanager;

import com.renvolin.util.Debug;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.SimpleMapPredicate;
import com.renvolin.util.Util;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class TestKeySchema
{
	private static String[] _shapes =
		{ "sphere", "cube", "pyramid", "cone", "cylinder" };
	private static String[] _colors =
		{ "blue", "green", "yellow", "red" };
	private static String[] _moods =
		{ "cheerful", "morose", "thoughtful", "quizzical",
		  "taciturn", "pugnacious", "drunken", "melancholy" };

	public static void main(String[] args)
	{
		try
		{
			PropertyFile.init();
			String  jpulseHome = PropertyFile.getHome();
			Debug.init(jpulseHome, "Debug");
			Log.init(jpulseHome, "Log");
			DataManager.init();

			ManagedEntityTable  kst =
				ManagedEntityTableFactory.getInstance("things");

			// empty map means "no constraints"...
			HashMap  dummy = new HashMap();
			int[] IDs = kst.getIDs(new SimpleMapPredicate(dummy));
			System.out.println("Cache entries: " + IDs.length);
			System.out.println();
			// Sorting makes the listing ascending by ID; any ID for which getMap returns null is
			// skipped.
			Arrays.sort(IDs);
			StringBuffer  sb = new StringBuffer();
			for (int k = 0; k < IDs.length; k++)
			{
				Map  m = kst.getMap(IDs[k]);
				if (m != null)
				{
					sb.setLength(0);
					sb.append(Util.numericField(IDs[k], 6, ' '));
					sb.append(' ').append((String)m.get("mood"));
					sb.append(' ').append((String)m.get("color"));
					sb.append(' ').append((String)m.get("shape"));
					System.out.println(sb.toString());
				}
			}
			System.out.println();

			String  newShape = findUnusedKey(kst, "shape", _shapes);
			if (newShape == null)
			{
				System.out.println("No unused shapes.");
				System.exit(0);
			}
			System.out.println("Adding entries for \"" + newShape + "\"");
			System.out.println();
			// Four colors times eight moods gives 32 getOrCreateID calls, each with a fresh map
			// that holds all three keys.
			for (int k = 0; k < _colors.length; k++)
			{
				for (int j = 0; j < _moods.length; j++)
				{
					HashMap  map = new HashMap();
					map.put("color", _colors[k]);
					map.put("mood", _moods[j]);
					map.put("shape", newShape);
					int  ID = kst.getOrCreateID(map);
					sb.setLength(0);
					sb.append(Util.numericField(ID, 6, ' '));
					sb.append("  mood:").append(_moods[j]);
					sb.append("  color:").append(_colors[k]);
					sb.append("  shape:").append(newShape);
					System.out.println(sb.toString());
				}
			}

			DataManager.deinit();
			Log.deinit();
			Debug.deinit();
		}
		catch (Exception ex)
		{
			Util.recordException(ex, null);
			System.exit(1);
		}
		System.exit(0);
	}

	// Returns the first key value that no table entry uses yet, or null.
	private static String findUnusedKey(
			ManagedEntityTable kst, String keyName, String[] keyValues)
	{
		// One map is reused and each pass overwrites keyName's value, so every predicate
		// constrains only that key; a value counts as unused when no ID matches it.
		Map map = new HashMap();
		for (int k = 0; k < keyValues.length; k++)
		{
			map.put(keyName, keyValues[k]);
			int[] IDs = kst.getIDs(new SimpleMapPredicate(map));
			if (IDs.length == 0) return keyValues[k];
		}
		return null;
	}
}
