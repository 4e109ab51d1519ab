/*
 * Value holder for one catalogue message: its category, number and parameters, all final. The
 * parameter array is stored and returned as given, not copied, and is null for messages built
 * without parameters.
 */
package com.norritec.d1.domain.sgg.d1.osb.common.messages;

import com.norritec.d1.sgg.osb.common.messages.MessageParameter;

import java.math.BigInteger;

public class Message
{
  private final BigInteger category;
  private final int number;
  private final MessageParameter[] parameters;

  protected Message(BigInteger category, int number, MessageParameter[] parameters)
  {
    this.category = category;
    this.number = number;
    this.parameters = parameters;
  }

  public BigInteger getCategory() {
    return this.category;
  }
  public int getNumber() {
    return this.number;
  }

  public MessageParameter[] getParameters() {
    return this.parameters;
  }
}
