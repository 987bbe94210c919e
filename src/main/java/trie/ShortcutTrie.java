package trie;

import java.io.Serializable;

/**
 * Completion dictionary: one node per prefix, from an empty root.
 */
public class ShortcutTrie implements Serializable {
    private static final long serialVersionUID = 1L;

    public TrieNode root;
}
