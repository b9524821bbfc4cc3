package com.melletia.motion;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Handle double + clicking by triggering a reset
 */
class DoubleClickResetListener extends MouseAdapter{
    
    /** reference to view */
    final DataTable view;

    /** localizer key */
    private static final String TEXT_KEY = decode("");
    
    /**
     * Create a new instance.
     * 
     * @param view
     *            reference to view to be notified.
     */
    DoubleClickResetListener(DataTable view){
        super();
        this.view=view;
    }

    /** 
     * If the event indicates that two clicks have been gotten, trigger the table
     * to reset the view.
     * 
     * @see java.awt.event.MouseListener#mouseClicked(java.awt.event.MouseEvent)
     */
    @Override
    public void mouseClicked(MouseEvent e){
        if (e.getClickCount()==2){
            view.showMessage(Localizer.get(TEXT_KEY));
            view.canvas.resetView();
            view.plotPanel.repaint();
            view.canvas.setMouseHandler((CanvasMouseHandler)null);
        }
    }

    /**
     * Decode an obfuscated string constant.
     */
    private static String decode(String encoded){
        char[] chars=encoded.toCharArray();
        for (int i=0;i<chars.length;i++){
            int key;
            switch (i%5){
                case 0:
                    key=111;
                    break;
                case 1:
                    key=121;
                    break;
                case 2:
                    key=12;
                    break;
                case 3:
                    key=127;
                    break;
                default:
                    key=61;
                    break;
            }
            chars[i]=(char)(chars[i]^key);
        }
        return new String(chars).intern();
    }

}
