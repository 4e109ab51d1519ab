// Stand-in for the application framework's batch submission: runs one of the application's batch jobs with the parameters it is submitted with.
package com.norritec.base.support.runtime;

import com.norritec.base.api.batch.AbstractBatchJob;
import com.norritec.base.api.batch.SubmissionParameters;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.batch.batchControl.BatchControl;
import com.norritec.base.domain.batch.batchControl.BatchControl_Id;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.base.support.context.SessionHolder;
import java.math.BigInteger;
import java.util.List;
import java.util.Map;

/**
 * Submits a batch run. Every parameter is a soft parameter under its name, as the job's generated
 * classes read them (e.g. {@code maxErrors}, {@code fileName}); these also set the run:
 * {@code batchCode} (required: the batch control), {@code batchNumber} (else the batch control's
 * next batch number, which then moves on by one when the run ends, else 1), {@code threadCount}
 * (1 by default), {@code threadNumber} (runs that thread alone), {@code processDate}
 * (yyyy-MM-dd) and {@code maxCommitRecords} (units per commit of a standard commit strategy).
 */
public final class BatchRunner {

  private BatchRunner() {
  }

  /** Runs the job in this thread, its threads one after another; the run's totals. */
  public static BatchRunResult run(String jobClassName, Map<String, String> parameters) {
    SubmissionParameters submission = new SubmissionParameters();
    parameters.forEach((name, value) -> {
      if (value != null) {
        submission.getExtraParameters().setProperty(name, value);
      }
    });
    String batchCode = value(parameters, "batchCode");
    if (batchCode == null) {
      throw new IllegalArgumentException("a batch run needs its batchCode");
    }
    BatchControl_Id controlId = new BatchControl_Id(batchCode);
    submission.setBatchControlId(controlId);
    submission.setThreadCount(integer(parameters, "threadCount", BigInteger.ONE));
    submission.setThreadNumber(integer(parameters, "threadNumber", null));
    String processDate = value(parameters, "processDate");
    submission.setProcessDate(processDate == null ? null : Date.fromIso(processDate));
    FrameworkSession session = (FrameworkSession) SessionHolder.getSession();
    DateTime sessionDateTime = session.getProcessDateTime();
    // a run counts its work as done when it is submitted (on its process date when given)
    session.setProcessDateTime(DateTime.getSystemDateTime());
    if (processDate != null) {
      session.setProcessDate(Date.fromIso(processDate));
    }
    submission.setMaximumCommitRecords(integer(parameters, "maxCommitRecords", null));
    BigInteger batchNumber = integer(parameters, "batchNumber", null);
    BatchControl control = batchNumber == null ? (BatchControl) Persister.load(controlId) : null;
    BigInteger next = control == null ? null : control.getNextBatchNumber();
    submission.setBatchNumber(batchNumber != null ? batchNumber : next != null ? next : BigInteger.ONE);

    AbstractBatchJob job;
    try {
      job = (AbstractBatchJob) Class.forName(jobClassName, true, EntityMeta.loader()).getDeclaredConstructor().newInstance();
    } catch (ReflectiveOperationException e) {
      throw new IllegalArgumentException("no batch job " + jobClassName, e);
    }
    job.setSubmissionParameters(submission);
    BatchRunResult result;
    try {
      result = job.run();
    } finally {
      // the process date is the run's: the session's own again after it
      session.setProcessDateTime(sessionDateTime);
    }
    if (next != null && result.isSucceeded()) {
      EntityMeta meta = EntityMeta.of(BatchControl.class);
      Store.update("UPDATE " + meta.table + " SET " + meta.prop("nextBatchNumber").column() + " = ? WHERE "
          + meta.keyColumns().get(0) + " = ?", List.of(next.add(BigInteger.ONE), controlId));
      SessionHolder.getSession().commit();
    }
    return result;
  }

  private static String value(Map<String, String> parameters, String name) {
    String value = parameters.get(name);
    return value == null || value.trim().isEmpty() ? null : value.trim();
  }

  private static BigInteger integer(Map<String, String> parameters, String name, BigInteger otherwise) {
    String value = value(parameters, name);
    try {
      return value == null ? otherwise : new BigInteger(value);
    } catch (NumberFormatException e) {
      throw new IllegalArgumentException("batch parameter " + name + " is not an integer: " + value, e);
    }
  }
}
