/* Stand-in for Compose foundation's snap fling behavior under an invented name (a value; nothing flings here). */
package snapping

class SnapFling(@JvmField val decay: Any?)
