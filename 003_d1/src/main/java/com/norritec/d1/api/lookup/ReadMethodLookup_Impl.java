/*
 * Makes ReadMethodLookup_Gen concrete without adding any behaviour.
 */
package com.norritec.d1.api.lookup;

public class ReadMethodLookup_Impl extends ReadMethodLookup_Gen {
}
