package trie;

import java.io.Serializable;
import java.util.HashMap;

/**
 * A prefix of the dictionary's words. terminal marks a whole word, whose rank is value.
 */
public class TrieNode implements Serializable {
    private static final long serialVersionUID = 1L;

    public HashMap<Character, TrieNode> children = new HashMap<>();
    public boolean terminal;
    public int value;
}
