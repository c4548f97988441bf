/*
 * Single hook that an input implements to get ready before a bytes field is read.
 */
package unnamed;

/** An input a bytes field is read from; prepared before the bytes are wrapped. */
public interface CodedInput {
  void prepareRead();
}
