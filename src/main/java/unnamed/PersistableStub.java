/*
 * One type implementing both the Decoder and Persistable interfaces, so it fits where either is
 * expected.
 */
package unnamed;

import android.os.PersistableBundle;

final class PersistableStub implements Decoder, Persistable {
    @Override
    public Object decode(Object payload, DecodeContext context) {
        throw null;
    }

    @Override
    public PersistableBundle toPersistableBundle() {
        throw null;
    }
}
