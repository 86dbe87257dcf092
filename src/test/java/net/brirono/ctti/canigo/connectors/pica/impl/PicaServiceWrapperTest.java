/*
 * Exercises PicaServiceWrapper: it builds synchronous and asynchronous service instances by
 * modality key, sends requests, and reads back specific data and asynchronous state. Failures are
 * expected as WrappedCheckedException in the SERVICES layer, and the code helper extracts their
 * error code. The first test configures the wrapper through setters; the second builds it from an
 * inline Spring XML bean definition and uses it only through IPicaServiceWrapper.
 */
package net.brirono.ctti.canigo.connectors.pica.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cat.brirono.pica.peticio.core.IPICAServiceAsincron;
import cat.brirono.pica.peticio.core.IPICAServiceSincron;
import cat.brirono.pica.peticio.core.beans.DadesEspecifiques;
import cat.brirono.pica.peticio.core.beans.EstatAsincron;
import cat.brirono.pica.peticio.core.beans.ProducteModalitat;
import cat.brirono.pica.peticio.core.exception.PICAException;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;

import net.brirono.ctti.canigo.connectors.pica.IPicaServiceWrapper;
import net.brirono.ctti.canigo.services.exceptions.Layer;
import net.brirono.ctti.canigo.services.exceptions.WrappedCheckedException;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.beans.factory.xml.XmlBeanDefinitionReader;
import org.springframework.context.support.GenericApplicationContext;
import org.springframework.core.io.ByteArrayResource;
import org.springframework.core.io.FileSystemResource;

class PicaServiceWrapperTest
{
    @TempDir
    Path dir;

    /**
     * Runs the call, requires a WrappedCheckedException in Layer.SERVICES, and returns its error
     * code so that tests can compare codes directly.
     */
    private static String code(Runnable call)
    {
        WrappedCheckedException e = assertThrows(WrappedCheckedException.class, call::run);
        assertEquals(Layer.SERVICES, e.getExceptionDetails().getLayer());
        return e.getExceptionDetails().getErrorCode();
    }

    @Test
    void instancesNeedAKnownModalityAndAnAxisDirectory() throws Exception
    {
        PicaServiceWrapper wrapper = new PicaServiceWrapper();
        HashMap<String, ProducteModalitat> modalitats = new HashMap<>();
        modalitats.put("m1", new ProducteModalitat());
        wrapper.setModalitats(modalitats);
        // The axis definition first points at an existing empty file.
        wrapper.setAxisDefinition(new FileSystemResource(Files.createFile(dir.resolve("axis.wsdd")).toFile()));

        // The unknown modality m2 is refused with pica.modalitat.indefinida for both kinds of
        // instance.
        assertEquals("pica.modalitat.indefinida", code(() -> wrapper.getPicaWebServiceSincronInstance("m2")));
        assertEquals("pica.modalitat.indefinida", code(() -> wrapper.getPicaWebServiceAsincronInstance("m2")));
        // Modality m1 is known, but an axis definition that is a plain file gives
        // pica.no.es.troba.definicio.axis.
        assertEquals("pica.no.es.troba.definicio.axis", code(() -> wrapper.getPicaWebServiceSincronInstance("m1")));

        // Pointing the axis definition at the temporary directory itself lets both instances be
        // created.
        wrapper.setAxisDefinition(new FileSystemResource(dir.toFile()));
        IPICAServiceSincron service = wrapper.getPicaWebServiceSincronInstance("m1");
        assertNotNull(service);
        assertNotNull(wrapper.getPicaWebServiceAsincronInstance("m1"));
        // a modality that names no product is refused: wrapped, coded with its original cause
        WrappedCheckedException e = assertThrows(WrappedCheckedException.class, () -> wrapper.ferPeticioAlServei(service));
        assertInstanceOf(PICAException.class, e.getCause());
        // The error code of the wrapped exception is the message of its PICAException cause.
        assertEquals(e.getCause().getMessage(), e.getExceptionDetails().getErrorCode());
    }

    @Test
    void requestsAreAnsweredFromWhatTheySend()
    {
        // Defines the wrapper with axisDefinition as a file: location of the temporary directory,
        // a requeridor whose identificador is APP1, and modality m1 mapped to producte CADASTRE
        // and modalitat CONSULTA.
        String beans = "<beans><bean id='pica' class='" + PicaServiceWrapper.class.getName() + "'>"
            + "<property name='axisDefinition' value='file:" + dir + "'/>"
            + "<property name='requeridor'><bean class='cat.brirono.pica.peticio.core.beans.Requeridor'>"
            + "<property name='identificador' value='APP1'/></bean></property>"
            + "<property name='modalitats'><map><entry key='m1'>"
            + "<bean class='cat.brirono.pica.peticio.core.beans.ProducteModalitat'>"
            + "<property name='producte' value='CADASTRE'/><property name='modalitat' value='CONSULTA'/>"
            + "</bean></entry></map></property></bean></beans>";
        GenericApplicationContext context = new GenericApplicationContext();
        XmlBeanDefinitionReader reader = new XmlBeanDefinitionReader(context);
        // The inline XML declares no DTD or schema, so validation is switched off.
        reader.setValidationMode(XmlBeanDefinitionReader.VALIDATION_NONE);
        reader.loadBeanDefinitions(new ByteArrayResource(beans.getBytes()));
        // refresh must run before getBean, so that the definitions are turned into live beans.
        context.refresh();
        IPicaServiceWrapper wrapper = context.getBean(IPicaServiceWrapper.class);
        DadesEspecifiques dades = new DadesEspecifiques();
        dades.setContingut("<referencia>0042</referencia>");

        IPICAServiceSincron sincron = wrapper.getPicaWebServiceSincronInstance("m1");
        sincron.setDadesEspecifiques(dades);
        // The synchronous reply carries back the specific data that was sent, as the first element
        // of the extracted list.
        assertEquals(dades, wrapper.extreuDadesEspecifiques(sincron, wrapper.ferPeticioAlServei(sincron)).get(0));

        IPICAServiceAsincron asincron = wrapper.getPicaWebServiceAsincronInstance("m1");
        // Asking for a result before any asynchronous request has been sent fails with
        // pica.excepcio.
        assertEquals("pica.excepcio", code(() -> wrapper.obtenirResultatPeticio(asincron)));
        asincron.setDadesEspecifiques(dades);
        EstatAsincron pendent = wrapper.extreuEstatPeticio(asincron, wrapper.ferPeticioAlServei(asincron));
        assertEquals(EstatAsincron.PENDENT, pendent.getEstat());
        // The request id begins with identificador, producte/modalitat and a dash, here
        // APP1-CADASTRE/CONSULTA-.
        assertTrue(pendent.getIdPeticio().startsWith("APP1-CADASTRE/CONSULTA-"));
        // Once the request has been sent, asking for its result gives a finished state that
        // carries the original data.
        var resultat = wrapper.obtenirResultatPeticio(asincron);
        EstatAsincron fet = wrapper.extreuEstatPeticio(asincron, resultat);
        assertEquals(EstatAsincron.FINALITZADA, fet.getEstat());
        // The finished state keeps the same request id as the pending one.
        assertEquals(pendent.getIdPeticio(), fet.getIdPeticio());
        assertEquals(dades, wrapper.extreuDadesEspecifiques(asincron, resultat).get(0));

        // a document that is no reply can't be read: coded with the exception's own message
        assertTrue(code(() -> wrapper.extreuDadesEspecifiques(sincron, null)).startsWith("Not a reply"));
        // Closing the context releases the beans created by refresh.
        context.close();
    }
}
