/*
 * Supplies five shared no-argument functions, built once when the class loads, that callers invoke
 * only for their side effect. The returned Unit carries no data.
 */
package app.gif.ui;

/**
 * The five shared instances differ only in kind. invoke returns kotlin.Unit.INSTANCE for every kind, and kinds 2
 * and 3 call ModuleFactoryHook.run first.
 */
public final class ModuleFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final ModuleFactory FACTORY_FOUR;
    public static final ModuleFactory FACTORY_ONE;
    public static final ModuleFactory FACTORY_THREE;
    public static final ModuleFactory FACTORY_TWO;
    public static final ModuleFactory FACTORY_ZERO;
    public final int kind;

    static {
        ModuleFactory moduleFactory = new ModuleFactory(0, 0);
        FACTORY_ZERO = moduleFactory;
        ModuleFactory moduleFactory2 = new ModuleFactory(0, 1);
        FACTORY_ONE = moduleFactory2;
        ModuleFactory moduleFactory3 = new ModuleFactory(0, 2);
        FACTORY_TWO = moduleFactory3;
        ModuleFactory moduleFactory4 = new ModuleFactory(0, 3);
        FACTORY_THREE = moduleFactory4;
        ModuleFactory moduleFactory5 = new ModuleFactory(0, 4);
        FACTORY_FOUR = moduleFactory5;
    }

    /**
     * arity goes to Lambda as the parameter count. Every shared instance passes 0, matching
     * Function0's no-argument invoke.
     */
    public ModuleFactory(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return kotlin.Unit.INSTANCE;
            case 1:
                return kotlin.Unit.INSTANCE;
            // Kinds 2 and 3 behave the same way.
            case 2:
                ModuleFactoryHook.run();
                return kotlin.Unit.INSTANCE;
            case 3:
                ModuleFactoryHook.run();
                return kotlin.Unit.INSTANCE;
            // Kind 4 and any value outside 0 to 3 fall through here and do nothing.
            default:
                return kotlin.Unit.INSTANCE;
        }
    }
}
