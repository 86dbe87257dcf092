package com.galderix.myinsight.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class Names {
    public static final List values;

    // Decodes the packed entries chunk by chunk; the list holds them in reverse order.
    static {
        String[] decoded = new String[2];
        int count = 0;
        String packed = "";
        int packedLength = "".length();
        char chunkLength = '\u0003';
        int position = -1;
        outer:
        while (true) {
            position++;
            char[] buffer = packed.substring(position, position + chunkLength).toCharArray();
            int length = buffer.length;
            int index = 0;
            int key = 101;
            int state;
            if (length <= 1) {
                state = 0;
            } else {
                state = 1;
            }
            while (true) {
                if (state == 0) {
                    int mask;
                    switch (index % 7) {
                        case 0:
                            mask = 40;
                            break;
                        case 1:
                            mask = 77;
                            break;
                        case 2:
                            mask = 114;
                            break;
                        case 3:
                            mask = 27;
                            break;
                        case 4:
                            mask = 46;
                            break;
                        case 5:
                            mask = 33;
                            break;
                        default:
                            mask = 124;
                            break;
                    }
                    buffer[index] = (char) (buffer[index] ^ (key ^ mask));
                    index++;
                    state = 1;
                    continue;
                }
                if (length <= index) {
                    decoded[count++] = new String(buffer).intern();
                    if ((position += chunkLength) < packedLength) {
                        chunkLength = packed.charAt(position);
                        break;
                    }
                    values = Collections.unmodifiableList(Arrays.asList(new String[]{decoded[1], decoded[0]}));
                    break outer;
                }
                state = 0;
            }
        }
    }
}
