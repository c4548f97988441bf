/*
 * Extends a call request with access to its options message.
 */
package unnamed;

/** A call whose options are a proto message (its route option, throttle settings, values). */
public interface ProtoCallRequest extends CallRequest {
  ExtendableMessage getMessage();
}
