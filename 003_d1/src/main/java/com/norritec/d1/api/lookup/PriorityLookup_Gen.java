/*
 * Answers isPriority90() and isPriority10() by comparing getLookup() with PRIORITY_9_0 and
 * PRIORITY_1_0, so a lookup matching neither makes both false.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class PriorityLookup_Gen extends AbstractComponentLookup<PriorityLookup> {

  public String fieldName() {
    return "D1_PRIORITY_FLG               ";
  }

  public boolean isPriority90() {
    return getLookup().equals(PriorityLookup.constants.PRIORITY_9_0);
  }

  public boolean isPriority10() {
    return getLookup().equals(PriorityLookup.constants.PRIORITY_1_0);
  }
}
