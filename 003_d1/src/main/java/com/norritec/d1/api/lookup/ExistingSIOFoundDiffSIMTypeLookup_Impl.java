/*
 * Concrete, empty subclass making the abstract base above instantiable.
 */
package com.norritec.d1.api.lookup;

public class ExistingSIOFoundDiffSIMTypeLookup_Impl extends ExistingSIOFoundDiffSIMTypeLookup_Gen {

}
