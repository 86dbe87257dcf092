/*
 * Holds string constants naming registry key paths and value names, where compound paths join the
 * Common key and a sub-key with a single backslash. The constructor does nothing but emit trace
 * entry and exit events when tracing is on. It resolves this class's Class object lazily through
 * classForName and caches it in a static field.
 */
package com.seldevia.registry;

import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public final class DfRegistryConstants
{

    /**
     * The Java literal is one backslash character, which separates key levels, e.g. "Common" +
     * KEY_DELIMITER + STR_WORKING_FILES equals WORKING_FILES.
     */
    public static final String KEY_DELIMITER = "\\";

    public static final String COMMON = "Common";

    public static final String CONTENT_DETECTORS = "ContentDetectors";

    public static final String APPLICATION_SUPPORT_DOCUMENTS = "Common\\ApplicationSupportDocuments";

    public static final String FILES_TO_BE_DELETED = "Common\\FilesToBeDeleted";

    public static final String HOUSE_KEEPING = "Common\\HouseKeeping";

    public static final String INLINE_DESCENDENTS = "Common\\InlineDescendents";

    /**
     * The interned copy is the same instance as the literal. Because the initializer is not a
     * constant expression, other classes read this field at runtime instead of inlining the text.
     */
    public static final String LOCAL_FILES = (new String("Common\\LocalFiles")).intern();

    public static final String WORKING_FILES = (new String("Common\\WorkingFiles")).intern();

    /**
     * The value ends in ViewFiles, not ViewedFiles, so lookups built from this field use that key
     * name.
     */
    public static final String VIEWED_FILES = (new String("Common\\ViewFiles")).intern();

    public static final String PROGRAM_DIR = "ProgramDirectory";

    public static final String USER_DIR = "UserDirectory";

    public static final String CHECKOUT_DIR = "CheckoutDirectory";

    public static final String EXPORT_DIR = "ExportDirectory";

    public static final String ALTERNATE_FILEPATHS = "Alternate FilePaths";

    public static final String ATTRS = "Attrs";

    public static final String SHARED_BY_DOCUMENT = "SharedByDocument";

    public static final String DOCBASE_ID = "DocbaseId";

    public static final String DOCBASE_NAME = "DocbaseName";

    public static final String DOCBROKER_NAME = "DocbrokerName";

    public static final String DOMAIN_NAME = "DomainName";

    public static final String FILE_NAME = "FileName";

    public static final String FORMAT = "Format";

    public static final String FORMAT_DESCRIPTION = "FormatDescription";

    public static final String FOLDER_PATH = "FolderPath";

    public static final String OBJECT_NAME = "ObjName";

    public static final String TITLE = "Title";

    public static final String TYPE = "Type";

    public static final String USER = "User";

    public static final String VSTAMP = "VStamp";

    public static final String CHRONICLE_ID = "ChronicleId";

    public static final String DOCBASE_OBJECT_MODIFIED = "DocbaseObjectModified";

    public static final String LOCAL_FILE_CREATED = "LocalFileCreated";

    public static final String CREATED_AS_LOCAL_COPY = "CreatedAsLocalCopy";

    public static final String KEEP_LOCAL_FILE = "KeepLocalFile";

    public static final String MASTER_OBJECT_ID = "MasterObjectId";

    public static final String MODIFIED = "Modified";

    public static final String REFERENCE_OBJECT_ID = "ReferenceObjectId";

    public static final String USER_NAME = "UserName";

    public static final String VERSION = "Version";

    public static final String ROOT_ID = "RootID";

    public static final String STR_INLINE_DESCENDENTS = "InlineDescendents";

    public static final String STR_WORKING_FILES = "WorkingFiles";

    public static final String STR_APPLICATION_SUPPORT_DOCUMENTS = "ApplicationSupportDocuments";

    /**
     * Stays null until the first traced construction, then holds the resolved Class so later trace
     * calls skip the lookup.
     */
    static Class registryConstantsClass;

    public DfRegistryConstants()
    {
        // Both flags must be true; otherwise construction has no side effects.
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            // The empty Parameter array matches the constructor taking no arguments, and the
            // conditional assigns the cache only when it is still null.
            DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], registryConstantsClass != null ? registryConstantsClass : (registryConstantsClass = classForName("com.seldevia.registry.DfRegistryConstants")), this, null);
            DfTracer.traceMethodExit("<init>", 65, registryConstantsClass != null ? registryConstantsClass : (registryConstantsClass = classForName("com.seldevia.registry.DfRegistryConstants")), this, null);
        }
    }
    
    /**
     * Gives callers a Class lookup without a checked exception.
     */
    static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            // Rethrows as the unchecked NoClassDefFoundError with the original exception as its
            // cause; the cast is needed because initCause returns Throwable.
            throw (NoClassDefFoundError)(new NoClassDefFoundError()).initCause(classnotfoundexception);
        }
    }
    
}
