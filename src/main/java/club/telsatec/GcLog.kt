package club.telsatec

/**
 * Gets the caller's class name (without package and $ inner-class suffix) as the log tag.
 *
 * Scans the stack to find the first frame outside the GcLog classes — that is the user's call site.
 */
fun getStackTag(): String? {
    // The prefix test also skips this file's own frames; the result is null when every frame
    // matches.
    return Throwable().stackTrace
        .firstOrNull { !it.className.startsWith("club.telsatec.GcLog") }
        ?.className
        ?.substringAfterLast('.')
        ?.substringBefore('$')
}

/**
 * Formats a pattern with args using platform string formatting.
 */
fun formatString(pattern: String, args: Array<out Any?>): String {
    // Uses the default locale, so number output can vary by device; a mismatched pattern throws.
    return String.format(pattern, *args)
}

/**
 * Log output to standard out as "[LEVEL/tag] message", with the stack trace appended when given.
 *
 * Priorities follow the Android log levels (2 = verbose … 6 = error); anything else is shown as debug.
 */
fun platformLog(priority: Int, tag: String?, message: String, t: Throwable?) {
    val level = when (priority) {
        2 -> "V"
        3 -> "D"
        4 -> "I"
        5 -> "W"
        6 -> "E"
        else -> "D"
    }
    // A null tag, as when no caller frame is found, prints as GcLog.
    val logTag = tag ?: "GcLog"
    val msg = if (t != null) message + "\n" + t.stackTraceToString() else message
    println("[$level/$logTag] $msg")
}
