package com.seldevia.thirdparty.javassist.tools.reflect;

/**
 * Gives access to the metaobject and the class metaobject
 * of a reflective object.
 */
public interface Metalevel {
    /**
     * Gets the class metaobject of this object.
     */
    ClassMetaobject _getClass();

    /**
     * Gets the metaobject of this object.
     */
    Metaobject _getMetaobject();

    /**
     * Sets the specified metaobject to this object.
     *
     * @param metaobject	a metaobject of <code>this</code>.
     */
    void _setMetaobject(Metaobject metaobject);
}
