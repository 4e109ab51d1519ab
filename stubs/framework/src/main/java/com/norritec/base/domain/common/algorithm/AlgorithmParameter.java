// Stand-in for the application framework's algorithm parameter entity: only what this project calls.
package com.norritec.base.domain.common.algorithm;

import com.norritec.base.api.BusinessEntity;

public interface AlgorithmParameter extends BusinessEntity {

  public AlgorithmParameter_DTO getDTO();

  public void setDTO(AlgorithmParameter_DTO dto);

  public java.math.BigInteger fetchIdSequence();

  public String getValue();

  public AlgorithmParameter_Id getId();
}
