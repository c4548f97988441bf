/*
 * Pairs a node identity with a PersistableBundle of input so a request can be compared, printed
 * and persisted. Equality and hashing use both fields. toPersistableBundle starts from the node's
 * own bundle and adds the input under the INPUT key. Name and component lookups cast the node to
 * NodeRefImpl, and asNodeRef casts it to NodeRef, so those methods need a node of those types.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.PersistableBundle;

public final class InputRequest implements Persistable, NodeIdentity {
    public static final ContractCodec POOL = new ContractCodec(15);
    public final NodeIdentity node;
    public final PersistableBundle input;

    public InputRequest(NodeIdentity node, PersistableBundle input) {
        this.node = node;
        this.input = input;
    }

    @Override
    public final NodeRef asNodeRef() {
        return (NodeRef) this.node;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InputRequest)) {
            return false;
        }
        InputRequest other = (InputRequest) o;
        if (!Intrinsics.areEqual(this.node, other.node)) {
            return false;
        }
        return Intrinsics.areEqual(this.input, other.input);
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes with a multiplier of 31, e.g. node hash 3 and input hash 4 give
        // 3*31+4 = 97; a null field throws NullPointerException here.
        return this.input.hashCode() + (this.node.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Request(node=" + this.node + ", input=" + this.input + ")";
    }

    @Override
    public final PersistableBundle toPersistableBundle() {
        PersistableBundle bundle = PersistableAdapters.nodeToBundle(this.node);
        // Writes into the bundle produced for the node, so the node's keys and INPUT end up in one
        // bundle.
        bundle.putPersistableBundle("INPUT", this.input);
        return bundle;
    }

    @Override
    public final String getSubcomponent() {
        throw null;
    }

    @Override
    public final String getNodePackage() {
        throw null;
    }

    @Override
    public final OnboardingComponentRef asComponentRef() {
        throw null;
    }

    @Override
    public final String getNodeComponent() {
        return ((NodeRefImpl) this.node).nodeComponent;
    }

    @Override
    public final String getNodeName() {
        return ((NodeRefImpl) this.node).nodeName;
    }

    @Override
    public final String identity() {
        return BundleCodecs.identityOf(this.node);
    }
}
