/*
 * Pairs a message digest with a new State object, which getState returns so the holder can be used
 * wherever a Stateful is expected.
 */
package app.digest;

import java.security.MessageDigest;

import app.state.State;
import app.state.Stateful;

public final class DigestState implements Stateful {
    public final State state = new State();
    public final MessageDigest digest;

    public DigestState(MessageDigest messageDigest) {
        this.digest = messageDigest;
    }

    @Override
    public final State getState() {
        return this.state;
    }
}
