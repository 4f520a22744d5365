// Stand-in for CameraX: a focus request at a metering point.
package androidx.camera.core;

import java.util.concurrent.TimeUnit;

/** Focus (and exposure, white balance) at one point. */
public final class FocusMeteringAction {
    public static final int FLAG_AF = 1;
    public static final int FLAG_AE = 2;
    public static final int FLAG_AWB = 4;

    private final MeteringPoint point;
    private final int flags;
    private final long autoCancelMillis;

    private FocusMeteringAction(Builder builder) {
        point = builder.point;
        flags = builder.flags;
        autoCancelMillis = builder.autoCancelMillis;
    }

    public MeteringPoint getPoint() {
        return point;
    }

    public int getFlags() {
        return flags;
    }

    public long getAutoCancelDurationInMillis() {
        return autoCancelMillis;
    }

    /** Builds a focus request. */
    public static final class Builder {
        private final MeteringPoint point;
        private final int flags;
        private long autoCancelMillis = 5000;

        public Builder(MeteringPoint point, int flags) {
            this.point = point;
            this.flags = flags;
        }

        public Builder setAutoCancelDuration(long duration, TimeUnit unit) {
            // This stub accepts any duration, zero or negative included; CameraX's builder throws
            // IllegalArgumentException for a duration below 1.
            autoCancelMillis = unit.toMillis(duration);
            return this;
        }

        public FocusMeteringAction build() {
            return new FocusMeteringAction(this);
        }
    }
}
