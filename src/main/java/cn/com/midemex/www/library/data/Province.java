package cn.com.midemex.www.library.data;

import java.util.List;

/**
 * A province of the address picker (assets province.json), with its cities. toString is the name,
 * which the option picker shows.
 */
public class Province {
    private String name;
    private List<City> cityList;

    public String getName() {
        return name;
    }

    public List<City> getCityList() {
        return cityList;
    }

    @Override
    public String toString() {
        return name;
    }
}
