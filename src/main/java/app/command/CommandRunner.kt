/*
 * Contract for running a command with optional output and arguments, returning a success flag.
 */
package app.command

import java.io.PrintWriter

interface CommandRunner {
    fun run(cmd: String, out: PrintWriter?, args: Array<out String?>?): Boolean

    companion object Holder {
        private var runner : CommandRunner? = null
        /**
         * Returns null until the private runner is assigned.
         */
        fun getRunner() : CommandRunner?{
            return runner
        }

    }
}
