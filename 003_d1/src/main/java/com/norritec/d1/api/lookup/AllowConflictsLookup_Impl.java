package com.norritec.d1.api.lookup;

/**
 * Allow Conflicts flag
 */
public class AllowConflictsLookup_Impl extends AllowConflictsLookup_Gen {
}
