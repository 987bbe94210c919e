package trie;

import java.io.Serializable;

/**
 * One dictionary line: the word and its rank.
 */
public class ShortcutEntry implements Serializable {
    private static final long serialVersionUID = 1L;

    public String shortcut;
    public int rank;
}
