/*
 * Drives a checkable end icon that shows or hides an EditText's password. The base handler
 * receives the field through attachEditText, and both attaching and refresh update the icon state.
 * isChecked reads the toggle state from the field's current transformation method rather than from
 * a stored flag. initialize masks password-type fields, and release always puts the mask back.
 */
package app.util;

import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.R;

public final class PasswordToggleDelegate extends EndIconHandler {
    /**
     * The click action receives this delegate, so clicks route back to it.
     */
    public final ClickAction clickListener = new ClickAction(5, this);
    public EditText editText;
    public int endIconRes;

    public PasswordToggleDelegate(EndIconContext endIconContext, int iconRes) {
        super(endIconContext);
        // The Material eye drawable is the default; a non-zero iconRes replaces it, and zero keeps
        // the default.
        this.endIconRes = R.drawable.design_password_eye;
        if (iconRes != 0) {
            this.endIconRes = iconRes;
        }
    }

    @Override
    public final void refresh() {
        refreshIconState();
    }

    @Override
    public final int getContentDescriptionRes() {
        return R.string.password_toggle_content_description;
    }

    @Override
    public final int getIconRes() {
        return this.endIconRes;
    }

    @Override
    public final View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    @Override
    public final boolean isCheckable() {
        return true;
    }

    @Override
    public final boolean isChecked() {
        // Checked means the text is visible: true when no field is attached or when its
        // transformation is not a PasswordTransformationMethod.
        return !(this.editText != null && (this.editText.getTransformationMethod() instanceof PasswordTransformationMethod));
    }

    @Override
    public final void attachEditText(EditText editText) {
        this.editText = editText;
        refreshIconState();
    }

    @Override
    public final void initialize() {
        // Mask the text only for the password input types.
        if (this.editText != null && (this.editText.getInputType() == InputType.TYPE_NUMBER_VARIATION_PASSWORD
                || this.editText.getInputType() == InputType.TYPE_TEXT_VARIATION_PASSWORD
                || this.editText.getInputType() == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                || this.editText.getInputType() == InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD)) {
            this.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    @Override
    public final void release() {
        if (this.editText != null) {
            // The mask is restored on release whatever the field's input type, unlike initialize.
            this.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }
}
