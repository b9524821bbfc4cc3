/*
 * Callbacks a view implements to receive a CanvasMouseHandler model, refresh, update, take a title
 * and toggle active.
 */
package com.melletia.motion;

public interface ViewModelListener {
    void setModel(CanvasMouseHandler model);

    void refresh();

    void update();

    void setTitle(String title);

    void setActive(boolean active);
}
