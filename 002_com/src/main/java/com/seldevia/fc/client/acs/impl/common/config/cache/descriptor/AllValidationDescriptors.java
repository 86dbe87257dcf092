/*
 * Caches validation descriptor entries under a version stamp, with storage handled by the
 * AcsBaseCacheable base class. Entries are loaded from the docbase through
 * ValidationDescriptorLoader, and converters plus an IOHandler move them to and from XML
 * documents. Callers read either the parameter names for one version or new copies of every cached
 * entry.
 */
package com.seldevia.fc.client.acs.impl.common.config.cache.descriptor;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.acs.impl.common.config.cache.common.AcsBaseCacheable;
import com.seldevia.fc.client.acs.impl.common.config.cache.common.BaseConverter;
import com.seldevia.fc.client.acs.impl.common.config.cache.common.IOHandler;
import com.seldevia.fc.client.acs.internal.acs.IValidationDescriptor;
import com.seldevia.fc.common.DfException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.w3c.dom.Document;

public class AllValidationDescriptors extends AcsBaseCacheable
{
  private static final String PREFIX = "ValidationDescriptor";
  private static final String SCHEMA_PACKAGE = "com/seldevia/fc/client/acs/impl/common/config/cache/descriptor/";

  public AllValidationDescriptors(int vstamp) {
    super(vstamp, new ArrayList());
  }

  @Override
  public String getTypeName() {
    return "ValidationDescriptorEntry";
  }

  @Override
  protected boolean isSupported(IDfSession session)
    throws DfException
  {
    return isAcs6GrSupported(session);
  }

  @Override
  protected void loadFromDocbase(IDfSession session)
    throws DfException
  {
    List entries = ValidationDescriptorLoader.load(session);
    // Replaces the cached entry list with the freshly loaded one.
    setEntries(entries);
  }

  @Override
  protected BaseConverter getConverter(Document doc)
  {
    return new ValidationDescriptorConverter(doc);
  }

  @Override
  protected BaseConverter getConverter(List entries, int vstamp)
  {
    return new ValidationDescriptorConverter(entries, vstamp);
  }

  @Override
  protected IOHandler getIOHandler()
  {
    // The handler is created on first use and reused after that; its two arguments have the same
    // values as PREFIX and SCHEMA_PACKAGE.
    if (this.m_ioHandler == null) {
      this.m_ioHandler = IOHandler.getInstance("ValidationDescriptor", "com/seldevia/fc/client/acs/impl/common/config/cache/descriptor/");
    }

    return this.m_ioHandler;
  }

  public Iterator<String> getParameterNamesIterator(String version)
  {
    // Null here means no version has matched yet, and the loop condition ends the scan once it is
    // set.
    Iterator it = null;
    // stops at the first entry whose version matches
    for (Iterator iter = getValidationDescriptorEntries().iterator(); (iter.hasNext()) && 
      (it == null); )
    {
      ValidationDescriptorEntry entry = (ValidationDescriptorEntry)iter.next();
      // A null version argument matches no entry, so the caller gets the empty iterator.
      if (entry.getVersion().equals(version)) {
        it = entry.getParameterNames().iterator();
      }
    }
    // With no entries or no match, callers get an empty iterator rather than null.
    if (it == null) {
      it = (new ArrayList()).iterator();
    }
    return it;
  }

  public List<IValidationDescriptor> getValidationDescriptors()
  {
    List<ValidationDescriptorEntry> orig = getValidationDescriptorEntries();
    List result = null;
    // A null cached list yields an empty result rather than null.
    if (orig == null) {
      result = new ArrayList();
    } else {
      result = new ArrayList(orig.size());
      for (ValidationDescriptorEntry entry : orig) {
        // Each result element is a new entry built from the cached one, so the list and its
        // elements are new objects.
        result.add(new ValidationDescriptorEntry(entry));
      }
    }
    return result;
  }

  private List<ValidationDescriptorEntry> getValidationDescriptorEntries()
  {
    return getEntries();
  }
}
