package lambdas

import animation.KeyframesConfig

/** The panels' rotating loader (StopwatchScreenPanels.rotatingLoader): one full turn, 0 to 360 degrees, a second long. */
class ConfigLambda(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(config: Any?): Any? {
        val keyframes = config as KeyframesConfig
        keyframes.durationMillis = 1000
        keyframes.frames[0] = 0f
        keyframes.frames[1000] = 360f
        return Unit
    }
}
