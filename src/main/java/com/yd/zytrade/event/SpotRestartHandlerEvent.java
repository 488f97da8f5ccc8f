package com.yd.zytrade.event;

/**
 * Carries the position of the tab page it is meant for; receivers compare it with their own.
 */
public class SpotRestartHandlerEvent {
    private int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
