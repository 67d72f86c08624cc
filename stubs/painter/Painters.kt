/* Stand-in (Compose UI under invented names): ImagePainter and IconPainter are names of Painter (every resource painter is one). */
package painter

interface ImagePainter
interface IconPainter
