/*
 * Chooses a byte transcoder from the runtime type of the drawable. A BitmapDrawable's Bitmap is
 * rewrapped as a BitmapResource backed by bitmapPool. A GifDrawable's original resource is passed
 * on as is. Any other drawable type gives null.
 */
package image.transcode;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/**
 * An {@link ResourceTranscoder} that converts {@link android.graphics.drawable.Drawable}s into byte
 * arrays by delegating {@link Bitmap}s and {@link GifDrawable}s to their own transcoders.
 */
public final class DrawableBytesTranscoder implements ResourceTranscoder<Drawable, byte[]> {
  private final BitmapPool bitmapPool;
  private final ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder;
  private final ResourceTranscoder<GifDrawable, byte[]> gifTranscoder;

  public DrawableBytesTranscoder(
          BitmapPool bitmapPool,
          ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder,
          ResourceTranscoder<GifDrawable, byte[]> gifTranscoder) {
    this.bitmapPool = bitmapPool;
    this.bitmapTranscoder = bitmapTranscoder;
    this.gifTranscoder = gifTranscoder;
  }

  @Override
  public Resource<byte[]> transcode(Resource<Drawable> resource, Options options) {
    final Drawable drawable = resource.get();
    if (drawable instanceof BitmapDrawable) {
      // The incoming Drawable resource is not passed on. A new BitmapResource around the same
      // Bitmap, tied to bitmapPool, goes to the bitmap transcoder.
      return bitmapTranscoder.transcode(
              BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), bitmapPool),
              options);
    } else if (drawable instanceof GifDrawable) {
      // Reuses the incoming resource object through a cast instead of wrapping it again.
      return gifTranscoder.transcode(asGifResource(resource), options);
    } else {
      // Any Drawable other than these two types gives null, so callers must handle a null result.
      return null;
    }
  }

  /**
   * Unchecked cast through the raw Resource type. It holds only because the caller has already
   * checked that resource.get() is a GifDrawable.
   */
  @SuppressWarnings("unchecked")
  private static Resource<GifDrawable> asGifResource(Resource<Drawable> drawable) {
    return (Resource<GifDrawable>) (Resource) drawable;
  }
}
