/*
 * Contract for anything that supplies hint text as a CharSequence.
 */
package unnamed;

public interface HintSource {
    CharSequence getHint();
}
