package com.galderix.myinsight.core;

import com.galderix.myinsight.core.io.FileByteSource;
import com.galderix.myinsight.fusion.model.FusionAttributes;
import com.galderix.myinsight.fusion.model.FusionBinding;
import com.galderix.myinsight.core.exception.ReportType;
import com.galderix.myinsight.connector.Connector;
import com.galderix.myinsight.connector.ConnectorFactory;
import com.galderix.myinsight.fusion.model.FusionFilter;
import com.galderix.myinsight.exception.ConnectorException;
import com.galderix.myinsight.exception.FusionError;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.IDfId;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.xml.transform.TransformerException;

import org.w3c.dom.Element;

/**
 * Imports a MyInsight export archive.
 */
public final class ArchiveImporter {
	/**
	 * The filter that decides which archive entries are imported.
	 */
	private FusionFilter target = null;

	/**
	 * The map of imported ids, keyed by the path of the imported entry.
	 */
	private final Map importedIds = new ConcurrentHashMap();

	/**
	 * Cached docbase owner name, used as ACL name in place of the default ACL name.
	 */
	private String docbaseOwner = null;

	/**
	 * Session helper instance used to import the image entries.
	 */
	private SessionHelper sessionHelper = null;

	private static final Logger logger = Logger.getLogger(ArchiveImporter.class.getName());

	/**
	 * Imports the archive into the connected Documentum repository and registers
	 * the imported objects with the connector.
	 *
	 * @param session the session to import into
	 * @param file    the export archive
	 * @param filter  the filter that selects the entries to import
	 * @throws ConnectorException if the file is not a MyInsight export archive or
	 *                            could not be read
	 */
	public void importFile(final IDfSession session, final File file, final FusionFilter filter)
			throws ConnectorException {
		ZipFile zip = null;
		final Element doc;
		try {
			zip = new ZipFile(file);
			doc = readRootElement(zip);
		} catch (final IOException ex) {
			closeQuietly(zip);
			throw new ConnectorException(FusionError.NOT_A_MYINSIGHT_EXPORT_FILE, ex);
		} catch (final ConnectorException ex) {
			closeQuietly(zip);
			throw ex;
		}
		this.sessionHelper = new SessionHelper(session);
		var txActive = false;

		try {
			// Only a transaction started here is committed or aborted here.
			if (!session.isTransactionActive()) {
				session.beginTrans();
				txActive = true;
			}

			FusionBinding binding = null;
			final var connectorFactory = new ConnectorFactory();
			connectorFactory.connect(session);
			final var connector = connectorFactory.getConnector();
			docbaseOwner = session.getDocbaseOwnerName();

			final Element metaEl = (Element) ImportUtil.findChildElement(doc, decodeString(10200, 28171), false);
			if (metaEl != null) {
				final var label = ImportUtil.readText(metaEl, "", true);
				final var exportVersion = metaEl.getAttribute(decodeString(10201, 12706));
				binding = new FusionAttributes();
				binding.setTitle(label);
				binding.setOwner(exportVersion);
				binding.setTree(new FileByteSource(file.toPath()));
			}
			target = filter;

			final Map pathMap = new ConcurrentHashMap();
			final Enumeration entries = zip.entries();
			while (entries.hasMoreElements()) {
				final var entry = (ZipEntry) entries.nextElement();
				if (entry.isDirectory()) {
					continue;
				}

				if (entry.getName().startsWith(decodeString(10195, 30970))) {
					continue;
				}
				pathMap.put(stripExtension(entry.getName()), entry);
			}

			importCategories(session, zip, pathMap, doc, binding, connector);
			importDefinitions(session, zip, pathMap, doc, binding, connector);
			importPresentationSets(session, zip, pathMap, doc, binding, connector);
			importSchedules(session, zip, pathMap, doc, binding, connector);
			importImages(zip, pathMap, doc, binding);

			// Registers the binding with the connector
			if (binding != null) {
				connector.configure(binding);
			}

			if (txActive) {
				txActive = false;
				session.commitTrans();
			}
		} catch (final TransformerException | IOException ex) {
			throw new ConnectorException(FusionError.CANNOT_READ_MYINSIGHT_EXPORT_FILE, ex);
		} catch (final DfException ex) {
			throw new ConnectorException(FusionError.CANNOT_READ_MYINSIGHT_EXPORT_FILE, ex);
		} finally {
			try {
				if (txActive) {
					session.abortTrans();
				}
			} catch (final DfException ignore) {
			}

			closeQuietly(zip);
		}
	}

	/**
	 * Reads the label from the given my insight fusion file.
	 * Returns <code>null</code> in case the label cannot be read.
	 */
	public static String readLabel(final File file) throws ConnectorException {
		try (final var zip = new ZipFile(file)) {
			final var doc = readRootElement(zip);
			final Element metaEl = (Element) ImportUtil.findChildElement(doc, decodeString(10200, 28171), false);
			return metaEl == null ? null : ImportUtil.readText(metaEl, "", true) + " " + metaEl.getAttribute(decodeString(10201, 12706));
		} catch (final IOException | TransformerException ex) {
			throw new ConnectorException(FusionError.NOT_A_MYINSIGHT_EXPORT_FILE, ex);
		}
	}

	/**
	 * Reads the root element of the data XML file in the MyInsight export ZIP and
	 * checks that the export version is supported.
	 */
	public static Element readRootElement(final ZipFile zip) throws ConnectorException {
		try {
			final var entry = zip.getEntry(decodeString(10227, 19965));
			if (entry == null) {
				throw new ConnectorException(FusionError.NOT_A_MYINSIGHT_EXPORT_FILE);
			}

			final var document = XmlUtil.parse(zip.getInputStream(entry));
			final var root = document.getDocumentElement();
			if (!decodeString(10228, -13227).equals(root.getNodeName())) {
				throw new ConnectorException(FusionError.NOT_A_MYINSIGHT_EXPORT_FILE);
			}

			final var metaEl = (Element) ImportUtil.findChildElement(root, decodeString(10201, 12706), true);
			final var exportVersion = metaEl.getAttribute(decodeString(10180, 5807));
			if (exportVersion != null) {
				if (StringSearch.findVersion(exportVersion, decodeString(10190, 15792)) != -1
						&& StringSearch.findVersion(exportVersion, decodeString(10183, -3746)) != 1) {
					return root;
				}
			}
			throw new ConnectorException(FusionError.INCOMPATIBLE_VERSION);
		} catch (final IOException | TransformerException ex) {
			throw new ConnectorException(FusionError.NOT_A_MYINSIGHT_EXPORT_FILE, ex);
		}
	}

	private static void closeQuietly(final ZipFile zip) {
		try {
			if (zip != null) {
				zip.close();
			}
		} catch (final IOException ex) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.log(Level.WARNING, decodeString(10178, 21013), ex);
			}
		}
	}

	/**
	 * Returns the file name of the given entry without the extension, or with a
	 * suffix appended if it has no extension.
	 */
	private static String stripExtension(String name) {
		final var separator = name.indexOf('/');
		name = separator == -1 ? name : name.substring(name.lastIndexOf('/') + 1);
		final var dot = name.indexOf('.');
		if (dot == -1) {
			return name + decodeString(10231, 22163);
		}
		return name.substring(0, name.lastIndexOf('.'));
	}

	/**
	 * Applies the ACL named by the element on the object and saves the object. The
	 * docbase owner is used as ACL name in place of the default ACL name. Nothing is
	 * changed if the ACL cannot be found.
	 */
	private void applyAcl(final Element el, final IDfSysObject target) {
		var aclName = el.getAttribute(decodeString(10186, 6541));
		if (decodeString(10189, 8593).equals(aclName)) {
			aclName = docbaseOwner;
		}
		final var aclDomain = el.getAttribute(decodeString(10199, -5777));

		try {
			final var acl = target.getSession().getACL(aclName, aclDomain);
			if (acl != null) {
				target.setACL(acl);
				target.save();
			}
		} catch (final DfException ex) {
			// ignored
		}
	}

	/**
	 * Imports all category objects that are present in the given document.
	 */
	private void importCategories(final IDfSession session, final ZipFile zip, final Map pathMap, final Element root, final FusionBinding binding, final Connector connector) throws TransformerException, DfException, IOException, ConnectorException {
		final var query = decodeString(10197, 30795) + ReportType.REPORT_CATEGORY.getLabel() + decodeString(10182, 12033);
		final var list = XmlUtil.selectNodes(root, query);

		for (int i = 0, l = list.getLength(); i < l; i++) {
			final var element = (Element) list.item(i);
			final var path = ImportUtil.readText(element, "", true);

			if (target.isCategory(path)) {
				importCategory(session, zip, pathMap, root, element, path, binding, connector);
			}
		}
	}

	/**
	 * Imports the category with the given path, or returns its id if it was imported
	 * already.
	 */
	private IDfId importCategory(final IDfSession session, final ZipFile zip, final Map pathMap, final Element root, Element categoryEl, final String path, final FusionBinding binding, final Connector connector) throws TransformerException, DfException, IOException, ConnectorException {
		final var id = (IDfId) importedIds.get(path);
		if (id != null) {
			return id;
		}

		if (categoryEl == null) {
			// The path is compared here, not put into the query, so quotes in it change nothing.
			final var query = decodeString(10197, 30795) + ReportType.REPORT_CATEGORY.getLabel() + decodeString(10182, 12033);
			final var list = XmlUtil.selectNodes(root, query);
			for (int i = 0, l = list.getLength(); i < l && categoryEl == null; i++) {
				if (path.equals(ImportUtil.readText((Element) list.item(i), "", true))) {
					categoryEl = (Element) list.item(i);
				}
			}
		}

		// Import the parent category first to ensure that there is a parent.
		final var parentPath = categoryEl.getAttribute(decodeString(10232, 29331));
		final ReportCategory parent;

		final IDfId parentId;
		if (parentPath.length() == 0) {
			parentId = session.getIdByQualification(decodeString(10202, -19987));
			parent = null;
		} else {
			parentId = importCategory(session, zip, pathMap, root, null, parentPath, binding, connector);
			parent = new ReportCategory(session, parentId);
		}

		// Check if the object already exists
		final var filter = new StringBuilder(64)
				.append(ReportType.REPORT_CATEGORY.getTypeName())
				.append(decodeString(10192, -1078))
				.append(StringSearch.quoteLiteral(categoryEl.getAttribute(decodeString(10200, 28171))))
				.append(decodeString(10187, 16615))
				.append(parentId.getId()).append(decodeString(10224, 24389));

		final var object = (IDfSysObject) session.getObjectByQualification(filter.toString());

		final Resource report;
		if (object == null) {
			report = new ReportCategory(session, categoryEl.getAttribute(decodeString(10200, 28171)), parent);
		} else {
			report = new ReportCategory(object);
		}

		report.upload(zip.getInputStream((ZipEntry) pathMap.get(path)));

		report.release();
		final var objectId = report.getId2();

		applyAcl(categoryEl, ((ReportCategory) report).getSysObject());

		// Register the imported category with the binding.
		if (binding != null) {
			binding.addEntry(connector.createKey(report.getId2(), -1), path);
		}

		importedIds.put(path, objectId);
		return objectId;
	}

	/**
	 * Imports the report definition objects from the archive.
	 */
	private void importDefinitions(final IDfSession session, final ZipFile zip, final Map pathMap, final Element root, final FusionBinding binding, final Connector connector) throws TransformerException, DfException, IOException, ConnectorException {
		final var query = decodeString(10197, 30795) + ReportType.REPORT_DEFINITION.getLabel() + decodeString(10182, 12033);
		final var list = XmlUtil.selectNodes(root, query);

		for (int i = 0, l = list.getLength(); i < l; i++) {
			final var element = (Element) list.item(i);
			final var path = ImportUtil.readText(element, "", true);

			if (target.isDefinition(path)) {
				importDefinition(session, zip, pathMap, root, element, path, binding, connector);
			}
		}
	}

	/**
	 * Imports a single report definition from the archive.
	 *
	 * @param session    the session to import into
	 * @param path       the path to the archive entry to load
	 * @param definition the element describing the report definition
	 */
	private void importDefinition(final IDfSession session, final ZipFile zip, final Map pathMap, final Element root, final Element definition, final String path, final FusionBinding binding, final Connector connector) throws TransformerException, DfException, IOException, ConnectorException {
		if (importedIds.containsKey(path)) {
			return;
		}

		// Import the assigned category first to ensure that there is a parent.
		final var categoryPath = definition.getAttribute(decodeString(10204, -20875));
		final var categoryId = importCategory(session, zip, pathMap, root, null, categoryPath, binding, connector);
		final var category = new ReportCategory(session, categoryId);

		// Check if the object already exists
		final var filter = new StringBuilder(64)
				.append(ReportType.REPORT_DEFINITION.getTypeName())
				.append(decodeString(10192, -1078)).append(StringSearch.quoteLiteral(definition.getAttribute(decodeString(10200, 28171))))
				.append(decodeString(10185, -26212)).append(categoryId.getId())
				.append(decodeString(10206, -19914));
		var object = (IDfSysObject) session.getObjectByQualification(filter.toString());
		while (object != null && importedIds.containsValue(object.getObjectId())) {
			filter.append(decodeString(10181, -6966)).append(object.getObjectId().getId()).append('\'');
			object = (IDfSysObject) session.getObjectByQualification(filter.toString());
		}

		final ReportDefinition report;
		if (object == null) {
			report = new ReportDefinition(session, definition.getAttribute(decodeString(10200, 28171)));
			report.attachResource(category);
		} else {
			report = new ReportDefinition(object);
		}

		report.upload(zip.getInputStream((ZipEntry) pathMap.get(path)));
		report.save();

		applyAcl(definition, report.getSysObject());

		// Register the imported definition with the binding.
		if (binding != null) {
			binding.addEntry(connector.createKey(report.getId(), -1), path);
		}

		importedIds.put(path, report.getId());
	}

	/**
	 * Imports all report presentation sets from the archive, then all report
	 * presentations and presentation resources.
	 */
	private void importPresentationSets(final IDfSession session, final ZipFile zip, final Map pathMap, final Element root, final FusionBinding binding, final Connector connector) throws TransformerException, DfException, IOException, ConnectorException {
		var query = decodeString(10197, 30795) + ReportType.REPORT_PRESENTATION_SET.getLabel() + decodeString(10182, 12033);
		var list = XmlUtil.selectNodes(root, query);

		for (int i = 0, l = list.getLength(); i < l; i++) {
			final var element = (Element) list.item(i);
			final var path = ImportUtil.readText(element, "", true);
			if (target.isPresentationType(path)) {
				importPresentationSet(session, zip, pathMap, element, path, binding, connector);
			}
		}

		query = decodeString(10197, 30795) + ReportType.REPORT_PRESENTATION.getLabel() + decodeString(10188, -8023) + ReportType.REPORT_PRESENTATION_RESOURCE.getLabel() + decodeString(10182, 12033);
		list = XmlUtil.selectNodes(root, query);
		for (int i = 0, l = list.getLength(); i < l; i++) {
			final var element = (Element) list.item(i);
			final var path = ImportUtil.readText(element, "", true);
			if (target.isPresentationType(path)) {
				importPresentation(session, zip, pathMap, element, path, binding, connector);
			}
		}
	}

	/**
	 * Imports a report presentation or presentation resource entry.
	 */
	private void importPresentation(final IDfSession session, final ZipFile zip, final Map pathMap, final Element reportEl, final String path, final FusionBinding binding, final Connector connector) throws TransformerException, DfException, IOException, ConnectorException {
		if (importedIds.containsKey(path)) {
			return;
		}

		// Get the parent folder based on the file path in the archive.
		final var contentPath = ((ZipEntry) pathMap.get(path)).getName();
		final var folderPath = ImportUtil.resolveFolderPath(session, contentPath);
		final var parentPath = folderPath.substring(0, folderPath.lastIndexOf('/'));
		ImportUtil.ensureFolder(session, parentPath, ReportType.REPORT_PRESENTATION_FOLDER.getTypeName(), true);

		// Find an existing object in the parent folder.
		final var filter = new StringBuilder(24);
		if (reportEl.getAttribute(decodeString(10235, -1963)).equals(ReportType.REPORT_PRESENTATION.getLabel())) {
			filter.append(ReportType.REPORT_PRESENTATION.getTypeName())
					.append(decodeString(10192, -1078)).append(StringSearch.quoteLiteral(reportEl.getAttribute(decodeString(10200, 28171))))
					.append(decodeString(10230, -2378)).append(StringSearch.quoteLiteral(parentPath))
					.append(decodeString(10229, -28234)).append(ReportType.REPORT_PRESENTATION_SET.getTypeName()).append('\'');
		} else {
			filter.append(ReportType.REPORT_PRESENTATION_RESOURCE.getTypeName())
					.append(decodeString(10192, -1078)).append(StringSearch.quoteLiteral(reportEl.getAttribute(decodeString(10200, 28171))))
					.append(decodeString(10230, -2378)).append(StringSearch.quoteLiteral(parentPath))
					.append(decodeString(10179, -16812)).append(ReportType.REPORT_PRESENTATION_SET.getTypeName())
					.append(decodeString(10191, 20665)).append(ReportType.REPORT_PRESENTATION.getTypeName()).append(decodeString(10226, 11531));
		}

		var object = (IDfSysObject) session.getObjectByQualification(filter.toString());
		while (object != null && importedIds.containsValue(object.getObjectId())) {
			filter.append(decodeString(10181, -6966)).append(object.getObjectId().getId()).append('\'');
			object = (IDfSysObject) session.getObjectByQualification(filter.toString());
		}

		final ContentObject presentation;
		if (object == null) {
			presentation = new DocumentSysObject(session);
			presentation.setMimeType(parentPath);
		} else {
			presentation = new DocumentSysObject(object);
		}

		// Upload the content of the entry and of its companion entry.
		presentation.upload(ImportUtil.buffer(zip.getInputStream((ZipEntry) pathMap.get(path))));
		presentation.download(StringSearch.toByteStream(zip.getInputStream((ZipEntry) pathMap.get(path + decodeString(10198, -17045)))));
		presentation.save();

		applyAcl(reportEl, ((DocumentSysObject) presentation).getSysObject());

		// Register the imported presentation with the binding.
		if (binding != null) {
			binding.addEntry(connector.createKey(presentation.getObjectId(), -1), path);
		}

		importedIds.put(path, presentation.getObjectId());
	}

	/**
	 * Imports a report presentation set entry.
	 */
	private void importPresentationSet(final IDfSession session, final ZipFile zip, final Map pathMap, final Element set, final String setPath, final FusionBinding binding, final Connector connector)
			throws TransformerException, DfException, IOException {
		if (importedIds.containsKey(setPath)) {
			return;
		}

		// Get the parent folder based on the file path in the archive.
		final var filePath = ((ZipEntry) pathMap.get(setPath)).getName();
		final var folderPath = ImportUtil.resolveFolderPath(session, filePath);
		final var parentPath = folderPath.substring(0, folderPath.lastIndexOf('/'));
		ImportUtil.ensureFolder(session, parentPath, ReportType.REPORT_PRESENTATION_FOLDER.getTypeName(), true);

		// Find an existing object in the parent folder.
		final var filter = new StringBuilder(60)
				.append(ReportType.REPORT_PRESENTATION_SET.getTypeName())
				.append(decodeString(10193, -15158)).append(StringSearch.quoteLiteral(set.getAttribute(decodeString(10176, -12348))))
				.append(decodeString(10203, -10974)).append(StringSearch.quoteLiteral(parentPath))
				.append(decodeString(10177, -5854));

		var object = (IDfSysObject) session.getObjectByQualification(filter.toString());
		while (object != null && importedIds.containsValue(object.getObjectId())) {
			filter.append(decodeString(10234, -1206)).append(object.getObjectId().getId()).append('\'');
			object = (IDfSysObject) session.getObjectByQualification(filter.toString());
		}

		final ContentObject archive;
		if (object == null) {
			archive = new PresentationArchive(session);
			archive.setMimeType(parentPath);
		} else {
			archive = new PresentationArchive(object);
		}

		final var document = XmlUtil.parse(ImportUtil.buffer(zip.getInputStream((ZipEntry) pathMap.get(setPath))));
		final var root = document.getDocumentElement();
		if (!decodeString(10225, -10372).equals(root.getNodeName())) {
			throw new TransformerException(decodeString(10184, 5695));
		}

		((DocumentSysObject) archive).loadFromElement(root, root.getAttribute(decodeString(10233, -7742)),
				root.getAttribute(decodeString(10194, 6255)));
		archive.save();

		applyAcl(set, ((DocumentSysObject) archive).getSysObject());

		if (binding != null) {
			binding.addEntry(connector.createKey(archive.getObjectId(), -1), setPath);
		}

		importedIds.put(setPath, archive.getObjectId());
	}

	/**
	 * Imports all report schedules from the archive.
	 *
	 * @param session the session to import into
	 * @param root    the root element of the archive's data file
	 * @param binding the binding to associate the schedules with
	 */
	private void importSchedules(final IDfSession session, final ZipFile zip, final Map pathMap, final Element root, final FusionBinding binding, final Connector connector) throws TransformerException, DfException, IOException, ConnectorException {
		final var query = decodeString(10196, -7100) + ReportType.REPORT_SCHEDULE.getLabel() + decodeString(10205, -30380);
		final var list = XmlUtil.selectNodes(root, query);

		for (int i = 0, l = list.getLength(); i < l; i++) {
			final var element = (Element) list.item(i);
			final var path = ImportUtil.readText(element, "", true);

			if (target.isSchedule(path)) {
				importSchedule(session, zip, pathMap, element, path, binding, connector);
			}
		}
	}

	/**
	 * Imports a report schedule entry from the archive.
	 *
	 * @param session  the session to import into
	 * @param path     the path to the archive entry to load
	 * @param schedule the xml element containing the scheduling meta data
	 */
	private void importSchedule(final IDfSession session, final ZipFile zip, final Map pathMap, final Element schedule, final String path, final FusionBinding binding, final Connector connector) throws TransformerException, DfException, IOException, ConnectorException {
		if (importedIds.containsKey(path)) {
			return;
		}

		// Check if the object already exists
		final var filter = new StringBuilder(45)
				.append(ReportType.REPORT_SCHEDULE.getTypeName())
				.append(decodeString(10192, -1078)).append(StringSearch.quoteLiteral(schedule.getAttribute(decodeString(10200, 28171))))
				.append('\'');
		var object = (IDfSysObject) session.getObjectByQualification(filter.toString());
		while (object != null && importedIds.containsValue(object.getObjectId())) {
			filter.append(decodeString(10181, -6966)).append(object.getObjectId().getId()).append('\'');
			object = (IDfSysObject) session.getObjectByQualification(filter.toString());
		}

		final ScheduleInterface report;
		if (object == null) {
			report = new SysObjectSchedule(session, schedule.getAttribute(decodeString(10200, 28171)));
		} else {
			report = new SysObjectSchedule(object);
		}

		report.loadXml(zip.getInputStream((ZipEntry) pathMap.get(path)));
		report.save();

		applyAcl(schedule, ((SysObjectSchedule) report).getSysObject());

		if (binding != null) {
			binding.addEntry(connector.createKey(report.getObjectId(), -1), path);
		}

		importedIds.put(path, report.getObjectId());
	}

	/**
	 * Imports all image entries.
	 */
	private void importImages(final ZipFile zip, final Map pathMap, final Element root, final FusionBinding binding) throws TransformerException, IOException, ConnectorException {
		final var query = decodeString(10197, 30795) + ReportType.REPORT_IMAGE.getLabel() + decodeString(10182, 12033);
		final var list = XmlUtil.selectNodes(root, query);

		for (int i = 0, l = list.getLength(); i < l; i++) {
			final var element = (Element) list.item(i);
			final var path = ImportUtil.readText(element, "", true);

			if (target.isImage(path)) {
				importImage(zip, pathMap, element, path, binding);
			}
		}
	}

	/**
	 * Imports a single image entry.
	 */
	private void importImage(final ZipFile zip, final Map pathMap, final Element image, final String path, final FusionBinding binding) throws TransformerException, IOException, ConnectorException {
		if (importedIds.containsKey(path)) {
			return;
		}

		final var entry = sessionHelper.createEntry(zip, pathMap, image, path);
		if (binding != null) {
			binding.addEntry(entry.getResult(), path);
		}
		importedIds.put(path, new DfId(entry.getResult().toString()));
	}
	/**
	 * Key used to encode and decode strings.
	 */
	private static final int KEY = 0x0027D2;

	/**
	 * Returns the string table entry for the given index key, decoding it on first use.
	 */
	private static String decodeString(final int characters, final int description) {
		var description1 = characters & 0xffff;
		description1 ^= KEY;
		if (decodedStrings[description1] == null) {
			final var chararray = encodedStrings[description1].toCharArray();

			var hash = chararray[0] & 0xff;
			switch (hash) {
				case 0:
					hash = 5;
					break;
				case 1:
					hash = 17;
					break;
				case 2:
					hash = 115;
					break;
				case 3:
					hash = 78;
					break;
				case 4:
					hash = 110;
					break;
				case 5:
					hash = 121;
					break;
				case 6:
					hash = 236;
					break;
				case 7:
					hash = 233;
					break;
				case 8:
					hash = 209;
					break;
				case 9:
					hash = 49;
					break;
				case 10:
					hash = 11;
					break;
				case 11:
					hash = 166;
					break;
				case 12:
					hash = 84;
					break;
				case 13:
					hash = 135;
					break;
				case 14:
					hash = 156;
					break;
				case 15:
					hash = 24;
					break;
				case 16:
					hash = 42;
					break;
				case 17:
					hash = 213;
					break;
				case 18:
					hash = 247;
					break;
				case 19:
					hash = 87;
					break;
				case 20:
					hash = 214;
					break;
				case 21:
					hash = 66;
					break;
				case 22:
					hash = 51;
					break;
				case 23:
					hash = 141;
					break;
				case 24:
					hash = 73;
					break;
				case 25:
					hash = 112;
					break;
				case 26:
					hash = 34;
					break;
				case 27:
					hash = 18;
					break;
				case 28:
					hash = 255;
					break;
				case 29:
					hash = 199;
					break;
				case 30:
					hash = 3;
					break;
				case 31:
					hash = 48;
					break;
				case 32:
					hash = 47;
					break;
				case 33:
					hash = 201;
					break;
				case 34:
					hash = 32;
					break;
				case 35:
					hash = 41;
					break;
				case 36:
					hash = 242;
					break;
				case 37:
					hash = 100;
					break;
				case 38:
					hash = 75;
					break;
				case 39:
					hash = 27;
					break;
				case 40:
					hash = 68;
					break;
				case 41:
					hash = 14;
					break;
				case 42:
					hash = 46;
					break;
				case 43:
					hash = 180;
					break;
				case 44:
					hash = 106;
					break;
				case 45:
					hash = 67;
					break;
				case 46:
					hash = 215;
					break;
				case 47:
					hash = 111;
					break;
				case 48:
					hash = 168;
					break;
				case 49:
					hash = 82;
					break;
				case 50:
					hash = 94;
					break;
				case 51:
					hash = 188;
					break;
				case 52:
					hash = 194;
					break;
				case 53:
					hash = 16;
					break;
				case 54:
					hash = 254;
					break;
				case 55:
					hash = 208;
					break;
				case 56:
					hash = 7;
					break;
				case 57:
					hash = 40;
					break;
				case 58:
					hash = 237;
					break;
				case 59:
					hash = 76;
					break;
				case 60:
					hash = 145;
					break;
				case 61:
					hash = 195;
					break;
				case 62:
					hash = 154;
					break;
				case 63:
					hash = 89;
					break;
				case 64:
					hash = 131;
					break;
				case 65:
					hash = 79;
					break;
				case 66:
					hash = 160;
					break;
				case 67:
					hash = 181;
					break;
				case 68:
					hash = 37;
					break;
				case 69:
					hash = 172;
					break;
				case 70:
					hash = 70;
					break;
				case 71:
					hash = 248;
					break;
				case 72:
					hash = 218;
					break;
				case 73:
					hash = 228;
					break;
				case 74:
					hash = 83;
					break;
				case 75:
					hash = 77;
					break;
				case 76:
					hash = 148;
					break;
				case 77:
					hash = 90;
					break;
				case 78:
					hash = 20;
					break;
				case 79:
					hash = 177;
					break;
				case 80:
					hash = 227;
					break;
				case 81:
					hash = 185;
					break;
				case 82:
					hash = 45;
					break;
				case 83:
					hash = 216;
					break;
				case 84:
					hash = 58;
					break;
				case 85:
					hash = 193;
					break;
				case 86:
					hash = 146;
					break;
				case 87:
					hash = 170;
					break;
				case 88:
					hash = 50;
					break;
				case 89:
					hash = 231;
					break;
				case 90:
					hash = 159;
					break;
				case 91:
					hash = 81;
					break;
				case 92:
					hash = 44;
					break;
				case 93:
					hash = 15;
					break;
				case 94:
					hash = 222;
					break;
				case 95:
					hash = 152;
					break;
				case 96:
					hash = 54;
					break;
				case 97:
					hash = 165;
					break;
				case 98:
					hash = 119;
					break;
				case 99:
					hash = 33;
					break;
				case 100:
					hash = 52;
					break;
				case 101:
					hash = 175;
					break;
				case 102:
					hash = 36;
					break;
				case 103:
					hash = 91;
					break;
				case 104:
					hash = 190;
					break;
				case 105:
					hash = 171;
					break;
				case 106:
					hash = 114;
					break;
				case 107:
					hash = 143;
					break;
				case 108:
					hash = 96;
					break;
				case 109:
					hash = 235;
					break;
				case 110:
					hash = 85;
					break;
				case 111:
					hash = 164;
					break;
				case 112:
					hash = 53;
					break;
				case 113:
					hash = 187;
					break;
				case 114:
					hash = 104;
					break;
				case 115:
					hash = 147;
					break;
				case 116:
					hash = 93;
					break;
				case 117:
					hash = 130;
					break;
				case 118:
					hash = 62;
					break;
				case 119:
					hash = 210;
					break;
				case 120:
					hash = 205;
					break;
				case 121:
					hash = 243;
					break;
				case 122:
					hash = 229;
					break;
				case 123:
					hash = 239;
					break;
				case 124:
					hash = 65;
					break;
				case 125:
					hash = 95;
					break;
				case 126:
					hash = 31;
					break;
				case 127:
					hash = 198;
					break;
				case 128:
					hash = 4;
					break;
				case 129:
					hash = 109;
					break;
				case 130:
					hash = 8;
					break;
				case 131:
					hash = 150;
					break;
				case 132:
					hash = 26;
					break;
				case 133:
					hash = 123;
					break;
				case 134:
					hash = 206;
					break;
				case 135:
					hash = 246;
					break;
				case 136:
					hash = 144;
					break;
				case 137:
					hash = 122;
					break;
				case 138:
					hash = 223;
					break;
				case 139:
					hash = 151;
					break;
				case 140:
					hash = 98;
					break;
				case 141:
					hash = 162;
					break;
				case 142:
					hash = 203;
					break;
				case 143:
					hash = 120;
					break;
				case 144:
					hash = 196;
					break;
				case 145:
					hash = 25;
					break;
				case 146:
					hash = 127;
					break;
				case 147:
					hash = 137;
					break;
				case 148:
					hash = 28;
					break;
				case 149:
					hash = 212;
					break;
				case 150:
					hash = 219;
					break;
				case 151:
					hash = 19;
					break;
				case 152:
					hash = 86;
					break;
				case 153:
					hash = 74;
					break;
				case 154:
					hash = 72;
					break;
				case 155:
					hash = 108;
					break;
				case 156:
					hash = 21;
					break;
				case 157:
					hash = 2;
					break;
				case 158:
					hash = 101;
					break;
				case 159:
					hash = 161;
					break;
				case 160:
					hash = 12;
					break;
				case 161:
					hash = 22;
					break;
				case 162:
					hash = 140;
					break;
				case 163:
					hash = 178;
					break;
				case 164:
					hash = 88;
					break;
				case 165:
					hash = 99;
					break;
				case 166:
					hash = 136;
					break;
				case 167:
					hash = 61;
					break;
				case 168:
					hash = 39;
					break;
				case 169:
					hash = 129;
					break;
				case 170:
					hash = 134;
					break;
				case 171:
					hash = 10;
					break;
				case 172:
					hash = 217;
					break;
				case 173:
					hash = 202;
					break;
				case 174:
					hash = 63;
					break;
				case 175:
					hash = 43;
					break;
				case 176:
					hash = 183;
					break;
				case 177:
					hash = 245;
					break;
				case 178:
					hash = 71;
					break;
				case 179:
					hash = 184;
					break;
				case 180:
					hash = 118;
					break;
				case 181:
					hash = 149;
					break;
				case 182:
					hash = 30;
					break;
				case 183:
					hash = 244;
					break;
				case 184:
					hash = 179;
					break;
				case 185:
					hash = 105;
					break;
				case 186:
					hash = 238;
					break;
				case 187:
					hash = 173;
					break;
				case 188:
					hash = 29;
					break;
				case 189:
					hash = 80;
					break;
				case 190:
					hash = 157;
					break;
				case 191:
					hash = 23;
					break;
				case 192:
					hash = 186;
					break;
				case 193:
					hash = 92;
					break;
				case 194:
					hash = 9;
					break;
				case 195:
					hash = 158;
					break;
				case 196:
					hash = 197;
					break;
				case 197:
					hash = 224;
					break;
				case 198:
					hash = 125;
					break;
				case 199:
					hash = 116;
					break;
				case 200:
					hash = 240;
					break;
				case 201:
					hash = 253;
					break;
				case 202:
					hash = 200;
					break;
				case 203:
					hash = 251;
					break;
				case 204:
					hash = 13;
					break;
				case 205:
					hash = 0;
					break;
				case 206:
					hash = 102;
					break;
				case 207:
					hash = 192;
					break;
				case 208:
					hash = 207;
					break;
				case 209:
					hash = 126;
					break;
				case 210:
					hash = 142;
					break;
				case 211:
					hash = 167;
					break;
				case 212:
					hash = 60;
					break;
				case 213:
					hash = 57;
					break;
				case 214:
					hash = 189;
					break;
				case 215:
					hash = 169;
					break;
				case 216:
					hash = 155;
					break;
				case 217:
					hash = 234;
					break;
				case 218:
					hash = 124;
					break;
				case 219:
					hash = 204;
					break;
				case 220:
					hash = 252;
					break;
				case 221:
					hash = 221;
					break;
				case 222:
					hash = 55;
					break;
				case 223:
					hash = 138;
					break;
				case 224:
					hash = 226;
					break;
				case 225:
					hash = 97;
					break;
				case 226:
					hash = 35;
					break;
				case 227:
					hash = 128;
					break;
				case 228:
					hash = 220;
					break;
				case 229:
					hash = 250;
					break;
				case 230:
					hash = 132;
					break;
				case 231:
					hash = 59;
					break;
				case 232:
					hash = 107;
					break;
				case 233:
					hash = 69;
					break;
				case 234:
					hash = 56;
					break;
				case 235:
					hash = 182;
					break;
				case 236:
					hash = 1;
					break;
				case 237:
					hash = 64;
					break;
				case 238:
					hash = 153;
					break;
				case 239:
					hash = 103;
					break;
				case 240:
					hash = 113;
					break;
				case 241:
					hash = 174;
					break;
				case 242:
					hash = 230;
					break;
				case 243:
					hash = 241;
					break;
				case 244:
					hash = 225;
					break;
				case 245:
					hash = 249;
					break;
				case 246:
					hash = 6;
					break;
				case 247:
					hash = 117;
					break;
				case 248:
					hash = 163;
					break;
				case 249:
					hash = 38;
					break;
				case 250:
					hash = 176;
					break;
				case 251:
					hash = 133;
					break;
				case 252:
					hash = 191;
					break;
				case 253:
					hash = 232;
					break;
				case 254:
					hash = 211;
					break;
				default:
					hash = 139;
					break;
			}

			final var skiphash = description & 0xff;
			var skip = skiphash - hash;
			if (skip < 0) {
				skip = skip + 256;
			}

			final var skip2 = ((description & 0xffff) >>> 8) - hash;
			var skip3 = skip2;
			if (skip3 < 0) {
				skip3 = skip3 + 256;
			}

			for (var i = 0; i < chararray.length; ++i) {
				final var activeskip = i % 2 == 0 ? skip : skip3;
				chararray[i] = (char) (chararray[i] ^ activeskip);
				if (i % 2 == 0) {
					skip = ((skip >>> 3) | (skip << 5)) ^ chararray[i];
					skip = skip & 0xff;
				} else {
					skip3 = ((skip3 >>> 3) | (skip3 << 5)) ^ chararray[i];
					skip3 = skip3 & 0xff;
				}
			}

			decodedStrings[description1] = new String(chararray).intern();
		}

		return decodedStrings[description1];
	}

	private static final String[] encodedStrings;

	private static final String[] decodedStrings;

	static {
		/*
		 * Builds the encoded string table from the packed data. Each entry is decoded on
		 * first use by decodeString(int, int).
		 */
		final var strings = new String[44];
		var position = 0;
		var data = "";
		var dataLength = "".length();
		var chunkLength = '\n';
		var offset = -1;
		table:
		while (true) {
			var key = 87;
			offset++;
			var chunk = data.substring(offset, offset + chunkLength);
			var mode = -1;
			while (true) {
				final var chararray = chunk.toCharArray();
				var i = 0;
				do {
					final int mask;
					switch (i % 7) {
						case 0:
							mask = 85;
							break;
						case 1:
							mask = 59;
							break;
						case 2:
							mask = 79;
							break;
						case 3:
							mask = 55;
							break;
						case 4:
							mask = 122;
							break;
						case 5:
							mask = 79;
							break;
						default:
							mask = 73;
							break;
					}
					chararray[i] = (char) (chararray[i] ^ (key ^ mask));
					i++;
				} while (i < chararray.length);
				strings[position++] = new String(chararray).intern();
				offset += chunkLength;
				if (mode == 0) {
					if (offset < dataLength) {
						chunkLength = data.charAt(offset);
					} else {
						break table;
					}
				} else {
					if (offset < dataLength) {
						chunkLength = data.charAt(offset);
						continue table;
					}
					// Continue with the second block of packed data.
					data = "";
					dataLength = "".length();
					chunkLength = '\u0006';
					offset = -1;
				}
				key = 64;
				offset++;
				chunk = data.substring(offset, offset + chunkLength);
				mode = 0;
			}
		}
		encodedStrings = strings;
		/*
		 * Initialize the decoded string cache, it is used in the decodeString(int, int)
		 * method.
		 */
		decodedStrings = new String[44];
	}
}
