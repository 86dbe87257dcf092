/*
 * Checks that DfAppLoader.parseApp builds a DfApplication.App from an application config file and
 * refuses bad ones. write saves each body after an XML declaration and a dctm processing
 * instruction, so every file carries boolean_format="yes_no". The first test reads back the
 * pattern, validation, map rules and link settings. The second expects SAXException for a missing
 * file and a wrong root, and an assertion error naming element_selection_pattern for a content
 * rule that lacks one.
 */
package com.seldevia.xml.common;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.xml.sax.SAXException;

class DfAppLoaderTest {

    @TempDir Path dir;

    private String write(String name, String body) throws Exception {
        Path cfg = dir.resolve(name);
        Files.writeString(cfg, "<?xml version=\"1.0\"?>\n<?dctm boolean_format=\"yes_no\"?>\n" + body);
        return cfg.toString();
    }

    @Test
    void parsesApplicationConfigFile() throws Exception {
        String cfg = write("app.xml", "<application><name>books</name>"
            + "<app_pattern><element>book</element></app_pattern>"
            + "<validation/>"
            + "<map_rules>"
            + "<xml_content_rule export=\"inline\"><element_selection_pattern><element>chapter</element></element_selection_pattern>"
            + "<object_name>ch_<var name=\"t\"/></object_name>"
            + "<variables><variable><name>t</name><attribute_value_of_element><attr_name>id</attr_name>"
            + "<element_selection_pattern><element>chapter</element></element_selection_pattern></attribute_value_of_element></variable></variables>"
            + "</xml_content_rule>"
            + "<link_rule peer_or_child=\"peer\"><element_selection_pattern><element>xref</element></element_selection_pattern>"
            + "<link_target><attr_name>href</attr_name></link_target></link_rule>"
            + "</map_rules></application>");
        DfApplication.App app = (DfApplication.App) new DfAppLoader().parseApp(cfg, false);
        // The boolean format comes from the processing instruction before the root and ends up on
        // the app pattern.
        assertEquals("yes_no", app.getAppPattern().getBooleanFormat());
        // An empty validation element is enough for DTD validation to be reported as on.
        assertTrue(app.getValidation().isDTDValidation());
        // peer_or_child="peer" on the link rule is what turns peer link rules on for the app.
        assertTrue(app.isPeerLinkRuleEnabled());
        IDfMapRule[] rules = app.getMapRules();
        assertEquals(2, rules.length);
        assertTrue(((IDfXMLContentRule) rules[0]).isInline());
        // The object name splits into two parts: the literal ch_ and the variable t.
        assertEquals(2, rules[0].getObjectName().length);
        // The link rule names no relation, so xml_link is the value the loader supplies itself.
        assertEquals("xml_link", ((IDfLinkRule) rules[1]).getRelationName());
    }

    @Test
    void rejectsMalformedConfigs() throws Exception {
        DfAppLoader loader = new DfAppLoader();
        assertThrows(SAXException.class, () -> loader.parseApp(dir.resolve("missing.xml").toString(), false));
        // A well-formed file whose root is not application is also refused.
        assertThrows(SAXException.class, () -> loader.parseApp(write("root.xml", "<app/>"), false));
        DfAssert.AssertionException noPattern = assertThrows(DfAssert.AssertionException.class, () -> loader.parseApp(
            write("rule.xml", "<application><app_pattern/><map_rules><xml_content_rule/></map_rules></application>"), false));
        assertTrue(noPattern.getMessage().contains("element_selection_pattern"), noPattern.getMessage());
    }
}
