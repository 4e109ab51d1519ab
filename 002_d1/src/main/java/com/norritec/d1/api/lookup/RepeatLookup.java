/*
 * Declares the ARCHIVE, DROP and REPEAT values of RepeatLookup. The shared static constants object
 * starts with all three fields null, and initialize() fills them from LookupHelper by code.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface RepeatLookup extends Lookup
{
  static final Constants constants = new Constants();

  boolean isArchive();

  boolean isDrop();

  boolean isRepeat();

  static class Constants
  {
    public RepeatLookup ARCHIVE;
    public RepeatLookup DROP;
    public RepeatLookup REPEAT;

    public void initialize()
    {
      ARCHIVE = (RepeatLookup) LookupHelper.getLookupInstance(RepeatLookup.class, "F1AR");
      DROP = (RepeatLookup) LookupHelper.getLookupInstance(RepeatLookup.class, "F1DR");
      REPEAT = (RepeatLookup) LookupHelper.getLookupInstance(RepeatLookup.class, "F1RP");
    }
  }
}
