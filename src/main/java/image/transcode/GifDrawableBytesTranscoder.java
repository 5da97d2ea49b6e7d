/*
 * Turns a GIF resource into bytes: it reads the drawable's ByteBuffer through getBuffer, converts
 * it with ByteBufferUtil.toBytes and wraps the array in a BytesResource. The options are not used.
 */
package image.transcode;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import com.bumptech.glide.load.resource.bytes.BytesResource;

import com.bumptech.glide.util.ByteBufferUtil;

import java.nio.ByteBuffer;

/**
 * An {@link ResourceTranscoder} that converts {@link GifDrawable}s into byte arrays using {@link
 * com.bumptech.glide.load.resource.gif.GifDrawable#getBuffer()}.
 */
public class GifDrawableBytesTranscoder implements ResourceTranscoder<GifDrawable, byte[]> {
  @Override
  public Resource<byte[]> transcode(Resource<GifDrawable> resource, Options options) {
    GifDrawable gifData = resource.get();
    ByteBuffer byteBuffer = gifData.getBuffer();
    return new BytesResource(ByteBufferUtil.toBytes(byteBuffer));
  }
}
