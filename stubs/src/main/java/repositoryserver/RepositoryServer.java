/*
 * Stand-in repository server (stubs/). It stands in for a docbroker and a content-repository
 * server, which are host programs not rebuilt here: a plain server on 127.0.0.1 that speaks the
 * wire layout of the client's own NetwiseProtocol and ObjectProtocolV0/V1 and keeps its repository
 * in memory, as the client's typed-data classes. Start: RepositoryServer <settings file>.
 */
package repositoryserver;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * The docbroker and the server of one docbase, each on its own port of 127.0.0.1, a thread per
 * connection.
 */
public final class RepositoryServer
{
    static final String HOST = "127.0.0.1";

    private final Settings m_settings;
    private final Repository m_repository;
    private final MethodTable m_methods = new MethodTable();
    private ServerSocket m_docbrokerSocket;
    private ServerSocket m_serverSocket;
    private com.sun.net.httpserver.HttpServer m_acs;

    public RepositoryServer(Settings settings) throws Exception
    {
        m_settings = settings;
        m_repository = new Repository(settings);
        SessionMethods.register(m_methods);
        ObjectMethods.register(m_methods);
        SysObjectMethods.register(m_methods);
        QueryMethods.register(m_methods);
        ContentMethods.register(m_methods);
        ContentMethods.addStore(m_repository);
        AdminMethods.register(m_methods);
        SignatureMethods.register(m_methods);
        PolicyMethods.register(m_methods);
        PermitMethods.register(m_methods);
        WorkflowMethods.register(m_methods);
        NoteMethods.register(m_methods);
        ReferenceMethods.register(m_methods);
        AssemblyMethods.register(m_methods);
        AcsMethods.register(m_methods);
        MessageQueueMethods.register(m_methods);
        CryptoMethods.register(m_methods);
        MethodServerMethods.register(m_methods);
        XQueryMethods.register(m_methods);
        FullTextMethods.register(m_methods);
        if (settings.fullText)
            FullTextMethods.addEngine(m_repository);
        EventMethods.register(m_methods);
    }

    public static void main(String[] args) throws Exception
    {
        if (args.length < 1)
        {
            System.err.println("usage: RepositoryServer <settings file>... (one docbase each, references between them)");
            System.exit(2);
        }
        for (String settings : args)
        {
            RepositoryServer server = new RepositoryServer(Settings.load(settings));
            server.start();
            System.out.println("Docbroker on " + HOST + ":" + server.getDocbrokerPort() + ", docbase "
                               + server.getSettings().docbaseName + " on " + HOST + ":" + server.getServerPort());
        }
        // the connections run on daemon threads; the server runs until it is stopped
        Thread.currentThread().join();
    }

    /**
     * Opens both ports and starts accepting connections.
     */
    public synchronized void start() throws IOException
    {
        InetAddress loopback = InetAddress.getByName(HOST);
        m_serverSocket = new ServerSocket(m_settings.serverPort, 50, loopback);
        m_docbrokerSocket = new ServerSocket(m_settings.docbrokerPort, 50, loopback);
        Docbroker docbroker = new Docbroker(this);
        accept(m_docbrokerSocket, docbroker::serve);
        accept(m_serverSocket, socket -> new ServerConnection(this, socket).serve());
        m_acs = m_settings.acsPort == null ? null : AcsMethods.start(m_repository);
    }

    public synchronized void stop() throws IOException
    {
        m_docbrokerSocket.close();
        m_serverSocket.close();
        if (m_acs != null)
            m_acs.stop(0);
    }

    public Settings getSettings()
    {
        return m_settings;
    }

    public Repository getRepository()
    {
        return m_repository;
    }

    MethodTable getMethods()
    {
        return m_methods;
    }

    public int getDocbrokerPort()
    {
        return m_docbrokerSocket.getLocalPort();
    }

    public int getServerPort()
    {
        return m_serverSocket.getLocalPort();
    }

    private interface Handler
    {
        void serve(Socket socket) throws Exception;
    }

    private static void accept(ServerSocket listener, Handler handler)
    {
        Thread acceptor = new Thread(() -> {
            while (!listener.isClosed())
            {
                try
                {
                    Socket socket = listener.accept();
                    Thread worker = new Thread(() -> {
                        try (Socket s = socket)
                        {
                            handler.serve(s);
                        }
                        catch (Exception e)
                        {
                            if (!socket.isClosed())
                                e.printStackTrace();
                        }
                    }, "repositoryserver-connection");
                    worker.setDaemon(true);
                    worker.start();
                }
                catch (IOException e)
                {
                    // the listener was closed
                }
            }
        }, "repositoryserver-" + listener.getLocalPort());
        acceptor.setDaemon(true);
        acceptor.start();
    }
}
