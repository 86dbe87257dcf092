/*
 * Installs a custom web application by running a fixed sequence from install: it loads an XML
 * configuration, derives and checks the target folder, publishes two path variables, lets the base
 * class prepare and install the web app, then walks the configuration to copy binaries and patch
 * settings. Depending on the subclass hooks it also writes a small properties file and repackages
 * filtered entries of component archives before the postInstall hook runs. The configuration root
 * parsed by loadConfig is shared by processEntries and collectPaths, and the path captured by
 * setTargetPath is reused by copyFile. Every failure is caught in install, logged and stored in an
 * installer variable, with a rollback when isCompatible allows it. All literal texts come from
 * decodeString, which decodes entries of a static table on first use and caches them.
 */
package com.galderix.myinsight.installer.common.actions;

import com.galderix.install.common.action.FileAction;
import com.galderix.install.common.documentum.LogLevel;
import com.galderix.install.common.documentum.ModuleFile;
import com.galderix.install.common.documentum.XmlUtil;
import com.galderix.install.common.exception.InstallException2;
import com.zerog.ia.api.pub.InstallException;
import com.zerog.ia.api.pub.InstallerProxy;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.MessageFormat;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Enumeration;
import java.util.List;
import java.util.Properties;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Installs/copies genericWebApp files
 *
 */
public abstract class AbstractGenericCustomWebApp extends AbstractInstallGenericWebApp
{
  /**
   * Custom action encoding.
   */
  private static final Charset charset = StandardCharsets.UTF_8;

  /**
   * XML root.
   */
  private Element rootElement = null;

  /**
   * Path to target folder.
   */
  private String targetPath = null;

  /**
   * Name of the custom configuration file
   *
   * @return name
   */
  protected abstract String getConfigFileName();

  /**
   * Name of the war file
   * Used as target folder name
   *
   * @return name of the war
   */
  protected abstract String getFileName();

  /**
   * Base path used by {@link #buildTargetPath()}
   *
   * @return base folder for the web app
   */
  protected abstract String getBasePath();

  /**
   * Tells if the properties should be written to a file during install.
   *
   * @return true to write the properties
   */
  protected abstract boolean shouldStoreProperties();

  /**
   * Tells if the component archives should be packaged during install.
   *
   * @return true to package the archives
   */
  protected abstract boolean isArchiveEnabled();

  /**
   * Called automatically after the steps
   * {@link #loadConfig(String)}
   * {@link #setTargetPath(InstallerProxy, String)}
   * {@link #setVariable(String, String)}
   * {@link #setVariable(String, String)}
   * {@link #prepareWebApp()}
   * {@link #installWebApp()}
   * {@link #processEntries()}
   * {@link #writeProperties()}
   * {@link #packageArchives()}
   *
   * @throws InstallException2 if the post installation fails
   */
  protected void postInstall() throws InstallException2
  {
    // Do nothing
  }

  /**
   * Drives the whole installation in a fixed order, because later steps read state set by earlier
   * ones: processEntries needs the root element from loadConfig, and copyFile needs the target
   * path captured by setTargetPath.
   */
  @Override
  public void install(InstallerProxy ip) throws InstallException
  {
    // Hands the proxy to the base class before any step that resolves variables or reports
    // progress.
    setInstallerProxy(ip);

    // Progress starts at zero here; the number of steps it is measured against is set later,
    // inside loadConfig, from the configuration.
    setProgress(0F);
    setStatusText(ip.substitute(getInstallMessage()));

    try
    {
      // A null config name makes loadConfig return without parsing, which leaves rootElement null
      // so that processEntries and collectPaths both do nothing.
      loadConfig(getConfigFileName());

      // Fails early, before any file is touched, when the resolved base folder does not exist.
      String target = buildTargetPath();
      // A second path under a variable-resolved folder, ending in the same getFileName segment as
      // the target path but not necessarily under the base path.
      String webApp = resolveVariable(decodeString(-14600, 13690)) + File.separator + getFileName();

      // The webApp path, not the checked target path, becomes the target path; the override below
      // keeps it for copyFile.
      setTargetPath(ip, webApp);

      // Both computed paths are published as installer variables so later steps and the base-class
      // install can resolve them.
      setVariable(decodeString(-14605, 9524), webApp);
      setVariable(decodeString(-14624, 858), target);

      // The base class prepares and installs the web app before the configured entries are
      // processed, so copies and patches act on an installed application.
      prepareWebApp();

      installWebApp();

      processEntries();

      // Both optional steps are switched by the subclass hooks; properties are written before
      // archives are packaged.
      if (shouldStoreProperties())
      {
        writeProperties();
      }

      if (isArchiveEnabled())
      {
        packageArchives();
      }

      // Perform post installation tasks
      postInstall();

    }
    catch (InstallException2 | IOException iex)
    {
      // toString gives the exception class name followed by its message, which is both logged and
      // stored.
      String error = iex.toString();

      // Checked install errors end here; the method never rethrows, so the caller sees a failure
      // only through the log, the error variable and the rollback.
      getLogger().logException(LogLevel.FATAL, error, iex);
      setVariable(decodeString(-14640, 14699), error);

      // Rollback runs only when the base class reports compatibility; otherwise the partly
      // installed state is left as it is.
      if (isCompatible())
      {
        rollback();
      }
    }
  }

  /**
   * Builds a properties file and packs it as a memory stream to ISA.
   * Is called if property persistence is enabled from the implementing module.
   *
   * @throws InstallException2 thrown if writing properties fails.
   */
  private void writeProperties() throws InstallException2
  {
    try
    {
      // The resolved folder is stored under two keys, once as it is and once with a fixed suffix
      // appended.
      String path = resolveVariable(decodeString(-14608, -17801));

      Properties properties = new Properties();

      properties.setProperty(decodeString(-14636, -20573), path);
      properties.setProperty(decodeString(-14614, -4207), path + decodeString(-14610, 10122));

      ByteArrayOutputStream stream = new ByteArrayOutputStream();

      // Properties.store with a null comment still writes a date comment line before the key and
      // value lines.
      properties.store(stream, null);
      stream.flush();

      // The properties are handed over as an in-memory stream under a three-part relative path
      // joined with the platform separator, stamped with the current time in milliseconds.
      refresh().writeFile(decodeString(-14654, -2149) + File.separator + decodeString(-14656, -2167) + File.separator +
              decodeString(-14595, 21271), stream, Instant.now().toEpochMilli());
    }
    catch (IOException e)
    {
      // Only IO failures are wrapped here; the message does not include the underlying cause text.
      throw new InstallException2(decodeString(-14617, -28493), e);
    }
  }

  /**
   * Assembles folder path and checks if a valid folder exists.
   *
   * @return path of the web application folder
   * @throws InstallException2 thrown if the base folder doesn't exist
   */
  private String buildTargetPath() throws InstallException2
  {
    StringBuilder pathBuilder = new StringBuilder();

    // The base path comes from the subclass and is resolved as an installer variable before use.
    pathBuilder.append(resolveVariable(getBasePath()));

    // Strips one trailing separator so the existence check and the later append never produce a
    // doubled separator; for example a resolved base ending in a separator loses it and then gets
    // exactly one back before the file name.
    if (File.separator.equals(pathBuilder.substring(pathBuilder.length() - 1)))
    {
      pathBuilder.deleteCharAt(pathBuilder.length() - 1);
    }

    File targetFolder = new File(pathBuilder.toString());

    // Only existence is checked, not that the path is a directory; the final web app folder itself
    // need not exist yet.
    if (!targetFolder.exists())
    {
      throw new InstallException2(decodeString(-14650, -12973));
    }

    // The returned path is the base folder plus a separator plus the war name.
    pathBuilder.append(File.separator).append(getFileName());

    return pathBuilder.toString();
  }

  /**
   * Overwritten to capture the targetPath, which is overwritten in the base class.
   *
   * @param ip         Isa interface
   * @param targetPath target path
   * @throws InstallException2 if super fails.
   */
  @Override
  protected void setTargetPath(InstallerProxy ip, String targetPath) throws InstallException2
  {
    // The base class is called first, so the field is only updated when the base class accepts the
    // path without throwing.
    super.setTargetPath(ip, targetPath);

    // Kept because the base class does not hand it back; copyFile uses this value as the
    // destination of every file action.
    this.targetPath = targetPath;
  }

  /**
   * Adds the matching files of all components to the archive and writes a list of the components.
   *
   * @throws InstallException2 if components can't be  read
   */
  protected void packageArchives() throws InstallException2, IOException
  {
    // The switch list comes from a resolved installer variable; blank entries are removed so they
    // are not opened as module files.
    List<String> switches = new ArrayList<>(Arrays.asList(resolveVariable(decodeString(-14611, 16180)).split("")));
    switches.removeIf(String::isBlank);

    // Collects a textual list of the processed components, written out only after every archive
    // has been handled.
    ByteArrayOutputStream out = new ByteArrayOutputStream();

    // The list starts with a fixed header, each component adds an opening text, its ModuleFile
    // text and a closing text, and a fixed footer ends it.
    out.write(decodeString(-14616, -6906).getBytes(charset));

    for (final String switchName : switches)
    {
      ModuleFile file = new ModuleFile(new File(switchName));

      // Each component archive is opened and closed in turn; the try-with-resources closes it even
      // when an entry fails to copy.
      try (ZipFile zipFile = new ZipFile(new File(file.getFilePath())))
      {
        Enumeration<? extends ZipEntry> entries = zipFile.entries();

        while (entries.hasMoreElements())
        {
          ZipEntry entry = entries.nextElement();
          // Directory entries are skipped; only file entries can be written.
          if (!entry.isDirectory())
          {
            String entryName = "";

            // Only entries under one name prefix are taken; every other file entry is skipped by
            // the continue below.
            if (entry.getName().startsWith(decodeString(-14623, 28441)))
            {
              // The number of leading characters removed is the length of another table string, so
              // the written name is relative to that prefix.
              entryName = entry.getName().substring(decodeString(-14648, -19022).length());
            }
            else
            {
              continue;
            }

            // Each kept entry is written under its shortened name and keeps its original
            // modification time from the archive.
            refresh().writeStream(entryName, zipFile.getInputStream(entry), entry.getTime());
          }
        }
      }
      catch (IOException e)
      {
        String message = e.getMessage();
        // An IO error in any archive aborts the whole packaging: remaining components are not
        // processed and the component list is not written.
        throw new InstallException2(decodeString(-14596, 22750) + message, e);
      }

      // A component is added to the list only after all of its entries have been copied.
      out.write(decodeString(-14643, 13678).getBytes(charset));
      out.write(file.toString().getBytes(charset));
      out.write(decodeString(-14642, 18480).getBytes(charset));
    }

    out.write(decodeString(-14615, -8812).getBytes(charset));

    // The finished list is written once, stamped with the current time.
    refresh().writeFile(decodeString(-14641, 20164), out, Instant.now().toEpochMilli());
  }

  /**
   * Loads the contents of the configuration file. Expects a valid XML file.
   * Does nothing if no file name is given.
   *
   * @throws InstallException2 if file is not found or parsing xml fails.
   */
  protected void loadConfig(String fileName) throws InstallException2
  {
    // Only null is treated as no configuration; any other name, empty included, is looked up as a
    // file.
    if (fileName == null)
    {
      return;
    }

    String path = resolveVariable(decodeString(-14606, 7145));
    // The file is located as a fixed subfolder of a variable-resolved folder, followed by the
    // given file name.
    Path targetFile = Paths.get(path, decodeString(-14598, 14488), fileName);

    try (InputStream is = Files.newInputStream(targetFile))
    {
      // The stream is closed by the try-with-resources as soon as parsing ends.
      Document cfgDocument = XmlUtil.parseXml(is);

      rootElement = cfgDocument.getDocumentElement();

      // The root element must carry one expected name; any other root is rejected as an invalid
      // configuration.
      if (!decodeString(-14593, 10581).equals(rootElement.getNodeName()))
      {
        throw new InstallException2(decodeString(-14618, 28516));
      }

      // The number of nodes matched by this expression becomes the progress step count;
      // copyElementFiles and processSettings each advance progress once for every binary or
      // setting they visit.
      NodeList xPathList = (NodeList) XPathFactory.newInstance().newXPath().compile(decodeString(-14613, 20571))
              .evaluate(rootElement, XPathConstants.NODESET);

      setStepCount(xPathList.getLength());
    }
    catch (FileNotFoundException fnf)
    {
      throw new InstallException2(decodeString(-14638, -4066) + fileName, fnf);
    }
    catch (XPathExpressionException | IOException e)
    {
      // XPath and IO failures are both reported with one generic message and the original
      // exception as cause.
      throw new InstallException2(decodeString(-14622, 29943), e);
    }
  }

  /**
   * Some xml processing.
   */
  private void processEntries() throws InstallException2
  {
    // Without a loaded configuration there is nothing to copy or patch.
    if (rootElement == null)
    {
      return;
    }

    for (Element node : XmlUtil.findChildElements(rootElement, decodeString(-14635, -30518)))
    {
      // This local variable hides the field of the same name; here and in the methods it is passed
      // to, it only feeds resolveValue and log messages, while copyFile uses the field.
      String targetPath = node.getAttribute(decodeString(-14609, 17694)).trim();
      // The attribute value is used as a variable name, so the source folder is whatever that
      // variable, with one of two suffixes, resolves to.
      String sourcePath = resolveValue(targetPath);

      for (Element binary : XmlUtil.findChildElements(node, decodeString(-14604, -6913)))
      {
        // Each binary carries its own source folder, trimmed, which is passed on both for matching
        // and for building the copied file path.
        String srcFolder = binary.getAttribute(decodeString(-14620, -24732)).trim();

        copyElementFiles(binary, targetPath, sourcePath, srcFolder);
      }

      // Settings of a node are patched only after all of its binaries have been copied.
      processSettings(XmlUtil.findChildElements(node, decodeString(-14602, 6851)), targetPath, sourcePath);
    }
  }

  /**
   * Lists the component folders under the application path whose nodes are enabled and which
   * actually exist; the base class decides what is done with them.
   */
  @Override
  protected Collection<Path> collectPaths(Path applicationPath) throws InstallException2
  {
    List<Path> paths = new ArrayList<>();

    // With no configuration an empty, modifiable list is returned rather than null.
    if (rootElement == null)
    {
      return paths;
    }

    NodeList xPathList;

    try
    {
      xPathList = (NodeList) XPathFactory.newInstance().newXPath().compile(decodeString(-14621, 13903))
              .evaluate(rootElement, XPathConstants.NODESET);

      for (int i = 0, iMax = xPathList.getLength(); i < iMax; i++)
      {
        // The cast assumes the expression selects only elements; disabled nodes are skipped with
        // the same rules as binaries and settings.
        if (!isEnabled((Element) xPathList.item(i)))
        {
          continue;
        }

        // The node text is used as a path relative to the application folder, without trimming.
        Path componentPath = Paths.get(applicationPath.toString(), xPathList.item(i).getTextContent());

        // Components whose folder does not exist are dropped silently instead of causing an error.
        if (Files.exists(componentPath))
        {
          paths.add(componentPath);
        }
      }
    }
    catch (XPathExpressionException e)
    {
      throw new InstallException2(decodeString(-14644, 10706), e);
    }

    return paths;
  }

  // Utilities

  /**
   * Checks for variable name. If variable doesn't resolve the value is returned.
   *
   * @param rawValue raw value
   * @return resolved value
   */
  private String resolveValue(String rawValue)
  {
    // First tries the variable named by the raw value plus one suffix; for a raw value X this
    // resolves X with that suffix and keeps it if anything remains after trimming.
    String value = resolveVariable(rawValue + decodeString(-14599, -24690)).trim();

    if (value.length() > 0)
    {
      return value;
    }

    // Otherwise falls back to X with a second suffix; the result may be empty when neither
    // variable resolves.
    return resolveVariable(rawValue + decodeString(-14639, -10198)).trim();
  }

  /**
   * Collects and returns a list of files to process.
   * Maps the texts of all child elements. If there are none, the text of the element itself is added to the list.
   *
   * @param sourceFolder source folder for files
   * @return list of files or single file for processing
   */
  private static List<String> getChildTexts(Element sourceFolder)
  {
    // Candidate file names are the trimmed texts of the named child elements, in document order.
    final List<Element> children = XmlUtil.findChildElements(sourceFolder, decodeString(-14647, 23267));

    List<String> ret = new ArrayList<>(children.size());

    for (Element file : children)
    {
      ret.add(file.getTextContent().trim());
    }

    // Without such children the element's own trimmed text is used, so the list always holds at
    // least one entry, possibly an empty string.
    if (ret.isEmpty())
    {
      ret.add(sourceFolder.getTextContent().trim());
    }

    return ret;
  }

  /**
   * Copies the first matching entry of a Binary XML node from the source folder in the ModuleFile.
   *
   * @param binary     XML node
   * @param targetPath target path
   * @param sourcePath source path
   * @param srcFolder  source folder
   * @throws InstallException2 if files can't be copied
   */
  private void copyElementFiles(Element binary, String targetPath, String sourcePath, String srcFolder)
          throws InstallException2
  {
    try
    {
      // Disabled binaries still advance progress once, so the progress count matches the step
      // count set in loadConfig.
      boolean enabled = isEnabled(binary);
      if (!enabled)
      {
        advanceProgress();

        return;
      }

      // The flag is reused for a different attribute: true suppresses the missing-file log; a
      // missing attribute reads as an empty string and parses as false, so by default a missing
      // file is logged.
      enabled = Boolean.parseBoolean(binary.getAttribute(decodeString(-14619, -2575)));

      int length = 0;

      // Candidates are tried in order and the first one that copyMatching reports as copied wins;
      // later candidates are not tried.
      for (List<String> childProperties = getChildTexts(binary); length < childProperties.size(); ++length)
      {
        String name = childProperties.get(length);
        boolean copied = refresh().copyMatching(sourcePath, name, srcFolder);

        if (copied)
        {
          // The file action runs only for the matched candidate.
          copyFile(binary, name, srcFolder);

          break;
        }

        // Report a missing file only after the last candidate failed
        if (!enabled && length == childProperties.size() - 1)
        {
          // The error message names the last candidate tried and the node's target path;
          // processing continues after logging.
          String message = decodeString(-14594, 4255) + name + decodeString(-14651, -22427) + targetPath +
                  decodeString(-14645, -9355);

          getLogger().log(LogLevel.ERROR, message);
        }
      }

      // Progress advances once per enabled binary, whether or not a candidate matched.
      advanceProgress();
    }
    catch (IOException | InstallException2 e)
    {
      // IO and install failures from matching or from the file action are rewrapped with one
      // generic message.
      throw new InstallException2(decodeString(-14597, -29173), e);
    }
  }

  /**
   * Copies a physical file from the source to a target folder.
   *
   * @param binary     the XML node
   * @param srcFileFilter the file filter
   * @param srcFolder  source folder
   * @throws InstallException2 if file can't be copied
   */
  private void copyFile(Element binary, String srcFileFilter, String srcFolder) throws InstallException2
  {
    try
    {
      // Without this attribute the binary is only copied by copyMatching and no file action is
      // applied.
      if (!binary.hasAttribute(decodeString(-14637, -32244)))
      {
        return;
      }

      // The action is created from the trimmed value of an attribute on the binary element.
      FileAction action = createAction(binary.getAttribute(decodeString(-14655, -13069)).trim());

      String srcFile = srcFileFilter;
      // Only the text after the last forward slash is kept, so a filter such as "lib/app.jar"
      // becomes "app.jar"; backslashes are not treated as separators.
      int pos = srcFileFilter.lastIndexOf('/');

      if (pos != -1)
      {
        srcFile = srcFileFilter.substring(pos + 1);
      }

      // The action gets the logger, the refreshed helper, the web app path captured in
      // setTargetPath, and the source folder joined with the bare file name.
      action.apply(getLogger(), refresh(), targetPath, srcFolder + File.separator + srcFile);
    }
    catch (IOException | InstallException2 e)
    {
      // The filter is inserted as the first MessageFormat argument of the error text.
      throw new InstallException2(MessageFormat.format(decodeString(-14601, -32334), srcFileFilter), e);
    }
  }

  /**
   * Checks if setting or binary node can be processed.
   *
   * @param node XML node
   * @return true for enabled
   */
  private boolean isEnabled(Element node)
  {
    // Two attributes decide the result: the first, when present, must resolve to true or the node
    // is disabled at once.
    String attributeValue = node.getAttribute(decodeString(-14649, 22778));

    if (!attributeValue.isEmpty())
    {
      attributeValue = resolveVariable(attributeValue);
      if (Boolean.parseBoolean(attributeValue))
      {
        // The second attribute is read on both paths, whether the first was absent or resolved to
        // true.
        attributeValue = node.getAttribute(decodeString(-14652, -12351));
      }
      else
      {
        return false;
      }
    }
    else
    {
      attributeValue = node.getAttribute(decodeString(-14652, -12351));
    }

    // When present, a second attribute resolving to true disables the node; for example first
    // resolving to true and second resolving to false gives enabled, while both resolving to true
    // gives disabled.
    if (!attributeValue.isEmpty())
    {
      return !Boolean.parseBoolean(resolveVariable(attributeValue));
    }

    // A node with neither attribute is enabled.
    return true;
  }

  /**
   * Loops all settings inside the current component branch.
   *
   * @param settings   nodelist containing settings
   * @param targetPath target path
   * @param sourcePath source path
   */
  private void processSettings(List<Element> settings, String targetPath, String sourcePath)
  {
    for (Element setting : settings)
    {
      if (!isEnabled(setting))
      {
        // Disabled settings still count one progress step so the total matches the step count.
        advanceProgress();

        continue;
      }

      // The setting text has the form key[value] and the attribute has the form name[version]; for
      // example "timeout[30]" gives key "timeout" and value "30", with the value taken up to the
      // last closing bracket.
      String settingText = setting.getTextContent().trim();
      String attValue = setting.getAttribute(decodeString(-14646, -13982)).trim();
      boolean addAsValue = Boolean.parseBoolean(setting.getAttribute(decodeString(-14607, 5330)));

      // Text without '[' or ']' makes substring throw a StringIndexOutOfBoundsException, which is
      // unchecked and not among the exceptions caught in install.
      int indexOf = settingText.indexOf('[');
      String keyName = settingText.substring(0, indexOf);
      String keyValue = settingText.substring(indexOf + 1, settingText.lastIndexOf(']'));

      indexOf = attValue.indexOf('[');
      String fileName = attValue.substring(0, indexOf);
      String fileVersion = attValue.substring(indexOf + 1, attValue.lastIndexOf(']'));

      // The XML value is patched only when the flag attribute does not parse as true; otherwise
      // the setting only counts its progress step.
      if (!addAsValue)
      {
        boolean success = refresh().patchXmlValue(sourcePath, keyName, keyValue, fileName, fileVersion);

        // A failed patch is logged with the setting text and target path, and processing moves on
        // to the next setting.
        if (!success)
        {
          String message = decodeString(-14612, -17557) + settingText + decodeString(-14653, -27479) + targetPath +
                  decodeString(-14603, -29574);

          getLogger().log(LogLevel.ERROR, message);
        }
      }

      advanceProgress();
    }
  }

  @Override
  public long getEstimatedTimeToInstall(InstallerProxy ip)
  {
    // A fixed estimate, independent of the proxy and of the configuration.
    return 12000L;
  }

  private static final String[] stringTable;
  private static final String[] stringCache;


  /**
   * Builds the 54-entry string table once when the class loads: each chunk of the packed data is
   * decoded by XOR-ing every character with the current key combined with a mask that repeats
   * every seven positions.
   */
  static
  {
    String[] table = new String[54];
    int count = 0;
    String data = "";
    int dataLength = data.length();
    // The first chunk has a fixed length; every later chunk length is read from the character just
    // before that chunk.
    int chunkLength = '&';
    int key = 110;
    int pos = -1;
    boolean secondPart = false;

    // The table is stored in two parts, each as length-prefixed chunks
    while (true)
    {
      // Moves past the length character; on the first pass this simply moves from -1 to the first
      // data position.
      pos++;
      char[] chars = data.substring(pos, pos + chunkLength).toCharArray();
      int index = 0;

      do
      {
        int mask;
        switch (index % 7)
        {
          case 0:
            mask = 80;
            break;
          case 1:
            mask = 23;
            break;
          case 2:
            mask = 93;
            break;
          case 3:
            mask = 103;
            break;
          case 4:
            mask = 77;
            break;
          case 5:
            mask = 35;
            break;
          default:
            mask = 112;
        }
        // Each character is XOR-ed with the key combined with the position's mask, so equal
        // characters at different positions decode differently.
        chars[index] = (char) (chars[index] ^ (key ^ mask));
        index++;
      }
      while (index < chars.length);

      // Decoded chunks fill the table in order; they are still in an intermediate form that
      // decodeString finishes on demand.
      table[count++] = new String(chars).intern();

      // When data remains, the next character gives the length of the next chunk.
      pos += chunkLength;
      if (pos < dataLength)
      {
        chunkLength = data.charAt(pos);
        continue;
      }

      // After the second part is used up the loop ends; after the first, the second part is set up
      // with its own key, first chunk length and start position.
      if (secondPart)
      {
        break;
      }

      secondPart = true;
      data = "";
      dataLength = data.length();
      chunkLength = 4;
      key = 106;
      pos = -1;
    }

    stringTable = table;
    // The cache has one slot per table entry and is filled lazily by decodeString.
    stringCache = new String[54];
  }
  
  private static String decodeString(int code, int seed)
  {
    // The table index is the low 16 bits of the code XOR-ed with a constant; it must land within
    // the 54 table entries.
    int i = (code ^ 0xFFFFC6E1) & 0xFFFF;
    // Each entry is fully decoded only on its first request; later calls return the cached,
    // interned string.
    if (stringCache[i] == null)
    {
      char[] chars = stringTable[i].toCharArray();
      int j;
      // The encoded first character's low byte picks a base value from a fixed 256-way table.
      switch (chars[0] & 0xFF)
      {
        case 0: 
          j = 185;
          break;
        case 1: 
          j = 248;
          break;
        case 2: 
          j = 8;
          break;
        case 3: 
          j = 187;
          break;
        case 4: 
          j = 242;
          break;
        case 5: 
          j = 72;
          break;
        case 6: 
          j = 125;
          break;
        case 7: 
          j = 162;
          break;
        case 8: 
          j = 200;
          break;
        case 9: 
          j = 170;
          break;
        case 10: 
          j = 108;
          break;
        case 11: 
          j = 141;
          break;
        case 12: 
          j = 244;
          break;
        case 13: 
          j = 9;
          break;
        case 14: 
          j = 112;
          break;
        case 15: 
          j = 214;
          break;
        case 16: 
          j = 75;
          break;
        case 17: 
          j = 48;
          break;
        case 18: 
          j = 160;
          break;
        case 19: 
          j = 169;
          break;
        case 20: 
          j = 216;
          break;
        case 21: 
          j = 204;
          break;
        case 22: 
          j = 28;
          break;
        case 23: 
          j = 49;
          break;
        case 24: 
          j = 166;
          break;
        case 25: 
          j = 42;
          break;
        case 26: 
          j = 45;
          break;
        case 27: 
          j = 86;
          break;
        case 28: 
          j = 139;
          break;
        case 29: 
          j = 176;
          break;
        case 30: 
          j = 203;
          break;
        case 31: 
          j = 106;
          break;
        case 32: 
          j = 247;
          break;
        case 33: 
          j = 85;
          break;
        case 34: 
          j = 147;
          break;
        case 35: 
          j = 190;
          break;
        case 36: 
          j = 67;
          break;
        case 37: 
          j = 57;
          break;
        case 38: 
          j = 177;
          break;
        case 39: 
          j = 255;
          break;
        case 40: 
          j = 239;
          break;
        case 41: 
          j = 4;
          break;
        case 42: 
          j = 184;
          break;
        case 43: 
          j = 137;
          break;
        case 44: 
          j = 3;
          break;
        case 45: 
          j = 129;
          break;
        case 46: 
          j = 150;
          break;
        case 47: 
          j = 164;
          break;
        case 48: 
          j = 241;
          break;
        case 49: 
          j = 34;
          break;
        case 50: 
          j = 97;
          break;
        case 51: 
          j = 65;
          break;
        case 52: 
          j = 64;
          break;
        case 53: 
          j = 95;
          break;
        case 54: 
          j = 110;
          break;
        case 55: 
          j = 31;
          break;
        case 56: 
          j = 131;
          break;
        case 57: 
          j = 121;
          break;
        case 58: 
          j = 82;
          break;
        case 59: 
          j = 221;
          break;
        case 60: 
          j = 194;
          break;
        case 61: 
          j = 14;
          break;
        case 62: 
          j = 134;
          break;
        case 63: 
          j = 19;
          break;
        case 64: 
          j = 107;
          break;
        case 65: 
          j = 50;
          break;
        case 66: 
          j = 98;
          break;
        case 67: 
          j = 149;
          break;
        case 68: 
          j = 252;
          break;
        case 69: 
          j = 178;
          break;
        case 70: 
          j = 21;
          break;
        case 71: 
          j = 90;
          break;
        case 72: 
          j = 15;
          break;
        case 73: 
          j = 163;
          break;
        case 74: 
          j = 114;
          break;
        case 75: 
          j = 211;
          break;
        case 76: 
          j = 157;
          break;
        case 77: 
          j = 215;
          break;
        case 78: 
          j = 92;
          break;
        case 79: 
          j = 192;
          break;
        case 80: 
          j = 245;
          break;
        case 81: 
          j = 212;
          break;
        case 82: 
          j = 80;
          break;
        case 83: 
          j = 208;
          break;
        case 84: 
          j = 174;
          break;
        case 85: 
          j = 93;
          break;
        case 86: 
          j = 61;
          break;
        case 87: 
          j = 87;
          break;
        case 88: 
          j = 77;
          break;
        case 89: 
          j = 146;
          break;
        case 90: 
          j = 74;
          break;
        case 91: 
          j = 35;
          break;
        case 92: 
          j = 124;
          break;
        case 93: 
          j = 10;
          break;
        case 94: 
          j = 159;
          break;
        case 95: 
          j = 130;
          break;
        case 96: 
          j = 60;
          break;
        case 97: 
          j = 117;
          break;
        case 98: 
          j = 173;
          break;
        case 99: 
          j = 33;
          break;
        case 100: 
          j = 89;
          break;
        case 101: 
          j = 13;
          break;
        case 102: 
          j = 81;
          break;
        case 103: 
          j = 249;
          break;
        case 104: 
          j = 210;
          break;
        case 105: 
          j = 53;
          break;
        case 106: 
          j = 205;
          break;
        case 107: 
          j = 103;
          break;
        case 108: 
          j = 154;
          break;
        case 109: 
          j = 230;
          break;
        case 110: 
          j = 155;
          break;
        case 111: 
          j = 69;
          break;
        case 112: 
          j = 226;
          break;
        case 113: 
          j = 228;
          break;
        case 114: 
          j = 235;
          break;
        case 115: 
          j = 44;
          break;
        case 116: 
          j = 219;
          break;
        case 117: 
          j = 46;
          break;
        case 118: 
          j = 100;
          break;
        case 119: 
          j = 234;
          break;
        case 120: 
          j = 180;
          break;
        case 121: 
          j = 52;
          break;
        case 122: 
          j = 79;
          break;
        case 123: 
          j = 55;
          break;
        case 124: 
          j = 76;
          break;
        case 125: 
          j = 209;
          break;
        case 126: 
          j = 7;
          break;
        case 127: 
          j = 122;
          break;
        case 128: 
          j = 27;
          break;
        case 129: 
          j = 223;
          break;
        case 130: 
          j = 251;
          break;
        case 131: 
          j = 128;
          break;
        case 132: 
          j = 181;
          break;
        case 133: 
          j = 250;
          break;
        case 134: 
          j = 153;
          break;
        case 135: 
          j = 179;
          break;
        case 136: 
          j = 202;
          break;
        case 137: 
          j = 116;
          break;
        case 138: 
          j = 91;
          break;
        case 139: 
          j = 115;
          break;
        case 140: 
          j = 54;
          break;
        case 141: 
          j = 220;
          break;
        case 142: 
          j = 172;
          break;
        case 143: 
          j = 96;
          break;
        case 144: 
          j = 213;
          break;
        case 145: 
          j = 41;
          break;
        case 146: 
          j = 198;
          break;
        case 147: 
          j = 254;
          break;
        case 148: 
          j = 32;
          break;
        case 149: 
          j = 140;
          break;
        case 150: 
          j = 88;
          break;
        case 151: 
          j = 196;
          break;
        case 152: 
          j = 118;
          break;
        case 153: 
          j = 243;
          break;
        case 154: 
          j = 12;
          break;
        case 155: 
          j = 105;
          break;
        case 156: 
          j = 151;
          break;
        case 157: 
          j = 20;
          break;
        case 158: 
          j = 143;
          break;
        case 159: 
          j = 175;
          break;
        case 160: 
          j = 43;
          break;
        case 161: 
          j = 109;
          break;
        case 162: 
          j = 218;
          break;
        case 163: 
          j = 37;
          break;
        case 164: 
          j = 240;
          break;
        case 165: 
          j = 237;
          break;
        case 166: 
          j = 25;
          break;
        case 167: 
          j = 39;
          break;
        case 168: 
          j = 156;
          break;
        case 169: 
          j = 36;
          break;
        case 170: 
          j = 193;
          break;
        case 171: 
          j = 94;
          break;
        case 172: 
          j = 197;
          break;
        case 173: 
          j = 51;
          break;
        case 174: 
          j = 17;
          break;
        case 175: 
          j = 127;
          break;
        case 176: 
          j = 135;
          break;
        case 177: 
          j = 102;
          break;
        case 178: 
          j = 1;
          break;
        case 179: 
          j = 229;
          break;
        case 180: 
          j = 186;
          break;
        case 181: 
          j = 253;
          break;
        case 182: 
          j = 22;
          break;
        case 183: 
          j = 161;
          break;
        case 184: 
          j = 182;
          break;
        case 185: 
          j = 168;
          break;
        case 186: 
          j = 63;
          break;
        case 187: 
          j = 145;
          break;
        case 188: 
          j = 233;
          break;
        case 189: 
          j = 66;
          break;
        case 190: 
          j = 47;
          break;
        case 191: 
          j = 225;
          break;
        case 192: 
          j = 18;
          break;
        case 193: 
          j = 24;
          break;
        case 194: 
          j = 232;
          break;
        case 195: 
          j = 222;
          break;
        case 196: 
          j = 84;
          break;
        case 197: 
          j = 104;
          break;
        case 198: 
          j = 246;
          break;
        case 199: 
          j = 59;
          break;
        case 200: 
          j = 183;
          break;
        case 201: 
          j = 26;
          break;
        case 202: 
          j = 207;
          break;
        case 203: 
          j = 188;
          break;
        case 204: 
          j = 191;
          break;
        case 205: 
          j = 78;
          break;
        case 206: 
          j = 199;
          break;
        case 207: 
          j = 111;
          break;
        case 208: 
          j = 16;
          break;
        case 209: 
          j = 68;
          break;
        case 210: 
          j = 142;
          break;
        case 211: 
          j = 224;
          break;
        case 212: 
          j = 30;
          break;
        case 213: 
          j = 0;
          break;
        case 214: 
          j = 6;
          break;
        case 215: 
          j = 165;
          break;
        case 216: 
          j = 167;
          break;
        case 217: 
          j = 56;
          break;
        case 218: 
          j = 40;
          break;
        case 219: 
          j = 217;
          break;
        case 220: 
          j = 195;
          break;
        case 221: 
          j = 38;
          break;
        case 222: 
          j = 158;
          break;
        case 223: 
          j = 236;
          break;
        case 224: 
          j = 23;
          break;
        case 225: 
          j = 152;
          break;
        case 226: 
          j = 144;
          break;
        case 227: 
          j = 231;
          break;
        case 228: 
          j = 99;
          break;
        case 229: 
          j = 189;
          break;
        case 230: 
          j = 62;
          break;
        case 231: 
          j = 132;
          break;
        case 232: 
          j = 113;
          break;
        case 233: 
          j = 73;
          break;
        case 234: 
          j = 171;
          break;
        case 235: 
          j = 29;
          break;
        case 236: 
          j = 148;
          break;
        case 237: 
          j = 206;
          break;
        case 238: 
          j = 71;
          break;
        case 239: 
          j = 136;
          break;
        case 240: 
          j = 123;
          break;
        case 241: 
          j = 11;
          break;
        case 242: 
          j = 83;
          break;
        case 243: 
          j = 238;
          break;
        case 244: 
          j = 126;
          break;
        case 245: 
          j = 133;
          break;
        case 246: 
          j = 2;
          break;
        case 247: 
          j = 201;
          break;
        case 248: 
          j = 138;
          break;
        case 249: 
          j = 120;
          break;
        case 250: 
          j = 101;
          break;
        case 251: 
          j = 5;
          break;
        case 252: 
          j = 70;
          break;
        case 253: 
          j = 58;
          break;
        case 254: 
          j = 119;
          break;
        default: 
          j = 227;
        }
      int base = j;
      // Both running keys are a seed byte minus the base, wrapped into 0 to 255; for example a low
      // byte of 16 with a base of 48 gives 16 minus 48 plus 256, that is 224.
      j = (seed & 0xFF) - base;
      if (j < 0) {
        j += 256;
      }
      // The second key uses the second byte of the seed in the same way.
      int k = ((seed & 0xFFFF) >>> 8) - base;
      if (k < 0) {
        k += 256;
      }
      // Even positions use the first key and odd positions the second; after each use the key is
      // rotated right by three bits within a byte and XOR-ed with the decoded character, so each
      // result depends on all earlier characters of the same parity.
      for (int m = 0; m < chars.length; m++) {
        if (m % 2 == 0)
        {
          chars[m] = ((char)(chars[m] ^ j));
          j = ((j >>> 3 | j << 5) ^ chars[m]) & 0xFF;
        }
        else
        {
          chars[m] = ((char)(chars[m] ^ k));
          k = ((k >>> 3 | k << 5) ^ chars[m]) & 0xFF;
        }
      }
      // The finished string is interned and cached so the decode runs once per table entry.
      stringCache[i] = new String(chars).intern();
    }
    return stringCache[i];
  }
}
