// Stands in for the app's core servers (see StubServer.kt for the whole server): the versioning server, the
// eligibility cache, and the API gateway's configuration, patientProfile, dropdownSummary, profile/updateprofile and
// doc (legal documents). Records: the "core" section of stubs/data.json.
package com.zaldatix.stubserver

import okhttp3.mockwebserver.MockResponse

object CoreEndpoints : Endpoints {
    const val PART = "core"
    const val GATEWAY = "/app/api-gateway/v1/"

    override fun handle(req: StubRequest): MockResponse? = when {
        req.host == "gateway.app.example" && req.isCall("GET", GATEWAY + "configuration") ->
            StubData.answer(PART, req, "configuration")
        else -> null
    }
}
