/*
 * Implements the parameter holder with three fields and direct accessors. Its toString prints the
 * type, the raw value and the sequence, in that order, on a single line.
 */
package com.norritec.d1.domain.common.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;

import java.math.BigInteger;

public class MdmMessageParameterData_Impl extends GenericBusinessComponent implements MdmMessageParameterData{

  private MessageParameterTypeLookup parameterType;
  private String rawValue;
  private BigInteger sequence;

  /**
   * No-argument constructor; all three fields start null.
   */
  public MdmMessageParameterData_Impl() {

  }
  
  @Override
  public BigInteger getSequence() {
	return sequence;
  }

  @Override
  public void setSequence(BigInteger sequence) {
	this.sequence = sequence;
  }

@Override
  public MessageParameterTypeLookup getParameterType() {
    return parameterType;
  }

  @Override
  public void setParameterType(MessageParameterTypeLookup parameterType) {
    this.parameterType = parameterType;
  }

  @Override
  public String getRawValue() {
    return rawValue;
  }

  @Override
  public void setRawValue(String rawValue) {
    this.rawValue = rawValue;
  }

@Override
public String toString() {
	// String concatenation turns each null field into the text null, so an unset holder prints
	// parameterType=null, rawValue=null and sequence=null inside the brackets.
	return "MdmMessageParameterData_Impl [parameterType=" + parameterType + ", rawValue=" + rawValue + ", sequence="
			+ sequence + "]";
}

    
}
