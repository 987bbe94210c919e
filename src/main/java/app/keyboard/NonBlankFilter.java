package app.keyboard;

import com.syvizo.fonts.collections.Keyboard.KeyboardService;

import java.util.function.Predicate;

public final class NonBlankFilter implements Predicate {

    @Override
    public final boolean test(Object value) {
        String text = (String) value;
        int baseCode = KeyboardService.baseCode;
        return !text.trim().isEmpty();
    }

}
