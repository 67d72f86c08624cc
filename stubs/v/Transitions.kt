/*
 * Stand-in (Compose animation, short R8 names): w_2 = EnterTransition,
 * x_2 = ExitTransition (values only; nothing is animated).
 */
package v

open class w_2
open class x_2
