/*
 * Loads DQL hint rules from an XML rule set, checked against the embedded DTD, and keeps one
 * shared manager. access() builds it lazily from a path in preferences, a classpath resource or
 * the data directory's config folder, and registers the backing file with the file watcher. The
 * watcher's update() call marks the file so that the next access() rereads the rules. getDQLHint
 * runs every rule against a query built from a query builder and docbase, merging equal hints.
 * setXMLRuleSet replaces the rules from a stream or resets the singleton.
 */
package com.seldevia.fc.client.search.impl.definition.dqlhint;

import com.seldevia.fc.client.search.impl.dqlhint.DQLQuery;
import com.seldevia.fc.client.search.impl.dqlhint.DQLHint;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IDfQueryBuilder;
import com.seldevia.fc.client.search.impl.util.XMLUtil;
import com.seldevia.fc.common.DfFileWatcher;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.IDfFileObserver;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * <font color=red><b>The use of this class is for internal use only.</b></font>
 */
public class DQLHintManager implements IDfFileObserver
{
   public static final String DQL_HINTS_FILE = "dfc-dqlhints.xml";
   public static final String DTD_ID = "dfc-dqlhints.dtd";
   /**
    * Supplied with DTD_ID to the XML reader so that rule files are parsed against this grammar.
    */
   public static final String DTD = "<!ELEMENT RuleSet (Rule*)><!ELEMENT Rule (Condition?, DQLHint?, SelectOption?, DisableFullText?, DisableFTDQL?)><!ELEMENT Condition (Select?, From?, Where?, Docbase?, FulltextExpression?)><!ELEMENT DQLHint (#PCDATA)><!ELEMENT SelectOption (#PCDATA)><!ELEMENT DisableFullText EMPTY><!ELEMENT DisableFTDQL EMPTY><!ELEMENT Select (Attribute+)><!ATTLIST Select condition (all | any) \"all\"><!ELEMENT From (Type+)><!ATTLIST From condition (all | any) \"all\"><!ELEMENT Where (Attribute+)><!ATTLIST Where condition (all | any) \"all\"><!ELEMENT Docbase (Name+)><!ELEMENT FulltextExpression EMPTY><!ATTLIST FulltextExpression exists (true | false) #REQUIRED><!ELEMENT Attribute (#PCDATA)><!ATTLIST Attribute operator (equal | not_equal | greater_than | greater_equal | less_than | less_equal |like | not_like | is_null | is_not_null | in | not_in | between) #IMPLIED><!ELEMENT Type (#PCDATA)><!ELEMENT Name (#PCDATA)><!ATTLIST Name descend (true | false) #IMPLIED>";

   /**
    * After a failed load, access() makes no new attempt for 120000 ms, which is two minutes.
    */
   private static final long LOADING_RETRY_DELAY = 120000L;

   private static final String RULE_SET_NODE = "RuleSet";
   private static final String RULE_NODE = "Rule";

   /**
    * Shared instance, read and replaced only inside the synchronized static methods.
    */
   private static DQLHintManager s_dqlHintManager = null;
   /**
    * Zero means no recorded failure, since the current time minus zero always exceeds the retry
    * delay.
    */
   private static long s_loadingFailureTime = 0;

   /**
    * Set by the watcher's update() and reset by clear(); a non-null value means a reload is
    * pending on the next access().
    */
   private File m_dqlHintFile;
   private List<DQLRule> m_rules;

   public static synchronized DQLHintManager access()
      throws DfSearchException
   {
      if (s_dqlHintManager == null)
      {
         long time = System.currentTimeMillis();
         // Example: a failure at time t makes a call at t+60000 return null without trying, while
         // a call at t+120000 loads again.
         if ((time - s_loadingFailureTime) >= LOADING_RETRY_DELAY)
         {
            try
            {
               File hintFile = load();
               // A null file means no rule source was found, so the manager stays null and the
               // failure time is recorded below.
               if (hintFile != null)
                 DfFileWatcher.access().register(hintFile, s_dqlHintManager);
            }
            finally
            {
               // Runs on exceptions too, so a load that throws also delays the next attempt.
               if (s_dqlHintManager == null)
                  s_loadingFailureTime = time;
            }
         }
      }
      else if (s_dqlHintManager.m_dqlHintFile != null)
      {
         // The file path is checked before clear() runs, so an I/O error leaves the old rules in
         // place and the reload still pending.
         load(s_dqlHintManager.m_dqlHintFile);
      }
      return s_dqlHintManager;
   }

   public Iterator<DQLHint> getDQLHint(IDfQueryBuilder queryBuilder, String docbase) throws DfSearchException
   {
      Iterator<DQLHint> result;

      List<DQLHint> resultHint = new ArrayList<DQLHint>(10);
      DQLQuery query = new DQLQuery(queryBuilder, docbase);

      // Rules are checked in document order, so a later equal hint merges into the first one kept.
      for (DQLRule rule : m_rules)
      {
         DQLHint hint = rule.getDQLHint(query);
         if (hint == null)
            continue;

         // Uses DQLHint equality to find an earlier equal hint.
         int index = resultHint.indexOf(hint);
         if (index == -1)
            // not found, add a copy of the hint, so a merge never changes the rule's own hint
            resultHint.add(new DQLHint(hint.getHint(), hint.getSelectOption(), hint.isFullTextDisabled(), hint.isFTDQLDisabled()));
         else
            // found, merge this hint with the existing one
            resultHint.get(index).merge(hint);
      }

      // Callers get null rather than an empty iterator when no rule matches.
      if (resultHint.size() == 0)
         // return null if no result
         result = null;
      else
         result = resultHint.iterator();

      return result;
   }

   // IDfFileObserver
   public void update(File dqlHintFile)
   {
      m_dqlHintFile = dqlHintFile;
   }

   /**
    * A null stream drops the manager and clears the failure time, so the next access() loads from
    * the configured source again. A non-null stream reuses or creates the manager but does not
    * register it with the file watcher.
    */
   public static synchronized void setXMLRuleSet(InputStream xmlRuleSet) throws DfSearchException
   {
      if (s_dqlHintManager != null)
         s_dqlHintManager.clear();

      if (xmlRuleSet == null)
      {
         s_dqlHintManager = null;
         s_loadingFailureTime = 0;
      }
      else
      {
         if (s_dqlHintManager == null)
            s_dqlHintManager = new DQLHintManager();
         s_dqlHintManager.load(xmlRuleSet, null);
      }
   }

   /**
    * The singleton is set only after parsing succeeds, so a parse error leaves it null.
    */
   private static File load() throws DfSearchException
   {
      File dqlHintFile = null;

      URL url = getDQLHintUrl();
      if (url != null)
      {
         // create the manager and load its rules
         dqlHintFile = getFileFromUrl(url);
         DQLHintManager manager = new DQLHintManager();

         InputStream is;
         try
         {
            is = url.openStream();
         }
         catch (IOException ioe)
         {
            // getFileFromUrl always returns a File, so the path is available for the message.
            throw new DfSearchException("IO_READ_ERROR", ioe, dqlHintFile.getPath());
         }

         manager.load(is, dqlHintFile);
         s_dqlHintManager = manager;

         if (DfLogger.isInfoEnabled(DQLHintManager.class))
            DfLogger.info(DQLHintManager.class, "DQL hint file loaded :" + url.toString(), null, null);
      }

      return dqlHintFile;
   }

   private static void load(File dqlHintFile) throws DfSearchException
   {
      InputStream is;
      try
      {
         // The rule source is looked up again, so a rule file inside a jar is read as an entry
         // rather than as the jar itself.
         URL url = getDQLHintUrl();
         if (url == null)
            throw new FileNotFoundException(dqlHintFile.getPath());
         // Caching is turned off so that a changed file, including one inside a jar, is read fresh
         // instead of from a cached connection.
         URLConnection connection = url.openConnection();
         connection.setUseCaches(false);
         is = connection.getInputStream();
      }
      catch (IOException ioe)
      {
         throw new DfSearchException("IO_READ_ERROR", ioe, dqlHintFile.getPath());
      }

      // Clearing comes only after the stream is open, so failing to open it keeps the current
      // rules.
      s_dqlHintManager.clear();
      s_dqlHintManager.load(is, dqlHintFile);
   }

   private static URL getDQLHintUrl() throws DfSearchException
   {
      URL url = null;
      // An explicit preference path takes precedence over every other lookup.
      String path = DfPreferences.access().getDqlHintFile();
      if (path != null && path.length() > 0)
      {
         File file = new File(path);
         try
         {
            url = file.toURL();
         }
         catch (MalformedURLException mue)
         {
            throw new DfSearchException("IO_READ_ERROR", mue, file.getPath());
         }
      }
      else
      {
         ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
         if (classLoader != null)
            url = classLoader.getResource(DQL_HINTS_FILE);
         if (url == null)
         {
            // Falls back to the loader that loaded DfPreferences when the context loader is
            // missing or lacks the resource.
            classLoader = DfPreferences.class.getClassLoader();
            url = classLoader.getResource(DQL_HINTS_FILE);
         }

         if (url == null)
         {
            String dataDir = DfPreferences.access().getDataDirectory();
            if (dataDir != null)
            {
               // arrive here if we haven't found it in the classpath
               File file = new File(dataDir, "/config/" + DQL_HINTS_FILE);
               if (file.exists())
               {
                  try
                  {
                     url = file.toURL();
                  }
                  catch (MalformedURLException mue)
                  {
                     throw new DfSearchException("IO_READ_ERROR", mue, file.getPath());
                  }
               }
            }
         }
      }

      return url;
   }

   private static File getFileFromUrl(URL url)
   {
      // For a resource inside a jar, such as jar:file:/x/lib.jar!/dfc-dqlhints.xml, the path is
      // file:/x/lib.jar!/dfc-dqlhints.xml. Stripping the prefix, decoding escapes such as %20 and
      // cutting at '!' gives /x/lib.jar, so the watcher tracks the jar.
      String path = url.getPath();
      if (path.startsWith("file:"))
         path = path.substring(5);

      try
      {
         path = URLDecoder.decode(path, "UTF-8");
      }
      catch (UnsupportedEncodingException usee)
      {
         // If UTF-8 decoding is unavailable and the path has no %20, the undecoded path is used as
         // it is.
         if (path.indexOf("%20") >= 0)
         {
            // since UTF-8 encoding ought always to be supported in the JVM installed,
            // we shouldn't get here.
            throw new Error("Unable to decode filePath '" + path + "': UTF-8 encoding is not supported by the VM!",
               usee);
         }
      }

      int ind = path.indexOf('!');
      File dqlHintFile;
      if (ind == -1)
         dqlHintFile = new File(path);
      else
         dqlHintFile = new File(path.substring(0, ind));
      return dqlHintFile;
   }

   private DQLHintManager()
   {
      m_rules = new ArrayList<DQLRule>(10);
      m_dqlHintFile = null;
   }

   private void load(InputStream xmlRuleSet, File xmlFile) throws DfSearchException
   {
      // parse and init the rules
      String xmlFileName = (xmlFile == null) ? "-" : xmlFile.getPath();
      Document ruleSetDoc;
      try
      {
         ruleSetDoc = XMLUtil.read(xmlRuleSet, true, xmlFileName, DTD_ID, DTD);
      }
      catch (IOException ioe)
      {
         DfSearchException dse = new DfSearchException("IO_READ_ERROR", xmlFileName);
         dse.initCause(ioe);
         throw dse;
      }

      // A missing RuleSet root is requested as mandatory here.
      Node ruleSetNode = XMLUtil.getNode(ruleSetDoc, RULE_SET_NODE, true);

      // Rules are appended to any rules already held, so callers that reload clear the list first.
      Node[] rules = XMLUtil.getChildNodes(ruleSetNode, RULE_NODE, false);
      for (int i = 0; i < rules.length; i++)
      {
         DQLRule rule = new DQLRule(rules[i]);
         m_rules.add(rule);
      }
   }

   private void clear()
   {
      // Also clears the pending-reload marker, so a reload runs once per watcher notification.
      if (m_rules != null)
         m_rules.clear();
      m_dqlHintFile = null;
   }
}
