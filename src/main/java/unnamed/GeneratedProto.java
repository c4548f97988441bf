/*
 * One entry point: a method number goes in and that method's result comes out.
 */
package unnamed;

/** A message as the dispatch protocol sees it. */
public interface GeneratedProto {
  Object dynamicMethod(int method, Object arg);
}
