// Stands in for the Datadog Android SDK's Session Replay (com.datadog.android.sessionreplay): keeps its
// settings in memory; records nothing.
package com.datadog.android.sessionreplay

object SessionReplay {
    var configuration: SessionReplayConfiguration? = null
        private set

    @JvmStatic fun enable(configuration: SessionReplayConfiguration) { this.configuration = configuration }
}

enum class SessionReplayPrivacy { ALLOW, MASK, MASK_USER_INPUT }

class SessionReplayConfiguration(val sampleRate: Float, val privacy: SessionReplayPrivacy) {
    class Builder(private val sampleRate: Float) {
        private var privacy = SessionReplayPrivacy.MASK

        fun setPrivacy(privacy: SessionReplayPrivacy) = apply { this.privacy = privacy }

        fun build() = SessionReplayConfiguration(sampleRate, privacy)
    }
}
