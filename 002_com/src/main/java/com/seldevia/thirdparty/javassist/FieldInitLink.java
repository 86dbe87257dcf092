package com.seldevia.thirdparty.javassist;

/* Linked list node pairing a field with its initializer.
 */
class FieldInitLink {
    FieldInitLink next;
    CtField field;
    CtField.Initializer init;

    FieldInitLink(CtField f, CtField.Initializer i) {
	// next starts null; a caller links the node into a list.
	next = null;
	field = f;
	init = i;
    }
}
