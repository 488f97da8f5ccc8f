/*
 * Adapts a View click to a single Listener callback, tagging it with a fixed integer source id.
 * One listener can then serve several views and tell them apart by that id.
 */
package com.yd.zytrade.generated.callback;

// Listener Generated for the Model Consumers.
public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }
}
