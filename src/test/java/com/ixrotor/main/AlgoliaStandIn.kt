package com.ixrotor.main

import java.net.URL
import java.net.URLConnection
import java.net.URLStreamHandler
import java.net.URLStreamHandlerFactory

/**
 * The Algolia client calls https://{appId}-dsn.algolia.net (and {appId}-N.algolianet.com), a
 * scheme and hosts it fixes itself. Under the tests those calls go to the API server stand-in's
 * Algolia routes over http; every other https address is opened as usual. The index names are
 * settings: listings, locations, agencies and stories (the stand-in picks its documents by name).
 */
object AlgoliaStandIn {
    private var installed = false
    private const val BASE = "standin.algolia.base"

    @Synchronized
    fun pointAt(base: String) {
        val common = "com.talrinia.common.util.Configuration"
        val type = try { Class.forName(common) } catch (e: ClassNotFoundException) { return }
        type.getField("ALGOLIA_INDEX").set(null, "listings-")
        type.getField("LOCATION_ALGOLIA_INDEX").set(null, "locations-")
        type.getField("AGENCY_ALGOLIA_INDEX").set(null, "agencies-")
        type.getField("STORIES_ALGOLIA_INDEX").set(null, "stories-")
        // The factory is the JVM's (one for every sandbox): it reads the stand-in's address from here.
        System.setProperty(BASE, base)
        if (installed) return
        installed = true
        Https.usual
        try {
            URL.setURLStreamHandlerFactory(Factory)
        } catch (e: Error) {
            // set already, by this object loaded in another sandbox
        }
    }

    private object Factory : URLStreamHandlerFactory {
        override fun createURLStreamHandler(protocol: String): URLStreamHandler? =
            if (protocol == "https") Https else null
    }

    private object Https : URLStreamHandler() {
        /** Made before the factory is set, so it holds the usual https handler, which URLs made from it share. */
        val usual = URL("https://localhost/")

        override fun openConnection(u: URL): URLConnection {
            val host = u.host ?: ""
            val base = System.getProperty(BASE)
            if (base != null && (host.endsWith("algolia.net") || host.endsWith("algolianet.com"))) {
                return URL(base.trimEnd('/') + u.file).openConnection()
            }
            return URL(usual, u.toString()).openConnection()
        }
    }
}
