/*
 * Declares one message parameter as a sequence number, a parameter type lookup and a raw string
 * value. MdmMessageData keeps a list of these, and the nested factory fetches the implementation
 * from the current session.
 */
package com.norritec.d1.domain.common.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;

public interface MdmMessageParameterData extends BusinessComponent {

  /**
   * The sequence is a BigInteger, so callers compare two values with equals or compareTo, not ==.
   */
  public BigInteger getSequence();
  
  public void setSequence(BigInteger sequence);
  
  public MessageParameterTypeLookup getParameterType();
  
  public void setParameterType(MessageParameterTypeLookup parameterType);
  
  public String getRawValue();
  
  public void setRawValue(String rawValue);
  
  public String toString();
  
  /**
   * Because it is a member of an interface, this class is implicitly public and static.
   */
  static class Factory {
	    public static MdmMessageParameterData newInstance() {
	      return (MdmMessageParameterData) SessionHolder.getSession()
	          .getBusinessComponent(MdmMessageParameterData.class);
	    }
	  }
	
}
