/*
 * Helpers for release processing: reading required parameters from a release context or
 * destination configuration, pairing each document with its file in a release directory, and
 * escaping text for XML. The parameter helpers treat null and empty values alike and throw their
 * matching checked exception. getDocumentFiles first indexes the directory's image files by base
 * name, then resolves each document to its e-doc file or to the image file named after its id.
 */
package com.telnotra.DocumentumDFC.util;

import com.imagetrust.tc.model.object.IDocument;
import com.imagetrust.tc.model.object.IPage;

import java.io.File;
import java.io.FileNotFoundException;
import java.text.CharacterIterator;
import java.text.StringCharacterIterator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import scanserver.released.rdpi.ConfigurationException;
import scanserver.released.rdpi.ReleaseContext;
import scanserver.released.rdpi.ReleaseDestinationConfiguration;
import scanserver.released.rdpi.ReleaseException;
import scanserver.released.rdpi.ReleaseLog;

/**
 * Util class contains common methods used in release processing
 */
public class ReleaseUtil {

	private static ReleaseLog LOG;

	/**
	 * Splits a name at its last dot into base name and a 3- or 4-character alphanumeric extension:
	 * a.b.jpeg gives a.b and jpeg, while a.gz or a name without a dot does not match.
	 */
	public static final Pattern FILENAME_REGEX = Pattern
			.compile("^(.*)\\.([a-zA-Z0-9]{3,4})$");

	// param must be present, or error
	public static String getRequiredParamField(ReleaseContext context,
			String paramName) throws ReleaseException {
		String val = context.getReleaseParameter(paramName);
		if (val == null || val.isEmpty()) {
			throw new ReleaseException("No value for release parameter "
					+ paramName);
		}
		return val;
	}
	public static String getReleaseDestinationRequiredParamField(ReleaseDestinationConfiguration configuration,
			String paramName) throws ConfigurationException {
		String val = configuration.getParameter(paramName);
		if (val == null || val.isEmpty()) {
			throw new ConfigurationException("No value for configuration parameter "
					+ paramName);
		}
		return val;
	}

	public static Map<IDocument, File> getDocumentFiles(
			List<IDocument> docs, File dir, ReleaseLog log, Set<String> imgFileExtensions)
			throws FileNotFoundException {
		Matcher matcher = FILENAME_REGEX.matcher("");

		// map image files in the directory by document id
		File[] allFiles = dir.listFiles();
		// Sized so the default 0.75 load factor holds every file without rehashing: 30 files give
		// 30 / 0.75 + 1 = 41.
		Map<String, File> imageFileMap = new HashMap<String, File>(
				(int) (allFiles.length / 0.75) + 1);
		for (File f : allFiles) {
			String filename = f.getName();
			log.debug("filename : " + filename);
			// A single file that fails the pattern aborts the whole mapping, not just that file.
			if (!matcher.reset(filename).matches()) {
				throw new RuntimeException("Unrecognizable filename: "
						+ filename);
			}
			log.debug("IMAGE_FILE_EXTENSIONS: " + matcher.group(2));
			if (imgFileExtensions
					.contains(matcher.group(2))) {
				log.debug("doc Id: " + matcher.group(1));
				// Keyed by base name, so with two allowed files such as 5.tif and 5.jpg, whichever
				// comes later in listFiles order, which is unspecified, is kept.
				imageFileMap.put(matcher.group(1), f);
			}
		}

		Map<IDocument, File> docFileMap = new HashMap<IDocument, File>(
				(int) (docs.size() / 0.75) + 1);
		for (IDocument doc : docs) {
			// Documents with no pages get no entry in the result.
			if (doc.getPageCount() == 0) {
				continue;
			}

			// check if any of the page is e-doc, if yes, make sure ONLY one
			// page
			boolean hasEdoc = false;
			for (IPage p : doc.getPages()) {
				if (p.isEDoc()) {
					hasEdoc = true;
					break;
				}
			}
			if (hasEdoc && doc.getPageCount() > 1) {
				throw new RuntimeException(
						"Document "
								+ doc.getId()
								+ " contains at least one more item in addition to an e-doc. An e-doc must be the only item in a document.");
			}
			IPage firstPage = doc.getPages().get(0);
			File docFile = null;
			if (firstPage != null && firstPage.isEDoc()) {
				log.debug("Has first page.");
				// The e-doc path is the id prefixed to the original name: id 7 and report.pdf give
				// 7report.pdf in dir.
				docFile = new File(dir, doc.getId()
						+ firstPage.getOriginalFileName());
			} else {
				log.debug("Does not have first page.");
				log.debug("Doc id: " + doc.getId());

				docFile = imageFileMap.get(doc.getId() + "");
			}
			// The existence check matters for e-docs, whose path is built rather than taken from
			// the listing.
			if (docFile == null || !docFile.exists()) {
				throw new FileNotFoundException(
						"Cannot find file for document " + doc.getId());
			}
			docFileMap.put(doc, docFile);
		}

		return docFileMap;
	}

	// for XML file generation
	public static String escapeCharForXML(final String aText) {
		// Replaces the five XML special characters with entities and copies all other characters,
		// so a<b&c becomes a&lt;b&amp;c; an empty string gives an empty result because current()
		// returns DONE at once.
		final StringBuilder result = new StringBuilder();
		final StringCharacterIterator iterator = new StringCharacterIterator(
				aText);
		char character = iterator.current();
		while (character != CharacterIterator.DONE) {
			if (character == '<') {
				result.append("&lt;");
			} else if (character == '>') {
				result.append("&gt;");
			} else if (character == '\"') {
				result.append("&quot;");
			} else if (character == '\'') {
				result.append("&#039;");
			} else if (character == '&') {
				result.append("&amp;");
			} else {
				result.append(character);
			}

			character = iterator.next();
		}
		return result.toString();
	}
}
