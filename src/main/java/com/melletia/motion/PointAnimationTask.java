package com.melletia.motion;

import java.awt.geom.Point2D;

/**
 * The point animation task.
 */
class PointAnimationTask extends Task {

  /**
   * Instantiates a new point animation task.
   * 
   * @param a_mover the mover
   * @param a_target the target
   * @param a_dest the dest
   * @param a_action the action
   */
  PointAnimationTask(final Mover a_mover, final Placeable a_target,
      final Point2D a_dest, final ActionTarget a_action) {
    mover = a_mover;
    target = a_target;
    destination = a_dest;
    action = a_action;
  }

  @Override
  public void execute() {
    final int result;
    result = GlobalFlags.guard;
    
    final Point2D start;
    start = target.getPosition();
    for (int i = 0; i < 10; ++i) {
      double distance;
      target.setPosition(destination);
      try {
        action.apply();
        action.refresh();
      } catch (Exception e) {
        // ignored
      }
      if (i > 5) {
        // stop once the position is back at where it started
        final Point2D point;
        point = target.getPosition();
        distance = point.distance(start);
        if (distance < 0.01 && result == 0) {
            break;
        }
      }
      if (result != 0) {
          break;
      }
    }
  }

  /** The target. */
  final Placeable target;

  /** The destination. */
  final Point2D destination;

  /** The mover. */
  final Mover mover;

  /** The action. */
  final ActionTarget action;

}
