/*
 * Checks that WebServicesServiceMock hands out, for the name ValidateWS, a ValidateWSPortType
 * whose validate answers "valid" for a signed document.
 */
package net.brirono.ctti.canigo.services.webservices.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.qualevo.www.ValidateWS_wsdl.ValidateWSPortType;

import org.junit.jupiter.api.Test;

class WebServicesServiceMockTest
{
    @Test
    void handsOutTheValidationPort() throws Exception
    {
        ValidateWSPortType port = (ValidateWSPortType) new WebServicesServiceMock().getWebService("ValidateWS");
        assertEquals("valid", port.validate("<signed/>"));
    }
}
