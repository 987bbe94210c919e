// Stand-in for Google Analytics for Firebase / GMS measurement's config wrapper (not served): nothing is
// measured or sent.
package app.measurement.tasks;

public class ConfigWrapper {
    public Object config;
}
