/*
 * Gives a temporary renvolin home, initialises PropertyFile and DataManager, and runs an
 * EventSimulator over an endless stream of comment lines. The stream records every thread that
 * reads from it. After a stop and a second start, the test counts how many threads are still
 * reading. DataManager is deinitialised and the home closed even when the assertion fails.
 */
package com.renvolin.event;

import static org.junit.Assert.assertEquals;

import com.renvolin.datamanager.DataManager;
import com.renvolin.service.ManagerHome;
import com.renvolin.util.PropertyFile;

import java.io.InputStream;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * EventSimulator (its name is taken by the runner in src/main) stopped and started again: the first thread stops
 * reading, and the file is read on by one thread.
 */
public class EventSimulatorStopTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void simulatorStopsReadingAndRestartsWithOneReader() throws Exception {
        ManagerHome home = new ManagerHome(tmp.newFolder("home"), "renvolin_eventsim_test");
        try {
            // renvolin.home is set before the argument-less PropertyFile.init and DataManager.init
            // calls.
            System.setProperty("renvolin.home", home.dir.getPath());
            PropertyFile.init();
            DataManager.init();
            final Set<Thread> readers = Collections.synchronizedSet(new HashSet<Thread>());
            // Each bulk read records the thread, sleeps 1 ms and returns the two bytes "#\n", so
            // the stream never ends and the reader stays busy on comment lines.
            EventSimulator sim = new EventSimulator(new InputStream() { // endless comment lines
                public int read() {
                    return '\n';
                }
                public int read(byte[] b, int off, int len) {
                    readers.add(Thread.currentThread());
                    try { Thread.sleep(1); } catch (InterruptedException e) { }
                    b[off] = '#';
                    b[off + 1] = '\n';
                    return 2;
                }
            });
            sim.start();
            Thread.sleep(100);
            sim.stop();
            sim.start();
            Thread.sleep(100);
            // Clearing after the restart has run for 100 ms means only threads still reading in
            // the final 100 ms are counted. A reader left over from the first start would make the
            // count two.
            readers.clear();
            Thread.sleep(100);
            sim.stop();
            assertEquals(1, readers.size());
        } finally {
            DataManager.deinit();
            home.close();
        }
    }
}
