/*
 * Groups dark-pixel, light-pixel, ball and frame shapes, each with a default, and turns central
 * symmetry on by default.
 */
package qrcode.vector

data class QrVectorShapes(
    val darkPixel: PixelShape = PixelShape.DEFAULT,
    val lightPixel: PixelShape = PixelShape.DEFAULT,
    val ball: BallShape = BallShape.DEFAULT,
    val frame: FrameShape = FrameShape.DEFAULT,
    val centralSymmetry: Boolean = true
)
