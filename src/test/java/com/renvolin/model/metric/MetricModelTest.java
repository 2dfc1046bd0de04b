/*
 * Checks that stopping MetricModel deactivates the same operation specs that a configuration
 * change activated. A proxy MMModelIF supplies two measurement operations and an empty Metadata,
 * and records the first argument of each activate and deactivate call.
 */
package com.renvolin.model.metric;

import static org.junit.Assert.assertEquals;

import com.renvolin.model.ConfigurationChangeEvent;
import com.renvolin.model.MMModelIF;
import com.renvolin.model.meta.Metadata;
import com.renvolin.util.PropertyFile;
import com.renvolin.xmlbinding.xsd.ObjectFactory;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;

/**
 * The metric model turns the configured measurement operations into the operation specs it
 * activates through its model manager.
 */
public class MetricModelTest {

    /** with two measurement operations configured, stopping deactivates every spec that was activated */
    @Test
    public void stopDeactivatesEverySpecAConfigurationChangeActivated() throws Exception {
        PropertyFile.init(new HashMap());
        ObjectFactory factory = new ObjectFactory();
        Set operations = new HashSet(Arrays.asList(factory.createMeasurementType(), factory.createMeasurementType()));
        List activated = new ArrayList();
        List deactivated = new ArrayList();
        MMModelIF manager = (MMModelIF) Proxy.newProxyInstance(MMModelIF.class.getClassLoader(), new Class[] { MMModelIF.class },
            (proxy, method, args) -> {
                if (method.getName().equals("getConfiguredOperations")) return operations;
                if (method.getName().equals("getMetadata")) return new Metadata();
                if (method.getName().equals("activateOperationSpec")) activated.add(args[0]);
                if (method.getName().equals("deactivateOperationSpec")) deactivated.add(args[0]);
                return null;
            });
        MetricModel model = new MetricModel("metric", null, manager);
        model.startService();
        model.postMMEvent(new ConfigurationChangeEvent(this, null));
        model.stopService();
        // The lists are compared in order, so deactivation must follow the same sequence as
        // activation.
        assertEquals(activated, deactivated);
    }
}
