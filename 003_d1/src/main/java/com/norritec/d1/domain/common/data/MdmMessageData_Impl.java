/*
 * Implements the message holder with three plain fields and unchecked setters. Its toString prints
 * all three fields, each on its own line.
 */
package com.norritec.d1.domain.common.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.domain.common.message.MessageCategory;

import java.math.BigInteger;
import java.util.List;

public class MdmMessageData_Impl extends GenericBusinessComponent implements MdmMessageData {

  private MessageCategory messageCategory;
  private BigInteger messageNumber;
  /**
   * The list reference is stored and returned as it is, so a change made to the caller's list also
   * changes this message's parameters.
   */
  private List<MdmMessageParameterData> parameters;

  public MdmMessageData_Impl() {

  }

  @Override
  public MessageCategory getMessageCategory() {
    return messageCategory;
  }

  @Override
  public void setMessageCategory(MessageCategory messageCategory) {
    this.messageCategory = messageCategory;
  }

  @Override
  public BigInteger getMessageNumber() {
    return messageNumber;
  }

  @Override
  public void setMessageNumber(BigInteger messageNumber) {
    this.messageNumber = messageNumber;
  }

  @Override
  public List<MdmMessageParameterData> getParameters() {
    return parameters;
  }

  @Override
  public void setParameters(List<MdmMessageParameterData> parameters) {
    this.parameters = parameters;
  }

  /**
   * The list is printed through its own toString, which in turn prints each entry's toString. A
   * null field prints as null; for example, an unset message ends with "parameters=null]".
   */
  public String toString() {
		return String.format("MdmMessageData_Impl [\n  messageCategory=%s,\n  messageNumber=%s,\n"
				+ 
				"  parameters=%s]", messageCategory, messageNumber, parameters);
	}

}
