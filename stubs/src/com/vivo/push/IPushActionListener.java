// Stand-in for the vivo push SDK's action listener, which no registry serves. State 0 is success.
package com.vivo.push;

public interface IPushActionListener {
    void onStateChanged(int state);
}
