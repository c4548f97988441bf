package unnamed;

/**
 * Retained-scope module; the scoped provider hands out one retained state per instance.
 */
public final class ChoiceModule implements RetainedStateSource, RetainedScope, GeneratedComponent
{
	Provider stateProvider;

	public ChoiceModule()
	{
		stateProvider = ScopedProvider.wrap(RetainedStateFactory.INSTANCE);
	}

	@Override
	public final ScopeState provideScopeState()
	{
		return (ScopeState)stateProvider.get();
	}
}
