package com.melletia.motion;

public interface Marker {

}
