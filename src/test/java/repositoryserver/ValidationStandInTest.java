/*
 * Checks validation against the StandIn server along two paths. The validation operation parses a
 * saved XML document's content and reports parse errors as operation errors. Data dictionary
 * objects saved on the server give attributes value assistance, Docbasic rules and format
 * patterns, which a new dm_document's validator then applies. Each data dictionary test first
 * saves its chain of objects, each referring to the previous one by id, and only then creates the
 * document.
 */
package repositoryserver;

import com.seldevia.com.DfClientX;
import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfValueAssistance;
import com.seldevia.fc.common.DfException;
import com.seldevia.operations.IDfOperationError;
import com.seldevia.operations.IDfValidationOperation;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Files;
import java.nio.file.Path;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Validation against the stand-in: XML documents parsed by the validation operation, and the data
 * dictionary's value assistance.
 */
class ValidationStandInTest
{
    @Test
    void theValidationOperationParsesXmlDocuments(@TempDir Path dir) throws Exception
    {
        IDfSession session = StandIn.newSession();
        // The second crate element is left open, so the document ends early.
        IDfValidationOperation malformed = validation(session, dir, "broken", "<shipment><crate>salt</crate><crate>");
        assertFalse(malformed.execute());
        StringBuilder messages = new StringBuilder();
        // All errors are joined into one text so that the parse message can be searched for.
        for (int i = 0; i < malformed.getErrors().getCount(); i++)
            messages.append(((IDfOperationError) malformed.getErrors().get(i)).getMessage()).append('\n');
        // The message names the document and carries the parser's own text.
        assertTrue(messages.toString().contains("broken could not be parsed: XML document structures must start and end"),
                   messages.toString());

        IDfValidationOperation wellFormed = validation(session, dir, "whole", "<shipment><crate>salt</crate></shipment>");
        assertTrue(wellFormed.execute());
        assertEquals(0, wellFormed.getErrors().getCount());
        session.getSessionManager().release(session);
    }

    @Test
    void aValueListDefinedInTheDataDictionaryIsTheAttributesValueAssistance() throws Exception
    {
        IDfSession session = StandIn.newSession();
        IDfPersistentObject list = session.newObject("dm_value_list");
        // Values keep their append order, so index 1 below is pepper.
        list.appendString("valid_values", "salt");
        list.appendString("valid_values", "pepper");
        list.setBoolean("complete_list", true);
        list.save();
        IDfPersistentObject condition = session.newObject("dm_cond_id_expr");
        // The chain runs from the value list, through the condition's default_id, to the attribute
        // info's cond_value_assist.
        condition.setId("default_id", list.getObjectId());
        condition.save();
        IDfPersistentObject info = session.newObject("dmi_dd_attr_info");
        info.setString("type_name", "dm_document");
        info.setString("attr_name", "a_special_app");
        info.setId("cond_value_assist", condition.getObjectId());
        info.save();

        IDfSysObject document = (IDfSysObject) session.newObject("dm_document");
        IDfValueAssistance assistance = document.getValidator().getValueAssistance("a_special_app", null);
        assertEquals(2, assistance.getActualValues().getCount());
        assertEquals("pepper", assistance.getActualValues().getString(1));
        // complete_list was saved as true, so the list is complete; salt is in it, so
        // validateAllRules passes.
        assertTrue(assistance.isListComplete());
        document.setString("a_special_app", "salt");
        document.validateAllRules(10);
        session.getSessionManager().release(session);
    }

    @Test
    void aDocbasicRuleOfTheDataDictionaryRefusesAValueThatBreaksIt() throws Exception
    {
        IDfSession session = StandIn.newSession();
        IDfPersistentObject domain = session.newObject("dm_aggr_domain");
        domain.setString("type_name", "dm_document");
        domain.save();
        IDfSysObject code = (IDfSysObject) session.newObject("dmi_expr_code");
        // The code object's name matches routine_name below, which links the rule to its routine.
        code.setObjectName("dm_document_title");
        code.save();
        IDfPersistentObject expr = session.newObject("dm_func_expr");
        expr.setId("parent_id", domain.getObjectId());
        expr.setId("routine_id", code.getObjectId());
        expr.setString("routine_name", "dm_document_title");
        expr.setInt("expression_lang", 1);
        expr.setInt("expression_kind", 1);
        // The rule text requires a title shorter than 40 characters.
        expr.appendString("expression_text", "Len(title) < 40");
        expr.appendString("attribute_name", "title");
        expr.appendString("type_name", "dm_document");
        expr.save();
        IDfPersistentObject info = session.newObject("dmi_dd_attr_info");
        info.setString("type_name", "dm_document");
        info.setString("attr_name", "title");
        // The three val_constraint lists run in parallel, one entry each: the expression, its
        // enforcement value, and the message used when the rule fails.
        info.appendId("val_constraint", expr.getObjectId());
        info.appendInt("val_constraint_enf", 2);
        info.appendString("val_constraint_msg", "the title is too long");
        info.save();

        IDfSysObject document = (IDfSysObject) session.newObject("dm_document");
        // This title has 58 characters, so the rule fails and its message appears in the
        // exception.
        document.setTitle("a title of more than forty letters, which the rule refuses");
        DfException refused = assertThrows(DfException.class, () -> document.validateAttrRules("title", 10));
        assertTrue(refused.getMessage().contains("the title is too long"), refused.getMessage());
        // A title of 13 characters passes, both for this attribute and for all rules.
        document.setTitle("a short title");
        document.validateAttrRules("title", 10);
        document.validateAllRules(10);
        session.getSessionManager().release(session);
    }

    @Test
    void aFormatOfTheDataDictionaryKeepsAPoundSignAsALiteral() throws Exception
    {
        IDfSession session = StandIn.newSession();
        IDfPersistentObject info = session.newObject("dmi_dd_attr_info");
        info.setString("type_name", "dm_document");
        info.setString("attr_name", "a_status");
        // The pattern is a pound sign followed by three # positions.
        info.setString("format_pattern", "\u00a3###");
        info.save();

        IDfSysObject document = (IDfSysObject) session.newObject("dm_document");
        document.setString("a_status", "\u00a3120");
        // £120 fits the three positions after the literal pound sign; £abc does not, and it is
        // refused below.
        document.validateAttrRules("a_status", 10);
        document.setString("a_status", "\u00a3abc");
        assertThrows(DfException.class, () -> document.validateAttrRules("a_status", 10));
        session.getSessionManager().release(session);
    }

    /**
     * Writes the XML to a file in the temp folder and saves it as the content of an xml
     * dm_document in /Temp. It returns a validation operation that holds that document and has its
     * own destination folder per name.
     */
    private static IDfValidationOperation validation(IDfSession session, Path dir, String name, String xml) throws Exception
    {
        IDfSysObject document = (IDfSysObject) session.newObject("dm_document");
        document.setObjectName(name);
        document.setContentType("xml");
        document.setFile(Files.writeString(dir.resolve(name + ".xml"), xml).toString());
        document.link("/Temp");
        document.save();
        IDfValidationOperation validation = new DfClientX().getValidationOperation();
        validation.setDestinationDirectory(Files.createDirectories(dir.resolve(name)).toString());
        validation.add(document);
        return validation;
    }
}
