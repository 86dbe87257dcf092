/*
 * Plain mutable holder pairing an object with an array of reflected methods and an integer
 * identifier.
 */
package com.seldevia.thirdparty.javassist.rmi;

import java.lang.reflect.Method;

class ExportedObject {
	public Object object;
	public Method[] methods;
	public int identifier;
}
