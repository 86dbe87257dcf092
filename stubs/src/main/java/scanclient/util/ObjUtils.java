/*
 * Stand-in for scanclient.util.ObjUtils of the scan client's utility library (proprietary, not
 * served by any registry). It hands the work to the JDK's java.beans XML encoder and decoder.
 */
package scanclient.util;

import java.beans.DefaultPersistenceDelegate;
import java.beans.Introspector;
import java.beans.IntrospectionException;
import java.beans.PersistenceDelegate;
import java.beans.PropertyDescriptor;
import java.beans.XMLDecoder;
import java.beans.XMLEncoder;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Turns object graphs into XML text and back, to store them as text settings.
 */
public final class ObjUtils {

    private ObjUtils() {
    }

    /**
     * Writes value as java.beans XML. Beans are written through their properties; a public class
     * with no no-argument constructor is written through the constructor whose parameters match
     * its fields, in order, each field having a getter.
     *
     * @throws IllegalArgumentException when part of the value cannot be written
     */
    public static String objToXml(Object value) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Exception[] failure = new Exception[1];
        try (XMLEncoder encoder = new XMLEncoder(out, StandardCharsets.UTF_8.name(), true, 0) {
            @Override
            public PersistenceDelegate getPersistenceDelegate(Class<?> type) {
                PersistenceDelegate byConstructor = constructorDelegate(type);
                return byConstructor != null ? byConstructor : super.getPersistenceDelegate(type);
            }
        }) {
            encoder.setExceptionListener(e -> {
                if (failure[0] == null) {
                    failure[0] = e;
                }
            });
            encoder.writeObject(value);
        }
        if (failure[0] != null) {
            throw new IllegalArgumentException("Cannot write " + value + " as XML", failure[0]);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    /**
     * Reads an object written by objToXml. Classes are loaded through the current thread's context
     * class loader.
     *
     * @throws IllegalArgumentException when the text is not such XML
     */
    public static Object objFromXml(String xml) {
        Exception[] failure = new Exception[1];
        Object value;
        try (XMLDecoder decoder = new XMLDecoder(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)),
                null, e -> {
                    if (failure[0] == null) {
                        failure[0] = e;
                    }
                }, Thread.currentThread().getContextClassLoader())) {
            value = decoder.readObject();
        } catch (RuntimeException e) {
            throw new IllegalArgumentException("Not an XML-encoded object: " + xml, e);
        }
        if (failure[0] != null) {
            throw new IllegalArgumentException("Not an XML-encoded object: " + xml, failure[0]);
        }
        return value;
    }

    /**
     * Delegate that rebuilds an instance of a public non-JDK class without a public no-argument
     * constructor through a constructor taking its fields in order; null when the class has a
     * no-argument constructor or no such constructor.
     */
    private static PersistenceDelegate constructorDelegate(Class<?> type) {
        if (type == null || type.isArray() || type.isEnum() || type.isInterface()
                || !Modifier.isPublic(type.getModifiers()) || type.getName().startsWith("java")) {
            return null;
        }
        List<Field> fields = new ArrayList<>();
        for (Field field : type.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                fields.add(field);
            }
        }
        for (Constructor<?> constructor : type.getConstructors()) {
            if (constructor.getParameterCount() == 0) {
                return null;
            }
        }
        List<String> readable = new ArrayList<>();
        try {
            for (PropertyDescriptor property : Introspector.getBeanInfo(type).getPropertyDescriptors()) {
                if (property.getReadMethod() != null) {
                    readable.add(property.getName());
                }
            }
        } catch (IntrospectionException e) {
            return null;
        }
        for (Constructor<?> constructor : type.getConstructors()) {
            Class<?>[] parameters = constructor.getParameterTypes();
            if (parameters.length != fields.size()) {
                continue;
            }
            String[] names = new String[parameters.length];
            boolean matches = true;
            for (int i = 0; i < parameters.length && matches; i++) {
                names[i] = fields.get(i).getName();
                matches = parameters[i] == fields.get(i).getType() && readable.contains(names[i]);
            }
            if (matches) {
                return new DefaultPersistenceDelegate(names);
            }
        }
        return null;
    }
}
