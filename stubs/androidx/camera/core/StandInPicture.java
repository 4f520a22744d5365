// Stand-in for CameraX's camera itself: these machines have no camera, so every preview, capture
// and analysis frame is this one plain picture (a sky, a sun and a field), made here.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.media.Image;

import java.nio.ByteBuffer;

/** The picture the stand-in camera sees, as a bitmap and as a YUV_420_888 analysis frame. */
public final class StandInPicture {
    public static final int WIDTH = 320;
    public static final int HEIGHT = 240;

    private StandInPicture() {}

    public static Bitmap bitmap() {
        int[] pixels = new int[WIDTH * HEIGHT];
        for (int y = 0; y < HEIGHT; y++) {
            for (int x = 0; x < WIDTH; x++) {
                int dx = x - 240;
                int dy = y - 60;
                int color;
                if (dx * dx + dy * dy < 900) {
                    color = 0xFFFFD54F;
                } else if (y < 160) {
                    color = 0xFF000000 | (100 + y / 2) << 16 | (160 + y / 3) << 8 | 0xF0;
                } else {
                    color = 0xFF000000 | 60 << 16 | (140 + (y - 160) / 2) << 8 | 50;
                }
                pixels[y * WIDTH + x] = color;
            }
        }
        return Bitmap.createBitmap(pixels, WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
    }

    /** The picture as the analysis use case hands it to an analyzer. */
    public static ImageProxy frame() {
        return new Frame(bitmap());
    }

    private static final class Frame implements ImageProxy {
        private final YuvImage image;

        Frame(Bitmap bitmap) {
            image = new YuvImage(bitmap);
        }

        @Override public int getFormat() { return ImageFormat.YUV_420_888; }
        @Override public int getWidth() { return WIDTH; }
        @Override public int getHeight() { return HEIGHT; }
        @Override public Image getImage() { return image; }
        @Override public void close() { image.close(); }

        /**
         * Rotation and timestamp are always 0 here, whereas CameraX reports the frame's rotation
         * and its sensor timestamp.
         */
        @Override
        public ImageInfo getImageInfo() {
            return new ImageInfo() {
                @Override public int getRotationDegrees() { return 0; }
                @Override public long getTimestamp() { return 0; }
            };
        }
    }

    /** Y at full size, U and V at half size each way, one byte per sample. */
    private static final class YuvImage extends Image {
        private final Plane[] planes;

        YuvImage(Bitmap bitmap) {
            int[] argb = new int[WIDTH * HEIGHT];
            bitmap.getPixels(argb, 0, WIDTH, 0, 0, WIDTH, HEIGHT);
            byte[] y = new byte[WIDTH * HEIGHT];
            byte[] u = new byte[WIDTH * HEIGHT / 4];
            byte[] v = new byte[WIDTH * HEIGHT / 4];
            for (int row = 0; row < HEIGHT; row++) {
                for (int col = 0; col < WIDTH; col++) {
                    int c = argb[row * WIDTH + col];
                    int r = c >> 16 & 0xFF, g = c >> 8 & 0xFF, b = c & 0xFF;
                    y[row * WIDTH + col] = (byte) ((77 * r + 150 * g + 29 * b) >> 8);
                    if (row % 2 == 0 && col % 2 == 0) {
                        int i = row / 2 * (WIDTH / 2) + col / 2;
                        u[i] = (byte) (((-43 * r - 85 * g + 128 * b) >> 8) + 128);
                        v[i] = (byte) (((128 * r - 107 * g - 21 * b) >> 8) + 128);
                    }
                }
            }
            planes = new Plane[] {plane(y, WIDTH), plane(u, WIDTH / 2), plane(v, WIDTH / 2)};
        }

        /**
         * Every plane here is packed, with a pixel stride of 1 and a row stride equal to its
         * width. On a device, U and V may be interleaved with a pixel stride of 2, and rows may be
         * padded, so an analyzer should read the strides rather than rely on these values.
         */
        private static Plane plane(byte[] data, int rowStride) {
            return new Plane() {
                @Override public int getRowStride() { return rowStride; }
                @Override public int getPixelStride() { return 1; }
                @Override public ByteBuffer getBuffer() { return ByteBuffer.wrap(data); }
            };
        }

        @Override public int getFormat() { return ImageFormat.YUV_420_888; }
        @Override public int getWidth() { return WIDTH; }
        @Override public int getHeight() { return HEIGHT; }
        @Override public long getTimestamp() { return 0; }
        @Override public int getTransform() { return 0; }
        @Override public int getScalingMode() { return 0; }
        @Override public Plane[] getPlanes() { return planes; }
        @Override public void close() {}
    }
}
