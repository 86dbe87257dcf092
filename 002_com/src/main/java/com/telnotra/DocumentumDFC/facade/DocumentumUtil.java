/*
 * Collects static helpers for a Documentum DFC export: a table from file extensions to format
 * names and MIME types, conversions between integer domain type codes and their names or target
 * data type names, parsing of comma lists and yes/no strings, and a lookup that finds
 * dfc.properties. The only shared state is the static extension map, filled once when the class
 * initializes, plus the JVM system properties that dfcPropertiesFilepathToBeUsed reads and, on
 * success, writes. No method depends on another having been called first, except that csvToList
 * uses isBlankorNull to drop empty pieces.
 */
package com.telnotra.DocumentumDFC.facade;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * All members are static and the class keeps no per-instance state, so callers use it without
 * creating an instance.
 */
public class DocumentumUtil {

   // get logger
   private static final Logger logger = Logger.getLogger(DocumentumUtil.class);
    
    /**
     * Key of the system property that holds the dfc.properties path outside the dev environment;
     * dfcPropertiesFilepathToBeUsed throws a RuntimeException if it is unset.
     */
    public static final String PROPERTY_DFC_PROPERTIES_PATH = "imagetrust.dfcproperties.path";
    public static final String DFC_PROPERTIES_FILE_RELATIVE_PATH = "../config/dfc.properties";
        
    /** mime map to translate file extensions to Documentum format names and mime types */
     public static final HashMap<String, String[]> mimeMap = new HashMap<String, String[]>();

    static {

        // Keys are lowercase extensions with no leading dot, so lookups must normalise first:
        // "PDF" or ".pdf" returns null. Index 0 of each value is the format name and index 1 is
        // the MIME type. The static block runs during class initialization, so the table is
        // complete before any other code in this class can read it.
        mimeMap.put("afp", new String[]{"AFP", "application/afp"});
        mimeMap.put("ai", new String[]{"illustrator", "application/octet-stream"});
        mimeMap.put("aifc", new String[]{"aiff-c", "audio/x-aiff"});
        mimeMap.put("aiff", new String[]{"aiff", "audio/x-aiff"});
        mimeMap.put("asf", new String[]{"asf", "video/x-ms-asf"});
        mimeMap.put("asm", new String[]{"ptcasm", "text/plain"});
        mimeMap.put("asp", new String[]{"asp", "text/asp"});
        mimeMap.put("asx", new String[]{"asx", "video/x-ms-asx"});
        mimeMap.put("atd", new String[]{"atd", "text/plain"});
        mimeMap.put("att", new String[]{"att", "text/plain"});
        mimeMap.put("au", new String[]{"au", "audio/basic"});
        mimeMap.put("avi", new String[]{"avi", "application/octet-stream"});
        mimeMap.put("bas", new String[]{"vbbas", "application/octet-stream"});
        mimeMap.put("bin", new String[]{"bin", "application/x-macbinary"});
        mimeMap.put("bk", new String[]{"mbook", "application/vnd.framemaker"});
        mimeMap.put("bmp", new String[]{"bmp", "image/bmp"});
        mimeMap.put("cfm", new String[]{"cfm", "application/octet-stream"});
        mimeMap.put("cfml", new String[]{"cfml", "application/octet-stream"});
        mimeMap.put("cgi", new String[]{"cgi", "application/cgi"});
        mimeMap.put("cgm", new String[]{"cgm", "image/cgm"});
        mimeMap.put("chm", new String[]{"htmlhelp", "application/octet-stream"});
        mimeMap.put("class", new String[]{"class", "java/*"});
        mimeMap.put("cr2", new String[]{"cr2", "image/x-canon-cr2"});
        mimeMap.put("crw", new String[]{"crw", "image/x-canon-crw"});
        mimeMap.put("css", new String[]{"css", "text/css"});
        mimeMap.put("csv", new String[]{"csv", "text/csv"});
        mimeMap.put("ctm", new String[]{"ctm", "text/xml"});
        mimeMap.put("cvs", new String[]{"canvas", "application/octet-stream"});
        mimeMap.put("daf", new String[]{"daf", "application/octet-stream"});
        mimeMap.put("dar", new String[]{"DAR", "application/octet-stream"});
        mimeMap.put("dcm", new String[]{"dicom", "application/octet-stream"});
        mimeMap.put("dec", new String[]{"dec", "application/x-epic-dec"});
        mimeMap.put("dgn", new String[]{"ustn", "application/x-microstation"});
        mimeMap.put("dib", new String[]{"dib", "image/bmp"});
        mimeMap.put("dita", new String[]{"dita", "text/xml"});
        mimeMap.put("ditamap", new String[]{"ditamap", "text/xml"});
        mimeMap.put("dll", new String[]{"win32shrlib", "application/x-msdownload"});
        mimeMap.put("dng", new String[]{"dng", "application/octet-stream"});
        mimeMap.put("doc", new String[]{"doc", "application/msword"});
        mimeMap.put("docm", new String[]{"msw12me", "application/vnd.ms-word.document.macroEnabled.12"});
        mimeMap.put("docx", new String[]{"msw12", "application/vnd.openxmlformats-officedocument.wordprocessingml.document"});
        mimeMap.put("dot", new String[]{"msw6template", "application/msword"});
        mimeMap.put("dotm", new String[]{"msw12metemplate", "application/vnd.ms-word.template.macroEnabled.12"});
        mimeMap.put("dotx", new String[]{"msw12template", "application/vnd.openxmlformats-officedocument.wordprocessingml.template"});
        mimeMap.put("drw", new String[]{"ptcdrw", "application/octet-stream"});
        mimeMap.put("dtd", new String[]{"dtd", "text/dtd"});
        mimeMap.put("dv", new String[]{"dv", "video/x-dv"});
        mimeMap.put("dwf", new String[]{"dwf", "application/octet-stream"});
        mimeMap.put("dwg", new String[]{"acad", "application/octet-stream"});
        mimeMap.put("dwt", new String[]{"mmdwt", "application/octet-stream"});
        mimeMap.put("dxf", new String[]{"dxf", "application/octet-stream"});
        mimeMap.put("eap", new String[]{"eap", "application/eap"});
        mimeMap.put("elm", new String[]{"elm", "application/octet-stream"});
        mimeMap.put("emcmf", new String[]{"emcmf", "application/octet-stream"});
        mimeMap.put("emf", new String[]{"emf", "application/octet-stream"});
        mimeMap.put("eml", new String[]{"eml", "message/rfc822"});
        mimeMap.put("emz", new String[]{"emz", "application/octet-stream"});
        mimeMap.put("ent", new String[]{"ent", "text/xml"});
        mimeMap.put("eps", new String[]{"eps", "application/postscript"});
        mimeMap.put("f4v", new String[]{"f4v", "video/quicktime"});
        mimeMap.put("fdf", new String[]{"fdf", "application/fdf"});
        mimeMap.put("fla", new String[]{"flash", "application/x-flash"});
        mimeMap.put("flv", new String[]{"flv", "video/x-vp6-flv"});
        mimeMap.put("fm", new String[]{"filemakerpro", "application/octet-stream"});
        mimeMap.put("fos", new String[]{"fos", "application/octet-stream"});
        mimeMap.put("fp3", new String[]{"filemakerpro3", "application/octet-stream"});
        mimeMap.put("fp4", new String[]{"filemakerpro4", "application/octet-stream"});
        mimeMap.put("fpx", new String[]{"fpx", "image/x-fpx"});
        mimeMap.put("frm", new String[]{"vbfrm", "application/octet-stream"});
        mimeMap.put("gif", new String[]{"gif", "image/gif"});
        mimeMap.put("gxf", new String[]{"gxf", "video/x-gxf"});
        mimeMap.put("hdml", new String[]{"hdml", "text/hdml"});
        mimeMap.put("hhf", new String[]{"hhf", "application/octet-stream"});
        // "htm" and "html" both map to the format "html", so a reverse lookup from format name to
        // extension is ambiguous; "tif" and "tiff" below do the same.
        mimeMap.put("htm", new String[]{"html", "text/html"});
        mimeMap.put("html", new String[]{"html", "text/html"});
        mimeMap.put("ics", new String[]{"icalendar", "text/calendar"});
        mimeMap.put("idl", new String[]{"idl", "text/plain"});
        mimeMap.put("incd", new String[]{"incopy3", "application/octet-stream"});
        mimeMap.put("incx", new String[]{"incopy4", "application/octet-stream"});
        mimeMap.put("indd", new String[]{"indesign2", "application/octet-stream"});
        mimeMap.put("jar", new String[]{"jar", "java/*"});
        mimeMap.put("java", new String[]{"java", "text/java"});
        mimeMap.put("jhtml", new String[]{"jhtml", "text/jhtml"});
        mimeMap.put("jnt", new String[]{"jnt", "application/octet-stream"});
        mimeMap.put("jp2", new String[]{"jpeg2000", "image/jp2"});
        // Only "jpg" is a key, so a file ending in ".jpeg" finds no entry and gets null from the
        // map.
        mimeMap.put("jpg", new String[]{"jpeg", "image/jpeg"});
        mimeMap.put("js", new String[]{"js", "text/js"});
        mimeMap.put("jsp", new String[]{"jsp", "application/x-javascript"});
        mimeMap.put("lbi", new String[]{"mmlbi", "application/octet-stream"});
        mimeMap.put("lxf", new String[]{"lxf", "video/x-lxf"});
        mimeMap.put("mak", new String[]{"vbmak", "application/octet-stream"});
        mimeMap.put("map", new String[]{"imagemap", "application/octet-stream"});
        mimeMap.put("mcr", new String[]{"mcr", "text/xml"});
        mimeMap.put("mdb", new String[]{"ms_access", "application/octet-stream"});
        mimeMap.put("mde", new String[]{"ms_access8_mde", "application/octet-stream"});
        mimeMap.put("mht", new String[]{"mht", "multipart/related"});
        mimeMap.put("mif", new String[]{"mif", "application/vnd.mif"});
        mimeMap.put("mil", new String[]{"cals1", "application/octet-stream"});
        mimeMap.put("mmap", new String[]{"mmap", "application/mmap"});
        mimeMap.put("mmas", new String[]{"mmas", "application/mmas"});
        mimeMap.put("mmat", new String[]{"mmat", "application/mmat"});
        mimeMap.put("mod", new String[]{"mod", "audio/x-mod"});
        mimeMap.put("mov", new String[]{"quicktime", "video/quicktime"});
        mimeMap.put("mp3", new String[]{"mp3", "audio/x-mpeg"});
        mimeMap.put("mp4", new String[]{"mpeg-4a", "audio/mp4"});
        mimeMap.put("mpc", new String[]{"msproject_calendar", "application/octet-stream"});
        mimeMap.put("mpg", new String[]{"mpeg", "video/x-mpeg"});
        mimeMap.put("mpg2", new String[]{"mpeg2", "video/x-mpeg2"});
        mimeMap.put("mpp", new String[]{"msproject", "application/vnd.ms-project"});
        mimeMap.put("mps", new String[]{"mps", "application/octet-stream"});
        mimeMap.put("mpt", new String[]{"mpt", "application/octet-stream"});
        mimeMap.put("mpv", new String[]{"msproject_view", "application/octet-stream"});
        mimeMap.put("mpw", new String[]{"mpw", "application/octet-stream"});
        mimeMap.put("msg", new String[]{"entourage_msg", "application/octet-stream"});
        mimeMap.put("mss", new String[]{"mss", "video/MSS"});
        mimeMap.put("mxf", new String[]{"mxf", "video/x-mxf"});
        mimeMap.put("oft", new String[]{"oft", "application/octet-stream"});
        mimeMap.put("one", new String[]{"one", "application/onenote"});
        mimeMap.put("onetoc", new String[]{"onetoc", "application/onenote"});
        mimeMap.put("opml", new String[]{"opml", "text/opml"});
        mimeMap.put("ov", new String[]{"cals2", "application/octet-stream"});
        mimeMap.put("pcd", new String[]{"pcd", "image/x-pcd"});
        mimeMap.put("pcl", new String[]{"pcl", "application/octet-stream"});
        mimeMap.put("pct", new String[]{"pict", "application/octet-stream"});
        mimeMap.put("pcx", new String[]{"pcx", "application/octet-stream"});
        mimeMap.put("pdf", new String[]{"pdf", "application/pdf"});
        mimeMap.put("pen", new String[]{"pen", "text/xml"});
        mimeMap.put("pgm", new String[]{"pgm", "image/x-portable-graymap"});
        mimeMap.put("php", new String[]{"php", "text/php"});
        mimeMap.put("php3", new String[]{"php3", "text/php3"});
        mimeMap.put("phtml", new String[]{"phtml", "text/phtml"});
        mimeMap.put("pm6", new String[]{"pagemaker", "application/octet-stream"});
        mimeMap.put("png", new String[]{"png", "image/png"});
        mimeMap.put("pnm", new String[]{"pnm", "image/x-portable-anymap"});
        mimeMap.put("pot", new String[]{"ppt8_template", "application/vnd.ms-powerpoint"});
        mimeMap.put("potm", new String[]{"ppt12metemplate", "application/vnd.ms-powerpoint.template.macroEnabled.12"});
        mimeMap.put("potx", new String[]{"ppt12template", "application/vnd.openxmlformats-officedocument.presentationml.template"});
        mimeMap.put("ppm", new String[]{"ppm", "image/x-portable-pixmap"});
        mimeMap.put("pps", new String[]{"pps", "application/vnd.ms-powerpoint"});
        mimeMap.put("ppsm", new String[]{"ppt12meslideshow", "application/vnd.ms-powerpoint.slideshow.macroEnabled.12"});
        mimeMap.put("ppsx", new String[]{"ppt12slideshow", "application/vnd.openxmlformats-officedocument.presentationml.slideshow"});
        mimeMap.put("ppt", new String[]{"powerpoint", "application/vnd.ms-powerpoint"});
        mimeMap.put("pptm", new String[]{"ppt12me", "application/vnd.ms-powerpoint.presentation.macroEnabled.12"});
        mimeMap.put("pptx", new String[]{"ppt12", "application/vnd.openxmlformats-officedocument.presentationml.presentation"});
        mimeMap.put("pre", new String[]{"freelance", "application/vnd.lotus-freelance"});
        mimeMap.put("pro", new String[]{"pro", "application/x-epic-pro"});
        mimeMap.put("prt", new String[]{"ptcprt", "application/octet-stream"});
        mimeMap.put("ps", new String[]{"ps", "application/postscript"});
        mimeMap.put("psd", new String[]{"photoshop3", "application/photoshop"});
        mimeMap.put("ptd", new String[]{"ptd", "application/x-epic-ptd"});
        mimeMap.put("pub", new String[]{"pub", "application/x-mspublisher"});
        mimeMap.put("qxd", new String[]{"quark", "application/octet-stream"});
        mimeMap.put("qxp", new String[]{"quark6", "application/octet-stream"});
        mimeMap.put("ra", new String[]{"ra", "audio/vnd.rn-realaudio"});
        mimeMap.put("ram", new String[]{"ram", "audio/x-pn-realaudio"});
        mimeMap.put("ras", new String[]{"ras", "image/x-cmu-raster"});
        mimeMap.put("rf10", new String[]{"rsrc10", "application/octet-stream"});
        mimeMap.put("rf9", new String[]{"rsrc9", "application/octet-stream"});
        mimeMap.put("rft", new String[]{"dca", "application/octet-stream"});
        mimeMap.put("rle", new String[]{"rle", "image/x-rle"});
        mimeMap.put("rls", new String[]{"rls", "application/octet-stream"});
        mimeMap.put("rlx", new String[]{"rlx", "application/octet-stream"});
        mimeMap.put("rm", new String[]{"rm", "audio/vnd.rn-realmedia"});
        mimeMap.put("rmh", new String[]{"rmh", "application/octet-stream"});
        mimeMap.put("rmm", new String[]{"rmm", "audio/x-pn-realaudio"});
        mimeMap.put("rnx", new String[]{"rnx", "audio/vnd.rn-realplayer"});
        // "rtf" is given the MIME type application/msword, the same as "doc", even though its
        // format name differs.
        mimeMap.put("rtf", new String[]{"rtf", "application/msword"});
        mimeMap.put("rv", new String[]{"rv", "audio/vnd.rn-realvideo"});
        mimeMap.put("sam", new String[]{"amipro", "application/octet-stream"});
        mimeMap.put("scm", new String[]{"scam", "application/vnd.lotus-screencam"});
        mimeMap.put("sct", new String[]{"sct", "text/scriptlet"});
        mimeMap.put("sgi", new String[]{"sgi", "application/x-inventor"});
        mimeMap.put("sgm", new String[]{"sgml", "text/sgml"});
        mimeMap.put("shtml", new String[]{"shtml", "text/shtml"});
        mimeMap.put("sl", new String[]{"hpuxshrlib", "application/octet-stream"});
        mimeMap.put("smil", new String[]{"smil", "application/smil"});
        mimeMap.put("so", new String[]{"hpuxia64shrlib", "application/octet-stream"});
        mimeMap.put("soc", new String[]{"soc", "text/plain"});
        mimeMap.put("spl", new String[]{"spl", "application/futuresplash"});
        mimeMap.put("spml", new String[]{"spml", "text/spml"});
        mimeMap.put("stm", new String[]{"stm", "text/stm"});
        mimeMap.put("sun", new String[]{"sun", "application/octet-stream"});
        mimeMap.put("svg", new String[]{"svg", "image/svg+xml"});
        mimeMap.put("swf", new String[]{"swf", "application/x-shockwave-flash"});
        mimeMap.put("tbr", new String[]{"tbr", "text/xml"});
        mimeMap.put("tga", new String[]{"tga", "image/x-targa"});
        mimeMap.put("tif", new String[]{"tiff", "image/tiff"});
        mimeMap.put("tiff", new String[]{"tiff", "image/tiff"});
        mimeMap.put("txt", new String[]{"text", "text/plain"});
        mimeMap.put("ump", new String[]{"ump", "application/ump"});
        mimeMap.put("voc", new String[]{"voc", "application/octet-stream"});
        mimeMap.put("vrf", new String[]{"vrf", "application/octet-stream"});
        mimeMap.put("vsd", new String[]{"vsd", "application/vnd.visio"});
        mimeMap.put("vss", new String[]{"vss", "application/vnd.visio"});
        mimeMap.put("vst", new String[]{"vst", "application/vnd.visio"});
        mimeMap.put("vsw", new String[]{"vsw", "application/vnd.visio"});
        mimeMap.put("wav", new String[]{"wave", "audio/wav"});
        mimeMap.put("wax", new String[]{"wax", "audio/x-ms-wma"});
        mimeMap.put("wbmp", new String[]{"wbmp", "image/vnd.wap.wbmp"});
        mimeMap.put("wk4", new String[]{"123w", "application/vnd.lotus-1-2-3"});
        mimeMap.put("wma", new String[]{"wma", "audio/x-ms-wma"});
        mimeMap.put("wmf", new String[]{"wmf", "application/x-msmetafile"});
        mimeMap.put("wmv", new String[]{"wmv", "video/x-ms-wmv"});
        mimeMap.put("wpd", new String[]{"wp10+", "application/wordperfect"});
        mimeMap.put("wri", new String[]{"winwrite", "application/octet-stream"});
        mimeMap.put("wrl", new String[]{"wrl", "model/vrml"});
        mimeMap.put("wsdl", new String[]{"wsdl", "text/wsdl"});
        mimeMap.put("wvx", new String[]{"wvx", "video/x-ms-wmv"});
        mimeMap.put("xfdf", new String[]{"xfdf", "application/xfdf"});
        mimeMap.put("xls", new String[]{"excel", "application/vnd.ms-excel"});
        mimeMap.put("xlsb", new String[]{"excel12bbook", "application/vnd.ms-excel.sheet.binary.macroEnabled.12"});
        mimeMap.put("xlsm", new String[]{"excel12mebook", "application/vnd.ms-excel.sheet.macroEnabled.12"});
        mimeMap.put("xlsx", new String[]{"excel12book", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"});
        mimeMap.put("xlt", new String[]{"excel8template", "application/vnd.ms-excel"});
        mimeMap.put("xltm", new String[]{"excel12metemplate", "application/vnd.ms-excel.template.macroEnabled.12"});
        mimeMap.put("xltx", new String[]{"excel12template", "application/vnd.openxmlformats-officedocument.spreadsheetml.template"});
        mimeMap.put("xlw", new String[]{"excel4book", "application/vnd.ms-excel"});
        mimeMap.put("xmi", new String[]{"xmi", "application/xmi"});
        mimeMap.put("xml", new String[]{"xml", "text/xml"});
        mimeMap.put("xsd", new String[]{"xsd", "text/xsd"});
        mimeMap.put("xsf", new String[]{"xsf", "text/xml"});
        mimeMap.put("xsl", new String[]{"xsl", "text/xsl"});
        mimeMap.put("xsn", new String[]{"xsn", "application/octet-stream"});
        mimeMap.put("xtg", new String[]{"quark4_report", "application/octet-stream"});
        mimeMap.put("zip", new String[]{"zip", "application/x-zip-compressed"});

    }
    
    /**
     * Turns domain type codes 0 to 5 into their names; every other int, including negatives,
     * yields "Undefined". For codes 0 to 5 it is the inverse of stringToDomainType, for example 3
     * gives "ID" and "ID" gives 3 again.
     */
    public static String domainTypeToString(int val){        
        switch (val) {
            case 0: return "Boolean";            
            case 1: return "Integer";
            case 2: return "String";
            case 3: return "ID";
            case 4: return "Datetime";
            case 5: return "Double";
            default: return "Undefined";
        }
    }
    
    /**
     * A switch on a String compares with equals, so matching is case-sensitive: "string" falls to
     * the default 6, and a null argument throws NullPointerException. Code 6 is the catch-all, and
     * domainTypeToString turns it into "Undefined", so an unknown name comes back as "Undefined"
     * rather than as itself.
     */
    public static int stringToDomainType(String val){        
        switch (val) {
            case "Boolean": return 0;            
            case "Integer": return 1;
            case "String": return 2;
            case "ID": return 3;
            case "Datetime": return 4;
            case "Double": return 5;
            default: return 6;
        }
    }
    
     /**
      * Splits on commas, skips pieces that are empty, and trims the rest. For example, "a, b,,c"
      * gives "a", "b", "c". Because emptiness is checked before trimming, a whitespace-only piece
      * such as the middle of "a, ,b" passes the check and is added as "". String.split drops
      * trailing empty pieces, so "a,b," gives two elements. A null argument throws
      * NullPointerException. The raw List holds Strings only.
      */
     public static List csvToList(String varValue) {
        
        String vals[] = varValue.split(",");
        List<String> li = new ArrayList<String>();
        for (String val: vals){
            if (!isBlankorNull(val)){   
                li.add(val.trim());
            }
        }        
        return li;
    }
    
    public static Boolean booleanStringToBooleanObj(String varValue) {
        
        Boolean boolVal;
        // Returns TRUE only for "y", "yes" or "true" in any letter case, and FALSE for everything
        // else, including null, because equalsIgnoreCase on a literal returns false for a null
        // argument. The result is therefore never null.
        boolVal = "y".equalsIgnoreCase(varValue) || "true".equalsIgnoreCase(varValue) || "yes".equalsIgnoreCase(varValue) ? true : false;    
        return boolVal;
    }
    
     /**
      * Uses the same codes as domainTypeToString but collapses them: Boolean (0) and String (2)
      * both give "CHAR", and Integer (1) and ID (3) both give "INTEGER". The original code
      * therefore cannot be recovered from the result, and any code outside 0 to 5 gives
      * "Undefined".
      */
     public static String dataTypeToITDataTypeString(int val){
        
        switch (val) {
            case 0: return "CHAR";            
            case 1: return "INTEGER";
            case 2: return "CHAR";
            case 3: return "INTEGER";
            case 4: return "DATE";
            case 5: return "DOUBLE";
            default: return "Undefined";
        }
    }

    
    /**
     * Only null or the zero-length string count as blank; a value of spaces such as "  " returns
     * false.
     */
    public static boolean isBlankorNull(String val){
        return val == null || "".equals(val);
    }
    
    /**
     * Drops the final character, for example trimming a trailing separator so that "a,b," becomes
     * "a,b". An empty string makes substring(0, -1) throw StringIndexOutOfBoundsException, and
     * null throws NullPointerException, so callers must pass at least one character.
     */
    public static String removeLastChar(String str){
        return str.substring(0, str.length()-1);
    
    }
    
    /**
     * Mutable holder pairing a name and data type with a matching target value; the constructor
     * and setters store whatever they are given, nulls included, with no checks.
     */
    public static class DocumentumTypeMapping {
        /**
         * The three fields are independent strings with no enforced relation between them.
         */
        private String dctmName, dctmDatatype, itValue;
        
        public DocumentumTypeMapping(String dctmName, String dctmDatatype, String itValue){
            this.dctmName = dctmName;
            this.dctmDatatype = dctmDatatype;
            this.itValue = itValue;
        }        

        public String getDctmName() {
            return dctmName;
        }

        public void setDctmName(String dctmName) {
            this.dctmName = dctmName;
        }

        public String getDctmDatatype() {
            return dctmDatatype;
        }

        public void setDctmDatatype(String dctmDatatype) {
            this.dctmDatatype = dctmDatatype;
        }

        public String getItValue() {
            return itValue;
        }

        public void setItValue(String itValue) {
            this.itValue = itValue;
        }
        
        
    }
    
    /**
     * Finds the dfc.properties path and, when the file can be read, publishes it as the system
     * property dfc.properties.file and returns its absolute path. In dev mode the path is derived
     * from the classpath root; otherwise it comes from the property named by
     * PROPERTY_DFC_PROPERTIES_PATH. It returns null when the file is missing or unreadable, and
     * throws RuntimeException when that property is unset outside dev mode. Any code that reads
     * dfc.properties.file from the system properties only sees the value after this method has
     * succeeded.
     */
    public static String dfcPropertiesFilepathToBeUsed(){
        //check if running in Dev environment
        String devFlag = System.getProperty("netbeans");
        // Dev mode needs the property "netbeans" to equal "true" exactly. Checking for null first
        // avoids a NullPointerException when it is absent, and a value of "TRUE" does not count.
        boolean isDevEnv = devFlag != null && devFlag.equals("true");
        String dfcPropertiesFilePath = "c:\\dfc.properties";   
        if(isDevEnv){
            //read dfc.properties from the custom-released test folder of the source tree
            String rootPath = DocumentumUtil.class.getResource("/").getPath();
            // rootPath is the directory, as a URL path, from which this class's classpath root was
            // loaded.
            logger.debug("Found Dev environment. rootPath is: " + rootPath);
            File srcRootFolder;
            // How many directory levels to climb depends on the layout. If rootPath contains
            // "released" it climbs three levels, otherwise six. For example, "/a/b/c/d/" becomes
            // File "/a/b/c/d", and three getParentFile calls give "/a".
            if (rootPath.contains("released")) {
                srcRootFolder = (new File(DocumentumUtil.class.getResource("/").getPath())).getParentFile().getParentFile().getParentFile();
            } else {
                srcRootFolder = (new File(DocumentumUtil.class.getResource("/").getPath())).getParentFile().getParentFile().getParentFile().getParentFile().getParentFile().getParentFile();
            }
            // Builds, for example,
            // "/a/custom-released/src/EMCDocumentumDFCExport/test/dfc.properties" from a source
            // root of "/a", using the platform separator.
            dfcPropertiesFilePath = srcRootFolder.getAbsolutePath() + File.separatorChar + "custom-released" + File.separatorChar +"src" + File.separatorChar + "EMCDocumentumDFCExport" + File.separatorChar +"test" + File.separatorChar +"dfc.properties";            
            logger.debug("Found Dev environment. dfcPropertiesFilePath is: " + dfcPropertiesFilePath);

        }else{            
            //check to ensure system property exists
            if (System.getProperty(DocumentumUtil.PROPERTY_DFC_PROPERTIES_PATH) == null) {
                // Outside dev mode no fallback location is tried: a missing property aborts the
                // call instead of returning null.
                throw new RuntimeException("Failed to get home directory from system properties.");
            }else{
                // The property value is used as given; a relative path is resolved against the JVM
                // working directory when the File is built below.
                dfcPropertiesFilePath = System.getProperty(DocumentumUtil.PROPERTY_DFC_PROPERTIES_PATH);
            }
        }
        // Both branches end here with a single path, so the existence and readability checks and
        // the publishing step are shared by dev and non-dev modes.
        File dfcPropertiesFile = new File(dfcPropertiesFilePath);
        logger.debug("Checking if dfc.properties file exists: " + dfcPropertiesFile.getAbsolutePath());

        // Both checks are needed: an existing but unreadable file would otherwise be published as
        // the config path, and the property is set only on this success path.
        if (dfcPropertiesFile.exists() && dfcPropertiesFile.canRead()) {
            System.setProperty("dfc.properties.file", dfcPropertiesFile.getAbsolutePath());
            logger.debug("Using dfc.properties file: " + dfcPropertiesFile.getAbsolutePath());
            return dfcPropertiesFile.getAbsolutePath();
            
        } else {
            // Exactly one reason is logged. A missing file reports "does not exist" even though
            // canRead would also be false, and the second branch is reached only for a file that
            // exists but cannot be read.
            if (!dfcPropertiesFile.exists()) {
                logger.error("dfc.properties does not exist: " + dfcPropertiesFile.getAbsolutePath());
            } else if (!dfcPropertiesFile.canRead()) {
                logger.error("dfc.properties is not readable: " + dfcPropertiesFile.getAbsolutePath());
            }
            // Failure is signalled by null rather than an exception, and dfc.properties.file is
            // left unchanged, so callers must null-check the result before using it.
            return null;
        }
    }
           
}
