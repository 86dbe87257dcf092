package com.seldevia.fc.client;

import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;

/**
 * The dm_method object: a sysobject that names a program the server runs. It is read and saved
 * like any other sysobject.
 */
@IntrinsicObject
public class DfMethodObject extends DfSysObject {
}
