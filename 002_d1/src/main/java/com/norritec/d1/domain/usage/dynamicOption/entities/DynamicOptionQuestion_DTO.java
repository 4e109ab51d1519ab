package com.norritec.d1.domain.usage.dynamicOption.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

import java.math.BigInteger;

/**
 * Data transfer object for the DynamicOptionQuestion entity.
 */
public class DynamicOptionQuestion_DTO
  extends AbstractDataTransferObject<DynamicOptionQuestion>
  implements Versioned {
  /**
   * 
   * To get the entity name of this BO.
   * 
   */

  public String entityName() {
    // Must equal the name returned by the entity's property holder.
    return "dynamicOptionQuestion";
  }

  /**
   * 
   * Return the complete id.
   * @return DynamicOptionQuestion_Id
   */
  @Override
  public DynamicOptionQuestion_Id getId() {
    return (DynamicOptionQuestion_Id)getAbstractId();
  }

  /**
   *     version
   */
  private long version;

  /* Getter and Setter method for version. */

  /**
   *     version
   */
  public long getVersion() {
    return version;
  }

  /**
   *     version
   */
  public void setVersion(long version) {
    this.version = version;
  }

  /**
   *     sequence
   */
  private BigInteger sequence = BigInteger.ZERO;

  /* Getter and Setter method for sequence. */

  /**
   *     sequence
   */
  public BigInteger getSequence() {
    return this.sequence;
  }

  /**
   *     sequence
   */
  public void setSequence(BigInteger sequence) {
    this.sequence = sequence;
  }

  /**
   *     answer
   */
  private String answer = "";

  /* Getter and Setter method for answer. */

  /**
   *     answer
   */
  public String getAnswer() {
    return this.answer;
  }

  /**
   *     answer
   */
  public void setAnswer(String answer) {
    // The length of 30 matches the D1_ANSWER_CD column metadata.
    this.answer = modifyVarCharString("answer", answer, 30);
  }

  /**
   *
   * Instantiates new entity with the properties as current DTO object.
   * 
   * @see com.norritec.base.api.DataTransferObject#newEntity()
   */
  @Override
  public DynamicOptionQuestion newEntity() {
    return (DynamicOptionQuestion)this.abstractNewEntity();
  }
}
