/*
 * Wraps another file system and forwards each operation to it. On top of the delegate's behaviour
 * it copies directory listings before handing them on, creates the parent directory before opening
 * a file for writing, and rebuilds metadata that carries a symlink target.
 */
package app.storage

import t4.F_2
import t4.H_2
import t4.m_2
import t4.r_2
import t4.s_2
import t4.w_2
import y3.q

class DelegatingFileSystem(
    val delegate: s_2,
) : m_2() {

    fun atomicMove(source: w_2, target: w_2) {
        delegate.l(source, target)
    }

    override fun b(dir: w_2) {
        delegate.b(dir)
    }

    override fun c(path: w_2) {
        delegate.c(path)
    }

    override fun f(dir: w_2): List<w_2> {
        val list = ArrayList<w_2>()
        // The listing is copied into a list this method owns before q.n receives it, so the
        // collection returned by the delegate is never passed on.
        for (path in delegate.f(dir)) {
            list.add(path)
        }
        q.n(list)
        return list
    }

    override fun h(path: w_2): j1.e_2? {
        // A null result from the delegate is returned unchanged.
        val fileMetadata = delegate.h(path) ?: return null
        // With a symlink target present the metadata is rebuilt field by field; without one, the
        // delegate's object is returned as it is.
        val symlinkTarget = fileMetadata.d as w_2?
        if (symlinkTarget != null) {
            val isRegularFile = fileMetadata.b
            val isDirectory = fileMetadata.c
            val createdAtMillis = fileMetadata.f as Long?
            return j1.e_2(
                isRegularFile,
                isDirectory,
                symlinkTarget,
                fileMetadata.e as Long?,
                createdAtMillis,
                fileMetadata.g as Long?,
                fileMetadata.h as Long?,
                fileMetadata.i as Map<*, *>,
            )
        }
        return fileMetadata
    }

    override fun i(file: w_2): r_2 {
        return delegate.i(file)
    }

    override fun j(file: w_2): F_2 {
        // Make sure the parent directory exists before writing.
        file.c()?.also {
            a(it)
        }
        return delegate.j(file)
    }

    override fun k(file: w_2): H_2 {
        return delegate.k(file)
    }

    override fun toString(): String {
        // Prints "DelegatingFileSystem(" followed by the delegate's own string and ")".
        return this::class.simpleName + "(" + delegate + ")"
    }
}
