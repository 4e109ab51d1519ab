/*
 * Empty concrete subclass that makes the abstract base instantiable with no extra behaviour.
 */
package com.norritec.d1.api.lookup;

public class UserEditedLookup_Impl extends UserEditedLookup_Gen {
}
