/*
 * Instantiable, empty subclass; every check and fieldName come from the generated parent.
 */
package com.norritec.d1.api.lookup;

@SuppressWarnings({"all"})
public class OnlineUpdateLookup_Impl extends OnlineUpdateLookup_Gen  {

}
