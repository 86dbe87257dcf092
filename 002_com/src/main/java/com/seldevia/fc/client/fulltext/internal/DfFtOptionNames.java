/*
 * Collects string keys for full-text options as public constants; the class holds no state and
 * cannot be instantiated from outside. Its only other member is a private constructor that reports
 * to TracingAspect, with a join point built when the class loads.
 */
package com.seldevia.fc.client.fulltext.internal;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.reflect.Factory;

public final class DfFtOptionNames {
    /**
     * Each constant is a lookup key; code that reads options by literal text must use the value,
     * not the constant's name.
     */
    public static final String LATE_BINDING_VALUE = "lateBindingValue";

    /**
     * The value ends in _remote_mount and so differs from the constant's name; it also begins with
     * the value of LOCAL_CONTENT_AREA, so prefix matching would not tell the two apart.
     */
    public static final String LOCAL_CONTENT_AREA_REMOTE = "local_content_area_remote_mount";

    public static final String LOCAL_CONTENT_AREA = "local_content_area";

    public static final String BYPASS_CONTENT = "bypassContent";

    /**
     * Along with the two local content area keys, this value uses underscores while the others use
     * camel case, so spelling must match exactly.
     */
    public static final String USE_PRIMARY_CONTENT_ONLY = "use_primary_content_only";

    public static final String KEEP_LOCAL_CONTENT = "keepLocalContent";

    public static final String DO_EXPORT = "doExport";

    public static final String INCLUDE_EXTERNAL_REFERENCES = "includeExternalReferences";

    public static final String EXPORT_AS_VIRTUAL_DOCUMENT = "exportAsVirtualDocument";

    public static final String FOLLOW_ROOT_ASSEMBLY = "followRootAssembly";

    public static final String ENABLE_MANAGE_APPLICATION_SUPPORT_DOCUMENTS = "enableManageApplicationSupportDocuments";

    public static final String TIME_STAMP_TRACE = "timeStampTrace";

    public static final String SKIP_EXPORT = "skipExport";

    public static final String FORCE_GETFILE = "forceGetfile";

    public static final String CONTENT_SIZE_LIMIT = "contentSizeLimit";

    public static final String IS_SUPER_USER = "isSuperUser";

    public static final String GET_ALL_RENDITIONS = "getAllRenditions";

    public static final String INDEX_METADATA_ONLY = "indexMetadataOnly";

    /**
     * Set once in ajc$preClinit from the static block and read only by the constructor.
     */
    private static JoinPoint.StaticPart constructorPoint;

    static {
        ajc$preClinit();
    }

    /**
     * Private and not called within the class, so no instance is made here; the tracing blocks run
     * only if one is.
     */
    private DfFtOptionNames() {
        JoinPoint point = null;

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(constructorPoint, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(constructorPoint, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(constructorPoint, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    // Builds the static join point used for tracing the constructor.
    private static void ajc$preClinit() {
        Factory factory = new Factory("DfFtOptionNames.java", DfFtOptionNames.class);
        constructorPoint = factory.makeSJP("initialization", factory.makeConstructorSig("2", "com.seldevia.fc.client.fulltext.internal.DfFtOptionNames", "", "", ""), 16);
    }
}
