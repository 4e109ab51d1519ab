/*
 * Concrete class with no members; every method comes from the inherited yes/no option code.
 */
package com.norritec.d1.api.lookup;

@SuppressWarnings("serial")
public class YesNoOptionLookup_Impl extends YesNoOptionLookup_Gen {

}
