// Stand-in for an unidentified static of the Giphy UI SDK that ModuleFactory kinds 2 and 3 call before returning
// Unit (R8 kept it under this name); there is nothing for it to do here.
package U7;

public final class a_2 {
    private a_2() {
    }

    public static void a() {
    }
}
