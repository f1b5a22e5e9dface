/*
 * Runs each of six BlockTransform implementations over a zzca whose public long fields are read
 * and written by reflection, always on a copy unless the test means to keep the change. The first
 * test checks that every bit position of the words is computed on its own. The second checks that
 * the byte arrays play no part and that state carries from one call to the next. The third checks
 * relations between named words after one call.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.android.gms.internal.zzca;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** L1: the six bit-sliced circuits run over a zzca through BlockTransform, as their comments say. */
@RunWith(RobolectricTestRunner.class)
public class BlockTransformTest {

    /**
     * All public fields of zzca, each read and set as a long, so any non-long field would make
     * these calls throw; words and stateOf index the same array, which keeps their order matched.
     */
    private static final Field[] WORDS = zzca.class.getFields();

    /**
     * Each entry builds a transform over the state it is given, with a byte argument of 0; a new
     * transform is built for each state tested.
     */
    private static final List<Function<zzca, BlockTransform>> TRANSFORMS = Arrays.asList(
            s -> new BitsliceCipher(s, (byte) 0),
            s -> new BitsliceTransform(s, (byte) 0),
            s -> new BitslicedBlockCipher(s, (byte) 0),
            s -> new BitslicedCipher(s, (byte) 0),
            s -> new BitslicedCipher2(s, (byte) 0),
            s -> new BitslicedSbox(s, (byte) 0));

    /**
     * A fixed seed gives the same starting words on every run; each test uses its own seed.
     */
    private static zzca randomState(long seed) throws Exception {
        Random random = new Random(seed);
        zzca state = new zzca();
        for (Field word : WORDS) {
            word.setLong(state, random.nextLong());
        }
        return state;
    }

    private static long[] words(zzca state) throws Exception {
        long[] words = new long[WORDS.length];
        for (int i = 0; i < WORDS.length; i++) {
            words[i] = WORDS[i].getLong(state);
        }
        return words;
    }

    private static zzca stateOf(long[] words) throws Exception {
        zzca state = new zzca();
        for (int i = 0; i < WORDS.length; i++) {
            WORDS[i].setLong(state, words[i]);
        }
        return state;
    }

    /**
     * Copies the words of in first, so in keeps its values and can be compared with the result;
     * the transform gets null for both arrays.
     */
    private static zzca after(Function<zzca, BlockTransform> transform, zzca in) throws Exception {
        zzca state = stateOf(words(in));
        transform.apply(state).transform(null, null);
        return state;
    }

    @Test
    public void everyBitPositionRunsTheSameCircuitOnItsOwn() throws Exception {
        for (Function<zzca, BlockTransform> transform : TRANSFORMS) {
            // The class name only labels failures; building over a null state relies on the
            // constructors not touching it.
            String name = transform.apply(null).getClass().getSimpleName();
            long[] in = words(randomState(1));
            long[] out = words(after(transform, stateOf(in)));
            for (int bit = 0; bit < 64; bit++) {
                // Each word all ones or all zeros, after this bit of the mixed input: every bit
                // position must then give this bit of the mixed result.
                long[] lane = new long[in.length];
                for (int i = 0; i < in.length; i++) {
                    // Spreads bit bit of each word over the whole word: a set bit gives -1 (all
                    // ones), a clear bit 0; for example in[i] = 5 gives -1 at bit 0, 0 at bit 1,
                    // -1 at bit 2.
                    lane[i] = -((in[i] >>> bit) & 1);
                }
                long[] laneOut = words(after(transform, stateOf(lane)));
                for (int i = 0; i < in.length; i++) {
                    // If the circuit uses only bitwise operations, each output bit depends only on
                    // the input bits at the same position, so a word of all ones or all zeros must
                    // come out as all ones or all zeros, matching that bit of the full result.
                    assertEquals(name + "." + WORDS[i].getName() + " bit " + bit,
                            -((out[i] >>> bit) & 1), laneOut[i]);
                }
            }
        }
    }

    @Test
    public void aCallStartsFromThePreviousOneAndLeavesTheArraysAlone() throws Exception {
        for (Function<zzca, BlockTransform> transform : TRANSFORMS) {
            zzca state = randomState(2);
            long[] withoutArrays = words(after(transform, state));
            byte[] input = {1, 2, 3};
            byte[] output = {4, 5, 6};
            BlockTransform running = transform.apply(state);
            running.transform(input, output);
            // The call with arrays gave exactly the words of the run without them, so the arrays
            // do not change the result, and the next two checks show they are not written either.
            assertArrayEquals(withoutArrays, words(state));
            assertArrayEquals(new byte[] {1, 2, 3}, input);
            assertArrayEquals(new byte[] {4, 5, 6}, output);
            running.transform(input, output);
            // Running again from the state the first call left must change it once more, which
            // shows each call builds on what the previous one left.
            assertFalse(Arrays.equals(withoutArrays, words(state)));
        }
    }

    @Test
    public void wordsTheCommentsDescribeHoldTheStatedValues() throws Exception {
        zzca in = randomState(3);

        // Never assigned: zzaaz, zzaaj, zzaan. Last value of zzads: zzzl & ~zzzd.
        zzca s = after(x -> new BitsliceCipher(x, (byte) 0), in);
        // Equal to the input, since this circuit never assigns these words.
        assertEquals(in.zzaaz, s.zzaaz);
        assertEquals(in.zzaaj, s.zzaaj);
        assertEquals(in.zzaan, s.zzaan);
        assertEquals(s.zzzl & ~s.zzzd, s.zzads);

        s = after(x -> new BitsliceTransform(x, (byte) 0), in);
        // No bit is set in zzafi that is clear in zzabn.
        assertEquals(0, s.zzafi & ~s.zzabn);

        // Last lines: zzaap split by zzaah into zzadv = zzadx and zzadq = zzaay; zzacp their XOR.
        s = after(x -> new BitslicedBlockCipher(x, (byte) 0), in);
        assertEquals(s.zzaap & ~s.zzaah, s.zzadv);
        assertEquals(s.zzadv, s.zzadx);
        assertEquals(s.zzaap & s.zzaah, s.zzadq);
        assertEquals(s.zzadq, s.zzaay);
        assertEquals(s.zzaap ^ s.zzaah, s.zzacp);

        // Final steps combine the new zzaav with zzaaf and zzabd.
        s = after(x -> new BitslicedCipher(x, (byte) 0), in);
        assertEquals(s.zzaav | s.zzaaf, s.zzadb);
        assertEquals(s.zzabd & ~s.zzaav, s.zzacn);
        assertEquals(s.zzaav & ~s.zzabd, s.zzafd);

        // Never written: zzaaw, zzzg, zzaak. Left in zzabh: zzzc & ~zzzs.
        s = after(x -> new BitslicedCipher2(x, (byte) 0), in);
        assertEquals(in.zzaaw, s.zzaaw);
        assertEquals(in.zzzg, s.zzzg);
        assertEquals(in.zzaak, s.zzaak);
        assertEquals(s.zzzc & ~s.zzzs, s.zzabh);

        // zzzv keeps zzadm & ~zzaai, zzada the same value with zzabg XORed in.
        s = after(x -> new BitslicedSbox(x, (byte) 0), in);
        assertEquals(s.zzadm & ~s.zzaai, s.zzzv);
        assertEquals(s.zzzv ^ s.zzabg, s.zzada);
    }
}
