package managers

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/** Holds the remote config that MainActivity sets up once per process. */
class RemoteConfigHolder {
    var remoteConfig: FirebaseRemoteConfig? = null

    companion object {
        var instance: RemoteConfigHolder? = null
    }
}
