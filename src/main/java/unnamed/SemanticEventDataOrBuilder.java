/*
 * Marker type for SemanticEventData, adding no methods to ProtoMessageOrBuilder.
 */
package unnamed;

public interface SemanticEventDataOrBuilder extends ProtoMessageOrBuilder {
}
