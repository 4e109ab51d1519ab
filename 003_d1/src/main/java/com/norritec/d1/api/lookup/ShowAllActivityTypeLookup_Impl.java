/*
 * Empty concrete subclass that makes the abstract show-all-activity-type lookup instantiable.
 */
package com.norritec.d1.api.lookup;

public class ShowAllActivityTypeLookup_Impl extends ShowAllActivityTypeLookup_Gen {

}
