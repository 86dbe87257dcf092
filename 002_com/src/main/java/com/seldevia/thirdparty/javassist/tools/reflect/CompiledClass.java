package com.seldevia.thirdparty.javassist.tools.reflect;

/**
 * Plain holder of three class names; its fields are public and mutable.
 */
class CompiledClass {
    /* The name of the class prior to the re-architecturing.
     */
    public String classname;

    /* The name of the metaobject class.
     */
    public String metaobject;

    /* The name of the class metaobject class.
     */
    public String classobject;
}
