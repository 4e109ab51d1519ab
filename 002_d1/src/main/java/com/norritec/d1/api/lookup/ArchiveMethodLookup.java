package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * The method used to archive in a purge algorithm.
 *
 */
public interface ArchiveMethodLookup
	extends Lookup {

	/**
	 * Interface fields are implicitly static, so this instance is shared. All four constants stay
	 * null until initialize() runs, so any comparison made before that is against null.
	 */
	final public  Constants constants = new Constants();

	/**
	 * @return true if the field is equal to the constant value specified by the constants class, false otherwise.
	 */
	public boolean isArchiveSubpartition();

	/**
	 * @return true if the field is equal to the constant value specified by the constants class, false otherwise.
	 */
	public boolean isArchivePartition();

	/**
	 * @return true if the field is equal to the constant value specified by the constants class, false otherwise.
	 */
	public boolean isDropSubpartition();

	/**
	 * @return true if the field is equal to the constant value specified by the constants class, false otherwise.
	 */
	public boolean isDropPartition();

	/**
	 * The constant values of the lookup used to do comparisons.
	 */
	public static class Constants {
		public ArchiveMethodLookup ARCHIVE_SUBPARTITION;
		public ArchiveMethodLookup ARCHIVE_PARTITION;
		public ArchiveMethodLookup DROP_SUBPARTITION;
		public ArchiveMethodLookup DROP_PARTITION;
		/**
		 * Each code is four characters. Calling this again reassigns all four fields on the shared
		 * instance.
		 */
		public void initialize() {
					this.ARCHIVE_SUBPARTITION = LookupHelper.getLookupInstance(ArchiveMethodLookup.class,"F1AS");
					this.ARCHIVE_PARTITION = LookupHelper.getLookupInstance(ArchiveMethodLookup.class,"F1AP");
					this.DROP_SUBPARTITION = LookupHelper.getLookupInstance(ArchiveMethodLookup.class,"F1DS");
					this.DROP_PARTITION = LookupHelper.getLookupInstance(ArchiveMethodLookup.class,"F1DP");
		}
	}
}
