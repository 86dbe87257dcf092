/*
 * Writes the data of an inbound operation node onto its repository object once the node action
 * runs: execute stores the node, runs the base action, and calls setContentFile unless the node is
 * a directory. Content comes either from the node's in-memory stream, optionally prefixed with a
 * rebuilt XML prolog and inline entity declarations, or from its file or content saver manager.
 * When a node needs Mac processing, a resource fork is attached, taken from a file, the node's own
 * settings, or generated from the format's Mac creator and type. Generated fork streams are cached
 * on the operation, keyed by creator plus type. Generated temporary resource files go into the
 * operation's DeleteTemporaryFiles list, and DfException and IOException are reported with code
 * 1011 instead of being thrown.
 */
package com.seldevia.operations.nodeactions.inbound.impl;

import com.seldevia.fc.client.IDfFormat;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.acs.impl.content.saver.IContentSaverManager;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.fc.util.DfMacUtils;
import com.seldevia.operations.IDfFile;
import com.seldevia.operations.DfFile;
import com.seldevia.operations.DfOpConstants;
import com.seldevia.operations.impl.DfOpUtils;
import com.seldevia.operations.impl.DfOperation;
import com.seldevia.operations.impl.DfOperationEdge;
import com.seldevia.operations.impl.DfXMLUtils;
import com.seldevia.operations.inbound.impl.DfInboundOperationObject;
import com.seldevia.operations.nodeactions.impl.DfNodeAction;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.operations.nodes.inbound.impl.DfInboundOperationNode;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class DfSetContentFile extends DfNodeAction
{
    /**
     * Set by execute and read by every private helper, so the helpers only work once execute has
     * stored a node.
     */
    private DfInboundOperationNode m_node;
    /**
     * Recomputed at each setContentFile call from the operation and the node's session; it decides
     * whether the prolog goes in front of the content or onto a separate page 1.
     */
    private boolean m_isCompatibleWith4_2Clients;

    /**
     * @exception com.seldevia.fc.common.DfException
     */
    public  DfSetContentFile() throws DfException
    {
        /**
         * Initialization of Instance variables
         */
        m_isCompatibleWith4_2Clients = false;
    }

    /**
     * Returns null until execute has been called.
     */
    public  DfOperationNode getNode()
    {
        return m_node;
    }

    /**
     * @exception com.seldevia.fc.common.DfException
     */
    public  void execute(DfOperationNode node) throws DfException
    {
        // The cast means only inbound nodes are accepted. The field is assigned before
        // super.execute, so getNode already returns this node while the base action runs.
        m_node = (DfInboundOperationNode)node;
        super.execute(node);

        // Directory nodes have no content of their own, so no content is set for them.
        if (!m_node.getIsFileDirectory())
        {
            setContentFile();
        }
    }

    private void setContentFile() throws DfException
    {
        DfInboundOperationObject op_object = (DfInboundOperationObject) m_node.getOperationObject();
        // Read before the try block, so a DfException from this lookup propagates to the caller
        // instead of being reported as 1011.
        m_isCompatibleWith4_2Clients = ((DfOperation) m_node.getOperation()).get4_2CompatibiltyMode(m_node.getSession());

        try
        {
            // Returning here also skips setFormat further down, so the node's format stays
            // unchanged for read-only objects.
            if (op_object.isReadOnly())
                return;

            // With no effective object nothing is written and the node's format is left as it was.
            IDfSysObject sysObject = m_node.getEffectiveObject();
            if (sysObject != null)
            {
                String format = m_node.getResolvedFormat();
                IDfFile file = m_node.getFile();
                ByteArrayOutputStream content_stream = m_node.getContent();
                // An in-memory stream takes precedence over the node's file; the file branch only
                // runs when getContent returns null.
                if (content_stream != null)
                {
                    String prologue = op_object.getXMLProlog();

                    // in 4.2 compatibility mode the prolog is not sent with the content.
                    if ((prologue != null) && (!m_isCompatibleWith4_2Clients))
                    {
                        // if the root element chunk is not null, modify the  prologue so that
                        // the rootelement name in the DOCTYPE declaration is the same as the value of
                        // the RootElementOfChunk property.
                        String rootElemChunk = op_object.getRootElementOfChunk();
                        if (rootElemChunk != null)
                        {
                            // The DOCTYPE root name is rewritten first, so the bracket and DOCTYPE
                            // checks below look at the rewritten prolog.
                            prologue = DfXMLUtils.replaceRootElementInProlog(prologue, rootElemChunk);
                        }
                        // When the prolog contains '[' and 'DOCTYPE', ']' and then '>' plus a
                        // newline are appended after the entity lines. The entities therefore land
                        // inside the internal subset only if the prolog text stops inside that
                        // open declaration.
                        boolean containsSquareBrackets = false;
                        if (prologue.indexOf("[") > -1)
                        {
                            containsSquareBrackets = true;
                        }
                        boolean containsDOCTYPE = false;
                        if (prologue.indexOf("DOCTYPE") > -1)
                        {
                            containsDOCTYPE = true;
                        }
                        StringBuffer prologBuffer = new StringBuffer(prologue.length());
                        prologBuffer.append(prologue);
                        // get the chunk's inline children , and store the entity declarations in the prolog.
                        IDfList childrenNodes = m_node.getChildren();
                        // The start and end markers depend on the count of all children, so they
                        // are written even when no child is an inline entity.
                        int count = childrenNodes.getCount();
                        if (count > 0)
                        {
                            prologBuffer.append("<?dctm prolog=\"start\"?>\n");
                        }
                        for (int i = 0; i < count; i++)
                        {
                            // Every child is cast to an inbound node; the link type comes from the
                            // child's edge to its parent.
                            DfInboundOperationNode childNode = (DfInboundOperationNode) childrenNodes.get(i);
                            DfOperationEdge edge =  childNode.getParentEdge();
                            String linkType = edge.getLinkType();
                            if (linkType.equals(DfOpConstants.INLINE_ENTITY))
                            {
                                //Generate a DRL for this entity to be used as a system id  in the entity declaration.
                                String docbaseID = m_node.getSession().getDocbaseName();
                                // The child's new object id must already exist, because it becomes
                                // part of the system id of the entity.
                                String objectID = childNode.getNewObjectId().toString();
                                String drl = DfOpUtils.getDRL(docbaseID,objectID,3);

                                // Each inline child yields one line of the form <!ENTITY name
                                // SYSTEM "drl"> plus a newline, using the edge description as the
                                // entity name.
                                prologBuffer.append("<!ENTITY ");
                                prologBuffer.append(edge.getDescription());
                                prologBuffer.append(" SYSTEM ");
                                prologBuffer.append("\"");
                                prologBuffer.append(drl);
                                prologBuffer.append("\"");
                                prologBuffer.append(">\n");
                            }
                        }
                        if (containsSquareBrackets)
                        {
                            prologBuffer.append("]");
                        }
                        if (containsDOCTYPE)
                        {
                            prologBuffer.append(">\n");
                        }
                        if (count > 0)
                        {
                            prologBuffer.append("<?dctm prolog=\"end\"?>\n");
                        }

                        // The chunk is decoded as UTF-8 and written back after the prolog in
                        // UTF-8, so the stored content is prolog then chunk, and chunk bytes are
                        // read as UTF-8 text.
                        ByteArrayOutputStream streamWithProlog = new ByteArrayOutputStream();
                        OutputStreamWriter writer = new OutputStreamWriter(streamWithProlog, "UTF-8");
                        String prologueString = prologBuffer.toString();
                        writer.write(prologueString);

                        String chunkContent = content_stream.toString("UTF-8");
                        writer.write(chunkContent);
                        // Closing the writer flushes its buffer into streamWithProlog; without it
                        // the prolog and chunk could be missing from the stream that replaces
                        // content_stream.
                        writer.close();
                        content_stream = streamWithProlog;
                    }

                    // If the node needs Mac processing, get the resource fork stream for it:
                    // from a resource file for the root, otherwise from the node's own settings.
                    ByteArrayOutputStream macRes_stream = null;

                    // A root node reads its fork from a resource file on disk, found or generated
                    // from its file path; any other node builds the fork as a stream.
                    if(m_node.isMacProcessingRequired() && m_node.isRoot())
                    {
                        String inFile = m_node.getFilePath();
                        String resFileStr = getMacResourceContentAsFile(inFile, format);
                        if(resFileStr != null)
                        {
                            // Stays null when no resource file path could be resolved, for example
                            // when the Mac option leads to no file.
                            macRes_stream = DfUtil.getByteArrayOutputStream(new File(resFileStr));
                        }
                    }
                    else if(m_node.isMacProcessingRequired())
                    {
                        macRes_stream = getMacResourceContentAsStream();
                    }

                    // page number of the content
                    int pageNumber = m_node.getContentPageNumber();
                    // Pages other than 0 are written with a null format; only page 0 is written
                    // with the resolved format.
                    if(pageNumber != 0)
                    {
                        sysObject.setContentEx2(content_stream, null, pageNumber,false);
                        if(macRes_stream != null)
                        {
                            // The final true flag marks this write as the resource fork of the
                            // same page as the data written just before.
                            sysObject.setContentEx2(macRes_stream, null, pageNumber,true);
                        }
                    }
                    else
                    {
                        sysObject.setContentEx2(content_stream, format, 0,false);
                        // After page 0 is replaced, page 1 is removed whenever the object has more
                        // than one page; in 4.2 mode page 1 is written again below with the
                        // prolog.
                        if (sysObject.getPageCount() > 1)
                        {
                           sysObject.removeContent(1);
                        }

                        if(macRes_stream != null)
                        {
                            // pageNumber is 0 in this branch, so the fork goes with page 0.
                            sysObject.setContentEx2(macRes_stream, null, pageNumber,true);
                        }
                    }
                }
                else if (file != null)
                {
                    int pageNumber = m_node.getContentPageNumber();
                    // When a content saver manager is present it handles the content, and the
                    // file's existence and format are not checked.
                    IContentSaverManager contentSaverManager = m_node.getContentSaverManager();

                    if(contentSaverManager != null)
                    {
                        int macOption = m_node.getMacOption();
                        // The Mac option is set on the manager before it is attached to the object
                        // with the format and page.
                        contentSaverManager.setResourceForkMode(macOption);
                        ISysObject iSysObject = (ISysObject)sysObject;
                        iSysObject.setContentSaverManager(contentSaverManager, format, pageNumber);
                    }
                    else if (file.exists() || (format != null && (format.length() != 0) && !format.equals("unknown")))
                    {
                        String filePath = file.getFullPath();
                        String macResFileStr = null;

                        // get the mac fork if node is mac processing required
                        if(m_node.isMacProcessingRequired())
                        {
                            // Stays null when no Mac processing is required, and setFileEx then
                            // receives no resource file.
                            macResFileStr = getMacResourceContentAsFile(filePath, format);
                        }

                        // page number of the content
                        if(pageNumber != 0)
                        {
                            sysObject.setFileEx(filePath, null, pageNumber, macResFileStr);
                        }
                        else
                        {
                            sysObject.setFileEx(filePath, format, 0, macResFileStr);
                        }
                        // If the link type was resource locator populate the car's resource_locator attribute.
                        String docbaseType  = sysObject.getTypeName();
                        // For locator objects the text of the file is also copied into the
                        // resource locator attribute.
                        if (docbaseType.equals(DfDocbaseConstants.DM_LOCATOR))
                        {
                            String locatorContent = getDRLContentAsString(filePath);
                            sysObject.setString(DfDocbaseConstants.RESOURCE_LOCATOR, locatorContent);
                        }
                    }
                    else
                    {
                        return;
                    }
                }
                else
                {
                    return;
                }

                // Reached only after content was written by one of the branches; the early returns
                // skip it.
                m_node.setFormat(format);
                if (m_isCompatibleWith4_2Clients)
                {
                    // in 4.2 compatibility mode the prolog information is stored
                    // as a separate content page.
                    String prologue = op_object.getXMLProlog();
                    if (prologue != null)
                    {
                        // The page built here reads, for example, <version>1.0</version>, a
                        // newline, <rootelement>X</rootelement>, a newline, then
                        // <prologue>...</prologue>, with the rootelement line only when a root
                        // element chunk is set.
                        ByteArrayOutputStream prologueStream = new ByteArrayOutputStream();
                        // No charset is named, so this writer uses the platform default encoding,
                        // unlike the UTF-8 writer used for the combined content.
                        OutputStreamWriter outputWriter = new OutputStreamWriter(prologueStream);

                        // write the version number.
                        String versionNumber = "1.0";
                        outputWriter.write("<version>");
                        outputWriter.write(versionNumber);
                        outputWriter.write("</version>");
                        outputWriter.write("\n");
                        // write the root element chunk.
                        String rootElementChunk = op_object.getRootElementOfChunk();
                        if (rootElementChunk != null)
                        {
                            outputWriter.write("<rootelement>");
                            outputWriter.write(rootElementChunk);
                            outputWriter.write("</rootelement>");
                            outputWriter.write("\n");
                        }

                        // write the prolog
                        outputWriter.write("<prologue>");
                        outputWriter.write(prologue);
                        outputWriter.write("</prologue>");

                        // get the content extracted from the prolog stream, persist the content.
                        outputWriter.flush();
                        // The prolog page always goes to page 1, with a null format.
                        sysObject.setContentEx(prologueStream, null, 1);
                    }
                }
            }
        }
        catch (DfException dfe)
        {
            // Failures are reported on the operation with code 1011 instead of being thrown, so
            // execute returns normally.
            super.reportError(1011,dfe);
        }
        catch (IOException ioe)
        {
            // Only the message of the IOException is passed on.
            super.reportError(1011,ioe.getMessage(), null);
        }
    }

    /**
     * Returns the node's effective resource file for the given data file. If none exists, option 4
     * reports error 1082 and returns null, option 8 generates a temporary file from the format's
     * Mac info, and any other option returns null.
     */
    private String getMacResourceContentAsFile(String dataFilePathOfRoot, String dataFormatName) throws DfException
    {
        String macResFile = m_node.getEffectiveMacResFilePath(dataFilePathOfRoot);
        if(macResFile == null)
        {
            // on the fly generation of res file
            int macOption = m_node.getEffectiveMacOption();
            if (macOption == 4)
            {
                // no way to get mac resource stream
                getOperation().reportError(m_node, 1082, null, null);
            }
            else if (macOption == 8)
            {
                // only thing we can do is generate the mac resource from the mac creator and type of the object
                IDfSession session = m_node.getSession();
                // The format object supplies the Mac creator and type that the generated resource
                // file is built from.
                IDfFormat formatObj = session.getFormat(dataFormatName);
                File tmpResFile = DfOpUtils.generateMacResFile(formatObj, new File(dataFilePathOfRoot));
                macResFile = tmpResFile.getAbsolutePath();
                // The generated file is queued for deletion with the operation's temporary files.
                addResourceFileToCleanupList(new DfFile(macResFile));
            }
        }
        return macResFile;
    }

    /**
     * Looks for the fork in order: the node's own resource path, then the resource path of its
     * file, then data derived from the root. It returns null when nothing applies, for example
     * options 2 or 4 without a root resource file.
     */
    private ByteArrayOutputStream getMacResourceContentAsStream() throws DfException
    {
            // If the user has specified a macResourceFilePath use that
            // first.
            ByteArrayOutputStream macresourceStream = null;
            String macResourceFilePath = m_node.getMacResourceFilePath();

            if(macResourceFilePath == null)
            {
                IDfFile file = m_node.getFile();
                if (file != null)
                {
                    macResourceFilePath = file.getMacResourcePath();
                }
            }

            if (macResourceFilePath != null)
            {
                // case 1 : macResourceFilePath specifies a mac_resource file
                // that corresponds to the main file of this node.
                File macResFile = new File(macResourceFilePath);
                // A path set explicitly on the node or its file is read as-is.
                macresourceStream = DfUtil.getByteArrayOutputStream(macResFile);
            }
            else
            {
                // A macresourceFilePath has not been specified.
                // get the root node whose file path will be needed for getting
                // the mac resource file or stream.
                DfOperationNode root = m_node.getRoot();
                String dataFilePathOfRoot = root.getFilePath();
                // Resolves the root's resource file from the root's data path, not from this
                // node's own path.
                String macResFilePathOfRoot = m_node.getEffectiveMacResFilePath(dataFilePathOfRoot);

                if(macResFilePathOfRoot == null)
                {
                    // case 3 : macResFilePathOfRoot == null and File is null
                    // meaning no au and no al, only option left is to generate
                    // mac resource based on mac creator and type found in the
                    // object we're processing
                    int macOption = m_node.getEffectiveMacOption();
                    if ((macOption == 2) || (macOption == 4))
                    {
                        // nothing can be generated for these options; the stream stays null.
                    }
                    else if (macOption == 8)
                    {
                        String formatName = m_node.getResolvedFormat();
                        IDfSession session = m_node.getSession();
                        IDfFormat formatObj = session.getFormat(formatName);
                        // With no resource file for the root, the fork is built only from the
                        // creator and type of the resolved format, and no data file is passed.
                        macresourceStream = getResStreamFromMacInfo(formatObj.getMacCreator(), formatObj.getMacType(), null);
                    }
                }
                else
                {
                    // this might be a chunked document
                    String formatName = m_node.getFormat();
                    // Uses the node's current format rather than the resolved one; when it is set,
                    // that format's creator and type win over the root's resource file.
                    if (formatName != null)
                    {
                        // Convert the macinfo directly into a mac resource stream. We already know creator/type because the format tells us.
                        IDfSession session = m_node.getSession();
                        IDfFormat formatObj = session.getFormat(formatName);
                        macresourceStream = getResStreamFromMacInfo(formatObj.getMacCreator(), formatObj.getMacType(), dataFilePathOfRoot);
                    }
                    else
                    {
                        // case 2 : (macResFilePathOfRoot is an al) and (macResFilePath == null and File is not null)
                        // meaning we have a root (au) or binary chunk (al)
                        // we get macCreator and macType from the root file paths
                        String macType = DfMacUtils.getMacFileType(macResFilePathOfRoot);
                        // Without a format, the creator and type are read from the root's resource
                        // file.
                        String macCreator = DfMacUtils.getMacCreatorType(macResFilePathOfRoot);
                        macresourceStream = getResStreamFromMacInfo(macCreator, macType, dataFilePathOfRoot);
                    }
                }
            }
            return macresourceStream;
    }

    /**
     * Builds or reuses a fork stream for a creator and type. The cache key is their plain
     * concatenation, so creator "ABCD" and type "TEXT" give "ABCDTEXT". The first call for a key
     * fixes the stream, and later calls return it whatever data file they pass.
     */
    private ByteArrayOutputStream getResStreamFromMacInfo(String macCreator, String macType, String dataFilePathOfRoot) throws DfException
    {
            ByteArrayOutputStream bos = ((DfOperation)getOperation()).getResForkStreamFromMacInfo(macCreator + macType);
            if(bos == null)
            {
                bos = new ByteArrayOutputStream();
                if(dataFilePathOfRoot != null)
                {
                    // The generated fork is written through a DataOutputStream straight into bos,
                    // which is then cached and returned.
                    DfOpUtils.generateMacResStream(macType, macCreator, new File(dataFilePathOfRoot), new DataOutputStream(bos));
                }
                else
                {
                    DfOpUtils.generateMacResStream(macType, macCreator, null, new DataOutputStream(bos));
                }
                ((DfOperation)getOperation()).setMacInfoResForkStream(macCreator + macType, bos);
            }
            return bos;
    }

    /**
     * Appends a file to the operation's DeleteTemporaryFiles property, creating the list on first
     * use. A DfException here is swallowed, so the file is then not queued.
     */
    private void addResourceFileToCleanupList(IDfFile resFile)
    {
            try
            {
                IDfProperties properties = getOperation().getProperties();
                IDfList stubbList = properties.getList("DeleteTemporaryFiles");
                if(stubbList == null)
                {
                   stubbList = new DfList();
                   properties.putList("DeleteTemporaryFiles",stubbList);
                }
                stubbList.append(resFile);
            }catch(DfException ignore){}
    }

    /**
     * Returns the locator file as UTF-8 text from a single read of up to 512 characters. An empty
     * file returns an empty string, and an IOException is rethrown as a DfException carrying its
     * message.
     */
    private String getDRLContentAsString(String locatorFilePath) throws DfException
    {
        FileInputStream fileInputStream = null;
        InputStreamReader reader = null;
        int BUFFER_LENGTH = 512;
        char[] cbuf = new char[BUFFER_LENGTH];
        int nw = -1;
        StringBuffer outputWriter = new StringBuffer(BUFFER_LENGTH);

        try
        {
            fileInputStream = new FileInputStream(locatorFilePath);
            reader = new InputStreamReader(fileInputStream, "UTF-8");
            // One read call is made, so the result holds only what that call delivers, at most 512
            // characters.
            nw = reader.read(cbuf,0,BUFFER_LENGTH);
            // an empty file yields -1 and leaves the result empty
            if (nw > 0)
            {
                outputWriter.append(cbuf,0,nw);
            }
            return outputWriter.toString();
        }
        catch(IOException e)
        {
            DfException dfe = new DfException();
            dfe.setMessage("IOException when converting file stream to string - " + e.getMessage());
            throw dfe;
        }
        finally
        {
            // Closing the reader also closes the stream under it; errors while closing are ignored
            // so they do not hide the result or the first exception.
            try
            {
                if (reader != null)
                {
                    reader.close();
                }
                if (fileInputStream != null)
                {
                    fileInputStream.close();
                }
            }
            catch(IOException ignore){}
        }
    }
}
