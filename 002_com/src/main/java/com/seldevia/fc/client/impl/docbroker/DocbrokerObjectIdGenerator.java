/*
 * Hands out increasing object ids from one shared atomic counter, so concurrent map builders never
 * get the same id and need no lock.
 */
package com.seldevia.fc.client.impl.docbroker;

import com.seldevia.fc.common.DfId;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Gives the maps built from docbroker replies (docbroker, docbase and server maps) object ids.
 * These objects live only in this client, so their ids need only be distinct within this JVM.
 */
final class DocbrokerObjectIdGenerator
{
    private static final AtomicLong s_lastId = new AtomicLong();

    private DocbrokerObjectIdGenerator()
    {
    }

    /**
     * A new id on each call: the docbroker type tag 3f (IDfId.DM_DOCBROKER), by which the api finds
     * these objects, then 14 hexadecimal digits counting up from 00000000000001.
     */
    static DfId newObjectId()
    {
        // %014x pads the counter with zeros on the left, so counter value 26 gives
        // 3f0000000000001a.
        return new DfId(String.format("3f%014x", s_lastId.incrementAndGet()));
    }
}
