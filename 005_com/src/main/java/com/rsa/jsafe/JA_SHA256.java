package com.rsa.jsafe;

import com.rsa.asn1.ASN_Exception;
import com.rsa.asn1.AlgorithmID;

import java.io.Serializable;

public class JA_SHA256 extends JSAFE_Object implements i, ak, as, am, Cloneable, Serializable {

    // algorithm state
    protected int a;
    protected int b;
    protected int c;
    protected int d;
    protected int e;
    protected int f;
    protected int g;
    protected int h;

    // initial state values
    private final int i = 1779033703;
    private final int j = -1150833019;
    private final int k = 1013904242;
    private final int l = -1521486534;
    private final int m = 1359893119;
    private final int n = -1694144372;
    private final int o = 528734635;
    private final int p = 1541459225;

    // number of bytes processed in full blocks, as a 64-bit value in two 32-bit words
    protected int[] q = new int[2];

    // counts how much of the buffer is used.
    protected int r;

    // The 64-word message schedule
    private int[] s = new int[64];

    // various state values for the algorithm
    private static final int t /*  */ = 0x00000001;
    private static final int u /**/ = 0x00000002;

    /**
     * v is the digest size in bytes, w is the block size in bytes, and x is the size of the length
     * field appended by the padding.
     */
    private static final int v /**/ = 32;
    private static final int w  /**/ = 64;
    private static final int x /**/ = 8;
    private static final int y /*  */ = 64;
    private static final int z = y / 1;     // block size = 512 bits
    private static final int aa  /**/ = z / 1;

    // This is the buffer used to calculate the digest.
    private byte[] ab = new byte[y];

    private int ac = t;

    // DER prefix of the DigestInfo for SHA-256
    private static final byte[] ad =
        new byte[] {
        0x30, 0x31, 0x30, 0x0d,
        0x06, 0x09, 0x60, (byte) 0x86, 0x48, 0x01, 0x65, 0x03,
        0x04, 0x02, 0x01, 0x05, 0x00, 0x04, 0x20
        };
    //========= Constructors ======================================================
    public JA_SHA256() {
        super ();
    }

     /**
      * Constructs a SHA-256 digest object.
      * The parameter array must be null or empty.
      **/
     public JA_SHA256 (int[] dummy)
     throws JSAFE_InvalidParameterException
     {
         super ();
         a (dummy);
     }

    public void a(int[] parameters) throws JSAFE_InvalidParameterException {
        if ((parameters != null)  &&  parameters.length != 0) {
            throw new JSAFE_InvalidParameterException ("Wrong Number of parameters: expected none.");
        }
    }

    public int[] d () {
      return new int[0];
    }

    public String getAlgorithm() {
        return "SHA256";
    }

    public long getMode() {
        return 1L;
    }
// There are no parameters
    public void a(byte[] parameterBytes, int logElementCount) {
    }

    public byte[] e() {
      byte[] algIDBytes;
      try {
          algIDBytes = AlgorithmID.derEncodeAlgID(
              "SHA256",
              10, null, 0, 0);
      } catch (ASN_Exception e) {
          // Callers receive null if the encoding fails.
          algIDBytes = null;
      }
      return algIDBytes;
    }

    public int f () {
        return w;
    }

    /**
     * Size in bytes of the message length field appended as padding.
     */
    public int g ()
    {
        return x;
    }

    public int h()
    {
        return v;
    }

    public int i()
    {
        // This is the length of the DER prefix plus the digest: 19 + 32 = 51 bytes.
        return ad.length + v;
    }

    protected JA_SHA256 k() {
        return new JA_SHA256();
    }

    public Object clone() throws CloneNotSupportedException {
        JA_SHA256 clone = k();
        clone.a = this.a;
        clone.b = this.b;
        clone.c = this.c;
        clone.d = this.d;
        clone.e = this.e;
        clone.f = this.f;
        clone.g = this.g;
        clone.h = this.h;
        clone.r = this.r;
        clone.ab = new byte[y];

        clone.q  = new int[2];
        for (int i =0; i < 2; i++ ) {
            clone.q[i] = this.q[i];
        }
        // The clone gets its own copy of the partial block, so updates to one object do not affect
        // the other.
        if (ab != null) clone.ab = (byte[])this.ab.clone();

        clone.ac = this.ac;
        return clone;
    }

    public void j() {
        q[0] = q[1] = 0;
        r = 0;
        a = i;
        b = j;
        c = k;
        d = l;
        e = m;
        f = n;
        g = o;
        h = p;
        // After this, b() is allowed to run.
        ac = u;
    }

    /**
     * Processes data.
     * @param partIn the byte array that contains the data to process
     * @param offset the offset to the first byte in partIn that should be processed
     * @param length the number of bytes to process.
     */
    public void a (byte[] partIn, int offset, int length)
    throws JSAFE_InvalidUseException
    {
      // check arguments before we start
      if (partIn == null) {
          throw new JSAFE_InvalidUseException("partIn is Null");
      }
      if (offset>partIn.length) {
          throw new JSAFE_InvalidUseException("offset exceeds partInLength");
      }
      if (offset < 0) {
          throw new JSAFE_InvalidUseException("offset below zero");
      }

        // A zero or negative length returns without changing any state.
        if (length <= 0) {
            return; // no data to process
        }

        // r is kept in the range 0 to 63 between calls, and the mask keeps the offset inside the
        // 64-byte block.
        int bufferOffset = r & (w - 1);

        // if we do not have enough data to process at the
        // moment, copy it into the internal buffer...
        if (length <= w - bufferOffset) {
            // Copy current buffer and update r
            System.arraycopy(partIn, offset, ab,
                             bufferOffset, length);
            r += length;

            // A buffer that has just been filled exactly is processed at once and r is reset to 0,
            // so r never stays at 64.
            if ((r & (w - 1)) == 0) {
                // We got our next block in the buffer.
                // Process the buffer directly and clean the buffer.
                d(ab, 0);
                // Update q.
                q[1] += w;
                if (q[1] >= 0 && q[1] < w) {
                    q[0]++;
                }
                r = 0;
            }

            return;
        }

        // Fill up the buffer and process it, then process all further
        // full blocks; only a partial block is left to be buffered.
        System.arraycopy(partIn, offset, ab,
                         bufferOffset, w - bufferOffset);
        offset += (w - bufferOffset);

        d(ab, 0);
        // Update q for the first portion.
        q[1] += w;
        if (q[1] >= 0 && q[1] < w) {
            q[0]++;
        }

        length -= (w - bufferOffset);

        // After this loop fewer than 64 bytes remain, so the tail fits at the start of ab and
        // becomes the new r.
        while (length >= w) {
            // Process each remaining full block through the buffer
            System.arraycopy(partIn, offset, ab, 0,w);
            d(ab, 0);
            // Update q for this block
            q[1] += w;
            if (q[1] >= 0 && q[1] < w) {
                q[0]++;
            }
            length -= w;
            offset += w;
        }
        // Copy the last piece to the internal buffer
        if (length > 0) {
            System.arraycopy(partIn, offset, ab, 0, length);
        }
        r = length;
    }

    /**
     * Pads the message and writes the digest value.
     * @param out byte array to place the digest value
     * @param ofs offset into out to place the digest value
     * @return the number of bytes written into out
     */
    public int b (byte[] out, int ofs)
    throws JSAFE_InvalidUseException
    {
        int[] bitCount = new int[2];
        int padLength; // Length of appended padding.

        // check arguments before we start
        if (out == null) {
            throw new JSAFE_InvalidUseException("hash output array is null");
        }
        if (out.length < ofs) {
            throw new JSAFE_InvalidUseException("offset exceeds length of array");
        }
        if (ofs < 0) {
            throw new JSAFE_InvalidUseException("offset below zero");
        }
        // ac is t until j() runs, and clearSensitiveData sets it back to t, so j() must be called
        // before finishing.
        if (ac == t) {
            throw new JSAFE_InvalidUseException("digest Not Initialized\n");
        }

        byte[] last =
            new byte [2 * y];

        // padLength is the byte count that brings the total to a block boundary, from 1 to 64. If
        // it is 8 or less there is no room for the 0x80 byte plus the 8-byte length, so a whole
        // extra block is added, giving a range of 9 to 72. With r=55, padLength is 9; with r=56,
        // it is 72; with r=0, it is 64.
        padLength = w - (r & (w - 1));
        if (padLength <= x) {
            // The padding will fill into another block
            padLength += w;
        }

        last[0] = (byte)0x80;
        // Fill out the first part of the block
        for (int i = 1; i < padLength-7; i++) {
            last[i] = (byte) 0x00;
        }

        // Add the buffered bytes to the total byte count
        q[1] += r;

        if (q[1] >= 0 && q[1] < r) {
            q[0]++;
        }

        // Convert the 64-bit byte count into a bit count
        bitCount[0] = q[0] << 3 | q[1] >>> 29;
        bitCount[1] = q[1] << 3;

        // Append the bit count in big-endian order
        last[padLength-8] = (byte)((bitCount[0] & 0xff000000) >>> 24);
        last[padLength-7] = (byte)((bitCount[0] & 0xff0000) >>> 16);
        last[padLength-6] = (byte)((bitCount[0] & 0xff00) >>> 8);
        last[padLength-5] = (byte)(bitCount[0] & 0xff);
        last[padLength-4] = (byte)((bitCount[1] & 0xff000000) >> 24);
        last[padLength-3] = (byte)((bitCount[1] & 0xff0000) >> 16);
        last[padLength-2] = (byte)((bitCount[1] & 0xff00) >> 8);
        last[padLength-1] = (byte)(bitCount[1] & 0xff);
        // The padding ends exactly on a block boundary, so this call processes every remaining
        // block and leaves r at 0.
        a(last, 0, padLength);

        // c writes v (32) bytes starting at ofs, so out needs that much room.
        c(out, ofs);
        return v;
    }

    public int a(byte[] digest, int digestOffset, byte[] out, int outOffset)
    {
        int encodedLength = ad.length + v;

        System.arraycopy(ad, 0, out, outOffset, ad.length);
        System.arraycopy(digest, digestOffset, out, outOffset + ad.length, v);

        return encodedLength;
    }

      /**
       * Process data in the buffer. Assumes a full block of data to process
       * @param buffer input data to process
       * @param offset offset of the block in buffer
       */
    private void d (byte[] buffer, int offset) {
        final int[] k = ae;

        int i, t0, t1, t2;
        i=0;
        // Each group of four input bytes is read as one big-endian 32-bit word.
        while (i < 16) {  //copy the next 16 32-bit words to the start of the schedule buffer
          t0 = ((buffer[offset++]&0xff)<<24) | ((buffer[offset++]&0xff)<<16) | ((buffer[offset++]&0xff)<<8) | (buffer[offset++]&0xff) ;
          s[i++] = t0;
        }
        // Each new word depends on words 16, 15, 7 and 2 positions back, so the words must be
        // filled in ascending order.
        for (i=0; i < 48; ++i) {  //schedule is full of 16 words, make 48 more
          t0 = s[i+14]; t2 = s[i+1];
          t0 = ((t0 >>> 17) | (t0 << 15)) ^ ((t0 >>> 19) | (t0 <<  13)) ^ (t0 >>> 10);
          t2 = ((t2 >>>  7) | (t2 << 25)) ^ ((t2 >>> 18) | (t2 <<  14)) ^ (t2 >>>  3);
          s[i+16] = t0 + s[i+9] + t2 + s[i];
        }

        // This local w shadows the block-size constant and refers to the message schedule.
        final int[] w = s;
        // Rounds work on local copies; the results are added back into the state only at the end.
        int a = this.a,  b = this.b,  c = this.c,  d = this.d,  e = this.e,  f = this.f,  g = this.g,  h = this.h;
        for (i=0; i<64; ++i) { //do 64 rounds
          t0 = h + (((e >>> 6) | (e << 26)) ^ ((e >>> 11) | (e << 21)) ^ ((e >>> 25) | (e << 7)))
                  + ((e & f) ^ (~e & g)) + k[i] + w[i];
          t1 = (((a >>> 2) | (a << 30)) ^ ((a >>> 13) | (a << 19)) ^ ((a >>> 22) | (a << 10)))
                  + ((a & b) ^ (a & c) ^ (b & c));
          // e takes the old d and a takes t0 + t1, so the shifts must happen in this order.
          h = g; g = f; f = e; e = d + t0;
          d = c; c = b; b = a; a = t0 + t1;
        }
        // The round output is added to the state from before the block, not assigned over it.
        this.a += a;  this.b += b;  this.c += c; this.d += d; this.e += e; this.f += f; this.g += g;  this.h += h;
    }

    /*
     * Writes the eight 32-bit state words to out as the digest,
     * each word in big-endian byte order.
     */
     void c(byte[] out, int offset) {
         out[offset++] = (byte)((a >>> 24) & 0xff);
         out[offset++] = (byte)((a >>  16) & 0xff);
         out[offset++] = (byte)((a >> 8) & 0xff);
         out[offset++] = (byte)((a >> 0) & 0xff);

         out[offset++] = (byte)((b >>> 24) & 0xff);
         out[offset++] = (byte)((b >>  16) & 0xff);
         out[offset++] = (byte)((b >> 8) & 0xff);
         out[offset++] = (byte)((b >> 0) & 0xff);

         out[offset++] = (byte)((c >>> 24) & 0xff);
         out[offset++] = (byte)((c >>  16) & 0xff);
         out[offset++] = (byte)((c >> 8) & 0xff);
         out[offset++] = (byte)((c >> 0) & 0xff);

         out[offset++] = (byte)((d >>> 24) & 0xff);
         out[offset++] = (byte)((d >>  16) & 0xff);
         out[offset++] = (byte)((d >> 8) & 0xff);
         out[offset++] = (byte)((d >> 0) & 0xff);

         out[offset++] = (byte)((e >>> 24) & 0xff);
         out[offset++] = (byte)((e >>  16) & 0xff);
         out[offset++] = (byte)((e >> 8) & 0xff);
         out[offset++] = (byte)((e >> 0) & 0xff);

         out[offset++] = (byte)((f >>> 24) & 0xff);
         out[offset++] = (byte)((f >>  16) & 0xff);
         out[offset++] = (byte)((f >> 8) & 0xff);
         out[offset++] = (byte)((f >> 0) & 0xff);

         out[offset++] = (byte)((g >>> 24) & 0xff);
         out[offset++] = (byte)((g >>  16) & 0xff);
         out[offset++] = (byte)((g >> 8) & 0xff);
         out[offset++] = (byte)((g >> 0) & 0xff);

         out[offset++] = (byte)((h >>> 24) & 0xff);
         out[offset++] = (byte)((h >>  16) & 0xff);
         out[offset++] = (byte)((h >> 8) & 0xff);
         out[offset++] = (byte)((h >> 0) & 0xff);
     }

    public void clearSensitiveData() {
        super.clearSensitiveData();
        overwrite(ab);
        // Once cleared, the object has to go through j() again before b() will produce a digest.
        a= b= c= d= e= f= g= h = 0;
        ac = t ;
    }

    protected void finalize() {
        try {
            clearSensitiveData();
        } finally {
            super.finalize();
        }
    }

    private final int[] ae  =
    { // SHA-256 round constants:
        0x428a2f98,0x71374491,0xb5c0fbcf,0xe9b5dba5,0x3956c25b,0x59f111f1,
        0x923f82a4,0xab1c5ed5,0xd807aa98,0x12835b01,0x243185be,0x550c7dc3,
        0x72be5d74,0x80deb1fe,0x9bdc06a7,0xc19bf174,0xe49b69c1,0xefbe4786,
        0x0fc19dc6,0x240ca1cc,0x2de92c6f,0x4a7484aa,0x5cb0a9dc,0x76f988da,
        0x983e5152,0xa831c66d,0xb00327c8,0xbf597fc7,0xc6e00bf3,0xd5a79147,
        0x06ca6351,0x14292967, 0x27b70a85,0x2e1b2138,0x4d2c6dfc,0x53380d13,0x650a7354,
        0x766a0abb,0x81c2c92e,0x92722c85,0xa2bfe8a1,0xa81a664b,0xc24b8b70,0xc76c51a3,
        0xd192e819,0xd6990624,0xf40e3585,0x106aa070,0x19a4c116,0x1e376c08,0x2748774c,
        0x34b0bcb5,0x391c0cb3,0x4ed8aa4a,0x5b9cca4f,0x682e6ff3,0x748f82ee,0x78a5636f,
        0x84c87814,0x8cc70208,0x90befffa,0xa4506ceb,0xbef9a3f7,0xc67178f2,
    };
}
