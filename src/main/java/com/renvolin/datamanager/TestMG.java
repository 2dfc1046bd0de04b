/*
 * Draws a million samples from a modified Gaussian and prints a histogram in buckets of 10 up to
 * LIMIT, then the count over the limit and the sample mean. ModifiedGaussian follows the same
 * steps as EventGenerator.getModifiedGaussian but keeps the fraction.
 */
package com.renvolin.datamanager;

import com.renvolin.util.Util;

import java.util.Random;

public class TestMG
{
	private final static int  NSAMPLES = 1000000;
	private final static int  MID = 400; // ...distribution pole
	/**
	 * LIMIT is 400 * 5 / 2 = 1000, which gives 100 buckets.
	 */
	private final static int  LIMIT = MID * 5 / 2;
	private final static int  BSIZE = 10; // ...report bucket size
	private final static Random  ran = new Random();

	private static int  overLimit = 0;
	private static double  sampleSum = 0;

	public static void main(String[] args)
	{
		int  nbuckets = LIMIT / BSIZE;
		int[] buckets = new int[nbuckets];
		ModifiedGaussian mg = new ModifiedGaussian(MID);
		for (int k = 0; k < NSAMPLES; k++)
		{
			double  d = mg.nextGaussian();
			sampleSum += d;
			// Samples are never negative, because the reflection step turns any negative value
			// into one above the pole, so the bucket index stays within 0..99.
			if (d < LIMIT)
			{
				int  bucket = (int)(d / BSIZE);
				buckets[bucket]++;
			}
			else
				++overLimit;
		}

		for (int k = 0; k < buckets.length; k++)
		{
			StringBuffer  sb = new StringBuffer();
			int  lower = k * BSIZE;
			sb.append("[ ").append(Util.numericField(lower, 2, '0'));
			sb.append(" - ").append(Util.numericField(lower + BSIZE - 1, 2, '0'));
			sb.append(" ]").append(':');
			sb.append(Util.numericField(buckets[k], 6, ' '));
			System.out.println(sb.toString());
		}
		System.out.println("overLimit: " + overLimit);
		System.out.println("mean: " + sampleSum / NSAMPLES);
	}
	private static class ModifiedGaussian extends Random
	{
		private final int  SQUEEZE = 5;
		private final double  _pole;

		ModifiedGaussian(double pole)
		{
			_pole = pole;
		}
		public double nextGaussian()
		{
			double  d = super.nextGaussian();
			d *= _pole;
			if (d < 0.0) d /= SQUEEZE;
			// Shifts by MID rather than _pole; main passes MID as the pole, so both are 400 here.
			d += MID;
			if (d < 0) d = _pole - d;
			return d;
		}
	}
}
