package club.telsatec

/** Logs one formatted message under the caller's tag. */
fun main() {
    platformLog(4, getStackTag(), formatString("%s sent %d messages", arrayOf("Ann", 3)), null)
}
