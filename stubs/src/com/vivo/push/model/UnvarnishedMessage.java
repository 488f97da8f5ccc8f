// Stand-in for the vivo push SDK's pass-through message, which no registry serves.
package com.vivo.push.model;

public class UnvarnishedMessage {
    private String message;

    public String getMessage() {
        return message;
    }
}
