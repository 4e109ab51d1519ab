/*
 * Empty concrete subclass that lets the abstract set-function lookup be instantiated.
 */
package com.norritec.d1.api.lookup;

public class SetFunctionLookup_Impl extends SetFunctionLookup_Gen {

}
