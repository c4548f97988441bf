/*
 * A function that ignores its argument and returns ProtoMessage's default instance, whatever kind
 * it was built with.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** Functions of one argument, chosen by kind; kind 18 gives the empty stored message, whatever the error. */
public final class AddModifyContextMenu implements Function1<Object, Object> {
  private final int kind;

  public AddModifyContextMenu(int kind) {
    this.kind = kind;
  }

  @Override
  public Object invoke(Object error) {
    // Kind 18, the only one built: a corrupt store file is replaced by the empty message.
    return ProtoMessage.defaultInstance;
  }
}
