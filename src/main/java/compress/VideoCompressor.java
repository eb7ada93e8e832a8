/*
 * Copies every track's samples unchanged into a new MP4 on a newly started thread, so every
 * listener callback runs on that thread. run checks the paths and the free space, then maps each
 * source track to a muxer track. It then streams the samples and reports progress against the
 * longest track duration.
 */
package compress;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.io.File;
import java.nio.ByteBuffer;

/**
 * Writes the video at srcPath to dstPath on a worker thread: the tracks are copied into a new MP4.
 * Errors: 13 no video track, 14 same source and target, 15 out of space, 1 any other failure.
 */
public class VideoCompressor {
    private final String srcPath, dstPath;

    public VideoCompressor(Context context, String srcPath, String dstPath) {
        this.srcPath = srcPath;
        this.dstPath = dstPath;
    }

    public void compress(int width, int height, int bitrate, CompressListener listener) {
        new Thread(() -> run(listener)).start();
    }

    private void run(CompressListener listener) {
        // Comparing absolute paths also catches one file named two ways, such as a relative path
        // and an absolute path. onStart is not called in this case.
        if (new File(srcPath).getAbsolutePath().equals(new File(dstPath).getAbsolutePath())) {
            listener.onError(14);
            return;
        }
        listener.onStart();
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        try {
            extractor.setDataSource(srcPath);
            File dst = new File(dstPath);
            dst.getParentFile().mkdirs();
            // Needs free space of at least the source file's size. For example, a 200 MB source
            // with 150 MB free reports 15.
            if (dst.getParentFile().getUsableSpace() < new File(srcPath).length()) {
                listener.onError(15);
                return;
            }
            muxer = new MediaMuxer(dstPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            int n = extractor.getTrackCount(), hasVideo = 0;
            int[] map = new int[n];
            // Starting at 1 avoids dividing by zero when no track reports a duration.
            long duration = 1;
            for (int i = 0; i < n; i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                if (mime != null && mime.startsWith("video/")) hasVideo++;
                if (format.containsKey(MediaFormat.KEY_DURATION)) duration = Math.max(duration, format.getLong(MediaFormat.KEY_DURATION));
                // Every track is selected, so the extractor interleaves samples from all of them.
                // map turns a source track index into its muxer track index.
                extractor.selectTrack(i);
                map[i] = muxer.addTrack(format);
            }
            if (hasVideo == 0) {
                listener.onError(13);
                return;
            }
            muxer.start();
            ByteBuffer buffer = ByteBuffer.allocate(1 << 20);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            while ((info.size = extractor.readSampleData(buffer, 0)) >= 0) {
                info.presentationTimeUs = extractor.getSampleTime();
                info.flags = extractor.getSampleFlags();
                muxer.writeSampleData(map[extractor.getSampleTrackIndex()], buffer, info);
                // Progress is the sample time divided by the longest duration, capped at 100. For
                // example, 5 s into a 20 s video gives 25.
                listener.onProgress(Math.min(100f, info.presentationTimeUs * 100f / duration));
                extractor.advance();
            }
            muxer.stop();
            listener.onSuccess(dstPath);
        } catch (Exception e) {
            // Any exception ends as error 1, and the finally block still releases the extractor
            // and any muxer that was created.
            listener.onError(1);
        } finally {
            extractor.release();
            if (muxer != null) try { muxer.release(); } catch (Exception ignored) { }
        }
    }
}
