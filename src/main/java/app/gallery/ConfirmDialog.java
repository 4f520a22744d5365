/*
 * Shows a dialog with a title, one text input and two buttons, and passes the typed text to a
 * callback. The constructor only stores the strings and callbacks. The views exist once onCreate
 * has inflated the layout, and initViews then fills them in and wires the buttons. Cancel runs
 * onCancel and confirm runs onConfirm with the input's text, and each then dismisses the dialog.
 */
package app.gallery;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import res.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmDialog extends Dialog {

    private final String title;
    private final String hint;
    private final String cancelText;
    private final String confirmText;
    /**
     * Receives the input's current text as its single argument; its return value is ignored.
     */
    private final Function1 onConfirm;
    private final Function0 onCancel;

    public ConfirmDialog(Context context,
                         String title,
                         String hint,
                         String cancelText,
                         String confirmText,
                         Function1 onConfirm,
                         Function0 onCancel) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(hint, "hint");
        Intrinsics.checkNotNullParameter(cancelText, "cancelText");
        Intrinsics.checkNotNullParameter(confirmText, "confirmText");
        Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
        Intrinsics.checkNotNullParameter(onCancel, "onCancel");
        this.title = title;
        this.hint = hint;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
    }


    private final void initViews() {
        ((TextView) findViewById(R.id.dialog_title)).setText(title);
        ((EditText) findViewById(R.id.dialog_input)).setHint(hint);
        ((Button) findViewById(R.id.cancel_button)).setText(cancelText);
        ((Button) findViewById(R.id.confirm_button)).setText(confirmText);

        ((Button) findViewById(R.id.cancel_button)).setOnClickListener(v -> { // onClickListener
            // Only this button calls onCancel in this class, and the callback runs before the
            // dialog closes.
            onCancel.invoke();
            dismiss();
        });

        ((Button) findViewById(R.id.confirm_button)).setOnClickListener(v -> { // onClickListener
            // Reads the text at click time, so an untouched field passes an empty string.
            String inputText = ((EditText) findViewById(R.id.dialog_input)).getText().toString();
            onConfirm.invoke(inputText);
            dismiss();
        });
    }

    // 公共方法：设置输入框的文本内容
    public final ConfirmDialog setInputText(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        // The views only exist after onCreate, which runs when the dialog is first shown, so
        // before show() this call changes nothing.
        if (isShowing()) {
            ((EditText) findViewById(R.id.dialog_input)).setText(text);  // 设置输入框
        }
        return this;  // 返回当前对象，支持链式调用
    }

    public final ConfirmDialog setInputType(int inputType) {
        // Same rule as setInputText: an input-type constant such as a number or password type
        // applies only while the dialog is showing.
        if (isShowing()) {
            ((EditText) findViewById(R.id.dialog_input)).setInputType(inputType);  // 设置输入框
        }
        return this;  // 返回当前对象，支持链式调用
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since window features cannot be requested once content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_input);
        // 设置背景颜色为透明
        Window window = getWindow();
        if (window != null) {
            // With a transparent window background, only the layout's own drawing shows instead of
            // the default dialog background.
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        // Runs after setContentView because it looks up views from that layout.
        initViews();
    }
}
