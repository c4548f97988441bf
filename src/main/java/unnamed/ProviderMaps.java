/*
 * Supplies two maps, both the shared empty ImmutableEntryMap, so no entries are contributed.
 */
package unnamed;

import java.util.Map;

public final class ProviderMaps implements MapPair, GeneratedComponent
{
	@Override
    public final Map primary()
    {
        return ImmutableEntryMap.EMPTY;
    }

	@Override
    public final Map secondary()
    {
        return ImmutableEntryMap.EMPTY;
    }
}
