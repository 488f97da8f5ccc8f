/*
 * Prompts for an app update using an AppVersionVo passed through newInstance's arguments. It shows
 * the remote version, release notes split on semicolons, and an update button whose label also
 * serves as its state. A version with isCoerce == 1 is forced: it has no cancel option and reports
 * download progress on the button. Otherwise a cancel text appears and the dialog closes as soon
 * as the download starts. If the APK for this version already exists under Download/ZyTrade, the
 * button starts as the install label. The found or downloaded file is shared with the callbacks
 * through a one-element array.
 */
package com.yd.zytrade.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.midemex.www.library.utils.TextUtil;

import com.azhon.appupdate.listener.OnDownloadListener;
import com.azhon.appupdate.manager.DownloadManager;
import com.azhon.appupdate.util.ApkUtil;
import com.yd.zytrade.R;
import com.yd.zytrade.adapter.AppUpdateAdapter;
import com.yd.zytrade.data.AppVersionVo;
import com.yd.zytrade.databinding.DialogAppUpdateBinding;

import org.jetbrains.annotations.NotNull;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class AppUpdateDialog extends DialogFragment {
    private DialogAppUpdateBinding binding;
    private Context mContext;

    @Override
    public void onAttach(@NonNull @NotNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    /**
     * Puts the version in the arguments as a Serializable, so it survives fragment re-creation;
     * onViewCreated builds nothing when arguments are absent.
     */
    public static AppUpdateDialog newInstance(AppVersionVo version) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", version);
        AppUpdateDialog fragment = new AppUpdateDialog();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        // This applies to forced and optional updates alike; in the optional case only the cancel
        // text closes the dialog.
        setCancelable(false);
    }

    @Override
    public View onCreateView(
            @NonNull @NotNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        View view = inflater.inflate(R.layout.dialog_app_update, container, false);
        binding = DialogAppUpdateBinding.bind(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            AppVersionVo version = (AppVersionVo) getArguments().getSerializable("data");
            String versionName = version.getVersion();
            // An empty version name gives an empty label; otherwise "V" is prefixed, so "2.1.0"
            // shows as "V2.1.0".
            binding.tvRemoteVersion.setText(TextUtil.isEmpty(versionName) ? "" : "V" + versionName);
            AppUpdateAdapter adapter = new AppUpdateAdapter(mContext);
            // "a;b;c" becomes three rows and text without ';' becomes one row. String.split drops
            // trailing empty pieces, so "a;b;" gives two rows. Empty notes give an empty list.
            if (!TextUtil.isEmpty(version.getDescribe()))
                adapter.setNewData(
                        Arrays.asList(
                                version.getDescribe().contains(";") ? version.getDescribe().split(";") : new String[]{version.getDescribe()}
                        )
                );
            else
                adapter.setNewData(new ArrayList<>());
            binding.rv.setAdapter(adapter);
            binding.rv.setLayoutManager(new LinearLayoutManager(mContext));
            boolean force = false;
            // Only the value 1 marks a forced update; every other value is treated as optional.
            if (version.getIsCoerce() == 1)
                force = true;
            Dialog dialog = getDialog();
            if (null != dialog) {
                if (force) {
                    setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);
                } else {
                    // Even optional updates ignore outside taps. Instead, the cancel text and its
                    // divider view are made visible, and the cancel text dismisses the dialog.
                    dialog.setCanceledOnTouchOutside(false);
                    TextView tvCancel = view.findViewById(R.id.tv_cancel);
                    View vV = view.findViewById(R.id.v_v);
                    tvCancel.setVisibility(View.VISIBLE);
                    vV.setVisibility(View.VISIBLE);
                    tvCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                }
            }
            // An array is used so the anonymous listeners, which may capture only effectively
            // final locals, can still replace the file later: first from the existing-file check,
            // then from done().
            File[] result = new File[1];
            if (mContext.getExternalCacheDir() != null) {
                String root = Environment.getExternalStorageDirectory().getAbsolutePath();
                // The file name matches the apkName given to the downloader below, so a package
                // fetched earlier for the same version is recognized here.
                File file = new File(root + "/Download/ZyTrade/示例应用" + versionName + ".apk");
                Log.e("MMM", "" + file.getPath());
                if (file.exists()) {
                    result[0] = file;
                    // Changing the label is what switches the click handler to its install branch.
                    binding.tvUpdate.setText("点击安装");
                }
            }
            // force is reassigned above, so it is not effectively final; this copy lets the
            // listeners capture it.
            boolean finalForce = force;
            String link = version.getUrl();
            binding.tvUpdate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Dispatches on the current label. The update label starts a download and the
                    // install label installs result[0]. Any other label, such as the downloading
                    // text during a forced download, makes taps do nothing, which blocks a second
                    // download.
                    if (binding.tvUpdate.getText().toString().equals("立即更新")) {
                        // The background toast is enabled only for optional updates, because that
                        // dialog is dismissed right after download() and cannot show progress on
                        // its button.
                        DownloadManager manager = new DownloadManager.Builder(getActivity())
                                .showBgdToast(!finalForce)
                                .onDownloadListener(new OnDownloadListener() {
                                    @Override
                                    public void start() {
                                        if (finalForce)
                                            binding.tvUpdate.setText("正在下载…");
                                    }

                                    @Override
                                    public void downloading(int max, int progress) {
                                        if (finalForce)
                                            binding.tvUpdate.setText("正在下载…");
                                    }

                                    @Override
                                    public void done(File apk) {
                                        if (finalForce)
                                            binding.tvUpdate.setText("点击安装");
                                        result[0] = apk;
                                    }

                                    @Override
                                    public void cancel() {

                                    }

                                    @Override
                                    public void error(Throwable e) {
                                        // On a forced update, restoring the update label
                                        // re-enables the download branch so the user can retry.
                                        if (finalForce)
                                            binding.tvUpdate.setText("立即更新");
                                    }
                                })
                                .apkName("示例应用" + versionName + ".apk")
                                .apkUrl(link)
                                .smallIcon(R.mipmap.ic_launcher)
                                .build();
                        manager.download();
                        if (!finalForce)
                            dialog.dismiss();
                    } else if (binding.tvUpdate.getText().toString().equals("点击安装")) {
                        // Does nothing if no file has been found or downloaded yet.
                        if (result[0] != null) {
                            ApkUtil.Companion.installApk(mContext, "com.yd.zytrade", result[0]);
                        }
                    }
                }
            });
        }
    }

    public void show(FragmentManager manager) {
        super.show(manager, "AppUpdate");
    }
}
