/*
 * Manual check of QTMovie: shows a labelled window, opens a fixed movie path, prints the time
 * scale and duration, displays one frame as an icon, then frees the movie.
 */
package com.melletia.qtmovie;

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
        
        QTMovie movie = new QTMovie(new File("/Users/sampleuser/Documents/Heart_.mov"));
        
        System.out.println("Movie timescale : " + movie.getTimeScale());
        System.out.println("Movie duration : " + movie.getDuration());
        
        // The requested time is two time-scale units' worth, for example 1200 when the scale is
        // 600; a null result leaves the label as text.
        BufferedImage image = movie.getImageForTime(movie.getTimeScale() * 2);
        if(image != null){
        labels.setIcon(new ImageIcon(image));
        }
        
        movie.dispose();
    }
    
}
