// Stand-in for jaaksi PickerView (org.jaaksi.pickerview), written for this project.
package org.jaaksi.pickerview.topbar;

import android.view.View;
import android.widget.TextView;

/** The bar above the picker: its view, its cancel and confirm buttons and its title. */
public interface ITopBar {
    View getTopBarView();

    View getBtnCancel();

    View getBtnConfirm();

    TextView getTitleView();
}
