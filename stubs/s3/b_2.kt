/* Stand-in (Compose, short R8 name): b_2 = what the option row A2.I_2.l takes beside its label (no member is called on it). */
package s3

interface b_2
