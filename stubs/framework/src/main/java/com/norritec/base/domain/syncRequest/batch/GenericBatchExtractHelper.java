// Stand-in for the application framework's generic batch extract helper: only what this project calls.
package com.norritec.base.domain.syncRequest.batch;

import java.io.File;
import java.math.BigInteger;

public class GenericBatchExtractHelper {

  public GenericBatchExtractHelper(Object parameters, BIExtractFileInfo fileInfo, BigInteger batchNumber, boolean append) {
    throw new UnsupportedOperationException("GenericBatchExtractHelper");
  }

  public String getCharEncoding() {
    throw new UnsupportedOperationException("GenericBatchExtractHelper.getCharEncoding");
  }

  public String getFileName() {
    throw new UnsupportedOperationException("GenericBatchExtractHelper.getFileName");
  }

  public File createDataOutputFile(BigInteger threadNumber) {
    throw new UnsupportedOperationException("GenericBatchExtractHelper.createDataOutputFile");
  }

  public void createControlOutputFile(BigInteger threadNumber, int recordsTotal, int recordsInserted, int recordsDeleted, String description) {
    throw new UnsupportedOperationException("GenericBatchExtractHelper.createControlOutputFile");
  }
}
