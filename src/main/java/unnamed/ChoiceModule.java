/*
 * Provides a ScopeState from a wrapped ScopeStateFactory provider that is created once in the
 * constructor.
 */
package unnamed;

public final class ChoiceModule implements ScopeStateSource, GeneratedComponent
{
	Provider stateProvider;

	public ChoiceModule()
	{
		stateProvider = ScopedProvider.wrap(ScopeStateFactory.INSTANCE);
	}

	@Override
	public final ScopeState provideScopeState()
	{
		return (ScopeState)stateProvider.get();
	}
}
