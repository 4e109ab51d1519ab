/*
 * Wraps a file storage URL as an Id value. A null URL makes the id null, and toString then falls
 * back to Object's text with an ":empty" suffix.
 */
package com.norritec.d1.domain.common.processing.batch;

import com.norritec.base.api.datatypes.Id;

public class File_Id implements Id {

	
	private static final long serialVersionUID = 3130414777355428836L;
	private String fileStorageURL;

	
	public File_Id() {
		super();
	}
	
	public File_Id(String fileStorageURL) {
		this.fileStorageURL = fileStorageURL;
	}
	
	
	/**
	 * Appends the URL as is; a null URL appends the text "null", as StringBuilder does.
	 */
	public void appendContents(StringBuilder builder) {
		builder.append(fileStorageURL);
	}
	
	@Override
	public boolean isNull() {
		return fileStorageURL == null;
	}

	public String getFileStorageURL() {
		return fileStorageURL;
	}


	public void setFileStorageURL(String fileStorageURL) {
		this.fileStorageURL = fileStorageURL;
	}
	
	
	@Override
	public String toString() {
		return fileStorageURL != null ? fileStorageURL : super.toString() + ":empty";
	}
	
 }
