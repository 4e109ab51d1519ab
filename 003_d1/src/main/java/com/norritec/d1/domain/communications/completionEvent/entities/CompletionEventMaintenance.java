/*
 * Concrete maintenance class that adds nothing to CompletionEventMaintenance_Gen.
 */
package com.norritec.d1.domain.communications.completionEvent.entities;

public class CompletionEventMaintenance extends CompletionEventMaintenance_Gen {
  public CompletionEventMaintenance() {
  }
}
