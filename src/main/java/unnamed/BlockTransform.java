package unnamed;

/**
 * One pass of a bit-sliced circuit over the state its implementation holds.
 */
public interface BlockTransform {
    void transform(byte[] input, byte[] output);
}
