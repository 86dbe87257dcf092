/*
 * Stand-in for the event hub connector, the BOF module "eventhubconnector" (an IEventHub) that
 * hands the client's events on to a Fluentd agent; it is outside code that no registry serves.
 * This one records what it is sent instead. deploy puts it into a docbase as that module (a
 * dmc_module folder under /System/Modules with its class in a dmc_jar), from where
 * EventHubBOFModule loads it out of the global registry.
 * Deploy: RecordingEventHub <docbase> <user> <password> (the docbrokers of dfc.properties).
 */
package eventhubconnector;

import com.seldevia.com.DfClientX;
import com.seldevia.fc.bof.bootstrap.DfModuleItemChangeMonitor;
import com.seldevia.fc.client.IDfFolder;
import com.seldevia.fc.client.IDfModule;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLoginInfo;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.eventhub.IEventHub;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

/**
 * Records each call, in order: "connect host:port", "sendEvent {the event's entries by name}",
 * "sendEvent tag", "disConnect host:port". Sending while not connected is refused.
 */
public class RecordingEventHub implements IEventHub, IDfModule
{
    public static final String MODULE_NAME = "eventhubconnector";

    private final List<String> m_records = new ArrayList<String>();
    private String m_connectedTo;

    public synchronized void connect(String host, int port)
    {
        m_connectedTo = host + ":" + port;
        m_records.add("connect " + m_connectedTo);
    }

    public synchronized void sendEvent(Map<String, Object> eventInfo) throws Exception
    {
        send(String.valueOf(new TreeMap<String, Object>(eventInfo)));
    }

    public synchronized void sendEvent(String tag) throws Exception
    {
        send(tag);
    }

    private void send(String event) throws Exception
    {
        if (m_connectedTo == null)
            throw new IllegalStateException("The event hub is not connected");
        m_records.add("sendEvent " + event);
    }

    public synchronized void disConnect(String host, int port)
    {
        m_records.add("disConnect " + host + ":" + port);
        m_connectedTo = null;
    }

    /**
     * What it was sent so far.
     */
    public synchronized List<String> getRecords()
    {
        return new ArrayList<String>(m_records);
    }

    /**
     * Deploys this class as the module: the module folder, then its jar, linked into it.
     */
    public static IDfId deploy(IDfSession session) throws DfException, IOException
    {
        IDfFolder module = (IDfFolder) session.newObject("dmc_module");
        module.setObjectName(MODULE_NAME);
        module.setString("primary_class", RecordingEventHub.class.getName());
        module.appendString("a_interfaces", IEventHub.class.getName());
        module.setString("a_module_type", "Module");
        module.setString("implementation_technology", "java");
        module.setString("min_dfc_version", "6.0");
        module.link("/System/Modules");
        module.save();

        ByteArrayOutputStream jar = new ByteArrayOutputStream();
        String entry = RecordingEventHub.class.getName().replace('.', '/') + ".class";
        try (JarOutputStream out = new JarOutputStream(jar);
             InputStream in = RecordingEventHub.class.getClassLoader().getResourceAsStream(entry))
        {
            out.putNextEntry(new JarEntry(entry));
            in.transferTo(out);
        }
        IDfSysObject jarObject = (IDfSysObject) session.newObject("dmc_jar");
        jarObject.setObjectName(MODULE_NAME + ".jar");
        jarObject.setInt("jar_type", 2);
        jarObject.setString("min_vm_version", "1.5");
        jarObject.setContentEx(jar, "jar", 0);
        jarObject.link(module.getObjectId().toString());
        if (((ISession) session).getDocbase().isAspectSupported())
            ((ISysObject) jarObject).attachAspect(DfModuleItemChangeMonitor.class.getName());
        jarObject.save();
        return module.getObjectId();
    }

    public static void main(String[] args) throws Exception
    {
        if (args.length != 3)
        {
            System.err.println("usage: RecordingEventHub <docbase> <user> <password>");
            System.exit(2);
        }
        IDfSessionManager manager = new DfClientX().getLocalClient().newSessionManager();
        manager.setIdentity(args[0], new DfLoginInfo(args[1], args[2]));
        IDfSession session = manager.getSession(args[0]);
        try
        {
            System.out.println("Deployed " + MODULE_NAME + " as " + deploy(session));
        }
        finally
        {
            manager.release(session);
        }
    }
}
