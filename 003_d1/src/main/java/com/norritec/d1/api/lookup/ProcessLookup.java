/*
 * Declares a lookup type with one named value, DO_NOT_PROCESS, which initialize() resolves by its
 * code into the shared Constants object.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface ProcessLookup extends Lookup {

  public static final Constants constants = new Constants();

  public class Constants {

    public ProcessLookup DO_NOT_PROCESS;

    public void initialize() {
      DO_NOT_PROCESS = (ProcessLookup) LookupHelper.getLookupInstance(ProcessLookup.class, "D1NP");
    }
  }

  boolean isDoNotProcess();

}
