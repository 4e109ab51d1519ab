// Stand-in for the application framework's batch control parameter: only what this project calls.
package com.norritec.base.domain.batch.batchControl;

public interface BatchControlParameter {

  public String getBatchParameterName();

  public String getBatchParameterValue();

  public java.math.BigInteger fetchIdSequence();
}
