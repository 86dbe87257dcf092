/*
 * Declares a listener that is passed a PersistentObjectAccessEvent through persistendObjectAccess.
 */
package com.seldevia.dmcl.impl;

import java.util.EventListener;

public interface IPersistentObjectAccessEventListener
    extends EventListener
{

    public abstract void persistendObjectAccess(PersistentObjectAccessEvent event);
}
