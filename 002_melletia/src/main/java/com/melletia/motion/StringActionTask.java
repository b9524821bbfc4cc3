package com.melletia.motion;

class StringActionTask implements Runnable {
  final String text;
  final AppContext2 target;
  StringActionTask(AppContext2 processPaste, String text) {
    this.target = processPaste;
    this.text = text;
    }
  public void run() { 
    target.processText(text); 
    }
  }
