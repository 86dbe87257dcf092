/*
 * Parses logins from the installer's credentials text into objects whose fields never change,
 * apart from the password array that the getter hands out.
 */
package com.galderix.myinsight.installer.cs.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The login to one repository, as the installer keeps it in a variable. A list of logins is
 * written as entries separated by ';', each entry as docbase,login,password,domain (the domain may
 * be left out).
 */
public final class DocbaseCredential {

	private final String docbase;
	private final String login;
	private final char[] password;
	private final String domain;

	private DocbaseCredential(String docbase, String login, char[] password, String domain) {
		this.docbase = docbase;
		this.login = login;
		this.password = password;
		this.domain = domain;
	}

	/**
	 * Parses a list of logins; blank entries are skipped.
	 */
	public static List<DocbaseCredential> parseList(String text) {
		List<DocbaseCredential> result = new ArrayList<>();
		// The text must not be null. Example: "repo1,user1,,dom;;repo2,user2" gives two logins,
		// the second with an empty password and domain.
		for (String entry : text.split(";")) {
			if (entry.isBlank()) {
				continue;
			}
			// The -1 limit keeps trailing empty fields. Fields past the fourth are ignored, and
			// every field except the password is trimmed.
			String[] fields = entry.split(",", -1);
			result.add(new DocbaseCredential(fields[0].trim(), fields.length > 1 ? fields[1].trim() : "",
					(fields.length > 2 ? fields[2] : "").toCharArray(), fields.length > 3 ? fields[3].trim() : ""));
		}
		return result;
	}

	public String getDocbase() {
		return docbase;
	}

	public String getLogin() {
		return login;
	}

	/**
	 * Returns the held array itself, so a caller's changes show here.
	 */
	public char[] getPassword() {
		return password;
	}

	public String getDomain() {
		return domain;
	}
}
