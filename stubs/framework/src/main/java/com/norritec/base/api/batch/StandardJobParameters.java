// Stand-in for the application framework's typed view of a batch run's parameters: only what this project calls.
package com.norritec.base.api.batch;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.domain.batch.batchControl.BatchControl_Id;
import java.math.BigInteger;

/**
 * Reads the soft parameters of a run by name; the generated parameter classes of the jobs extend
 * it with one typed getter per parameter. A blank value reads as null.
 */
public abstract class StandardJobParameters {

  private final SubmissionParameters submissionParameters;

  protected StandardJobParameters(SubmissionParameters submissionParameters) {
    this.submissionParameters = submissionParameters;
  }

  /** Reads every parameter so a badly typed one fails at the start of the run. */
  protected abstract void validateParameterTypes();

  public SubmissionParameters getSubmissionParameters() {
    return submissionParameters;
  }

  public BigInteger getThreadCount() {
    return submissionParameters.getThreadCount();
  }

  public BatchControl_Id getBatchControlId() {
    return submissionParameters.getBatchControlId();
  }

  public Date getProcessDate() {
    return submissionParameters.getProcessDate();
  }

  protected String privateGetSoftParameter(String name) {
    String value = submissionParameters == null ? null
        : submissionParameters.getExtraParameters().getProperty(name);
    return value == null || value.trim().isEmpty() ? null : value.trim();
  }

  protected BigInteger privateGetIntegerSoftParameter(String name) {
    String value = privateGetSoftParameter(name);
    try {
      return value == null ? null : new BigInteger(value);
    } catch (NumberFormatException e) {
      throw new IllegalArgumentException("batch parameter " + name + " is not an integer: " + value, e);
    }
  }

  /** true/false, Y/N or YES/NO, in any case. */
  protected Bool privateGetBooleanSoftParameter(String name) {
    String value = privateGetSoftParameter(name);
    if (value == null) {
      return null;
    }
    switch (value.toUpperCase()) {
      case "TRUE": case "Y": case "YES":
        return Bool.TRUE;
      case "FALSE": case "N": case "NO":
        return Bool.FALSE;
      default:
        throw new IllegalArgumentException("batch parameter " + name + " is not a boolean: " + value);
    }
  }

  protected Date privateGetDateSoftParameter(String name) {
    String value = privateGetSoftParameter(name);
    return value == null ? null : Date.fromIso(value);
  }

  protected DateTime privateGetDateTimeSoftParameter(String name) {
    String value = privateGetSoftParameter(name);
    return value == null ? null : DateTime.fromIso(value);
  }

  /** Fails the run: the required parameter {@code name} has no value. */
  protected void reportRequiredParameter(String name) {
    throw new IllegalArgumentException("batch parameter " + name + " is required");
  }

  /** Fails the run when an id was given that names no entity. */
  protected void validateSoftEntityExists(String name, EntityId id, BusinessEntity entity) {
    if (id != null && !id.isNull() && entity == null) {
      throw new IllegalArgumentException("batch parameter " + name + " names no entity: " + id);
    }
  }

  /** Fails the run when a value was given that is not a code of the lookup. */
  protected void validateSoftLookup(String name, Lookup lookup) {
    if (lookup != null && !lookup.isBlankLookupValue() && !lookup.isValidLookupValue()) {
      throw new IllegalArgumentException("batch parameter " + name + " is not a valid value: " + lookup.value());
    }
  }
}
