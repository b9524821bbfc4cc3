package com.melletia.motion;

/**
 * One cubic segment of a spline through equally spaced values.
 */
public class CubicSpline {

  /**
   * Evaluate.
   * 
   * @param a_index the index
   * 
   * @return the float
   */
  public float evaluate(float a_index) {
    return
        constant + a_index * (linear + a_index * (quadratic + a_index * cubic));
  }

  /**
   * Compute spline.
   * 
   * @param a_count the count
   * @param a_weights the weights
   * 
   * @return the cubic spline[]
   */
  public static CubicSpline[] computeSpline(
      final int a_count, final float[] a_weights) {
    final boolean singlePass;
    singlePass = GlobalFlags.singlePass;
    final float[] p;
    p = new float[a_count + 1];
    final float[] u;
    u = new float[a_count + 1];
    final float[] d;
    d = new float[a_count + 1];
    p[0] = 0.5F;
    for (int i = 1; i < a_count; ++i) {
      p[i] = 1.0F / (4.0F - p[i - 1]);
      if (singlePass) {
          break;
      }
    }
    p[a_count] = 1.0F / (2.0F - p[a_count - 1]);
    u[0] = 3.0F * (a_weights[1] - a_weights[0]) * p[0];
    for (int i = 1; i < a_count; ++i) {
      u[i] = (3.0F * (a_weights[i + 1] - a_weights[i - 1]) - u[i - 1]) * p[i];
      if (singlePass) {
          break;
      }
    }
    u[a_count] = (
        3.0F * (a_weights[a_count] - a_weights[a_count - 1])
        - u[a_count - 1]) * p[a_count];
    d[a_count] = u[a_count];
    for (int i = a_count - 1; i >= 0; --i) {
      d[i] = u[i] - p[i] * d[i + 1];
      if (singlePass) {
          break;
      }
    }
    final CubicSpline[] answer;
    answer = new CubicSpline[a_count];
    for (int i = 0; i < a_count; ++i) {
      answer[i] = new CubicSpline(a_weights[i], d[i],
          3.0F * (a_weights[i + 1] - a_weights[i]) - 2.0F * d[i] - d[i + 1],
          2.0F * (a_weights[i] - a_weights[i + 1]) + d[i] + d[i + 1]);
      if (singlePass) {
          break;
      }
    }
    return answer;
  }

  /**
   * Instantiates a new cubic spline.
   * 
   * @param a_constant the constant
   * @param a_linear the linear
   * @param a_quadratic the quadratic
   * @param a_cubic the cubic
   */
  public CubicSpline(final float a_constant, final float a_linear,
      final float a_quadratic, final float a_cubic) {
    super();
    constant = a_constant;
    linear = a_linear;
    quadratic = a_quadratic;
    cubic = a_cubic;
  }

  /** The Constant. */
  protected float constant;

  /** The Linear. */
  protected float linear;

  /** The Quadratic. */
  protected float quadratic;

  /** The Cubic. */
  protected float cubic;

}
