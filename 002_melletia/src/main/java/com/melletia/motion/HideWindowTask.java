package com.melletia.motion;

class HideWindowTask implements Runnable {
    final PopupHolder owner;


    HideWindowTask(PopupHolder o) {
        owner = o;
    }

    public void run() {
        owner.popup.setVisible(false);
    }
}
