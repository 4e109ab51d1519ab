// Stand-in for the application framework's runner of one batch work unit: only what this project calls.
package com.norritec.base.api.batch;

/** Runs one work unit of a batch thread; batch runs come with a later issue. */
public class ThreadWorkUnitExecutable {
}
