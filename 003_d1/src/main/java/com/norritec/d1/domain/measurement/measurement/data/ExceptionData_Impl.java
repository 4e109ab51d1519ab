/*
 * Stores the three values of one exception entry as plain fields. Each getter returns what its
 * setter last stored, or null before any set, and the message data object is kept by reference,
 * not copied.
 */
package com.norritec.d1.domain.measurement.measurement.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.d1.domain.common.data.MdmMessageData;

import java.math.BigInteger;

public class ExceptionData_Impl extends GenericBusinessComponent implements ExceptionData {

  private String messageInfo;
  /**
   * Nothing assigns this automatically, so ordering entries by sequence depends on callers setting
   * distinct values.
   */
  private BigInteger sequence;
  private MdmMessageData mdmMessageData;

  @Override
  public MdmMessageData getMdmMessageData(){
    return mdmMessageData;
  }

  @Override
  public void setMdmMessageData(MdmMessageData mdmMessageData){
    this.mdmMessageData = mdmMessageData;
  }

  @Override
  public String getMessageInfo() {
    return messageInfo;
  }

  @Override
  public void setMessageInfo(String messageInfo) {
    this.messageInfo = messageInfo;
  }

  @Override
  public BigInteger getSequence() {
    return sequence;
  }

  @Override
  public void setSequence(BigInteger sequence) {
    this.sequence = sequence;
  }
}
