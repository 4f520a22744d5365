package com.ralrobex.pic_toolslibrary;

import android.graphics.Bitmap;

/**
 * The picture tools' effects. They work on pixel arrays (getPixels/setPixels) and return new
 * bitmaps, leaving the given one as it is.
 */
public final class PictureEffects {

    private PictureEffects() {}

    /** The picture in grey: each pixel gets its luminance on all three channels. */
    public static Bitmap grey(Bitmap src) {
        int[] px = pixels(src);
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            // The weights 299, 587 and 114 sum to 1000, so y stays in 0..255. Pure red gives 255 *
            // 299 / 1000 = 76 after integer truncation.
            int y = (((c >> 16) & 0xFF) * 299 + ((c >> 8) & 0xFF) * 587 + (c & 0xFF) * 114) / 1000;
            // Alpha is forced opaque, so any source transparency is dropped.
            px[i] = 0xFF000000 | y << 16 | y << 8 | y;
        }
        return bitmap(px, src.getWidth(), src.getHeight());
    }

    /** Pixel art: small square blocks, each in its centre's colour reduced to 4 levels a channel. */
    public static Bitmap pixelArt(Bitmap src) {
        // The block side is the longer side / 48, at least 2. A 960-pixel side gives 20-pixel
        // blocks.
        return blocks(src, Math.max(2, Math.max(src.getWidth(), src.getHeight()) / 48), true);
    }

    /** Mosaic: large square blocks, each in its centre's colour. */
    public static Bitmap mosaic(Bitmap src) {
        // A 960-pixel side gives 60-pixel blocks.
        return blocks(src, Math.max(2, Math.max(src.getWidth(), src.getHeight()) / 16), false);
    }

    private static Bitmap blocks(Bitmap src, int size, boolean fewColours) {
        int w = src.getWidth(), h = src.getHeight();
        int[] in = pixels(src), out = new int[in.length];
        for (int by = 0; by < h; by += size) {
            for (int bx = 0; bx < w; bx += size) {
                // The centre sample is clamped to the last row and column, so partial blocks at
                // the right and bottom edges stay in bounds.
                int c = in[Math.min(by + size / 2, h - 1) * w + Math.min(bx + size / 2, w - 1)];
                if (fewColours) {
                    // The mask keeps alpha and the top two bits of each channel. OR-ing 0x20 then
                    // sets each channel to 0x20, 0x60, 0xA0 or 0xE0.
                    c = c & 0xFFC0C0C0 | 0x202020;
                }
                for (int y = by; y < Math.min(by + size, h); y++) {
                    for (int x = bx; x < Math.min(bx + size, w); x++) {
                        out[y * w + x] = c;
                    }
                }
            }
        }
        return bitmap(out, w, h);
    }

    /**
     * Low poly: a grid of square cells, each cut by its diagonal from top left to bottom right
     * into two triangles; each triangle takes the colour at its centroid.
     */
    public static Bitmap lowPoly(Bitmap src) {
        int w = src.getWidth(), h = src.getHeight();
        // A 960-pixel side gives 40-pixel cells, with a minimum of 4.
        int size = Math.max(4, Math.max(w, h) / 24);
        int[] in = pixels(src), out = new int[in.length];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int x0 = x / size * size, y0 = y / size * size;
                // the upper triangle (on or above the diagonal) has its centroid at (2/3, 1/3) of
                // the cell, the lower one at (1/3, 2/3)
                boolean upper = x - x0 >= y - y0;
                // With size 40 the upper centroid sits at offset (26, 13) and the lower at (13,
                // 26). Both are clamped for partial edge cells.
                int cx = Math.min(x0 + size * (upper ? 2 : 1) / 3, w - 1);
                int cy = Math.min(y0 + size * (upper ? 1 : 2) / 3, h - 1);
                out[y * w + x] = in[cy * w + cx];
            }
        }
        return bitmap(out, w, h);
    }

    /**
     * The largest centred square whose side divides by three, cut into nine square tiles, row by
     * row from the top left.
     */
    public static Bitmap[] nine(Bitmap src) {
        // For 1000x700, tile is 233 and the square is 699, so left = 150 and top = 0. A side under
        // 3 pixels gives tile 0 and the error.
        int tile = Math.min(src.getWidth(), src.getHeight()) / 3;
        if (tile == 0) {
            throw new IllegalArgumentException("图片太小，无法切成九宫格");
        }
        int left = (src.getWidth() - 3 * tile) / 2, top = (src.getHeight() - 3 * tile) / 2;
        Bitmap[] tiles = new Bitmap[9];
        for (int i = 0; i < 9; i++) {
            // i % 3 is the column and i / 3 is the row.
            tiles[i] = Bitmap.createBitmap(src, left + i % 3 * tile, top + i / 3 * tile, tile, tile);
        }
        return tiles;
    }

    /**
     * The cover with the secret picture (stretched to the cover's size) hidden in it: each
     * channel keeps the cover's top four bits and takes the secret's top four bits as its low four.
     */
    public static Bitmap hide(Bitmap cover, Bitmap secret) {
        int w = cover.getWidth(), h = cover.getHeight();
        int sw = secret.getWidth(), sh = secret.getHeight();
        int[] px = pixels(cover), hidden = pixels(secret);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // Nearest-neighbour scaling maps each cover pixel to a secret pixel by integer
                // ratio.
                int s = hidden[y * sh / h * sw + x * sw / w];
                // The sign bits spread by s >> 4 and the secret's alpha are both masked away by
                // 0x0F0F0F.
                px[y * w + x] = 0xFF000000 | px[y * w + x] & 0xF0F0F0 | s >> 4 & 0x0F0F0F;
            }
        }
        return bitmap(px, w, h);
    }

    /** The picture {@link #hide} hid: each channel's low four bits moved to the top. */
    public static Bitmap reveal(Bitmap src) {
        int[] px = pixels(src);
        for (int i = 0; i < px.length; i++) {
            // Only 16 levels per channel come back. A low nibble of 0xA becomes 0xA0.
            px[i] = 0xFF000000 | (px[i] & 0x0F0F0F) << 4;
        }
        return bitmap(px, src.getWidth(), src.getHeight());
    }

    /**
     * There is one ARGB int per pixel, row by row, with the stride equal to the width.
     */
    private static int[] pixels(Bitmap src) {
        int[] px = new int[src.getWidth() * src.getHeight()];
        src.getPixels(px, 0, src.getWidth(), 0, 0, src.getWidth(), src.getHeight());
        return px;
    }

    private static Bitmap bitmap(int[] px, int w, int h) {
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(px, 0, w, 0, 0, w, h);
        return out;
    }
}
