/*
 * Adds a saveInvalidRow overload that takes a structured Message as the reason instead of text.
 */
package com.norritec.d1.domain.sgg.d1.osb.common;

import com.norritec.d1.domain.sgg.d1.osb.common.messages.Message;

public abstract interface FileProcessor3 extends FileProcessor2 {
	public abstract void saveInvalidRow(long startPosInput, byte[] portion,
			Message reason);
}
