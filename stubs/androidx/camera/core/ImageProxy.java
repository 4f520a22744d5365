// Stand-in for CameraX: an analysis frame, closed when the analyzer is done with it.
package androidx.camera.core;

import android.media.Image;

/** An analysis frame wrapping a YUV_420_888 image. */
public interface ImageProxy extends AutoCloseable {
    int getFormat();

    int getWidth();

    int getHeight();

    ImageInfo getImageInfo();

    Image getImage();

    @Override
    void close();
}
