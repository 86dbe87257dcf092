/*
 * Keeps a synchronized two-way index between caller keys and session handles: one map from each
 * key to a session's weak handle, and one from that handle's internal id back to the key. put
 * stores the weak handle taken from the given session and records its id. The two remove methods
 * clear both maps, starting from either the key or the session's id. getWeakHandle resolves a key
 * by equality, or for a FuzzyKey by scanning for a matching stored FuzzyKey, and getStrongHandle
 * builds on it. The constructor and each public method report to the tracing aspect before
 * running, after returning and on throwing, each report guarded by the aspect's condition check.
 */
package com.seldevia.fc.client.impl.session;

import com.seldevia.fc.client.DfStaleSessionHandleException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Every public method is synchronized on the instance, so the two maps are always read and changed
 * together under one lock.
 */
public final class SessionRegistry implements ISessionRegistry
{
    /**
     * Key to stored handle. Values come from getWeakHandle in put, and both lookups cast them to
     * WeakSessionHandle, so anything stored here must be of that type.
     */
    private final Map<Object, ISession> m_keyToSessionMap;
    /**
     * Reverse index from a stored handle's internal id to the key it sits under, which lets
     * remove(ISession) find the key without scanning m_keyToSessionMap.
     */
    private final Map<Long, Object> m_idToKeyMap;

    // Static join points used by the tracing aspect
    private static JoinPoint.StaticPart ajc$JPInit$;
    /**
     * One static descriptor per traced member, set once by ajc$preClinit and shared by all
     * instances; Factory.makeJP pairs it with the instance and arguments of a single call.
     */
    private static JoinPoint.StaticPart ajc$JP$getStrongHandle$;
    private static JoinPoint.StaticPart ajc$JP$getWeakHandle$;
    private static JoinPoint.StaticPart ajc$JP$put$;
    private static JoinPoint.StaticPart ajc$JP$remove$byKey;
    private static JoinPoint.StaticPart ajc$JP$remove$bySession;
    private static JoinPoint.StaticPart ajc$JP$getAllKeys$;
    private static JoinPoint.StaticPart ajc$JP$getAllSessions$;

    public SessionRegistry()
    {
        // Built lazily, at most once per call: the first hook whose guard passes creates it and
        // later hooks reuse it, so nothing is allocated while tracing is off.
        JoinPoint joinPoint = null;
        try
        {
            // The guard is evaluated again at each hook, so a call can report its start but not
            // its end, or the reverse, if the condition changes meanwhile.
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$JPInit$, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Both maps start empty and are created between the before and after hooks, so the
            // traced span covers the whole construction.
            m_keyToSessionMap = new HashMap<>();
            m_idToKeyMap = new HashMap<>();
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$JPInit$, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        }
        catch (Throwable ex)
        {
            // Any Throwable is passed to the after-throwing hook and then rethrown unchanged; the
            // rethrow needs no throws clause because the try body can only throw unchecked
            // exceptions.
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$JPInit$, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint);
            }
            throw ex;
        }
    }//end

    /**
     * Returns a strong handle for the key, or null when nothing is stored under it.
     */
    @Override
    public synchronized ISession getStrongHandle(Object key_)
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$JP$getStrongHandle$, this, this, key_);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // This calls the synchronized getWeakHandle on the same monitor; Java locks are
            // reentrant, so it does not block, and it also fires that method's own tracing hooks
            // inside this call's span.
            WeakSessionHandle theWeakHandle_ = (WeakSessionHandle)this.getWeakHandle(key_);
            // A missing key, or a fuzzy key with no match, gives null here; otherwise whatever
            // newStrongHandleWithoutException returns is passed back unchanged.
            ISession session_ = theWeakHandle_ == null ? null : theWeakHandle_.newStrongHandleWithoutException();
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$JP$getStrongHandle$, this, this, key_);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(session_, joinPoint);
            }
            return session_;
        }
        catch (Throwable ex)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$JP$getStrongHandle$, this, this, key_);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint);
            }
            throw ex;
        }
    }//end

    @Override
    public synchronized ISession getWeakHandle(Object key_)
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$JP$getWeakHandle$, this, this, key_);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            WeakSessionHandle weakHandle_ = null;
            // FuzzyKey lookups use matches rather than the map's hash lookup, so they cost one
            // pass over all stored keys, and stored keys that are not FuzzyKey are skipped.
            if (key_ instanceof FuzzyKey)
            {
                // A fuzzy key is resolved by the first registered fuzzy key that matches it
                for (Map.Entry<Object, ISession> element : m_keyToSessionMap.entrySet())
                {
                    Object candidateKey_ = element.getKey();
                    // The stored key's matches is called with the query key as argument, so the
                    // direction of the test is fixed. HashMap iterates in bucket order, not
                    // insertion order, so when several stored fuzzy keys match, which one wins
                    // depends on their hash codes.
                    if (candidateKey_ instanceof FuzzyKey && ((FuzzyKey)candidateKey_).matches((FuzzyKey)key_))
                    {
                        weakHandle_ = (WeakSessionHandle)element.getValue();
                        break;
                    }
                }
            }
            else
            {
                // Plain keys rely on the key's equals and hashCode; a key absent from the map
                // yields null.
                weakHandle_ = (WeakSessionHandle)m_keyToSessionMap.get(key_);
            }
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$JP$getWeakHandle$, this, this, key_);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(weakHandle_, joinPoint);
            }
            return weakHandle_;
        }
        catch (Throwable ex)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$JP$getWeakHandle$, this, this, key_);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint);
            }
            throw ex;
        }
    }//end

    /**
     * Stores the session's weak handle under the key and indexes that handle's id, replacing any
     * handle the key held before.
     */
    @Override
    public synchronized void put(Object key_, ISession session_)
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$JP$put$, this, this, key_, session_);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // A DfStaleSessionHandleException from getWeakHandle or getInternalId is caught here
            // and put returns normally, keeping any map writes made before it. Example: if
            // getWeakHandle throws, nothing changes; if the new handle's id lookup throws, the key
            // map already holds the new handle.
            try
            {
                // The session's weak handle is stored in place of the session passed in; a null
                // session fails here before either map changes.
                ISession theWeakHandle_ = session_.getWeakHandle();
                // Overwriting a key returns the handle it held before, which is used below to drop
                // that handle's reverse entry.
                ISession theOldHandle_ = m_keyToSessionMap.put(key_, theWeakHandle_);
                // If this id was already indexed under a different key, that entry is now
                // repointed to key_.
                m_idToKeyMap.put(theWeakHandle_.getInternalId(), key_);
                // Example: key K held a handle with id 7 and is given one with id 9, so id 9 now
                // maps to K and id 7 is dropped. If the new handle also has id 7, the entry just
                // written must stay, hence the equality check.
                if (theOldHandle_ != null && !Objects.equals(theOldHandle_.getInternalId(), theWeakHandle_.getInternalId()))
                {
                    // The two-argument remove deletes id 7 only while it still maps to K, so a
                    // mapping of that id to another key is kept.
                    m_idToKeyMap.remove(theOldHandle_.getInternalId(), key_);
                }
            }
            catch (DfStaleSessionHandleException e)
            {
            }
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$JP$put$, this, this, key_, session_);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        }
        catch (Throwable ex)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$JP$put$, this, this, key_, session_);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint);
            }
            throw ex;
        }
    }//end

    /**
     * Unregisters by key; an unknown key leaves both maps unchanged.
     */
    @Override
    public synchronized void remove(Object key_)
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$JP$remove$byKey, this, this, key_);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            try
            {
                // The key's entry goes first, and its handle's id then locates the reverse entry.
                ISession theWeakHandle_ = m_keyToSessionMap.remove(key_);
                if (theWeakHandle_ != null)
                {
                    // Removed by id alone, unlike the two-argument removal in put. If
                    // getInternalId throws the stale-handle exception, the key entry is already
                    // gone while the reverse entry remains.
                    m_idToKeyMap.remove(theWeakHandle_.getInternalId());
                }
            }
            catch (DfStaleSessionHandleException e)
            {
            }
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$JP$remove$byKey, this, this, key_);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        }
        catch (Throwable ex)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$JP$remove$byKey, this, this, key_);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint);
            }
            throw ex;
        }
    }//end

    /**
     * Unregisters by session, working from the id side of the index.
     */
    @Override
    public synchronized void remove(ISession session_)
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$JP$remove$bySession, this, this, session_);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            try
            {
                // The given session's id is looked up, not the stored handle object, so any handle
                // with the same internal id removes the entry. If the id is not indexed, nothing
                // changes.
                Object theKey_ = m_idToKeyMap.remove(session_.getInternalId());
                if (theKey_ != null)
                {
                    // Drops the key's entry whatever handle it holds at this moment.
                    m_keyToSessionMap.remove(theKey_);
                }
            }
            catch (DfStaleSessionHandleException e)
            {
            }
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$JP$remove$bySession, this, this, session_);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        }
        catch (Throwable ex)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$JP$remove$bySession, this, this, session_);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint);
            }
            throw ex;
        }
    }//end

    @Override
    public synchronized Collection<Object> getAllKeys()
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$JP$getAllKeys$, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Copied while the lock is held, so the caller gets a snapshot it can iterate or
            // change without touching the registry or racing other threads; the order follows
            // HashMap iteration.
            ArrayList<Object> keys_ = new ArrayList<>(m_keyToSessionMap.keySet());
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$JP$getAllKeys$, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(keys_, joinPoint);
            }
            return keys_;
        }
        catch (Throwable ex)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$JP$getAllKeys$, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint);
            }
            throw ex;
        }
    }

    @Override
    public synchronized Collection<ISession> getAllSessions()
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$JP$getAllSessions$, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // A snapshot with one element per key, in the same HashMap order, copied under the
            // lock as in getAllKeys.
            ArrayList<ISession> sessions_ = new ArrayList<>(m_keyToSessionMap.values());
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$JP$getAllSessions$, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(sessions_, joinPoint);
            }
            return sessions_;
        }
        catch (Throwable ex)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$JP$getAllSessions$, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint);
            }
            throw ex;
        }
    }

    /**
     * Builds each static descriptor once per class load from the member's kind, name, declaring
     * type, parameter types and names and return type; the constructor's descriptor uses the
     * initialization kind.
     */
    private static void ajc$preClinit()
    {
        // The factory is bound to the source file name and to this class, which it uses when
        // building each descriptor.
        Factory factory = new Factory("SessionRegistry.java", SessionRegistry.class);
        ajc$JP$getStrongHandle$ = factory.makeSJP("method-execution", factory.makeMethodSig("21", "getStrongHandle", "com.seldevia.fc.client.impl.session.SessionRegistry", "java.lang.Object", "key", "", "com.seldevia.fc.client.impl.session.ISession"), 26);
        ajc$JP$getWeakHandle$ = factory.makeSJP("method-execution", factory.makeMethodSig("21", "getWeakHandle", "com.seldevia.fc.client.impl.session.SessionRegistry", "java.lang.Object", "key", "", "com.seldevia.fc.client.impl.session.ISession"), 35);
        ajc$JP$put$ = factory.makeSJP("method-execution", factory.makeMethodSig("21", "put", "com.seldevia.fc.client.impl.session.SessionRegistry", "java.lang.Object:com.seldevia.fc.client.impl.session.ISession", "key:session", "", "void"), 53);
        ajc$JP$remove$byKey = factory.makeSJP("method-execution", factory.makeMethodSig("21", "remove", "com.seldevia.fc.client.impl.session.SessionRegistry", "java.lang.Object", "key", "", "void"), 67);
        ajc$JP$remove$bySession = factory.makeSJP("method-execution", factory.makeMethodSig("21", "remove", "com.seldevia.fc.client.impl.session.SessionRegistry", "com.seldevia.fc.client.impl.session.ISession", "session", "", "void"), 81);
        ajc$JP$getAllKeys$ = factory.makeSJP("method-execution", factory.makeMethodSig("21", "getAllKeys", "com.seldevia.fc.client.impl.session.SessionRegistry", "", "", "", "java.util.Collection"), 93);
        ajc$JP$getAllSessions$ = factory.makeSJP("method-execution", factory.makeMethodSig("21", "getAllSessions", "com.seldevia.fc.client.impl.session.SessionRegistry", "", "", "", "java.util.Collection"), 98);
        ajc$JPInit$ = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.impl.session.SessionRegistry", "", "", ""), 20);
    }//end

    static
    {
        // Runs when the class is initialized, before any instance exists, so ajc$JPInit$ and the
        // method descriptors are set before the constructor or any method can hand them to
        // Factory.makeJP.
        ajc$preClinit();
    }
}
