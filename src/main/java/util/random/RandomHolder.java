/*
 * Supplies random bits through a pluggable implementation. Default is a single DefaultHolder that
 * forwards each nextBits call to the platform's defaultRandom, which is chosen once when the class
 * initializes.
 */
package util.random;

import java.io.Serializable;

import util.internal.ConstructorMarker;
import util.platform.PlatformSupport;

public abstract class RandomHolder {

    public abstract int nextBits();

    public static final class DefaultHolder extends RandomHolder implements Serializable {
        @Override
        public int nextBits() {
            return getImplementation().nextBits();
        }
        private DefaultHolder() {}

        /**
         * The marker is ignored; Default is built by passing null.
         */
        public DefaultHolder(ConstructorMarker marker) {
            this();
        }
    }

    public static final DefaultHolder Default = new DefaultHolder(null);

    public static final RandomHolder getImplementation() {
        return implementation;
    }
    private static final RandomHolder implementation = PlatformSupport.CURRENT.defaultRandom();
}
