package com.renvolin.analytics.impl;

import java.util.Arrays;

/**
 * Basic statistics of a sample (mean, sample standard deviation) and the tests the analyses use:
 * Student t quantiles, an unpaired (Welch) t confidence interval and a histogram similarity.
 */
public class Statistics {
	private double mean;
	private double std;

	public double getMean() { return mean; }
	public double getStd() { return std; }

	/**
	 * Mean and sample standard deviation (n - 1); the deviation is 0 for fewer than two values.
	 */
	public void computeBasicStats(double[] data) {
		int n = data.length;
		double sum = 0;
		for (int i = 0; i < n; i++) {
			sum += data[i];
		}
		mean = n == 0 ? Double.NaN : sum / n;
		double ss = 0;
		for (int i = 0; i < n; i++) {
			ss += (data[i] - mean) * (data[i] - mean);
		}
		std = n < 2 ? 0 : Math.sqrt(ss / (n - 1));
	}

	/**
	 * The values that are not negative (negative values mark missing samples).
	 */
	public static double[] removeNegValues(double[] data) {
		int n = 0;
		for (int i = 0; i < data.length; i++) {
			if (data[i] >= 0) {
				n++;
			}
		}
		double[] result = new double[n];
		for (int i = 0, j = 0; i < data.length; i++) {
			if (data[i] >= 0) {
				result[j++] = data[i];
			}
		}
		return result;
	}

	/**
	 * The confidence interval, at significance alpha (two-sided), of mean(data2) - mean(data1),
	 * with Welch's approximation for the degrees of freedom. An interval that contains 0 means
	 * no significant difference.
	 */
	public static double[] unpairedtTest(double[] data1, double[] data2, double alpha) {
		Statistics s1 = new Statistics();
		s1.computeBasicStats(data1);
		Statistics s2 = new Statistics();
		s2.computeBasicStats(data2);
		double v1 = s1.std * s1.std / data1.length;
		double v2 = s2.std * s2.std / data2.length;
		double se = Math.sqrt(v1 + v2);
		double df = (v1 + v2) * (v1 + v2)
			/ (v1 * v1 / Math.max(1, data1.length - 1) + v2 * v2 / Math.max(1, data2.length - 1));
		if (Double.isNaN(df) || df < 1) {
			df = 1;
		}
		double t = getTquantile(1 - alpha / 2, df);
		double diff = s2.mean - s1.mean;
		return new double[] { diff - t * se, diff + t * se };
	}

	/**
	 * The p-quantile of Student's t distribution with df degrees of freedom.
	 */
	public static double getTquantile(double p, double df) {
		if (p == 0.5) {
			return 0;
		}
		if (p < 0.5) {
			return -getTquantile(1 - p, df);
		}
		double lo = 0, hi = 1;
		while (tCdf(hi, df) < p) {
			hi *= 2;
		}
		for (int i = 0; i < 100; i++) {
			double mid = (lo + hi) / 2;
			if (tCdf(mid, df) < p) {
				lo = mid;
			} else {
				hi = mid;
			}
		}
		return (lo + hi) / 2;
	}

	/** P(T <= t) for t >= 0. */
	private static double tCdf(double t, double df) {
		double x = df / (df + t * t);
		return 1 - 0.5 * incompleteBeta(df / 2, 0.5, x);
	}

	/** Regularized incomplete beta function I_x(a, b). */
	private static double incompleteBeta(double a, double b, double x) {
		if (x <= 0) {
			return 0;
		}
		if (x >= 1) {
			return 1;
		}
		double front = Math.exp(logGamma(a + b) - logGamma(a) - logGamma(b)
			+ a * Math.log(x) + b * Math.log(1 - x));
		if (x < (a + 1) / (a + b + 2)) {
			return front * betaFraction(a, b, x) / a;
		}
		return 1 - front * betaFraction(b, a, 1 - x) / b;
	}

	/** Continued fraction of the incomplete beta function (modified Lentz). */
	private static double betaFraction(double a, double b, double x) {
		double tiny = 1e-300;
		double c = 1, d = 1 - (a + b) * x / (a + 1);
		d = Math.abs(d) < tiny ? tiny : d;
		d = 1 / d;
		double h = d;
		for (int m = 1; m <= 300; m++) {
			int m2 = 2 * m;
			double aa = m * (b - m) * x / ((a + m2 - 1) * (a + m2));
			d = 1 + aa * d;
			d = Math.abs(d) < tiny ? tiny : d;
			c = 1 + aa / c;
			c = Math.abs(c) < tiny ? tiny : c;
			d = 1 / d;
			h *= d * c;
			aa = -(a + m) * (a + b + m) * x / ((a + m2) * (a + m2 + 1));
			d = 1 + aa * d;
			d = Math.abs(d) < tiny ? tiny : d;
			c = 1 + aa / c;
			c = Math.abs(c) < tiny ? tiny : c;
			d = 1 / d;
			double del = d * c;
			h *= del;
			if (Math.abs(del - 1) < 1e-12) {
				break;
			}
		}
		return h;
	}

	/** ln Gamma(x), Lanczos approximation. */
	private static double logGamma(double x) {
		double[] c = { 76.18009172947146, -86.50532032941677, 24.01409824083091,
			-1.231739572450155, 0.1208650973866179e-2, -0.5395239384953e-5 };
		double y = x, tmp = x + 5.5;
		tmp -= (x + 0.5) * Math.log(tmp);
		double ser = 1.000000000190015;
		for (int j = 0; j < c.length; j++) {
			ser += c[j] / ++y;
		}
		return -tmp + Math.log(2.5066282746310005 * ser / x);
	}

	/**
	 * How well data2 fits the distribution of data1, on nBins bins over data1's range: first, the
	 * share of data2 that falls inside that range; second, the overlap of the two histograms (the
	 * sum over bins of the smaller relative frequency), 1 for identical distributions.
	 */
	public static DblPoint compDistrSimilarity(double[] data1, double[] data2, int nBins) {
		double[] sorted = data1.clone();
		Arrays.sort(sorted);
		double min = sorted[0];
		double max = sorted[sorted.length - 1];
		double[] f1 = new double[nBins];
		double[] f2 = new double[nBins];
		int inside = 0;
		for (int i = 0; i < data1.length; i++) {
			f1[bin(data1[i], min, max, nBins)] += 1.0 / data1.length;
		}
		for (int i = 0; i < data2.length; i++) {
			if (data2[i] >= min && data2[i] <= max) {
				inside++;
				f2[bin(data2[i], min, max, nBins)] += 1.0 / data2.length;
			}
		}
		double overlap = 0;
		for (int k = 0; k < nBins; k++) {
			overlap += Math.min(f1[k], f2[k]);
		}
		return new DblPoint((double) inside / data2.length, overlap);
	}

	static int bin(double value, double min, double max, int nBins) {
		if (max <= min) {
			return 0;
		}
		int k = (int) ((value - min) / (max - min) * nBins);
		return Math.max(0, Math.min(nBins - 1, k));
	}
}
