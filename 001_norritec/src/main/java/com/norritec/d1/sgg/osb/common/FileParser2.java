package com.norritec.d1.sgg.osb.common;

import java.util.Date;

/**
 * Extension to the File Parser interface with additional methods.
 *
 */
public interface FileParser2 extends FileParser {
    /**
     * Returns the creation date-time of a file, if determinable.
     *
     * @return The file creation date-time or null, if unspecified
     */
    public Date getCreationDateTime();
}
