/*
 * Generates managed entities from synthetic attribute maps and registers each one through the
 * managed entity table, as a test run through AbstractDataManagerTest. ATTR_GENERATORS defines
 * thirteen enumerated attributes. For each entity, generateMEs asks every generator for a value,
 * collects the values in a map keyed by generator name, and passes that map to getOrCreateID.
 */
package com.renvolin.datamanager;

import java.util.HashMap;
import java.util.Map;

/* Test ME assignment with random names
 */
public class METest extends AbstractDataManagerTest
{
	
    /**
     * Numbered copies share one value list, so color1 to color3 all draw from the same eight
     * colors; each generator adds one attribute to every entity.
     */
    public static final AttrGenerator[] ATTR_GENERATORS = {

	new EnumValueGenerator("color1", new String[] {"blue","green","red","purple","orange","yellow","brown","grey"}),
	new EnumValueGenerator("color2", new String[] {"blue","green","red","purple","orange","yellow","brown","grey"}),
	new EnumValueGenerator("color3", new String[] {"blue","green","red","purple","orange","yellow","brown","grey"}),

	new EnumValueGenerator("shape1", new String[] {"circle","square","triangle","octagon"}),
	new EnumValueGenerator("shape2", new String[] {"circle","square","triangle","octagon"}),
	new EnumValueGenerator("shape3", new String[] {"circle","square","triangle","octagon"}),
	new EnumValueGenerator("shape4", new String[] {"circle","square","triangle","octagon"}),

	new EnumValueGenerator("mood1", new String[] {"happy","sad","ecstatic","melancholy","morose","paranoid","serene"}),
	new EnumValueGenerator("mood2", new String[] {"happy","sad","ecstatic","melancholy","morose","paranoid","serene"}),
	new EnumValueGenerator("mood3", new String[] {"happy","sad","ecstatic","melancholy","morose","paranoid","serene"}),

	new EnumValueGenerator("state1", new String[] {"AK","AZ","AR","CA","CO","CT","DE","FL","GA","HI","ID"}),
	new EnumValueGenerator("state2", new String[] {"AK","AZ","AR","CA","CO","CT","DE","FL","GA","HI","ID"}),
	new EnumValueGenerator("state3", new String[] {"AK","AZ","AR","CA","CO","CT","DE","FL","GA","HI","ID"}),


    };


	public void testGenerateMEs() throws Exception
	{
		// Registers 5000 entities, each carrying all thirteen attributes.
		generateMEs(5000, ATTR_GENERATORS);
	}

	protected int[] generateMEs(int number, AttrGenerator[] generators) throws Exception
	{
		ManagedEntityTable meTable = ManagedEntityTableFactory.getInstance();

		int[] ids = new int[number];

		for (int i = 0; i < number; ++i) {
			Map attrs = new HashMap();
			for (int j = 0; j < generators.length; ++j) {
				attrs.put(generators[j].getName(), generators[j].genAttr());
			}
			// ids[i] is the ID returned for the i-th map, so the array keeps generation order.
			int id = meTable.getOrCreateID(attrs);
			ids[i] = id;
		}

		return ids;
	}
	
	
	/**
	 * run is inherited from AbstractDataManagerTest.
	 */
	public static void main(String[] args) throws Throwable
	{
		METest test = new METest();
		test.run();
	}
	
}
