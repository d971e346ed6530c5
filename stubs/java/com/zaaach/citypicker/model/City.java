// Stand-in for CityPicker (com.zaaach.citypicker), written for this project.
package com.zaaach.citypicker.model;

/** A city; the app reads only its name. */
public class City {
    private final String name;

    public City(String name, String province, String code) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
