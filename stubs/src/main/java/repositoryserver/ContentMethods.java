/*
 * Stand-in repository server (stubs/): content transfer on the client's direct path, pushers and
 * pullers; the bytes are kept as files in the settings' content folder.
 */
package repositoryserver;

import com.seldevia.fc.client.impl.connection.netwise.NetwiseProtocol;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.IDfId;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * MAKE_PUSHER, START_PUSH, DO_PUSH (RPC 27, which asks the client for the bytes block by block),
 * END_PUSH(_V2) and KILL_PUSHER store one file a data ticket; MAKE_PULLER, START_PULL, GET_BLOCK
 * (RPC 6), IS_SEEKABLE, SEEK(_64), END_PULL and KILL_PULLER read it back. SAVE_CONT_ATTRS(_V6)
 * save the dmr_content object as any other object. GET_PATH names the file of a content's bytes;
 * OutputDoc prints to a folder of print.dir; SysObjMount copies an object's content into a folder.
 */
final class ContentMethods
{
    /** The client's GET_BLOCK5 callback, the largest block it sends, and the end of callbacks. */
    private static final int RPC_GET_BLOCK5 = 6;
    private static final int END_OF_CALLBACKS = 17023;
    private static final int BLOCK_SIZE = 63000;

    private static final Map<Integer, Transfer> s_transfers = new HashMap<Integer, Transfer>();
    private static int s_nextHandle;
    private static int s_nextTicket;

    /** A pusher or a puller: the file of its data ticket and, for a puller, where it reads. */
    private static final class Transfer
    {
        final boolean pusher;
        File file;
        /** The bytes of a puller of a result kept in memory (no file). */
        byte[] bytes;
        int ticket;
        long position;
        long size;
        String hash = "";

        Transfer(boolean pusher)
        {
            this.pusher = pusher;
        }
    }

    private ContentMethods()
    {
    }

    /**
     * The docbase's file store, filestore_01, which the formats and the types name as their
     * default store.
     */
    static void addStore(Repository repository) throws ServerError
    {
        ITypedData store = repository.newObject("dm_filestore");
        Repository.set(store, "name", "filestore_01");
        Repository.set(store, "root", repository.getSettings().contentDir.getAbsolutePath());
        repository.putObject(store);
        for (ITypedData object : repository.getObjects("dm_format", true))
            Repository.set(object, "default_storage", store.getObjectId());
        for (ITypedData object : repository.getObjects("dmi_type_info", true))
            Repository.set(object, "default_storage", store.getObjectId());
    }

    static void register(MethodTable methods)
    {
        MethodTable.Method save = methods.get("SAVE_CONT_ATTRS");
        methods.put("MAKE_PUSHER", call -> open(call, true));
        methods.put("START_PUSH", ContentMethods::startPush);
        methods.put("END_PUSH", call -> endPush(call).ticket);
        methods.put("END_PUSH_V2", ContentMethods::endPushV2);
        methods.put("KILL_PUSHER", ContentMethods::kill);
        methods.put("SAVE_CONT_ATTRS_V6", call -> saveV6(call, save));
        methods.put("MAKE_PULLER", ContentMethods::makePuller);
        methods.put("START_PULL", call -> transfer(call, false) != null);
        methods.put("END_PULL", call -> transfer(call, false) != null);
        methods.put("KILL_PULLER", ContentMethods::kill);
        methods.put("IS_SEEKABLE", call -> transfer(call, false) != null);
        methods.put("SEEK", ContentMethods::seek);
        methods.put("SEEK_64", ContentMethods::seek);
        methods.put("GET_PATH", ContentMethods::getPath);
        methods.put("OutputDoc", ContentMethods::outputDoc);
        methods.put("SysObjMount", ContentMethods::mount);
    }

    private static Object open(Call call, boolean pusher) throws ServerError
    {
        call.session.requireUser();
        synchronized (s_transfers)
        {
            s_transfers.put(++s_nextHandle, new Transfer(pusher));
            return s_nextHandle;
        }
    }

    private static Transfer transfer(Call call, boolean pusher) throws ServerError
    {
        return transfer(call.integer("HANDLE", 0), pusher);
    }

    private static Transfer transfer(int handle, boolean pusher) throws ServerError
    {
        Transfer transfer;
        synchronized (s_transfers)
        {
            transfer = s_transfers.get(handle);
        }
        if (transfer == null || transfer.pusher != pusher)
            throw new ServerError("DM_CONTENT_E_BAD_HANDLE", "No " + (pusher ? "pusher" : "puller") + " has the handle "
                                  + handle);
        return transfer;
    }

    private static Object kill(Call call)
    {
        synchronized (s_transfers)
        {
            return s_transfers.remove(call.integer("HANDLE", 0)) != null;
        }
    }

    /**
     * The file of a data ticket: content.dir/<docbase id in hex>/<ticket in hex>.
     */
    static File file(Repository repository, int ticket)
    {
        Settings settings = repository.getSettings();
        return new File(new File(settings.contentDir, String.format("%06x", settings.docbaseId)),
                        String.format("%08x", ticket));
    }

    /**
     * A new data ticket.
     */
    static int newTicket()
    {
        synchronized (s_transfers)
        {
            return ++s_nextTicket;
        }
    }

    /**
     * The content object of the sysobject's page in the format (its content type for an empty
     * one), or null.
     */
    static ITypedData content(Repository repository, ITypedData object, String format, int page)
    {
        String name = format.isEmpty() ? object.getString("a_content_type") : format;
        ITypedData found = null;
        for (ITypedData content : repository.getObjects("dmr_content", true))
        {
            int at = content.findId("parent_id", object.getObjectId());
            if (at >= 0 && name.equals(content.getString("full_format")) && content.getRepeatingInt("page", at) == page)
                found = content;
        }
        return found;
    }

    /**
     * One row, result: the file that holds the content's bytes (with OTHER, its resource fork's).
     */
    private static Object getPath(Call call) throws ServerError
    {
        call.session.requireUser();
        ITypedData content = call.repository.getObject(call.objectId);
        File file = content == null ? null : file(call.repository, content.getInt(call.bool("OTHER") ? "other_ticket" : "data_ticket"));
        if (file == null || !file.isFile())
            throw new ServerError("DM_CONTENT_E_NOT_FOUND", "Content " + call.objectId + " has no stored bytes");
        ITypedData row = Replies.newReply("dmi_get_path", "result STRING S");
        row.setString("result", file.getAbsolutePath());
        return new Rows(row.getType(), Collections.singletonList(row));
    }

    /**
     * The files of the object's content pages from first to last (or its last page) in its content
     * type; an object with none of them is refused.
     */
    private static List<File> pages(Call call, ITypedData object, int first, int last) throws ServerError
    {
        List<File> files = new ArrayList<File>();
        for (int page = first; page <= last; page++)
        {
            ITypedData content = content(call.repository, object, "", page);
            if (content == null)
                break;
            files.add(file(call.repository, content.getInt("data_ticket")));
        }
        if (files.isEmpty())
            throw new ServerError("DM_SYSOBJECT_E_NO_CONTENT", "Object " + call.objectId + " has no content from page " + first);
        return files;
    }

    /**
     * The stand-in's printer PRINTER (default: default) is the folder of that name in print.dir: a
     * print job is a file there, with a cover sheet (object, user) when PRINT_COVER, then the pages
     * STARTING_CONTENT_PAGE to ENDING_CONTENT_PAGE NUM_COPIES times. The reply is the job's file.
     */
    private static Object outputDoc(Call call) throws ServerError
    {
        String user = call.session.requireUser();
        ITypedData object = ObjectMethods.existing(call);
        List<File> pages = pages(call, object, call.integer("STARTING_CONTENT_PAGE", 0), call.integer("ENDING_CONTENT_PAGE", 0));
        String printer = call.string("PRINTER", "");
        File folder = new File(call.repository.getSettings().printDir, printer.isEmpty() ? "default" : printer);
        try
        {
            Files.createDirectories(folder.toPath());
            File job = File.createTempFile(call.objectId.getId() + "-", ".prn", folder);
            try (OutputStream out = new FileOutputStream(job))
            {
                if (call.bool("PRINT_COVER"))
                    out.write((object.getString("object_name") + " (" + call.objectId + ") for " + user + "\n\f")
                              .getBytes(StandardCharsets.UTF_8));
                for (int copy = 0; copy < Math.max(1, call.integer("NUM_COPIES", 1)); copy++)
                    for (File page : pages)
                        Files.copy(page.toPath(), out);
            }
            return job.getAbsolutePath();
        }
        catch (IOException e)
        {
            throw new ServerError("DM_SYSOBJECT_E_PRINT_FAILED", "Printer " + printer + ": " + e.getMessage());
        }
    }

    /**
     * Copies the object's content pages into the folder PATH, page 0 under the object's name and
     * the format's extension, page n as name_n; a PATH that is no folder is refused.
     */
    private static Object mount(Call call) throws ServerError
    {
        call.session.requireUser();
        ITypedData object = ObjectMethods.existing(call);
        File folder = new File(call.string("PATH", ""));
        if (!folder.isDirectory())
            throw new ServerError("DM_SYSOBJECT_E_MOUNT_PATH", "No folder " + folder + " to mount " + call.objectId + " on");
        String extension = "";
        for (ITypedData format : call.repository.getObjects("dm_format", true))
            if (format.getString("name").equals(object.getString("a_content_type")) && !format.getString("dos_extension").isEmpty())
                extension = "." + format.getString("dos_extension");
        List<File> pages = pages(call, object, 0, Integer.MAX_VALUE);
        try
        {
            for (int page = 0; page < pages.size(); page++)
                Files.copy(pages.get(page).toPath(), new File(folder, object.getString("object_name") + (page == 0 ? "" : "_" + page)
                                                              + extension).toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        catch (IOException e)
        {
            throw new ServerError("DM_SYSOBJECT_E_MOUNT_PATH", "Cannot mount " + call.objectId + " on " + folder + ": " + e.getMessage());
        }
        return Boolean.TRUE;
    }

    /**
     * Gives the pusher a new data ticket and its file for the bytes DO_PUSH brings.
     */
    private static Object startPush(Call call) throws ServerError
    {
        Transfer pusher = transfer(call, true);
        pusher.ticket = newTicket();
        pusher.file = file(call.repository, pusher.ticket);
        pusher.size = 0;
        return Boolean.TRUE;
    }

    private static Transfer endPush(Call call) throws ServerError
    {
        Transfer pusher = transfer(call, true);
        if (pusher.file == null || !pusher.file.isFile())
            throw new ServerError("DM_CONTENT_E_NO_PUSH", "Nothing was pushed through pusher " + call.integer("HANDLE", 0));
        return pusher;
    }

    private static Object endPushV2(Call call) throws ServerError
    {
        Transfer pusher = endPush(call);
        ITypedData result = Replies.newReply("dmi_push_result", "DATA_TICKET INT S", "CONTENT_HASH STRING S",
                                             "CONTENT_ADDRESS STRING S");
        result.setInt("DATA_TICKET", pusher.ticket);
        result.setString("CONTENT_HASH", pusher.hash);
        result.setString("CONTENT_ADDRESS", "");
        return result;
    }

    /**
     * Saves the content object as SAVE_CONT_ATTRS does; no content transfer server keeps cached
     * copies, so the cache ids are empty.
     */
    private static Object saveV6(Call call, MethodTable.Method save) throws ServerError
    {
        save.apply(call);
        ITypedData result = Replies.newReply("dmi_cache_keys", "DATA_CACHEID STRING S", "RESOURCE_CACHEID STRING S");
        result.setString("DATA_CACHEID", "");
        result.setString("RESOURCE_CACHEID", "");
        return result;
    }

    /**
     * A puller of the content's bytes under STORE_TICKET; the content object must exist.
     */
    private static Object makePuller(Call call) throws ServerError
    {
        call.session.requireUser();
        IDfId contentId = call.id("CONTENT_ID");
        File file = file(call.repository, call.integer("STORE_TICKET", 0));
        if (call.repository.getObject(contentId) == null || !file.isFile())
            throw new ServerError("DM_CONTENT_E_NOT_FOUND", "Content " + contentId + " has no stored bytes");
        int handle = (Integer) open(call, false);
        Transfer puller = transfer(handle, false);
        puller.file = file;
        puller.size = file.length();
        return handle;
    }

    /**
     * A puller of a result held in memory, such as an XQuery's; KILL_PULLER drops it.
     */
    static int openPuller(byte[] bytes)
    {
        Transfer puller = new Transfer(false);
        puller.bytes = bytes;
        puller.size = bytes.length;
        synchronized (s_transfers)
        {
            s_transfers.put(++s_nextHandle, puller);
            return s_nextHandle;
        }
    }

    /**
     * WHENCE 1, 2 and 3 count OFFSET from the start, the position and the end; a position before
     * the start gives -1.
     */
    private static Object seek(Call call) throws ServerError
    {
        Transfer puller = transfer(call, false);
        int whence = call.integer("WHENCE", 1);
        long base = whence == 2 ? puller.position : whence == 3 ? puller.size : 0;
        long position = base + call.arguments.getLong("OFFSET");
        if (position < 0)
            return -1L;
        puller.position = position;
        return position;
    }

    /**
     * RPC 6: the puller's next block from its position (handle, block number in; length, last
     * flag and bytes out); false for a handle that is no puller.
     */
    static boolean getBlock(ByteBuffer request, ByteBuffer reply) throws Exception
    {
        int handle = NetwiseProtocol.deserializeInteger(request);
        Transfer puller;
        try
        {
            puller = transfer(handle, false);
        }
        catch (ServerError e)
        {
            return false;
        }
        byte[] block = new byte[(int) Math.max(0, Math.min(BLOCK_SIZE, puller.size - puller.position))];
        if (puller.bytes != null)
            System.arraycopy(puller.bytes, (int) puller.position, block, 0, block.length);
        else
        {
            try (RandomAccessFile in = new RandomAccessFile(puller.file, "r"))
            {
                in.seek(puller.position);
                in.readFully(block);
            }
        }
        puller.position += block.length;
        NetwiseProtocol.serializeInteger(reply, block.length);
        NetwiseProtocol.serializeInteger(reply, puller.position >= puller.size ? 1 : 0);
        NetwiseProtocol.serializeByteArray(reply, block, block.length);
        return true;
    }

    /**
     * RPC 27 (session id, pusher handle): asks the client for blocks until it sends its last one,
     * ends the callbacks, and answers whether the bytes were stored; a failure is queued for
     * GET_ERRORS.
     */
    static void doPush(Wire wire, ServerSession session, ByteBuffer request, ByteBuffer reply) throws Exception
    {
        NetwiseProtocol.deserializeString(request);
        int handle = NetwiseProtocol.deserializeInteger(request);
        Transfer pusher = null;
        ServerError error = null;
        try
        {
            pusher = transfer(handle, true);
            if (pusher.file == null)
                throw new ServerError("DM_CONTENT_E_NOT_STARTED", "Pusher " + handle + " was not started");
            pusher.file.getParentFile().mkdirs();
        }
        catch (ServerError e)
        {
            error = e;
        }
        MessageDigest digest = MessageDigest.getInstance("SHA-1");
        long size = 0;
        int sequence = 0;
        try (OutputStream out = error == null ? new FileOutputStream(pusher.file) : OutputStream.nullOutputStream())
        {
            for (boolean last = error != null; !last;)
            {
                ByteBuffer answer = callback(wire, ++sequence, RPC_GET_BLOCK5);
                NetwiseProtocol.deserializeInteger(answer);
                last = NetwiseProtocol.deserializeBoolean(answer);
                byte[] block = NetwiseProtocol.deserializeByteArray(answer, false);
                out.write(block);
                digest.update(block);
                size += block.length;
            }
        }
        callback(wire, ++sequence, END_OF_CALLBACKS);
        if (error == null)
        {
            pusher.size = size;
            StringBuilder hash = new StringBuilder();
            for (byte b : digest.digest())
                hash.append(String.format("%02x", b));
            pusher.hash = hash.toString();
        }
        else
            session.addError(error);
        NetwiseProtocol.serializeInteger(reply, error == null ? 1 : 0);
    }

    /**
     * Sends the client a callback request and returns its answer past the response header.
     */
    private static ByteBuffer callback(Wire wire, int sequence, int rpcId) throws Exception
    {
        ByteBuffer message = Wire.newBuffer();
        NetwiseProtocol.serializeRequestHeader(message, sequence, rpcId, 0, 0, 0);
        wire.send(message);
        ByteBuffer answer = wire.receive();
        if (answer == null)
            throw new IOException("The client closed the connection during a push");
        NetwiseProtocol.deserializeResponseHeader(answer, sequence);
        return answer;
    }
}
