package com.renvolin.common;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Short forms of portal object IDs, whose String form is long (e.g.
 * "ObjectIDImpl '6_0KJFDGH20GC9D02E5', NODE, VP: 0, [Domain: rel], DB: 0000-..."), for use as
 * element IDs in tree paths.
 */
public class WPSObjectIdUtil {

	private WPSObjectIdUtil() {
	}

	/**
	 * @param objectId the String form of an object ID
	 * @param md5 true for the MD5 of the whole String form (32 hex digits), false for the unique
	 *        name between the first pair of single quotes (the whole String if it has none)
	 * @return the short form; null for null
	 */
	public static String getShortObjectId(String objectId, boolean md5) {
		if (objectId == null) {
			return null;
		}
		if (md5) {
			try {
				byte[] digest = MessageDigest.getInstance("MD5").digest(objectId.getBytes("UTF-8"));
				StringBuffer sb = new StringBuffer(32);
				for (int k = 0; k < digest.length; k++) {
					sb.append(Character.forDigit((digest[k] >> 4) & 0xF, 16))
						.append(Character.forDigit(digest[k] & 0xF, 16));
				}
				return sb.toString();
			} catch (NoSuchAlgorithmException ex) {
				throw new IllegalStateException(ex.toString());
			} catch (UnsupportedEncodingException ex) {
				throw new IllegalStateException(ex.toString());
			}
		}
		int start = objectId.indexOf('\'');
		int end = start < 0 ? -1 : objectId.indexOf('\'', start + 1);
		return end > start + 1 ? objectId.substring(start + 1, end) : objectId;
	}
}
