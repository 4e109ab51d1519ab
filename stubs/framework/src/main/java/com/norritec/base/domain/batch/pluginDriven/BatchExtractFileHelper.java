// Stand-in for the application framework's batch extract file helper: only what this project calls.
package com.norritec.base.domain.batch.pluginDriven;


public final class BatchExtractFileHelper {

  private BatchExtractFileHelper() {
  }

  public static void validateFilePath(String filePath) {
    throw new UnsupportedOperationException("BatchExtractFileHelper.validateFilePath");
  }

  public static String getSplOutput() {
    throw new UnsupportedOperationException("BatchExtractFileHelper.getSplOutput");
  }
}
