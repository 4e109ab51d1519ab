/*
 * Declares a message as a category, a number and a list of parameter components, and redeclares
 * toString. The nested factory fetches the implementation from the current session.
 */
package com.norritec.d1.domain.common.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.domain.common.message.MessageCategory;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.List;

public interface MdmMessageData extends BusinessComponent {

  public MessageCategory getMessageCategory();

  public void setMessageCategory(MessageCategory messageCategory);

  public BigInteger getMessageNumber();

  public void setMessageNumber(BigInteger messageNumber);

  /**
   * The list holds MdmMessageParameterData entries, each of which carries its own sequence number.
   */
  public List<MdmMessageParameterData> getParameters();

  public void setParameters(List<MdmMessageParameterData> parameters);

  public String toString();

  /**
   * Because it is a member of an interface, this class is implicitly public and static even though
   * it has no modifiers.
   */
  static class Factory {
    public static MdmMessageData newInstance() {
      return (MdmMessageData) SessionHolder.getSession()
          .getBusinessComponent(MdmMessageData.class);
    }
  }

}
