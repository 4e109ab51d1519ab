package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * This generated class is the base entity component lookup. The idea is to allow a cleaner programming model with statements such as:
 * if ( lookup.getLookupField().isLookup1FieldValueOption1() ) { // do something}
 * So look into the subclass and not this superclass for the methods you are allowed to call. Call a method named
 * "isLookup1FieldValueOption1" and you know that you are checking if the value of the field "lookup1 field" is equal to the option "Lookup1 Field Option 1"
 *
 */
public class ArchiveMethodLookup_Gen
	extends AbstractComponentLookup<ArchiveMethodLookup> {

	/**
	 * @return The corresponding field name for this lookup field.
	 */
	public String fieldName() {
		// ARCHIVE_METHOD_FLG is 18 characters plus 12 blanks, matching the 30-character width of
		// the other field names. The blanks are part of the value.
		return "ARCHIVE_METHOD_FLG            ";
	}

	/**
	 * Each method is an exact equality check against one constant. None of them matches on the
	 * archive or drop part of the name alone.
	 */
	public boolean isArchiveSubpartition() {
		return ((ArchiveMethodLookup) this.getLookup()).equals(ArchiveMethodLookup.constants.ARCHIVE_SUBPARTITION);
	}
	public boolean isArchivePartition() {
		return ((ArchiveMethodLookup) this.getLookup()).equals(ArchiveMethodLookup.constants.ARCHIVE_PARTITION);
	}
	public boolean isDropSubpartition() {
		return ((ArchiveMethodLookup) this.getLookup()).equals(ArchiveMethodLookup.constants.DROP_SUBPARTITION);
	}
	public boolean isDropPartition() {
		return ((ArchiveMethodLookup) this.getLookup()).equals(ArchiveMethodLookup.constants.DROP_PARTITION);
	}
}
