/* Stand-in for the framework's profile location, which can't be had: the address text (no map is rebuilt). */
package com.galrolix.framework.model.vo;

public class Location {

    private final String address;

    public Location(String address) {
        this.address = address;
    }

    public String getContent(boolean withDetails) {
        return address;
    }
}
