/*
 * OkHttp interceptor that gathers a description of each call in one buffer and writes it to Logcat
 * under the label 网络 after the response arrives. intercept appends the request line, the headers
 * and, when the encoding allows, a text preview of the body. It then passes the request on, times
 * the round trip and appends a peeked, unescaped copy of the response body. The Companion helpers
 * decide whether a body is text and clean up the response text, and printLog splits long output.
 */
package com.melvitix.tools.utils;

import kotlin.text.StringsKt;

import java.io.EOFException;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** OkHttp拦截器,用于打印网络请求log */
public final class LoggingInterceptor implements Interceptor {
  private static final Charset UTF8 = Charset.forName("UTF-8");
  public static final Companion COMPANION = new Companion(null);

  @Override
  public Response intercept(Interceptor.Chain chain) throws IOException {
    Intrinsics.checkNotNullParameter(chain, "chain");
    Request request = chain.request();
    // The start time is taken before the request is logged, so the time spent serializing the body
    // counts toward the elapsed figure.
    long nanoTime = System.nanoTime();
    StringBuffer stringBuffer = new StringBuffer();
    stringBuffer.append("\t\n");
    Object obj = request.method();
    HttpUrl url = request.url();
    RequestBody body = request.body();
    String body2 = "";
    if (body != null) {
      Objects.requireNonNull(body);
      // This is the RequestBody object's string form, not its content; the content is added
      // further down from a copy.
      body2 = String.valueOf(body);
    }
    stringBuffer.append(String.format("发送%s请求 %s %s", Arrays.copyOf(new Object[]{obj, url, body2}, 3)));
    stringBuffer.append(String.format("\n请求Header %s", Arrays.copyOf(new Object[]{request.headers().toString()}, 1)));
    RequestBody body3 = request.body();
    if (body3 != null) {
      // A Content-Encoding other than identity or gzip means the bytes cannot be shown as text, so
      // only a marker line is written.
      boolean hasUnknownEncoding = COMPANION.bodyHasUnknownEncoding(request.headers());
      if (hasUnknownEncoding) {
        stringBuffer.append("\n");
        stringBuffer.append("--> END ");
        stringBuffer.append(request.method());
        stringBuffer.append(" (encoded body omitted)");
      } else {
        Buffer buffer = new Buffer();
        // The body is serialized into a local buffer so that its bytes can be sampled and read as
        // text here.
        body3.writeTo(buffer);
        Charset charset = UTF8;
        MediaType mediaType = body3.contentType();
        if (mediaType != null) {
          // The content type's charset is used when it names one; otherwise UTF-8 is used.
          charset = mediaType.charset(UTF8);
        }
        stringBuffer.append("\n");
        boolean plaintext = COMPANION.isPlaintext(buffer);
        if (plaintext) {
          stringBuffer.append("请求消息: ");
          Intrinsics.checkNotNullExpressionValue(charset, "charset");
          // A malformed percent sequence cannot be URL decoded, so the raw text is logged instead.
          String bodyText = buffer.readString(charset);
          try {
            // URLDecoder turns form encoding back into text, e.g. "a%3D1+b" becomes "a=1 b".
            stringBuffer.append(URLDecoder.decode(bodyText, "UTF-8"));
          } catch (IllegalArgumentException e) {
            stringBuffer.append(bodyText);
          }
          stringBuffer.append("--> END ");
          stringBuffer.append(request.method());
          stringBuffer.append(" (");
          // contentLength is -1 when the body's length is unknown.
          stringBuffer.append(body3.contentLength());
          stringBuffer.append("-byte body)");
        } else {
          stringBuffer.append("--> END ");
          stringBuffer.append(request.method());
          stringBuffer.append(" (binary ");
          stringBuffer.append(body3.contentLength());
          stringBuffer.append("-byte body omitted)");
        }
      }
    }
    // An IOException from the chain propagates out of intercept, and nothing is logged for that
    // call.
    Response responseProceed = chain.proceed(request);
    long nanoTime2 = System.nanoTime();
    // peekBody copies at most 3145728 bytes (3 MiB) without consuming the real body, so the caller
    // can still read the whole response.
    ResponseBody responseBodyPeekBody = responseProceed.peekBody(3145728L);
    stringBuffer.append("\n");
    Locale defaultLocale = Locale.getDefault();
    // Converts elapsed nanoseconds to milliseconds, e.g. 12,345,678 ns prints as 12.3ms with %.1f;
    // the default locale picks the decimal separator.
    Object objValueOf = Double.valueOf((nanoTime2 - nanoTime) / 1000000.0d);
    String strUnicodeToCN = COMPANION.unicodeToCN(responseBodyPeekBody.string());
    stringBuffer.append(String.format(defaultLocale, "%.1fms 接收响应--> : 返回json:【%s】 ", Arrays.copyOf(new Object[]{objValueOf, strUnicodeToCN}, 2)));
    // Writing only after the response keeps the request and response text together in one entry.
    printLog(stringBuffer);
    return responseProceed;
  }

  /**
   * Text of 3072 characters or less goes out in a single Logcat call with a trailing tab and
   * newline; longer text is written in pieces.
   */
  private final void printLog(StringBuffer stringBuffer) {
    String strValueOf = String.valueOf(stringBuffer);
    boolean isEmpty = strValueOf.length() == 0;
    if (isEmpty) {
      return;
    }
    long length = strValueOf.length();
    int chunkSize = 3072;
    if (length <= 3072) {
      LogUtilsKt.log("网络", Intrinsics.stringPlus(strValueOf, "\t\n"));
      return;
    }
    // 超长内容按 3072 字符分段输出
    while (strValueOf.length() > 3072) {
      String strSubstring = strValueOf.substring(0, chunkSize);
      Intrinsics.checkNotNullExpressionValue(strSubstring, "this as java.lang.String…ing(startIndex, endIndex)");
      // replace strips the chunk's text as a literal, case-sensitive match before the length is
      // checked again; the remainder of at most 3072 characters is logged after the loop.
      strValueOf = StringsKt.replace(strValueOf, strSubstring, "", false);
      LogUtilsKt.log("网络", strSubstring);
    }
    LogUtilsKt.log("网络", strValueOf);
  }

  /** 伴生对象 */
  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }

    /**
     * Returns true only when the header is present and is neither identity nor gzip, ignoring
     * case; e.g. "br" gives true, while "GZIP" or a missing header gives false.
     */
    private final boolean bodyHasUnknownEncoding(Headers headers) {
      String str = headers.get("Content-Encoding");
      return (str == null || StringsKt.equals(str, "identity", true) || StringsKt.equals(str, "gzip", true)) ? false : true;
    }

    private final boolean isPlaintext(Buffer buffer) {
      try {
        Buffer buffer2 = new Buffer();
        // At most 64 bytes go into a scratch buffer, so the caller's buffer keeps its full content
        // for readString.
        buffer.copyTo(buffer2, 0L, buffer.size() < 64 ? buffer.size() : 64L);
        // Up to 16 code points are checked, and reaching the end first counts as text, so an empty
        // body is plaintext. A control character that is not whitespace, such as a zero byte,
        // marks the body binary, while tab and newline pass.
        for (int i = 0; i < 16; i++) {
          if (buffer2.exhausted()) {
            return true;
          }
          int cUtf8CodePoint = buffer2.readUtf8CodePoint();
          if (Character.isISOControl(cUtf8CodePoint) && !Character.isWhitespace(cUtf8CodePoint)) {
            return false;
          }
        }
        return true;
      } catch (EOFException e) {
        return false;
      }
    }

    private final String unicodeToCN(String str) {
      // Group 1 is a whole escape (backslash, u, four hex digits) and group 2 is its digits; every
      // occurrence of that escape becomes its character, e.g. digits 0041 give A.
      Matcher matcher = Pattern.compile("(\\\\u(\\p{XDigit}{4}))").matcher(str);
      while (matcher.find()) {
        String strGroup = matcher.group(2);
        Objects.requireNonNull(strGroup);
        kotlin.text.CharsKt.checkRadix(16);
        char ch = (char) Integer.parseInt(strGroup, 16);
        String strGroup2 = matcher.group(1);
        Objects.requireNonNull(strGroup2);
        str = StringsKt.replace(str, strGroup2, "" + ch, false);
      }
      // Every backslash left over is deleted, so an escaped quote becomes a plain quote.
      String result = StringsKt.replace(str, "\\", "", false);
      // 去掉首尾空白字符
      int length = result.length() - 1;
      boolean startFound = false;
      int start = 0;
      // The loop first moves start past characters at or below space (code 32), then moves length
      // back the same way from the end; e.g. "  ok\n" yields "ok", and text that is all blank
      // yields an empty string.
      while (start <= length) {
        boolean blank = Intrinsics.compare(result.charAt(startFound ? length : start), 32) <= 0;
        if (startFound) {
          if (!blank) {
            break;
          }
          length--;
        } else if (blank) {
          start++;
        } else {
          startFound = true;
        }
      }
      return result.subSequence(start, length + 1).toString();
    }
  }
}
