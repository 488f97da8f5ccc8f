package cn.com.midemex.www.library.data;

/**
 * A bank of the bank picker (assets bank.json). toString is its text, which the option picker shows.
 */
public class Bank {
    private String text;

    public String getText() {
        return text;
    }

    @Override
    public String toString() {
        return text;
    }
}
