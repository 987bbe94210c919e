package callbacks;

/**
 * Marks an activity that hosts the theme fragments.
 */
public interface FragmentHost {
}
