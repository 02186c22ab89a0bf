/*
 * Hashes the UTF-8 bytes of a string with MD5 and returns the digest as lowercase hex, either in
 * full or as its middle 16 characters.
 */
package com.melvitix.tools.utils;

import kotlin.text.Charsets;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import kotlin.jvm.internal.Intrinsics;

/** MD5加密工具类 */
public final class Md5Utils {
  public static final Md5Utils INSTANCE = new Md5Utils();

  private Md5Utils() {
  }

  public static final String toMD5(String inStr) {
    Intrinsics.checkNotNullParameter(inStr, "inStr");
    StringBuilder sb = new StringBuilder();
    try {
      MessageDigest messageDigest = MessageDigest.getInstance("MD5");
      Intrinsics.checkNotNullExpressionValue(messageDigest, "getInstance(\"MD5\")");
      byte[] bytes = inStr.getBytes(Charsets.UTF_8);
      Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
      messageDigest.update(bytes);
      byte[] digest = messageDigest.digest();
      Intrinsics.checkNotNullExpressionValue(digest, "b");
      for (int i = 0; i < digest.length; i++) {
        // Bytes are signed, so negatives are shifted into 0..255, and values below 16 get a
        // leading zero; e.g. -1 becomes ff and 10 becomes 0a, giving 32 characters for the 16-byte
        // digest.
        int value = digest[i];
        if (value < 0) {
          value += 256;
        }
        if (value < 16) {
          sb.append("0");
        }
        sb.append(Integer.toHexString(value));
      }
      return sb.toString();
    } catch (NoSuchAlgorithmException e) {
      e.printStackTrace();
      // A runtime without an MD5 provider yields null instead of a hash.
      return null;
    }
  }

  public static final String toMD516(String inStr) {
    Intrinsics.checkNotNullParameter(inStr, "inStr");
    String md5 = toMD5(inStr);
    if (md5 == null) {
      return null;
    }
    // Characters 8 to 23 of the 32-character hex are digest bytes 4 through 11; a null from toMD5
    // is passed through above.
    String strSubstring = md5.substring(8, 24);
    Intrinsics.checkNotNullExpressionValue(strSubstring, "this as java.lang.String…ing(startIndex, endIndex)");
    return strSubstring;
  }
}
