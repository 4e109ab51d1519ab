/*
 * Supplies only the field name for the event participation class lookup, with no predicates
 * because no constants are declared.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * @see EventParticipationClassLookup
 */
public class EventParticipationClassLookup_Gen extends AbstractComponentLookup<EventParticipationClassLookup> {

  @Override
  public String fieldName() {
    return "EVT_PART_CLASS_FLG            "; //$NON-NLS-1$
  }
}
