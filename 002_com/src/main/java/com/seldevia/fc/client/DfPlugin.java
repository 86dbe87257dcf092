package com.seldevia.fc.client;

import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;

/**
 * The dm_plugin object: a sysobject that holds a server plug-in. It is read and saved like any
 * other sysobject.
 */
@IntrinsicObject
public class DfPlugin extends DfSysObject {
}
