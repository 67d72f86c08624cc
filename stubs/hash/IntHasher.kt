/* Stand-in (Compose runtime helper under an invented name): check takes a key hash; the stand-in keeps no hashes, so it records nothing. */
package hash

object IntHasher {
    @JvmStatic fun check(hash: Int) {}
}
