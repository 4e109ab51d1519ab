// Stand-in for the application framework's general process: only what this project calls.
package com.norritec.base.domain.common.generalProcess;

public interface GeneralProcess {

  public com.norritec.base.domain.batch.batchControl.BatchControl getBatchControl();

  public java.math.BigInteger getBatchNumber();
}
