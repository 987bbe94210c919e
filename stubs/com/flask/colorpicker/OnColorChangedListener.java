// Stands in for com.flask.colorpicker.OnColorChangedListener of the QuadFlask colour picker, which
// no registry here serves: ColorPickerView calls it with each colour a touch or slider gives.
package com.flask.colorpicker;

public interface OnColorChangedListener {
    void onColorChanged(int selectedColor);
}
