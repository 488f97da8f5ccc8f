package cn.com.midemex.www.library.data;

/**
 * A district of a City. toString is the name, which the option picker shows.
 */
public class Area {
    private String name;

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
