// Stand-in for the application framework's mark of a batch job whose soft parameters are not fixed: only what this project calls.
package com.norritec.base.api.batch;

/** A batch job that accepts soft parameters beyond its declared ones. */
public interface DynamicSoftParameterJob {
}
