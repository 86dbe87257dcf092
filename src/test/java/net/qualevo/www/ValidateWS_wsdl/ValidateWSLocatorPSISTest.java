/*
 * Checks the generated service locator against a port where nothing listens, so every call through
 * the stub must fail with a RemoteException instead of reaching a server. On the way, it checks
 * that the locator accepts only its own port interface and only its own port name.
 */
package net.qualevo.www.ValidateWS_wsdl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.net.ServerSocket;
import java.rmi.RemoteException;

import javax.xml.rpc.ServiceException;

import org.junit.jupiter.api.Test;

class ValidateWSLocatorPSISTest
{
    @Test
    void thePortIsHandedOutForItsInterfaceOnlyAndFailsWithoutAServer() throws Exception
    {
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0))
        {
            // Closing the socket at once frees the port again, so connections to it are refused
            // unless another process takes it in the meantime.
            closedPort = socket.getLocalPort();
        }
        ValidateWSLocatorPSIS locator = new ValidateWSLocatorPSIS();
        // An interface other than the port's own must be refused with ServiceException rather than
        // given some stub.
        assertThrows(ServiceException.class, () -> locator.getPort(String.class));
        assertThrows(ServiceException.class, () -> locator.setEndpointAddress("OtherPort", "http://localhost/"));
        // The new address has to be set before getPort, since the stub takes its endpoint from the
        // locator.
        locator.setEndpointAddress("ValidateWSPort", "http://localhost:" + closedPort + "/validate");
        assertEquals("http://localhost:" + closedPort + "/validate", locator.getValidateWSPortAddress());

        ValidateWSPortTypePSIS port = (ValidateWSPortTypePSIS) locator.getPort(ValidateWSPortTypePSIS.class);
        assertInstanceOf(ValidateWSBindingStubPSIS.class, port);
        assertThrows(RemoteException.class, port::ping);
        assertThrows(RemoteException.class, () -> port.validateSignatureHash(new byte[] { 48, 1 }, new byte[20]));
    }
}
