/*
 * Runs a list of image header parsers in order over one input and returns the first answer that is
 * not the "not found" value, which is -1 for orientation and ImageType.UNKNOWN for type. The
 * public methods accept a stream, a ByteBuffer or a ParcelFileDescriptorRewinder, wrap one parser
 * call in an f_2 or g_2 callback, and pass it to the loop in c or g. Except for the ByteBuffer
 * case, each callback restores the shared input after every attempt so the next parser starts from
 * the beginning, either by resetting a marked stream or by rewinding the descriptor.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

/**
 * <p>
 * Used to iterate a list of {@link com.bumptech.glide.load.ImageHeaderParser}s and return the result of the first successful parse attempt.
 */
public final class ImageHeaderParserUtils {
  /**
   * <p>
   * Returns the first orientation found by the given parsers, or -1 if none of them finds one.
   */
  public static int getOrientation(List<ImageHeaderParser> parsers, InputStream is, final ArrayPool byteArrayPool)
          throws IOException {
    // A null stream returns -1 at once, and no parser is called.
    if (is == null) {
      return -1;
    }
    // All parsers read the same stream, and reset() needs mark support, so a stream without it is
    // wrapped in a buffered stream that draws its buffers from byteArrayPool.
    if (!is.markSupported()) {
      is = new RecyclableBufferedInputStream(is, byteArrayPool);
    }
    // Mark the stream with the maximum read size we need to use, so we can wind it back to 0.
    is.mark(5242880);
    // The anonymous callback needs an effectively final reference, because is may have been
    // reassigned above.
    final InputStream finalIs = is;
    return c(parsers, new f_2() {
      @Override
      public int a(ImageHeaderParser parser) throws IOException {
        try {
          return parser.getOrientation(finalIs, byteArrayPool);
        }
        finally {
          // The reset sits in finally, so the next parser starts at the mark even when this one
          // threw or stopped partway. The mark may no longer be valid if more than 5242880 (5 ×
          // 1024 × 1024) bytes were read since it was set.
          finalIs.reset();
        }
      }
    });
  }

  /**
   * Calls the callback for each parser in list order and returns the first result other than -1.
   * For example, with results -1 then 6 it returns 6, and a third parser is never called. An empty
   * list gives -1, and an exception from any callback ends the loop and propagates.
   */
  private static int c(List<ImageHeaderParser> parsers, f_2 callback) throws IOException {
    final int parsersSize = parsers.size();
    for (int i = 0; i < parsersSize; i++) {
      final ImageHeaderParser parser = parsers.get(i);
      final int result = callback.a(parser);
      if (result != -1) {
        return result;
      }
    }
    return -1;
  }

  public static ImageType e(List<ImageHeaderParser> parsers, InputStream is, final ArrayPool byteArrayPool) throws IOException {
    if (is == null) {
      return ImageType.UNKNOWN;
    }
    if (!is.markSupported()) {
      is = new RecyclableBufferedInputStream(is, byteArrayPool);
    }
    // Mark the stream with the maximum read size we need to use, so we can wind it back to 0.
    is.mark(5242880);
    final InputStream finalIs = is;
    return g(parsers, new g_2() {
      @Override
      public ImageType a(ImageHeaderParser parser) throws IOException {
        try {
          return parser.getType(finalIs);
        }
        finally {
          finalIs.reset();
        }
      }
    });
  }

  /**
   * The same buffer goes to each parser, and nothing here restores its position between attempts.
   */
  public static ImageType f(List<ImageHeaderParser> parsers, final ByteBuffer buffer) throws IOException {
    if (buffer == null) {
      return ImageType.UNKNOWN;
    }
    return g(parsers, new g_2() {
      @Override
      public ImageType a(ImageHeaderParser parser) throws IOException {
        return parser.getType(buffer);
      }
    });
  }

  /**
   * Works like c, but the first result other than ImageType.UNKNOWN wins, and an empty list gives
   * UNKNOWN.
   */
  private static ImageType g(List<ImageHeaderParser> parsers, g_2 callback) throws IOException {
    final int parsersSize = parsers.size();
    for (int i = 0; i < parsersSize; i++) {
      final ImageHeaderParser parser = parsers.get(i);
      final ImageType result = callback.a(parser);
      if (result != ImageType.UNKNOWN) {
        return result;
      }
    }
    return ImageType.UNKNOWN;
  }

  /**
   * Each attempt opens a new stream over the rewound descriptor, so no mark or read limit applies
   * here.
   */
  public static int a(List<ImageHeaderParser> parsers, final ParcelFileDescriptorRewinder rewinder,
                      final ArrayPool byteArrayPool) throws IOException {
    return c(parsers, new f_2() {
      @Override
      public int a(ImageHeaderParser parser) throws IOException {
        InputStream is = null;
        try {
          is = new RecyclableBufferedInputStream(new FileInputStream(rewinder.rewindAndGet()
                  .getFileDescriptor()), byteArrayPool);
          return parser.getOrientation(is, byteArrayPool);
        }
        finally {
          if (is != null) {
            try {
              // A failure while closing is swallowed, so it cannot replace the parser's result or
              // its exception.
              is.close();
            } catch (IOException e) {
              // Ignored.
            }
          }
          // Rewinding again after the close leaves the descriptor at its start for the next parser
          // or for the caller.
          rewinder.rewindAndGet();
        }
      }
    });
  }

  public static ImageType d(List<ImageHeaderParser> parsers, final ParcelFileDescriptorRewinder rewinder,
                            final ArrayPool byteArrayPool) throws IOException {
    return g(parsers, new g_2() {
      @Override
      public ImageType a(ImageHeaderParser parser) throws IOException {
        InputStream is = null;
        try {
          is = new RecyclableBufferedInputStream(new FileInputStream(rewinder
                  .rewindAndGet()
                  .getFileDescriptor()), byteArrayPool);
          return parser.getType(is);
        }
        finally {
          if (is != null) {
            try {
              is.close();
            } catch (IOException e) {
              // Ignored.
            }
          }
          rewinder.rewindAndGet();
        }
      }
    });
  }

  private interface g_2 {
    ImageType a(ImageHeaderParser parser) throws IOException;
  }

  private interface f_2 {
    int a(ImageHeaderParser parser) throws IOException;
  }
}
