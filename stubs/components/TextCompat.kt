/* Stand-in (material3 Text under an invented name): the same object as material.TextCompat. */
package components

typealias TextCompat = material.TextCompat
