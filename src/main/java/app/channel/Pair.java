/*
 * Immutable two-value holder with value-based equality. equals compares both elements null-safely
 * and requires the other object's class to be exactly Pair. hashCode combines both element hashes,
 * so equal pairs hash alike.
 */
package app.channel;

public final class Pair<A, B> {
    public final A first;
    public final B second;

    public Pair(A a, B b) {
        this.first = a;
        this.second = b;
    }

    public static <A, B> Pair<A, B> of(A a, B b) {
        return new Pair<>(a, b);
    }

    public A getFirst() {
        return this.first;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else if (Pair.class != other.getClass()) {
            return false;
        } else {
            Pair otherPair = (Pair) other;
            if (this.first == null) {
                if (otherPair.first != null) {
                    return false;
                }
            } else if (!this.first.equals(otherPair.first)) {
                return false;
            }

            if (this.second == null) {
                if (otherPair.second != null) {
                    return false;
                }
            } else if (!this.second.equals(otherPair.second)) {
                return false;
            }

            return true;
        }
    }

    @Override
    public int hashCode() {
        int firstHash = this.first == null ? 0 : this.first.hashCode();

        // Null elements hash as 0, so a pair of two nulls hashes to (0+31)*31 = 961; with element
        // hashes 1 and 2 the result is (1+31)*31+2 = 994. Overflow wraps silently in int
        // arithmetic.
        int result = ((firstHash + 31) * 31);
        int secondHash;
        if (this.second == null) {
            secondHash = 0;
        } else {
            secondHash = this.second.hashCode();
        }

        return (result + secondHash);
    }
}
