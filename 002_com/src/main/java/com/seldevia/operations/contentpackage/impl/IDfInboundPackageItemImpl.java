/*
 * Extends the public inbound item with what content saving needs. The two aspect sets are only
 * ever obtained through getters, and there are no setters for them here.
 */
package com.seldevia.operations.contentpackage.impl;

import com.seldevia.fc.client.acs.impl.content.saver.IAcsProcessableSink;
import com.seldevia.fc.client.acs.impl.content.saver.IContentSaverManager;
import com.seldevia.operations.contentpackage.IDfInboundPackageItem;

import java.util.Set;

/**
 * Inbound item as used by the content savers: it collects ACS requests and processables, and
 * carries the content saver manager and the aspects to attach or detach.
 */
public interface IDfInboundPackageItemImpl extends IDfInboundPackageItem, IAcsProcessableSink
{
    public IContentSaverManager getContentSaverManager();

    public void setContentSaverManager(IContentSaverManager contentSaverManager);

    /**
     * Returns a Boolean object, so it can be null, while the setter only accepts a primitive
     * boolean.
     */
    public Boolean canBypassDfc();

    public void setCanBypassDfc(boolean canBypassDfc);

    public Set<String> getAttachAspects();

    public Set<String> getDetachAspects();
}
