/*
 * Declares a lookup type with two named values, derived and exclusion related types, each resolved
 * from LookupHelper by class and code in initialize; the matching is* methods let callers test
 * which one a value holds.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface RelationshipTypeLookup extends Lookup {
  public final Constants constants = new Constants();

  public boolean isDerivedRelatedType();

  public boolean isExclusionRelatedType();

  public static class Constants {
    public RelationshipTypeLookup DERIVED_RELATED_TYPE;

    public RelationshipTypeLookup EXCLUSION_RELATED_TYPE;

    public void initialize() {
      DERIVED_RELATED_TYPE = (RelationshipTypeLookup) LookupHelper.getLookupInstance(RelationshipTypeLookup.class, "D1DR");
      EXCLUSION_RELATED_TYPE = (RelationshipTypeLookup) LookupHelper.getLookupInstance(RelationshipTypeLookup.class, "D1EX");
    }
  }
}
