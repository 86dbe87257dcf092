package net.brirono.ctti.canigo.connectors.pica.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import cat.brirono.pica.peticio.core.IPICAServiceSincron;
import cat.brirono.pica.peticio.core.beans.ProducteModalitat;
import cat.brirono.pica.peticio.core.exception.PICAException;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;

import net.brirono.ctti.canigo.services.exceptions.Layer;
import net.brirono.ctti.canigo.services.exceptions.WrappedCheckedException;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.core.io.FileSystemResource;

class PicaServiceWrapperTest
{
    @TempDir
    Path dir;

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
        wrapper.setAxisDefinition(new FileSystemResource(Files.createFile(dir.resolve("axis.wsdd")).toFile()));

        assertEquals("pica.modalitat.indefinida", code(() -> wrapper.getPicaWebServiceSincronInstance("m2")));
        assertEquals("pica.modalitat.indefinida", code(() -> wrapper.getPicaWebServiceAsincronInstance("m2")));
        assertEquals("pica.no.es.troba.definicio.axis", code(() -> wrapper.getPicaWebServiceSincronInstance("m1")));

        wrapper.setAxisDefinition(new FileSystemResource(dir.toFile()));
        IPICAServiceSincron service = wrapper.getPicaWebServiceSincronInstance("m1");
        assertNotNull(service);
        assertNotNull(wrapper.getPicaWebServiceAsincronInstance("m1"));
        // no PICA platform here: the failure comes back wrapped, coded with its original cause
        WrappedCheckedException e = assertThrows(WrappedCheckedException.class, () -> wrapper.ferPeticioAlServei(service));
        assertInstanceOf(PICAException.class, e.getCause());
        assertEquals(e.getCause().getMessage(), e.getExceptionDetails().getErrorCode());
    }
}
