/*
 * Shows a permission rationale dialog for PermissionX that names the user-facing groups behind the
 * permissions it is given. The constructor fills a fixed permission-to-group map. onCreate
 * inflates the layout, keeps the buttons returned by the RationaleDialog overrides, and builds one
 * message line from the resolved group labels. Permissions absent from the map contribute nothing,
 * and each group is named once however many of its permissions are listed.
 */
package com.mimezo.base.dialog;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.permissionx.guolindev.dialog.RationaleDialog;
import com.mimezo.base.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class PermissionDialog extends RationaleDialog {
    private Button negativeBtn;
    private Button positiveBtn;
    private LinearLayout permissionsLayout;
    private Context context;
    /**
     * Fixed lookup from permission name to its platform permission group; only permissions listed
     * here can produce a label.
     */
    private HashMap<String, String> maps = new HashMap<>();
    /**
     * Groups already written into the message, used to skip repeats.
     */
    private HashSet<String> groupSet = new HashSet<>();
    private List<String> permissionList;
    public PermissionDialog(Context context, List<String> permissionList) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.permissionList = permissionList;
        maps.put("android.permission.READ_CALENDAR", "android.permission-group.CALENDAR");
        maps.put("android.permission.WRITE_CALENDAR", "android.permission-group.CALENDAR");
        maps.put("android.permission.READ_CALL_LOG", "android.permission-group.CALL_LOG");
        maps.put("android.permission.WRITE_CALL_LOG", "android.permission-group.CALL_LOG");
        maps.put("android.permission.PROCESS_OUTGOING_CALLS", "android.permission-group.CALL_LOG");
        maps.put("android.permission.CAMERA", "android.permission-group.CAMERA");
        maps.put("android.permission.ACCESS_COARSE_LOCATION", "android.permission-group.LOCATION");
        maps.put("android.permission.ACCESS_BACKGROUND_LOCATION", "android.permission-group.LOCATION");
        maps.put("android.permission.RECORD_AUDIO", "android.permission-group.MICROPHONE");
        maps.put("android.permission.READ_PHONE_STATE", "android.permission-group.PHONE");
        maps.put("android.permission.READ_PHONE_NUMBERS", "android.permission-group.PHONE");
        maps.put("android.permission.CALL_PHONE", "android.permission-group.PHONE");
        maps.put("android.permission.ANSWER_PHONE_CALLS", "android.permission-group.PHONE");
        maps.put("com.android.voicemail.permission.ADD_VOICEMAIL", "android.permission-group.PHONE");
        maps.put("android.permission.USE_SIP", "android.permission-group.PHONE");
        maps.put("android.permission.ACCEPT_HANDOVER", "android.permission-group.PHONE");
        maps.put("android.permission.BODY_SENSORS", "android.permission-group.SENSORS");
        maps.put("android.permission.ACTIVITY_RECOGNITION", "android.permission-group.ACTIVITY_RECOGNITION");
        maps.put("android.permission.SEND_SMS", "android.permission-group.SMS");
        maps.put("android.permission.RECEIVE_SMS", "android.permission-group.SMS");
        maps.put("android.permission.RECEIVE_WAP_PUSH", "android.permission-group.SMS");
        maps.put("android.permission.RECEIVE_MMS", "android.permission-group.SMS");
        maps.put("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission-group.STORAGE");
        maps.put("android.permission.ACCESS_MEDIA_LOCATION", "android.permission-group.STORAGE");
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_permission_layout);
        TextView messageText = findViewById(R.id.messageText);
        permissionsLayout = findViewById(R.id.permissionsLayout);
        negativeBtn = findViewById(R.id.negativeBtn);
        positiveBtn = findViewById(R.id.positiveBtn);
        messageText.setText("功能未授权");
        buildPermissionsLayout();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // The width is 80% of the screen width, for example 864 px on a display 1080 px wide; the
        // height keeps whatever the window parameters already hold.
        int dialogWidth = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
        int dialogHeight = params.height;
        getWindow().setLayout(dialogWidth, dialogHeight);
    }

    /**
     * The RationaleDialog base reads these buttons; they stay null until onCreate has assigned
     * them.
     */
    @Override
    public View getPositiveButton() {
        return positiveBtn;
    }

    @Override
    public View getNegativeButton() {
        return negativeBtn;
    }

    /**
     * Returns the constructor's list unchanged, so the request covers exactly the permissions this
     * dialog was built for.
     */
    @Override
    public List<String> getPermissionsToRequest() {
        return permissionList;
    }
    private void buildPermissionsLayout() {
        StringBuilder groupNameBuilder = new StringBuilder();
        for (String permission : permissionList) {
            String group = maps.get(permission);
            // A permission with no mapped group, or whose group was already named, adds nothing.
            if (group != null && !groupSet.contains(group)) {
                try {
                    CharSequence groupLabel = context.getPackageManager()
                            .getPermissionGroupInfo(group, 0)
                            .loadLabel(context.getPackageManager());
                    groupNameBuilder.append(",").append(groupLabel);
                    groupSet.add(group);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
        String groupNames = groupNameBuilder.toString();
        String permissionName;
        if (!TextUtils.isEmpty(groupNames)) {
            // Each label was prefixed with a comma, so dropping the first character leaves a
            // comma-separated list. For example, CAMERA and RECORD_AUDIO build a comma, the camera
            // label, a comma and the microphone label, which becomes the two labels joined by one
            // comma.
            permissionName = groupNames.substring(1);
        } else {
            // Falls back to a generic word when no label resolved, including when the permission
            // list is empty.
            permissionName = "相关";
        }
        // Inflated against permissionsLayout without attaching, so its layout params apply, then
        // added once; the whole message is a single TextView.
        TextView textView = (TextView) LayoutInflater.from(context).
                inflate(R.layout.layout_permission_tv, permissionsLayout, false);
        String text = "您尚未开启示例应用“" + permissionName + "”授权，不能使用该功能，" +
                "请前往应用权限设置，打开“" + permissionName + "”权限";
        textView.setText(text);
        permissionsLayout.addView(textView);
    }
}
