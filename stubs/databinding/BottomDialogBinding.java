// Stand-in for the view binding of the Giphy UI bottom dialog (BottomDialog): scrollView is its NestedScrollView,
// bodyText its TextView body.
package databinding;

public class BottomDialogBinding {
    public Object scrollView;
    public Object bodyText;
}
