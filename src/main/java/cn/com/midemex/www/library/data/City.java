package cn.com.midemex.www.library.data;

import java.util.List;

/**
 * A city of a Province, with its areas. toString is the name, which the option picker shows.
 */
public class City {
    private String name;
    private List<Area> areaList;

    public String getName() {
        return name;
    }

    public List<Area> getAreaList() {
        return areaList;
    }

    @Override
    public String toString() {
        return name;
    }
}
