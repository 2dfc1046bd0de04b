/*
 * Runs an EventSimulator over the events.txt resource beside this class, after initializing
 * properties, data and events in that order.
 */
package com.renvolin.event;

import com.renvolin.datamanager.DataManager;
import com.renvolin.util.PropertyFile;

import junit.framework.TestCase;

public class EventSimulatorTest extends TestCase
{
	public EventSimulatorTest()
	{
		super();
	}

	public void setUp() throws Exception
	{
		PropertyFile.init();
		DataManager.init();

		EventManager.init();
	}
	
	public void testSimulator() throws Exception
	{
		EventSimulator sim = new EventSimulator(getClass().getResourceAsStream("events.txt"));
		sim.start();
		// Blocks on join so the test does not return while the simulator is still running.
		sim.join();
		
	}

}
