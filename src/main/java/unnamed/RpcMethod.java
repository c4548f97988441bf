/*
 * An immutable description built through its Builder: build copies the builder's public fields and
 * its sampled flag once, and toString shows the name, the type and the sampled flag.
 */
package unnamed;

/** Describes a service method: its full name, its type and how its messages are serialised. */
public final class RpcMethod<Req extends GeneratedMessageLite, Resp extends GeneratedMessageLite> {
  public final RpcMethodType type;
  public final String fullMethodName;
  public final ProtoMarshaller<Req> requestMarshaller;
  public final ProtoMarshaller<Resp> responseMarshaller;
  public final boolean sampled;

  private RpcMethod(Builder<Req, Resp> builder) {
    this.type = builder.type;
    this.fullMethodName = builder.fullMethodName;
    this.requestMarshaller = builder.requestMarshaller;
    this.responseMarshaller = builder.responseMarshaller;
    this.sampled = builder.sampled;
  }

  public static <Req extends GeneratedMessageLite, Resp extends GeneratedMessageLite>
      Builder<Req, Resp> newBuilder() {
    // The new builder's fields stay null or false until they are set, and build checks none of
    // them.
    return new Builder<>();
  }

  /** "service/method", e.g. "pkg.ChoiceEngineService/GetEligibilityAndChoicesData". */
  public static String fullMethodName(String serviceName, String methodName) {
    return serviceName + "/" + methodName;
  }

  @Override
  public String toString() {
    // For example, a sampled unary method named "a/b" prints as RpcMethod[a/b, UNARY, sampled]; an
    // unsampled one leaves out the last part.
    return "RpcMethod[" + fullMethodName + ", " + type + (sampled ? ", sampled" : "") + "]";
  }

  public static final class Builder<Req extends GeneratedMessageLite, Resp extends GeneratedMessageLite> {
    public RpcMethodType type;
    public String fullMethodName;
    public ProtoMarshaller<Req> requestMarshaller;
    public ProtoMarshaller<Resp> responseMarshaller;
    /**
     * Private, so markSampled is the only way to turn it on, and nothing turns it off.
     */
    private boolean sampled;

    /** Marks the method's calls for local tracing. */
    public void markSampled() {
      sampled = true;
    }

    public RpcMethod<Req, Resp> build() {
      return new RpcMethod<>(this);
    }
  }
}
