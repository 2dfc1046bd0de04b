package com.renvolin.model.meta;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * A composite type relates entity types through their match patterns.
 */
public class MetaCompositeTest {

    /** the source-bound copy of a composite relates the same entity types as the composite */
    @Test
    public void copyKeepsTheTypesOfItsPatterns() {
        MetaComposite composite = new MetaComposite("Host.Disks", null, null, null, "entity", null, false,
            null, null, null, null, null, null);
        MatchPattern pattern = new MatchPattern();
        pattern.addMatchEntry(new MatchEntry("Host", "hostKey", null));
        pattern.addMatchEntry(new MatchEntry("Disk", "diskHost", null));
        composite.addMatchPattern(pattern);

        MetaComposite copy = new MetaComposite(composite);
        assertEquals(composite.getMetaClassRefs(), copy.getMetaClassRefs());
    }
}
