/*
 * Checks two behaviours. TestSession.test must write its message to standard output, which the
 * test captures by swapping System.out. MailSessionUtil.generateGUID must return 32 lowercase hex
 * digits, and two calls with the same argument must give different values.
 */
package com.garvotra.compareall.ejb.session;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.garvotra.compareall.ejb.util.MailSessionUtil;
import com.garvotra.compareall.ejb.util.TestSessionUtil;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class TestSessionTest {

    @Test
    public void testWritesTheMessageToTheServersOutput() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        TestSession testSession = TestSessionUtil.getHome().create();
        // The session is created before the stream is swapped, so only output from the test call
        // is captured; the finally block puts the real stream back even if the call throws.
        System.setOut(new PrintStream(captured, true));
        try {
            testSession.test("hello from the test");
        } finally {
            System.setOut(out);
        }
        assertTrue(captured.toString().contains("hello from the test"));
    }

    @Test
    public void generateGUIDGivesNew32HexDigitsEachCall() {
        Object o = new Object();
        String guid = MailSessionUtil.generateGUID(o);
        assertTrue(guid, guid.matches("[0-9a-f]{32}"));
        assertNotEquals(guid, MailSessionUtil.generateGUID(o));
    }
}
