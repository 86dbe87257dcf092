package com.seldevia.fc.client.impl.bof.compoundclass;

/**
 * Definition of various constants used in context of aspects.
 */
public interface AspectConstants {

    /**
     * Represents two aspects that are incompatible and can't be attached
     * together.
     */
    public static final int NON_COMPATIBLE_ASPECTS = 0;

    /**
     * Relation type in which the parent aspect dominates its children.
     */
    public static final int PARENT_ASPECT_DOMINATE = 1;

    /**
     * Represents all aspects.
     */
    public static final String ALL_ASPECTS = "*";

    /**
     * The special child name representing an aspect that can be attached to a
     * TBO.
     */
    public static final String CHILD_TBO = "TBO";

    /**
     * The special child name representing an aspect that can be attached to
     * any TBO type.
     */
    public static final String CHILD_TBO_ALL = "TBO*";

    /** Do not copy aspect when copying object. */
    public static final int DO_NOT_COPY_ASPECT_POLICY = 0;

    /** Copy aspect when copying object. */
    public static final int DO_COPY_ASPECT_POLICY = 1;

    /** Do not version aspect when versioning object. */
    public static final int DO_NOT_VERSION_ASPECT_POLICY = 0;

    /** Version aspect when versioning object. */
    public static final int DO_VERSION_ASPECT_POLICY = 1;
}
