// Stand-in for CityPicker (com.zaaach.citypicker), written for this project.
package com.zaaach.citypicker.model;

/** The city the device is in, listed first by the picker. */
public class LocatedCity extends City {

    public LocatedCity(String name, String province, String code) {
        super(name, province, code);
    }
}
