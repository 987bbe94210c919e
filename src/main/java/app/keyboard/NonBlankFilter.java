/*
 * Keeps strings that still have characters after trim; a null or non-String value throws.
 */
package app.keyboard;

import java.util.function.Predicate;

public final class NonBlankFilter implements Predicate {

    @Override
    public final boolean test(Object value) {
        String text = (String) value;
        return !text.trim().isEmpty();
    }

}
