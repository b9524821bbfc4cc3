/*
 * Runnable that finishes a point pick. If the pick was confirmed, it stores the point at the
 * request's index and shows a status message for 1.5 seconds. Either way, it selects that index
 * and turns the point tool button on.
 */
package com.melletia.motion;

import java.awt.geom.Point2D;

class ClickPointTask implements Runnable {
    final PointPickResult context;
    final Point2D point;
    
    
    ClickPointTask(PointPickResult c, Point2D p) {
        context = c;
        point = p;
    }

    public void run() {
        if (context.confirmed) {
            context.request.editor.getPoints().setPoint(context.request.index, point);
            String propertyLeaf = Localizer.get(strings);

            // The index is zero-based, so adding one gives the number shown; for example, index 0
            // is reported as 1.
            String status = FileUtil.format(propertyLeaf, Integer.valueOf(context.request.index + 1));
            context.request.editor.getStatusBar().showMessage(status, 1500L);
        }
        
        context.request.editor.getPoints().select(context.request.index);
        
        // doClick acts like a real click, so it runs only when the button is not selected, leaving
        // an active tool as it is.
        if (!context.request.toolbar.pointButton.isSelected())
            context.request.toolbar.pointButton.doClick();
    }
    private static final String strings;
    
    static {
        String baseString = "";
        
        strings = baseString;
    }
}
