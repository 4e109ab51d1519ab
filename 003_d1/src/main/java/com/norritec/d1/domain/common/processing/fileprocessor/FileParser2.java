package com.norritec.d1.domain.common.processing.fileprocessor;

import java.util.Date;

/**
 * Callers that need the batch creation time must check for this subtype, since FileParser does not
 * offer it.
 */
public interface FileParser2 extends FileParser {
	/**
	 * Get the creation date time of the current batch input
	 *
	 * @return creation date time of the current batch input
	 */
	public Date getCreationDateTime();
}
