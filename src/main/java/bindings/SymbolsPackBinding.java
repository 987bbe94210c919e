package bindings;

import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

/**
 * The views of fragment_symbols_pack that SymbolsPackFragment keeps, passed in id order: the six
 * symbol texts, the four unlock buttons of the premium sets and the four labels shown instead once
 * premium is bought.
 */
public final class SymbolsPackBinding {
    public final ScrollView root;
    public final TextView text1;
    public final TextView text2;
    public final TextView text3;
    public final TextView text4;
    public final TextView text5;
    public final TextView text6;
    public final MaterialButton button1;
    public final MaterialButton button2;
    public final MaterialButton button3;
    public final MaterialButton button4;
    public final TextView label1;
    public final TextView label2;
    public final TextView label3;
    public final TextView label4;

    public SymbolsPackBinding(ScrollView root, TextView text1, MaterialButton button1, TextView label1,
            MaterialButton button2, MaterialButton button3, TextView label2, TextView label3,
            MaterialButton button4, TextView label4, TextView text2, TextView text3, TextView text4,
            TextView text5, TextView text6) {
        this.root = root;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.button4 = button4;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
    }
}
