// Stand-in for Android-PickerView (com.bigkoo.pickerview), written for this project.
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Collections;
import java.util.List;

/**
 * Two linked wheels (NumberPickers): the first lists the first-level items, the second the
 * items under the first one chosen. Items are shown with toString().
 */
public class OptionsPickerView<T> extends BasePickerView {
    private final NumberPicker wheel1, wheel2;
    private List<T> items1 = Collections.emptyList();
    private List<List<T>> items2 = Collections.emptyList();

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheel1 = new NumberPicker(options.context);
        wheel2 = new NumberPicker(options.context);
        content.addView(wheel1);
        content.addView(wheel2);
        wheel1.setOnValueChangedListener((picker, oldVal, newVal) -> fill(wheel2, second(newVal), 0));
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        items1 = options1Items;
        items2 = options2Items;
        fill(wheel1, items1, options.option1);
        fill(wheel2, second(wheel1.getValue()), options.option2);
    }

    public void setSelectOptions(int option1, int option2) {
        options.option1 = option1;
        options.option2 = option2;
        setPicker(items1, items2);
    }

    private List<T> second(int option1) {
        return items2 != null && option1 < items2.size() ? items2.get(option1) : Collections.<T>emptyList();
    }

    private static void fill(NumberPicker wheel, List<?> items, int selected) {
        int size = items == null ? 0 : items.size();
        String[] labels = new String[Math.max(1, size)];
        labels[0] = "";
        // Labels come from String.valueOf, so an item implementing the library's IPickerViewData
        // shows its toString() here rather than getPickerViewText().
        for (int i = 0; i < size; i++) labels[i] = String.valueOf(items.get(i));
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(labels.length - 1);
        wheel.setDisplayedValues(labels);
        wheel.setValue(Math.max(0, Math.min(selected, labels.length - 1)));
    }

    @Override
    public void returnData() {
        if (options.optionsSelectListener != null) {
            options.optionsSelectListener.onOptionsSelect(wheel1.getValue(), wheel2.getValue(), 0, content);
        }
    }
}
