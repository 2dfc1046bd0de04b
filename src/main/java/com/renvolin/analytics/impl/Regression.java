package com.renvolin.analytics.impl;

/**
 * Least squares line y = b0 + b1 * x.
 */
public class Regression {
	private double[] x;
	private double[] y;
	private double b0;
	private double b1;

	public void setX(double[] x) { this.x = x; }
	public void setY(double[] y) { this.y = y; }
	public double getb0() { return b0; }
	public double getb1() { return b1; }

	/**
	 * Fits the line and returns the sum of squared residuals.
	 */
	public double fitLine() {
		int n = x.length;
		double mx = 0, my = 0;
		for (int i = 0; i < n; i++) {
			mx += x[i];
			my += y[i];
		}
		mx /= n;
		my /= n;
		double sxy = 0, sxx = 0;
		for (int i = 0; i < n; i++) {
			sxy += (x[i] - mx) * (y[i] - my);
			sxx += (x[i] - mx) * (x[i] - mx);
		}
		b1 = sxx == 0 ? 0 : sxy / sxx;
		b0 = my - b1 * mx;
		double sse = 0;
		for (int i = 0; i < n; i++) {
			double r = y[i] - b0 - b1 * x[i];
			sse += r * r;
		}
		return sse;
	}
}
