/* Stand-in (material3 Text under an invented name): the same object as material.TextCompat. */
package app.view

typealias TextCompat = material.TextCompat
