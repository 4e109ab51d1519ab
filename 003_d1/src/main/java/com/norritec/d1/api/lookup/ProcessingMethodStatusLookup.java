/*
 * Declares a lookup type with INACTIVE and ACTIVE values fetched through LookupHelper into one
 * shared Constants object. Because the fields are public and mutable, each call to initialize()
 * replaces whatever they held.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface ProcessingMethodStatusLookup extends Lookup {

  public static final Constants constants = new Constants();

  public class Constants {

    public ProcessingMethodStatusLookup INACTIVE;

    public ProcessingMethodStatusLookup ACTIVE;

    public void initialize() {
      INACTIVE = (ProcessingMethodStatusLookup) LookupHelper.getLookupInstance(ProcessingMethodStatusLookup.class, "D1IN");
      ACTIVE = (ProcessingMethodStatusLookup) LookupHelper.getLookupInstance(ProcessingMethodStatusLookup.class, "D1AC");
    }
  }

  boolean isInactive();

  boolean isActive();

}
