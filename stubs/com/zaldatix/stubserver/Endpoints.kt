// Part of the stand-in server for the app's servers (see StubServer.kt): one object per part answers its own paths.
package com.zaldatix.stubserver

import okhttp3.mockwebserver.MockResponse

/** One part's endpoints: answer [req], or null when its path is not this part's. */
interface Endpoints {
    fun handle(req: StubRequest): MockResponse?
}
