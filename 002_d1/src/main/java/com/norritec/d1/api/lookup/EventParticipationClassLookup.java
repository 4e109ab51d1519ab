/*
 * Declares a lookup with no named values; its Constants object exists, but initialize has nothing
 * to set.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;

/**
 * @see EventParticipationClassLookup_Gen
 */
public interface EventParticipationClassLookup extends Lookup {
  static class Constants {
    public void initialize() {
    }
  }

  static Constants constants = new Constants();

}
