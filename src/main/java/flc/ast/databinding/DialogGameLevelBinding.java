/*
 * Holds four TextView children of one dialog layout in final fields set once here;
 * DialogGameLevelBindingImpl finds the views by id and passes them in.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogGameLevelBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvDifficult;

    @NonNull
    public final TextView tvEasy;

    @NonNull
    public final TextView tvExpert;

    @NonNull
    public final TextView tvMedium;

    /**
     * Arguments come in alphabetical order of name (difficult, easy, expert, medium), and each
     * goes straight into its matching field.
     */
    public DialogGameLevelBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView difficultText, TextView easyText, TextView expertText, TextView mediumText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDifficult = difficultText;
        this.tvEasy = easyText;
        this.tvExpert = expertText;
        this.tvMedium = mediumText;
    }

}
