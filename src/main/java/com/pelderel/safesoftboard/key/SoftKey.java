package com.pelderel.safesoftboard.key;

/**
 * One key of a soft keyboard: its text or icon, its size and where it sits (X and Y are its
 * centre, in pixels of the keyboard view).
 */
public class SoftKey {

    public enum KeyType {
        TEXT, ICON
    }

    private KeyType keyType = KeyType.TEXT;
    private String text;
    private int icon;
    private int x;
    private int y;
    private int width;
    private int height;
    private boolean pressed;

    public KeyType getKeyType() {
        return keyType;
    }

    public void setKeyType(KeyType keyType) {
        this.keyType = keyType;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public boolean isPressed() {
        return pressed;
    }

    public void setPreessed(boolean pressed) {
        this.pressed = pressed;
    }

    public boolean inRange(int ex, int ey) {
        return Math.abs(ex - x) * 2 <= width && Math.abs(ey - y) * 2 <= height;
    }

    /**
     * Presses the key when (ex, ey) is on it and releases it otherwise.
     *
     * @return true when that changed the key's state
     */
    public boolean updatePressed(int ex, int ey) {
        boolean on = inRange(ex, ey);
        if (on == pressed) {
            return false;
        }
        pressed = on;
        return true;
    }
}
