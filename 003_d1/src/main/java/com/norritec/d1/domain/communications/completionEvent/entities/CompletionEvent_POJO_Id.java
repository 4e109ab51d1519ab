/*
 * Persistence-side string key for completion events, with the same column name, size and entity
 * name as CompletionEvent_Id.
 */
package com.norritec.d1.domain.communications.completionEvent.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;

public class CompletionEvent_POJO_Id
  extends
    HibernatePOJOStringId 
  {
  public static final int FIELD_SIZE = 14;
  
  public CompletionEvent_POJO_Id (String completionEvent) {
    super(completionEvent);
  }
  
  public String getFieldName(){
    return "COMPL_EVT_ID";
  }  
  
  public int fieldSize() {
    return FIELD_SIZE;
  }
  
  public String getEntityName() {
    return "completionEvent";
  }
  
  /**
   * Names the matching simple id class, CompletionEvent_Id.
   */
  public String getSimpleIdClassName() {
    return "CompletionEvent_Id";
  }
  
}
