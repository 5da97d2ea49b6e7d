package com.talrinia.pm.ui.adapters;

import android.os.Handler;
import android.os.Looper;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import okio.BufferedSink;

public class ProgressRequestBody extends RequestBody {
    private static final int DEFAULT_BUFFER_SIZE = 2048;
    private File mFile;
    private String mPath;
    private UploadCallbacks mListener;
    String jobIdImage;

    public interface UploadCallbacks {
        void onProgressUpdate(String imageID, int percentage);

        void onError();

        void onFinish();
    }

    public ProgressRequestBody(String imageId, final File file, final UploadCallbacks listener) {
        mFile = file;
        mListener = listener;
        jobIdImage = imageId;
    }

    @Override
    public MediaType contentType() {
        return MediaType.g("image/*");
    }

    @Override
    public long contentLength() throws IOException {
        // Must match the bytes writeTo sends, which is the whole file.
        return mFile.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        long fileLength = mFile.length();
        byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];
        // Opened for each write, so the body can be written more than once.
        FileInputStream in = new FileInputStream(mFile);
        long uploaded = 0;

        try {
            int read;
            Handler handler = new Handler(Looper.getMainLooper());
            // Progress is posted to the main looper in steps of up to 2048 bytes. For a 5000-byte
            // file the reports are 0, 40 and 81 percent. An empty file reads -1 at once, so no
            // report is made and the division by a zero total never runs.
            while ((read = in.read(buffer)) != -1) {
                // update progress on UI thread
                handler.post(new ProgressUpdater(uploaded, fileLength));
                uploaded += read;
                sink.o(buffer, 0, read);
            }
        } finally {
            // Closed even when writing to the sink throws.
            in.close();
        }
    }

    private class ProgressUpdater implements Runnable {
        private long mUploaded;
        private long mTotal;

        public ProgressUpdater(long uploaded, long total) {
            mUploaded = uploaded;
            mTotal = total;
        }

        @Override
        public void run() {
            // The product is computed in long, so large files do not overflow before the division.
            mListener.onProgressUpdate(jobIdImage, (int) (100 * mUploaded / mTotal));
        }
    }
}
