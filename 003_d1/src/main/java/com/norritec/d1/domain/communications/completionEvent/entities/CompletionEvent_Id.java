/*
 * String key type for completion events, naming its column, entity name, size and the user type
 * used for persistence.
 */
package com.norritec.d1.domain.communications.completionEvent.entities;

import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.support.hibernatetypes.StringIdType;

import java.util.Map;

public class CompletionEvent_Id
  extends
    StringId < com.norritec.d1.domain.communications.completionEvent.entities.CompletionEvent > {
  /**
   * Maximum key length of 14 characters, returned by fieldSize.
   */
  public static final int FIELD_SIZE = 14;
  
  /**
   * Shared instance built from the empty string, used as the null id.
   */
  public final static CompletionEvent_Id NULL = new CompletionEvent_Id("");
  
  public CompletionEvent_Id(String completionEvent) {
    super(completionEvent);
  }
  
  /**
   * Builds the id from a map of values handled by StringId.
   */
  public CompletionEvent_Id(Map valuePairs) {
    super(valuePairs);
  }
  
  public String getFieldName() {
    return "COMPL_EVT_ID";
  }
  
  public String getEntityName() {
    return "completionEvent";
  }
  
  public int fieldSize() {
    return FIELD_SIZE;
  }
  
  protected Class getUserTypeClass() {
    return StringIdType.class;
  }
  
  public Class< CompletionEvent > getEntityInterface() {
    return com.norritec.d1.domain.communications.completionEvent.entities.CompletionEvent.class;
  }
  
}
