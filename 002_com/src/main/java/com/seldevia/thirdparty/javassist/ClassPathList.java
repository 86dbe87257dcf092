/*
 * Linked node pairing one ClassPath with the following node in the chain.
 */
package com.seldevia.thirdparty.javassist;

final class ClassPathList {
    ClassPathList next;
    ClassPath path;

    /**
     * Constructs a <code>ClassPathList</code> object.
     */
    ClassPathList(ClassPath p, ClassPathList n) {
	next = n;
	path = p;
    }
}
