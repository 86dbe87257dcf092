/*
 * Package-private holder of fixed values for this package. They include a repository folder path,
 * a format name for class files, a content-fetch flag, a page number, overwrite flags, and the -1
 * result of an index search for a missing character. The class has no instance state, and its
 * constructor only runs the tracing hooks.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DfConstant
{

    /**
     * Package-private, so only classes in this package can create one, though nothing here needs
     * an instance.
     */
    DfConstant()
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(jpConstructor, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(jpConstructor, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(jpConstructor, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Absolute folder path with a leading slash and no trailing one; code joining further names
     * onto it has to add the separator itself.
     */
    static final String DOCBASE_JAVA_FOLDER_ABSOLUTE_PATH_STRING = "/System/DFC Customizations/Startup Items";
    static final String FILE_FORMAT_FOR_JAVA_CLASS_FILES = "binary";
    static final boolean GET_CONTENT_FILE_NOT_RESOURCE_FORK = false;
    static final int GET_PAGE_0 = 0;
    /**
     * OVERWRITTEN and NOT_OVERWRITTEN give readable names to true and false for the same flag.
     */
    static final boolean OVERWRITTEN = true;
    static final boolean NOT_OVERWRITTEN = false;
    /**
     * Matches the -1 that String.indexOf returns when the character is absent, so a comparison
     * against it states the intent.
     */
    static final int INDEX_IF_CHARACTER_DOES_NOT_OCCUR_IN_STRING = -1;
    private static JoinPoint.StaticPart jpConstructor;

    /**
     * Every constant above is a compile-time value inlined where it is used, so reading them need
     * not run this initializer; only creating an instance surely does.
     */
    static 
    {
        ajc$preClinit();
    }

    // Builds the static join point description used for tracing
    private static void ajc$preClinit()
    {
        Factory factory = new Factory("DfConstant.java", DfConstant.class);
        jpConstructor = factory.makeSJP("initialization",
                factory.makeConstructorSig("0", "com.seldevia.fc.client.DfConstant", "", "", ""), 27);
    }
}
