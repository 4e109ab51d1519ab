package com.norritec.d1.domain.usage.usageTransaction.entities;

/**
 * Concrete entity class with an empty body; all its behaviour comes from
 * UsageTransactionScalarDetail_Gen.
 */
public class UsageTransactionScalarDetail_Impl
  extends UsageTransactionScalarDetail_Gen
{}
