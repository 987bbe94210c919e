// Stand-in for the Giphy SDK core's completion handler (R8 kept it under this name): d(result, error).
package r3;

public interface a_2 {
    void d(Object result, Throwable error);
}
