package com.norritec.d1.domain.sgg.io;

/**
 * OCI URL Supplier.
 * Provides a service to supply a URL dependent on a potentially dynamic or external input paramater.
 * 
 */
@FunctionalInterface
public interface URLSupplier {

	/**
	 * An interface constant, implicitly public static final. It is the prefix of every URL that
	 * ServiceScriptURLSupplier builds.
	 */
	static final String FILE_STORAGE_PROTOCOL = "file-storage://";
    
    /**
     * Produces a String based off of input specific to the implementation.
     * @return (null allowed);
     */
    public String buildURL();
    
}//end URLSupplier
