/*
 * Holds a name, a value and a key set at construction, each read through a getter. The fields are
 * package-visible and not final.
 */
package com.melletia.motion;

public class StringTriple {
    String name;

    String value;

    String key;

    public StringTriple(String name, String value, String key) {
        this.name = name;
        this.value = value;
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String getKey() {
        return key;
    }
}
