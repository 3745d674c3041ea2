/*
 * Checks the first four bytes of a file against ELF, dex and vdex headers, and an unreadable or
 * shorter file fails.
 */
package com.bytedance.pangle.install;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/** Tells whether an optimised dex output is an ELF (oat) or dex/vdex-style file rather than a stub. */
public final class OatFileChecker {
    private OatFileChecker() {
    }

    public static boolean isValid(File file) {
        byte[] magic = new byte[4];
        try (FileInputStream in = new FileInputStream(file)) {
            // Anything other than exactly four bytes from this one read counts as invalid.
            if (in.read(magic) != 4) {
                return false;
            }
        } catch (IOException e) {
            return false;
        }
        boolean elf = magic[0] == 0x7f && magic[1] == 'E' && magic[2] == 'L' && magic[3] == 'F';
        // The third byte may be 'x' or 'y', so both of those header forms pass.
        boolean dex = (magic[0] == 'd' && magic[1] == 'e' && (magic[2] == 'x' || magic[2] == 'y') && magic[3] == '\n');
        boolean vdex = magic[0] == 'v' && magic[1] == 'd' && magic[2] == 'e' && magic[3] == 'x';
        return elf || dex || vdex;
    }
}
