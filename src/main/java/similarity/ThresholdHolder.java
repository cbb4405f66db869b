package similarity;

/**
 * The largest edit distance IdCardParser still accepts when it looks for a label among the scanned lines;
 * null means the distance is not limited.
 */
public final class ThresholdHolder {
    public final Integer threshold;

    public ThresholdHolder(Integer threshold) {
        this.threshold = threshold;
    }
}
