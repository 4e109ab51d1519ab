/*
 * Hibernate user type that maps a stored string to a CompletionEvent_POJO_Id.
 */
package com.norritec.d1.domain.communications.completionEvent.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;
import com.norritec.base.support.hibernatetypes.HibernatePOJOStringIdType;

public class CompletionEvent_POJO_IdType
  extends
    HibernatePOJOStringIdType {
  
  public Class returnedClass() {
    return CompletionEvent_POJO_Id.class;
  }
  
  /**
   * Wraps each string that is read in a new CompletionEvent_POJO_Id, matching returnedClass.
   */
  protected HibernatePOJOStringId getId(String value) {
    return new CompletionEvent_POJO_Id(value);
  }
  
}
