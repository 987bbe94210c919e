package app.dispatch;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.syvizo.fonts.collections.Keyboard.KeyboardService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import trie.ShortcutTrie;
import trie.TrieNode;

/**
 * Background jobs. Kind 15 looks up the completions of a typed word in the keyboard service's
 * shortcut trie and shows them as suggestion chips. Kind 1 is the app set ID job of MultiHolder
 * kind 0 (Google Play services app set SDK, not served): it answers that no ID is available.
 */
public final class LookupJob implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public LookupJob(int kind, KeyboardService service, String word) {
        this.kind = kind;
        this.target = service;
        this.payload = word;
    }

    // Kind 1: the AppSet ID job that MultiHolder kind 0 runs (GMS AppSet, not served).
    public LookupJob(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (kind) {
            case 15: {
                KeyboardService service = (KeyboardService) target;
                String prefix = (String) payload;
                ShortcutTrie trie = (ShortcutTrie) service.trieCache.primary;
                // The dictionary is still loading (or failed to): nothing to show yet.
                if (trie == null || trie.root == null) {
                    return;
                }
                TrieNode node = trie.root;
                for (int i = 0; i < prefix.length() && node != null; i++) {
                    node = node.children.get(prefix.charAt(i));
                }
                // Whole words under the prefix, highest rank first, ties in word order. A prefix
                // no word starts with gives an empty list, which clears the chips.
                final List<Map.Entry<String, Integer>> found = new ArrayList<>();
                if (node != null) {
                    collectWords(node, new StringBuilder(prefix), found);
                }
                Collections.sort(found, (a, b) -> a.getValue().equals(b.getValue())
                        ? a.getKey().compareTo(b.getKey()) : b.getValue() - a.getValue());
                final List<String> words = new ArrayList<>();
                for (Map.Entry<String, Integer> entry : found) {
                    words.add(entry.getKey());
                }
                service.mainHandler.post(() -> service.updateSuggestionChips(words));
                return;
            }
            case 1:
                ((TaskCompletionSource) payload).setException(new UnsupportedOperationException("App set ID is not available"));
                return;
            default:
                return;
        }
    }

    private static void collectWords(TrieNode node, StringBuilder word, List<Map.Entry<String, Integer>> found) {
        if (node.terminal) {
            found.add(new java.util.AbstractMap.SimpleEntry<>(word.toString(), node.value));
        }
        for (Map.Entry<Character, TrieNode> child : node.children.entrySet()) {
            word.append(child.getKey().charValue());
            collectWords(child.getValue(), word, found);
            word.setLength(word.length() - 1);
        }
    }
}
