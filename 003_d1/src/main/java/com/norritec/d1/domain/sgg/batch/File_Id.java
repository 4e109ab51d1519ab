/*
 * Wraps a file storage URL as a batch Id. The id counts as null while no URL is set, and both its
 * contents and its string form are the URL itself.
 */
package com.norritec.d1.domain.sgg.batch;

import com.norritec.base.api.datatypes.Id;

/**
 * ID for files.
 * Holds the file storage URL of the file.
 */
public class File_Id implements Id {
	private static final long serialVersionUID = 3130414777355428836L;
	private String fileStorageURL;

	public File_Id() {
	}

	public File_Id(String fileStorageURL) {
		this.fileStorageURL = fileStorageURL;
	}

	public void appendContents(StringBuilder builder) {
		builder.append(this.fileStorageURL);
	}

	public boolean isNull() {
		return (this.fileStorageURL == null);
	}

	public String getFileStorageURL() {
		return this.fileStorageURL;
	}

	public void setFileStorageURL(String fileStorageURL) {
		this.fileStorageURL = fileStorageURL;
	}

	public String toString() {
		// Without a URL, the string falls back to the default object form plus ":empty".
		return this.fileStorageURL != null ? this.fileStorageURL : super.toString() + ":empty";
	}
}
