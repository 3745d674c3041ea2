/*
 * Download error with the fixed base code 1072 whose message joins a numeric sub-code and a detail
 * text, keeping the sub-code in errorCode.
 */
package com.ss.android.socialbase.downloader.segment;

import com.ss.android.socialbase.downloader.exception.BaseException;

import util2.StringDecoder;

class SegmentException extends BaseException {
   private int errorCode;

   public SegmentException(int errorCode, String message) {
      super(1072, StringDecoder.decode("", "") + errorCode + StringDecoder.decode("", "") + message);
      this.errorCode = errorCode;
   }
}
