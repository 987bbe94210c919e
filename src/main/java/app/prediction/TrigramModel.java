package app.prediction;

import java.util.HashMap;

/**
 * Next-word counts: the key is the two previous words joined by a space, the value maps each word
 * that followed them to how often it did.
 */
public class TrigramModel {
    public HashMap<String, HashMap<String, Integer>> model = new HashMap<>();
}
