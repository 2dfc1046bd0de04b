/*
 * Loads the generated XMLBeans type system by name and checks that every global, document and
 * nested anonymous type maps to its generated interface and impl class. The other tests parse
 * small documents of each namespace into the generated interfaces and read values, defaults and
 * unset flags back. doc builds a root element whose default namespace is the project namespace
 * base followed by the given path, so unprefixed children fall into that namespace. Attributes on
 * the root are added afterwards by string replacement of the opening tag.
 */
package com.renvolin.common.v1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SchemaTypeSystem;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.junit.Test;

import com.renvolin.action.v1.ActionDefsDocument;
import com.renvolin.action.v1.ActionType;
import com.renvolin.cvd.v1.ContentViewDataDocument;
import com.renvolin.cvd.v1.ContentViewDataType;
import com.renvolin.mcconfig.v1.ErrorType;
import com.renvolin.mcconfig.v1.ExceptionType;
import com.renvolin.ns.management.ManagementDocument;
import com.renvolin.ns.modelschema.ModelSchemaDocument;
import com.renvolin.ns.modelschema.SimpleTypeType;
import com.renvolin.slobo.v1.BlackoutType;
import com.renvolin.slobo.v1.BlackoutsDocument;
import com.renvolin.ui.v1.BorderType;
import com.renvolin.ui.v1.PermissionType;
import com.renvolin.ui.v1.UIDefType;
import com.renvolin.ui.v1.UIRolesType;
import com.renvolin.ui.v1.UiDefsDocument;
import com.renvolin.vc.v1.MapEntryType;
import com.renvolin.vc.v1.ViewContextDocument;
import com.renvolin.vc.v1.ViewContextType;
import com.renvolin.vs.v1.ViewSummaryDocument;

/**
 * The XMLBeans classes of com.renvolin.{ns.modelschema, ns.management, ui.v1, mcc.v1, mcconfig.v1,
 * slobo.v1, vs.v1, vc.v1, cvd.v1, common.v1, action.v1} share one compiled type system, built from
 * src/main/xsd: every interface resolves its schema type by handle, and every namespace's documents
 * parse into the committed interfaces.
 */
public class TypeSystemTest {

    /**
     * The name of the type system holder that typeSystemForClassLoader looks up on the class path.
     */
    private static final String SYSTEM = "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15";

    /**
     * The body is inserted as raw markup, so callers that need root attributes replace "<root "
     * after building the document.
     */
    private static String doc(String root, String ns, String body) {
        return "<" + root + " xmlns=\"http://www.renvolin.com/" + ns + "\">" + body + "</" + root + ">";
    }

    /**
     * Recursion collects anonymous types nested at any depth, not just those directly under a
     * global type.
     */
    private static void collect(SchemaType[] types, List<SchemaType> into) {
        for (SchemaType t : types) {
            into.add(t);
            collect(t.getAnonymousTypes(), into);
        }
    }

    @Test
    public void everyTypeResolvesThroughItsInterfaceAndMakesItsImpl() throws Exception {
        SchemaTypeSystem sts = XmlBeans.typeSystemForClassLoader(getClass().getClassLoader(), SYSTEM);
        List<SchemaType> types = new ArrayList<SchemaType>();
        collect(sts.globalTypes(), types);
        collect(sts.documentTypes(), types);
        // A floor of 300 types; the failure message shows how many were found.
        assertTrue("types: " + types.size(), types.size() >= 300);
        for (SchemaType t : types) {
            // Throws ClassNotFoundException if a type has no generated interface.
            Class<?> c = Class.forName(t.getFullJavaName());
            // the interface's static type field resolves the handle written in its source
            assertSame(t.getFullJavaName(), t, c.getField("type").get(null));
            // Creating a new instance through the context loader must yield the generated impl
            // class, which also implements the interface.
            XmlObject o = XmlBeans.getContextTypeLoader().newInstance(t, null);
            assertTrue(t.getFullJavaName(), c.isInstance(o));
            assertEquals(t.getFullJavaImplName(), o.getClass().getName());
        }
        // The handle resolves to the mcconfig ActionType, not to action.v1's type of the same
        // simple name.
        assertSame(com.renvolin.mcconfig.v1.ActionType.type, sts.resolveHandle("actiontype485btype"));
    }

    @Test
    public void modelAndManagementDocuments() throws Exception {
        ModelSchemaDocument model = ModelSchemaDocument.Factory.parse(doc("modelSchema", "ns/modelschema",
                "<version>1.0</version><types><simpleType name=\"cpu\"><usageSemantic>counter</usageSemantic>"
                + "<aggregationMethod>sum</aggregationMethod><valueSemantic>utilization</valueSemantic>"
                + "<storageType>string</storageType></simpleType></types>"));
        assertEquals("1.0", model.getModelSchema().getVersion());
        SimpleTypeType simple = model.getModelSchema().getTypes().getSimpleTypeArray(0);
        assertEquals("cpu", simple.getName());
        assertEquals("sum", simple.getAggregationMethod().toString());
        // callSemantic is left out of the document, so it reads as not set.
        assertFalse(simple.isSetCallSemantic());

        ManagementDocument management = ManagementDocument.Factory.parse(
                doc("management", "ns/management", "<hibernate/>").replace("<management ", "<management verbose=\"true\" "));
        assertTrue(management.getManagement().getVerbose());
        // An empty hibernate element is present but holds no contextKey entries.
        assertEquals(0, management.getManagement().getHibernate().sizeOfContextKeyArray());
    }

    @Test
    public void uiDocumentWithNestedAttributeEnumeration() throws Exception {
        UiDefsDocument ui = UiDefsDocument.Factory.parse(doc("uiDefs", "ui/v1",
                "<tables/><operationLists/>").replace("<uiDefs ", "<uiDefs dashboardView=\"home\" "));
        UIDefType defs = ui.getUiDefs();
        assertEquals("home", defs.getDashboardView());
        assertTrue(defs.isSetTables());
        // tables is present but empty, while queries is absent altogether.
        assertEquals(0, defs.getTables().getCustomTableArray().length);
        assertFalse(defs.isSetQueries());

        // a role list without a permission attribute reads as "read", which ShareViewPlugin relies on
        UIRolesType roles = UIRolesType.Factory.parse(
                "<xml-fragment><role xmlns=\"http://www.renvolin.com/ui/v1\">admin</role></xml-fragment>");
        // With no permission attribute the getter gives READ, which comes from the schema default;
        // isSetPermission still reports that the attribute is absent.
        assertSame(PermissionType.READ, roles.getPermission());
        assertFalse(roles.isSetPermission());

        // An xml-fragment carries the attributes straight onto a BorderType without a document
        // root.
        BorderType border = BorderType.Factory.parse(
                "<xml-fragment style=\"solid\" color=\"red\" width=\"2\"/>");
        assertSame(BorderType.Style.SOLID, border.getStyle());
        // The integer-typed width attribute comes back as a BigInteger.
        assertEquals(BigInteger.valueOf(2), border.getWidth());
    }

    @Test
    public void configurationDocumentsKeepTheirNamespacesApart() throws Exception {
        // Kept as a string so the same mcconfig document can be fed to the mcc parser below.
        String mcconfig = doc("mcConfigs", "mcconfig/v1",
                "<mcConfig enabled=\"true\"><displayName>servlets</displayName><action><instrument><events>"
                + "<error><type>derived</type><className>java.lang.Error</className></error>"
                + "</events></instrument></action></mcConfig>");
        com.renvolin.mcconfig.v1.McConfigsDocument configs = com.renvolin.mcconfig.v1.McConfigsDocument.Factory.parse(mcconfig);
        com.renvolin.mcconfig.v1.MCConfigType config = configs.getMcConfigs().getMcConfigArray(0);
        assertEquals("servlets", config.getDisplayName());
        ErrorType error = config.getAction().getInstrumentArray(0).getEvents().getErrorArray(0);
        assertSame(ExceptionType.DERIVED, error.getType());

        // Inside mcc/v1, displayName lives in the common/v1 namespace and needs its own xmlns.
        com.renvolin.mcc.v1.McConfigsDocument mcc = com.renvolin.mcc.v1.McConfigsDocument.Factory.parse(doc("mcConfigs", "mcc/v1",
                "<mcConfig guid=\"g1\"><displayName xmlns=\"http://www.renvolin.com/common/v1\">jdbc</displayName>"
                + "<noOperation>true</noOperation></mcConfig>"));
        com.renvolin.mcc.v1.MCConfigType rule = mcc.getMcConfigs().getMcConfigArray(0);
        assertEquals("g1", rule.getGuid());
        assertEquals("jdbc", rule.getDisplayName());
        assertTrue(rule.getNoOperation());
        try {
            // The root element is in the mcconfig namespace, so the mcc factory must reject it
            // with an XmlException.
            com.renvolin.mcc.v1.McConfigsDocument.Factory.parse(mcconfig);
            fail("an mcconfig/v1 document read as mcc/v1");
        } catch (XmlException expected) {
        }
    }

    @Test
    public void blackoutSummaryAndViewDocuments() throws Exception {
        BlackoutsDocument blackouts = BlackoutsDocument.Factory.parse(doc("blackouts", "slobo/v1",
                "<blackout guid=\"b1\"><displayName>nightly</displayName><period><year>2024</year><month>1</month>"
                + "<date>2</date><hour>3</hour><minute>0</minute><duration>60</duration></period></blackout>"));
        BlackoutType blackout = blackouts.getBlackouts().getBlackoutArray(0);
        assertEquals("b1", blackout.getGuid());
        assertEquals(BigInteger.valueOf(60), blackout.getPeriod().getDuration());
        // The period gives no reoccuring element, so it reads as not set.
        assertFalse(blackout.getPeriod().isSetReoccuring());

        ViewSummaryDocument summary = ViewSummaryDocument.Factory.parse(doc("viewSummary", "vs/v1",
                "<cell><table><data>t</data></table></cell><cell/>").replace("<viewSummary ", "<viewSummary name=\"s\" "));
        assertEquals("s", summary.getViewSummary().getName());
        assertEquals(2, summary.getViewSummary().getCellArray().length);
        assertEquals("t", summary.getViewSummary().getCellArray(0).getTable().getData());

        ViewContextDocument context = ViewContextDocument.Factory.parse(doc("viewContext", "vc/v1",
                "<parameters><entry><key>k</key><value>v</value></entry></parameters><cellIndex>4</cellIndex>"
                + "<contextMap><entry><key>host</key><value><entry><key>a</key><value>b</value></entry></value></entry></contextMap>"));
        ViewContextType view = context.getViewContext();
        MapEntryType entry = view.getParameters().getEntryArray(0);
        assertEquals("k", entry.getKey());
        assertEquals("v", entry.getValue());
        assertEquals(BigInteger.valueOf(4), view.getCellIndex());
        assertEquals("b", view.getContextMap().getEntryArray(0).getValue().getEntryArray(0).getValue());

        ContentViewDataDocument data = ContentViewDataDocument.Factory.parse(doc("contentViewData", "cvd/v1",
                "<contentViewName>cv</contentViewName><tabbedView>true</tabbedView>"));
        ContentViewDataType cvd = data.getContentViewData();
        assertEquals("cv", cvd.getContentViewName());
        assertTrue(cvd.getTabbedView());
        // viewContext is absent, so its getter gives null.
        assertNull(cvd.getViewContext());
    }

    @Test
    public void actionDefinitionsWrittenAndReadBack() throws Exception {
        // Builds the document in memory and writes it out with xmlText, then parses it back.
        ActionDefsDocument defs = ActionDefsDocument.Factory.newInstance();
        ActionType action = defs.addNewActionDefs().addNewActionList().addNewAction();
        action.setGuid("a1");
        action.setName("notify");
        action.setPlugin("com.example.Factory");
        MappingType mapping = action.addNewMap();
        mapping.setKey("to");
        mapping.setValue("ops");

        ActionDefsDocument read = ActionDefsDocument.Factory.parse(defs.xmlText());
        // The written document must validate against the schema after the round trip.
        assertTrue(read.validate());
        ActionType back = read.getActionDefs().getActionList().getActionArray(0);
        assertEquals("a1", back.getGuid());
        assertEquals("com.example.Factory", back.getPlugin());
        assertEquals("ops", back.getMapArray(0).getValue());

        // A fragment with explicitly prefixed common/v1 elements parses into MappingType directly.
        MappingType fragment = MappingType.Factory.parse(
                "<xml-fragment xmlns:c=\"http://www.renvolin.com/common/v1\"><c:key>x</c:key><c:value>y</c:value></xml-fragment>");
        assertEquals("y", fragment.getValue());
    }
}
