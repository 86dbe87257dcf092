/*
 * Writes files below an install root and records each directory, file, link and backup action in
 * an XmlConfig, which the commit, rollback, refresh and event methods then hand back to. Content
 * arrives as byte buffers, streams, zip entries or directory matches. readStream expands
 * ${name:default} variables in config-like files, and writeFileChecked then creates parent
 * directories through makeDirs. It compares a Base64 digest with the hash the state holds, backs
 * up a changed file and writes the new bytes. Variable values come from the InstallerProxy, or
 * from a properties file loaded once when the proxy is null. Fixed texts and names come from a
 * static table of masked strings that decode unmasks on first use and caches.
 */
package com.galderix.install.common.xml;

import com.galderix.install.common.documentum.Logger2;
import com.galderix.install.common.documentum.LogLevel;
import com.galderix.install.common.documentum.XmlUtil;
import com.galderix.install.common.exception.InstallException2;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.ServiceAccess;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.FileTime;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.MessageFormat;
import java.time.Instant;
import java.util.Base64;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Locale;
import java.util.Properties;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeSet;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public final class FileInstaller {

    /**
     * Receives every directory, value, link and separator entry; refresh, commit, rollback,
     * notifyState and registerTarget all delegate to it.
     */
    private final XmlConfig state;
    /**
     * Root that every relative destination path is resolved against; makeDirs("") maps to this
     * directory itself.
     */
    private final String rootPath;
    /**
     * Set only by the five-argument constructor; resolveTarget and registerTarget pass or
     * dereference it, so they need an instance built that way.
     */
    private Component target = null;
    /**
     * Filled by the five-argument constructor; writeFileChecked skips writes whose extracted name
     * is not in this set.
     */
    private final Set seenNames = new HashSet<>();
    /**
     * May be null, in which case resolveVariable reads from props instead of asking the installer.
     */
    private final InstallerProxy proxy;
    /**
     * Loaded lazily on the first resolveVariable call without a proxy and reused afterwards, even
     * if that load failed.
     */
    private Properties props = null;
    private final Logger2 logger;

    // key per first character of an encoded string
    private static final int[] KEY_TABLE = {
            115, 65, 159, 206, 89, 174, 2, 121, 221, 245,
            24, 70, 113, 135, 10, 148, 220, 12, 107, 101,
            208, 141, 165, 88, 41, 54, 99, 235, 75, 143,
            200, 126, 161, 129, 182, 197, 153, 242, 131, 108,
            199, 212, 103, 195, 230, 179, 84, 173, 209, 69,
            105, 49, 42, 116, 81, 180, 15, 32, 9, 254,
            37, 190, 218, 154, 16, 64, 226, 31, 210, 178,
            43, 38, 144, 45, 133, 90, 47, 92, 243, 39,
            21, 124, 62, 110, 187, 219, 86, 71, 150, 145,
            168, 172, 163, 63, 51, 186, 35, 137, 57, 166,
            151, 188, 25, 176, 253, 14, 205, 160, 94, 34,
            255, 196, 248, 214, 98, 76, 58, 0, 228, 85,
            249, 177, 120, 5, 123, 170, 164, 19, 112, 20,
            237, 217, 167, 72, 96, 104, 6, 202, 157, 138,
            1, 78, 127, 22, 169, 147, 239, 27, 191, 87,
            142, 198, 140, 162, 68, 77, 82, 213, 44, 238,
            136, 234, 211, 46, 91, 216, 61, 17, 60, 36,
            50, 83, 97, 30, 251, 3, 250, 132, 183, 95,
            227, 207, 4, 79, 156, 11, 130, 8, 201, 134,
            224, 146, 56, 28, 52, 247, 203, 29, 241, 122,
            26, 181, 66, 194, 67, 171, 225, 193, 244, 23,
            48, 189, 231, 139, 59, 215, 158, 125, 149, 152,
            114, 252, 155, 232, 73, 18, 119, 204, 74, 40,
            185, 55, 246, 80, 106, 236, 128, 93, 229, 7,
            102, 109, 118, 175, 33, 222, 223, 240, 117, 192,
            233, 184, 111, 100, 13, 53
    };

    /**
     * Filled once by the static initializer; decode indexes into it with the index it computes
     * from an id.
     */
    private static final String[] encodedStrings;
    /**
     * Parallel cache of the same length as encodedStrings, filled entry by entry on first use of
     * each id.
     */
    private static final String[] decodedStrings;

    static {
        // the string table is stored in two masked blocks of length-prefixed chunks
        final int[] mask = { 18, 3, 39, 43, 114, 38, 48 };
        // The 69 slots must match the range of indexes decode can compute from the ids used in
        // this class.
        String[] strings = new String[ 69 ];
        int count = 0;
        String data = "";
        int dataLength = data.length();
        int chunkLength = 6;
        int position = -1;
        int key = 123;
        boolean secondBlock = false;
        // Each pass unmasks one chunk of chunkLength characters starting just after position, then
        // reads the next chunk's length from the character that follows it.
        while ( true ) {
            position++;
            char[] chars = data.substring( position, position + chunkLength ).toCharArray();
            int j = 0;
            do {
                // Each character is XORed with the block key combined with a repeating seven-entry
                // mask, so character j and j+7 share the same mask value.
                chars[ j ] = (char) ( chars[ j ] ^ ( key ^ mask[ j % 7 ] ) );
                j++;
            } while ( j < chars.length );
            strings[ count++ ] = new String( chars ).intern();
            position += chunkLength;
            if ( position < dataLength ) {
                // The length of the next chunk is stored inline as a character value, which is why
                // position is advanced past the chunk first.
                chunkLength = data.charAt( position );
                continue;
            }
            // When the first block is used up, the loop restarts on the second block with its own
            // key and initial chunk length; after the second block it stops.
            if ( secondBlock ) break;
            secondBlock = true;
            data = "";
            dataLength = data.length();
            chunkLength = 12;
            position = -1;
            key = 26;
        }
        encodedStrings = strings;
        decodedStrings = new String[ 69 ];
    }

    /**
     * All public constructors funnel here, so the logger is always bound to the same proxy as the
     * variable lookups.
     */
    private FileInstaller( InstallerProxy proxy, String app, XmlConfig state ) {
        this.state = state;
        rootPath = app;
        this.proxy = proxy;
        logger = new Logger2( this.proxy );
    }

    /**
     * Uses app both as the install root and as the XmlConfig source.
     */
    public FileInstaller( InstallerProxy proxy, String app ) {
        this( proxy, app, new XmlConfig( proxy, app ) );
    }

    /**
     * Here tag, not app, becomes rootPath, while app is passed only to the XmlConfig.
     */
    public FileInstaller( InstallerProxy p, String app, String tag ) throws InstallException2 {
        this( p, tag, new XmlConfig( p, app, tag, null ) );
    }

    /**
     * In addition to the shared setup, this stores the target component and collects the permitted
     * names from a variable resolved through resolveVariable.
     */
    public FileInstaller( InstallerProxy p, String app, String tag, Component targ, Element sub )
            throws InstallException2 {
        this( p, tag, new XmlConfig( p, app, tag, sub ) );
        target = targ;
        for ( StringTokenizer st = new StringTokenizer( resolveVariable( decode( 30203, 15912 ) ), "" ); st.hasMoreElements(); ) {
            String d = st.nextToken();
            String prefix = decode( 30201, -10111 );
            // Tokens without the expected prefix are ignored; the rest contribute the text after a
            // leading part whose length is that of another table string.
            if ( !d.startsWith( prefix ) ) continue;
            String name = d.substring( decode( 30189, 17593 ).length() );
            // Duplicate names are skipped, so the set ends up holding each permitted name once.
            if ( seenNames.contains( "" + name ) ) continue;
            seenNames.add( "" + name );
        }
    }

    public void logMessage( LogLevel level, String msg ) {
        logger.log( level, msg );
    }

    /**
     * Reads a descriptor XML below root, picks the first component element whose type child
     * matches a table string case-insensitively and has a name child, and returns a Component for
     * that name. A missing descriptor or a descriptor with no such component throws
     * InstallException2. A name other than the expected one is only logged as a warning and still
     * used.
     */
    public static Component findTarget( ServiceAccess p, String root )
            throws InstallException2 {
        String sep = File.separator;
        String relPath = decode( 30153, 25934 ) + sep + decode( 30144, 25627 );
        Path install = Paths.get( root, relPath );
        if ( !Files.exists( install ) ) {
            String sep5 = File.separator;
            throw new InstallException2( decode( 30198, 20731 ) + sep5 + decode( 30095, -29045 ) );
        }
        final Document doc = XmlUtil.parseFile( install );
        String alt = null;
        NodeList comps = XmlUtil.selectNodes( doc, decode( 30148, -16203 ) );
        for ( int k = 0; k < comps.getLength(); ++k ) {
            Element comp = (Element) comps.item( k );
            Element compType = XmlUtil.selectElement( comp, decode( 30146, -9968 ) );
            // The comparison reads the first child of the type element, so the type element needs
            // text content.
            if ( compType == null || !decode( 30156, 6578 ).equalsIgnoreCase( compType.getFirstChild().getNodeValue() ) )
                continue;
            Element compName = XmlUtil.selectElement( comp, decode( 30183, 27026 ) );
            if ( compName == null ) continue;
            alt = compName.getFirstChild().getNodeValue();
            break;
        }
        if ( alt == null ) {
            throw new InstallException2( decode( 30160, 27983 ) + relPath );
        }
        String txt = decode( 30145, 18169 );
        if ( !txt.equalsIgnoreCase( alt ) ) {
            new Logger2( p ).log( LogLevel.WARNING, decode( 30162, 31198 ) + alt + decode( 30190, -11775 ) );
        }
        return new Component( root, alt );
    }

    public XmlConfig getState() {
        return state;
    }

    /**
     * Recursively creates relTarget below rootPath, parent first, because Files.createDirectory
     * fails when the parent does not exist. For example, with "/" as separator, makeDirs("a/b")
     * calls makeDirs("a"), which calls makeDirs(""), the root. Each level then records entry 0 if
     * it already existed or 1 if it was created. An existing non-directory at any level throws
     * IOException.
     */
    public void makeDirs( String relTarget ) throws IOException {
        Path finalPath = relTarget.length() == 0 ? Paths.get( rootPath ) : Paths.get( rootPath, relTarget );
        if ( Files.exists( finalPath ) ) {
            if ( !Files.isDirectory( finalPath ) ) {
                throw new IOException( decode( 30174, -24311 ) + finalPath );
            }
            // existing parents are recorded as well
            if ( relTarget.lastIndexOf( File.separator ) != -1 ) {
                makeDirs( relTarget.substring( 0, relTarget.lastIndexOf( File.separator ) ) );
            } else if ( relTarget.length() != 0 ) {
                makeDirs( "" );
            }
            state.addDirectoryEntry( 0, relTarget );
            return;
        }
        if ( relTarget.lastIndexOf( File.separator ) != -1 ) {
            makeDirs( relTarget.substring( 0, relTarget.lastIndexOf( File.separator ) ) );
        } else if ( relTarget.length() != 0 ) {
            makeDirs( "" );
        }
        Files.createDirectory( finalPath );
        state.addDirectoryEntry( 1, relTarget );
        logger.log( LogLevel.DBG, decode( 30177, -12812 ) + finalPath );
    }

    /**
     * Strips one leading separator, filters by announced names, ensures the parent directory
     * exists and compares the new bytes with what the state recorded. Unchanged content records
     * value entry 0 with the old hash and leaves the file and its timestamp untouched. Changed
     * content backs up the old file, records entry 1 with the new hash and writes the bytes. An
     * mtime of -1 keeps the timestamp of the fresh write.
     */
    public void writeFileChecked( String dest, ByteArrayOutputStream baos, long mtime, boolean alwaysWrite )
            throws IOException, InstallException2 {
        String parsedShortPath = dest;
        if ( parsedShortPath.startsWith( File.separator ) ) {
            parsedShortPath = parsedShortPath.substring( 1, parsedShortPath.length() );
        }
        // For paths matching this pattern, the name between two markers is extracted; an empty
        // name still gets written.
        if ( parsedShortPath.endsWith( decode( 30187, 15654 ) )
                && parsedShortPath.indexOf( decode( 30197, 11234 ) ) != -1 ) {
            String newName = parsedShortPath.substring(
                    parsedShortPath.indexOf( decode( 30184, -9023 ) ) + decode( 30184, -9023 ).length(),
                    parsedShortPath.indexOf( decode( 30151, 19906 ) ) );
            // only names that were announced get written
            if ( !newName.isEmpty() && !seenNames.contains( newName ) ) return;
        }
        if ( parsedShortPath.lastIndexOf( File.separator ) == -1 ) {
            makeDirs( "" );
        } else {
            makeDirs( parsedShortPath.substring( 0, parsedShortPath.lastIndexOf( File.separator ) ) );
        }
        Path path = Paths.get( rootPath, parsedShortPath );
        byte[] responseArr = baos.toByteArray();
        // The hash is computed before any file access, so it is recorded for both the unchanged
        // and the changed case.
        String dataHash = digest( responseArr );
        if ( Files.isDirectory( path ) ) {
            throw new IOException( decode( 30090, 3963 ) + path );
        }
        if ( Files.exists( path ) ) {
            String oldHash = state.resolve( parsedShortPath );
            // Since && binds tighter than ||, this reads as hash match OR (suffix match AND same
            // XML content). For files with that suffix, XML that differs only in formatting
            // therefore counts as unchanged.
            boolean unchanged = oldHash.equalsIgnoreCase( dataHash )
                    || parsedShortPath.toLowerCase( Locale.ENGLISH ).endsWith( decode( 30205, -6566 ) )
                    && sameXmlContent( responseArr, path );
            if ( unchanged ) {
                logger.log( LogLevel.DBG, decode( 30200, 18043 ) + path );
                state.addValueEntry( 0, parsedShortPath, oldHash, alwaysWrite );
                return;
            }
            // Only an existing file whose content changed is backed up; a new file has nothing to
            // back up.
            backup( path );
        }
        logger.log( LogLevel.DBG, decode( 30185, 11560 ) + path );
        // The entry is recorded before the write, so a failing write still leaves the new hash in
        // the state.
        state.addValueEntry( 1, parsedShortPath, dataHash, alwaysWrite );
        try ( OutputStream fos = Files.newOutputStream( path ) ) {
            fos.write( responseArr );
        }
        if ( mtime == -1 ) return;
        // A failure to set the timestamp is not rethrown; the file stays written and only a debug
        // line is logged.
        try {
            Files.setLastModifiedTime( path, FileTime.fromMillis( mtime ) );
            return;
        } catch ( IOException e ) {
            // logged below
        }
        logger.log( LogLevel.DBG, decode( 30164, -7917 ) + path );
    }

    /**
     * Reformats both documents unindented through XmlUtil.formatXml and compares the resulting
     * strings. Any parse or transform failure is logged and yields false, so writeFileChecked then
     * treats the file as changed and rewrites it.
     */
    private boolean sameXmlContent( byte[] data, Path path ) {
        boolean sameContent = false;
        try ( InputStream fis = Files.newInputStream( path ) ) {
            String newXml = XmlUtil.formatXml( new InputSource( new ByteArrayInputStream( data ) ), false );
            String oldXml = XmlUtil.formatXml( new InputSource( fis ), false );
            sameContent = newXml.equals( oldXml );
        } catch ( IOException | SAXException | TransformerException
                | InstallException2 | ParserConfigurationException ex ) {
            logger.log( LogLevel.DBG, MessageFormat.format( decode( 30186, -15124 ), path.toString() ), ex );
        }
        return sameContent;
    }

    /**
     * Same as writeFileChecked with alwaysWrite false.
     */
    public void writeFile( String dest, ByteArrayOutputStream baos, long mtime )
            throws InstallException2, IOException {
        writeFileChecked( dest, baos, mtime, false );
    }

    /**
     * Decides by suffix or exact file name whether the stream is treated as a config file with
     * variable expansion. The whole content is buffered in memory before writing.
     */
    public void writeStream( String dest, InputStream bis, long mtime )
            throws IOException, InstallException2 {
        boolean isConfigFile = dest.toLowerCase( Locale.ENGLISH ).endsWith( decode( 30163, 30171 ) ) ||
                dest.endsWith( File.separator + decode( 30152, -11163 ) );
        ByteArrayOutputStream baos = readStream( bis, isConfigFile );
        writeFile( dest, baos, mtime );
    }

    /**
     * Copies one node value from a source XML into an installed XML file. The source comes from a
     * zip entry, tried first with '/' and then with '\\' separators, or from a file under the same
     * path treated as a directory. Returns false when the source, source node or target file is
     * missing, or when an IO or install error occurs, which is logged as a warning. On success the
     * target is rewritten through writeFile with the current time as mtime.
     */
    public boolean patchXmlValue( String zipPath, String entryName, String zipNodeFilter,
                                  String file, String fileValSpec ) {
        try {
            Path zip = Paths.get( zipPath );
            Node fnode = null;
            if ( Files.isRegularFile( zip ) ) {
                try ( ZipFile zf = new ZipFile( zip.toFile() ) ) {
                    ZipEntry ze = zf.getEntry( entryName );
                    if ( ze == null ) {
                        ze = zf.getEntry( entryName.replace( '/', '\\' ) );
                    }
                    if ( ze != null ) {
                        fnode = XmlUtil.parseXml( zf.getInputStream( ze ) );
                    }
                }
            } else {
                Path descFile = Paths.get( zipPath, entryName );
                if ( Files.isRegularFile( descFile ) ) {
                    fnode = XmlUtil.parseFile( descFile );
                }
            }
            if ( fnode == null ) {
                logger.log( LogLevel.WARNING, decode( 30202, 8196 ) + zipPath + File.separator + entryName );
                return false;
            }
            Node dnode = XmlUtil.selectNode( fnode, zipNodeFilter );
            if ( dnode == null ) return false;
            Path path = Paths.get( rootPath, file );
            if ( !Files.exists( path ) ) {
                logger.log( LogLevel.WARNING, decode( 30206, 23702 ) + rootPath + File.separator + file );
                return false;
            }
            Document doc = XmlUtil.parseFile( path );
            XmlUtil.selectNode( doc, fileValSpec ).setNodeValue( dnode.getNodeValue() );
            ByteArrayOutputStream outStr = serializeXml( doc );
            long mtime = Instant.now().toEpochMilli();
            // Converting '/' to the platform separator matters because writeFileChecked and
            // makeDirs split paths on File.separator.
            writeFile( file.replace( '/', File.separatorChar ), outStr, mtime );
            return true;
        } catch ( IOException | InstallException2 ex ) {
            logger.log( LogLevel.WARNING, decode( 30170, 28245 ) + ex.getMessage(), ex );
        }
        return false;
    }

    /**
     * Dispatches on whether zipPath is a regular file (read as zip) or anything else (read as
     * directory). Returns true if at least one entry or file matched.
     */
    public boolean copyMatching( String zipPath, String filter, String rel )
            throws IOException, InstallException2 {
        boolean found = false;
        Path zip = Paths.get( zipPath );
        if ( Files.isRegularFile( zip ) ) {
            found = extractZip( zip, filter, rel );
        } else {
            found = copyGlob( zip, filter, rel );
        }
        return found;
    }

    public void refresh() {
        state.flush();
    }

    /**
     * Passes this installer along so the state can call back into it while handling the event.
     */
    public void notifyState( Component component, ConfigScanner step ) {
        state.dispatchEvent( component, step, this );
    }

    /**
     * Splits entryName at its last '/' into a directory prefix and a name pattern; a '*' in the
     * pattern splits it into a required start and end. For example, "conf/app*.xml" gives prefix
     * "conf/", start "app" and end ".xml", which matches "app-main.xml". Everything after the
     * first '*' is matched literally. Without '*', only the exact file is copied. A missing
     * directory simply yields false.
     */
    private boolean copyGlob( Path zip, String entryName, String rel )
            throws InstallException2, IOException {
        String prefix = "";
        String tname = entryName;
        String text = null;
        if ( entryName.lastIndexOf( '/' ) != -1 ) {
            prefix = entryName.substring( 0, entryName.lastIndexOf( '/' ) + 1 );
            tname = entryName.substring( entryName.lastIndexOf( '/' ) + 1 );
        }
        if ( tname.indexOf( '*' ) != -1 ) {
            text = tname.substring( tname.indexOf( '*' ) + 1 );
            tname = tname.substring( 0, tname.indexOf( '*' ) );
        }
        boolean found = false;
        Path cdir = Paths.get( zip.toString(), prefix );
        if ( Files.isDirectory( cdir ) ) {
            if ( text == null ) {
                Path specialFile = Paths.get( cdir.toString(), tname );
                if ( Files.isRegularFile( specialFile ) ) {
                    copyFileTo( specialFile, rel );
                    found = true;
                }
            } else {
                try ( DirectoryStream<Path> ds = Files.newDirectoryStream( cdir ) ) {
                    for ( Path candidate : ds ) {
                        String cnm = candidate.getFileName().toString();
                        // Subdirectories are never descended into; only regular files directly in
                        // cdir are considered.
                        if ( Files.isRegularFile( candidate ) && cnm.startsWith( tname ) && cnm.endsWith( text ) ) {
                            copyFileTo( candidate, rel );
                            found = true;
                        }
                    }
                }
            }
        }
        return found;
    }

    /**
     * Writes to rel/filename through writeStream, so variable expansion applies and the source
     * file's modification time is kept.
     */
    private void copyFileTo( Path specialFile, String rel )
            throws IOException, InstallException2 {
        try ( InputStream fis = Files.newInputStream( specialFile ) ) {
            writeStream( rel.replace( '/', File.separatorChar ) + File.separator + specialFile.getFileName(),
                    fis, Files.getLastModifiedTime( specialFile ).toMillis() );
        }
    }

    /**
     * Uses the same prefix and wildcard parsing as copyGlob, but on zip entry names. It also
     * accepts entries whose prefix uses '\\' instead of '/'. Entries nested deeper than the prefix
     * are skipped. An exact name stops after the first match, while a wildcard copies every
     * matching entry. ZipEntry.getTime returns -1 when no time is stored, which writeFileChecked
     * treats as keeping the write time.
     */
    private boolean extractZip( Path zip, String entryName, String rel )
            throws IOException, InstallException2 {
        boolean found = false;
        try ( ZipFile zf = new ZipFile( zip.toFile() ) ) {
            String prefix = "";
            String autoprefix = "";
            String tname = entryName;
            String text = null;
            if ( entryName.lastIndexOf( '/' ) != -1 ) {
                prefix = entryName.substring( 0, entryName.lastIndexOf( '/' ) + 1 );
                autoprefix = prefix.replace( '/', '\\' );
                tname = entryName.substring( entryName.lastIndexOf( '/' ) + 1 );
            }
            if ( tname.indexOf( '*' ) != -1 ) {
                text = tname.substring( tname.indexOf( '*' ) + 1 );
                tname = tname.substring( 0, tname.indexOf( '*' ) );
            }
            for ( Enumeration<? extends ZipEntry> ze = zf.entries(); ze.hasMoreElements(); ) {
                ZipEntry zfe = ze.nextElement();
                String fname = zfe.getName();
                // With no '/' in entryName both prefixes are empty, so every entry passes this
                // test and only the depth check below filters.
                if ( !fname.startsWith( prefix ) && !fname.startsWith( autoprefix ) ) continue;
                // both prefixes have the same length
                final String rname = fname.substring( prefix.length() );
                int pathSep = rname.indexOf( '/' );
                if ( pathSep == -1 ) {
                    pathSep = rname.indexOf( '\\' );
                }
                if ( pathSep != -1 ) continue;
                boolean install = text == null && rname.equals( tname );
                if ( text != null ) {
                    install = rname.startsWith( tname ) && rname.endsWith( text );
                }
                if ( !install ) continue;
                found = true;
                writeStream( rel + File.separator + rname, zf.getInputStream( zfe ), zfe.getTime() );
                if ( text != null ) continue;
                break;
            }
        }
        return found;
    }

    public void registerTarget( ConfigScanner step ) {
        state.start( target, step, this );
    }

    public void commit() {
        state.runPending();
    }

    public void rollback() {
        state.activate();
    }

    /**
     * With addLink false, this only returns the target's existing library, which may be null.
     * Otherwise an existing library records link entry 0. A new one records entry 1, updates the
     * manifest and is then added to the target. Throws NullPointerException if target was never
     * set.
     */
    public Component resolveTarget( String lib, boolean addLink ) throws InstallException2, TransformerException, IOException {
        Component mtarg = target.getLibrary( lib );
        boolean already = mtarg != null;
        if ( !addLink ) return mtarg;
        if ( already ) {
            state.addLinkEntry( 0, lib );
        } else {
            logger.log( LogLevel.DBG, decode( 30180, -7794 ) + lib );
            state.addLinkEntry( 1, lib );
            writeManifest( target.getDirectory() + File.separator + decode( 30169, -15531 ), lib );
            mtarg = target.addLibrary( lib );
        }
        return mtarg;
    }

    /**
     * Rewrites one element's attribute in the manifest to the dependency name plus a suffix,
     * keeping the element's previous attribute value. It then writes a small three-level document
     * carrying that previous value into a file under the dependency's directory. Both writes use
     * alwaysWrite true and mtime -1, so the write time is kept.
     */
    private void writeManifest( String relPath, String depName )
            throws InstallException2, IOException {
        String lastVal = depName + decode( 30154, 20150 );
        Path mf = Paths.get( rootPath, relPath );
        final Document dom = XmlUtil.parseFile( mf );
        Element elem = (Element) XmlUtil.selectNode( dom, decode( 30182, -13565 ) );
        String oval = elem.getAttribute( decode( 30149, 2557 ) );
        elem.setAttribute( decode( 30155, -29696 ), lastVal );
        ByteArrayOutputStream outStr = serializeXml( dom );
        writeFileChecked( relPath, outStr, -1, true );
        Document ddom = XmlUtil.createDocumentBuilder().newDocument();
        Element dtop = ddom.createElement( decode( 30167, 2383 ) );
        ddom.appendChild( dtop );
        Element dset = ddom.createElement( decode( 30191, 6647 ) );
        dtop.appendChild( dset );
        Element dline = ddom.createElement( decode( 30161, 9741 ) );
        dline.setAttribute( decode( 30155, -29696 ), oval );
        dset.appendChild( dline );
        ByteArrayOutputStream outStrPpkg = serializeXml( ddom );
        String relDPath = depName + File.separator + decode( 30157, 23267 );
        writeFileChecked( relDPath, outStrPpkg, -1, true );
    }

    /**
     * Serializes to an in-memory buffer with two fixed output properties; TransformerException is
     * wrapped so callers only handle InstallException2.
     */
    private static ByteArrayOutputStream serializeXml( Document dom )
            throws InstallException2 {
        try {
            ByteArrayOutputStream outStr = new ByteArrayOutputStream();
            StreamResult result = new StreamResult( outStr );
            DOMSource source = new DOMSource( dom );
            Transformer transformer = XmlUtil.createTransformer();
            transformer.setOutputProperty( decode( 30158, 21589 ), decode( 30179, -17215 ) );
            transformer.setOutputProperty( decode( 30207, -3470 ), "" );
            transformer.transform( source, result );
            return outStr;
        } catch ( TransformerException e ) {
            throw new InstallException2( decode( 30165, -21528 ), e );
        }
    }

    /**
     * Non-config content is copied raw in 10 KB chunks. Config content is read as UTF-8 lines,
     * with each line expanded and rewritten using BufferedWriter.newLine. Line endings thus become
     * the platform separator, and a final line break is always added.
     */
    private ByteArrayOutputStream readStream( InputStream bis, boolean isConfigFile )
            throws IOException, InstallException2 {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        if ( !isConfigFile ) {
            byte[] ba = new byte[ 10240 ];
            int count = 0;
            while ( ( count = bis.read( ba ) ) != -1 ) {
                baos.write( ba, 0, count );
            }
            return baos;
        }
        // Closing the reader also closes bis, which callers such as copyFileTo close again in
        // their own try blocks.
        try ( BufferedReader reader = new BufferedReader(
                new InputStreamReader( bis, StandardCharsets.UTF_8 ) );
              BufferedWriter writer = new BufferedWriter(
                      new OutputStreamWriter( baos, StandardCharsets.UTF_8 ) ) ) {
            for ( String line = reader.readLine(); line != null; line = reader.readLine() ) {
                writer.write( expandVariables( line ) );
                writer.newLine();
            }
            writer.flush();
        }
        return baos;
    }

    /**
     * Expands "$$" to "$", "${name}" to the variable value, and "${name:def}" to the value or to
     * def when the value is empty. For example, "port=${http.port:8080}" with the variable unset
     * gives "port=8080". A '$' followed by any other character, or a "${" without a closing brace,
     * throws InstallException2.
     */
    private String expandVariables( String lineIn ) throws InstallException2 {
        StringBuilder sb = new StringBuilder();
        int lastEnd = 0;
        int idx = lineIn.indexOf( '$', lastEnd );
        while ( idx > -1 ) {
            sb.append( lineIn.substring( lastEnd, idx ) );
            if ( lineIn.length() <= idx + 1 ) {
                // a trailing '$' is copied with the rest of the line
                lastEnd = idx;
                break;
            }
            // 36 and 123 are the char codes of '$' and '{'.
            int marker = lineIn.charAt( idx + 1 );
            switch ( marker ) {
                case 36: {
                    sb.append( '$' );
                    lastEnd = idx + 2;
                    break;
                }
                case 123: {
                    // The first '}' after the '$' ends the expression, so braces cannot be nested.
                    int cloPos = lineIn.indexOf( '}', idx );
                    if ( cloPos == -1 ) {
                        throw new InstallException2( decode( 30175, 14929 ) + lineIn );
                    }
                    String expr = lineIn.substring( idx + 2, cloPos );
                    int colPos;
                    String varName = "";
                    String defVal = "";
                    // Only the first ':' splits name from default, so a default such as "a:b"
                    // keeps its colon.
                    if ( ( colPos = expr.indexOf( ':' ) ) != -1 ) {
                        varName = expr.substring( 0, colPos );
                        defVal = expr.substring( colPos + 1 );
                    } else {
                        varName = expr;
                    }
                    String res;
                    if ( ( res = resolveVariable( varName ) ).isEmpty() ) {
                        res = defVal;
                    }
                    sb.append( res );
                    lastEnd = cloPos + 1;
                    break;
                }
                default: {
                    sb.append( '$' );
                    throw new InstallException2( decode( 30192, 6642 ) + lineIn );
                }
            }
            idx = lineIn.indexOf( '$', lastEnd );
        }
        if ( lastEnd < lineIn.length() ) {
            sb.append( lineIn.substring( lastEnd, lineIn.length() ) );
        }
        return sb.toString();
    }

    /**
     * With a proxy, returns the variable's toString or "" when it is unset. Without one, reads a
     * properties file from a fixed path on the first call. A load failure is printed and leaves
     * props empty, and later calls do not retry because props is no longer null. A missing key
     * also yields "".
     */
    public String resolveVariable( String name ) {
        if ( proxy == null ) {
            if ( props == null ) {
                props = new Properties();
                try ( InputStream is = Files.newInputStream( Paths.get( decode( 30199, -7215 ) ) ) ) {
                    props.load( is );
                } catch ( IOException e ) {
                    System.out.println( decode( 30196, -18709 ) + e.getMessage() );
                }
            }
            return props.getProperty( name, "" );
        }
        Object res = proxy.getVariable( name );
        return res != null ? res.toString() : "";
    }

    private void backup( Path path ) throws IOException {
        backupWithSuffix( path, 0 );
    }

    /**
     * Keeps a chain of copies where index 0 always holds the newest backup. Before copying into an
     * occupied slot, the occupant is first shifted recursively to the next index. For example, on
     * the second backup of a file, the existing index-0 copy is copied to index 1, and then the
     * file is copied to index 0. For indexes above 0, the name is built by dropping the last four
     * characters of the path it was given and appending a table string and the number. A chain
     * reaching index 100 throws IOException.
     */
    private void backupWithSuffix( Path path, int index ) throws IOException {
        Path dest;
        if ( index == 0 ) {
            dest = Paths.get( path + decode( 30150, -1513 ) );
        } else {
            String suffixStr = String.valueOf( index );
            if ( index < 10 ) suffixStr = "" + suffixStr;
            suffixStr = decode( 30194, -6431 ) + suffixStr;
            dest = Paths.get( path.toString().substring( 0, path.toString().length() - 4 ) + suffixStr );
        }
        if ( Files.exists( dest ) ) {
            if ( index >= 100 ) {
                throw new IOException( decode( 30172, 20144 )
                        + path.toString().substring( 0, path.toString().length() - 4 ) + decode( 30195, 24137 ) );
            }
            // move the older backup out of the way first
            backupWithSuffix( dest, index + 1 );
        }
        XmlUtil.copyFileLogged( logger, path, dest );
        // Every copy in the chain is recorded as a separator entry pairing the backup with its
        // source.
        state.addSeparatorEntry( dest.toString(), path.toString() );
        if ( index != 0 ) return;
        logger.log( LogLevel.DBG, decode( 30204, -30450 ) + path );
    }

    /**
     * Streams the file in 10 KB chunks into a MessageDigest and returns the Base64 digest. If the
     * file cannot be read, it returns null rather than throwing.
     */
    public static String digestFile( Path path ) throws InstallException2 {
        String alt = null;
        try ( InputStream fis = Files.newInputStream( path ) ) {
            MessageDigest m = MessageDigest.getInstance( decode( 30094, 10318 ) );
            int count = -1;
            byte[] ba = new byte[ 10240 ];
            while ( ( count = fis.read( ba ) ) != -1 ) {
                m.update( ba, 0, count );
            }
            alt = Base64.getEncoder().encodeToString( m.digest() );
        } catch ( IOException e ) {
            return alt;
        } catch ( NoSuchAlgorithmException e ) {
            throw new InstallException2( decode( 30176, -18547 ), e );
        }
        return alt;
    }

    /**
     * Hashes the whole array in one call; writeFileChecked compares this value case-insensitively
     * with the hash the state holds.
     */
    public static String digest( byte[] text ) throws InstallException2 {
        MessageDigest m;
        try {
            m = MessageDigest.getInstance( decode( 30159, 12904 ) );
        } catch ( NoSuchAlgorithmException e ) {
            throw new InstallException2( decode( 30092, -17854 ), e );
        }
        return Base64.getEncoder().encodeToString( m.digest( text ) );
    }

    /**
     * Keys are sorted through a TreeSet, so equal Properties always serialize to identical bytes
     * and the digest comparison in writeFileChecked sees no change. One property is written first
     * as a header comment line followed by a blank line. The loop casts every key to String, so
     * all keys must be Strings.
     */
    public static ByteArrayOutputStream propertiesToBytes( Properties p ) throws IOException {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        try ( BufferedWriter awriter = new BufferedWriter(
                new OutputStreamWriter( output, StandardCharsets.ISO_8859_1 ) ) ) {
            Set<Object> keys = new TreeSet<>();
            keys.addAll( p.keySet() );
            String comments = p.getProperty( decode( 30173, 30899 ) );
            if ( comments != null ) {
                comments = escapeProperty( comments, false );
                awriter.write( decode( 30181, -6318 ) + comments );
                awriter.newLine();
                awriter.newLine();
            }
            for ( Object key : keys ) {
                String nextKey = (String) key;
                if ( nextKey.equals( decode( 30093, -5279 ) ) ) continue;
                String value = p.getProperty( nextKey );
                nextKey = escapeProperty( nextKey, true );
                value = escapeProperty( value, false );
                awriter.write( nextKey + "" + value );
                awriter.newLine();
            }
            awriter.flush();
        }
        return output;
    }

    /**
     * Characters from '>' to '~' pass through unchanged except '\\', which is doubled. Tab,
     * newline, form feed and carriage return get table escapes. A space is escaped in keys, and in
     * values only at the start. '!', '#', ':' and '=' get a backslash. Other characters below '=',
     * such as digits and '.', fall through to the default branch and stay unchanged. Characters
     * below ' ' or above '~' become a prefix plus hex zero-padded by length; for example, 'é' is
     * 0xE9, so its hex is "e9" and gets the two-digit padding.
     */
    private static String escapeProperty( String key, boolean isKey ) {
        StringBuilder buf = new StringBuilder();

        for ( int i = 0; i < key.length(); ++i ) {
            char ch = key.charAt( i );
            if ( ch > '=' && ch < '\u007f' ) {
                if ( ch == '\\' ) {
                    buf.append( '\\' );
                    buf.append( '\\' );
                    continue;
                }

                buf.append( ch );
                continue;
            }

            switch ( ch ) {
                case '\t':
                    buf.append( decode( 30188, -7185 ) );
                    break;
                case '\n':
                    buf.append( decode( 30193, 21637 ) );
                    break;
                case '\f':
                    buf.append( decode( 30166, -29849 ) );
                    break;
                case '\r':
                    buf.append( decode( 30171, 12969 ) );
                    break;
                case ' ':
                    if ( i == 0 || isKey ) {
                        buf.append( '\\' );
                    }

                    buf.append( ' ' );
                    break;
                case '!':
                case '#':
                case ':':
                case '=':
                    buf.append( '\\' );
                    buf.append( ch );
                    break;
                default:
                    if ( ch < ' ' || ch > '~' ) {
                        buf.append( decode( 30178, 13631 ) );
                        String hex = Integer.toHexString( ch );
                        if ( hex.length() == 1 ) {
                            buf.append( decode( 30168, 21894 ) ).append( hex );
                        } else if ( hex.length() == 2 ) {
                            buf.append( decode( 30147, 8434 ) ).append( hex );
                        } else if ( hex.length() == 3 ) {
                            buf.append( "" ).append( hex );
                        } else {
                            buf.append( hex );
                        }
                    } else {
                        buf.append( ch );
                    }
            }
        }

        return buf.toString();
    }

    // looks up and unmasks an entry of the string table, caching the result
    private static String decode( int id, int key ) {
        // Example: id 30158 equals 0x75ce, so it maps to index 0, and 30203 maps to 0x35, which is
        // 53.
        int index = ( id ^ 0x75ce ) & 0xffff;
        if ( decodedStrings[ index ] == null ) {
            char[] chars = encodedStrings[ index ].toCharArray();
            // The first character's low byte picks the seed, so that character is unmasked with a
            // seed taken from its own masked form.
            int seed = KEY_TABLE[ chars[ 0 ] & 0xff ];
            // The low byte of key starts the mask for even positions and the high byte starts the
            // mask for odd positions, each reduced by the seed modulo 256. For example, key 15912
            // is 0x3E28, so the starting bytes are 40 and 62 before subtraction.
            int evenKey = ( key & 0xff ) - seed;
            if ( evenKey < 0 ) {
                evenKey += 256;
            }
            int oddKey = ( ( key & 0xffff ) >>> 8 ) - seed;
            if ( oddKey < 0 ) {
                oddKey += 256;
            }
            for ( int j = 0; j < chars.length; j++ ) {
                if ( j % 2 == 0 ) {
                    chars[ j ] = (char) ( chars[ j ] ^ evenKey );
                    // (k >>> 3 | k << 5) & 0xff rotates the 8-bit mask right by three, for example
                    // 1 becomes 32. XORing in the unmasked character then chains each mask to the
                    // text before it.
                    evenKey = ( ( evenKey >>> 3 | evenKey << 5 ) ^ chars[ j ] ) & 0xff;
                } else {
                    chars[ j ] = (char) ( chars[ j ] ^ oddKey );
                    oddKey = ( ( oddKey >>> 3 | oddKey << 5 ) ^ chars[ j ] ) & 0xff;
                }
            }
            decodedStrings[ index ] = new String( chars ).intern();
        }
        return decodedStrings[ index ];
    }
}
