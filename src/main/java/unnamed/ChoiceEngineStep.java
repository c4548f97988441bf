/*
 * An immutable pair of a serializer and a file supplier; because the supplier is a function, the
 * file is produced only when it is invoked.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** Where a data store keeps its value: the serializer of the value and the supplier of its file. */
public final class ChoiceEngineStep {
  public final Serializer serializer;
  public final Function0 fileSupplier;

  public ChoiceEngineStep(Serializer serializer, Function0 fileSupplier) {
    this.serializer = serializer;
    this.fileSupplier = fileSupplier;
  }
}
