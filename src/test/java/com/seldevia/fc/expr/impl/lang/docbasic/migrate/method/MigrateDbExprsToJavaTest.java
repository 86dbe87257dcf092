/*
 * Runs the server methods that migrate Docbasic check expressions to Java modules, enable or
 * disable them, and attach a custom module. It uses a session from StandIn. First the
 * missing-argument and no-session failures are checked. Then, in one ordered scenario, the docbase
 * setup is built: relation types, the Validation and Java folders, a domain with a check
 * expression, and its code object. The migration must then produce a validation module, a relation
 * to it and a jar holding the class. Each later step depends on the objects made by the earlier
 * ones, so the order of the statements matters.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.migrate.method;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.seldevia.fc.client.DfServiceException;
import com.seldevia.fc.expr.DfJavaExprInstallException;
import com.seldevia.fc.client.IDfFolder;
import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarInputStream;
import org.junit.jupiter.api.Test;
import repositoryserver.StandIn;

class MigrateDbExprsToJavaTest {

    @Test
    void serverMethodNeedsItsLoginArgumentsAndReportsFailures() {
        // Failures are reported both as an exception and as text written to the given PrintWriter;
        // both are checked.
        StringWriter report = new StringWriter();
        // An empty argument map lacks docbase, user and ticket, so execution stops before any
        // session is tried.
        DfJavaExprInstallException missing = assertThrows(DfJavaExprInstallException.class,
                () -> new MigrateDbExprsToJava().execute(new HashMap<>(), new PrintWriter(report)));
        assertTrue(missing.getMessage().contains("DFC_VALEXPR_MGRT_MISSING_PARAM"), missing.getMessage());
        assertTrue(report.toString().contains("Method Failed:"), report.toString());

        // with every login argument given, the method gets as far as the session, which needs a
        // connection broker that is not configured here
        Map<String, String[]> args = new HashMap<>();
        args.put("docbase", new String[] {"nodocbase"});
        args.put("user", new String[] {"someone"});
        args.put("ticket", new String[] {"ticket"});
        StringWriter report2 = new StringWriter();
        // The docbase name is unknown, so getting a session throws DfServiceException, and the
        // report still says why.
        assertThrows(DfServiceException.class, () -> new MigrateDbExprsToJava().execute(args, new PrintWriter(report2)));
        assertTrue(report2.toString().contains("Unable to get session"), report2.toString());
    }

    @Test
    void migrationMethodsRunWithASessionOfTheStandIn() throws Exception {
        IDfSession session = StandIn.newSession();
        // Picks any user with user_privileges of 16 or more as the admin, and any below 16 as the
        // plain user.
        String admin = session.getObjectByQualification("dm_user where user_privileges >= 16").getString("user_name");
        String plain = session.getObjectByQualification("dm_user where user_privileges < 16").getString("user_name");
        // a superuser gets as far as the docbase's setup: a new docbase holds no validation modules
        StringWriter report = new StringWriter();
        // Runs before any setup exists, so the superuser is refused with NO_DOCBASE_SUPPORT.
        DfJavaExprInstallException unsupported = assertThrows(DfJavaExprInstallException.class, () -> new MigrateDbExprsToJava()
                .execute(arguments(admin, session.getLoginTicketForUser(admin)), new PrintWriter(report)));
        assertTrue(unsupported.getMessage().contains("NO_DOCBASE_SUPPORT"), unsupported.getMessage());
        assertTrue(report.toString().contains("Method Failed:"), report.toString());
        // the docbase's setup, then a type's Docbasic check expression and its code object
        for (String name : new String[] {"dmc_expr_to_module", "dmc_module_to_jar"}) {
            // The migration needs both relation types by name; without them the docbase counts as
            // unprepared.
            IDfPersistentObject relationType = session.newObject("dm_relation_type");
            relationType.setString("relation_name", name);
            relationType.save();
        }
        // Builds the folder path /System/Modules/Validation/Java. The Validation folder must be
        // saved before Java can be linked under it.
        IDfFolder validation = (IDfFolder) session.newObject("dm_folder");
        validation.setObjectName("Validation");
        validation.link("/System/Modules");
        validation.save();
        IDfFolder java = (IDfFolder) session.newObject("dm_folder");
        java.setObjectName("Java");
        java.link("/System/Modules/Validation");
        java.setOwnerName(admin);
        java.save();
        // The aggregate domain for dm_document is the parent that the check expression hangs from.
        IDfPersistentObject domain = session.newObject("dm_aggr_domain");
        domain.setString("type_name", "dm_document");
        domain.save();
        // The code object is named like the routine. The migrated module is later found through
        // this object's id.
        IDfSysObject code = (IDfSysObject) session.newObject("dmi_expr_code");
        code.setObjectName("dm_document_check");
        code.setOwnerName(admin);
        code.save();
        // Ties the expression to the domain and the code object. Its text only requires a
        // non-empty object_name.
        IDfPersistentObject expr = session.newObject("dm_func_expr");
        expr.setId("parent_id", domain.getObjectId());
        expr.setId("routine_id", code.getObjectId());
        expr.setString("routine_name", "dm_document_check");
        expr.setInt("expression_lang", 1);
        expr.setInt("expression_kind", 1);
        expr.appendString("expression_text", "object_name <> \"\"");
        expr.appendString("type_name", "dm_document");
        expr.save();

        StringWriter migrated = new StringWriter();
        // A second run with the same admin now passes the setup check and converts the expression.
        new MigrateDbExprsToJava().execute(arguments(admin, session.getLoginTicketForUser(admin)), new PrintWriter(migrated));
        // other tests of the same docbase may have left expressions of their own to convert
        assertTrue(migrated.toString().contains("CONVERTED ") && migrated.toString().contains(expr.getObjectId().getId()),
                   migrated.toString());
        // The module is found by the code object it came from, and the relation by the expression
        // as its parent. The relation's child must be that module.
        IDfPersistentObject module = session.getObjectByQualification("dmc_validation_module where expr_code_object_id = '" + code.getObjectId() + "'");
        IDfPersistentObject relation = session.getObjectByQualification("dmc_validation_relation where parent_id = '" + expr.getObjectId() + "'");
        assertEquals(module.getObjectId(), relation.getId("child_id"));
        // A freshly migrated expression starts out enabled.
        assertTrue(relation.getBoolean("expr_enabled"));
        // the module's jar holds the generated validation class that the module names
        IDfSysObject jar = (IDfSysObject) session.getObjectByQualification("dmc_jar where FOLDER(ID('" + module.getObjectId() + "'))");
        // Converts the class name into a jar entry path, for example a.b.C becomes a/b/C.class.
        String entry = module.getString("primary_class").replace('.', '/') + ".class";
        JarInputStream classes = new JarInputStream(jar.getContent());
        JarEntry found = classes.getNextJarEntry();
        // Walks the entries until the class file turns up or the jar ends. A null means the class
        // is missing.
        while (found != null && !found.getName().equals(entry))
            found = classes.getNextJarEntry();
        // The class name also ends with the code object's id, which ties the class to that code
        // object.
        assertTrue(found != null && module.getString("primary_class").endsWith(code.getObjectId().getId()), entry);

        Map<String, String[]> enable = arguments(admin, session.getLoginTicketForUser(admin));
        // Disables one expression by its id. The value "false" is passed as text, like every other
        // argument.
        enable.put("func_expr_id", new String[] {expr.getObjectId().getId()});
        enable.put("enabled", new String[] {"false"});
        StringWriter report2 = new StringWriter();
        new SetJavaExprEnabled().execute(enable, new PrintWriter(report2));
        assertTrue(report2.toString().contains("was disabled."), report2.toString());
        // The relation object in memory is stale after the method changes it, so it is read again
        // before checking.
        relation.fetch(null);
        assertFalse(relation.getBoolean("expr_enabled"));

        // the module is added again as the expression's custom implementation, which enables it; an
        // unknown module is refused
        Map<String, String[]> add = arguments(admin, session.getLoginTicketForUser(admin));
        // The module is looked up by name, so an unknown name fails before the relation is
        // touched.
        add.put("module_name", new String[] {"no such module"});
        add.put("func_expr_id", new String[] {expr.getObjectId().getId()});
        DfJavaExprInstallException unknown = assertThrows(DfJavaExprInstallException.class,
                () -> new AddCustomJavaExpr().execute(add, new PrintWriter(new StringWriter())));
        assertTrue(unknown.getMessage().contains("DFC_VALEXPR_MGRT_CUSTOM_MODULE_NOT_FOUND"), unknown.getMessage());
        add.put("module_name", new String[] {module.getString("object_name")});
        StringWriter added = new StringWriter();
        new AddCustomJavaExpr().execute(add, new PrintWriter(added));
        // The report names the relation that now carries the custom implementation.
        assertTrue(added.toString().contains("validation module: " + relation.getObjectId()), added.toString());
        relation.fetch(null);
        // Adding the module both re-enables the expression disabled above and marks it as having
        // an implementation.
        assertTrue(relation.getBoolean("expr_enabled") && relation.getBoolean("has_implementation"));

        // a user who is no superuser and doesn't own the types is refused
        DfJavaExprInstallException refused = assertThrows(DfJavaExprInstallException.class, () -> new MigrateDbExprsToJava()
                .execute(arguments(plain, session.getLoginTicketForUser(plain)), new PrintWriter(new StringWriter())));
        // This check comes last, after the docbase setup exists, so the refusal comes from the
        // user's rights and not from the setup.
        assertTrue(refused.getMessage().contains("NOT_TYPEOWNER_OR_SUPERUSER"), refused.getMessage());
    }

    /**
     * Builds the three login arguments every method here requires, each wrapped as a one-element
     * array.
     */
    private static Map<String, String[]> arguments(String user, String ticket) {
        Map<String, String[]> args = new HashMap<>();
        args.put("docbase", new String[] {StandIn.DOCBASE});
        args.put("user", new String[] {user});
        args.put("ticket", new String[] {ticket});
        return args;
    }
}
