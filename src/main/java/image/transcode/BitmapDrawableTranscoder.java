package image.transcode;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import util.Preconditions;

import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;

import load.Options;

import resource.Resource;

public class BitmapDrawableTranscoder implements ResourceTranscoder<Bitmap, BitmapDrawable> {
    private final Resources resources;

    public BitmapDrawableTranscoder(Resources resources) {
        this.resources = Preconditions.checkNotNull(resources);
    }

    @Override
    public Resource<BitmapDrawable> transcode(Resource<Bitmap> resource, Options options) {
        // Options are not used; the returned drawable resource wraps the given bitmap resource
        // together with these resources.
        return LazyBitmapDrawableResource.obtain(resources, resource);
    }
}
