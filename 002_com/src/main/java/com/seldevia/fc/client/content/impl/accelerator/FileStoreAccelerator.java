/*
 * Copies content streams straight to file-store paths on disk when the docbase connection is
 * local, and remembers what it wrote so that later calls can look up, forget or remove each file.
 * isAccelerationPossible decides whether a store qualifies. store asks the docbase API for target
 * paths and an encoded attribute string, decodes that string through the object protocol, copies
 * one or two streams to the paths, and records a StoredFileInfo in a map keyed by the data path.
 * The lookup, discard and delete methods all work on that map, so the names they take are the
 * paths that store recorded. Each constructor and method except ajc$preClinit runs its body
 * between tracing hooks: a before hook, an after-returning hook given the result, and an
 * after-throwing hook given the exception, each called only while the tracing guard is true.
 */
package com.seldevia.fc.client.content.impl.accelerator;

import com.seldevia.fc.client.content.impl.IStore;
import com.seldevia.fc.client.impl.connection.LiteTypeManager;
import com.seldevia.fc.client.impl.objectprotocol.IObjectProtocol;
import com.seldevia.fc.client.impl.objectprotocol.ObjectProtocolV1;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.Attribute;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.client.impl.typeddata.LiteType;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * One instance serves one session: the session supplies the docbase name, connection and API used
 * by every call, and the map of stored files lives only as long as the instance.
 */
public class FileStoreAccelerator
{

    public FileStoreAccelerator(ISession session)
    {
        // The join point is created lazily, only when a hook is about to run, and the same object
        // is reused by the after hook of the same call, so with tracing off no join point is built
        // at all.
        JoinPoint point = null;
        try
        {
            // The before hook runs ahead of any field assignment, so it sees an instance whose
            // fields are still null.
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect $ajc$aspectInstance = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_9, this, this, session);
                $ajc$aspectInstance.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The map starts empty for each instance; the only state shared between instances is
            // the static attribute type and the static parts.
            m_storedFiles = new HashMap<>();
            m_session = session;
            // The type manager is looked up by docbase name and handed to the protocol, which
            // decodeContentAttrs later uses to turn the encoded attribute string into typed data.
            LiteTypeManager typeManager = LiteTypeManager.getInstance(m_session.getDocbaseName());
            m_objectProtocol = new ObjectProtocolV1(m_session.getDocbaseConnection(), typeManager);
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect $ajc$aspectInstance = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_9, this, this, session);
                $ajc$aspectInstance.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        }
        catch (Throwable e)
        {
            // Any failure, including one from getDocbaseName or the protocol constructor, is
            // reported to the after-throwing hook and then rethrown unchanged, so callers see the
            // original exception.
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect $ajc$aspectInstance = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_9, this, this, session);
                $ajc$aspectInstance.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Decides whether store may be used for this store; it only reads state and changes nothing.
     */
    public boolean isAccelerationPossible(IStore store)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect $ajc$aspectInstance = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this, store);
                $ajc$aspectInstance.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // All three conditions must hold: the store's type is dm_filestore, the accelerator
            // preference is enabled, and the connection reports a local address. For example, with
            // the preference on but a remote connection the result is false, and a store of
            // another type gives false without reading preferences at all.
            boolean accelerable = false;
            if (store.getLiteType().isTypeOf("dm_filestore"))
            {
                DfPreferences prefs = DfPreferences.getInstance();
                if (prefs.getStorageFileStoreAcceleratorEnable())
                    accelerable = m_session.getDocbaseConnection().isLocalAddress();
            }
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect $ajc$aspectInstance = TracingAspect.aspectOf();
                // The primitive result is boxed only because the after-returning hook takes an
                // Object.
                Object ret = Conversions.booleanObject(accelerable);
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this, store);
                $ajc$aspectInstance.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ret, point);
            }
            return accelerable;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect $ajc$aspectInstance = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this, store);
                $ajc$aspectInstance.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Tells whether store has recorded a file under this name in this instance.
     */
    public boolean isStoredFile(String filename)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect $ajc$aspectInstance = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this, filename);
                $ajc$aspectInstance.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Lookup is by exact string key, which is the data path recorded by store, so a
            // different spelling of the same path is not found.
            boolean stored = m_storedFiles.containsKey(filename);
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect $ajc$aspectInstance = TracingAspect.aspectOf();
                Object ret = Conversions.booleanObject(stored);
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this, filename);
                $ajc$aspectInstance.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ret, point);
            }
            return stored;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect $ajc$aspectInstance = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this, filename);
                $ajc$aspectInstance.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Gives the record store built for this name, including the size, path and the two ticket
     * values.
     */
    public StoredFileInfo getStoredFileInfo(String filename)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect $ajc$aspectInstance = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_2, this, this, filename);
                $ajc$aspectInstance.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Returns null when nothing is recorded under the name, so callers should test for
            // null or check isStoredFile first.
            StoredFileInfo info = m_storedFiles.get(filename);
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect $ajc$aspectInstance = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_2, this, this, filename);
                $ajc$aspectInstance.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(info, point);
            }
            return info;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect $ajc$aspectInstance = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_2, this, this, filename);
                $ajc$aspectInstance.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public void discardStoredFileInfo(String filename)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect $ajc$aspectInstance = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_3, this, this, filename);
                $ajc$aspectInstance.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Only the in-memory record is dropped; the file written by store stays on disk.
            // Removing a name that is not recorded does nothing.
            m_storedFiles.remove(filename);
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect $ajc$aspectInstance = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_3, this, this, filename);
                // A void method passes null to the after-returning hook as its result.
                $ajc$aspectInstance.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect $ajc$aspectInstance = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_3, this, this, filename);
                $ajc$aspectInstance.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Callers are expected to check isAccelerationPossible first; store itself does not repeat the
     * type, preference or connection checks.
     */
    public StoredFileInfo store(IStore store, InputStream stream, String formatName, InputStream otherStream)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect $ajc$aspectInstance = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_4, this, this, new Object[] {store,
                            stream, formatName, otherStream });
                $ajc$aspectInstance.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The third argument tells the API whether a second path is wanted and is true only
            // when otherStream is given; the result supplies the data path, the resource path and
            // the encoded attributes.
            ITypedData result = m_session.getDocbaseApi().getFilestoreMetadataAndPath(store.getObjectId(),
                    formatName, otherStream != null);
            // Decoding happens before any bytes are copied, so if it throws, neither file is
            // written and nothing is recorded.
            ITypedData contentAttrs = decodeContentAttrs(result.getString("encoded_content_attrs"));
            String path = result.getString("data_path");
            String otherPath = result.getString("resource_path");
            // Both sizes start at zero; the second stays zero whenever the second copy is skipped.
            long contentSize = 0L;
            long otherContentSize = 0L;
            // copy closes each stream it copies, so the caller must not read from these streams
            // after store returns.
            contentSize = copy(stream, path);
            // The second copy needs both a resource path from the docbase and a second stream; for
            // example, with otherStream null the copy is skipped and the second size stays 0 even
            // if a resource path came back.
            if (otherPath != null && otherStream != null) otherContentSize = copy(otherStream, otherPath);
            StoredFileInfo storedFileInfo = new StoredFileInfo();
            // Only the TICKET and OTHER_TICKET attributes are read from the decoded data; the full
            // encoded string is kept in the record as well.
            storedFileInfo.setDataTicket(contentAttrs.getInt("TICKET"));
            storedFileInfo.setOtherDataTicket(contentAttrs.getInt("OTHER_TICKET"));
            storedFileInfo.setContentSize(contentSize);
            storedFileInfo.setOtherContentSize(otherContentSize);
            storedFileInfo.setPath(path);
            storedFileInfo.setOtherPath(otherPath);
            storedFileInfo.setEncodedContentAttrs(result.getString("encoded_content_attrs"));
            storedFileInfo.setStoreId(store.getObjectId());
            // The record is keyed by its data path, so a later store that writes to the same path
            // replaces the earlier record.
            m_storedFiles.put(storedFileInfo.getPath(), storedFileInfo);
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect $ajc$aspectInstance = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_4, this, this, new Object[] {store,
                            stream, formatName, otherStream });
                $ajc$aspectInstance.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(storedFileInfo, point);
            }
            return storedFileInfo;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect $ajc$aspectInstance = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_4, this, this, new Object[] {store,
                            stream, formatName, otherStream });
                $ajc$aspectInstance.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Writes the whole stream to the file at path and returns the number of bytes written.
     */
    private long copy(InputStream is, String path)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect $ajc$aspectInstance = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_5, this, this, is, path);
                $ajc$aspectInstance.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            long copied = 0L;
            try
            {
                // Opening the output stream creates the file, or truncates an existing one at that
                // path, before anything is read.
                FileOutputStream os = new FileOutputStream(path);
                int bytesRead;
                // Bytes move in chunks of at most 16384; for example a 40000-byte stream may be
                // copied as 16384 + 16384 + 7232, giving 40000, though read may return fewer bytes
                // on any call.
                byte buffer[] = new byte[16384];
                try
                {
                    while(-1 != (bytesRead = is.read(buffer)))
                    {
                        os.write(buffer, 0, bytesRead);
                        // The running total is a long, so sizes beyond the int range are counted
                        // correctly.
                        copied += bytesRead;
                    }
                }
                finally
                {
                    // Both streams are closed once the copy ends, whether it succeeded or not
                    is.close();
                    os.close();
                }
            }
            catch(IOException e)
            {
                // Failures opening, reading, writing or closing are all wrapped as DfException,
                // the only checked exception the method declares.
                throw new DfException("Failed to copy stream to disk", e);
            }
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect $ajc$aspectInstance = TracingAspect.aspectOf();
                Object ret = Conversions.longObject(copied);
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_5, this, this, is, path);
                $ajc$aspectInstance.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ret, point);
            }
            return copied;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect $ajc$aspectInstance = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_5, this, this, is, path);
                $ajc$aspectInstance.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Undoes a store call for one name: it forgets the record and removes the data file that
     * record points to.
     */
    public void delete(String filename)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect $ajc$aspectInstance = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_6, this, this, filename);
                $ajc$aspectInstance.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The record is removed first and the file is deleted only if a record existed, so a
            // name that store never recorded deletes nothing on disk.
            StoredFileInfo storedFileInfo = m_storedFiles.remove(filename);
            if(storedFileInfo != null)
                new File(storedFileInfo.getPath()).delete();
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect $ajc$aspectInstance = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_6, this, this, filename);
                $ajc$aspectInstance.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect $ajc$aspectInstance = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_6, this, this, filename);
                $ajc$aspectInstance.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Turns the encoded attribute string from the docbase into typed data that store can read by
     * attribute name.
     */
    private ITypedData decodeContentAttrs(String encodedContentAttrs)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect $ajc$aspectInstance = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_7, this, this, encodedContentAttrs);
                $ajc$aspectInstance.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The static attribute type tells the protocol how to read the string; the result is
            // what store reads TICKET and OTHER_TICKET from.
            ITypedData data = m_objectProtocol.deserializeObject(encodedContentAttrs, m_encodedContentAttrsType);
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect $ajc$aspectInstance = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_7, this, this, encodedContentAttrs);
                $ajc$aspectInstance.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(data, point);
            }
            return data;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect $ajc$aspectInstance = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_7, this, this, encodedContentAttrs);
                $ajc$aspectInstance.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    // Attribute layout of the "encoded_content_attrs" value returned by the docbase
    private static ILiteType defineEncodedContentAttrType()
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect $ajc$aspectInstance = TracingAspect.aspectOf();
                // A static method has no this or target object, so both are passed as null.
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_8, null, null);
                $ajc$aspectInstance.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The type is built once, from the static initializer, and shared by every instance
            // through m_encodedContentAttrsType; it declares eight attributes, of which store
            // reads only TICKET and OTHER_TICKET.
            LiteType t = new LiteType("ENCODED_CONTENT_ATTRS");
            t.addAttr(new Attribute(0, "TICKET", "B", false, 1, 0, 0));
            t.addAttr(new Attribute(0, "OTHER_TICKET", "C", false, 1, 0, 0));
            t.addAttr(new Attribute(0, "CONTENT_HASH", "D", false, 2, 0, 0));
            t.addAttr(new Attribute(0, "CONTENT_ADDRESS", "E", false, 2, 0, 0));
            t.addAttr(new Attribute(0, "DUPLICATE_CONTENT_FOUND", "F", false, 0, 0, 0));
            t.addAttr(new Attribute(0, "COMPONENT_STORE", "G", false, 3, 0, 0));
            t.addAttr(new Attribute(0, "COMPONENT_DATA_TICKET", "H", false, 1, 0, 0));
            t.addAttr(new Attribute(0, "PARTITION_ID", "I", false, 1, 0, 0));
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect $ajc$aspectInstance = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_8, null, null);
                $ajc$aspectInstance.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(t, point);
            }
            return t;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect $ajc$aspectInstance = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_8, null, null);
                $ajc$aspectInstance.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Supplies the docbase connection for isAccelerationPossible and the constructor, and the
     * docbase API for store.
     */
    private ISession m_session;
    /**
     * Built in the constructor from the session's connection and type manager; used only by
     * decodeContentAttrs.
     */
    private IObjectProtocol m_objectProtocol;
    /**
     * Records written by store, keyed by data path; discardStoredFileInfo and delete remove
     * entries, and nothing else clears the map.
     */
    private Map<String, StoredFileInfo> m_storedFiles;
    /**
     * Set once in the static initializer, so it is ready before any instance can call
     * decodeContentAttrs.
     */
    private static ILiteType m_encodedContentAttrsType;

    /**
     * Each static part describes one method or the constructor to the tracing hooks and is filled
     * in by ajc$preClinit before anything else in the class runs.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static JoinPoint.StaticPart ajc$tjp_7;
    private static JoinPoint.StaticPart ajc$tjp_8;
    private static JoinPoint.StaticPart ajc$tjp_9;

    static
    {
        // ajc$preClinit must run first because defineEncodedContentAttrType builds a join point
        // from ajc$tjp_8 when tracing is on; with the order reversed that static part would still
        // be null.
        ajc$preClinit();
        m_encodedContentAttrsType = defineEncodedContentAttrType();
    }

    private static void ajc$preClinit()
    {
        // The factory builds each static part once, from a kind, a signature and a number; a
        // signature lists modifiers, name, declaring type, parameter types, parameter names,
        // declared exceptions and return type, with several parameters joined by colons as in the
        // entry for store.
        Factory factory = new Factory("FileStoreAccelerator.java", FileStoreAccelerator.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isAccelerationPossible",
                "com.seldevia.fc.client.content.impl.accelerator.FileStoreAccelerator",
                "com.seldevia.fc.client.content.impl.IStore", "store", "", "boolean"), 36);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isStoredFile",
                "com.seldevia.fc.client.content.impl.accelerator.FileStoreAccelerator", "java.lang.String",
                "filename", "", "boolean"), 47);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getStoredFileInfo",
                "com.seldevia.fc.client.content.impl.accelerator.FileStoreAccelerator", "java.lang.String",
                "filename", "", "com.seldevia.fc.client.content.impl.accelerator.StoredFileInfo"), 52);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "discardStoredFileInfo",
                "com.seldevia.fc.client.content.impl.accelerator.FileStoreAccelerator", "java.lang.String",
                "filename", "", "void"), 58);
        ajc$tjp_4 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "store",
                "com.seldevia.fc.client.content.impl.accelerator.FileStoreAccelerator",
                "com.seldevia.fc.client.content.impl.IStore:java.io.InputStream:java.lang.String:java.io.InputStream",
                "store:stream:formatName:otherStream", "com.seldevia.fc.common.DfException",
                "com.seldevia.fc.client.content.impl.accelerator.StoredFileInfo"), 64);
        ajc$tjp_5 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "copy",
                "com.seldevia.fc.client.content.impl.accelerator.FileStoreAccelerator",
                "java.io.InputStream:java.lang.String", "is:path", "com.seldevia.fc.common.DfException", "long"), 95);
        ajc$tjp_6 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "delete",
                "com.seldevia.fc.client.content.impl.accelerator.FileStoreAccelerator", "java.lang.String",
                "filename", "", "void"), 122);
        ajc$tjp_7 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "decodeContentAttrs",
                "com.seldevia.fc.client.content.impl.accelerator.FileStoreAccelerator", "java.lang.String",
                "encodedContentAttrs", "com.seldevia.fc.common.DfException",
                "com.seldevia.fc.client.impl.typeddata.ITypedData"), 129);
        ajc$tjp_8 = factory.makeSJP("method-execution",
                factory.makeMethodSig("a", "defineEncodedContentAttrType",
                "com.seldevia.fc.client.content.impl.accelerator.FileStoreAccelerator", "", "", "",
                "com.seldevia.fc.client.impl.typeddata.ILiteType"), 134);
        // The constructor's static part uses the initialization kind rather than method-execution,
        // and its signature has no return type.
        ajc$tjp_9 = factory.makeSJP("initialization",
                factory.makeConstructorSig("1",
                "com.seldevia.fc.client.content.impl.accelerator.FileStoreAccelerator",
                "com.seldevia.fc.client.impl.session.ISession", "session", ""), 149);
    }

}
