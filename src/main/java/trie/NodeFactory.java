package trie;

import java.util.function.Function;

/**
 * Creates the node of a new child character, for Map.computeIfAbsent.
 */
public final class NodeFactory implements Function<Object, TrieNode> {
    public final int kind;

    public NodeFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public TrieNode apply(Object key) {
        return new TrieNode();
    }
}
