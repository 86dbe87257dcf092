package com.seldevia.operations.common;

import com.seldevia.fc.common.DfConstants;

import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.Dictionary;
import java.util.Enumeration;
import java.util.IdentityHashMap;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * This class is a string matching and replace routine
 * where the search terms are given in a dictionary.
 *
 * The patterns are kept in a PatternTree.  While the input is read,
 * a pointer into that tree is kept for every position at which a
 * match may start; when a pointer reaches a pattern with a
 * replacement, the replacement is written instead of the matched text.
 */
public class DfSearchReplace {

    /*****
     * Writes the characters after p1 up to and including p2 into
     * an output stream.  The two pointers may lie in different
     * buffers of the buffer list.
     *
     * @param p1 the position just before the first character to write
     * @param p2 the position of the last character to write
     * @param out the stream to write to
     * @throws java.io.IOException
     */
    static void slice(Pointer p1, Pointer p2, Writer out) throws java.io.IOException {

	// When p1.index is -1, as for the first pointer in search, the slice starts at character 0.
	if(p1.buffer == p2.buffer) {
	    //most of the time it will be the case that
	    //p1 and p2 are in the same part of the list

	    int len = p2.index - p1.index;
	    if(p1.index + 1 < p1.buffer.data.length)
		out.write(p1.buffer.data, p1.index + 1, len);
	}
	else {
	    //p1
	    //|---|-
	    //xxxxmn
	    int len = p1.buffer.data.length - (p1.index + 1);
	    out.write(p1.buffer.data, p1.index + 1, len);

	    //|---|--
	    //xxxxmn  /n
	    BufferListNode curbuf = p1.buffer.next;
	    // Each buffer reached through next is written whole; search fills every buffer but the
	    // last, so its full array length holds read characters.
	    while(curbuf != p2.buffer) {
		out.write(curbuf.data, 0, curbuf.data.length);
		curbuf = curbuf.next;
	    }

	    //|---|---
	    //xx/n1234
	    len = p2.index + 1;//from 0-e
	    out.write(p2.buffer.data, 0, len);
	}
    }

    /**
     * This function goes through the stream in
     * one pass looking for the patterns and replacing them with
     * the substitutes.
     *
     * @param in
     * @param out
     * @param strings
     * @throws java.io.IOException
     */
    public static void search(Reader in, Writer out, Dictionary strings) throws java.io.IOException {

      int index = 0;
      int bytes_read = 0;

      PatternTree rootPatternTree = new PatternTree(strings);
      Vector livePointers = new Vector();
      IdentityHashMap starts = new IdentityHashMap();

      char[] chars = new char[bufsize];
      bytes_read = fill(in, chars);
      BufferListNode buffer = new BufferListNode(chars, null);

      Pointer curpos   = new Pointer(buffer, -1);
      Pointer lastPrinted = curpos;

      while(bytes_read != -1) {

          for(index = 0; index < bytes_read; index++) {

              char ch = chars[index];

              // A replacement or a flush ends at this position, so lastPrinted is set to it
              // afterwards.
              curpos = new Pointer(buffer, index);

              /**
               * if ch starts a pattern,
               * add a pointer at this position to the list of live pointers
               */
              PatternTreeNode child = rootPatternTree.findChild(ch);
              if(child != null) {
                  //create a new pointer here
                  PatternTreePointer newPointer = new PatternTreePointer(rootPatternTree, buffer, index);
                  livePointers.addElement(newPointer);
                  starts.put(newPointer, new Pointer(buffer, index - 1));
              }

              /**
               * advance the live pointers by ch
               */
              PatternTreePointer winner = null;
              for(int i = 0; winner == null && i < livePointers.size(); i++) {
                  PatternTreePointer ptp = (PatternTreePointer)livePointers.elementAt(i);
                  PatternTreeNode next = ptp.pat.findChild(ch);
                  if(next != null && next.generates != null)
                      winner = ptp;
              }
              String printMe = null;
              if(livePointers.size() > 0)
                  printMe = removeDeadPointers(livePointers, ch);

              // A replacement is written in place of the matched text, after any held text before
              // the match start, and output then resumes after curpos.
              if(printMe != null) {
                  slice(lastPrinted, (Pointer)starts.get(winner), out);
                  starts.clear();
                  debug.write("<");
                  out.write(printMe);
                  debug.write(">");
                  lastPrinted = curpos;
              } else if(livePointers.size() == 0) {
                  starts.clear();
                  //no live pointers, means you can print
                  debug.write("(");
                  // Characters are held back while any pointer is live and are written only once
                  // none remains.
                  slice(lastPrinted, curpos, out);
                  debug.write(")");
                  lastPrinted = curpos;
              }

          }

          // A fresh array is used for every read so that earlier buffers, which pointers still
          // reference, are not overwritten.
          chars = new char[bufsize];
          bytes_read = fill(in, chars);
          // The new node is linked as the next of the previous buffer, as testSlice checks, so
          // slice can walk forward from older buffers to newer ones.
          buffer = new BufferListNode(chars, buffer);

      }

      /**
       * Finish out the stream.  If we printed the whole stream
       * then there should be no live pointers
       */
      String printMe = cleanup(livePointers, index);

      if(printMe != null) {
          debug.write("<");
          out.write(printMe);
          debug.write(">");
      } else {
          debug.write("{");
          // This flushes the text still held since the last write. On empty input, lastPrinted and
          // curpos are the same index -1 pointer and nothing is written.
          slice(lastPrinted, curpos, out);
          debug.write("}");
      }
  }

    /*****
     * Returns the replacement of the first live pointer that stands
     * on a pattern with a replacement, or null if there is none.
     *
     * @param livePointers the live pointers at the end of the stream
     * @param index unused
     * @return the replacement to print, or null
     */
    public static String cleanup(Vector livePointers, int index) {

        for(int i = 0; i < livePointers.size() ; i++) {
            PatternTreePointer ptp = (PatternTreePointer)livePointers.elementAt(i);

            if(ptp.pat.generates != null)
                return ptp.pat.generates;

        }

        /**
         * you didn't find any matches, the caller prints out
         * the rest of the input
         */
        return null;
    }

    /**
     * Advances every live pointer by ch and drops the pointers that no
     * longer match.  When a pointer completes a pattern with a
     * replacement, all pointers are dropped and the replacement is returned.
     */
    public static String removeDeadPointers(Vector pointers, char ch) {

        // i is not incremented after a removal, because the following elements shift down into
        // slot i.
        for(int i = 0; i < pointers.size() ; ) {
            PatternTreePointer ptp = (PatternTreePointer)pointers.elementAt(i);
            PatternTreeNode child = ptp.pat.findChild(ch);

            if(child == null) {
                pointers.removeElementAt(i);
                continue;
            }

            // The first pointer in vector order whose next character reaches a replacement wins,
            // and every other pointer is discarded with it.
            if(child.generates != null) {
                pointers.removeAllElements();
                return child.generates;
            }

            //the characters match.  So change the current
            //position of the pointer
            ptp.pat = ptp.pat.findChild(ch);
            i++;
        }

        return null;//no matching replacements
    }

    private static int fill(Reader in, char[] chars) throws java.io.IOException {
        int n = 0;
        while(n < chars.length) {
            int r = in.read(chars, n, chars.length - n);
            if(r == -1) break;
            n += r;
        }
        return n == 0 ? -1 : n;
    }

    static final int bufsize = 4096;
    static Writer debug;

    static {
	// The markers around each write go to this writer and never to out.
	debug = new Writer() {
	    public void write(char[] cbuf, int off, int len) {}
	    public void flush() {}
	    public void close() {}
	};
    }

    static void testReplace(Dictionary dict, String instr, String answer) throws java.io.IOException {

	StringReader in   = new StringReader(instr);
	StringWriter out  = new StringWriter();

	search(in, out, dict);

	// These delimiter characters are dropped before the output is compared, so an answer
	// containing them can never match.
	StringTokenizer st = new StringTokenizer(out.toString(), "/{}\\[]()<>", false);

	String realstr = DfConstants.EMPTY_STRING;
	while(st.hasMoreTokens()) realstr = realstr + st.nextToken();

	System.out.println(realstr);
	new Assert(realstr.equals(answer));
    }

    static void testPatternTree(Dictionary dict) {

	Enumeration keys = dict.keys();
	PatternTree buck    = new PatternTree(dict);

	while(keys.hasMoreElements()) {
	    String key = (String)keys.nextElement();
	    String val = (String)dict.get(key);

	    new Assert(buck.lookup(key).equals(val));
	}

	System.out.println("PatternTree test complete");
    }

    static boolean testSliceHelper(Pointer p1, Pointer p2, String compare) throws java.io.IOException {
	Writer out = new StringWriter();
	slice(p1, p2, out);
	System.err.println(out.toString());
	new Assert(out.toString().equals(compare));
	return true;
    }

    static void testSlice() throws java.io.IOException {
	/*   012345678901
	     abcdefghijkl
	     defghijk
	*/
	char[] buf = "abcdefghijkl".toCharArray();
	BufferListNode buffer = new BufferListNode(buf, null);

	// A p1 at index 2 makes the slice start at index 3, the d.
	Pointer p1 = new Pointer(buffer, 2);//points at c
	Pointer p2 = new Pointer(buffer, 10);//points at k
	new Assert(testSliceHelper(p1, p2, "defghijk"));

	//                   defghijklabcdefghijk
	BufferListNode buffer2 = new BufferListNode(buf, buffer);
	new Assert(buffer.next == buffer2);

	p1 = new Pointer(buffer, 2);//points at c
	p2 = new Pointer(buffer2, 10);//points at k
	// This gives d to l from the first buffer (9 characters) plus indexes 0 to 10 of the second
	// (11), 20 characters in all.
	new Assert(testSliceHelper(p1, p2, "defghijklabcdefghijk"));

	System.out.println("Slice test complete");

    }


}
