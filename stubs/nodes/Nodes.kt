/*
 * Stand-in (Compose UI under invented names, package nodes): ComposeUiNode's constructor and setters,
 * the same object as node.ComposeNodeFactory. See androidx/compose/runtime/Composer.kt.
 */
package nodes

typealias ComposeNodeFactory = node.ComposeNodeFactory
