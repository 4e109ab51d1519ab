/*
 * A message parameter whose type is always "MSG"; the constructor passes that type and the given
 * key to MessageParameter.
 */
package com.norritec.d1.domain.sgg.d1.osb.common.messages;

import com.norritec.d1.sgg.osb.common.messages.MessageParameter;

public class MessageParameterMSG extends MessageParameter
{
  private static final String PARAM_TYPE_MSG = "MSG";

  public MessageParameterMSG(String key)
  {
    super(PARAM_TYPE_MSG, key);
  }
}
