package com.app.player.view;

import android.content.Context;
import android.util.AttributeSet;

import name.cpr.VideoEnabledWebView;

/**
 * WebView that reports scroll changes to one optional listener.
 */
public class RoboWebView extends VideoEnabledWebView {

    private OnScrollListener mOnScrollListener = null;

    /**
     * Interface definition for a callback to be invoked when the view has scrolled.
     *
     */
    public interface OnScrollListener {
        /**
         * Notification of scroll change.
         *
         * @param scrollView WebView that has changed.
         * @param scrollX The new horizontal scroll position of the WebView in pixels.
         * @param scrollY The new vertical scroll position of the WebView in pixels.
         * @param oldScrollX The old horizontal scroll position of the WebView in pixels.
         * @param oldScrollY The old vertical scroll position of the WebView in pixels.
         */
        void onScrollChanged(RoboWebView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY);
    }

    public RoboWebView(Context context) {
        super(context);
    }

    public RoboWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoboWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The superclass runs first, so the listener sees the view after its own scroll handling.
        super.onScrollChanged(scrollX, scrollY, oldScrollX, oldScrollY);
        if (mOnScrollListener != null) {
            mOnScrollListener.onScrollChanged(this, scrollX, scrollY, oldScrollX, oldScrollY);
        }
    }

    /**
     * Register a callback to be invoked when this view is scrolled.
     *
     * @param l The listener to notify when this view is scrolled.
     */
    public void setOnScrollListener(OnScrollListener l) {
        // Only one listener is kept. A new call replaces the old one, and null stops
        // notifications.
        mOnScrollListener = l;
    }
}
