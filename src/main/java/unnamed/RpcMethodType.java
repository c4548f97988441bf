/*
 * Two call shapes: one message each way, or one request with a stream of responses.
 */
package unnamed;

/** How many messages go each way in a call. */
public enum RpcMethodType {
  UNARY,
  SERVER_STREAMING,
}
