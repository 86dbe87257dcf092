/*
 * Creates or refreshes a validation module folder object in the repository and a jar object
 * holding one compiled class. Both create and update first run setup, which checks that the
 * validation root folder exists and that the user has enough permission on it. create saves a new
 * module folder, packs the class bytes into an in-memory jar with a manifest and directory
 * entries, and links that jar inside the module folder. update finds the existing jar with a
 * folder query, then either replaces its class or merges the new bytes with the old ones through
 * the code-gen context, rebuilding the jar if it is missing. The jar id is kept in m_idJar, which
 * createJarInDocbase and getJar set and getJarId reads.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.migrate;

import com.seldevia.fc.bof.bootstrap.DfModuleItemChangeMonitor;
import com.seldevia.fc.client.IDfFolder;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.expr.DfJavaExprInstallException;
import com.seldevia.fc.expr.IDfCodeGenContext;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.Set;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarInputStream;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

/**
 * Holds one code object's naming, ownership and ACL data, captured at construction. As the
 * assertions require, create is for a code object with no module yet and update is for one whose
 * module id is already known.
 */
final class DfValidationModuleMaker implements IDfMigrationConstants {
    /**
     * Exposes an existing byte array as the buffer of a ByteArrayOutputStream.
     */
    static class ByteArrayOutputStreamWrapper extends ByteArrayOutputStream {
        /**
         * Shares the given array instead of copying it, and sets count to its full length, so
         * toByteArray and writeTo see every byte.
         */
        ByteArrayOutputStreamWrapper(byte[] byteArray) {
            buf = byteArray;
            count = byteArray.length;
        }
    }

    /**
     * Builds the qualified class name as package plus '.' plus code object name, so package a.b
     * and name V give a.b.V. The jar id starts null.
     */
    public DfValidationModuleMaker(IDfSession session, IDfCodeGenContext context,
            ICodeObjInfo codeObjInfo, byte[] classContent) {
        m_session = session;
        m_context = context;
        m_strCodeObjName = codeObjInfo.getCodeObjName();
        m_strPackageName = codeObjInfo.getPackageName();
        m_strQualClassName = m_strPackageName + "." + m_strCodeObjName;
        m_strTypeName = codeObjInfo.getTypeName();
        m_setReferencedTypes = codeObjInfo.getTypes();
        m_idExprObject = codeObjInfo.getCodeObjId();
        m_idExistingModule = codeObjInfo.getExistingModuleId();
        m_strOwnerName = codeObjInfo.getOwnerName();
        m_strACLName = codeObjInfo.getACLName();
        m_strACLDomain = codeObjInfo.getACLDomain();
        m_idJar = null;
        m_baClassContent = classContent;
    }

    /**
     * Returns the module id, not the jar id; callers read the jar id through getJarId. An
     * IOException while building the jar becomes an install exception carrying the qualified name,
     * the code object name and the message.
     */
    public IDfId create() throws DfJavaExprInstallException, DfException {
        setup();
        // This check only runs when the JVM has assertions enabled.
        assert m_idExistingModule == null : "create called when m_idExistingModule not null";
        IDfSysObject sobjModule = createModule(true);
        // With null or empty class content the module is saved without a jar, so getJarId stays
        // null.
        if (m_baClassContent != null && m_baClassContent.length > 0) {
            try {
                ByteArrayOutputStream content = createJar();
                // The module's object id string is the folder spec, so the jar is linked inside
                // the module folder; getJar later finds it by that folder's path.
                createJarInDocbase(sobjModule.getObjectId().toString(),
                    content);
            } catch (IOException ioe) {
                String args[] = new String[3];
                args[0] = m_strQualClassName;
                args[1] = m_strCodeObjName;
                args[2] = ioe.getMessage();
                throw new DfJavaExprInstallException(
                    "DFC_VALEXPR_MGRT_WRITE_FAILED", args, ioe);
            }
        }
        return sobjModule.getObjectId();
    }

    /**
     * If bReplace is true, the jar ends up holding only the new class; if false, the new class is
     * merged with the class already in the jar. Null class content leaves the module untouched,
     * but the existing module id is still returned.
     */
    public IDfId update(boolean bReplace) throws DfJavaExprInstallException,
        DfException {
        setup();
        assert m_idExistingModule != null : "update called when m_idExistingModule is null";
        IDfSysObject sobj = (IDfSysObject) m_session.getObject(m_idExistingModule);
        try {
            if (m_baClassContent != null) {
                updateModule(sobj, bReplace);
            }
        } catch (IOException ioe) {
            String args[] = new String[3];
            args[0] = m_strQualClassName;
            args[1] = m_strCodeObjName;
            args[2] = ioe.getMessage();
            throw new DfJavaExprInstallException(
                "DFC_VALEXPR_MGRT_WRITE_FAILED", args, ioe);
        }
        return sobj.getObjectId();
    }

    public IDfId getJarId() {
        return m_idJar;
    }

    /**
     * Creates the module as a dmc_validation_module cast to IDfFolder, so a jar can be linked
     * inside it. The name comes from getModuleName, and getJar relies on that name to find the
     * jar.
     */
    private IDfSysObject createModule(boolean enabled) throws DfException {
        IDfFolder module = (IDfFolder) m_session.newObject("dmc_validation_module");
        module.setObjectName(getModuleName(m_strCodeObjName));
        module.setOwnerName(m_strOwnerName);
        module.setString("primary_class", m_strQualClassName);
        module.setString("min_dfc_version", "5.3");
        module.setString("implementation_technology", "java");
        module.setString("a_module_type", "Validation");
        module.setString("module_description",
            "Validation expression module");
        module.link("/System/Modules/Validation/Java");
        module.setBoolean("implementation_enabled", enabled);
        module.setId("expr_code_object_id", m_idExprObject);
        String strRefType;
        // The append sits in the loop's update clause, so it runs after each next() has assigned
        // strRefType. That adds one repeating value per set element, and none for an empty set.
        for (Iterator iter = m_setReferencedTypes.iterator(); iter.hasNext(); module.appendString("referenced_type_name", strRefType))
            strRefType = (String) iter.next();

        module.save();
        return module;
    }

    private ByteArrayOutputStream createJar() throws IOException {
        return createJar(m_baClassContent);
    }

    /**
     * Writes the manifest, then one directory entry per package level, then the class entry. For
     * package a.b and class V the entries are a/, a/b/ and a/b/V.class.
     */
    private ByteArrayOutputStream createJar(byte classContent[])
        throws IOException {
        String strJarPath = m_strPackageName.replace('.', '/');
        ByteArrayOutputStream retval = new ByteArrayOutputStream(4096);
        JarOutputStream jos = createJarOutputStream(retval);
        try {
            addDirectory(strJarPath, jos);
            JarEntry entry = new JarEntry(strJarPath + "/" + m_strCodeObjName
                    + ".class");
            entry.setSize(classContent.length);
            jos.putNextEntry(entry);
            jos.write(classContent);
        } finally {
            // Closing finishes the jar structure before retval is returned; closing the
            // ByteArrayOutputStream underneath has no effect, so retval stays readable.
            jos.close();
        }
        return retval;
    }

    /**
     * Recurses to the parents first, so a/b adds a/ before a/b/. Each directory entry carries no
     * data and is closed by the next putNextEntry.
     */
    private static void addDirectory(String strPath, JarOutputStream jos)
        throws IOException {
        String strParentPath = getParentFile(strPath);
        if (strParentPath != null) {
            addDirectory(strParentPath, jos);
        }
        strPath = strPath + "/";
        JarEntry entry = new JarEntry(strPath);
        jos.putNextEntry(entry);
    }

    /**
     * Cuts at the last slash, so a/b gives a and a gives null, which ends the recursion in
     * addDirectory.
     */
    private static String getParentFile(String strPath) {
        int idx = strPath.lastIndexOf('/');
        if (idx >= 0) {
            return strPath.substring(0, idx);
        } else {
            return null;
        }
    }

    /**
     * JarOutputStream writes this manifest as the first entry of the jar, ahead of the directory
     * entries.
     */
    private static JarOutputStream createJarOutputStream(
            ByteArrayOutputStream baos) throws IOException {
        Manifest manifest = new Manifest();
        Attributes attrs = manifest.getMainAttributes();
        attrs.put(
            new Attributes.Name(
                    Attributes.Name.MANIFEST_VERSION.toString()),
            "1.0");
        attrs.put(new Attributes.Name("Created-By"), "Documentum");
        return new JarOutputStream(baos, manifest);
    }

    /**
     * Copies the owner and ACL from the code object info, links the jar into strFolderSpec, and
     * attaches the change-monitor aspect only when the docbase reports aspect support. It then
     * saves and records the new id in m_idJar.
     */
    private void createJarInDocbase(String strFolderSpec,
            ByteArrayOutputStream content) throws DfException {
        IDfSysObject sobj = (IDfSysObject) m_session.newObject("dmc_jar");
        sobj.setObjectName(m_strCodeObjName + ".jar");
        sobj.setString("min_vm_version", "1.4");
        sobj.setInt("jar_type", 2);
        sobj.setContentEx(content, "jar", 0);
        sobj.setOwnerName(m_strOwnerName);
        sobj.setACLName(m_strACLName);
        sobj.setACLDomain(m_strACLDomain);
        sobj.link(strFolderSpec);
        ISession session = (ISession) m_session;
        if (session.getDocbase().isAspectSupported()) {
            ISysObject sobjImpl = (ISysObject) sobj;
            sobjImpl.attachAspect(DfModuleItemChangeMonitor.class.getName());
        }
        sobj.save();
        m_idJar = sobj.getObjectId();
    }

    /**
     * Looks up the jar even when replacing, because the lookup decides between overwriting its
     * content and creating a new jar. When merging with no jar present, mergeClassFiles falls back
     * to the new class bytes alone.
     */
    void updateModule(IDfSysObject sobjModule, boolean bReplace)
        throws DfJavaExprInstallException, DfException, IOException {
        IDfSysObject sobjJar = getJar();
        ByteArrayOutputStream content = null;
        if (bReplace) {
            content = createJar();
        } else {
            byte classContent[] = mergeClassFiles(sobjJar);
            content = createJar(classContent);
        }
        if (content == null) {
            String args2[] = new String[2];
            args2[0] = sobjModule.getObjectId().toString();
            args2[1] = sobjJar != null ? sobjJar.getObjectId().toString()
                    : "unknown";
            throw new DfJavaExprInstallException(
                "DFC_VALEXPR_MGRT_CORRUPTED_JAR", args2);
        }
        // A missing jar is logged as an error and rebuilt inside the module folder, which sets
        // m_idJar. An existing jar keeps its id and only gets new content.
        if (sobjJar == null) {
            String args1[] = new String[1];
            args1[0] = m_strTypeName;
            DfLogger.error(
                this,
                "The Java expression jar for type {0} was not found.  It will be recreated.",
                args1, null);
            createJarInDocbase(sobjModule.getObjectId().toString(), content);
        } else {
            sobjJar.setContent(content);
            sobjJar.save();
        }
    }

    /**
     * Returns the new class bytes unchanged when the jar is absent or has no entry for the class.
     * Otherwise it passes the old and new bytes, under the same qualified name, to the context's
     * merge.
     */
    private byte[] mergeClassFiles(IDfSysObject sobjJar) throws DfException,
        IOException {
        byte[] existingContent = getJarContent(sobjJar);
        byte[] retval = null;
        if (existingContent == null) {
            retval = m_baClassContent;
        } else {
            retval = m_context.merge(m_strQualClassName, existingContent,
                m_strQualClassName, m_baClassContent);
        }
        return retval;
    }

    /**
     * Scans entries in order, turns backslashes into slashes, and reads the first entry matching
     * the class path; a.b.V gives a/b/V.class. A size above zero uses the fixed-size reader, while
     * zero or unknown (-1) uses the chunked reader. Returns null when nothing matches.
     */
    private byte[] getJarContent(IDfSysObject sobjJar) throws DfException,
        IOException {
        if (sobjJar == null) {
            return null;
        }
        byte retval[] = null;
        String strQualClassNamePath = m_strQualClassName.replace('.', '/')
              + ".class";
        ByteArrayInputStream bais = sobjJar.getContent();
        JarInputStream jis = new JarInputStream(bais);
        try {
            JarEntry entry = jis.getNextJarEntry();
            while (entry != null) {
                String strEntryName = entry.getName().replace('\\', '/');
                if (strEntryName.equals(strQualClassNamePath)) {
                    int size = (int) entry.getSize();
                    if (size > 0)
                        retval = readEntry(jis, size);
                    else
                        retval = readEntry(jis);
                    break;
                }
                entry = jis.getNextJarEntry();
            }
        } finally {
            jis.close();
        }
        return retval;
    }

    /**
     * Loops because one read may return fewer bytes than asked for; it stops once the buffer is
     * full or a read yields no bytes.
     */
    private static byte[] readEntry(JarInputStream jis, int size)
        throws IOException {
        byte[] retval = new byte[size];
        int totalRead = 0;
        do {
            int n = jis.read(retval, totalRead, size - totalRead);
            totalRead += n;
            if (n <= 0 || totalRead >= size) {
                break;
            }
        } while (true);
        return retval;
    }

    /**
     * Copies the entry in 1024-byte chunks until read returns no bytes, meaning the current entry
     * has ended.
     */
    private static byte[] readEntry(JarInputStream jis) throws IOException {
        byte[] retval = new byte[1024];
        ByteArrayOutputStream baos = new ByteArrayOutputStream(4096);
        for (int n = jis.read(retval); n > 0; n = jis.read(retval)) {
            baos.write(retval, 0, n);
        }
        retval = baos.toByteArray();
        return retval;
    }

    /**
     * For code object V the query is dmc_jar where FOLDER('/System/Modules/Validation/Java/V Java
     * Module'). A found jar's id is recorded in m_idJar, and null is returned when none matches.
     */
    private IDfSysObject getJar() throws DfException {
        StringBuffer buffer = new StringBuffer(64);
        buffer.append("dmc_jar").append(" where FOLDER('").append(
            "/System/Modules/Validation/Java").append("/").append(
            getModuleName(m_strCodeObjName)).append("')");
        IDfSysObject retval = (IDfSysObject) m_session.getObjectByQualification(buffer.toString());
        if (retval != null)
            m_idJar = retval.getObjectId();
        return retval;
    }

    private void setup() throws DfJavaExprInstallException {
        ensureRootFolderExists();
    }

    /**
     * Stores the root folder and fails if it is missing or the login user's permit on it is below
     * 6. A DfException from these lookups is rewrapped as an install exception carrying its text.
     */
    private void ensureRootFolderExists() throws DfJavaExprInstallException {
        try {
            m_rootFolder = m_session.getFolderByPath("/System/Modules/Validation/Java");
            if (m_rootFolder == null) {
                throw new DfJavaExprInstallException(
                        "DFC_VALEXPR_MGRT_NO_ROOT_VAL_FOLDER",
                        new String[] { "/System/Modules/Validation/Java" });
            }
            if (m_rootFolder.getPermit() < 6) {
                throw new DfJavaExprInstallException(
                        "DFC_VALEXPR_MGRT_NO_WRITE_PERM_VAL_FOLDER",
                        new String[] { m_session.getLoginUserName() });
            }
        } catch (DfException dfe) {
            throw new DfJavaExprInstallException("DFC_VALEXPR_MGRT_ERROR",
                new String[] { dfe.toString() }, dfe);
        }
    }

    /**
     * V becomes "V Java Module"; createModule and getJar must both use this name so the jar can be
     * found.
     */
    private static String getModuleName(String strCodeObjName) {
        return strCodeObjName + " Java Module";
    }

    private IDfSession m_session;

    private IDfCodeGenContext m_context;

    private IDfFolder m_rootFolder;

    private String m_strCodeObjName;

    private String m_strPackageName;

    private String m_strQualClassName;

    private String m_strTypeName;

    private String m_strOwnerName;

    private String m_strACLName;

    private String m_strACLDomain;

    private Set m_setReferencedTypes;

    private IDfId m_idExprObject;

    /**
     * Must be null for create and non-null for update, as the assertions there check.
     */
    private IDfId m_idExistingModule;

    /**
     * Stays null until a jar is created or found, so getJarId can return null.
     */
    private IDfId m_idJar;

    /**
     * Null makes update do nothing, and null or empty makes create skip the jar.
     */
    private byte m_baClassContent[];

}
