// Stand-in for HMS ML Kit's com.huawei.hms.mlsdk.common.MLFrame: one camera image and its properties.
package com.huawei.hms.mlsdk.common;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

public class MLFrame {
    private final ByteBuffer buffer;
    private final Property property;

    private MLFrame(ByteBuffer buffer, Property property) {
        this.buffer = buffer;
        this.property = property;
    }

    public static MLFrame fromByteArray(byte[] data, Property property) { return new MLFrame(ByteBuffer.wrap(data), property); }

    public Property acquireProperty() { return property; }

    public ByteBuffer getByteBuffer() { return buffer; }

    /** A frame made from bytes carries no bitmap. */
    public Bitmap readBitmap() { return null; }

    public MLFrame getFrame(boolean copyBitmap, boolean copyBuffer) {
        return copyBuffer ? new MLFrame(ByteBuffer.wrap(buffer.array().clone()), property) : this;
    }

    public static class Property {
        private final int width, height, quadrant, formatType;

        private Property(Creator c) {
            width = c.width;
            height = c.height;
            quadrant = c.quadrant;
            formatType = c.formatType;
        }

        public int getWidth() { return width; }

        public int getHeight() { return height; }

        public int getQuadrant() { return quadrant; }

        public int getFormatType() { return formatType; }

        public static class Creator {
            private int width, height, quadrant, formatType;

            public Creator setWidth(int width) { this.width = width; return this; }

            public Creator setHeight(int height) { this.height = height; return this; }

            public Creator setQuadrant(int quadrant) { this.quadrant = quadrant; return this; }

            public Creator setFormatType(int formatType) { this.formatType = formatType; return this; }

            public Property create() { return new Property(this); }
        }
    }
}
