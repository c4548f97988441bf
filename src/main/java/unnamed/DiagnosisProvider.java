/*
 * A provider contract that only names itself and fixes its three codecs as shared static
 * instances. InputRequest.POOL decodes input, BaseContract.CODEC decodes results, and
 * ToPersistableBundleRef.BLO_REF encodes them.
 */
package unnamed;

/**
 * Contract of a component's diagnosis provider node (ProviderContractFactory kind 1, key
 * TaskRequest.REQUEST), whose entries are DiagnosisTasks: codecs as the other provider contracts.
 */
public final class DiagnosisProvider extends ProviderContract {
  public DiagnosisProvider(OnboardingNode2 node) {
    super(node, "DiagnosisProvider");
  }

  @Override
  public ResultDecoder getDecoder() {
    return InputRequest.POOL;
  }

  @Override
  public ResultDecoder getResultDecoder() {
    return BaseContract.CODEC;
  }

  @Override
  public ResultDecoder getResultEncoder() {
    return ToPersistableBundleRef.BLO_REF;
  }
}
