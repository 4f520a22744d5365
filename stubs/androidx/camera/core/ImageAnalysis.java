// Stand-in for CameraX: the analysis use case; when bound it hands its analyzer one frame, the
// stand-in picture.
package androidx.camera.core;

import java.util.concurrent.Executor;

/** Hands camera frames to an analyzer. */
public final class ImageAnalysis extends UseCase {
    public static final int STRATEGY_KEEP_ONLY_LATEST = 0;
    public static final int STRATEGY_BLOCK_PRODUCER = 1;

    private final int backpressureStrategy;
    private final int imageQueueDepth;
    private Executor executor;
    private Analyzer analyzer;

    private ImageAnalysis(Builder builder) {
        backpressureStrategy = builder.backpressureStrategy;
        imageQueueDepth = builder.imageQueueDepth;
    }

    public int getBackpressureStrategy() {
        return backpressureStrategy;
    }

    public int getImageQueueDepth() {
        return imageQueueDepth;
    }

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    /** Called by ProcessCameraProvider when bound. */
    public void deliver(ImageProxy frame) {
        Analyzer target = analyzer;
        if (target != null) {
            // Runs the analyzer once for each call; CameraX instead streams frames for as long as
            // the use case is bound.
            executor.execute(() -> target.analyze(frame));
        }
    }

    /** Receives each frame; it must close it. */
    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    /** Builds an analysis use case. */
    public static final class Builder {
        private int backpressureStrategy = STRATEGY_KEEP_ONLY_LATEST;
        private int imageQueueDepth = 6;

        public Builder setBackpressureStrategy(int strategy) {
            backpressureStrategy = strategy;
            return this;
        }

        public Builder setImageQueueDepth(int depth) {
            imageQueueDepth = depth;
            return this;
        }

        public ImageAnalysis build() {
            return new ImageAnalysis(this);
        }
    }
}
