package com.renvolin.model.meta;

import static org.junit.Assert.assertEquals;

import com.renvolin.util.PropertyFile;

import java.util.HashMap;

import org.junit.Test;

/**
 * A composite type relates entity types through their match patterns; the metadata of a tree holds
 * a meta class for each node type the repository knows.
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

    /** node types the repository does not know are left out, as Metadata.add(String) leaves them out */
    @Test
    public void unknownNodeTypesAreLeftOut() throws Exception {
        PropertyFile.init(new HashMap());
        MetaTreeNode root = new MetaTreeNode("No.Such.Root");
        root.addChild(new MetaTreeNode("No.Such.Child"));
        MetaTree tree = new MetaTree("tree");
        tree.setRoot(root);
        assertEquals(0, tree.getMetadata().getMetaClasses().size());
    }

    /** a type of the model schema that asks to report zero keeps it without a value semantic */
    @Test
    public void schemaTypeWithoutValueSemanticReportsZeroAsAsked() throws Exception {
        PropertyFile.init(new HashMap());
        com.renvolin.xmlbinding.xsd.ObjectFactory factory = new com.renvolin.xmlbinding.xsd.ObjectFactory();
        com.renvolin.xmlbinding.xsd.SimpleTypeType type = factory.createSimpleTypeType();
        type.setName("Queue.Waits");
        type.setReportZero(true);
        com.renvolin.xmlbinding.xsd.TypesType types = factory.createTypesType();
        types.getSimpleType().add(type);
        com.renvolin.xmlbinding.xsd.ModelSchema schema = factory.createModelSchema();
        schema.setTypes(types);
        Repository.getInstance().setModelSchema(new com.renvolin.xmlbinding.xsd.ModelSchema[] { schema });
        assertEquals(true, Repository.getInstance().getMetaClassForAbstractType("Queue.Waits").isReportZero());
    }
}
