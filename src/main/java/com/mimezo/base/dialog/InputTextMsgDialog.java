/*
 * Runs a comment input dialog pinned to the bottom of the screen. It opens with the soft keyboard,
 * caps the text at 200 characters and checks it against a sensitive-word list before passing it to
 * an OnTextSendListener. A TextWatcher keeps cacheStr in step with the edit box, and dismiss()
 * hands cacheStr to the listener's dismiss callback as the draft. Text is sent from the confirm
 * button or the keyboard's send action. The dialog closes on an outside tap, the back key, the
 * done action, or when a layout change shows the keyboard going from visible to hidden. The
 * constructor runs init() before setLayout(), so the views exist before the window is sized.
 */
package com.mimezo.base.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.R;
import com.mimezo.base.utils.SensitiveChecker;
import com.mimezo.base.utils.SnackBarUtil;
import com.mimezo.base.views.InputEditSend;
import com.mimezo.mvplib.utils.ScreenUtil;

@NBSInstrumented
public class InputTextMsgDialog extends AppCompatDialog {
    /**
     * 评论字数控制
     */
    private final int maxNumber = 200;
    /**
     * Callbacks for the host: onTextSend receives trimmed, non-empty text, and dismiss receives
     * whatever cacheStr holds at the moment the dialog closes.
     */
    public interface OnTextSendListener {
        void onTextSend(String msg);

        void dismiss(String msg);
    }

    private OnTextSendListener mOnTextSendListener;
    private final Context mContext;
    private InputEditSend messageTextView;
    private String hintTxt;
    /**
     * Last measured keyboard height in pixels; a change from a positive value to zero or less is
     * read as the keyboard being hidden.
     */
    private int mLastDiff = 0;
    /**
     * Mirror of the edit box text, rewritten on every text change and emptied after sends,
     * sensitive-word rejections and dismiss.
     */
    private String cacheStr = "";
    /**
     * 文本输入框是否粘贴了文本 true粘贴  false不是粘贴键盘输入的
     */
    private boolean isPaste = false;

    public InputTextMsgDialog(Context context, int theme) {
        super(context, theme);
        this.mContext = context;
        init();
        setLayout();
    }
    /**
     * 获取编辑的内容
     */
    public String getCacheStr() {
        return cacheStr;
    }
    /**
     * 设置提示文字
     */
    public void setHint(String str) {
        this.hintTxt = str;
        messageTextView.setHint(hintTxt);
    }

    /**
     * 设置默认文字
     */
    public void setString(String str) {
        if (!TextUtils.isEmpty(str)) {
            messageTextView.setText(str);
        } else {
            messageTextView.setText("");
            messageTextView.setHint(hintTxt);
        }
    }

    private void init() {
        setContentView(R.layout.dialog_input_text);
        messageTextView = findViewById(R.id.et_input_message);
        LinearLayout mRootView = findViewById(R.id.rl_input_view);
        TextView ivConfirm = findViewById(R.id.iv_confirm);
        messageTextView.requestFocus();
        setCanceledOnTouchOutside(true);
        // Loads the nick_name string array into the shared SensitiveChecker, which both the
        // confirm button and the done action consult.
        SensitiveChecker.getInstance().init(mContext.getResources().getStringArray(R.array.nick_name));
        // The input view reports whether the latest change was a paste; onTextChanged reads this
        // flag once and then resets it.
        messageTextView.setInputChange(isPaste -> this.isPaste = isPaste);
        messageTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Over the limit, a typed change is cut to its first 200 characters, while a
                // pasted change is dropped by restoring the previous cacheStr. Example: with 50
                // characters present, pasting 300 more gives 350, isPaste is true, and the box
                // returns to the 50. setText re-enters this method with a legal length, so the
                // nested call only refreshes cacheStr.
                if (s.length() > maxNumber) {
                    Toast.makeText(mContext, "评论字数限制200字以下", Toast.LENGTH_LONG).show();
                    if (!isPaste) {
                        cacheStr = s.subSequence(0, maxNumber).toString();
                    }
                    messageTextView.setText(cacheStr);
                }
                // Reads back from the view rather than from s, because setText above may have
                // replaced the text.
                cacheStr = messageTextView.getText().toString();
                isPaste = false;
                // Every change moves the cursor to the end, including edits made in the middle.
                messageTextView.setSelection(cacheStr.length());
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Confirm is enabled and drawn in the primary colour only while the box has at
                // least one character; otherwise it is grey.
                ivConfirm.setEnabled(s.length() > 0);
                if (s.length() > 0) {
                    ivConfirm.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
                } else {
                    ivConfirm.setTextColor(ContextCompat.getColor(mContext, R.color.gray_999999));
                }
            }
        });

        ivConfirm.setOnClickListener(v -> {
            String msg = messageTextView.getText().toString().trim();
            // Sensitive text is rejected and wiped before any length check, and the dialog stays
            // open.
            if (SensitiveChecker.getInstance().isContaintSensitive(msg, SensitiveChecker.maxMatchType)) {
                Toast.makeText(mContext, "评论中包括敏感词，请重新填写! ", Toast.LENGTH_LONG).show();
                messageTextView.setText("");
                cacheStr = "";
                return;
            }
            if (msg.length() > 200) {
                Toast.makeText(mContext, "评论字数限制200字以下", Toast.LENGTH_LONG).show();
                return;
            }
            if (!TextUtils.isEmpty(msg)) {
                mOnTextSendListener.onTextSend(msg);
            } else {
                SnackBarUtil.showSnackBar(this, "评论为空，多说一点吧~");
            }
            // After a send or an empty-message notice the draft is cleared, so a later dismiss
            // passes an empty string even though the box still shows its text.
            cacheStr = "";
        });
        /*
         * 发送 判读
         * */
        messageTextView.setOnEditorActionListener((v, actionId, event) -> {
            // The send action delivers non-empty text and empties the box, so cacheStr is already
            // empty when dismiss() reports it. The dialog then closes even when the text was
            // empty.
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                String msg = messageTextView.getText().toString().trim();
                if (!TextUtils.isEmpty(msg)) {
                    mOnTextSendListener.onTextSend(msg);
                    messageTextView.setText("");
                }
                dismiss();
                messageTextView.setText(null);
                return true;
            } else if (actionId == EditorInfo.IME_ACTION_DONE || actionId == KeyEvent.KEYCODE_ENTER) {
                String content = messageTextView.getText().toString();
                if (SensitiveChecker.getInstance().isContaintSensitive(content, SensitiveChecker.maxMatchType)) {
                    Toast.makeText(mContext, "评论中包括敏感词，请重新填写! ", Toast.LENGTH_LONG).show();
                    messageTextView.setText("");
                    cacheStr = "";
                    return true;
                }
                if (content.length() > maxNumber) {
                    Toast.makeText(mContext, "评论字数限制200字以下", Toast.LENGTH_LONG).show();
                    return true;
                }
                if (messageTextView.length() > 0) {
                    ScreenUtil.hideSoftKeyboard(mContext, messageTextView);
                    dismiss();
                } else {
                    Toast.makeText(mContext, "请输入文字", Toast.LENGTH_LONG).show();
                }
                return true;
            }
            return false;
        });

        // Returning false leaves every key event to the edit box's default handling.
        messageTextView.setOnKeyListener((v, keyCode, event) -> false);

        // A tap on the root layout outside the input controls closes the dialog.
        mRootView.setOnClickListener(v -> dismiss());
        mRootView.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            Rect r = new Rect();
            //DecorView是window中的最顶层view，可以从window中通过getDecorView获取到DecorView。 通过decorView获取到程序显示的区域
            getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
            //获取屏幕的高度
            int screenHeight = getWindow().getDecorView().getRootView().getHeight();
            //计算出键盘的高度
            int heightDifference = screenHeight - r.bottom;
            //键盘从显示变为收起时关闭弹窗
            if (heightDifference <= 0 && mLastDiff > 0) {
                // Example: a screen height of 2400 and a visible bottom of 1500 give 900 while the
                // keyboard shows. When it hides, the bottom returns to 2400 and the difference
                // drops to 0 while mLastDiff is still 900, so the dialog closes.
                dismiss();
            }
            mLastDiff = heightDifference;
        });

        this.setOnKeyListener((dialog, keyCode, event) -> {
            // Only the first back event of a press closes the dialog; returning false lets the
            // normal back handling run as well.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                dismiss();
            }
            return false;
        });
    }

    private void setLayout() {
        Window window = getWindow();
        // Anchors the window to the bottom at full width and content height, and asks for the soft
        // keyboard to be shown with the dialog.
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        setCancelable(true);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    /*向外公开Listener接口的接口*/
    public void setOnTextSendListener(OnTextSendListener listener) {
        mOnTextSendListener = listener;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Resetting mLastDiff keeps a stale keyboard height from closing the next showing on its
        // first layout change.
        mLastDiff = 0;
        if (mOnTextSendListener != null) {
            // The draft is cleared only when a listener is set; without one, cacheStr survives the
            // dismiss.
            mOnTextSendListener.dismiss(cacheStr);
            cacheStr = "";
        }
    }

    /**
     * 清空评论框
     */
    public void clearInput() {
        // Also empties cacheStr, through the TextWatcher's onTextChanged.
        messageTextView.setText("");
    }

    @Override
    public void show() {
        super.show();
    }
}
