/*
 * Turns a path into a parsed DOM Document. open tries a plain file first and falls back to a class
 * path resource. getDocument parses that stream once, under the object's lock, and keeps the
 * result for later calls; a failed attempt leaves the cache null, so the next call tries again.
 */
package com.seldevia.services.config.impl;

import com.seldevia.fc.common.DfException;
import com.seldevia.services.config.IConfigFile;

import org.w3c.dom.Document;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * A configuration file read from the file system, or else from the class path.
 */
public class ConfigFile implements IConfigFile
{
    private final String m_path;
    private Document m_document;

    public ConfigFile(String path)
    {
        m_path = path;
    }

    @Override
    public String getPath()
    {
        return m_path;
    }

    /**
     * Parses the file on the first call and hands back the same document after that.
     */
    @Override
    public synchronized Document getDocument() throws DfException
    {
        if (m_document == null)
        {
            try (InputStream in = open())
            {
                if (in == null)
                {
                    throw new DfException("Configuration file not found: " + m_path);
                }
                DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                factory.setNamespaceAware(true);
                // The path is passed as the system id, so relative references inside the XML
                // resolve against it.
                m_document = factory.newDocumentBuilder().parse(in, m_path);
            }
            catch (DfException e)
            {
                // Rethrown as is so that the not-found message is not wrapped by the generic catch
                // below.
                throw e;
            }
            catch (Exception e)
            {
                throw new DfException("Cannot read configuration file " + m_path, e);
            }
        }
        return m_document;
    }

    private InputStream open() throws IOException
    {
        File file = new File(m_path);
        if (file.isFile())
        {
            return new FileInputStream(file);
        }
        // Resource names take no leading slash, so "/conf/app.xml" is looked up as "conf/app.xml".
        String resource = m_path.startsWith("/") ? m_path.substring(1) : m_path;
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        // The thread's context class loader is tried first; if it is absent or lacks the resource,
        // the class loader of ConfigFile is tried next.
        InputStream in = cl != null ? cl.getResourceAsStream(resource) : null;
        if (in == null)
        {
            in = ConfigFile.class.getClassLoader().getResourceAsStream(resource);
        }
        // Null when neither a file nor a resource exists; getDocument turns that into the
        // not-found DfException.
        return in;
    }
}
