/*
 * Hands out the single decoder held in ResultAccessor.RESOLVED, the same instance on every call to
 * getResultDecoder.
 */
package unnamed;

public final class ResultCodecProvider implements ResultCodec2 {
    private final ResultDecoder decoder = ResultAccessor.RESOLVED;

    @Override
    public final ResultDecoder getResultDecoder() {
        return decoder;
    }

    @Override
    public final ResultDecoder getResultEncoder() {
        throw null;
    }
}
