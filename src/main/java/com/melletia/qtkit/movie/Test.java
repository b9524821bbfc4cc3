/*
 * Manual check of QTKitMovie: opens a window with a text label, loads a fixed movie path, prints
 * its time scale and duration, and shows one frame as the label's icon.
 */
package com.melletia.qtkit.movie;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;

public class Test {
    
    public static void main(String[] args) throws Exception {
        
        JFrame f = new JFrame();
        JLabel labels = new JLabel("TEST");
        f.setContentPane(labels);
        f.setSize(400, 300);
        f.setVisible(true);
        
        System.out.println("Welcome to test.");
        
        QTKitMovie movie = new QTKitMovie(new File("/Users/sampleuser/Documents/Heart_.mov"));
        
        System.out.println("Movie timescale : " + movie.getTimeScale());
        System.out.println("Movie duration : " + movie.getDuration());
        
        // Twice the time scale is the requested time, so a scale of 600 asks for time 1200; a null
        // frame leaves only the text.
        BufferedImage image = movie.getImageForTime(movie.getTimeScale() * 2);
        if(image != null){
        labels.setIcon(new ImageIcon(image));
        }
        
        movie.dispose();
    }
    
}
