// Stand-in for the application framework's bi extract file info: only what this project calls.
package com.norritec.base.domain.syncRequest.batch;


public class BIExtractFileInfo {

  public static BIExtractFileInfo get() {
    throw new UnsupportedOperationException("BIExtractFileInfo.get");
  }
}
