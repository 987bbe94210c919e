package app.keyboard;

import com.syvizo.fonts.collections.Keyboard.KeyboardService;

import java.util.function.Predicate;

public final class NonBlankFilter implements Predicate {

    @Override
    public final boolean test(Object path) {
        String s = (String) path;
        int baseCode = KeyboardService.baseCode;
        return !s.trim().isEmpty();
    }

}
