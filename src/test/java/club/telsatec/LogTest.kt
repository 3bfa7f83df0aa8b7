/*
 * Checks the stack-derived tag, printf-style formatting and console logging, capturing output by
 * swapping System.out for a buffer.
 */
package club.telsatec

import java.io.ByteArrayOutputStream
import java.io.PrintStream
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue

class LogTest {
    @Test
    fun tag() {
        assertEquals("LogTest", getStackTag())
        // Expects the enclosing class name even from an anonymous object.
        val inner = object { fun tag() = getStackTag() }
        assertEquals("LogTest", inner.tag())
    }

    @Test
    fun format() = assertEquals("a=1 b", formatString("a=%d %s", arrayOf(1, "b")))

    @Test
    fun log() {
        val out = System.out
        val buffer = ByteArrayOutputStream()
        System.setOut(PrintStream(buffer))
        try {
            platformLog(4, "tag", "message", null)
            platformLog(9, null, "other", null)
            platformLog(6, "tag", "failed", RuntimeException("boom"))
        } finally {
            // Restored in finally so a failure doesn't redirect later tests' output.
            System.setOut(out)
        }
        val lines = buffer.toString().lines()
        // Level 9 and a null tag are expected to become D and GcLog.
        assertEquals(listOf("[I/tag] message", "[D/GcLog] other", "[E/tag] failed"), lines.take(3))
        assertTrue(lines[3].startsWith("java.lang.RuntimeException: boom"))
    }
}
