// Stand-in for an unidentified static of the Giphy UI SDK that ModuleFactory kinds 2 and 3 call before returning
// Unit; there is nothing for it to do here.
package app.gif.ui;

public final class ModuleFactoryHook {
    private ModuleFactoryHook() {
    }

    public static void run() {
    }
}
