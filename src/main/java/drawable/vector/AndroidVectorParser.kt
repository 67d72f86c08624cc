/*
 * Wraps an XmlResourceParser while a vector drawable is read, reading float attributes with
 * fallbacks and merging the configuration flags of every TypedArray used into one bitmask.
 * Equality and hashing cover only the parser and that mask.
 */
package drawable.vector

import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import pathdata.PathBuffer
import xmlres.XmlAttributes

class AndroidVectorParser
internal constructor(internal val parser: XmlResourceParser) {

    internal var changingConfigs = 0

    internal val pathBuffer = PathBuffer().also {
        it.buffer = FloatArray(
            64
        )
    }

    // The TypedArray is consulted only when the XML names the attribute, but its flags are merged
    // either way, so reads flagged 0x1 then 0x4 leave changingConfigs at 0x5.
    fun getNamedFloat(
        a: TypedArray,
        name: String,
        index: Int,
        default: Float
    ): Float {
        val hasAttr = XmlAttributes.hasAttribute(parser, name)
        val value =
            if (hasAttr) a.getFloat(index, default) else default
        addChangingConfigs(a.changingConfigurations)
        return value
    }

    fun addChangingConfigs(addConfigs: Int) {
        changingConfigs = changingConfigs or addConfigs
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndroidVectorParser) return false
        if (parser != other.parser) return false
        return changingConfigs == other.changingConfigs
    }

    override fun hashCode(): Int {
        return parser.hashCode() * 31 + changingConfigs.hashCode()
    }

    override fun toString(): String {
        return "AndroidVectorParser(xmlParser=$parser, config=$changingConfigs)"
    }
}
