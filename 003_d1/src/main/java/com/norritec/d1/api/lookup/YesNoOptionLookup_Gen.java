/*
 * Empty abstract layer; all behavior is inherited from the base _Gen class.
 */
package com.norritec.d1.api.lookup;

@SuppressWarnings("serial")
public abstract class YesNoOptionLookup_Gen extends com.norritec.base.api.lookup.YesNoOptionLookup_Gen {

}
