package unnamed;

public interface ResultSource {

    public abstract ChoiceEngineHelper getHelper();
}
