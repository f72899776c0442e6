/*
 * Runs GetVersionCode.main with no arguments and checks that it prints exactly 1.0.4, ignoring
 * surrounding whitespace, by capturing System.out in memory.
 */
package com.mellero.apps.hatcreator1.huawei;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class GetVersionCodeTest {
    @Test
    public void printsTheVersionCode() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Autoflush makes each println reach the buffer before it is read.
        System.setOut(new PrintStream(printed, true));
        try {
            GetVersionCode.main(new String[0]);
        } finally {
            // Restoring in finally keeps an exception from leaving later tests writing into this
            // buffer.
            System.setOut(out);
        }
        assertEquals("1.0.4", printed.toString().trim());
    }
}
