package com.seldevia.fc.bof.compoundclass;

/**
 * The <code>AspectConstants</code> interface includes constants for aspect
 * relation types, aspect children and aspect copy and version policies.
 */
public interface AspectConstants {
    /** Relation type for aspects that are not compatible. */
    public static final int NON_COMPATIBLE_ASPECTS = 0;
    
    /** Relation type in which the parent aspect dominates. */
    public static final int PARENT_ASPECT_DOMINATE = 1;
   
    /** Child value standing for all aspects. */
    public static final String CHILD_ALL_ASPECTS = "*";  
    
    /** Child value standing for a TBO. */
    public static final String CHILD_TBO = "TBO";
   
    /** Copy policy: the aspect is not copied. */
    public static final int DO_NOT_COPY_ASPECT_POLICY = 0;
   
    /** Copy policy: the aspect is copied. */
    public static final int DO_COPY_ASPECT_POLICY = 1;
   
    /** Version policy: the aspect is not carried to a new version. */
    public static final int DO_NOT_VERSION_ASPECT_POLICY = 0;
   
    /** Version policy: the aspect is carried to a new version. */
    public static final int DO_VERSION_ASPECT_POLICY = 1;
}
