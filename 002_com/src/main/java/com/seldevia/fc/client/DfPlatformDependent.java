package com.seldevia.fc.client;

/**
 * Encapsulates platform-dependent code for the DMCL, so that each piece of
 * platform-dependent functionality is handled consistently in one place.
 */
class DfPlatformDependent {

    DfPlatformDependent() {
    }

    /**
     * Returns <clientJavaDirectoryAbsolutePathString>, the absolute pathname of
     * the per-machine Java directory for the client.
     * 
     * In a client installation, the absolute pathname of the per-machine Java
     * directory for the client is
     * <clientFileSystemJavaHomeDirectoryAbsolutePathString>/trustlib,
     * where <clientFileSystemJavaHomeDirectoryAbsolutePathString> is returned
     * by the system property "java.home" on a client machine.
     */
    static String getClientJavaDirectoryAbsolutePathString() {
        // Returns the value fixed by the static initializer; every caller sees the same string.
        return clientJavaDirectoryAbsolutePathString;
    }

    /**
     * Returns <clientLockFileAbsolutePathString>, the absolute pathname of the
     * client lock file.
     * 
     * In a client installation, the absolute pathname of the client lock file
     * is
     * <clientFileSystemJavaHomeDirectoryAbsolutePathString>/trustlib/lockfile,
     * where <clientFileSystemJavaHomeDirectoryAbsolutePathString> is returned
     * by the system property "java.home" on a client machine.
     */
    static String getClientLockFileAbsolutePathString() {
        return clientLockFileAbsolutePathString;
    }

    /**
     * Returns <clientDatabaseFileAbsolutePathString>, the absolute pathname of
     * the dfc persistence store
     * 
     * In a client installation, the absolute pathname of the client persistence
     * store is
     * <clientFileSystemJavaHomeDirectoryAbsolutePathString>/trustlib/database,
     * where <clientFileSystemJavaHomeDirectoryAbsolutePathString> is returned
     * by the system property "java.home" on a client machine.
     * 
     */
    static String getClientDatabaseFileAbsolutePathString() {
        return clientDatabaseFileAbsolutePathString;

    }

    /**
     * Returns the absolute pathname of the Java bytecode version of the class
     * named <packageNameClassName> from the Java directory of the client.
     * 
     * In a client installation, the absolute pathname of the Java bytecode of
     * the class named <packageNameClassName> is
     * <clientJavaDirectoryAbsolutePathString> + java file separator +
     * <directoryPathNameFromPackageName> + java file separator + <class name>
     * + ".class", where <class name> is the last substring of
     * <packageNameClassName> after the last '.' in <packageNameclassName>, and
     * <directoryPathNameFromPackageName> is the directory path name from the
     * package name in <packageNameClassName>.
     * 
     * For example, if <packageNameClassName> is the string
     * "foo.bar.baz.goorg", then this method returns the string:
     * <clientJavaDirectoryAbsolutePathString> + java file separator +
     * "foo/bar/baz" + java file separator + "goorg" + ".class", if the client
     * machine has the "/" file separator, or if the client machine has the "\"
     * file separator, then this method returns the string:
     * <clientJavaDirectoryAbsolutePathString> + java file separator +
     * "foo\bar\baz" + java file separator + "goorg" + ".class".
     */
    static String getClientJavaClassFileAbsoluteFilePathString(
            String packageNameClassName) {
        String className = extractClassNameFromPackageNameClassName(packageNameClassName);
        String clientJavaClassFileAbsoluteDirectoryPathString = getClientJavaClassFileAbsoluteDirectoryPathString(packageNameClassName);

        // For "foo.bar.baz.goorg" on a "/" machine, this yields <java
        // directory>/foo/bar/baz/goorg.class. The name is parsed twice, once per helper call
        // above.
        String clientJavaClassFileAbsoluteFilePathString =
            clientJavaClassFileAbsoluteDirectoryPathString
                + clientFileSystemPathSeparator + className
                + clientFileSystem_extensionUsedByJavaClassFiles;

        return clientJavaClassFileAbsoluteFilePathString;
    }

    /**
     * Returns the absolute pathname of the directory in the Java directory of
     * the client, in which the Java bytecode version of the class named
     * <packageNameClassName> is located.
     * 
     * In a client installation, the absolute pathname of the directory in the
     * Java directory of the client, in which the Java bytecode of the class
     * named <packageNameClassName> is located is
     * <clientJavaDirectoryAbsolutePathString> + java file separator +
     * <packageName>_replace_'.'_with_file_separator, where
     * <packageName>_replace_'.'_with_file_separator is the string obtained by
     * replacing each dot '.' in <packageName> with the file separator "/" if
     * the client machine has "/" as the file separator, or the file separator
     * is "\", if the client machine has "\" as the file separator.
     * 
     * If <packageName> is the empty string "", then this method returns the
     * string <clientJavaDirectoryAbsolutePathString>.
     * 
     * For example, if <packageNameClassName> is the string
     * "foo.bar.baz.goorg", then this method returns the string
     * <clientJavaDirectoryAbsolutePathString> + java file separator +
     * <directoryPathNameFromPackageName>, where
     * <directoryPathNameFromPackageName> is the string "foo/bar/baz" if the
     * client machine's file separator is "/", or "foo\bar\baz", if the client
     * machine's file separator is "\".
     */
    static String getClientJavaClassFileAbsoluteDirectoryPathString(
            String packageNameClassName) {
        String packageName =
            extractPackageNameFromPackageNameClassName(packageNameClassName);

        String clientJavaClassFileAbsoluteDirectoryPathString;
        // With no package, the class directory is the Java directory itself, so no separator is
        // appended. A leading dot, as in ".Foo", also lands here because the prefix before index 0
        // is empty.
        if (packageName.equals("")) {
            String clientJavaClassFileRelativeDirectoryPathString = "";
            clientJavaClassFileAbsoluteDirectoryPathString =
                clientJavaDirectoryAbsolutePathString;
        } else {
            String clientJavaClassFileRelativeDirectoryPathString =
                copyOf_arg1_withEachOccurrenceOf_arg2_replacedBy_arg3(
                    packageName, '.', clientFileSystemPathSeparator);

            clientJavaClassFileAbsoluteDirectoryPathString =
                clientJavaDirectoryAbsolutePathString
                    + clientFileSystemPathSeparator
                    + clientJavaClassFileRelativeDirectoryPathString;
        }

        return clientJavaClassFileAbsoluteDirectoryPathString;
    }

    /**
     * Returns the substring before the last '.' in <packageNameClassName>.
     * Returns the empty string "", if <packageNameClassName> does not contain
     * a '.'.
     * 
     * Note that this method does not check if the syntax of
     * <packageNameClassName> conforms to any agreed-upon syntax.
     */
    static String extractPackageNameFromPackageNameClassName(
            String packageNameClassName) {

        // For "foo.bar.baz.goorg" the last dot is at 11, giving package "foo.bar.baz". A null
        // argument throws NullPointerException here.
        int indexOfLastDotInPackageNameClassName =
            packageNameClassName.lastIndexOf('.');

        boolean thereAreNoDotsInPackageNameClassName =
            -1 == indexOfLastDotInPackageNameClassName;

        boolean thereIsNoPackageName = thereAreNoDotsInPackageNameClassName;

        String packageName =
            thereIsNoPackageName ? ""
                : prefixOfStringBeforeIndex(packageNameClassName,
                    indexOfLastDotInPackageNameClassName);

        return packageName;
    }

    /**
     * Returns the substring after the last '.' in <packageNameClassName>.
     * Returns the entire string <packageNameClassName>, if
     * <packageNameClassName> does not contain a '.'.
     * 
     * Note that this method does not check if the syntax of
     * <packageNameClassName> conforms to any agreed-upon syntax.
     */
    static String extractClassNameFromPackageNameClassName(
            String packageNameClassName) {

        int indexOfLastDotInPackageNameClassName =
            packageNameClassName.lastIndexOf('.');

        boolean thereAreNoDotsInPackageNameClassName =
            -1 == indexOfLastDotInPackageNameClassName;

        boolean thereIsNoPackageName = thereAreNoDotsInPackageNameClassName;

        // The suffix starts one past the dot, giving "goorg" in the example. A name ending in a
        // dot, such as "foo.", yields an empty class name and a path ending in "/.class".
        String className =
            thereIsNoPackageName ? packageNameClassName
                : suffixOfStringAfterIndex(packageNameClassName,
                    indexOfLastDotInPackageNameClassName);

        return className;
    }

    /**
     * Returns a copy of the string <originalString> with each occurrence of
     * <characterToBeReplaced> replaced by the string
     * <stringThatReplacesCharacter>.
     * 
     * For example, this method is used to transform the package name
     * <packageName> to the directory path name <directoryPathName> from which
     * the Java class file for a class in the package <packageName> must be
     * loaded. In this transformation, <originalString> is <packageName>,
     * <characterToBeReplaced> is the dot '.' character, and
     * <stringThatReplacesCharacter> is "/", if the client machine's file
     * separator is "/", and <stringThatReplacesCharacter> is "\", if the client
     * machine's file separator is "\".
     */
    static String copyOf_arg1_withEachOccurrenceOf_arg2_replacedBy_arg3(
            String originalString, char characterToBeReplaced,
            String stringThatReplacesCharacter) {

        // A null originalString throws NullPointerException here.
        int indexOfFirstCharacterToBeReplaced =
            originalString.indexOf(characterToBeReplaced);

        boolean thereAreNoCharactersToReplace =
            -1 == indexOfFirstCharacterToBeReplaced;

        // Replaces the first occurrence and recurses on the rest, so recursion depth equals the
        // number of occurrences. For "foo.bar.baz" with "/": "foo" + "/" + replace("bar.baz")
        // gives "foo/bar/baz". A trailing dot gives a trailing separator ("a." becomes "a/"). A
        // leading dot gives a leading one.
        String copyOfOriginalString_withEachOccurrenceOf_arg2_replacedBy_arg3 =
            thereAreNoCharactersToReplace ? originalString
                : prefixOfStringBeforeIndex(originalString,
                    indexOfFirstCharacterToBeReplaced)
                    + stringThatReplacesCharacter
                    + copyOf_arg1_withEachOccurrenceOf_arg2_replacedBy_arg3(
                        suffixOfStringAfterIndex(originalString,
                            indexOfFirstCharacterToBeReplaced),
                        characterToBeReplaced, stringThatReplacesCharacter);

        return copyOfOriginalString_withEachOccurrenceOf_arg2_replacedBy_arg3;
    }

    /**
     * Returns the characters of <string> that come before position <index>.
     * Returns the empty string, if <index> is 0.
     * 
     * The argument <index> must satisfy
     * 0<=(<index>)<=(length of <string>).
     */
    static String prefixOfStringBeforeIndex(String string, int index) {

        // The index comes from indexOf or lastIndexOf after a -1 check, so it is never negative
        // here. 0 means the character was the first one.
        boolean thereIsNoCharacterBeforeIndex = 0 == index;
        String prefixOfStringBeforeIndex =
            thereIsNoCharacterBeforeIndex ? "" : string.substring(0, index);

        return prefixOfStringBeforeIndex;
    }

    /**
     * Returns the characters of <string> that come after position <index>.
     * 
     * If <index> is the index of the last character of <string>, the value
     * returned by this method is the empty string.
     * 
     * The argument <index> must satisfy 0<=(<index>)<=(length of <string>)-1.
     */
    static String suffixOfStringAfterIndex(String string, int index) {

        int indexOfLastCharacter = string.length() - 1;
        // Callers pass the index of a found character, so index is within 0..length-1. The
        // empty-string result covers a dot in last position.
        boolean thereIsNoCharacterAfterIndex = indexOfLastCharacter == index;

        String suffixOfStringAfterIndex =
            thereIsNoCharacterAfterIndex ? "" : string.substring(index + 1);

        return suffixOfStringAfterIndex;
    }

    /**
     * The absolute pathname of the per-machine Java directory for the client.
     * 
     * In a client installation, the absolute pathname of the per-machine Java
     * directory for the client is <clientJavaHome>/trustlib, where
     * <clientJavaHome> is returned by the system property "java.home" on a
     * client machine.
     */

    private static String clientJavaDirectoryAbsolutePathString;

    /**
     * Equals <clientJavaHomeDirectoryAbsolutePathString>/trustlib/lockfile,
     * where <clientJavaHomeDirectoryAbsolutePathString> is the absolute
     * pathname of the directory pointed to by the system property "java.home"
     * on a client machine.
     */
    private static String clientLockFileAbsolutePathString;

    /**
     * Used to persist dfc state
     */
    private static String clientDatabaseFileAbsolutePathString;

    static {
        // Reads system properties once, at class initialization. Later changes to "java.home" or
        // "file.separator" never reach the paths below. If a property is absent, concatenation
        // yields the text "null" in the path rather than failing.
        clientJavaHome = System.getProperty("java.home");

        clientFileSystemPathSeparator = System.getProperty("file.separator");

        clientFileSystem_extensionUsedByJavaClassFiles = ".class";

        // Must stay after the separator is read and before the lock and database paths, which are
        // built from this value. On a "/" machine with java.home "/opt/jre", this is
        // "/opt/jre/trustlib".
        clientJavaDirectoryAbsolutePathString =
            DfPlatformDependent.clientJavaHome + DfPlatformDependent.clientFileSystemPathSeparator + "trustlib";

        // Gives "/opt/jre/trustlib/lockfile" in the same example; the database path below ends in
        // "database".
        clientLockFileAbsolutePathString =
            clientJavaDirectoryAbsolutePathString
                + DfPlatformDependent.clientFileSystemPathSeparator + "lockfile";

        clientDatabaseFileAbsolutePathString =
            clientJavaDirectoryAbsolutePathString
                + DfPlatformDependent.clientFileSystemPathSeparator + "database";
    }

    /**
     * All three fields below are declared after the static block but get no initializer, so the
     * values assigned there stand. Adding an initializer such as "= null" here would run after the
     * block, in textual order, and wipe the assigned value.
     */
    private static String clientFileSystemPathSeparator;

    private static String clientFileSystem_extensionUsedByJavaClassFiles;

    private static String clientJavaHome;
}
