// Stand-in for com.uuzuche.lib_zxing.activity.CaptureFragment (the QR scanner library, which no registry here
// serves). The camera is plain: the fragment shows the layout passed through CodeUtils.setFragmentArgs (preview
// surface and viewfinder) but opens no camera and decodes nothing, so the analyze callback is never called.
package com.uuzuche.lib_zxing.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class CaptureFragment extends Fragment {

    private CodeUtils.AnalyzeCallback analyzeCallback;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null && bundle.getInt(CodeUtils.LAYOUT_ID, -1) != -1) {
            return inflater.inflate(bundle.getInt(CodeUtils.LAYOUT_ID), container, false);
        }
        return new SurfaceView(inflater.getContext());
    }

    public void setAnalyzeCallback(CodeUtils.AnalyzeCallback analyzeCallback) {
        this.analyzeCallback = analyzeCallback;
    }
}
