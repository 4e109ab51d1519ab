/*
 * Concrete completion event class that inherits everything unchanged from CompletionEvent_Gen.
 */
package com.norritec.d1.domain.communications.completionEvent.entities;

public class CompletionEvent_Impl 
  extends
    CompletionEvent_Gen 
    {
  
}
